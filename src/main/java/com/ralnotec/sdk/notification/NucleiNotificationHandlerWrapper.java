/*
 * Sets up the notification library once and hands incoming notification data to it. The private
 * constructor, reached through getInstance, initializes the library with this object as both
 * callback listener and deeplink resolver. It also sets the app icons and a bundled sound and
 * cancels notifications already shown. handleNotification refreshes the icons from the app
 * provider, passes the data map on, and logs any exception instead of throwing. The lifecycle
 * callbacks only log their names, and deeplinks become intents through DeepLinkHandler.
 */
package com.ralnotec.sdk.notification;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.ralnotec.notificationcenter.NotificationInitializer;
import com.ralnotec.notificationcenter.callbacks.NotificationCallbackListener;
import com.ralnotec.notificationcenter.callbacks.NotificationDeeplinkIntentListener;
import com.ralnotec.notificationcenter.data.NotificationData;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.utilities.Logger;

import java.io.File;
import java.util.Map;

public class NucleiNotificationHandlerWrapper implements NotificationCallbackListener, NotificationDeeplinkIntentListener {


    /**
     * Set on the first getInstance call and kept afterwards.
     */
    private static NucleiNotificationHandlerWrapper instance;

    private final Context context;
    private final Uri soundUri;


    private void logMessage(String message) {
        Logger.log(getClass().getSimpleName(), message);
    }

    private void showNotification(Map data) {
        // Icons are read from the provider on every notification, not only at construction, so a
        // change made after init is used.
        NotificationInitializer.getInstance().setSmallNotificationIcon(NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getSmallNotificationIcon());
        NotificationInitializer.getInstance().setDefaultNotificationIcon(NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getDefaultNotificationIcon());

        NotificationInitializer.getInstance().handleNotification(data);
    }

    @Override
    public Intent getIntentFromDeeplink(String deeplink) {
        return DeepLinkHandler.getIntentForNotification(deeplink);
    }

    @Override
    public int getComponentTypeOfDeeplink(String deeplink) {
        // The same constant is returned for every deeplink, whatever its content.
        return 3;
    }

    @Override
    public void onCancelNotification(int i) {
        logMessage("onCancelNotification");
    }

    @Override
    public void onInterceptNotification(int i, @NonNull NotificationData notificationData) {
        logMessage("onInterceptNotification()");
    }

    @Override
    public void onReceiveNotification(@NonNull NotificationData notificationData) {
        logMessage("onReceiveNotification():");
    }

    @Override
    public void onClickNotification(@NonNull NotificationData notificationData) {
        logMessage("onClickNotification()");
    }

    @Override
    public void onSwipeNotification(@NonNull NotificationData notificationData) {
        logMessage("onSwipeNotification()");
    }

    @Override
    public void onViewNotification(@NonNull NotificationData notificationData) {
        logMessage("onViewNotification()");
    }

    @Override
    public void onClickPrimaryCtaNotification(@NonNull NotificationData notificationData) {
        logMessage("onClickPrimaryCtaNotification()");
    }

    @Override
    public void onClickSecondaryCtaNotification(@NonNull NotificationData notificationData) {
        logMessage("onClickSecondaryCtaNotification()");
    }

    @Override
    public void onClickTertiaryCtaNotification(@NonNull NotificationData notificationData) {
        logMessage("onClickTertiaryCtaNotification()");
    }

    private NucleiNotificationHandlerWrapper() {
        context = NucleiApplication.getInstanceContext();
        soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + File.separator + R.raw.pop);

        // This object is passed twice, as the callback listener and as the deeplink intent
        // listener.
        NotificationInitializer.init(context,
                this,
                this,
                NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getSmallNotificationIcon(),
                NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getDefaultNotificationIcon(),
                "123");

        NotificationInitializer.getInstance().setNotificationSoundUri(soundUri);
        NotificationInitializer.getInstance().cancelNotification(1);
        // Only failures from cancelling all notifications are caught and logged; an exception from
        // the earlier steps propagates out of getInstance.
        try {
          NotificationInitializer.getInstance().cancelAllNotifications();
        } catch (Exception e) {
            Logger.logException(getClass().getSimpleName(), e);
        }

        // Both mappers are initialized here at construction; the built values are not kept.
        NotificationInitializer.getInstance().initNotificationIconMapper().getIconBuilder();
        NotificationInitializer.getInstance().initNotificationEmojiMapper().getIconBuilder();

        logMessage("notification center initialized...");

    }

    public static NucleiNotificationHandlerWrapper getInstance() {
        if (instance == null) {
            instance = new NucleiNotificationHandlerWrapper();
        }

        return instance;
    }

    /**
     * Exceptions from the library are logged and swallowed, so a failing notification does not
     * reach the caller.
     */
    public void handleNotification(Map data) {
        try {
            showNotification(data);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
