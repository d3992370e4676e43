/*
 * Sends each emitted Throwable to one of three static logging handlers, picked by the selector
 * fixed at construction; no target object is kept because every branch calls a static method.
 */
package app.dispatch2;

import com.ralnotec.provider_sdk.provider.NucleiSdkInternal;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;

/** Routes each emitted error to the handler picked by the selector. */
public final class ErrorHandlingConsumer implements io.reactivex.functions.Consumer {
    public final int selector;

    public ErrorHandlingConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                // Every branch casts the value to Throwable, so a non-Throwable emission throws
                // ClassCastException.
                com.ralnotec.sdk.utilities.Logger.logException((Throwable) value);
                return;
            case 1:
                NucleiSdkInternal.logSdkConfigObserverError((Throwable) value);
                return;
            default:
                BaseLocationComponentController.logRecentSearchesFailure((Throwable) value);
                return;
        }
    }
}
