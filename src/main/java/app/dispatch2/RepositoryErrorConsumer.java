/*
 * Handles each emission with a static call chosen by the selector: 0 and 1 log a Throwable through
 * two different Logger methods, while any other selector passes a Boolean to
 * LandingGridRepositoryImpl.onStoreResult.
 */
package app.dispatch2;

import com.ralnotec.sdk.db.daowrapper.LandingGridRepositoryImpl;

/** Routes each emitted value to the handler picked by the selector. */
public final class RepositoryErrorConsumer implements io.reactivex.functions.Consumer {
    public final int selector;

    public RepositoryErrorConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                com.ralnotec.sdk.utilities.Logger.logException((Throwable) value);
                return;
            case 1:
                com.ralnotec.sdk.utilities.Logger.log((Throwable) value);
                return;
            default:
                // Unlike the other branches, this one expects a Boolean rather than a Throwable.
                LandingGridRepositoryImpl.onStoreResult((Boolean) value);
                return;
        }
    }
}
