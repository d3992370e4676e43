/*
 * An RxJava Consumer that holds one target object and a case number, and passes each emitted item
 * to one of eight static handlers with the target as the first argument. The case number is fixed
 * at construction. It selects the handler and also the types that the target and the item are cast
 * to, so one class serves eight different subscriptions.
 */
package app.callbacks3;

import com.clevertap.android.sdk.CleverTapAPI;
import com.common.master.proto.messages.HamburgerMenuResponse;
import com.torverio.proto.message.Empty;
import com.ralnotec.onboarding.controller.OtpVerifyController;
import com.ralnotec.recharge.controller.SelectOperatorController;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.coupons.adapter.viewholder.CouponsCartReviewItemViewHolder;
import com.ralnotec.sdk.datafetcher.FcmTokenUpdater;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.helpsupport.articledetail.HelpArticleDetailController;
import com.ralnotec.sdk.landing.presenter.LandingPresenter;
import com.ralnotec.sdk.universaltravellerprofile.customviews.CountryLayoutWrapper;

import io.reactivex.functions.Consumer;

/**
 * Routes each consumed item to the handler selected by {@code caseId}.
 */
public final class CallbackDispatcher implements Consumer {

    /**
     * Passed to the selected handler. Its runtime type must match the cast for caseId, or accept
     * throws ClassCastException.
     */
    public final Object target;
    public final int caseId;

    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // Cases 0 to 6 each map to one handler. Any other value, negative or above 6, falls to the
        // default, which treats the target as a CountryLayoutWrapper. Example: caseId 4 casts the
        // target to FcmTokenUpdater and the item to Empty.
        switch (caseId) {
            case 0:
                OtpVerifyController.invokeClickFunction((ViewFunction)target, o);
                break;
            case 1:
                SelectOperatorController.handleEvent((SelectOperatorController)target, o);
                break;
            case 2:
                // In this case the emitted item must be a CleverTapAPI instance, as well as the
                // target being cast.
                NucleiApplication.handleCleverTapReady((NucleiApplication) target, (CleverTapAPI) o);
                break;
            case 3:
                CouponsCartReviewItemViewHolder.onRemoveClicked((CouponsCartReviewItemViewHolder) target, o);
                break;
            case 4:
                FcmTokenUpdater.handleUpdateResponse((FcmTokenUpdater) target, (Empty) o);
                break;
            case 5:
                HelpArticleDetailController.acceptNavigation((HelpArticleDetailController) target, o);
                break;
            case 6:
                LandingPresenter.forwardHamburgerMenu((LandingPresenter) target, (HamburgerMenuResponse) o);
                break;
            default:
                CountryLayoutWrapper.openCountryDialogFor((CountryLayoutWrapper) target, o);
        }
    }
}
