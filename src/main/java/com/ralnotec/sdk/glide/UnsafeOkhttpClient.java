/*
 * Builds an OkHttp client that checks server certificates through a trust manager which forwards
 * each check to the platform's default X509TrustManager, and that checks hostnames with the
 * default HttpsURLConnection verifier. getUnsafeOkHttpClient initialises an SSLContext with the
 * single-element trustAllCerts array. It then hands both the resulting socket factory and that
 * same trust manager to the builder. Any failure during setup is rethrown unchecked.
 */
package com.ralnotec.sdk.glide;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Builds an OkHttp client that checks certificates and hostnames against the platform defaults.
 */
public class UnsafeOkhttpClient {
    public static OkHttpClient getUnsafeOkHttpClient() {
        try {

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // A null KeyManager array means the client presents no certificate of its own.
            sslContext.init(null, UnsafeOkhttpClient.trustAllCerts, new java.security.SecureRandom());

            // Create an ssl socket factory with our trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            //Checks the hostname with the platform default verifier
            HostnameVerifier hnVerfier = HttpsURLConnection.getDefaultHostnameVerifier();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // The cast holds because the array's only element is an X509TrustManager, and OkHttp
            // takes it alongside the socket factory.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) UnsafeOkhttpClient.trustAllCerts[0]);
            builder.hostnameVerifier(hnVerfier);

            return builder.build();
        } catch (Exception e) {
            // Wraps checked setup errors, such as an unknown protocol name, so callers need no try
            // block.
            throw new RuntimeException(e);
        }
    }

    private static TrustManager[] trustAllCerts = new TrustManager[]{

            new X509TrustManager() {
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }

                public final void checkClientTrusted(X509Certificate[] pX509Certificates, String pS) throws CertificateException {
                    // Each check builds a fresh default trust manager through defaultTrustManager,
                    // so it uses the system trust store as it is at call time.
                    defaultTrustManager().checkClientTrusted(pX509Certificates, pS);
                }

                public final void checkServerTrusted(X509Certificate[] pX509Certificates, String pS) throws CertificateException {
                    defaultTrustManager().checkServerTrusted(pX509Certificates, pS);
                }
            }
    };

    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Rethrowing as CertificateException keeps the failure within the exception type the
            // check methods declare, so a setup error rejects the chain.
            throw new CertificateException(e);
        }
        // Reached only when the factory returns no X509TrustManager.
        throw new CertificateException("No default X509TrustManager available");
    }
}
