/*
 * Logs a Throwable emitted by an RxJava stream, with the kind given to the constructor choosing
 * between the general logger and the credential manager's error logger.
 */
package ui.callbacks;

import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.ThirdPartyCredentialManager;

import io.reactivex.functions.Consumer;

// Hands an emitted error to the handler selected by kind.
public final class ExceptionConsumer implements Consumer {
    public final int kind;

    public ExceptionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (this.kind) {
            case 0:
                Logger.logException((Throwable) value);
                break;
            // Every kind except 0, negative ones included, takes this branch.
            default:
                ThirdPartyCredentialManager.logUpdateCleverTapError((Throwable) value);
                break;
        }
    }
}
