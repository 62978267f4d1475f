/*
 * Dagger factory for the interceptor that appends common query parameters and headers; each get()
 * call asks the static module method again and rejects a null result with NullPointerException.
 */
package com.mellatra.nearbuymobile.client.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class OkHttpClientModule_ProvideCommonParamInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideCommonParamInterceptor();
  }

  public static OkHttpClientModule_ProvideCommonParamInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideCommonParamInterceptor() {
    return Preconditions.checkNotNull(OkHttpClientModule.provideCommonParamInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Lazily initialised holder that keeps the one stateless factory instance returned by every
   * create() call.
   */
  private static final class InstanceHolder {
    private static final OkHttpClientModule_ProvideCommonParamInterceptorFactory INSTANCE = new OkHttpClientModule_ProvideCommonParamInterceptorFactory();
  }
}
