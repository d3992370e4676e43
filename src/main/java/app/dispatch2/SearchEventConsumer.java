/*
 * Forwards each emission to one of nine handlers on different classes, chosen by the selector
 * fixed at construction. accept casts the target to the handler's class and the value to its
 * expected type, then returns after that one call. Values are typed per case: String for 0,
 * Throwable for 1 and 4, Boolean for 2, protobuf response messages for 3 and the default,
 * CouponSelectionData for 5, any object for 6, and an rxbinding TextViewTextChangeEvent for 7.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationCauseListingController;
import com.ralnotec.donation.presenter.DonationGlobalSearchPresenter;
import com.ralnotec.recharge.controller.DthController;
import com.ralnotec.sdk.addOn.NuAddOnPresenter;
import com.ralnotec.sdk.base.locationpicker.controller.BaseRecentSearchesController;
import com.ralnotec.sdk.coupons.controller.CouponsListingController;
import com.ralnotec.sdk.helpsupport.search.HelpSearchController;
import com.ralnotec.sdk.universaltravellerprofile.customviews.TextInputLayoutWrapper;
import com.ralnotec.sdk.wallet.NuWalletPresenter;

/** Routes each emitted value to the handler picked by the selector. */
public final class SearchEventConsumer implements io.reactivex.functions.Consumer {
    /**
     * Values 0 to 7 pick named cases; any other int, negative included, reaches
     * forwardApplyWalletSuccess.
     */
    public final int selector;

    public final Object target;

    public SearchEventConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                DonationCauseListingController.lambdaSearchQuery((DonationCauseListingController) target, (String) value);
                return;
            case 1:
                DonationGlobalSearchPresenter.forwardGlobalSearchError((DonationGlobalSearchPresenter) target, (Throwable) value);
                return;
            case 2:
                ((DthController) target).showAnimationForAnimation((Boolean) value);
                return;
            case 3:
                NuAddOnPresenter.forwardSuccess((NuAddOnPresenter) target, (com.torbetra.commonservice.proto.messages.AddOnOperationResponse) value);
                return;
            case 4:
                BaseRecentSearchesController.onRecentSearchesError((BaseRecentSearchesController) target, (Throwable) value);
                return;
            case 5:
                CouponsListingController.onCouponSelectedFor((CouponsListingController) target, (com.ralnotec.sdk.coupons.data.CouponSelectionData) value);
                return;
            case 6:
                HelpSearchController.onSearchEvent((HelpSearchController) target, value);
                return;
            case 7:
                // The stream feeding this case must emit TextViewTextChangeEvent objects, as
                // rxbinding's text-change-event observable does; plain CharSequence emissions fail
                // the cast.
                TextInputLayoutWrapper.dispatchTextChanged((TextInputLayoutWrapper) target, (com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent) value);
                return;
            default:
                NuWalletPresenter.forwardApplyWalletSuccess((NuWalletPresenter) target, (com.torbetra.commonservice.proto.messages.ApplyWalletResponse) value);
                return;
        }
    }
}
