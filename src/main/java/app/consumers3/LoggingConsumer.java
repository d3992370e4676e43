/*
 * Rx consumer that routes each received value by type: 0 hands it to the SDK logger and 1 to the
 * ad-load failure logger, both as a Throwable; any other type passes it to the contact picker as a
 * HashMap.
 */
package app.consumers3;

import com.ralnotec.sdk.dfp.utils.DfpApiUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.web.helper.contact_service.contact_picker.ContactPicker;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class LoggingConsumer
        implements Consumer
{
    public final int type;

    public LoggingConsumer(final int type) {
        this.type = type;
    }

    @Override
    public final void accept(final Object o) throws Exception {
        int type = this.type;
        // The value must match the chosen cast, or a ClassCastException is thrown.
        switch (type) {
            case 0: {
                Logger.log((Throwable) o);
                return;
            }
            case 1:
                DfpApiUtil.logLoadFailure((Throwable) o);
                return;
            default:
                ContactPicker.notifyResult((HashMap) o);
                return;
        }
    }
}
