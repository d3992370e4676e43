/*
 * Routes each emission to one of eight handlers chosen by the selector fixed at construction;
 * accept casts the stored target and, where needed, the value, then returns after that single
 * call. Most branches are static methods taking the target as first argument, but selector 5 calls
 * onSearchResultSuccess directly on a BaseSearchResultController. Expected value types are
 * ProgramNgoData for 0, AutoCompleteResponse for 1, Boolean for 2, SeamlessResponse for 3,
 * Throwable for 4, CouponSelectionData for the default, and any object for 5 and 6.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationCauseListingController;
import com.ralnotec.donation.presenter.DonationUserFormPresenter;
import com.ralnotec.onboarding.controller.SignInController;
import com.ralnotec.provider_sdk.provider.utils.utilities.AuthUtil;
import com.ralnotec.recharge.presenter.DataCardControllerPresenter;
import com.ralnotec.sdk.base.locationpicker.controller.BaseSearchResultController;
import com.ralnotec.sdk.base.views.AddOnItemLayout;
import com.ralnotec.sdk.coupons.controller.CouponsListingController;

/** Routes each emitted value to the handler picked by the selector. */
public final class ResultRoutingConsumer implements io.reactivex.functions.Consumer {
    /**
     * Any int other than 0 to 6 reaches showConditionsDialogFor.
     */
    public final int selector;

    public final Object target;

    public ResultRoutingConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                DonationCauseListingController.lambdaProgramNgoDataClick((DonationCauseListingController) target, (com.torverio.donation.v1.messages.ProgramNgoData) value);
                return;
            case 1:
                DonationUserFormPresenter.forwardAutoCompleteResponse((DonationUserFormPresenter) target, (com.torbetra.commonservice.proto.messages.AutoCompleteResponse) value);
                return;
            case 2:
                SignInController.dispatchMobileNumberTextChange((SignInController) target, (Boolean) value);
                return;
            case 3:
                AuthUtil.onPartnerTokenValidated((AuthUtil) target, (com.torbetra.proto.messages.TorbetraIamMessages.SeamlessResponse) value);
                return;
            case 4:
                DataCardControllerPresenter.handleError((DataCardControllerPresenter) target, (Throwable) value);
                return;
            case 5:
                ((BaseSearchResultController) target).onSearchResultSuccess(value);
                return;
            case 6:
                AddOnItemLayout.invokeKeyInfoIconClick((AddOnItemLayout) target, value);
                return;
            default:
                CouponsListingController.showConditionsDialogFor((CouponsListingController) target, (com.ralnotec.sdk.coupons.data.CouponSelectionData) value);
                return;
        }
    }
}
