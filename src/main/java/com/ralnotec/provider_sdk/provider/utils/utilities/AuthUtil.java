/*
 * Runs the seamless partner login. validatePartnerToken builds a request from the partner token,
 * mobile, country code, profile mode and device id, sends it off the main thread and handles the
 * reply on the main thread. A success code stores the auth token and then its expiry, notifies
 * Flutter and the AuthCallback, may open a pending redirect deep link and starts the SDK update
 * check. Any other code, or a failed call, reports an error number to the callback. Two helpers
 * split query-like text into key/value maps.
 */
package com.ralnotec.provider_sdk.provider.utils.utilities;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.torbetra.proto.messages.TorbetraIamMessages;
import com.torverio.proto.message.ResponseCode;
import com.ralnotec.provider_sdk.provider.interfaces.AuthCallback;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.init.NucleiInitializer;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.SdkUpdateHandler;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AuthUtil {

    /**
     * Handed to SdkUpdateHandler after a successful login; owned by this instance.
     */
    private final CompositeDisposable compositeDisposable;

    private static final int SEAMLESS_LOGIN_ATTEMPT_MAX_COUNT = 2;

    /**
     * May be null. Every success and error path checks it first, and with null no callback is sent
     * and the redirect is not cleared.
     */
    private AuthCallback authCallback;

    public AuthUtil(AuthCallback authCallback) {
        this.authCallback = authCallback;
        this.compositeDisposable = new CompositeDisposable();
    }

    public static AuthUtil create(AuthCallback callback) {
        return new AuthUtil(callback);
    }

    private void handleUserLoginSuccessful(TorbetraIamMessages.SeamlessResponse response) {
        // The JWT expiry arrives in seconds and is stored in milliseconds, e.g. 3600 s becomes
        // 3,600,000 ms.
        long jwtExpiryTime = TimeUnit.SECONDS.toMillis(response.getJwtExpiry().getSeconds());
        UserManager.getInstance().setAuthTokenExpiry(jwtExpiryTime);
        sendLoginSuccessCallback();
        // The update check starts only after the token, its expiry and the success callbacks are
        // in place.
        SdkUpdateHandler.handleSdkUpdate(compositeDisposable);
    }

    private void handlePartnerTokenValidated(TorbetraIamMessages.SeamlessResponse response) throws Exception {
        Logger.log("sdk_init", "validatePartnerToken success: " + response.getResponseStatus().getResponseCode());
        // A reply that arrived but carries a non-success code counts as error 1, kept apart from
        // error 2 for a call that failed outright.
        if (response.getResponseStatus().getResponseCode().equals(ResponseCode.SUCCESS)) {
            // The first_time_seamless preference is set before the token is stored.
            NucleiPreferences.getInstance().set("first_time_seamless", true);
            userLoginSuccessful(response);
        } else {
            sendLoginError(1);
        }
    }

    private void handlePartnerTokenError(Throwable throwable) throws Exception {
        Logger.log("sdk_init", "validatePartnerToken failed: " + throwable.getMessage());
        sendLoginError(2);
    }

    private void sendLoginSuccessCallback() {
        Logger.log("sdk_init", "in AuthUtils sendLoginSuccessCallback");
        // Flutter is told of the login even when no AuthCallback is set.
        NucleiInitializer.getInstance().sendLoginCallbackToFlutter();

        if (authCallback != null) {
            authCallback.onAuthenticationSuccess();
            String deeplink = SDKManager.getInstance().getRedirectTo();

            // Despite its name, this flag holds isSdkConfigDataEmpty(); the deep link opens only
            // when a redirect is pending and that call returns false.
            boolean isKeyDataPresent = SDKManager.getInstance().isSdkConfigDataEmpty();
            Logger.log("sdk_init", "in AuthUtils isSdkConfigDataEmpty= " + isKeyDataPresent + " deeplink= " + deeplink);

            if (!TextUtils.isEmpty(deeplink) && !isKeyDataPresent ) {
                Logger.log("sdk_init", "sendLoginSuccessCallback opening deeplink: " + deeplink);
                // Clearing the redirect before opening it keeps a later login from opening the
                // same link again.
                SDKManager.getInstance().setRedirectTo("");
                DeepLinkHandler.openDeeplink(deeplink);
            }
        }
    }

    private void userLoginSuccessful(TorbetraIamMessages.SeamlessResponse response) {

        // handleUserLoginSuccessful runs only through the completion callback given to
        // setAuthToken, so expiry and callbacks follow token storage.
        UserManager.getInstance().setAuthToken(response.getAuthToken(), () -> handleUserLoginSuccessful(response));

    }

    /**
     * Splits on '&' and then '='. Pieces without exactly two parts are dropped, later duplicates
     * overwrite earlier ones, and values are not decoded. Example: "a=1&b&c=2=3&a=4" gives {a=4},
     * and "x=" is dropped because split discards the trailing empty value.
     */
    public Map<String, String> getQueryParams(String query) {
        Map<String, String> queryPairs = new HashMap<>();
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2) {
                String key = keyValue[0];
                String value = keyValue[1];
                queryPairs.put(key, value);
            }
        }
        return queryPairs;
    }

    /**
     * Same rules as getQueryParams, but pairs are separated by '?'. So "x?a=1?b=2" gives {a=1,
     * b=2}; the leading "x" has no '=' and is dropped.
     */
    public Map<String, String> getSurgeParams(String query) {
        Map<String, String> queryPairs = new HashMap<>();
        String[] pairs = query.split("\\?");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            if (keyValue.length == 2) {
                String key = keyValue[0];
                String value = keyValue[1];
                queryPairs.put(key, value);
            }
        }
        return queryPairs;
    }

    /**
     * The redirect target is cleared together with the error callback, so nothing opens after a
     * failed login; with a null callback neither happens.
     */
    public void sendLoginError(int User_Invalid_SDK_Error) {
        if (authCallback != null) {
            authCallback.onAuthenticationError(User_Invalid_SDK_Error);
            SDKManager.getInstance().setRedirectTo("");
        }
    }

    /**
     * The lock covers only building the request and subscribing; the reply is handled later on the
     * main thread, outside it.
     */
    @SuppressLint("CheckResult")
    public synchronized void validatePartnerToken(String token,String mobile,int countryCode,String partnerKey) {
        Logger.log("sdk_init", "in validatePartnerToken");
        TorbetraIamMessages.SeamlessRequest seamlessRequest = TorbetraIamMessages.SeamlessRequest.newBuilder()
                .setEncryptedTempToken(token)
                .setCountryCode(countryCode)
                .setMobile(mobile)
                .setCurrentProfileMode(NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getCurrentUserProfileMode())
                .setDeviceId(AndroidUtilities.getDeviceId())
                .setPartnerKey(partnerKey)
                .build();

        // The network call runs on the io scheduler, while both handlers run on the Android main
        // thread, where the callback and any deep link are handled.
        NucleiApplication.getInstance().getComponent().getIamApiService()
                .SeamlessLogin(seamlessRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    handlePartnerTokenValidated(response);

                }, throwable -> {
                    handlePartnerTokenError(throwable);
                });
    }

    /** Runs handlePartnerTokenValidated for the stream that subscribes it. */
    public static void onPartnerTokenValidated(AuthUtil owner, TorbetraIamMessages.SeamlessResponse response) throws Exception {
        owner.handlePartnerTokenValidated(response);
    }

    /** Runs handlePartnerTokenError for the stream that subscribes it. */
    public static void onPartnerTokenError(AuthUtil owner, Throwable throwable) throws Exception {
        owner.handlePartnerTokenError(throwable);
    }
}
