/*
 * Dagger factory for the OkHttpClient.Builder. It holds one provider for each of the module
 * method's five dependencies and resolves them only when get() is called. The values are passed in
 * the module method's parameter order, and a null builder causes a NullPointerException. The
 * result is a builder, not a client; RetrofitServiceModule builds it.
 */
package com.mellatra.nearbuymobile.client.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideOKHttpClientFactory implements Factory<OkHttpClient.Builder> {

  /**
   * Providers rather than values, so the interceptor, logger, socket factory, trust manager and
   * cache are fetched lazily, on each get().
   */
  private final Provider<Interceptor> commonParamInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Arguments must be in the field order shown; create() forwards them unchanged.
   */
  public OkHttpClientModule_ProvideOKHttpClientFactory(
      Provider<Interceptor> commonParamInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider, Provider<Cache> cacheProvider) {
    this.commonParamInterceptorProvider = commonParamInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each get() resolves the five providers in turn; if one throws, no builder is made and the
    // rest are not resolved.
    return provideOKHttpClient(commonParamInterceptorProvider.get(),
        loggingInterceptorProvider.get(),
        sslSocketFactoryProvider.get(),
        trustManagerProvider.get(),
        cacheProvider.get());
  }

  public static OkHttpClientModule_ProvideOKHttpClientFactory create(
      Provider<Interceptor> commonParamInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider, Provider<Cache> cacheProvider) {
    return new OkHttpClientModule_ProvideOKHttpClientFactory(commonParamInterceptorProvider, loggingInterceptorProvider, sslSocketFactoryProvider, trustManagerProvider, cacheProvider);
  }

  /**
   * Static entry point for callers that already hold the resolved arguments; it delegates to
   * OkHttpClientModule and still enforces the non-null result.
   */
  public static OkHttpClient.Builder provideOKHttpClient(Interceptor commonParamInterceptor,
      HttpLoggingInterceptor loggingInterceptor, SSLSocketFactory sslSocketFactory,
      X509TrustManager trustManager, Cache cache) {
    return Preconditions.checkNotNull(OkHttpClientModule.provideOKHttpClient(commonParamInterceptor, loggingInterceptor, sslSocketFactory, trustManager, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
