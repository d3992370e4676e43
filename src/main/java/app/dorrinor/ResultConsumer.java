/*
 * Dispatches each value from an RxJava stream to one of seven static callbacks chosen by the kind
 * fixed at construction, handing over the target as well. The target is cast to the class each
 * branch expects, and the value to the type that callback takes, so passing the wrong target for a
 * kind fails with ClassCastException on the first emission rather than at construction.
 */
package app.dorrinor;

import com.torbetra.commonservice.proto.messages.OrderMetadataResponse;
import com.torbetra.masterdata.proto.GetHolidayCalendarResponse;
import com.ralnotec.donation.activity.DonationLandingActivity;
import com.ralnotec.gpsprovider.GPSProvider;
import com.ralnotec.recharge.controller.DataCardController;
import com.ralnotec.recharge.controller.MobileController;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsPresenter;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;

import io.reactivex.functions.Consumer;

// Routes each emitted value to the callback selected by kind.
public final class ResultConsumer implements Consumer {
  /**
   * Values 0 to 5 select specific branches; anything else, negatives included, reaches the default
   * holiday-calendar branch.
   */
  public final int kind;

  public final Object target;

  public ResultConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) throws Exception {
    // Value casts: kind 0 to Integer, 1 to Throwable, 4 to CharSequence, 5 to
    // OrderMetadataResponse, default to GetHolidayCalendarResponse; kinds 2 and 3 pass it uncast.
    switch (kind) {
      case 0: DonationLandingActivity.reloadRootController((DonationLandingActivity) target, (Integer) value); break;
      case 1: GPSProvider.forwardLocationFetchError((GPSProvider) target, (Throwable) value); break;
      case 2: DataCardController.invokeClearSubscriberId((DataCardController) target, value); break;
      case 3: MobileController.invokeClearSubscriberId((MobileController) target, value); break;
      case 4: BaseLocationComponentController.handleSearchQueryChange((BaseLocationComponentController) target, (CharSequence) value); break;
      case 5: OrderDetailsPresenter.onTotalOrderValueResponse((OrderDetailsPresenter) target, (OrderMetadataResponse) value); break;
      default: CalendarActivity.rethrowHolidayResponse((CalendarActivity) target, (GetHolidayCalendarResponse) value); break;
    }
  }
}
