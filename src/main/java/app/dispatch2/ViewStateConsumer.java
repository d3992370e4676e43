/*
 * Routes each emission to one of seven handlers chosen by the selector fixed at construction,
 * casting the stored target to each handler's class and casting the value only where the handler
 * needs a specific type. Selector 0 ignores the value and uses the emission only as a trigger for
 * clearSearchQuery, while selector 4 passes the value uncast.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationGlobalSearchController;
import com.ralnotec.recharge.controller.MobileController;
import com.ralnotec.recharge.model.RemoveAbandonmentCartResponse;
import com.ralnotec.recharge.presenter.HomePresenter;
import com.ralnotec.sdk.base.cartreview.CartReviewPresenter;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.mvvm.BaseViewModel;
import com.ralnotec.sdk.mvvm.LCEState;
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter;

/** Routes each emitted value to the handler picked by the selector. */
public final class ViewStateConsumer implements io.reactivex.functions.Consumer {
    public final int selector;

    public final Object target;

    public ViewStateConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                ((DonationGlobalSearchController) target).clearSearchQuery();
                return;
            case 1:
                ((MobileController) target).isLandingCouponOpen((Boolean) value);
                return;
            case 2:
                ((HomePresenter) target).onRemoveAbandonmentCartResponse((RemoveAbandonmentCartResponse) value);
                return;
            case 3:
                CartReviewPresenter.notifyOrderCreationFailed((CartReviewPresenter) target, (Throwable) value);
                return;
            case 4:
                ((CalendarActivity) target).onReturnCta2Clicked(value);
                return;
            case 5:
                // Here the target must be an LCEState, not a view model, and it is handed to the
                // static BaseViewModel.setContentSafely together with the uncast value.
                BaseViewModel.setContentSafely((LCEState) target, value);
                return;
            default:
                ((TravellerProfilePresenter) target).handleAddError((Throwable) value);
                return;
        }
    }
}
