/*
 * Routes values from an RxJava stream to one of five handlers chosen by the mode given at
 * construction. The stored target is cast to the handler's class, and the value is cast to
 * Throwable only for modes 2 and 3; the other branches receive it untyped.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationCauseDetailController;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.datafetcher.CountryDataFetcher;
import com.ralnotec.sdk.dfp.views.DfpPosterView;
import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog;

import io.reactivex.functions.Consumer;

public final class ControllerResultConsumer implements Consumer {
    public final int mode;
    public final Object target;

    public ControllerResultConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (this.mode) {
            case 0:
                DonationCauseDetailController.dispatchFirstAmountClick((DonationCauseDetailController) this.target, obj);
                return;
            case 1:
                BaseLocationComponentController.handleGpsLayoutClick((BaseLocationComponentController) this.target, obj);
                return;
            case 2:
                CountryDataFetcher.handleDbError((CountryDataFetcher) this.target, (Throwable) obj);
                return;
            case 3:
                DfpPosterView.forwardSubscribeError((DfpPosterView) this.target, (Throwable) obj);
                return;
            // Every mode other than 0 to 3 lands here, so such a consumer must be built with a
            // UniversalAddEditTravellerDialog target.
            default:
                UniversalAddEditTravellerDialog.invokeValidateAndSubmit((UniversalAddEditTravellerDialog) this.target, obj);
                return;
        }
    }
}
