/*
 * Dispatches each value from an RxJava stream to one of seven static callbacks on screens,
 * controllers and presenters, chosen by the kind fixed at construction. The target is cast to the
 * class that branch expects, so a target of the wrong class fails with ClassCastException only
 * when accept runs, not when the consumer is built.
 */
package app.dorrinor;

import android.location.Location;

import com.ralnotec.donation.activity.DonationCartReviewActivtiy;
import com.ralnotec.gpsprovider.GPSProvider;
import com.ralnotec.onboarding.viewholder.CountryListViewHolder;
import com.ralnotec.recharge.controller.DataCardController;
import com.ralnotec.recharge.controller.MobileController;
import com.ralnotec.sdk.coupons.presenter.CouponsListPresenter;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.helpsupport.writetous.SupportWriteToUsController;

import io.reactivex.functions.Consumer;

// Routes each emitted value to the callback selected by kind.
public final class ControllerErrorConsumer implements Consumer {
  /**
   * Values 0 to 5 pick specific branches in accept; any other value, negatives included, takes the
   * default branch.
   */
  public final int kind;

  public final Object target;

  public ControllerErrorConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) throws Exception {
    // Kinds 0 and 5 cast the value to Throwable and kind 1 to Location; the other kinds pass it on
    // uncast.
    switch (kind) {
      case 0: ((DonationCartReviewActivtiy) target).handleTerminatingError((Throwable) value); break;
      case 1: GPSProvider.forwardLocationReceived((GPSProvider) target, (Location) value); break;
      case 2: CountryListViewHolder.invokeViewFunction((ViewFunction) target, value); break;
      case 3: DataCardController.invokeProceedToNext((DataCardController) target, value); break;
      case 4: MobileController.invokeProceedToNext((MobileController) target, value); break;
      case 5: CouponsListPresenter.dispatchApplyError((CouponsListPresenter) target, (Throwable) value); break;
      default: SupportWriteToUsController.invokeOnSubmitClicked((SupportWriteToUsController) target, value); break;
    }
  }
}
