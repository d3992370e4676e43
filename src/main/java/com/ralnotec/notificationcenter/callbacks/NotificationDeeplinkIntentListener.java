package com.ralnotec.notificationcenter.callbacks;

import android.content.Intent;

/**
 * Turns a notification's deep link into the intent that opens it.
 */
public interface NotificationDeeplinkIntentListener {

    Intent getIntentFromDeeplink(String deeplink);

    /** 1 activity, 2 service, 3 broadcast-free deep link screen. */
    int getComponentTypeOfDeeplink(String deeplink);
}
