/*
 * Callbacks on notification events. NotificationInitializer calls onReceiveNotification before
 * posting, onViewNotification after posting and onCancelNotification after cancelling one id. It
 * never calls them for cancelAllNotifications.
 */
package com.ralnotec.notificationcenter.callbacks;

import androidx.annotation.NonNull;

import com.ralnotec.notificationcenter.data.NotificationData;

/**
 * Hears what happens to the notifications the notification centre shows.
 */
public interface NotificationCallbackListener {

    void onCancelNotification(int id);

    /**
     * Takes the id separately as well as the data that carries one.
     */
    void onInterceptNotification(int id, @NonNull NotificationData notificationData);

    void onReceiveNotification(@NonNull NotificationData notificationData);

    void onClickNotification(@NonNull NotificationData notificationData);

    void onSwipeNotification(@NonNull NotificationData notificationData);

    void onViewNotification(@NonNull NotificationData notificationData);

    void onClickPrimaryCtaNotification(@NonNull NotificationData notificationData);

    void onClickSecondaryCtaNotification(@NonNull NotificationData notificationData);

    void onClickTertiaryCtaNotification(@NonNull NotificationData notificationData);
}
