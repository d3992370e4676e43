/*
 * Holds an object and an integer selector for use as a view function or a presenter view action.
 * call() either hides a loader or retries the transaction pager, depending on the selector. run()
 * always treats the object as a coupon response for the view it receives.
 */
package app.actions;

import com.torbetra.commonservice.proto.messages.ApplyCouponsResponse;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.ralnotec.onboarding.view.OtpVerifyView;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryPagerController;
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract;
import com.ralnotec.sdk.coupons.presenter.CouponsListPresenter;
import com.ralnotec.sdk.functions.ViewFunction;

public final class CouponApplyAction
        implements ViewFunction, MvpBasePresenter.ViewAction
{

    public CouponApplyAction(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void call()
    {
        // Only 0 is special; any other value, such as 1 or 5, casts the target to the pager
        // controller and retries.
        switch (kind)
        {
        case 0:
            ((OtpVerifyView)target).hideLoader();
            break;

        default:
            TransactionHistoryPagerController.retryOnTryAgain((TransactionHistoryPagerController)target);
            break;
        }
    }

    @Override
    public final void run(Object obj)
    {
        // run() ignores kind, so the target must be an apply-coupons response for this path.
        CouponsListPresenter.dispatchApplyFailure((ApplyCouponsResponse)target, (CouponsViewPresenterContract.View)obj);
    }

    public final int kind;
    public final Object target;
}
