/*
 * RxJava error callback that casts the received value to Throwable and logs it, choosing the
 * logger by the code fixed at construction.
 */
package app.errors;

import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.functions.Consumer;

public final class LoggingErrorConsumer implements Consumer {

    public final int code;

    public LoggingErrorConsumer(int codeL) {
        code = codeL;
    }

    @Override
    public final void accept(Object i) {

        // Only code 2 uses Logger.log; every other code uses logException.
        switch (code) {
            case 0: {
                Logger.logException((Throwable) i);
                return;
            }
            case 2: {
                Logger.log((Throwable) i);
                return;
            }
            case 1: {
                Logger.logException((Throwable) i);
                return;
            }
            default: {
                Logger.logException((Throwable) i);
                return;
            }
        }
    }
}
