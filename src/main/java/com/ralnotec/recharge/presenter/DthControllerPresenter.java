/*
 * Holds the DTH recharge form in one DthData, whose sub-category id comes from the "dth"
 * preference (0 when missing) and whose currency is INR. Checks here are per operator:
 * updateDthNote picks from the validations list the Dth entry with the chosen operatorId. That
 * entry supplies the subscriber id rules, the maximum length, the field hint, the note and the
 * amount rules. An operator must therefore be set by updateOperator or fill before the checks use
 * operator rules; until then validation is null and the defaults are used. isValidCombination
 * chains the operator, subscriber id and amount checks, and fetchCartId posts the DthData to
 * create a cart.
 */
package com.ralnotec.recharge.presenter;

import com.ralnotec.recharge.R;
import com.ralnotec.recharge.contract.DthPresenterContract;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.ContactData;
import com.ralnotec.recharge.model.DeepLinkData;
import com.ralnotec.recharge.model.Dth;
import com.ralnotec.recharge.model.DthData;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.network.RechargeApi;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The DTH tab's recharge: keeps DthData as the user fills it and checks the subscriber id and the
 * amount against the chosen operator's checks.
 */
public class DthControllerPresenter implements DthPresenterContract.Presenter {

    private static final String TAG = DthControllerPresenter.class.getSimpleName();
    /**
     * Length used for contact numbers and the field hint while no operator entry is known.
     */
    private static final int DEFAULT_MAX_LENGTH = 12;

    private final DthPresenterContract.View view;
    private final List<Dth> validations;
    private final CompositeDisposable lifecycle;
    private final RechargeApi rechargeApi;
    private final DthData dthData = new DthData();
    /**
     * The chosen operator's entry; null until updateDthNote finds a match.
     */
    private Dth validation;
    private AbandonCartResponse abandonCartResponse;

    public DthControllerPresenter(DthPresenterContract.View view, List<Dth> validations, CompositeDisposable lifecycle,
                                  RxSchedulersAbstractBase rxSchedulers, RechargeApi rechargeApi) {
        this.view = view;
        this.validations = validations;
        this.lifecycle = lifecycle;
        this.rechargeApi = rechargeApi;
        // A missing preference gives sub-category 0.
        dthData.subCategoryId = NucleiPreferences.getInstance().getInt("dth", 0);
        dthData.currencyCode = "INR";
    }

    @Override
    public DthData getDthData() {
        return dthData;
    }

    /** The chosen operator's note under its plans, else the general one. */
    @Override
    public String getDthNote() {
        // An empty note counts as none, so the general note from resources is shown.
        if (validation != null && validation.numberValidation != null
                && validation.numberValidation.dthNote != null && !validation.numberValidation.dthNote.isEmpty()) {
            return validation.numberValidation.dthNote;
        }
        return view.getString(R.string.nu_note_plan_bottom);
    }

    @Override
    public void updateDthNote(int operatorId) {
        // Reset first, so an operator with no entry leaves null; the loop does not stop early, so
        // the last matching entry wins.
        validation = null;
        if (validations != null) {
            for (Dth dth : validations) {
                if (dth.operatorId == operatorId) {
                    validation = dth;
                }
            }
        }
    }

    @Override
    public void updateSubscriberId(String subscriberId) {
        dthData.subscriberId = subscriberId;
    }

    /** Checked only once an operator is chosen, since the rules are the operator's. */
    @Override
    public void checkSeriesValidateSubscriberId() {
        // Returns without touching the error view while no operator is set or the id is empty.
        if (dthData.operatorId == 0 || dthData.subscriberId == null || dthData.subscriberId.isEmpty()) {
            return;
        }
        String error = RechargeRules.seriesError(validation == null ? null : validation.numberValidation,
                dthData.subscriberId);
        // The length cap applies only when the series passed and maxLength is above 0: with
        // maxLength 10, an 11-character id shows maxLMessage.
        if (error == null && validation != null && validation.numberValidation != null
                && validation.numberValidation.maxLength > 0
                && dthData.subscriberId.length() > validation.numberValidation.maxLength) {
            error = validation.numberValidation.maxLMessage;
        }
        // An empty string clears the error shown under the field.
        view.showSubscriberIdError(error == null ? "" : error);
    }

    @Override
    public void setDthNumberFromContact(ContactData contactData, String countryName) {
        // Without an operator entry, contact numbers are cut to the default length of 12.
        int maxLength = validation == null ? DEFAULT_MAX_LENGTH
                : RechargeRules.maxLength(validation.numberValidation, DEFAULT_MAX_LENGTH);
        view.updateSubscriberId(RechargeRules.localNumber(contactData.number, maxLength));
        view.enableContactBook();
    }

    @Override
    public void updateOperator(OperatorData.Operator operator) {
        dthData.operatorId = operator.id;
        dthData.operatorName = operator.name;
        dthData.operatorUrl = operator.logo;
        // The entry is looked up before the view reacts, so the hint, length and note that follow
        // use the new operator.
        updateDthNote(operator.id);
        view.loadOperatorImgUrl(operator.logo);
    }

    @Override
    public void setHintInEditText(OperatorData.Operator operator) {
        // The hint and length come from the current entry, so this must follow updateOperator to
        // reflect the operator just chosen.
        String hint = validation != null && validation.placeHolder != null && validation.placeHolder.placeHolderText != null
                ? validation.placeHolder.placeHolderText : view.getString(R.string.nu_dth_number);
        view.setHintPlaceHolder(hint, validation == null ? DEFAULT_MAX_LENGTH
                : RechargeRules.maxLength(validation.numberValidation, DEFAULT_MAX_LENGTH));
    }

    @Override
    public void updateAmountFromEditText(String amount) {
        dthData.amount = amount;
    }

    /** The amount field fires its watcher, which drops the mapping, so the plan's map comes after. */
    @Override
    public void updateAmount(OperatorPlans.PlanList plan) {
        view.loadAmountView(RechargeRules.planAmount(plan));
        dthData.amount = RechargeRules.planAmount(plan);
        dthData.merchantProdMap = plan.merchantProdMap;
    }

    @Override
    public boolean isAmountNumberValidate() {
        // Without an operator entry, amountError is given null checks; a null amount is checked as
        // an empty string.
        String error = RechargeRules.amountError(validation == null ? null : validation.amountValidation,
                dthData.amount == null ? "" : dthData.amount, view.getString(R.string.nu_please_enter_valid_amount));
        view.showAmountError(error == null ? "" : error);
        // The error view is always written, with an empty string when the amount passes.
        return error == null;
    }

    /** The operator, then the subscriber id (series and length), then the amount. */
    @Override
    public boolean isValidCombination(String subscriberId) {
        if (dthData.operatorId == 0) {
            view.showOperatorError(view.getString(R.string.nu_select_operator));
            return false;
        }
        // The id is stored before it is checked, so even a failing id stays in the form.
        dthData.subscriberId = subscriberId;
        // Without an operator entry, both the series and length checks are skipped.
        String error = validation == null ? null : RechargeRules.seriesError(validation.numberValidation, subscriberId);
        if (error == null && validation != null) {
            error = RechargeRules.lengthError(validation.numberValidation, subscriberId);
        }
        if (error != null) {
            view.showSubscriberIdError(error);
            return false;
        }
        // The id error is cleared before the amount check, which shows its own error.
        view.showSubscriberIdError("");
        return isAmountNumberValidate();
    }

    @Override
    public void updateDthDataFromQuickRecharge(QuickRecharge quickRecharge) {
        fill(quickRecharge.number, quickRecharge.operatorId, quickRecharge.operatorName, quickRecharge.operatorUrl,
                RechargeRules.amountText(quickRecharge.amount));
    }

    @Override
    public void updateDataFromDeepLink(DeepLinkData deepLinkData) {
        fill(deepLinkData.subscriberId, deepLinkData.operatorId, deepLinkData.operatorName,
                deepLinkData.operatorLogoUrl, deepLinkData.amount);
    }

    @Override
    public void updateAbandonmentCartResponse(AbandonCartResponse abandonCartResponse) {
        this.abandonCartResponse = abandonCartResponse;
    }

    @Override
    public void updateAbandonmentCartResponseData(boolean isPlanPicked) {
        if (abandonCartResponse == null) {
            return;
        }
        // When a plan was picked the amount is passed as null, so fill leaves the plan's amount in
        // place.
        fill(abandonCartResponse.getSubtitle(), abandonCartResponse.getOperatorId(), abandonCartResponse.getOperatorName(),
                abandonCartResponse.getOperatorImageUrl(),
                isPlanPicked ? null : RechargeRules.amountText(abandonCartResponse.getAmount()));
    }

    private void fill(String subscriberId, int operatorId, String operatorName, String operatorUrl, String amount) {
        // Each part is applied only when present: an operatorId above 0, a non-null id, a non-null
        // amount.
        if (operatorId > 0) {
            dthData.operatorId = operatorId;
            dthData.operatorName = operatorName;
            dthData.operatorUrl = operatorUrl;
            // Restoring an operator also selects its entry, so the checks and note match it.
            updateDthNote(operatorId);
            view.loadOperatorNameView(operatorName == null ? "" : operatorName, false);
            view.loadOperatorImgUrl(operatorUrl);
            view.setBackgroundBrowsePlan();
        }
        if (subscriberId != null) {
            view.loadSubscriberIdView(subscriberId);
        }
        if (amount != null) {
            view.loadAmountView(amount);
        }
    }

    @Override
    public void fetchCartId() {
        // Posts the whole DthData; the response goes to onCartIdResponse and failures to
        // handleError.
        lifecycle.add(rechargeApi.createDthCart(dthData, RechargeRules.token())
                .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                .compose(NetworkModule.common())
                .subscribe(response -> onCartIdResponse(this, response), throwable -> handleError(this, throwable)));
    }

    /** A cart with an alert shows it; otherwise the review opens. */
    public static void onCartIdResponse(DthControllerPresenter presenter, CartIDResponse response) {
        // An alert with a non-zero type is shown instead of moving on; no alert or type 0 opens
        // the review for cartUID.
        if (response.alertResponse != null && response.alertResponse.type != 0) {
            presenter.view.showAlertFromCart(response);
        } else {
            presenter.view.goToCartReviewPage(response.cartUID);
        }
    }

    public static void handleError(DthControllerPresenter presenter, Throwable throwable) {
        Logger.logException(TAG, throwable);
        // Failures are logged and shown as the generic error message.
        presenter.view.showMessageFromCartId(presenter.view.getString(R.string.nu_err_msg_generic));
    }
}
