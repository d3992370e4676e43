/*
 * Sends each emitted Throwable to a static logging call chosen by the selector. Every selector
 * except 1 goes to Logger.logException, and 1 goes to
 * CouponsListingController.logSelectionErrorQuietly.
 */
package app.dispatch2;

import com.ralnotec.sdk.coupons.controller.CouponsListingController;

/** Routes each emitted error to the handler picked by the selector. */
public final class ThrowableLoggingConsumer implements io.reactivex.functions.Consumer {
    public final int selector;

    public ThrowableLoggingConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object value) {
        switch (selector) {
            case 0:
                com.ralnotec.sdk.utilities.Logger.logException((Throwable) value);
                return;
            case 1:
                CouponsListingController.logSelectionErrorQuietly((Throwable) value);
                return;
            case 2:
                com.ralnotec.sdk.utilities.Logger.logException((Throwable) value);
                return;
            default:
                com.ralnotec.sdk.utilities.Logger.logException((Throwable) value);
                return;
        }
    }
}
