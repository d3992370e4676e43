/*
 * RxJava error callback that casts each received value to Throwable and passes it to one of
 * several loggers, chosen by the code fixed at construction.
 */
package app.errors;

import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.coupons.controller.CouponsListingController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.wallet.NuWalletController;

import io.reactivex.functions.Consumer;

public final class ControllerErrorConsumer implements Consumer {

    public final int code;

    public ControllerErrorConsumer(int code) {
        this.code = code;
    }

    @Override
    public final void accept(Object t) throws Exception {

        // Codes 0 and 3 both go to the general exception logger. A value that is not a Throwable
        // fails the cast with ClassCastException.
        switch (code) {

            case 0: {
                Logger.logException((Throwable) t);
                return;
            }

            case 1: {
                BaseLocationComponentController.logBackButtonFailure((Throwable) t);
                return;
            }

            case 2: {
                CouponsListingController.logThrowableMessageQuietly((Throwable) t);
                return;
            }

            case 3: {
                Logger.logException((Throwable) t);
                return;
            }

            // Any code outside 0 to 3, negatives included, reaches the wallet click reporter.
            default: {
                NuWalletController.reportClickError((Throwable) t);
                return;
            }
        }
    }
}
