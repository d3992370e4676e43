/*
 * Lets one RxJava Consumer class stand in for nine different subscriber callbacks. The constructor
 * stores an untyped target and an integer mode, and accept casts the target and the emitted value
 * to the types that mode expects before passing them to a static helper or, in the default branch,
 * to an instance method. The caller must pair each mode with a target of the matching class,
 * because a mismatch surfaces as a ClassCastException only when a value arrives, not at
 * construction.
 */
package app.dispatch2;

import com.torbetra.masterdata.proto.HolidayCalendar;
import com.ralnotec.donation.controller.DonationLandingController;
import com.ralnotec.onboarding.presenter.OtpVerifyPresenter;
import com.ralnotec.recharge.controller.DataCardController;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.presenter.MobilePresenter;
import com.ralnotec.sdk.calendar.activity.CalendarActivity;
import com.ralnotec.sdk.coupons.presenter.CouponsListPresenter;
import com.ralnotec.sdk.helpsupport.transaction.HelpTransactionController;
import com.ralnotec.sdk.model.SignUpResponse;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.web.helper.cartreview.activity.CartReviewActivity;

import io.reactivex.functions.Consumer;

public final class ControllerEventConsumer implements Consumer {
    /**
     * Chooses the branch in accept: 0 to 7 select a named case, and any other value reaches the
     * CartReviewActivity branch.
     */
    public final int mode;
    public final Object target;

    public ControllerEventConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (this.mode) {
            case 0:
                DonationLandingController.forwardOpenGlobalSearch((DonationLandingController) this.target, obj);
                return;
            case 1:
                OtpVerifyPresenter.forwardSubmitOtpResponse((OtpVerifyPresenter) this.target, (SignUpResponse) obj);
                return;
            case 2:
                DataCardController.invokeLandingCouponOpen((DataCardController) this.target, (Boolean) obj);
                return;
            case 3:
                MobilePresenter.handleCartIdResponse((MobilePresenter) this.target, (CartIDResponse) obj);
                return;
            case 4:
                CalendarActivity.rethrowApplyHoliday((CalendarActivity) this.target, (HolidayCalendar) obj);
                return;
            case 5:
                CouponsListPresenter.dispatchRemoveError((CouponsListPresenter) this.target, (Throwable) obj);
                return;
            case 6:
                HelpTransactionController.forwardOnDeeplinkClicked((HelpTransactionController) this.target, obj);
                return;
            case 7:
                // Unlike the controller branches, this target is an RxUtil.Executor and the value
                // must be an Integer.
                RxUtil.notifyOnBackground((RxUtil.Executor) this.target, (Integer) obj);
                return;
            // Mode 8, and any number outside 0 to 7 including negatives, lands here, so the target
            // must be a CartReviewActivity and the value a Throwable.
            default:
                ((CartReviewActivity) this.target).handleTerminatingError((Throwable) obj);
                return;
        }
    }
}
