/*
 * Dagger factory for the bundled certificate: it calls the static module method and throws
 * NullPointerException instead of passing on null, which that method returns when reading or
 * parsing the certificate fails.
 */
package com.mellatra.nearbuymobile.client.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.cert.Certificate;

public final class OkHttpClientModule_ProvideCertificateFactory implements Factory<Certificate> {
  @Override
  public Certificate get() {
    return provideCertificate();
  }

  public static OkHttpClientModule_ProvideCertificateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Certificate provideCertificate() {
    return Preconditions.checkNotNull(OkHttpClientModule.provideCertificate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialised on first use of create(), giving one shared factory instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OkHttpClientModule_ProvideCertificateFactory INSTANCE = new OkHttpClientModule_ProvideCertificateFactory();
  }
}
