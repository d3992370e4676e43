/*
 * A stateless RxJava Consumer whose mode picks one of five static handlers. Modes 0 and 1 both
 * send the Throwable to Logger.logException, mode 2 passes the raw value to RxViewUtil, and mode 3
 * and the default hand the Throwable to controller-specific logging.
 */
package app.dispatch2;

import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public final int mode;

    public ErrorLogConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (this.mode) {
            case 0:
                Logger.logException((Throwable) obj);
                return;
            case 1:
                Logger.logException((Throwable) obj);
                return;
            // Only this branch forwards the value without a cast, so it accepts any emitted type.
            case 2:
                RxViewUtil.disableClickLambda1(obj);
                return;
            case 3:
                BaseLocationComponentController.logGpsLayoutFailure((Throwable) obj);
                return;
            default:
                UniversalAddEditTravellerDialog.logError((Throwable) obj);
                return;
        }
    }
}
