/*
 * Routes one RxJava stream value into the SDK's handlers, with the branch fixed by the kind given
 * to the constructor. Each branch casts the value to the type its handler takes, so a consumer
 * whose kind does not match its stream's element type fails with ClassCastException.
 */
package sdk.callbacks;

import com.common.master.proto.messages.ThirdPartySdkConfigResponse;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.SdkUpdateHandler;

import io.reactivex.functions.Consumer;

// Kind 0 logs an error; any other kind handles a fetched SDK config.
public final class SdkConfigConsumer implements Consumer {
    public final int kind;

    public SdkConfigConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (this.kind) {
            case 0:
                Logger.logException((Throwable) value);
                break;
            // Any kind other than 0 takes this branch.
            default:
                SdkUpdateHandler.onSdkCredentialsFetched((ThirdPartySdkConfigResponse) value);
                break;
        }
    }
}
