/*
 * An RxJava Consumer that sends each emitted item to a handler chosen by the selector fixed at
 * construction. The captured target is cast to the type that branch needs. Item types differ per
 * branch (Throwable, Boolean, bill or transaction responses, Integer), so a selector paired with
 * the wrong stream fails with ClassCastException at the cast.
 */
package app.actions;

import com.torbetra.commonservice.proto.messages.AllTransactionResponse;
import com.torbetra.commonservice.proto.messages.Transaction;
import com.torverio.recharge.proto.messages.v1.GetBillResponse;
import com.ralnotec.onboarding.presenter.OtpVerifyPresenter;
import com.ralnotec.recharge.controller.DataCardController;
import com.ralnotec.recharge.presenter.MobilePresenter;
import com.ralnotec.sdk.base.mytransaction.grpc.CategoryTransactionHistoryPresenterContract;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.coupons.dialog.CouponsConditionsDialogForFlutter;
import com.ralnotec.sdk.helpsupport.transaction.HelpTransactionController;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter;

import io.reactivex.functions.Consumer;

public final class ResultConsumer
        implements Consumer
{

    public ResultConsumer(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void accept(Object obj) throws Exception
    {
        // Selectors 0 to 7 each map to one handler. Any other value, such as 8 or -1, reaches the
        // traveller profile error handler.
        switch (kind)
        {
        case 0:
            OtpVerifyPresenter.forwardRequestOtpAgainFailure((OtpVerifyPresenter)target, (Throwable)obj);
            break;

        case 1:
            DataCardController.invokeCollapseExpandState((DataCardController)target, (Boolean)obj);
            break;

        case 2:
            MobilePresenter.forwardGetBillResponse((MobilePresenter)target, (GetBillResponse)obj);
            break;

        case 3:
            ((CategoryTransactionHistoryPresenterContract.View)target).setContent((AllTransactionResponse)obj);
            break;

        case 4:
            CalendarActivity.rethrowDepartSelected((CalendarActivity)target, (Boolean)obj);
            break;

        case 5:
            // The item is passed without a cast, so any emitted value is accepted.
            CouponsConditionsDialogForFlutter.handleDismissClick((CouponsConditionsDialogForFlutter)target, obj);
            break;

        case 6:
            HelpTransactionController.forwardOpenWriteToUsForTransaction((HelpTransactionController)target, (Transaction)obj);
            break;

        case 7:
            // Here the target is an executor rather than a presenter or controller, and the item
            // must be an Integer.
            RxUtil.notifyOnInit((RxUtil.Executor)target, (Integer)obj);
            break;

        default:
            // The default expects a Throwable, so a stray selector used with a non-error stream
            // fails at this cast.
            TravellerProfilePresenter.onEditErrorHandlerStatic((TravellerProfilePresenter)target, (Throwable)obj);
            break;
        }
    }

    public final int kind;
    public final Object target;
}
