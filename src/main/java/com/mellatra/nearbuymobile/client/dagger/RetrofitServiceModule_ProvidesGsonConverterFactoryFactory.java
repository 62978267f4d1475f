/*
 * Supplies a GsonConverterFactory built from a Gson that comes from an injected Provider. Each get
 * call asks the provider for a Gson and passes it to the static providesGsonConverterFactory. That
 * method delegates to RetrofitServiceModule and rejects a null result, so both paths share one
 * null rule.
 */
package com.mellatra.nearbuymobile.client.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitServiceModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  /**
   * Read on every get call, never cached here.
   */
  private final Provider<Gson> gsonProvider;

  public RetrofitServiceModule_ProvidesGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return providesGsonConverterFactory(gsonProvider.get());
  }

  public static RetrofitServiceModule_ProvidesGsonConverterFactoryFactory create(
      Provider<Gson> gsonProvider) {
    return new RetrofitServiceModule_ProvidesGsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory providesGsonConverterFactory(Gson gson) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so a caller never receives null.
    return Preconditions.checkNotNull(
        RetrofitServiceModule.providesGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
