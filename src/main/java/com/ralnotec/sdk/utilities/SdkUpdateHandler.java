/*
 * Runs the periodic refresh of partner SDK credentials, user details and the push token, keeping
 * its schedule in preference flags. handleSdkUpdate is the entry point: it reads a stored
 * next-fetch timestamp and marks credentials and user details for reload once that time has
 * passed. It then fetches credentials over gRPC only if the reload flag is set and a user is
 * logged in. A successful response clears the flag, stores the next fetch time, and is serialized,
 * Base64-encoded and handed to ThirdPartyCredentialManager, which calls the initCleverTap callback
 * after saving. getThirdPartySdkCredentials reverses that encoding when reading, and the remaining
 * methods read or write single preference keys.
 */
package com.ralnotec.sdk.utilities;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.common.master.proto.messages.ThirdPartySdkConfigResponse;
import com.google.protobuf.Empty;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.PartnerPermPreferences;
import com.ralnotec.sdk.calendar.CalendarUtils;
import com.ralnotec.sdk.datafetcher.FcmTokenUpdater;
import com.ralnotec.sdk.datafetcher.userdatafetcher.UserDetailsFetcher;
import com.ralnotec.sdk.security.SaveSecretCallBack;
import com.ralnotec.sdk.user.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class SdkUpdateHandler {
    private static final String TAG = "SdkUpdateHandler";
    /**
     * Upper attempt number accepted by retryFetchSdkCredentials and also the length of the attempt
     * range zipped with errors in fetchSdkCredentials, so at most two retries are scheduled.
     */
    private static final Integer FETCH_SDK_CRED_MAX_ATTEMPT_COUNT = 2;

    /**
     * Decides one retry for an (error, attempt) pair built in fetchSdkCredentials. A retryable
     * error gets a timer whose emission makes retryWhen resubscribe after the exponential back-off
     * delay for that attempt, in seconds. Any other error is passed on, which ends the call with
     * that error.
     */
    private static ObservableSource retryFetchSdkCredentials(Pair pair) throws Exception {
        if (CommonUtils.shouldRetryServiceCall((Throwable) pair.first) && (Integer) pair.second <= FETCH_SDK_CRED_MAX_ATTEMPT_COUNT) {
            Logger.log(TAG, String.format("GetThirdPartySdkConfig Retry When Attempt %s On Error: %s", pair.second, ((Throwable) pair.first).getMessage()));
            return Observable.timer(CommonUtils.getExponentialBackOffDelay((Integer) pair.second), TimeUnit.SECONDS);
        } else {
            Logger.log(TAG, String.format("GetThirdPartySdkConfig Retry When All Attempts Done! On Error: %s", ((Throwable) pair.first).getMessage()));
            return Observable.error((Throwable) pair.first);
        }
    }

    private static void initCleverTap() {
        NucleiApplication.getInstance().initCleverTap();
    }

    public static void onSdkCredentialsFetched(ThirdPartySdkConfigResponse response) {
        handleSdkCredentials(response);
    }

    private static void logFetchSdkCredentialsError(Throwable error) {
        Logger.log(TAG, "in SdkUpdateHandler error in fetchSdkCredentials: " + error.getMessage());
    }

    /**
     * Does nothing when no user is logged in, leaving the reload flag as it is so a later
     * handleSdkUpdate tries again. Each failure is paired with attempt 1 or 2 before
     * retryFetchSdkCredentials decides on it. The subscription goes into the caller's disposable,
     * so disposing it cancels the request and any pending retry timer.
     */
    private static void fetchSdkCredentials(CompositeDisposable disposable) {
        if (UserManager.getInstance().isUserLoggedIn()) {
            disposable.add(NucleiApplication.getInstance().getComponent().getGrpcCommonServiceApi()
                    .GetThirdPartySdkConfig(Empty.newBuilder().build())
                    .retryWhen(errorObservable -> errorObservable.zipWith(Observable.range(1, FETCH_SDK_CRED_MAX_ATTEMPT_COUNT), (error, attempt) -> new Pair(error, attempt)).flatMap(x -> retryFetchSdkCredentials(x)))
                    .subscribe(SdkUpdateHandler::onSdkCredentialsFetched, SdkUpdateHandler::logFetchSdkCredentialsError));
        }
    }

    /**
     * Epoch milliseconds after which credentials are stale. It is 0 when never stored, which
     * handlePartnerSdkRefreshTime treats as already expired.
     */
    public static long getThirdPartySdkCredentialNextFetchTime() {
        return NucleiPreferences.getInstance().getLong("partner_credential_refresh_time", 0l);
    }

    /**
     * Reads the stored Base64 string and parses it back into the proto, the inverse of
     * setThirdPartySdkCredentials. An empty value fails the Single with IllegalStateException. A
     * decode or parse failure is logged and rethrown, so it also reaches the subscriber as an
     * error.
     */
    public static Single<ThirdPartySdkConfigResponse> getThirdPartySdkCredentials() {
        return ThirdPartyCredentialManager.getInstance().getThirdPartyCredentials().map(partnerCred -> {
            if (!TextUtils.isEmpty(partnerCred)) {
                try {
                    return ThirdPartySdkConfigResponse.parseFrom(Base64.decode(partnerCred, Base64.DEFAULT));
                } catch (Exception e) {
                    Logger.log(TAG, e);
                    throw e;
                }
            }
            throw new IllegalStateException("Stored third party sdk credentials are empty");
        });
    }

    public static void handleFcmTokenUpdate(CompositeDisposable disposable) {
        FcmTokenUpdater fcmTokenUpdater = new FcmTokenUpdater(disposable);
        fcmTokenUpdater.updateToken();
    }

    /**
     * Forces both reload flags to true once the stored next-fetch time is at or before now, then
     * fetches only if the partner flag is true. The flag is read again instead of using
     * shouldUpdate because it can still be true from an earlier run whose fetch never succeeded,
     * or from its default of true.
     */
    private static void handlePartnerSdkRefreshTime(CompositeDisposable disposable) {
        long currentRefreshTime;
        // A failed read falls back to 0, which counts as expired.
        try {
            currentRefreshTime = getThirdPartySdkCredentialNextFetchTime();
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
            currentRefreshTime = 0L;
        }
        Logger.log("sdk_init", "in SdkUpdateHandler, handlePartnerSdkRefreshTime: "
                + "nextRefreshDuration: " + CalendarUtils.getDateTimeFromMillis(currentRefreshTime));
        // Example: a stored time of 0 gives a negative difference, so both flags are set; a time
        // one hour ahead gives a positive difference and the cache is kept.
        boolean shouldUpdate = currentRefreshTime - System.currentTimeMillis() <= 0;
        if (shouldUpdate) {
            Logger.log("sdk_init", "in SdkUpdateHandler, handlePartnerSdkRefreshTime: "
                    + "updateShouldReloadPartnerCredentialFlag:true. cache expired");

            ThirdPartyCredentialManager.getInstance().updateShouldReloadPartnerCredentialFlag(true);
            // Marking user details here lets handleUserReloadRefreshTime, which runs next in
            // handleSdkUpdate, reload them on the same schedule.
            SdkUpdateHandler.updateShouldReloadUserDetailsFlag(true);
        }
        if (ThirdPartyCredentialManager.getInstance().shouldReloadPartnerCredential()) {
            fetchSdkCredentials(disposable);
        } else {
            Logger.log("sdk_init", "in SdkUpdateHandler, handlePartnerSdkRefreshTime: "
                    + "updateShouldReloadPartnerCredential cache not expired");
        }
    }

    /**
     * Success path of fetchSdkCredentials: clears the reload flag, schedules the next fetch and
     * persists the response.
     */
    private static void handleSdkCredentials(ThirdPartySdkConfigResponse response) {
        Logger.log("sdk_init", "in in SdkUpdateHandler handleSdkCredentials response: Success");

        long refreshTime = 0;
        ThirdPartyCredentialManager.getInstance().updateShouldReloadPartnerCredentialFlag(false);
        // Fallback used when the response's refresh time is missing or not a number: three days,
        // 259200000 ms.
        refreshTime = TimeUnit.DAYS.toMillis(3);//defaultDuration = 3 days
        try {
            // The server value is read as a duration in milliseconds. For example "86400000" puts
            // the next fetch one day from now. A parse failure is logged and the three-day value
            // is kept.
            refreshTime = Long.parseLong(response.getRefreshTime());
        } catch (Exception e) {
            Logger.logException(e);
        }
        long refreshDateTime = System.currentTimeMillis() + refreshTime;
        Logger.log("sdk_init", "in in SdkUpdateHandler handleSdkCredentials refresh time is "
                + CalendarUtils.getDateTimeFromMillis(refreshDateTime));
        SdkUpdateHandler.updateThirdPartySdkCredentialNextFetchTime(refreshDateTime);
        // Saving is asynchronous; initCleverTap runs on the main thread only after the secret
        // keeper reports the save.
        setThirdPartySdkCredentials(response, SdkUpdateHandler::initCleverTap);
    }

    /**
     * Order matters: the partner step may set the user-details reload flag that the next step
     * reads.
     */
    public static void handleSdkUpdate(CompositeDisposable disposable) {
        handlePartnerSdkRefreshTime(disposable);
        handleUserReloadRefreshTime(disposable);
        handleFcmTokenUpdate(disposable);
    }

    private static void handleUserReloadRefreshTime(CompositeDisposable disposable) {
        // The flag defaults to true, so user details are fetched on a first run before any flag
        // has been written.
        if (shouldReloadUserDetails()) {
            Logger.log("sdk_init", "in SdkUpdateHandler, handleUserReloadRefreshTime: "
                    + "updateShouldReloadUserDetails true");
            UserDetailsFetcher userDetailsFetcher = new UserDetailsFetcher.Builder(disposable).build();
            userDetailsFetcher.fetchData();
        } else {
            Logger.log("sdk_init", "in SdkUpdateHandler, handleUserReloadRefreshTime: "
                    + "updateShouldReloadUserDetails false");
        }
    }

    /**
     * Defaults to false, so the token counts as not yet sent until updateIsFcmTokenUpdated(true)
     * is called.
     */
    public static boolean isFcmTokenUpdated() {
        return NucleiPreferences.getInstance().getBoolean("fcm-token-updated-on-server", false);
    }

    /**
     * True when no version is recorded, or when the recorded one differs, ignoring case, from the
     * value updateSdkVersion writes. This value lives in PartnerPermPreferences, not
     * NucleiPreferences.
     */
    public static boolean isSdkVersionChanged() {
        String nuclei_sdk_version = PartnerPermPreferences.getInstance().getString("nuclei_sdk_version", "");
        return TextUtils.isEmpty(nuclei_sdk_version) || !"7.2.9".equalsIgnoreCase(nuclei_sdk_version);
    }

    /**
     * Serializes the proto and Base64-encodes it for the string secret store, and the callback
     * fires after the asynchronous save. The plain preference key third_party_sdk_credentials is
     * removed right away, without waiting for that save.
     */
    public static void setThirdPartySdkCredentials(ThirdPartySdkConfigResponse sdkConfigResponse, SaveSecretCallBack callback) {
        ThirdPartyCredentialManager.getInstance().setThirdPartyCredentials(Base64.encodeToString(sdkConfigResponse.toByteArray(), Base64.DEFAULT), callback);
        NucleiPreferences.getInstance().remove("third_party_sdk_credentials");
    }

    public static boolean shouldReloadUserDetails() {
        return NucleiPreferences.getInstance().getBoolean("should_reload_user_details", true);
    }

    public static void updateIsFcmTokenUpdated(boolean isFcmTokenUpdated) {
        NucleiPreferences.getInstance().set("fcm-token-updated-on-server", isFcmTokenUpdated);
    }

    public static void updateSdkVersion() {
        PartnerPermPreferences.getInstance().set("nuclei_sdk_version", "7.2.9");
    }

    public static void updateShouldReloadUserDetailsFlag(boolean shouldReloadUserDetails) {
        Logger.log("sdk_init", "in SdkUpdateHandler, updateShouldReloadUserDetailsFlag: " + shouldReloadUserDetails);
        NucleiPreferences.getInstance().set("should_reload_user_details", shouldReloadUserDetails);
    }

    public static void updateThirdPartySdkCredentialNextFetchTime(long time) {
        NucleiPreferences.getInstance().set("partner_credential_refresh_time", time);
    }
}
