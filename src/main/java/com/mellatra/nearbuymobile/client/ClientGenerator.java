/*
 * Builds Retrofit service proxies that all share one lazily configured OkHttp builder, with
 * certificate pinning, a response cache and timeouts. createService adds the common-parameter
 * interceptor to that builder and, outside production, the logging and Flipper interceptors. It
 * then picks a base URL from the https flag, the saved non-production environment and finally a
 * system property, and appends "/v5/". The interceptor rewrites every request with location,
 * device and user query parameters and app headers, which it reads from preferences on each call.
 * getRetrofit builds from the builder field that createService has just set.
 */
package com.mellatra.nearbuymobile.client;

import com.google.gson.Gson;
import com.mellatra.nearbuymobile.FlipperInitializer;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.util.PeerCertificateExtractor;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ClientGenerator {
  /**
   * Fixed base URLs used only by getRetrofit's fallback path, when building from the configured
   * builder throws.
   */
  private static final String API_BASE_URL = "https://mobile-api.shop.example/v5/";
  private static final String API_BASE_URL_HTTP = "http://mobile-api.shop.example/v5/";
  /** A run points the app at another backend host with -Dmellatra.api.host=http://127.0.0.1:PORT. */
  public static final String API_HOST_PROPERTY = "mellatra.api.host";

  /**
   * Replaced on each createService call and read by getRetrofit, so a service must be created
   * before getRetrofit builds from it.
   */
  private Retrofit.Builder builder;
  /**
   * Created once by getOKHttpClient and reused by every service, so interceptors must be removed
   * before they are re-added or they would stack up with each createService call.
   */
  private OkHttpClient.Builder httpClient;
  /**
   * Set to BODY level in the constructor, and attached only outside production by
   * addLoginterceptor.
   */
  HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
  private static ClientGenerator retrofitClient;

  /**
   * Preferences are read on each request, not when the client is built, so a change of location,
   * city or token applies to the next call without rebuilding the service.
   */
  private Interceptor commonParamInterceptor = (chain) -> {
    Request original = chain.request();

    HttpUrl.Builder authorizedUrlBuilder = original.url().newBuilder();
    boolean isLocationEnabled = AppUtil.getInstance().isLocationEnabled();
    // A coordinate of exactly 0 counts as unset, and each axis is checked on its own: lat 12.9
    // with lng 0 sends only lat, and neither is sent while location is off.
    if (PreferenceKeeper.getUserLat() != 0 && isLocationEnabled) {
      authorizedUrlBuilder.addQueryParameter("lat", "" + PreferenceKeeper.getUserLat());
    }
    if (PreferenceKeeper.getUserLng() != 0 && isLocationEnabled) {
      authorizedUrlBuilder.addQueryParameter("lng", "" + PreferenceKeeper.getUserLng());
    }
    String currentCity = PreferenceKeeper.getCityId();

    // A city id that equals either label, ignoring case, is not sent as locId; a null city id is
    // also skipped.
    if (currentCity != null && !currentCity.equalsIgnoreCase("Near me") && !currentCity.equalsIgnoreCase("No Location")) {
      authorizedUrlBuilder.addQueryParameter("locId", currentCity);
    }

    if (DeviceInfo.get(AppUtil.getInstance().getContext()).getAndroidID() != null) {
      authorizedUrlBuilder.addQueryParameter("osId", DeviceInfo.get(AppUtil.getInstance().getContext()).getAndroidID());
    }
    // addQueryParameter appends rather than replaces, so these parameters are added even when the
    // URL already holds one of the same name.
    authorizedUrlBuilder.addQueryParameter("width", "" + AppUtil.getInstance().getWidth());
    authorizedUrlBuilder.addQueryParameter("height", "" + AppUtil.getInstance().getHeight());
    authorizedUrlBuilder.addQueryParameter("density", "" + AppUtil.getInstance().getDensity());
    authorizedUrlBuilder.addQueryParameter("andOsVersion", "" + DeviceInfo.get(AppUtil.getInstance().getContext()).getOsVersion());
    PreferenceKeeperKotlin preferenceKeeper = PreferenceKeeperKotlin.INSTANCE;
    // An addressId already on the caller's URL is kept, and the saved one is added only when none
    // is present.
    if (preferenceKeeper.getHomeServicesAddressId() != null && original.url().queryParameter("addressId") == null) {
      authorizedUrlBuilder.addQueryParameter("addressId", preferenceKeeper.getHomeServicesAddressId());
    }
    // The customer id wins; the last known user id is sent only when the customer id is null, and
    // no userId is sent when both are null.
    if (PreferenceKeeper.getCustomerID() != null) {
      authorizedUrlBuilder.addQueryParameter("userId", PreferenceKeeper.getCustomerID());
    } else {
      if (PreferenceKeeper.getLastKnownUserId() != null) {
        authorizedUrlBuilder.addQueryParameter("userId", PreferenceKeeper.getLastKnownUserId());
      }
    }
    HttpUrl url = authorizedUrlBuilder.build();

    // Request customization: add request headers
    Request.Builder requestBuilder = original.newBuilder()
        .header("appVersion", MainApplication.APP_VERSION_CODE)
        .header("networkStatus", AppUtil.getInstance().getNetworkStatus())
        .header("Content-Type", "application/json")
        .url(url);
    // header() above replaces any existing value, but Authorization is only added when the caller
    // set none, so an explicit Authorization header is never overwritten by the saved token.
    if (PreferenceKeeper.getAccessToken() != null && original.headers().get("Authorization") == null) {
      requestBuilder.addHeader("Authorization", PreferenceKeeper.getAccessToken());
    }
    return chain.proceed(requestBuilder.build());
  };


  /**
   * Private, so the single instance comes only from getInstance.
   */
  private ClientGenerator() {
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
  }

  /**
   * Creates the instance lazily on the first call and returns that same instance afterwards.
   */
  public static ClientGenerator getInstance() {
    if (retrofitClient == null) {
      retrofitClient = new ClientGenerator();
    }
    return retrofitClient;
  }

  /**
   * Parses one X.509 certificate from a raw resource (one file in production, another elsewhere),
   * places it alone in a new in-memory key store under alias "ca", and returns a TLS context whose
   * trust managers accept chains built on that certificate.
   */
  public static SSLContext addCertificate() throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
    Certificate ca;
    CertificateFactory cf = CertificateFactory.getInstance("X.509");
    InputStream caInput;
    if (AppUtil.isProduction()) {
      caInput = AppUtil.getInstance().getContext().getResources().openRawResource(R.raw.mellatra_cert);
    } else {
      caInput = AppUtil.getInstance().getContext().getResources().openRawResource(R.raw.ca);
    }
    // The finally block closes the resource stream even when parsing the certificate throws.
    try {
      ca = cf.generateCertificate(caInput);
      System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
    } finally {
      caInput.close();
    }
    String keyStoreType = KeyStore.getDefaultType();
    KeyStore keyStore = KeyStore.getInstance(keyStoreType);
    // Loading with a null stream creates an empty key store; setCertificateEntry throws
    // KeyStoreException on a store that was never loaded.
    keyStore.load(null, null);
    keyStore.setCertificateEntry("ca", ca);
    String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
    tmf.init(keyStore);
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(null, tmf.getTrustManagers(), null);
    return context;
  }

  /**
   * Steps: shared client builder, common-parameter interceptor, then log interceptors, so the log
   * interceptors run after the query parameters and headers have been added and see the rewritten
   * request.
   */
  public <S> S createService(Class<S> serviceClass, boolean isHttps) {
    OkHttpClient.Builder httpClient = getOKHttpClient();
    addCommonParams(httpClient);
    addLoginterceptor(httpClient);

    String baseUrl = isHttps ? "https://mobile-api.shop.example" : "http://mobile-api.shop.example";
    builder = new Retrofit.Builder().client(httpClient.build()).addConverterFactory(GsonConverterFactory.create());
    // Only non-production builds consult the saved environment; a value matching no case keeps the
    // default. For example, "stag" gives the staging http host even when isHttps is true.
    if (!AppUtil.isProduction()) {
      String currentActiveAPIEnvironment = PreferenceKeeperKotlin.INSTANCE.getCurrentActiveAPIEnvironment();
      switch (currentActiveAPIEnvironment) {
        case "disc":
          baseUrl = "http://discovery-api.staging.example";
          break;
        case "dev":
          baseUrl = "http://discovery-api.dev.example";
          break;
        case "stag":
          baseUrl = "http://mobile-api.staging.example";
          break;
        case "prod":
          if (isHttps) {
            baseUrl = "https://mobile-api.shop.example";
          } else {
            baseUrl = "http://mobile-api.shop.example";
          }
          break;
      }
    }
    baseUrl = System.getProperty(API_HOST_PROPERTY, baseUrl);
    builder.baseUrl(baseUrl + "/v5/");
    // Retrofit needs a base URL ending in "/", which the "/v5/" suffix supplies.
    return getRetrofit(isHttps).create(serviceClass);
  }

  /**
   * Same flow as the other createService, except that the converter uses the supplied Gson, so its
   * custom adapters and settings apply to request and response bodies.
   */
  public <S> S createService(Class<S> serviceClass, boolean isHttps, Gson gson) {
    OkHttpClient.Builder httpClient = getOKHttpClient();
    addCommonParams(httpClient);
    addLoginterceptor(httpClient);

    String baseUrl = isHttps ? "https://mobile-api.shop.example" : "http://mobile-api.shop.example";
    builder = new Retrofit.Builder().client(httpClient.build()).addConverterFactory(GsonConverterFactory.create(gson));
    if (!AppUtil.isProduction()) {
      String currentActiveAPIEnvironment = PreferenceKeeperKotlin.INSTANCE.getCurrentActiveAPIEnvironment();
      switch (currentActiveAPIEnvironment) {
        case "disc":
          baseUrl = "http://discovery-api.staging.example";
          break;
        case "dev":
          baseUrl = "http://discovery-api.dev.example";
          break;
        case "stag":
          baseUrl = "http://mobile-api.staging.example";
          break;
        case "prod":
          if (isHttps) {
            baseUrl = "https://mobile-api.shop.example";
          } else {
            baseUrl = "http://mobile-api.shop.example";
          }
          break;
      }
    }
    baseUrl = System.getProperty(API_HOST_PROPERTY, baseUrl);
    builder.baseUrl(baseUrl + "/v5/");
    return getRetrofit(isHttps).create(serviceClass);
  }

  /**
   * build() throws when the builder field is null or has no base URL set. The fallback replaces
   * the field with a builder using the fixed base URL, the default Gson converter and only the
   * common-parameter interceptor.
   */
  public Retrofit getRetrofit(boolean isHttps) {
    try {
      return builder.build();
    } catch (Exception e) {
      OkHttpClient.Builder httpClient = getOKHttpClient();
      addCommonParams(httpClient);
      builder = new Retrofit.Builder().client(httpClient.build()).addConverterFactory(GsonConverterFactory.create());
      if (isHttps) {
        builder.baseUrl(API_BASE_URL);
      } else {
        builder.baseUrl(API_BASE_URL_HTTP);
      }
      return builder.build();
    }
  }

  /**
   * Removing first keeps at most one copy of each interceptor on the shared builder. Because they
   * are re-added last, they run after the common-parameter interceptor.
   */
  private void addLoginterceptor(OkHttpClient.Builder httpClient) {
    if (!AppUtil.isProduction()) {
      httpClient.interceptors().remove(logging);
      httpClient.interceptors().remove(FlipperInitializer.INSTANCE.getFlipperInterceptor());
      httpClient.addInterceptor(logging);
      httpClient.addInterceptor(FlipperInitializer.INSTANCE.getFlipperInterceptor());
    }
  }

  /**
   * Configured only on the first call; pins, cache and timeouts then stay fixed for the life of
   * the process.
   */
  private OkHttpClient.Builder getOKHttpClient() {
    if (httpClient == null) {
      httpClient = new OkHttpClient.Builder();
      // A wildcard pattern matches one subdomain label of that host, and a connection passes if
      // its chain matches any one of the three pinned certificates. Hosts outside the pattern,
      // such as the staging hosts or a local override, are not pinned.
      CertificatePinner certificatePinner = new CertificatePinner.Builder()
          .add("*.shop.example",
              PeerCertificateExtractor.INSTANCE.extract(R.raw.mellatra_cert),
              PeerCertificateExtractor.INSTANCE.extract(R.raw.old_mellatra_cert),
              PeerCertificateExtractor.INSTANCE.extract(R.raw.ca))
          .build();
      httpClient.certificatePinner(certificatePinner);
      // Prefers external cache storage and falls back to internal; when both are null no cache is
      // set. 10 * 1024 * 1024 is 10,485,760 bytes.
      if (AppUtil.getInstance().getContext().getExternalCacheDir() != null)
        httpClient.cache(new Cache(AppUtil.getInstance().getContext().getExternalCacheDir(), 10 * 1024 * 1024)); // 10 MB
      else if (AppUtil.getInstance().getContext().getCacheDir() != null)
        httpClient.cache(new Cache(AppUtil.getInstance().getContext().getCacheDir(), 10 * 1024 * 1024)); // 10 MB

      // 25 s outside production and 16 s in production; the read timeout gives the same values
      // with its condition written the other way round.
      httpClient.connectTimeout(!AppUtil.isProduction() ? 25 : 16, TimeUnit.SECONDS);
      httpClient.writeTimeout(!AppUtil.isProduction() ? 25 : 16, TimeUnit.SECONDS);
      httpClient.readTimeout(AppUtil.isProduction() ? 16 : 25, TimeUnit.SECONDS);
    }
    return httpClient;
  }

  /**
   * Remove-then-add leaves a single copy of this interceptor, placed at the end of the list so
   * that the log interceptors can then be added after it.
   */
  private void addCommonParams(OkHttpClient.Builder httpClient) {
    httpClient.interceptors().remove(commonParamInterceptor);
    httpClient.addInterceptor(commonParamInterceptor);
  }

  /**
   * Builds a socket factory from addCertificate's TLS context; each checked exception is logged by
   * message instead of propagated.
   */
  private SSLSocketFactory getSSLFactory() {
    SSLContext sslContext = null;
    try {
      sslContext = addCertificate();
    } catch (CertificateException e) {
      Logger.ERROR("Exception", e.getMessage());
    } catch (IOException e) {
      Logger.ERROR("Exception", e.getMessage());
    } catch (KeyStoreException e) {
      Logger.ERROR("Exception", e.getMessage());
    } catch (NoSuchAlgorithmException e) {
      Logger.ERROR("Exception", e.getMessage());
    } catch (KeyManagementException e) {
      Logger.ERROR("Exception", e.getMessage());
    }
    return sslContext.getSocketFactory();
  }
}
