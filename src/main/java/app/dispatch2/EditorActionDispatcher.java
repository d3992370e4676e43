/*
 * Lets one TextView editor-action listener serve two Conductor controllers. Mode 0 sends the event
 * to DonationUserFormController and every other mode to MobileController, and the handler's
 * boolean is returned as the listener's result, which tells the TextView whether the action was
 * consumed.
 */
package app.dispatch2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.ralnotec.donation.controller.DonationUserFormController;
import com.ralnotec.recharge.controller.MobileController;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int mode;
    /**
     * Held as the base Controller type and cast on each event, so it must be of the controller
     * class its mode selects.
     */
    public final Controller controller;

    public EditorActionDispatcher(Controller controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                return DonationUserFormController.onEditorAction((DonationUserFormController) this.controller, textView, actionId, keyEvent);
            default:
                return MobileController.handleEditorAction((MobileController) this.controller, textView, actionId, keyEvent);
        }
    }
}
