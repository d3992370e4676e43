/*
 * Wraps one captured object so it can serve as either a view function or a presenter view action,
 * and casts that object to a different type depending on which method is invoked.
 */
package app.actions;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.ralnotec.onboarding.view.OtpVerifyView;
import com.ralnotec.sdk.base.cartreview.CartReviewPresenter;
import com.ralnotec.sdk.base.cartreview.CartReviewViewBase;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.model.PaymentOrderResponse;

public final class CartReviewAction
        implements ViewFunction, MvpBasePresenter.ViewAction
{

    public CartReviewAction(Object obj)
    {
        // Both entry points read this one field, so the caller must pass an object matching the
        // method that will run, or the cast throws ClassCastException.
        target = obj;
    }

    @Override
    public final void call()
    {
        ((OtpVerifyView)target).hideLoader();
    }

    @Override
    public final void run(Object obj)
    {
        // Pairs the stored response with the view supplied at run time and hands both to the
        // presenter's static helper.
        CartReviewPresenter.notifyPaymentReady((PaymentOrderResponse)target, (CartReviewViewBase)obj);
    }

    public final Object target;
}
