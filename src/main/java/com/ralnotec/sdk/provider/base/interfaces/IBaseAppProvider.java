package com.ralnotec.sdk.provider.base.interfaces;

import android.app.Activity;

import com.ralnotec.sdk.analytics.NucleiEvent;

import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * What the SDK needs from the partner app that embeds it.
 */
public interface IBaseAppProvider {

    boolean isParentAppLoggedIn();

    String getCurrentUserProfileMode();

    Map<String, String> getPartnerRegisteredUserModes();

    Map<String, Map<String, String>> getBlockedCategoriesByProfileModes();

    int getDefaultNotificationIcon();

    int getSmallNotificationIcon();

    List<String> getPartnerMenuList();

    List<String> getPartnerPublicKeys();

    /** The user backed out of an SDK screen that is the first of its task. */
    void onActivityBackPressed(Activity activity);

    void onAnalyticsEventTrack(String eventName, Properties properties);

    void onAnalyticsEventTrack(String eventName, Map<NucleiEvent, String> events);

    void onNucleiHeartBeat();

    /** The partner app must log its user in before deepLink can open. */
    void onParentAppLoginRequest(String deepLink);

    /** The SDK user must log in before deepLink can open. */
    void onSdkLoginRequest(String deepLink);

    void openOrderDetails(int categoryId, String orderId, boolean isPaymentFlow);

    /** The SDK user logged out. */
    void onSdkLoggedOut();

    /** The user left the SDK for the partner app. */
    void onSdkExit();
}
