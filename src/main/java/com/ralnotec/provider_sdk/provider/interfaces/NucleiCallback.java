package com.ralnotec.provider_sdk.provider.interfaces;

/**
 * The partner app's side of the SDK: its login state, its menu and notification icons, and the
 * SDK's heartbeat and exit.
 */
public interface NucleiCallback {

    boolean isParentAppLoggedIn();

    void onNucleiHeartBeat();

    void onNucleiSDKExit();

    void onHomeOptionClicked();

    int getDefaultNotificationIcon();

    int getSmallNotificationIcon();

    void onNucleiOptionsItemSelected(int itemId);
}
