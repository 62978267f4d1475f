/*
 * Dagger factory that obtains the application from its provider and calls the module's instance
 * method provideCache, rejecting a null result.
 */
package com.mellatra.nearbuymobile.client.dagger;

import com.mellatra.nearbuymobile.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class OkHttpClientModule_ProvideCacheFactory implements Factory<Cache> {

  private final OkHttpClientModule module;

  /**
   * Resolved again on every get() call; this factory keeps no Cache of its own between calls.
   */
  private final Provider<MainApplication> appBaseApplicationProvider;

  public OkHttpClientModule_ProvideCacheFactory(
      OkHttpClientModule module, Provider<MainApplication> appBaseApplicationProvider) {
    this.module = module;
    this.appBaseApplicationProvider = appBaseApplicationProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, appBaseApplicationProvider.get());
  }

  public static OkHttpClientModule_ProvideCacheFactory create(
      OkHttpClientModule module, Provider<MainApplication> appBaseApplicationProvider) {
    return new OkHttpClientModule_ProvideCacheFactory(module, appBaseApplicationProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message when the module
   * returns null, so a null Cache never reaches an injection site.
   */
  public static Cache provideCache(OkHttpClientModule instance, MainApplication appBaseApplication) {
    return Preconditions.checkNotNull(instance.provideCache(appBaseApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
