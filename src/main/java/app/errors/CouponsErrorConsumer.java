/*
 * RxJava error callback that casts the received value to Throwable and logs it, with the code
 * fixed at construction choosing the logger.
 */
package app.errors;

import com.ralnotec.sdk.coupons.controller.CouponsListingController;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.functions.Consumer;

public final class CouponsErrorConsumer implements Consumer {

    public final int code;

    public CouponsErrorConsumer(int codeL) {
        code = codeL;
    }

    @Override
    public final void accept(Object i) throws Exception {

        // Only code 1 goes to the coupon listing's quiet message logger; 0, 2, 3 and every other
        // code take the general exception logger.
        switch (code) {
            case 0: {
                Logger.logException((Throwable) i);
                return;
            }
            case 2: {
                Logger.logException((Throwable) i);
                return;
            }
            case 3: {
                Logger.logException((Throwable) i);
                return;
            }
            case 1: {
                CouponsListingController.logThrowableMessageQuietly((Throwable) i);
                return;
            }
            default: {
                Logger.logException((Throwable) i);
                return;
            }
        }
    }
}
