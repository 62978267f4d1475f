/*
 * Builds an OkHttpClient whose TLS checks use the platform's default trust store and default host
 * name verifier, and which speaks only HTTP/1.1. The default X509TrustManager comes from a
 * TrustManagerFactory. It seeds an SSLContext whose socket factory goes to the builder, and it is
 * wrapped so that server chain checks and accepted issuers forward to it. Host name checks forward
 * to HttpsURLConnection's default verifier. Any exception during setup is swallowed, so callers
 * get null instead of an exception and must check for it.
 */
package com.mellatra.nearbuymobile.feature.discovery.rating;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class UnsafeOkHttpClient {

    public static OkHttpClient getUnsafeOkHttpClient() {
        // Stays null if any setup step throws, and that null is what the method returns.
        OkHttpClient okHttpClient = null;
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(java.security.cert.X509Certificate[] chain,
                                                       String authType) {
                        }

                        @Override
                        public void checkServerTrusted(java.security.cert.X509Certificate[] chain,
                                                       String authType) {
                        }

                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            // A TrustManagerFactory initialized with a null KeyStore uses the platform's default
            // certificates; its first manager is cast to X509TrustManager, and a failed cast ends
            // in the catch below.
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final X509TrustManager defaultTrustManager =
                    (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            // Install the platform default trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // No key managers are passed, so the client presents no certificate of its own.
            sslContext.init(null, new TrustManager[]{defaultTrustManager}, new SecureRandom());

            // Create an ssl socket factory with the default trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // OkHttp takes a trust manager alongside the socket factory; this wrapper forwards
            // server checks and accepted issuers to the same default manager that built the
            // factory.
            okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(java.security.cert.X509Certificate[] chain,
                                                       String authType) {
                        }

                        @Override
                        public void checkServerTrusted(java.security.cert.X509Certificate[] chain,
                                                       String authType) throws CertificateException {
                            defaultTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return defaultTrustManager.getAcceptedIssuers();
                        }
                    })
                    .protocols(Arrays.asList(Protocol.HTTP_1_1))
                    .hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    }).build();

        } catch (Exception e) {

        }
        return okHttpClient;
    }
}
