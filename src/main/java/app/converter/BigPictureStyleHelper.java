/*
 * Tells a big-picture notification style whether to show its picture when collapsed.
 */
package app.converter;

import android.app.Notification;

public final class BigPictureStyleHelper {
  public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
    style.showBigPictureWhenCollapsed(show);
  }
}
