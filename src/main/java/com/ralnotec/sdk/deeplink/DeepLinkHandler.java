/*
 * Turns a deep link string into an intent through DeepLinkDelegate, matching it against the
 * activity classes listed in AllDeepLinks.SOURCE, and starts that intent from the application
 * context. The three open methods differ only in the task flags they add. getIntentForNotification
 * adds its own flags and returns the intent rather than starting it. A null, empty or unmatched
 * link is logged and ignored when opening, and gives null for a notification.
 */
package com.ralnotec.sdk.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.utilities.Logger;

import deeplinks.AllDeepLinks;

/**
 * Opens the SDK's screens by deep link from anywhere in the SDK, through the application context.
 */
public final class DeepLinkHandler {

    private DeepLinkHandler() {
    }

    public static void openDeeplink(String deepLink) {
        start(deepLink, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static void openDeeplinkClearTaskNewTask(String deepLink) {
        start(deepLink, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    public static void openDeeplinkNewTaskClearTopSingleTop(String deepLink) {
        start(deepLink, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /** The intent a notification opens for deepLink; null when no screen takes it. */
    public static Intent getIntentForNotification(String deepLink) {
        Intent intent = intentFor(deepLink);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    private static void start(String deepLink, int flags) {
        Intent intent = intentFor(deepLink);
        if (intent == null) {
            Logger.log("DeepLinkHandler", "cannot open " + deepLink);
            return;
        }
        intent.addFlags(flags);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, which is why every flag set passed to start includes it.
        NucleiApplication.getInstanceContext().startActivity(intent);
    }

    private static Intent intentFor(String deepLink) {
        if (deepLink == null || deepLink.isEmpty()) {
            return null;
        }
        Context context = NucleiApplication.getInstanceContext();
        // The delegate compares only the link's path with the annotated activities and ignores
        // scheme and host, so any link with a matching path opens the screen.
        return new DeepLinkDelegate().createIntent(context, Uri.parse(deepLink), AllDeepLinks.SOURCE);
    }
}
