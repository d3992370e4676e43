/*
 * A stateless RxJava Consumer with three routes: mode 0 passes the raw value to
 * DonationUserFormController, mode 1 passes a Throwable to CalendarActivity, and every other mode
 * logs the Throwable.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationUserFormController;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.functions.Consumer;

public final class LogErrorConsumer implements Consumer {
    public final int mode;

    public LogErrorConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (this.mode) {
            case 0:
                DonationUserFormController.onProgressBarClick(obj);
                return;
            case 1:
                CalendarActivity.rethrowFareError((Throwable) obj);
                return;
            // Modes from 2 upward, and negative modes, fall through here and require a Throwable
            // value.
            default:
                Logger.logException((Throwable) obj);
                return;
        }
    }
}
