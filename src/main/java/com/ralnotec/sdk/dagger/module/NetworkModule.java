/*
 * Builds two Retrofit clients that point at the same REST server URL with the same headers,
 * certificates, cache and interceptor. "baseRetrofit" backs the API interfaces provided here.
 * "uploadRetrofit" has a longer write timeout and no debuggable setting. common() gives Rx streams
 * a side effect that logs out the application when an HTTP 401 error passes through, without
 * stopping the error.
 */
package com.ralnotec.sdk.dagger.module;

import com.ralnotec.network.NetworkWrapper;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.network.RequestHeader;
import com.ralnotec.sdk.network.Utility;
import com.ralnotec.sdk.network.api.CommonServiceApi;
import com.ralnotec.sdk.network.api.PaymentServiceApi;
import com.ralnotec.sdk.network.api.UserApi;
import com.ralnotec.sdk.utilities.Logger;

import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.HttpException;
import retrofit2.Retrofit;

@dagger.Module
@SuppressWarnings("unused")
public class NetworkModule {
    private final String moduleTag = getClass().getSimpleName();

    /**
     * Timeouts are 7 s to connect, 120 s to read and 10 s to write. The 1024L literal makes the
     * cache size a long: 1,073,741,824 bytes.
     */
    @Provides
    @Singleton
    @Named("baseRetrofit")
    public Retrofit provideBaseRetrofit() {
        return new NetworkWrapper.Builder(NucleiApplication.getInstanceContext())
                .setBaseUrl(NucleiApplication.getInstance().getRestServerUrl())
                .setCacheSize(1024L * 1024 * 1024) // Max up to 1GB
                .setDebuggable(NucleiApplication.getInstance().isDebuggable)
                .setHeadersBuilder(RequestHeader.getHeaders())
                .setCertificates(RequestHeader.getCertificateList())
                .setConnectTimeout(7, TimeUnit.SECONDS)
                .setReadTimeout(120, TimeUnit.SECONDS)
                .addNetworkInterceptor(Utility.getStethoInterceptor())
                .setWriteTimeout(10, TimeUnit.SECONDS).build().getRetrofit();


    }

    /**
     * Use this with {@code @Named("baseRetrofit")}
     */
    @Provides
    @Singleton
    public CommonServiceApi provideCommonServiceApi(@Named("baseRetrofit") Retrofit retrofit) {
        // Each API interface is created once from the shared base Retrofit, so every API shares
        // its client, cache and timeouts.
        return retrofit.create(CommonServiceApi.class);
    }

    @Provides
    @Singleton
    public UserApi provideUserApi(@Named("baseRetrofit") Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }


    @Provides
    @Singleton
    public PaymentServiceApi providePaymentServiceApi(@Named("baseRetrofit") Retrofit retrofit) {
        return retrofit.create(PaymentServiceApi.class);
    }

    /**
     * Differs from the base client only in a 120 s write timeout (not 10 s) and in leaving
     * setDebuggable uncalled.
     */
    @Provides
    @Singleton
    @Named("uploadRetrofit")
    public Retrofit provideUploadRetrofit() {
        return new NetworkWrapper.Builder(NucleiApplication.getInstanceContext())
                .setBaseUrl(NucleiApplication.getInstance().getRestServerUrl())
                .setCacheSize(1024L * 1024 * 1024) // Max up to 1GB
                .setHeadersBuilder(RequestHeader.getHeaders())
                .setCertificates(RequestHeader.getCertificateList())
                .setConnectTimeout(7, TimeUnit.SECONDS)
                .setReadTimeout(120, TimeUnit.SECONDS)
                .setWriteTimeout(120, TimeUnit.SECONDS)
                .addNetworkInterceptor(Utility.getStethoInterceptor()).build().getRetrofit();
    }


    /**
     * Reacts only to Retrofit HttpException: it logs the status code and logs out on 401. Any
     * other throwable, or any other code, is ignored here.
     */
    public static void onAuthorizationFail(Throwable throwable) {

        if (throwable instanceof HttpException) {
            HttpException httpExp = (HttpException) throwable;
            Logger.log("" + httpExp.response().code());
            if (httpExp.response().code() == 401) {
                NucleiApplication.getInstance().logout();
            }
        }
    }

    /**
     * Transformer that reacts to authorization failures in the upstream errors.
     */
    @SuppressWarnings("WeakerAccess")
    public static <T> ObservableTransformer<T, T> common() {
        // Used with compose(NetworkModule.common()). Because doOnError only observes, the error
        // still reaches downstream subscribers after the 401 check.
        return upstream -> logErrors(upstream);
    }

    /**
     * The raw Observable type gives the lambda an Object, so the cast to Throwable is needed to
     * call onAuthorizationFail.
     */
    private static ObservableSource logErrors(Observable upstream) {
        return upstream.doOnError(
                throwable -> onAuthorizationFail((Throwable) throwable));
    }
}
