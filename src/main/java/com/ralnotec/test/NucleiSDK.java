/*
 * Wraps one NucleiSdkInternal behind a smaller API for a partner app. bind(context) returns a
 * Builder that creates the internal builder with an SdkProvidersFactory already set. The partner's
 * setters pass through to that builder, and init() builds the internal instance and wraps it.
 * Apart from getInternal, each instance method hands its arguments unchanged to the wrapped
 * instance; validateToken also adds a null fourth argument. The order of use is therefore bind,
 * the builder setters, init, and then callbacks and flows on the returned object.
 */
package com.ralnotec.test;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralnotec.provider_sdk.provider.NucleiSdkInternal;
import com.ralnotec.provider_sdk.provider.SdkProvidersFactory;
import com.ralnotec.provider_sdk.provider.interfaces.AuthCallback;
import com.ralnotec.provider_sdk.provider.interfaces.NucleiAnalyticsCallback;
import com.ralnotec.provider_sdk.provider.interfaces.NucleiCallback;
import com.ralnotec.sdk.payments.NucleiPaymentCallback;
import com.ralnotec.sdk.payments.data.NucleiPayment;

import java.util.List;

/**
 * The marketplace SDK as a partner app binds it: a builder over NucleiSdkInternal's, with the SDK's
 * own providers, and the calls a partner makes once it is running.
 */
public class NucleiSDK {

    /**
     * Set only by the private constructor, which only Builder.init calls, so each wrapper holds an
     * instance built by that builder.
     */
    private final NucleiSdkInternal sdk;

    private NucleiSDK(NucleiSdkInternal sdk) {
        this.sdk = sdk;
    }

    public static Builder bind(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Returns the wrapped instance itself, for calls this wrapper has no method for.
     */
    public NucleiSdkInternal getInternal() {
        return sdk;
    }

    public void setCategoryV2Ids(List<Integer> categoryV2Ids) {
        sdk.setCategoryV2Ids(categoryV2Ids);
    }

    public void setNucleiCallback(NucleiCallback callback) {
        sdk.setNucleiCallback(callback);
    }

    public void setAuthCallback(AuthCallback callback) {
        sdk.setAuthCallback(callback);
    }

    public void setPaymentCallback(NucleiPaymentCallback callback) {
        sdk.setPaymentCallback(callback);
    }

    public void startNucleiFlow() {
        sdk.startNucleiFlow();
    }

    public void openDeeplink(String deepLink) {
        sdk.openDeeplink(deepLink);
    }

    public void openRecharge() {
        sdk.openRecharge();
    }

    public void openGiftCard() {
        sdk.openGiftCard();
    }

    public void openFlights() {
        sdk.openFlights();
    }

    /** status 0: paid, 1: failed, 2: the user backed out of the payment. */
    public void finishPayment(NucleiPayment payment, int status) {
        sdk.finishPayment(payment, status);
    }

    /** Logs the partner's user into the SDK with a token from the partner's server. */
    public void validateToken(@NonNull String token, @NonNull String identifierKey, int identifierType) {
        // The internal call takes a fourth argument, which is always passed as null here.
        sdk.validateToken(token, identifierKey, identifierType, null);
    }

    public static class Builder {
        private final NucleiSdkInternal.Builder builder;

        Builder(Context context) {
            // The providers factory is set here, before any partner setter runs; this builder has
            // no setter for it.
            builder = new NucleiSdkInternal.Builder(context).setProvidersFactory(new SdkProvidersFactory());
        }

        public Builder setEnvironment(int environment) {
            // Each setter passes its value to the shared internal builder and returns this
            // wrapper, so the calls chain.
            builder.setEnvironment(environment);
            return this;
        }

        public Builder enableLogs(boolean enable) {
            builder.enableLogs(enable);
            return this;
        }

        public Builder setBaseUrl(@NonNull String baseUrl) {
            builder.setBaseUrl(baseUrl);
            return this;
        }

        public Builder setKey(@NonNull String key) {
            builder.setKey(key);
            return this;
        }

        public Builder setWebSDKBaseUrl(@NonNull String webSDKBaseUrl) {
            builder.setWebSDKBaseUrl(webSDKBaseUrl);
            return this;
        }

        public Builder setTheme(int themeId) {
            builder.setTheme(themeId);
            return this;
        }

        public Builder setAnalyticsCallback(NucleiAnalyticsCallback callback) {
            builder.setAnalyticsCallback(callback);
            return this;
        }

        /** Starts the SDK; an invalid partner key throws IllegalArgumentException. */
        public NucleiSDK init() {
            // Any exception from builder.init is not caught here, so it reaches the partner's call
            // of init.
            return new NucleiSDK(builder.init());
        }
    }
}
