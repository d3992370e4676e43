/*
 * An RxJava Consumer that sends each emitted item to one of seven handlers, chosen by the case
 * number given at construction. It casts the stored target, and in some cases the item, to the
 * types that handler expects. Cases 1 and 4 expect a Throwable item, so instances built with those
 * numbers work as error callbacks.
 */
package app.callbacks3;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.ralnotec.onboarding.controller.SignInController;
import com.ralnotec.provider_sdk.provider.utils.utilities.AuthUtil;
import com.ralnotec.recharge.controller.HomeController;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.presenter.DataCardControllerPresenter;
import com.ralnotec.sdk.base.locationpicker.controller.BaseSearchResultController;
import com.ralnotec.sdk.base.views.AddOnItemLayout;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.helpsupport.search.HelpSearchController;

import io.reactivex.functions.Consumer;

/**
 * Routes each consumed item to the handler selected by {@code caseId}.
 */
public final class ConsumerDispatcher implements Consumer {

    public final Object target;
    public final int caseId;

    public ConsumerDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // Any caseId outside 0 to 5 reaches the default. The default calls an instance method on a
        // HelpSearchController instead of a static helper, and casts the item to a
        // TextViewTextChangeEvent.
        switch (caseId) {
            case 0:
                SignInController.invokeClickFunction((ViewFunction) target, o);
                break;
            case 1:
                // If the item is not a Throwable, ClassCastException is thrown out of accept.
                AuthUtil.onPartnerTokenError((AuthUtil)target, (Throwable) o);
                break;
            case 2:
                HomeController.onRetryClickedReset((HomeController)target, o);
                break;
            case 3:
                DataCardControllerPresenter.handleCartIdResponse((DataCardControllerPresenter)target, (CartIDResponse) o);
                break;
            case 4:
                BaseSearchResultController.onFetchSearchResultsError((BaseSearchResultController)target, (Throwable) o);
                break;
            case 5:
                AddOnItemLayout.invokeValueInfoIconClick((AddOnItemLayout) target, o);
                break;
            default:
                ((HelpSearchController)target).onTextChanged((TextViewTextChangeEvent) o);
        }
    }
}
