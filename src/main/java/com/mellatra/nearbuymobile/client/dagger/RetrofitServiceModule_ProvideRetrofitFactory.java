/*
 * Dagger factory for Retrofit. get() resolves the OkHttpClient.Builder and then the Gson converter
 * factory, passes both to RetrofitServiceModule.provideRetrofit and rejects a null result with
 * NullPointerException.
 */
package com.mellatra.nearbuymobile.client.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {

  /**
   * Supplies a builder rather than a client; provideRetrofit calls build() on it, so settings
   * applied to the builder before that call reach the client.
   */
  private final Provider<OkHttpClient.Builder> httpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitServiceModule_ProvideRetrofitFactory(Provider<OkHttpClient.Builder> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RetrofitServiceModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient.Builder> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitServiceModule_ProvideRetrofitFactory(httpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static entry point that skips the providers; callers pass already resolved arguments and still
   * get the non-null check.
   */
  public static Retrofit provideRetrofit(OkHttpClient.Builder okHttpClient,
      GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNull(RetrofitServiceModule.provideRetrofit(okHttpClient, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
