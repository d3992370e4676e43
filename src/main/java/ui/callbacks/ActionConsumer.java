/*
 * Lets one Consumer class stand in for several per-screen callbacks. The constructor fixes a kind
 * and the target object, and accept casts both the target and the emitted value to the types that
 * branch's static forwarder expects. A mismatch between kind, target class and stream type fails
 * with ClassCastException when the first value arrives.
 */
package ui.callbacks;

import com.torbetra.commonservice.proto.messages.OrderMetadataResponse;
import com.torverio.donation.v1.messages.ProgramNgoData;
import com.ralnotec.donation.adapter.DonationLandingAdapter;
import com.ralnotec.gpsprovider.GPSProvider;
import com.ralnotec.recharge.controller.MobileController;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsPresenter;
import com.ralnotec.sdk.dfp.views.DfpPosterView;

import io.reactivex.functions.Consumer;

// Forwards each emitted value to the target's callback selected by kind.
public final class ActionConsumer implements Consumer {
    public final int kind;
    /**
     * Passed as the first argument to whichever static forwarder kind selects.
     */
    public final Object target;

    public ActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (this.kind) {
            case 0:
                DonationLandingAdapter.forwardRecommendedEvent((DonationLandingAdapter) target, (ProgramNgoData) value);
                break;
            case 1:
                GPSProvider.forwardHideProgressBar((GPSProvider) target, (Boolean) value);
                break;
            case 2:
                // The value is forwarded uncast, so this branch accepts any element type.
                MobileController.forwardEvent((MobileController) target, value);
                break;
            case 3:
                BaseLocationComponentController.handleSearchResultClickError((BaseLocationComponentController) target, (Throwable) value);
                break;
            case 4:
                OrderDetailsPresenter.forwardOrderMetaDataResponse((OrderDetailsPresenter) target, (OrderMetadataResponse) value);
                break;
            // Every kind other than 0 to 4 ends up here, treating the target as a DfpPosterView
            // and the value as a Throwable.
            default:
                DfpPosterView.forwardFetchError((DfpPosterView) target, (Throwable) value);
                break;
        }
    }
}
