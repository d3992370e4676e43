/*
 * Sets up a CleverTap analytics client from stored and remotely fetched credentials and pushes
 * user profiles to it. initCleverTap zips the remote third-party config with the stored account id
 * and token, then builds the client only when the config enables CleverTap and a full credential
 * pair is found. The profile pushers read the client from the application object, so it must be
 * initialised and stored there first; otherwise they log and return. Both pushers share
 * buildProfileMap and pushProfileToApi and differ in identity: the logged-in user's ids or a
 * persisted random temporary id.
 */
package com.ralnotec.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.common.master.proto.messages.SdkKeys;
import com.common.master.proto.messages.ThirdPartySdkConfigResponse;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.provider.base.interfaces.IBaseAppProvider;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.SdkUpdateHandler;
import com.ralnotec.sdk.utilities.ThirdPartyCredentialManager;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CleverTapHelper {
    private static final String TAG = "CleverTapHelper";
    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_ANALYTICS_ID = "analytics_id";
    public static final String KEY_PARTNER_ID = "partner_id";
    public static final String KEY_IDENTITY = "identity";
    public static final String NUCLEI_REGISTERED = "Nuclei Registered";
    public static final String KEY_NOT_LOGGED_IN = "Not Logged In";
    public static final String CT_CHANNEL_ID = "Special Bank Offers";
    public static final String CT_CHANNEL_NAME = "Special Bank Offers";

    public static final String INDIAN_REGION = "in1";

    /**
     * The returned Single does no work until subscribed. zip waits for all three sources, fails if
     * any of them fails, and then hands the triple to createApiFromTriple.
     */
    @SuppressLint("CheckResult")
    public static Single<CleverTapAPI> initCleverTap(Context context) {
        return Single.zip(SdkUpdateHandler.getThirdPartySdkCredentials(),
                ThirdPartyCredentialManager.getInstance().getCleverTapAccountId(),
                ThirdPartyCredentialManager.getInstance().getCleverTapAccountToken(),
                Triple::new)
                .map(cleverTapAPITriple -> createApiFromTriple(context, cleverTapAPITriple));
    }

    /**
     * Unpacks the zipped triple in order: config first, then stored account id, then stored token.
     */
    private static CleverTapAPI createApiFromTriple(Context context, Triple<ThirdPartySdkConfigResponse,
            String, String> thirdPartySdkConfigResponseStringStringTriple) throws Exception {
        return createCleverTapInstance(context,
                thirdPartySdkConfigResponseStringStringTriple.getFirst(),
                thirdPartySdkConfigResponseStringStringTriple.getSecond(),
                thirdPartySdkConfigResponseStringStringTriple.getThird());
    }

    /**
     * Returns null when the config flag is absent or not "true", when no complete id and token
     * pair is found, or when any step throws, since exceptions are only logged.
     */
    @Nullable
    private static CleverTapAPI createCleverTapInstance(Context context,
                                                        ThirdPartySdkConfigResponse thirdPartySdkConfig,
                                                        String ctAccountId,
                                                        String ctAccountToken) {
        // A missing key yields the empty default, which parseBoolean reads as false, so CleverTap
        // stays off unless the flag is explicitly true.
        if (Boolean.parseBoolean(thirdPartySdkConfig.getPayloadOrDefault(SdkKeys.IS_CLEVERTAP_ENABLED.name(), ""))) {
            try {
                String cleverTapAccId = ctAccountId;
                String cleverTapAccToken = ctAccountToken;
                // Fall back to the remote config when the stored credentials are incomplete
                if (TextUtils.isEmpty(cleverTapAccId)
                        || TextUtils.isEmpty(cleverTapAccToken)) {
                    // Both values are replaced together, so a stored id is never paired with a
                    // remote token or the reverse.
                    cleverTapAccId = thirdPartySdkConfig.getPayloadOrDefault(SdkKeys.CLEVERTAP_ACCOUNT_ID.name(),
                            "");
                    cleverTapAccToken = thirdPartySdkConfig.getPayloadOrDefault(SdkKeys.CLEVERTAP_ACCOUNT_TOKEN.name(),
                            "");
                }
                Logger.log(TAG, "cleverTapAccId=" + cleverTapAccId);
                if (!TextUtils.isEmpty(cleverTapAccId) && !TextUtils.isEmpty(cleverTapAccToken)) {
                    // The lifecycle callback is registered only while this preference flag is set,
                    // and the flag is cleared right after. A later init therefore skips
                    // registration until something sets the flag again.
                    if (NucleiPreferences.getInstance().getBoolean("first_time_seamless", false)) {
                        ActivityLifecycleCallback.register((Application) NucleiApplication.getInstanceContext());
                        NucleiPreferences.getInstance().set("first_time_seamless", false);
                    }
                    CleverTapInstanceConfig clevertapConfig = CleverTapInstanceConfig.createInstance(
                            context, cleverTapAccId, cleverTapAccToken, INDIAN_REGION);
                    // Debug logging follows the application's isDebuggable flag; otherwise
                    // CleverTap logging is off.
                    clevertapConfig.setDebugLevel(NucleiApplication.getInstance().isDebuggable ?
                            CleverTapAPI.LogLevel.DEBUG : CleverTapAPI.LogLevel.OFF);
                    clevertapConfig.setAnalyticsOnly(false);
                    clevertapConfig.useGoogleAdId(true);
                    clevertapConfig.enablePersonalization(false);
                    CleverTapAPI cleverTapAPI = CleverTapAPI.instanceWithConfig(context, clevertapConfig);
                    // The id and name constants hold the same text, but only CT_CHANNEL_ID
                    // identifies the channel to Android.
                    CleverTapAPI.createNotificationChannel(context, CT_CHANNEL_ID,
                            CT_CHANNEL_NAME, "Special bank offers", 4, true);
                    return cleverTapAPI;
                } else {
                    Logger.log("CleverTap credentials are empty.");
                }
            } catch (Exception exception) {
                Logger.log(TAG, exception);
            }
        }
        return null;
    }

    /**
     * Builds the attribute map pushed as the CleverTap profile. The analytics id doubles as the
     * identity, exactly one of the registered or not-logged-in markers is set to true, and partner
     * mode entries are copied in last.
     */
    @NotNull
    private static HashMap<String, Object> buildProfileMap(String analyticId, String partnerId, boolean isLoggedIn) {
        HashMap<String, Object> userProfileMap = new HashMap<>();
        userProfileMap.put(KEY_ANALYTICS_ID, analyticId);
        userProfileMap.put(KEY_PARTNER_ID, partnerId);
        userProfileMap.put(KEY_IDENTITY, analyticId);
        userProfileMap.put(KEY_PLATFORM, "1");
        if (isLoggedIn) {
            userProfileMap.put(NUCLEI_REGISTERED, true);
        } else {
            userProfileMap.put(KEY_NOT_LOGGED_IN, true);
        }
        IBaseAppProvider baseAppProvider = NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider();
        userProfileMap.put("Current Profile Mode", baseAppProvider.getCurrentUserProfileMode());
        Map<String, String> partnerRegisteredUser = baseAppProvider.getPartnerRegisteredUserModes();
        // These entries are put after the fixed keys, so a partner mode key equal to one of them,
        // such as identity, overwrites it.
        for (Map.Entry<String, String> entry : partnerRegisteredUser.entrySet()) {
            userProfileMap.put(entry.getKey(), entry.getValue());
        }
        Logger.log(TAG, "CleverTap Profile: " + userProfileMap);
        return userProfileMap;
    }

    /**
     * Pushes the profile, opts the user back in to tracking and enables network info reporting.
     * The FCM token is registered only when one has been saved under fcm-token.
     */
    private static void pushProfileToApi(HashMap<String, Object> userProfileMap, CleverTapAPI api) {
        api.pushProfile(userProfileMap);
        api.setOptOut(false);
        api.enableDeviceNetworkInfoReporting(true);
        String fcmToken = NucleiPreferences.getInstance().getString("fcm-token", "");
        if (!TextUtils.isEmpty(fcmToken))
            api.pushFcmRegistrationId(fcmToken, true);
    }

    public static void pushLoggedInProfileToCleverTap() {
        CleverTapAPI cleverTapApi = NucleiApplication.getInstance().getCleverTap();
        if (cleverTapApi == null) {
            Logger.log(TAG, "CleverTap not initialised.");
            return;
        }
        String analyticId;
        int partnerId;
        if (UserManager.getInstance().getUserDetails() != null) {
            analyticId = UserManager.getInstance().getUserDetails().analyticsId;
            partnerId = UserManager.getInstance().getUserDetails().partnerId;
            Logger.log(TAG, String.format("pushLoggedInProfileToCleverTap: analyticId= %s partnerId=%s",
                    analyticId, partnerId));
            // Missing ids only flag the user details for reload; the profile is still pushed, so a
            // partnerId of 0 goes out as the string "0".
            if (TextUtils.isEmpty(analyticId) || partnerId == 0) {
                SdkUpdateHandler.updateShouldReloadUserDetailsFlag(true);
            }

        } else {
            // Without user details nothing is pushed, and the reload flag is set so the details
            // can be fetched again.
            SdkUpdateHandler.updateShouldReloadUserDetailsFlag(true);
            Logger.log(TAG, "User is not logged in into the SDK.");
            return;
        }
        HashMap<String, Object> userProfileMap = buildProfileMap(analyticId,
                String.valueOf(partnerId), true);
        pushProfileToApi(userProfileMap, cleverTapApi);
    }

    public static void pushNonLoggedInProfileToCleverTap() {
        CleverTapAPI cleverTapApi = NucleiApplication.getInstance().getCleverTap();
        if (cleverTapApi == null) {
            Logger.log(TAG, "CleverTap not initialised.");
            return;
        }
        // The temporary id lives in partner preferences and is created once, so repeated
        // non-logged-in pushes reuse the same random UUID as analytics id and identity.
        String tempAnalyticId = PartnerPermPreferences.getInstance().getString("temp_analytics_id", "");
        if (TextUtils.isEmpty(tempAnalyticId)) {
            Logger.log(TAG, "Creating a temp analyticsId as no temp analyticsId exists.");
            tempAnalyticId = UUID.randomUUID().toString();
            PartnerPermPreferences.getInstance().set("temp_analytics_id", tempAnalyticId);
        }

        Logger.log(TAG, "pushNonLoggedInProfileToCleverTap: analyticId= " + tempAnalyticId
                + " partnerId= " + SDKManager.getInstance().getPartnerKey());

        // Here the partner id field carries the SDKManager partner key, and the profile is marked
        // not logged in.
        HashMap<String, Object> userProfileMap = buildProfileMap(tempAnalyticId, SDKManager.getInstance().getPartnerKey(), false);
        pushProfileToApi(userProfileMap, cleverTapApi);
    }

}
