/*
 * Holds an object and an integer selector for use as a view function or a presenter view action.
 * call() picks one of three targets by the selector. run() ignores the selector and always treats
 * the object as a cart review response for the view it receives.
 */
package app.actions;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.ralnotec.onboarding.view.OtpVerifyView;
import com.ralnotec.sdk.base.cartreview.CartReviewPresenter;
import com.ralnotec.sdk.base.cartreview.CartReviewViewBase;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryCategoryController;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.helpsupport.transaction.HelpTransactionController;
import com.ralnotec.sdk.model.CartReviewResponse;

public final class CartReviewDispatchAction
        implements ViewFunction, MvpBasePresenter.ViewAction
{

    public CartReviewDispatchAction(Object obj, int i)
    {
        // The selector is fixed at construction and only affects call().
        kind = i;
        target = obj;
    }

    @Override
    public final void call()
    {
        // Selector 0 hides the loader and 2 forwards to the category controller. Every other
        // value, such as 1 or -1, falls to the help transaction controller.
        switch (kind)
        {
        case 0:
            ((OtpVerifyView)target).hideLoader();
            break;

        case 2:
            TransactionHistoryCategoryController.forwardViewCall((TransactionHistoryCategoryController)target);
            break;

        default:
            HelpTransactionController.forwardViewCall((HelpTransactionController)target);
            break;
        }
    }

    @Override
    public final void run(Object obj)
    {
        // The selector is not consulted here, so the target must be a cart review response
        // whatever kind was given.
        CartReviewPresenter.notifyCartRefreshed((CartReviewResponse)target, (CartReviewViewBase)obj);
    }

    public final int kind;
    public final Object target;
}
