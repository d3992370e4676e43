/*
 * Forwards whether the system may generate contextual actions to a notification builder.
 */
package app.converter;

import android.app.Notification;

public final class NotificationBuilderHelper {
  public static void setContextualActionsAllowed(Notification.Builder builder, boolean enabled) {
    builder.setAllowSystemGeneratedContextualActions(enabled);
  }
}
