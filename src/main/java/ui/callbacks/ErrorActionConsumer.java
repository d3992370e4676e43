/*
 * Dispatches an error emitted by an RxJava stream to a logging or authorization handler chosen by
 * the kind given to the constructor. Each branch casts the value to Throwable, so the consumer
 * only fits error streams.
 */
package ui.callbacks;

import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.functions.Consumer;

// Hands an emitted error to the handler selected by kind.
public final class ErrorActionConsumer implements Consumer {
    public final int kind;

    public ErrorActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (this.kind) {
            case 0:
                Logger.logException((Throwable) value);
                break;
            case 1:
                NetworkModule.onAuthorizationFail((Throwable) value);
                break;
            // Kinds 0 and 2 both end in the same logging call.
            case 2:
                Logger.logException((Throwable) value);
                break;
            // Any kind above 2, or any negative kind, reaches this handler.
            default:
                UniversalAddEditTravellerDialog.logException((Throwable) value);
                break;
        }
    }
}
