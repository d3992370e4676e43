/*
 * Logs each emitted value through Logger.logException after casting it to Throwable. The mode is
 * stored, but the switch has only a default branch, so every mode behaves the same.
 */
package app.dispatch2;

import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.functions.Consumer;

public final class LoggingConsumer implements Consumer {
    public final int mode;

    public LoggingConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            default:
                Logger.logException((Throwable) obj);
                return;
        }
    }
}
