/*
 * Forwards a Throwable from an RxJava stream to one of two static error handlers chosen by the
 * integer type; unlike the other consumers it holds no target object.
 */
package app.consumers2;

import com.ralnotec.sdk.base.locationpicker.controller.BaseSearchResultController;
import com.ralnotec.sdk.base.views.AddOnLayout;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int type;

    public ErrorConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object p0) throws Exception {
        switch (this.type) {
            case 0:
                BaseSearchResultController.onSearchError((Throwable) p0);
                return;
            // Every type except 0 falls through to the add-on error handler.
            default:
                AddOnLayout.onAddOnError((Throwable) p0);
                return;
        }
    }
}
