/*
 * Posts push messages as system notifications through one process-wide instance that exists only
 * after init. handleNotification turns a payload into NotificationData with the next id and tells
 * the callback listener it was received. It creates the channel if needed, builds the notification
 * from the current icon and sound settings and the listener's deep link intent, then posts it and
 * reports it as viewed. The setters change only notifications built after them, and getInstance
 * returns null until init has run.
 */
package com.ralnotec.notificationcenter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ralnotec.notificationcenter.callbacks.NotificationCallbackListener;
import com.ralnotec.notificationcenter.callbacks.NotificationDeeplinkIntentListener;
import com.ralnotec.notificationcenter.data.NotificationData;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the SDK's push messages as notifications on its channel, each opening its deep link.
 */
public final class NotificationInitializer {

    /** Names the resources a notification's icons and emoji refer to. */
    public static final class Mapper {
        /**
         * getIconBuilder hands out this map itself, so callers fill it directly.
         */
        private final Map<String, Integer> icons = new HashMap<>();

        public Map<String, Integer> getIconBuilder() {
            return icons;
        }
    }

    /**
     * A second init replaces this, and references taken earlier keep the old instance and its
     * listeners.
     */
    private static NotificationInitializer instance;
    private final Context context;
    private final NotificationCallbackListener callbackListener;
    private final NotificationDeeplinkIntentListener deeplinkListener;
    private final String channelId;
    private int smallIcon;
    private int defaultIcon;
    private Uri soundUri;
    /**
     * Serves as both the notification id and the PendingIntent request code. The post-increment in
     * handleNotification gives 1 to the first message and 2 to the next.
     */
    private int nextId = 1;

    private NotificationInitializer(Context context, NotificationCallbackListener callbackListener,
                                    NotificationDeeplinkIntentListener deeplinkListener, int smallIcon,
                                    int defaultIcon, String channelId) {
        // The application context outlives any activity, so the static instance pins no screen.
        this.context = context.getApplicationContext();
        this.callbackListener = callbackListener;
        this.deeplinkListener = deeplinkListener;
        this.smallIcon = smallIcon;
        this.defaultIcon = defaultIcon;
        this.channelId = channelId;
    }

    public static synchronized void init(Context context, NotificationCallbackListener callbackListener,
                                         NotificationDeeplinkIntentListener deeplinkListener, int smallIcon,
                                         int defaultIcon, String channelId) {
        instance = new NotificationInitializer(context, callbackListener, deeplinkListener, smallIcon, defaultIcon, channelId);
    }

    public static NotificationInitializer getInstance() {
        return instance;
    }

    public void setSmallNotificationIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setDefaultNotificationIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setNotificationSoundUri(Uri soundUri) {
        this.soundUri = soundUri;
    }

    /**
     * Each call returns a new, empty Mapper; nothing here keeps it.
     */
    public Mapper initNotificationIconMapper() {
        return new Mapper();
    }

    public Mapper initNotificationEmojiMapper() {
        return new Mapper();
    }

    /**
     * The platform cancel comes first, then the listener hears the id.
     */
    public void cancelNotification(int id) {
        NotificationManagerCompat.from(context).cancel(id);
        callbackListener.onCancelNotification(id);
    }

    public void cancelAllNotifications() {
        // Unlike cancelNotification, no listener call is made here.
        NotificationManagerCompat.from(context).cancelAll();
    }

    /** Shows the message of a push payload; returns its notification's id. */
    public int handleNotification(Map<?, ?> payload) {
        NotificationData data = NotificationData.from(payload, nextId++);
        callbackListener.onReceiveNotification(data);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. The first call creates one, with channelId as both its
        // id and its user-visible name, and later calls find it and skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A smallIcon of 0 means not set: with smallIcon 0 and defaultIcon R, the icon is R.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon != 0 ? smallIcon : defaultIcon)
                .setContentTitle(data.title)
                .setContentText(data.message)
                .setAutoCancel(true);
        // The builder's sound applies only below API 26; from API 26 the channel's settings
        // decide.
        if (soundUri != null) {
            builder.setSound(soundUri);
        }
        // A null intent leaves the notification with no tap action, though it still shows.
        Intent intent = deeplinkListener.getIntentFromDeeplink(data.deeplink);
        if (intent != null) {
            // Using data.id as the request code keeps each notification's PendingIntent apart.
            // FLAG_UPDATE_CURRENT would only refresh the extras if an id repeated.
            builder.setContentIntent(PendingIntent.getActivity(context, data.id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Posting with an id already on screen replaces that notification.
        manager.notify(data.id, builder.build());
        callbackListener.onViewNotification(data);
        return data.id;
    }
}
