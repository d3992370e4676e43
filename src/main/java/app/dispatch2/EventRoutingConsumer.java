/*
 * Dispatches each emitted value to one of seven handlers, chosen once by the selector passed to
 * the constructor. accept casts the stored target to the handler's class and the value to that
 * handler's parameter type, then returns right after the call, so exactly one handler runs per
 * emission. Values are typed per case: Throwable for 1 and 4, Boolean for 2, AbandonCartResponse
 * for 3, a Location for 5 and String for the default.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationCauseListingController;
import com.ralnotec.onboarding.presenter.SignInPresenter;
import com.ralnotec.recharge.activity.RechargeLandingActivity;
import com.ralnotec.recharge.controller.HomeController;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.presenter.DataCardControllerPresenter;
import com.ralnotec.sdk.base.locationpicker.controller.BaseSearchResultController;
import com.ralnotec.sdk.base.views.AddOnLayout;

/** Routes each emitted value to the handler picked by the selector. */
public final class EventRoutingConsumer implements io.reactivex.functions.Consumer {
    public final int selector;

    public final Object target;

    public EventRoutingConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                DonationCauseListingController.lambdaCloseClick((DonationCauseListingController) target, value);
                return;
            case 1:
                ((SignInPresenter) target).logException((Throwable) value);
                return;
            case 2:
                RechargeLandingActivity.lambdaOnOptionsItemSelected((RechargeLandingActivity) target, (Boolean) value);
                return;
            case 3:
                HomeController.openTabForAbandonmentResponse((HomeController) target, (AbandonCartResponse) value);
                return;
            case 4:
                DataCardControllerPresenter.handleFailure((DataCardControllerPresenter) target, (Throwable) value);
                return;
            case 5:
                ((BaseSearchResultController) target).onSearchResultClick((com.ralnotec.sdk.calendar.model.CalendarRequest.Location) value);
                return;
            default:
                // Reached by any selector outside 0 to 5.
                AddOnLayout.onTermsUrlEmitted((AddOnLayout) target, (String) value);
                return;
        }
    }
}
