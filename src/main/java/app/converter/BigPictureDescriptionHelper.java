/*
 * Forwards a content description for the picture to a big-picture notification style.
 */
package app.converter;

import android.app.Notification;

public final class BigPictureDescriptionHelper {
  public static void applyContentDescription(Notification.BigPictureStyle style, CharSequence contentDescription) {
    style.setContentDescription(contentDescription);
  }
}
