/*
 * Sends each emitted Throwable to a static logging handler chosen by the selector. Selectors 0 and
 * 1 both go to Logger.logException, and any other value goes to
 * CategoryRecentSearchAdapter.logAddFailure.
 */
package app.dispatch2;

import com.ralnotec.sdk.db.daowrapper.CategoryRecentSearchAdapter;

/** Routes each emitted error to the handler picked by the selector. */
public final class RecentSearchErrorConsumer implements io.reactivex.functions.Consumer {
    public final int selector;

    public RecentSearchErrorConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                // Every branch casts to Throwable, so a non-Throwable emission throws
                // ClassCastException.
                com.ralnotec.sdk.utilities.Logger.logException((Throwable) value);
                return;
            case 1:
                com.ralnotec.sdk.utilities.Logger.logException((Throwable) value);
                return;
            default:
                CategoryRecentSearchAdapter.logAddFailure((Throwable) value);
                return;
        }
    }
}
