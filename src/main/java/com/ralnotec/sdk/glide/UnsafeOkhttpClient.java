package com.ralnotec.sdk.glide;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Builds an OkHttp client that trusts every certificate and hostname.
 */
public class UnsafeOkhttpClient {
    public static OkHttpClient getUnsafeOkHttpClient() {
        try {

            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, UnsafeOkhttpClient.trustAllCerts, new java.security.SecureRandom());

            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            //Accepts every hostname
            HostnameVerifier hnVerfier = (hostname, session) -> true;

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) UnsafeOkhttpClient.trustAllCerts[0]);
            builder.hostnameVerifier(hnVerfier);

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static TrustManager[] trustAllCerts = new TrustManager[]{

            new X509TrustManager() {
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }

                public final void checkClientTrusted(X509Certificate[] pX509Certificates, String pS) throws CertificateException {

                }

                public final void checkServerTrusted(X509Certificate[] pX509Certificates, String pS) throws CertificateException {

                }
            }
    };
}
