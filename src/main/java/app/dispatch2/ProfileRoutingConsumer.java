/*
 * Maps each emitted value to one of nine handlers chosen by the selector fixed at construction,
 * mixing direct instance calls on the cast target with static methods that take the target as an
 * argument. Two branches ignore the emission entirely and use it only as a trigger, so for them
 * the value's type does not matter. The other branches cast the value to Boolean, Throwable,
 * PaymentOrderResponse, Transaction or TravellerProfileResponse as their handler needs.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationGlobalSearchController;
import com.ralnotec.recharge.controller.MobileController;
import com.ralnotec.recharge.presenter.HomePresenter;
import com.ralnotec.sdk.base.cartreview.CartReviewPresenter;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryCategoryController;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.coupons.controller.NuCouponController;
import com.ralnotec.sdk.helpsupport.section.HelpSectionController;
import com.ralnotec.sdk.model.PaymentOrderResponse;
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter;

/** Routes each emitted value to the handler picked by the selector. */
public final class ProfileRoutingConsumer implements io.reactivex.functions.Consumer {
    public final int selector;

    public final Object target;

    public ProfileRoutingConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                ((DonationGlobalSearchController) target).callApi();
                return;
            case 1:
                ((MobileController) target).isUserFTU((Boolean) value);
                return;
            case 2:
                ((HomePresenter) target).onValidationDataError((Throwable) value);
                return;
            case 3:
                CartReviewPresenter.handleOrderResponse((CartReviewPresenter) target, (PaymentOrderResponse) value);
                return;
            case 4:
                ((TransactionHistoryCategoryController) target).moveToOrderDetailsPage((com.torbetra.commonservice.proto.messages.Transaction) value);
                return;
            case 5:
                ((CalendarActivity) target).onReturnCta1Clicked(value);
                return;
            case 6:
                ((NuCouponController) target).showCouponsDialog();
                return;
            case 7:
                ((HelpSectionController) target).retryIfConnected(value);
                return;
            default:
                ((TravellerProfilePresenter) target).handleAddResponse((com.torverio.userservices.proto.messages.TravellerProfileResponse) value);
                return;
        }
    }
}
