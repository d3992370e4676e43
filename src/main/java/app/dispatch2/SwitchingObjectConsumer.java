/*
 * Dispatches each emitted value to one of eight static handlers, picked by the selector fixed at
 * construction, with the target cast to the handler's class as the first argument. The value is
 * cast per case: String for 1, an RxJava Timed wrapper for 2, a raw List for 3, Throwable for 5
 * and 6, TextViewTextChangeEvent for the default, and left as an Object for 0 and 4.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationCauseDetailController;
import com.ralnotec.provider_sdk.provider.NucleiSdkInternal;
import com.ralnotec.recharge.controller.DthController;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.coupons.adapter.viewholder.CouponsCartReviewItemViewHolder;
import com.ralnotec.sdk.datafetcher.CountryDataFetcher;
import com.ralnotec.sdk.landing.presenter.LandingPresenter;
import com.ralnotec.sdk.universaltravellerprofile.country.controller.CountrySearchController;

/** Routes each emitted value to the handler picked by the selector. */
public final class SwitchingObjectConsumer implements io.reactivex.functions.Consumer {
    /**
     * Any int outside 0 to 6 selects CountrySearchController.forwardSearchText.
     */
    public final int selector;

    public final Object target;

    public SwitchingObjectConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                DonationCauseDetailController.dispatchThirdAmountClick((DonationCauseDetailController) target, value);
                return;
            case 1:
                NucleiSdkInternal.triggerFetchSdkConfig((NucleiSdkInternal) target, (String) value);
                return;
            case 2:
                // Timed is what RxJava's timestamp and timeInterval operators emit, pairing a
                // value with a time and a unit; other emissions throw ClassCastException.
                DthController.consumeTimed((DthController) target, (io.reactivex.schedulers.Timed) value);
                return;
            case 3:
                // The List cast is raw, so the types of the elements are not checked at this
                // point.
                BaseLocationComponentController.handleRecentSearchesResponse((BaseLocationComponentController) target, (java.util.List) value);
                return;
            case 4:
                CouponsCartReviewItemViewHolder.onApplyClicked((CouponsCartReviewItemViewHolder) target, value);
                return;
            case 5:
                CountryDataFetcher.handleRemoteFailure((CountryDataFetcher) target, (Throwable) value);
                return;
            case 6:
                LandingPresenter.forwardGridFailure((LandingPresenter) target, (Throwable) value);
                return;
            default:
                CountrySearchController.forwardSearchText((CountrySearchController) target, (com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent) value);
                return;
        }
    }
}
