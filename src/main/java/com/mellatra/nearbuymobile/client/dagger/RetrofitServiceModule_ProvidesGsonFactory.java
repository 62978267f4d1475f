/*
 * Supplies the Gson made by RetrofitServiceModule.providesGson and throws NullPointerException if
 * that method returns null. The factory keeps no state, so create always hands out one shared
 * instance.
 */
package com.mellatra.nearbuymobile.client.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitServiceModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static RetrofitServiceModule_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNull(RetrofitServiceModule.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder defers building INSTANCE until create first reads it, relying on lazy class
   * initialization in the JVM.
   */
  private static final class InstanceHolder {
    private static final RetrofitServiceModule_ProvidesGsonFactory INSTANCE = new RetrofitServiceModule_ProvidesGsonFactory();
  }
}
