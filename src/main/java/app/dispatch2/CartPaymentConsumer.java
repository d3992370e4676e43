/*
 * Forwards each value from an RxJava stream to one of seven handlers chosen by the selector fixed
 * at construction. In accept, the target is cast to the handler's owning type and the value to the
 * payload type that handler expects: Boolean for selectors 1, 2 and 5, Throwable for 3 and 4, a
 * PaymentResponse for any selector above 5 or below 0, and no cast for 0.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationLandingController;
import com.ralnotec.recharge.controller.DataCardController;
import com.ralnotec.recharge.controller.MobileController;
import com.ralnotec.recharge.presenter.MobilePresenter;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryCategoryPresenter;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.web.helper.cartreview.activity.CartReviewActivity;

/** Routes each emitted value to the handler picked by the selector. */
public final class CartPaymentConsumer implements io.reactivex.functions.Consumer {
    /**
     * Fixed for the instance; only 0 to 5 select named cases, and every other value reaches
     * deliverPaymentResponse.
     */
    public final int selector;

    public final Object target;

    public CartPaymentConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                DonationLandingController.forwardRetry((DonationLandingController) target, value);
                return;
            case 1:
                // A null emission passes the Boolean cast, since casting null never fails in Java;
                // only a non-Boolean value throws ClassCastException.
                DataCardController.invokeBrowsePlanShowError((DataCardController) target, (Boolean) value);
                return;
            case 2:
                ((MobileController) target).showAnimationForAnimation((Boolean) value);
                return;
            case 3:
                MobilePresenter.onFailure((MobilePresenter) target, (Throwable) value);
                return;
            case 4:
                TransactionHistoryCategoryPresenter.onFailure((TransactionHistoryCategoryPresenter) target, (Throwable) value);
                return;
            case 5:
                CalendarActivity.rethrowReturnSelected((CalendarActivity) target, (Boolean) value);
                return;
            default:
                CartReviewActivity.deliverPaymentResponse((CartReviewActivity) target, (com.torverio.creditscore.v1.message.CreditScoreMessages.PaymentResponse) value);
                return;
        }
    }
}
