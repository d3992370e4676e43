/*
 * Delegates every touch on a view to ExtensionsKtKt.handleContextMenuTouch and returns its result.
 */
package app.listeners6;

import android.view.MotionEvent;
import android.view.View;

import com.cysazo.upi.psp.utils.ExtensionsKtKt;

public final class ViewTouchListener implements View.OnTouchListener {
  public ViewTouchListener() {
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Returning true marks the event consumed, so the view's own touch handling does not run for
    // it.
    return ExtensionsKtKt.handleContextMenuTouch(event, view);
  }
}
