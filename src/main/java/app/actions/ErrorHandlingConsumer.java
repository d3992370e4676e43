/*
 * An RxJava Consumer that routes each emitted item to one static handler, chosen by the selector
 * given at construction, and passes the captured target first. Most branches cast the item to
 * Throwable, but branch 3 passes it untyped and branch 4 expects an Integer. The selector must
 * therefore match what the upstream stream emits.
 */
package app.actions;

import com.ralnotec.onboarding.presenter.OtpVerifyPresenter;
import com.ralnotec.recharge.presenter.MobilePresenter;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryListItemViewHolder;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.deeplink.DeeplinkHandlerActivity;
import com.ralnotec.sdk.helpsupport.transaction.HelpTransactionController;

import io.reactivex.functions.Consumer;

public final class ErrorHandlingConsumer
        implements Consumer
{

    public ErrorHandlingConsumer(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void accept(Object obj) throws Exception
    {
        // Values 0 to 4 map to fixed handlers. Anything else, for example 5 or -1, goes to the
        // help transaction error logger.
        switch (kind)
        {
        case 0:
            OtpVerifyPresenter.forwardSubmitOtpError((OtpVerifyPresenter)target, (Throwable)obj);
            break;

        case 1:
            MobilePresenter.forwardError((MobilePresenter)target, (Throwable)obj);
            break;

        case 2:
            TransactionHistoryListItemViewHolder.reportException((TransactionHistoryListItemViewHolder)target, (Throwable)obj);
            break;

        case 3:
            // The item is passed as a plain Object, so no cast can fail in this branch.
            CalendarActivity.rethrowTabOneCta((CalendarActivity)target, obj);
            break;

        case 4:
            // The cast throws ClassCastException if the emitted item is not an Integer.
            DeeplinkHandlerActivity.forwardIntValue((DeeplinkHandlerActivity)target, (Integer)obj);
            break;

        default:
            HelpTransactionController.forwardLogError((HelpTransactionController)target, (Throwable)obj);
            break;
        }
    }

    public final int kind;
    public final Object target;
}
