/*
 * Adapts one RxJava Consumer to six different handlers: the selector given at construction picks a
 * case in accept, which casts the stored target and the emitted value to the types that handler
 * expects and calls it. Selector and target never change after construction, so each instance
 * always forwards to the same handler.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationCauseListingController;
import com.ralnotec.recharge.activity.RechargeLandingActivity;
import com.ralnotec.recharge.controller.HomeController;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.presenter.DthControllerPresenter;
import com.ralnotec.sdk.base.cartreview.BaseCartReviewActivity;
import com.ralnotec.sdk.helpsupport.search.HelpSearchController;

/** Routes each emitted value to the handler picked by the selector. */
public final class CartActionConsumer implements io.reactivex.functions.Consumer {
    /**
     * Any value other than 0 to 4, including negatives, falls to the default HelpSearchController
     * branch.
     */
    public final int selector;

    /**
     * Must be an instance of the class cast in the chosen case, or accept throws
     * ClassCastException on the first emission.
     */
    public final Object target;

    public CartActionConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                ((DonationCauseListingController) target).handleRetryClick(value);
                return;
            case 1:
                ((RechargeLandingActivity) target).onNewIntentLambda((Integer) value);
                return;
            case 2:
                ((HomeController) target).removeAbandonmentCartFromListNResponse((Integer) value);
                return;
            case 3:
                DthControllerPresenter.onCartIdResponse((DthControllerPresenter) target, (CartIDResponse) value);
                return;
            case 4:
                BaseCartReviewActivity.runProceedToPay((BaseCartReviewActivity) target, value);
                return;
            default:
                HelpSearchController.onSearchSignal((HelpSearchController) target, value);
                return;
        }
    }
}
