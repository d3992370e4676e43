/*
 * Routes each emitted Throwable to a static handler chosen by the selector: 0 and 1 both call
 * Logger.logException, 2 calls NucleiAnalyticsTracker.onHeartbeatError, and any other value calls
 * CouponsListingController.logSelectionFailureQuietly.
 */
package app.dispatch2;

import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.coupons.controller.CouponsListingController;

/** Routes each emitted error to the handler picked by the selector. */
public final class ThrowableRouterConsumer implements io.reactivex.functions.Consumer {
    /**
     * No target is held because every branch is static, so the selector alone decides the
     * behaviour; every branch also requires a Throwable value.
     */
    public final int selector;

    public ThrowableRouterConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                com.ralnotec.sdk.utilities.Logger.logException((Throwable) value);
                return;
            case 1:
                com.ralnotec.sdk.utilities.Logger.logException((Throwable) value);
                return;
            case 2:
                NucleiAnalyticsTracker.onHeartbeatError((Throwable) value);
                return;
            default:
                CouponsListingController.logSelectionFailureQuietly((Throwable) value);
                return;
        }
    }
}
