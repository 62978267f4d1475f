/*
 * Dagger factory for the X509TrustManager. get() resolves the key store and hands it to the static
 * module method, and a null return, which that method gives on algorithm or key store errors,
 * becomes a NullPointerException here.
 */
package com.mellatra.nearbuymobile.client.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

public final class OkHttpClientModule_ProvideTrustManagerFactory implements Factory<X509TrustManager> {

  private final Provider<KeyStore> keyStoreProvider;

  public OkHttpClientModule_ProvideTrustManagerFactory(Provider<KeyStore> keyStoreProvider) {
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public X509TrustManager get() {
    return provideTrustManager(keyStoreProvider.get());
  }

  public static OkHttpClientModule_ProvideTrustManagerFactory create(
      Provider<KeyStore> keyStoreProvider) {
    return new OkHttpClientModule_ProvideTrustManagerFactory(keyStoreProvider);
  }

  /**
   * An IllegalStateException from the module, raised when the store yields anything but one X509
   * trust manager, passes through unchanged.
   */
  public static X509TrustManager provideTrustManager(KeyStore keyStore) {
    return Preconditions.checkNotNull(OkHttpClientModule.provideTrustManager(keyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
