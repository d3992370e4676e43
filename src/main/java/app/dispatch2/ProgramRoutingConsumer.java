/*
 * Passes each emitted value to one of six static handlers, selected once by the constructor's
 * selector, with the target cast to the handler's class as the first argument. Value casts differ
 * per case: ProgramNgoData for 0, Boolean for 1, Throwable for 2, none for 3 and 4, and
 * TravellerProfileResponse for the default.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationLandingController;
import com.ralnotec.recharge.controller.MobileController;
import com.ralnotec.recharge.presenter.HomePresenter;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.coupons.controller.NuCouponController;
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter;

/** Routes each emitted value to the handler picked by the selector. */
public final class ProgramRoutingConsumer implements io.reactivex.functions.Consumer {
    /**
     * Values 0 to 4 pick named cases; every other int falls to onAddResponseStatic.
     */
    public final int selector;

    /**
     * A mismatch between this object's class and the chosen case surfaces only when the first
     * value arrives, as a ClassCastException from accept.
     */
    public final Object target;

    public ProgramRoutingConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                DonationLandingController.forwardRecommendedItemClick((DonationLandingController) target, (com.torverio.donation.v1.messages.ProgramNgoData) value);
                return;
            case 1:
                MobileController.onSwitchChanged((MobileController) target, (Boolean) value);
                return;
            case 2:
                HomePresenter.forwardLogException((HomePresenter) target, (Throwable) value);
                return;
            case 3:
                CalendarActivity.rethrowReturnCta1((CalendarActivity) target, value);
                return;
            case 4:
                NuCouponController.forwardCartChangedEvent((NuCouponController) target, value);
                return;
            default:
                TravellerProfilePresenter.onAddResponseStatic((TravellerProfilePresenter) target, (com.torverio.userservices.proto.messages.TravellerProfileResponse) value);
                return;
        }
    }
}
