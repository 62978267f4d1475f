/*
 * Dagger factory that resolves Retrofit from its provider and asks it to create the RequestBuilder
 * interface, throwing NullPointerException if that returns null.
 */
package com.mellatra.nearbuymobile.client.dagger;

import com.mellatra.nearbuymobile.client.RequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceModule_ProvideRequestBuilderFactory implements Factory<RequestBuilder> {

  /**
   * Resolved only inside get(), so Retrofit and the HTTP stack beneath it are obtained when a
   * RequestBuilder is requested, not when this factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceModule_ProvideRequestBuilderFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestBuilder get() {
    return provideRequestBuilder(retrofitProvider.get());
  }

  public static RetrofitServiceModule_ProvideRequestBuilderFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceModule_ProvideRequestBuilderFactory(retrofitProvider);
  }

  public static RequestBuilder provideRequestBuilder(Retrofit retrofit) {
    return Preconditions.checkNotNull(RetrofitServiceModule.provideRequestBuilder(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
