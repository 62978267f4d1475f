/*
 * Builds the HTTP stack for API calls as a set of Dagger providers. A bundled X.509 certificate
 * goes into an otherwise empty key store. That store seeds an X509 trust manager, and the trust
 * manager backs the SSL socket factory. provideOKHttpClient combines the socket factory and trust
 * manager with a 10 MiB disk cache, a parameter-adding interceptor and, outside production, a body
 * logger, and returns an unbuilt OkHttpClient.Builder. The providers share no state; their order
 * comes only from each taking an earlier result as a parameter, and several print caught
 * exceptions and return null.
 */
package com.mellatra.nearbuymobile.client.dagger;

import com.mellatra.nearbuymobile.FlipperInitializer;
import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.appDi.ApplicationScope;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/*
 * Injects dependencies to Client
 * */

public class OkHttpClientModule {

    /**
     * Interceptors run in the order added, so the logger (non-production only) sees each request
     * before the common parameters are appended, and the Flipper interceptor runs last. The
     * builder is returned unbuilt; RetrofitServiceModule calls build() on it.
     */
    @ApplicationScope
    static OkHttpClient.Builder provideOKHttpClient(Interceptor commonParamInterceptor, HttpLoggingInterceptor loggingInterceptor, SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, Cache cache) {

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.cache(cache);

        if (!AppUtil.isProduction()) {
            okHttpClient.addInterceptor(loggingInterceptor);
        }
        okHttpClient.addInterceptor(commonParamInterceptor);
        okHttpClient.sslSocketFactory(sslSocketFactory, trustManager);

        // Non-production builds get 25 seconds for connect, write and read, and production builds
        // get 16; the read timeout below inverts the test but picks the same values.
        okHttpClient.connectTimeout(!AppUtil.isProduction() ? 25 : 16, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(!AppUtil.isProduction() ? 25 : 16, TimeUnit.SECONDS);
        okHttpClient.readTimeout(AppUtil.isProduction() ? 16 : 25, TimeUnit.SECONDS);

        // Removing any earlier occurrence before adding keeps the Flipper interceptor in the list
        // once, at its end.
        List<Interceptor> interceptors = okHttpClient.interceptors();
        interceptors.remove(FlipperInitializer.INSTANCE.getFlipperInterceptor());
        okHttpClient.addInterceptor(FlipperInitializer.INSTANCE.getFlipperInterceptor());
        return okHttpClient;
    }


    @ApplicationScope
    static Interceptor provideCommonParamInterceptor() {
        // Each call rewrites the outgoing URL by appending query parameters and replaces three
        // headers, then passes on a new request; the original Request is not modified.
        return chain -> {
            Request original = chain.request();
            HttpUrl url = original.url();

            HttpUrl.Builder urlBuilder = url.newBuilder();

            //Add common parameter

            boolean isLocationEnabled = AppUtil.getInstance().isLocationEnabled();

            // Coordinates are sent only when location is enabled and the stored value is nonzero,
            // so a stored latitude of 0.0 omits lat while lng may still be sent; values become
            // text by string concatenation.
            if (PreferenceKeeper.getUserLat() != 0d && isLocationEnabled)
                urlBuilder.addQueryParameter("lat", PreferenceKeeper.getUserLat() + "");

            if (PreferenceKeeper.getUserLng() != 0d && isLocationEnabled)
                urlBuilder.addQueryParameter("lng", PreferenceKeeper.getUserLng() + "");

            String locId = PreferenceKeeper.getCityId();
            // The city id is skipped when null or when it equals either placeholder label ignoring
            // case, so "near me" is skipped too.
            if (locId != null && !locId.equalsIgnoreCase("Near me") && !locId.equalsIgnoreCase("No Location"))
                urlBuilder.addQueryParameter("locId", locId);

            // osId is added only when the Android ID is non-null.
            if(DeviceInfo.get(AppUtil.getInstance().getContext()).getAndroidID()!=null)
                urlBuilder.addQueryParameter("osId", DeviceInfo.get(AppUtil.getInstance().getContext()).getAndroidID());

            // Screen width, height, density and the OS version are always appended;
            // addQueryParameter appends, so a parameter of the same name already in the URL stays
            // alongside the new one.
            urlBuilder.addQueryParameter("width", AppUtil.getInstance().getWidth() + "");
            urlBuilder.addQueryParameter("height",  AppUtil.getInstance().getHeight() + "");
            urlBuilder.addQueryParameter("density",  AppUtil.getInstance().getDensity() + "");
            urlBuilder.addQueryParameter("andOsVersion",DeviceInfo.get(AppUtil.getInstance().getContext()).getOsVersion()+"");

            String userId = PreferenceKeeper.getCustomerID();

            // userId prefers the current customer ID and falls back to the last known one; when
            // both are null no userId is sent.
            if (userId != null) {
                urlBuilder.addQueryParameter("userId", userId);
            } else if (PreferenceKeeper.getLastKnownUserId() != null) {
                urlBuilder.addQueryParameter("userId", PreferenceKeeper.getLastKnownUserId());
            }

            HttpUrl newUrl = urlBuilder.build();


            // header() replaces any existing value of the same name, so these three headers
            // override whatever the caller set.
            Request.Builder requestBuilder = original.newBuilder()
                    .header("appVersion", MainApplication.APP_VERSION_CODE)
                    .header("networkStatus", AppUtil.getInstance().getNetworkStatus())
                    .header("Content-Type", "application/json")
                    .url(newUrl);

            return chain.proceed(requestBuilder.build());

        };
    }


    @ApplicationScope
    static SSLSocketFactory provideSslSocketFactory(X509TrustManager trustManager) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            // The context is initialised with no key managers and only the injected trust manager,
            // so server certificates are checked against that trust manager; a null random source
            // lets the provider pick its default. If setup throws, the stack trace is printed and
            // null is returned, which the factory's null check turns into a NullPointerException.
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        return sslSocketFactory;
    }


    /**
     * Instance method, unlike most providers here, so Dagger needs a module object to call it. 10
     * * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap on the HTTP cache in the app's cache
     * directory.
     */
    Cache provideCache(MainApplication appBaseApplication) {
        return new Cache(appBaseApplication.getApplicationContext().getCacheDir(),
                10 * 1024 * 1024);
    }

    @ApplicationScope
    static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // Create a loggingInterceptor for logging network request
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and bodies; provideOKHttpClient attaches
        // this logger only outside production.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }


    @ApplicationScope
    static X509TrustManager provideTrustManager(KeyStore keyStore) {
        TrustManagerFactory trustManagerFactory = null;
        TrustManager[] trustManagers = null;
        try {
            // Initialising the default-algorithm factory with this key store makes that store the
            // only source of trust anchors, and it holds just the bundled certificate.
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            trustManagers = trustManagerFactory.getTrustManagers();
            // Anything other than exactly one X509TrustManager raises IllegalStateException, which
            // is not caught here; only algorithm and key store failures fall through to the null
            // return.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    @ApplicationScope
    static Certificate provideCertificate() {
        Certificate ca = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // Reads the certificate from a raw resource through the context held by AppUtil; the
            // finally block closes the stream even when parsing throws, and any failure leaves
            // null as the result.
            InputStream caInput = AppUtil.getInstance().getContext().getResources().openRawResource(R.raw.mellatra_cert);

            try {
                ca = cf.generateCertificate(caInput);

            } finally {
                caInput.close();
            }

        } catch (CertificateException | IOException e) {

            e.printStackTrace();
        }
        return ca;
    }


    @ApplicationScope
    KeyStore providesKeyStore(Certificate ca) {
        KeyStore keyStore = null;
        try {

            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty store, and a KeyStore must be loaded before
            // setCertificateEntry or that call throws KeyStoreException; the single entry uses
            // alias "ca".
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            e.printStackTrace();
        }
        return keyStore;
    }


}
