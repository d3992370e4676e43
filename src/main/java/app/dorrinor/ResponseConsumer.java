/*
 * Dispatches each value from an RxJava stream to one of five static callbacks chosen by the kind
 * fixed at construction, passing the target along. Both the target and, in most branches, the
 * value are cast to the types that callback expects, so a mismatch only surfaces as
 * ClassCastException inside accept.
 */
package app.dorrinor;

import com.common.proto.messages.CalendarWithFareResponse;
import com.torverio.donation.v1.messages.CreateOrderResponse;
import com.ralnotec.donation.activity.DonationCartReviewActivtiy;
import com.ralnotec.donation.customView.UserFormEditText;
import com.ralnotec.recharge.controller.DataCardController;
import com.ralnotec.recharge.controller.MobileController;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;

import io.reactivex.functions.Consumer;

// Routes each emitted value to the callback selected by kind.
public final class ResponseConsumer implements Consumer {
  /**
   * Values 0 to 3 pick specific branches; any other value, negatives included, takes the default
   * calendar branch.
   */
  public final int kind;

  public final Object target;

  public ResponseConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) throws Exception {
    // Kinds 0, 1 and the default cast the value to the callback's parameter type, while kinds 2
    // and 3 pass it uncast.
    switch (kind) {
      case 0: DonationCartReviewActivtiy.deliverPayBillResponse((DonationCartReviewActivtiy) target, (CreateOrderResponse) value); break;
      case 1: UserFormEditText.triggerSearch((UserFormEditText) target, (String) value); break;
      case 2: DataCardController.invokeOpenPlan((DataCardController) target, value); break;
      case 3: MobileController.invokeOpenPlan((MobileController) target, value); break;
      default: CalendarActivity.rethrowStoreFares((CalendarActivity) target, (CalendarWithFareResponse) value); break;
    }
  }
}
