/*
 * Rx consumer holding a type plus a fixed target and argument. Type 0 triggers a deep-link action
 * on an order details activity with the argument as a Map and the received value. Any other type
 * reports the received Throwable as a request error.
 */
package app.consumers3;

import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsActivity;
import com.ralnotec.sdk.user.UserManager;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class OrderOrErrorConsumer
        implements Consumer
{
    public final int type;
    public final Object target;
    public final Object argument;

    public OrderOrErrorConsumer(final int type, final Object target, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(final Object o) throws Exception {
        int type = this.type;
        // For any type other than 0, the default branch runs, so target must then be a UserManager
        // and argument a String.
        switch (type) {
            default: {
                final Object target = this.target;
                UserManager.onRequestError(
                    (UserManager)target,
                    (String)this.argument, (Throwable) o);
                return;
            }
            case 0:
                OrderDetailsActivity.triggerDeepLinkAction(
                    (OrderDetailsActivity)this.target, (Map) this.argument, o);
                return;
        }
    }
}
