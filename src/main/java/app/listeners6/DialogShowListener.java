package app.listeners6;

import android.content.DialogInterface;

/**
 * An empty OnShowListener; installing it has no effect when the dialog appears.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
  public DialogShowListener() {
  }

  @Override
  public final void onShow(DialogInterface dialog) {
    // Nothing to do when the dialog is shown.
  }
}
