/*
 * A single View focus listener shared by two controllers: it forwards the view and its new focus
 * state to DonationCauseDetailController for mode 0 and to DthController for every other mode.
 */
package app.dispatch2;

import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.ralnotec.donation.controller.DonationCauseDetailController;
import com.ralnotec.recharge.controller.DthController;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int mode;
    public final Controller controller;

    public FocusChangeDispatcher(Controller controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                DonationCauseDetailController.dispatchEdtAmountFocusChange((DonationCauseDetailController) this.controller, view, hasFocus);
                return;
            // Every non-zero mode reaches this branch, so the controller must be a DthController
            // or the cast fails on the first focus change.
            default:
                DthController.handleFocusChange((DthController) this.controller, view, hasFocus);
                return;
        }
    }
}
