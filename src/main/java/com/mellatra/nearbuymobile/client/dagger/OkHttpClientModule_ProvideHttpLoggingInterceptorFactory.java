/*
 * Dagger factory for the HTTP logging interceptor; it needs no dependencies, so create() hands out
 * one shared instance kept in a lazily initialised holder class.
 */
package com.mellatra.nearbuymobile.client.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static OkHttpClientModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the static module method, which sets BODY level, and throws NullPointerException if that
   * method returns null.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNull(OkHttpClientModule.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final OkHttpClientModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new OkHttpClientModule_ProvideHttpLoggingInterceptorFactory();
  }
}
