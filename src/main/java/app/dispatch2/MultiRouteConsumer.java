/*
 * Routes each emission of an RxJava stream to one of nine handlers on different classes, chosen by
 * the selector fixed at construction. Each branch calls a static method that takes the target,
 * cast to its owning class, plus the value. Only three branches cast the value: a kotlin Triple
 * for 2, a Throwable for 5 and a UserWalletResponse for 6. The other branches pass it as a plain
 * Object, so any emission type is accepted there.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationCauseDetailController;
import com.ralnotec.recharge.controller.DthController;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.coupons.controller.CouponsListingController;
import com.ralnotec.sdk.datafetcher.userdatafetcher.UserDetailsFetcher;
import com.ralnotec.sdk.landing.presenter.LandingPresenter;
import com.ralnotec.sdk.universaltravellerprofile.customviews.DateInputLayoutWrapper;
import com.ralnotec.sdk.wallet.NuWalletController;

/** Routes each emitted value to the handler picked by the selector. */
public final class MultiRouteConsumer implements io.reactivex.functions.Consumer {
    /**
     * Values 0 to 7 pick named cases; any other value, negative included, reaches
     * NuWalletController.dispatchWalletClick.
     */
    public final int selector;

    public final Object target;

    public MultiRouteConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                DonationCauseDetailController.dispatchRetryClick((DonationCauseDetailController) target, value);
                return;
            case 1:
                DthController.consumeSignal((DthController) target, value);
                return;
            case 2:
                // The emission must be a kotlin.Triple; any other non-null value throws
                // ClassCastException before the handler runs.
                NucleiApplication.handleCleverTapCredentials((NucleiApplication) target, (kotlin.Triple) value);
                return;
            case 3:
                BaseLocationComponentController.handleBackButtonClick((BaseLocationComponentController) target, value);
                return;
            case 4:
                CouponsListingController.onApplyClickFor((CouponsListingController) target, value);
                return;
            case 5:
                UserDetailsFetcher.forwardFailure((UserDetailsFetcher) target, (Throwable) value);
                return;
            case 6:
                LandingPresenter.forwardWalletResponse((LandingPresenter) target, (com.torbetra.commonservice.proto.messages.UserWalletResponse) value);
                return;
            case 7:
                DateInputLayoutWrapper.openDatePickerFor((DateInputLayoutWrapper) target, value);
                return;
            default:
                NuWalletController.dispatchWalletClick((NuWalletController) target, value);
                return;
        }
    }
}
