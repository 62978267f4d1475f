/*
 * Dagger factory for the key store holding the bundled certificate. Because providesKeyStore is an
 * instance method, the factory keeps the module object alongside the certificate provider.
 */
package com.mellatra.nearbuymobile.client.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.inject.Provider;

public final class OkHttpClientModule_ProvidesKeyStoreFactory implements Factory<KeyStore> {

  /**
   * Object on which providesKeyStore is invoked; if it is null, get() fails with
   * NullPointerException before any key store is built.
   */
  private final OkHttpClientModule module;

  private final Provider<Certificate> certificateProvider;

  public OkHttpClientModule_ProvidesKeyStoreFactory(OkHttpClientModule module,
      Provider<Certificate> certificateProvider) {
    this.module = module;
    this.certificateProvider = certificateProvider;
  }

  @Override
  public KeyStore get() {
    return providesKeyStore(module, certificateProvider.get());
  }

  public static OkHttpClientModule_ProvidesKeyStoreFactory create(OkHttpClientModule module,
      Provider<Certificate> certificateProvider) {
    return new OkHttpClientModule_ProvidesKeyStoreFactory(module, certificateProvider);
  }

  /**
   * get() resolves the certificate first; the module's result is then checked, and null is
   * rejected with NullPointerException.
   */
  public static KeyStore providesKeyStore(OkHttpClientModule instance, Certificate ca) {
    return Preconditions.checkNotNull(instance.providesKeyStore(ca), "Cannot return null from a non-@Nullable @Provides method");
  }
}
