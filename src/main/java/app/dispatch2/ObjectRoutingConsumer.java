/*
 * Forwards each emitted value to one of seven static handlers, chosen by the selector set at
 * construction, passing the target cast to the handler's class. Selectors 0, 2 and the default
 * pass the value uncast, so those handlers accept any emission; 1 expects a Throwable, 3 a
 * PlanList, 4 an Integer and 5 a UserDetailsResponse.
 */
package app.dispatch2;

import com.ralnotec.donation.controller.DonationCauseDetailController;
import com.ralnotec.donation.presenter.DonationCauseListingPresenter;
import com.ralnotec.recharge.controller.DthController;
import com.ralnotec.recharge.controller.SelectPlanController;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.datafetcher.userdatafetcher.UserDetailsFetcher;
import com.ralnotec.sdk.helpsupport.category.HelpCategoryController;

/** Routes each emitted value to the handler picked by the selector. */
public final class ObjectRoutingConsumer implements io.reactivex.functions.Consumer {
    /**
     * Fixed per instance; for example, an instance built with selector 3 sends every emission to
     * SelectPlanController.onPlanListReceived.
     */
    public final int selector;

    public final Object target;

    public ObjectRoutingConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                DonationCauseDetailController.dispatchProceedClick((DonationCauseDetailController) target, value);
                return;
            case 1:
                DonationCauseListingPresenter.forwardSearchError((DonationCauseListingPresenter) target, (Throwable) value);
                return;
            case 2:
                DthController.consumeEvent((DthController) target, value);
                return;
            case 3:
                SelectPlanController.onPlanListReceived((SelectPlanController) target, (com.ralnotec.recharge.model.OperatorPlans.PlanList) value);
                return;
            case 4:
                // An Integer emission such as 0 is passed on with the target; a Long or other
                // numeric type fails the cast even if its value would fit.
                BaseLocationComponentController.focusSearchBarOnInit((BaseLocationComponentController) target, (Integer) value);
                return;
            case 5:
                UserDetailsFetcher.forwardResponse((UserDetailsFetcher) target, (com.torbetra.proto.messages.TorbetraIamMessages.UserDetailsResponse) value);
                return;
            default:
                HelpCategoryController.acceptRetry((HelpCategoryController) target, value);
                return;
        }
    }
}
