/*
 * Dagger factory for the SSL socket factory. On get() it resolves the trust manager from its
 * provider and passes it to the static module method. A null result, which that method returns
 * when SSLContext setup fails, becomes a NullPointerException.
 */
package com.mellatra.nearbuymobile.client.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class OkHttpClientModule_ProvideSslSocketFactoryFactory implements Factory<SSLSocketFactory> {

  /**
   * Resolved on each get(), so the trust manager is looked up only when a socket factory is
   * requested.
   */
  private final Provider<X509TrustManager> trustManagerProvider;

  public OkHttpClientModule_ProvideSslSocketFactoryFactory(
      Provider<X509TrustManager> trustManagerProvider) {
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public SSLSocketFactory get() {
    return provideSslSocketFactory(trustManagerProvider.get());
  }

  public static OkHttpClientModule_ProvideSslSocketFactoryFactory create(
      Provider<X509TrustManager> trustManagerProvider) {
    return new OkHttpClientModule_ProvideSslSocketFactoryFactory(trustManagerProvider);
  }

  public static SSLSocketFactory provideSslSocketFactory(X509TrustManager trustManager) {
    return Preconditions.checkNotNull(OkHttpClientModule.provideSslSocketFactory(trustManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
