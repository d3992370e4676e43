/*
 * Adds authorization, device, app and partner headers to every outgoing gRPC call and logs the
 * headers the server returns. interceptCall wraps the next channel's call in an anonymous
 * forwarding call whose start fills the caller's Metadata just before delegating. All values are
 * therefore read at start time from UserManager, NucleiApplication, NucleiPreferences and
 * SDKManager rather than when the interceptor is built. start also wraps the response listener so
 * received headers are logged before reaching the caller.
 */
package com.ralnotec.sdk.grpc.interceptor;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.grpc.GrpcLogger;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.SdkUpdateHandler;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

/**
 * Adds authorization and device headers to every outgoing call and logs the headers received from the server.
 */
public class DefaultAuthLoggingIntercepter implements ClientInterceptor {
    /**
     * All keys use the ASCII string marshaller, so each header value is sent as ASCII text.
     */
    @VisibleForTesting
    public static final Metadata.Key<String> AUTHORIZATION_KEY =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> DEVICE_ID_KEY =
            Metadata.Key.of("X-DEVICE-ID", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> DEVICE_TYPE_HEADER_KEY =
            Metadata.Key.of("X-DEVICE-TYPE", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> MOBILE_VERSION_KEY =
            Metadata.Key.of("X-MOBILE-VERSION", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> OS_VERSION_KEY =
            Metadata.Key.of("X-OS-VERSION", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> APP_VERSION_KEY =
            Metadata.Key.of("X-APP-VERSION", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> APP_VERSION_CODE_KEY =
            Metadata.Key.of("X-APP-VERSION-CODE", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> DENSITY_KEY =
            Metadata.Key.of("X_DENSITY", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> LOCALE_KEY =
            Metadata.Key.of("LOCALE", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> LEGACY_DEVICE_TYPE_KEY =
            Metadata.Key.of("device_type", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> LEGACY_APP_VERSION_KEY =
            Metadata.Key.of("app_version", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> PARTNER_APP_VERSION_KEY =
            Metadata.Key.of("X-PARTNER-APP-VERSION", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> FCM_TOKEN_KEY =
            Metadata.Key.of("fcm-token", Metadata.ASCII_STRING_MARSHALLER);

    public static final Metadata.Key<String> PARTNER_KEY_KEY =
            Metadata.Key.of("partner_key", Metadata.ASCII_STRING_MARSHALLER);

    /**
     * Sent both under X-DEVICE-TYPE and under the legacy device_type key.
     */
    public static final String DEVICE_TYPE = "1";

    private void log(final String message) {
        GrpcLogger.log(this, message);
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions,
                                                               Channel next) {
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            @Override
            public void start(Listener<RespT> responseListener, Metadata headers) {
                String authToken = "Bearer " + UserManager.getInstance().getAuthToken();
                // Metadata.put adds a value rather than replacing one, so an Authorization header
                // already set by the caller would sit alongside this one.
                headers.put(AUTHORIZATION_KEY, authToken);
                headers.put(DEVICE_ID_KEY, AndroidUtilities.getDeviceId());
                headers.put(DEVICE_TYPE_HEADER_KEY, DEVICE_TYPE);
                headers.put(MOBILE_VERSION_KEY, AndroidUtilities.getDeviceName());
                // The platform API level becomes a decimal string, e.g. level 33 gives "33".
                headers.put(OS_VERSION_KEY, String.valueOf(Build.VERSION.SDK_INT));
                // The same name is sent as X-APP-VERSION and again as legacy app_version below,
                // while the host app's own version name goes in X-PARTNER-APP-VERSION.
                String dreamsdkVersionName = "7.2.9";
                headers.put(APP_VERSION_KEY, dreamsdkVersionName);
                String partnerAppVersionName = AndroidUtilities.getAppVersionName(NucleiApplication.getInstanceContext());
                headers.put(PARTNER_APP_VERSION_KEY, partnerAppVersionName);
                String dreamsdkVersionCode = "1";
                headers.put(APP_VERSION_CODE_KEY, dreamsdkVersionCode);
                headers.put(DENSITY_KEY, AndroidUtilities.getDensityName(NucleiApplication.getInstanceContext()));
                // Only the language part of the current configuration locale is sent, e.g. "en"
                // for English (United States).
                headers.put(LOCALE_KEY, NucleiApplication.getInstanceContext().getResources().getConfiguration().locale.getLanguage());
                String fcmToken = NucleiPreferences.getInstance().getString("fcm-token", "");
                // The FCM token is sent only while it is non-empty and SdkUpdateHandler reports it
                // not yet updated; an unset preference reads as "" and is skipped.
                if (!BasicUtils.isNullOrEmpty(fcmToken) && !SdkUpdateHandler.isFcmTokenUpdated()) {
                    headers.put(FCM_TOKEN_KEY, fcmToken);
                }
                String partnerKey = SDKManager.getInstance().getPartnerKey();
                // A null or empty partner key leaves the header out entirely.
                if (!TextUtils.isEmpty(partnerKey)) {
                    headers.put(PARTNER_KEY_KEY, partnerKey);
                }

                // Legacy keys repeat the device type and SDK version already sent under the X-
                // names.
                headers.put(LEGACY_DEVICE_TYPE_KEY, DEVICE_TYPE);
                headers.put(LEGACY_APP_VERSION_KEY, dreamsdkVersionName);

                // The listener wrapper only logs server headers; messages and close events pass
                // straight through the forwarding base class.
                super.start(new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    @Override
                    public void onHeaders(Metadata headers) {
                        log("header received from server:" + headers);
                        super.onHeaders(headers);
                    }
                }, headers);
            }
        };
    }
}
