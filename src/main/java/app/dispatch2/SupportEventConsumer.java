/*
 * An RxJava Consumer that forwards each value to one of three static handlers selected by mode,
 * passing the stored target cast to that handler's class. Only the default branch narrows the
 * value, to String.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationUserFormController;
import com.ralnotec.sdk.helpsupport.writetous.SupportTicketPopup;
import com.ralnotec.sdk.user.UserManager;

import io.reactivex.functions.Consumer;

public final class SupportEventConsumer implements Consumer {
    public final int mode;
    public final Object target;

    public SupportEventConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (this.mode) {
            case 0:
                DonationUserFormController.onProceedClick((DonationUserFormController) this.target, obj);
                return;
            case 1:
                SupportTicketPopup.invokeEmitOkay((SupportTicketPopup) this.target, obj);
                return;
            // Reached for every mode except 0 and 1.
            default:
                UserManager.handleStringResult((UserManager) this.target, (String) obj);
                return;
        }
    }
}
