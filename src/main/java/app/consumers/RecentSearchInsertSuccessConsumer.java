package app.consumers;

import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.functions.Consumer;

/**
 * Logs the outcome of a help-screen stream: kind 1 takes a failure (a Throwable) and logs it as an
 * exception; any other kind logs the value it is given.
 */
public final class RecentSearchInsertSuccessConsumer implements Consumer<Object> {
    private static final String TAG = "RecentSearch";
    private final int kind;

    public RecentSearchInsertSuccessConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1 && value instanceof Throwable) {
            Logger.logException(TAG, (Throwable) value);
        } else {
            Logger.log(TAG, value);
        }
    }
}
