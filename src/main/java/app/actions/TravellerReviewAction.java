/*
 * Holds an object and an integer selector for use as a view function or a presenter view action.
 * call() either shows a loader or queries the cart review activity, depending on the selector.
 * run() always passes the object as a response status to the traveller profile view it receives.
 */
package app.actions;

import com.torverio.proto.message.ResponseStatus;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.ralnotec.onboarding.view.OtpVerifyView;
import com.ralnotec.sdk.base.cartreviewgrpc.BaseCartReviewActivity;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter;
import com.ralnotec.sdk.universaltravellerprofile.presenter.views.TravellerProfileView;

public final class TravellerReviewAction
        implements ViewFunction, MvpBasePresenter.ViewAction
{

    public TravellerReviewAction(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void call()
    {
        // 0 shows the loader. Any other value calls the activity's getter and discards the
        // returned listener.
        switch (kind)
        {
        case 0:
            ((OtpVerifyView)target).showLoader();
            break;

        default:
            ((BaseCartReviewActivity)target).getAmountInfoIconListener();
            break;
        }
    }

    @Override
    public final void run(Object obj)
    {
        // kind is not checked here, so the target must be a response status for this path.
        TravellerProfilePresenter.notifyDeleteSuccessStatus((ResponseStatus)target, (TravellerProfileView)obj);
    }

    public final int kind;
    public final Object target;
}
