/*
 * Forwards a contextual flag to a notification action builder.
 */
package app.converter;

import android.app.Notification;

public final class ActionBuilderHelper {
  public static void applyContextual(Notification.Action.Builder builder, boolean isContextual) {
    builder.setContextual(isContextual);
  }
}
