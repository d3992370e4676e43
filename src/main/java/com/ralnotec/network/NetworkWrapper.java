/*
 * Assembles a Retrofit client from the settings collected in Builder. build() passes the builder
 * to the private constructor, which wraps it in a ConfigHolder and sets up the converter chain.
 * The constructor then builds an OkHttpClient with header and logging interceptors, optional
 * certificate pinning, a disk cache and timeouts, and attaches that client to Retrofit. The holder
 * keeps the builder by reference and is shared with HeadersInterceptor and NetworkLogger, so
 * NetworkLogger sees builder changes made after build().
 */
package com.ralnotec.network;

import android.content.Context;

import com.ralnotec.network.logger.HttpLoggingInterceptor;
import com.ralnotec.network.model.CertificateModel;
import com.ralnotec.network.parser.NullOnEmptyConverterFactory;
import com.ralnotec.network.parser.ResponseParser;
import com.ralnotec.network.parser.RuntimeTypeAdapterFactory;
import com.ralnotec.network.utils.NetworkUtils;

import interceptor.HeadersInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A wrapper class to be used to configure retrofit
 */
public class NetworkWrapper {
    private Retrofit retrofit;

    private NetworkWrapper(Builder builder) {
        ConfigHolder configHolder = new ConfigHolder(builder);
        // NullOnEmptyConverterFactory is added first so Retrofit consults it before any other
        // factory. It delegates to the next matching factory, so a zero-length body becomes null
        // and never reaches a converter.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
        .addConverterFactory(new NullOnEmptyConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The list can be null if setConverterFactoryList was given null. Caller factories are
        // added before Gson so they get the first chance at a type.
        if (configHolder.builder.getConverterFactoryList() != null && !configHolder.builder.getConverterFactoryList().isEmpty()) {
            for (Converter.Factory converterFactory : configHolder.builder.getConverterFactoryList()) {
                retrofitBuilder.addConverterFactory(converterFactory);
            }
        }
        // Gson is added last because it accepts any type. Registering even one runtime type
        // adapter factory switches to the ResponseParser overload that takes the list.
        if (configHolder.builder.getRuntimeTypeAdapterFactoryList() != null && !configHolder.builder.getRuntimeTypeAdapterFactoryList().isEmpty()) {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(ResponseParser.getInstance(configHolder.builder.getRuntimeTypeAdapterFactoryList()).getResponseParser()));
        } else {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(ResponseParser.getInstance().getResponseParser()));
        }
        // Retrofit rejects a null or malformed base URL here, so setBaseUrl must be called before
        // build().
        retrofitBuilder.baseUrl(configHolder.builder.getBaseUrl());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new NetworkLogger(configHolder));
        // The BODY level logs request and response lines, headers and bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // A pinner derived from the certificate models is applied first, and an explicit pinner
        // set on the builder replaces it further down.
        CertificatePinner certificates = NetworkUtils.getCertificates(configHolder.builder.getCertificates());
        if (certificates != null) {
            okHttpBuilder.certificatePinner(certificates);
        }
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated. OkHttp requires HTTP_1_1 to be
        // in a list like this.
        List<Protocol> protocols = new ArrayList<>(1);
        protocols.add(Protocol.HTTP_1_1);
        okHttpBuilder.protocols(protocols);
        // Network interceptors run in the order they are added. The logging interceptor therefore
        // sees the request as HeadersInterceptor passes it on, but it does not log changes made by
        // caller interceptors added after it.
        okHttpBuilder.addNetworkInterceptor(new HeadersInterceptor(configHolder));
        okHttpBuilder.addNetworkInterceptor(loggingInterceptor);
        if (configHolder.builder.getNetworkInterceptors() != null) {
            for (Interceptor interceptor : configHolder.builder.getNetworkInterceptors()) {
                okHttpBuilder.addNetworkInterceptor(interceptor);
            }
        }
        // OkHttpClient.Builder keeps only one pinner, so this one replaces the pinner built from
        // the certificate models.
        if (configHolder.builder.getCertificatePinner() != null) {
            okHttpBuilder.certificatePinner(configHolder.builder.getCertificatePinner());
        }
        // The HTTP cache lives in the context's cache directory and is capped at getCacheSize()
        // bytes. A null context throws here.
        okHttpBuilder.cache(new Cache(configHolder.builder.getApplicationContext().getCacheDir(), configHolder.builder.getCacheSize()));
        // OkHttp treats a timeout of zero as no timeout.
        okHttpBuilder.connectTimeout(configHolder.builder.getConnectTimeout(), configHolder.builder.getTimeUnitConnectTimeout())
                .readTimeout(configHolder.builder.getReadTimeout(), configHolder.builder.getTimeUnitReadTimeout())
                .writeTimeout(configHolder.builder.getWriteTimeout(), configHolder.builder.getTimeUnitWriteTimeout());
        OkHttpClient okHttpClient = okHttpBuilder.build();
        retrofitBuilder.client(okHttpClient);
        // The client and Retrofit are built only once, and getRetrofit() returns this same
        // instance on every call.
        retrofit = retrofitBuilder.build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public static class Builder {
        private Context application;
        private String baseUrl;
        private boolean debuggable;
        /**
         * 1024 * 1024 * 1024 is computed as an int, and the result, 1,073,741,824 (1 GiB), is
         * below Integer.MAX_VALUE, so it widens to long unchanged.
         */
        private long cacheSize = 1024 * 1024 * 1024;
        private HashMap<String, String> headersBuilder;
        private List<RuntimeTypeAdapterFactory> runtimeTypeAdapterFactoryList;
        private List<Converter.Factory> converterFactoryList;
        private List<Interceptor> interceptorArrayList;
        private List<CertificateModel> certificates;
        private CertificatePinner certificatePinner;
        /**
         * Default timeouts are in seconds: 7 s connect, 10 s write and 120 s read.
         */
        private long connectTimeout = 7;
        private long writeTimeout = 10;
        private long readTimeout = 120;
        private TimeUnit timeUnitConnectTimeout = TimeUnit.SECONDS;
        private TimeUnit timeUnitReadTimeout = TimeUnit.SECONDS;
        private TimeUnit timeUnitWriteTimeout = TimeUnit.SECONDS;

        /**
         * The three lists start empty, so the add methods and build() work without calling any
         * setter.
         */
        public Builder(Context application) {
            this.runtimeTypeAdapterFactoryList = new ArrayList<>();
            this.converterFactoryList = new ArrayList<>();
            this.interceptorArrayList = new ArrayList<>();
            this.application = application;
        }

        /**
         * The interceptor is appended after any list copied in by setNetworkInterceptor, and a
         * later setNetworkInterceptor call clears it.
         */
        public Builder addNetworkInterceptor(Interceptor interceptor) {
            interceptorArrayList.add(interceptor);
            return this;
        }

        /**
         * Each call builds a new client and Retrofit instance. The builder is passed by reference,
         * not copied.
         */
        public NetworkWrapper build() {
            return new NetworkWrapper(this);
        }

        public Context getApplicationContext() {
            return application;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public long getCacheSize() {
            return cacheSize;
        }

        public CertificatePinner getCertificatePinner() {
            return certificatePinner;
        }

        public List<CertificateModel> getCertificates() {
            return certificates;
        }

        public long getConnectTimeout() {
            return connectTimeout;
        }

        public List<Converter.Factory> getConverterFactoryList() {
            return converterFactoryList;
        }

        public HashMap<String, String> getHeadersBuilder() {
            return headersBuilder;
        }

        public List<Interceptor> getNetworkInterceptors() {
            return interceptorArrayList;
        }

        public long getReadTimeout() {
            return readTimeout;
        }

        public List<RuntimeTypeAdapterFactory> getRuntimeTypeAdapterFactoryList() {
            return runtimeTypeAdapterFactoryList;
        }

        public TimeUnit getTimeUnitConnectTimeout() {
            return timeUnitConnectTimeout;
        }

        public TimeUnit getTimeUnitReadTimeout() {
            return timeUnitReadTimeout;
        }

        public TimeUnit getTimeUnitWriteTimeout() {
            return timeUnitWriteTimeout;
        }

        public long getWriteTimeout() {
            return writeTimeout;
        }

        public boolean isDebuggable() {
            return debuggable;
        }

        /**
         * Registering any factory makes the wrapper build Gson through the ResponseParser overload
         * that takes this list.
         */
        public <T> Builder registerTypeAdapterFactory(RuntimeTypeAdapterFactory<T> runtimeTypeAdapterFactory) {
            runtimeTypeAdapterFactoryList.add(runtimeTypeAdapterFactory);
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setCacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public Builder setCertificatePinner(CertificatePinner certificatePinner) {
            this.certificatePinner = certificatePinner;
            return this;
        }

        public Builder setCertificates(List<CertificateModel> certificates) {
            this.certificates = certificates;
            return this;
        }

        public Builder setConnectTimeout(long connectTimeout, TimeUnit timeUnit) {
            this.connectTimeout = connectTimeout;
            this.timeUnitConnectTimeout = timeUnit;
            return this;
        }

        /**
         * This setter stores the caller's list itself, unlike setNetworkInterceptor, which copies.
         * Passing null leaves no caller converters at build time.
         */
        public Builder setConverterFactoryList(List<Converter.Factory> converterFactoryList) {
            this.converterFactoryList = converterFactoryList;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder setHeadersBuilder(HashMap<String, String> headersBuilder) {
            this.headersBuilder = headersBuilder;
            return this;
        }

        /**
         * The list is cleared and the argument copied into it, so later changes to the argument
         * are not seen. A null argument throws NullPointerException from addAll.
         */
        public Builder setNetworkInterceptor(List<Interceptor> interceptorArrayList) {
            this.interceptorArrayList.clear();
            this.interceptorArrayList.addAll(interceptorArrayList);
            return this;
        }

        public Builder setReadTimeout(long readTimeout, TimeUnit timeUnit) {
            this.readTimeout = readTimeout;
            this.timeUnitReadTimeout = timeUnit;
            return this;
        }

        public Builder setWriteTimeout(long writeTimeout, TimeUnit timeUnit) {
            this.writeTimeout = writeTimeout;
            this.timeUnitWriteTimeout = timeUnit;
            return this;
        }
    }
}
