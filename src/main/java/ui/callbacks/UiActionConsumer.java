/*
 * Serves as a single Consumer class for several UI callbacks. The constructor fixes a kind and a
 * target, and accept casts both the target and the emitted value to the types that branch's static
 * method takes before calling it. Error branches expect a Throwable and the others expect a
 * Boolean, a HolidayCalendar or an Integer, so a kind that does not match its stream fails with
 * ClassCastException.
 */
package ui.callbacks;

import com.torbetra.masterdata.proto.HolidayCalendar;
import com.ralnotec.donation.adapter.DonationLandingAdapter;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.calendar.fragment.HolidaysFragment;
import com.ralnotec.sdk.dfp.views.DfpPosterView;
import com.ralnotec.sdk.helpsupport.activity.SupportSectionActivity;
import com.ralnotec.sdk.helpsupport.writetous.SupportWriteToUsPresenter;
import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog;

import io.reactivex.functions.Consumer;

// Forwards each emitted value to the target's callback selected by kind.
public final class UiActionConsumer implements Consumer {
    public final int kind;
    /**
     * Must be an instance of the class that the chosen kind's branch casts it to.
     */
    public final Object target;

    public UiActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (this.kind) {
            case 0:
                DonationLandingAdapter.forwardViewAllEvent((DonationLandingAdapter) target, (Boolean) value);
                break;
            case 1:
                BaseLocationComponentController.handleSuggestedCityClickError((BaseLocationComponentController) target, (Throwable) value);
                break;
            case 2:
                HolidaysFragment.onHolidaySelected((HolidaysFragment) target, (HolidayCalendar) value);
                break;
            case 3:
                DfpPosterView.forwardLoadError((DfpPosterView) target, (Throwable) value);
                break;
            case 4:
                // The value is passed through uncast, so this branch places no type requirement on
                // the stream.
                SupportSectionActivity.retryIfConnectedSafely((SupportSectionActivity) target, value);
                break;
            case 5:
                SupportWriteToUsPresenter.invokeHandleTicketError((SupportWriteToUsPresenter) target, (Throwable) value);
                break;
            // Covers every kind outside 0 to 5, and expects the stream to emit Integers.
            default:
                UniversalAddEditTravellerDialog.invokeHandleAction((UniversalAddEditTravellerDialog) target, (Integer) value);
                break;
        }
    }
}
