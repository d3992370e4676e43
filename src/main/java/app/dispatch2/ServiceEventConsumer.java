/*
 * Dispatches RxJava emissions to one of six handlers chosen by mode, casting the stored target and
 * the value separately in each branch. Some branches forward the value untyped, while others
 * narrow it to a Throwable, a Timed, a Boolean or a String. As a result, the upstream element type
 * must match the mode the consumer was built with.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.CauseCategoryListingController;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsPresenter;
import com.ralnotec.sdk.datafetcher.CountryDataFetcher;
import com.ralnotec.sdk.dfp.views.DfpPosterView;
import com.ralnotec.sdk.helpsupport.activity.SupportSectionActivity;
import com.ralnotec.sdk.security.SaveSecretCallBack;
import com.ralnotec.sdk.utilities.ThirdPartyCredentialManager;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Timed;

public final class ServiceEventConsumer implements Consumer {
    public final int mode;
    public final Object target;

    public ServiceEventConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (this.mode) {
            case 0:
                CauseCategoryListingController.onEventReceived((CauseCategoryListingController) this.target, obj);
                return;
            case 1:
                OrderDetailsPresenter.forwardPollingError((OrderDetailsPresenter) this.target, (Throwable) obj);
                return;
            case 2:
                CountryDataFetcher.handleSaveResult((CountryDataFetcher) this.target, obj);
                return;
            case 3:
                // Timed is RxJava's wrapper pairing a value with a time, as emitted by operators
                // such as timestamp or timeInterval, so the upstream must emit Timed items for
                // this mode.
                DfpPosterView.forwardScrollTick((DfpPosterView) this.target, (Timed) obj);
                return;
            case 4:
                SupportSectionActivity.reloadCategorySafely((SupportSectionActivity) this.target, (Boolean) obj);
                return;
            // Mode 5 and any other unlisted number reach here; the target is a SaveSecretCallBack
            // rather than a manager instance, and the value must be a String.
            default:
                ThirdPartyCredentialManager.onSetCredentialsSaved((SaveSecretCallBack) this.target, (String) obj);
                return;
        }
    }
}
