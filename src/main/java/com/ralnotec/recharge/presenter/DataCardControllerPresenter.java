/*
 * Holds the data card recharge form in one DataCardData that the view reads back through
 * getDataCard, filled from typing, the contact book, the operator-circle lookup, operator pickers,
 * a quick recharge, a deep link or an abandoned cart. Number checks come from the validations
 * entry for country code 91, chosen once in the constructor. Amount checks are looked up on each
 * call by the current operatorId, so they change as soon as an operator is set or cleared.
 * checkValidation leaves isAllValidationDone true only after the number, operator and amount all
 * pass. Every network subscription is added to the shared CompositeDisposable, so disposing it
 * cancels them.
 */
package com.ralnotec.recharge.presenter;

import com.ralnotec.recharge.R;
import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.contract.DataCardPresenterContract;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.AmountValidation;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.CircleData;
import com.ralnotec.recharge.model.ContactData;
import com.ralnotec.recharge.model.DataCardData;
import com.ralnotec.recharge.model.DeepLinkData;
import com.ralnotec.recharge.model.MobileDatacard;
import com.ralnotec.recharge.model.NumberValidation;
import com.ralnotec.recharge.model.OperatorCircleResponse;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.SubCategoryItem;
import com.ralnotec.recharge.network.RechargeApi;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.utilities.Logger;
import com.torverio.recharge.proto.messages.v1.GetBillRequest;
import com.torverio.recharge.proto.messages.v1.GetBillResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The data card tab's recharge: keeps DataCardData as the user fills it and checks it against the
 * data card number checks (India) and the amount checks of its operator.
 */
public class DataCardControllerPresenter implements DataCardPresenterContract.Presenter {

    private static final String TAG = DataCardControllerPresenter.class.getSimpleName();
    /**
     * Used both to pick the number checks and as the country code sent in the cart.
     */
    private static final int COUNTRY_INDIA = 91;

    private final DataCardPresenterContract.View view;
    private final CompositeDisposable lifecycle;
    private final RechargeApi rechargeApi;
    /**
     * The full length a number must reach before validateStartingOfNumber marks it ready, and the
     * length contact numbers are cut to.
     */
    private final int subscriberIdLength;
    private final SubCategoryItem subCategoryItem;
    private final MobileDatacard validation;
    private final DataCardData dataCard = new DataCardData();
    /**
     * Set only when the user picks from the operator list; a server lookup, fill or clearing
     * resets it to null, so the special recharge and bill flags then come from the amount checks
     * instead.
     */
    private OperatorData.Operator operator;
    /**
     * Stored by updateAbandonmentCartData and applied later by updateViewFromAbandonmentCart; null
     * means there is nothing to restore.
     */
    private AbandonCartResponse abandonCartResponse;

    public DataCardControllerPresenter(DataCardPresenterContract.View view, List<MobileDatacard> validations,
                                       CompositeDisposable lifecycle, RxSchedulersAbstractBase rxSchedulers,
                                       RechargeApi rechargeApi, int subscriberIdLength, SubCategoryItem subCategoryItem) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.rechargeApi = rechargeApi;
        this.subscriberIdLength = subscriberIdLength;
        // A missing item is replaced by an empty one, so subCategoryId reads 0 instead of
        // throwing.
        this.subCategoryItem = subCategoryItem == null ? new SubCategoryItem() : subCategoryItem;
        // Picked once here; changing the country later does not change these checks.
        validation = RechargeRules.forCountry(validations, COUNTRY_INDIA);
        // Fixed cart fields: the sub-category, code 91 with INR, and rechargeMode and rechargeType
        // starting at 1 until the radio buttons change them.
        dataCard.subCategoryId = this.subCategoryItem.subCategoryId;
        dataCard.countryCode = COUNTRY_INDIA;
        dataCard.currencyCode = "INR";
        dataCard.rechargeMode = 1;
        dataCard.rechargeType = 1;
    }

    @Override
    public DataCardData getDataCard() {
        return dataCard;
    }

    @Override
    public SubCategoryItem getSubCategoryItem() {
        return subCategoryItem;
    }

    private NumberValidation numberValidation() {
        return RechargeRules.numberValidation(validation);
    }

    private AmountValidation amountValidation() {
        // Passes the current operatorId, so the result follows whichever operator is set at the
        // time of the call.
        return RechargeRules.amountValidation(validation, dataCard.operatorId);
    }

    @Override
    public void updateSubscriberId(String subscriberId) {
        dataCard.subscriberId = subscriberId;
    }

    /** Checks the first digit as it is typed; a full-length number that passes is ready. */
    @Override
    public boolean validateStartingOfNumber(String number) {
        // A non-null string is the error to show; null means the series check passed.
        String error = RechargeRules.seriesError(numberValidation(), number);
        if (error != null) {
            dataCard.isAllValidationDone = false;
            view.showValidationErrorMessage(error);
            return false;
        }
        view.clearValidationErrorMessage();
        // A passing number is ready only at full length: with subscriberIdLength 10, five digits
        // leave the flag false and ten set it true.
        dataCard.isAllValidationDone = number.length() == subscriberIdLength;
        return true;
    }

    @Override
    public void validationDataCardNumber(String number) {
        String error = RechargeRules.lengthError(numberValidation(), number);
        // The flag tracks the length check alone, replacing whatever the series check left.
        dataCard.isAllValidationDone = error == null;
        if (error != null) {
            view.showValidationErrorMessage(error);
        } else {
            view.clearValidationErrorMessage();
        }
    }

    @Override
    public void setDataCardNumberFromContact(ContactData contactData, String countryName) {
        dataCard.name = contactData.name;
        // The contact number is cut to subscriberIdLength before it reaches the view, together
        // with the contact's name.
        view.updateSubscriberId(RechargeRules.localNumber(contactData.number, subscriberIdLength), contactData.name);
        view.enableContactBook();
    }

    @Override
    public void fetchOperatorCircleFromUrl(String number) {
        // Looks up the operator and circle for the typed number under this form's sub-category;
        // results go to onOperatorCircle and failures to handleFailure.
        lifecycle.add(rechargeApi.fetchOperatorCircle(number, dataCard.subCategoryId, RechargeRules.token())
                .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                .compose(NetworkModule.common())
                .subscribe(this::onOperatorCircle, throwable -> handleFailure(this, throwable)));
    }

    private void onOperatorCircle(OperatorCircleResponse response) {
        // A non-zero errorCode or a missing operatorId counts as a failure and leaves the form's
        // current operator values untouched.
        if (response.errorCode != 0 || response.operatorId == 0) {
            view.showOperatorCircleErrorFromServer();
            return;
        }
        // Dropping a picked list operator makes the special recharge and bill flags follow the
        // amount checks of the looked-up operatorId.
        operator = null;
        dataCard.operatorId = response.operatorId;
        dataCard.operatorName = response.operatorName;
        dataCard.operatorUrl = response.operatorLogoUrl;
        dataCard.circleId = response.circleId;
        dataCard.circleName = response.circleName;
        view.updateOperatorAndCircle(operatorCircleText());
        view.updateOperatorCircleLabelText(R.string.nu_title_operator_circle);
        view.updateOperatorAndCircleFromURl();
        view.loadOperatorImgUrl(response.operatorLogoUrl);
        view.setBackgroundPlanBorder();
        // Only a status marked not live shows a note dialog, with the server's message and
        // allowType.
        if (response.operatorStatus != null && !response.operatorStatus.live) {
            view.showDialogPopUp(view.getString(R.string.nu_note), response.operatorStatus.message,
                    response.operatorStatus.allowType);
        }
        view.visibleRadioSpecialGroup();
        view.showCursorOnEdtAmount();
    }

    /** The operator lookup failed: the user picks them. */
    public static void handleFailure(DataCardControllerPresenter presenter, Throwable throwable) {
        // The error is logged and shows the same message as a rejected lookup.
        Logger.logException(TAG, throwable);
        presenter.view.showOperatorCircleErrorFromServer();
    }

    private String operatorCircleText() {
        // With operatorName "Op" and circleName "North" this gives "Op - North"; a null or empty
        // circle gives just "Op".
        return dataCard.circleName == null || dataCard.circleName.isEmpty()
                ? dataCard.operatorName : dataCard.operatorName + " - " + dataCard.circleName;
    }

    @Override
    public void removeOperatorAndCircleValue() {
        // operatorId 0 makes checkValidation stop at the operator step, and merchantProdMap is
        // dropped so a plan mapping from the old operator is not sent.
        operator = null;
        dataCard.operatorId = 0;
        dataCard.operatorName = null;
        dataCard.operatorUrl = null;
        dataCard.circleId = 0;
        dataCard.circleName = null;
        dataCard.merchantProdMap = null;
        view.updateOperatorCircleText(R.string.nu_select_operator_circle);
    }

    /** An operator picked without a circle (postpaid). */
    @Override
    public void updateOperator(OperatorData.Operator operator) {
        setOperator(operator);
        // The postpaid circle id and an empty circleName, so operatorCircleText shows only the
        // operator name.
        dataCard.circleId = RechargeRules.CIRCLE_ID_FOR_POSTPAID;
        dataCard.circleName = "";
        view.updateOperatorAndCircle(operator.name);
        view.updateOperatorCircleLabelText(R.string.nu_title_operator);
    }

    @Override
    public void updateOperatorCircle(OperatorData.Operator operator, CircleData.Circle circle) {
        // The operator's fields are set first, so operatorCircleText then combines the new
        // operator with the new circle.
        setOperator(operator);
        dataCard.circleId = circle.id;
        dataCard.circleName = circle.name;
        view.updateOperatorAndCircle(operatorCircleText());
        view.updateOperatorCircleLabelText(R.string.nu_title_operator_circle);
    }

    private void setOperator(OperatorData.Operator operator) {
        // Keeping the picked operator makes its own flags win over the amount checks in
        // isSpecialRechargeTypeAvailable and isBillFetchRequired.
        this.operator = operator;
        dataCard.operatorId = operator.id;
        dataCard.operatorName = operator.name;
        dataCard.operatorUrl = operator.logo;
        view.loadOperatorImgUrl(operator.logo);
    }

    @Override
    public void updateSelectedRadio(int rechargeMode) {
        dataCard.rechargeMode = rechargeMode;
    }

    @Override
    public void updateSelectedRadioRechargeType(int rechargeType) {
        dataCard.rechargeType = rechargeType;
    }

    @Override
    public boolean isSpecialRechargeTypeAvailable() {
        // A picked operator's flag wins; otherwise the amount checks for operatorId decide, and a
        // missing entry means false.
        if (operator != null) {
            return operator.isRechargeTypeAvailable;
        }
        AmountValidation amountValidation = amountValidation();
        return amountValidation != null && amountValidation.isRechargeTypeAvailable;
    }

    @Override
    public boolean isBillFetchRequired() {
        if (operator != null) {
            return operator.isBillFetchRequired;
        }
        AmountValidation amountValidation = amountValidation();
        return amountValidation != null && amountValidation.isBillFetchRequired;
    }

    @Override
    public void fetchBsnlBillAmount() {
        // The request is built from the form as it stands, so the operator, circle and subscriber
        // id must already be set.
        GetBillRequest request = GetBillRequest.newBuilder().setOperatorId(dataCard.operatorId)
                .setCircleId(dataCard.circleId).setSubscriberId(dataCard.subscriberId)
                .setSubcategoryId(dataCard.subCategoryId).build();
        // The bill goes through the recharge service from the application component rather than
        // RechargeApi, and the subscription joins the same lifecycle.
        lifecycle.add(RechargeApplication.getInstance().getComponent().getRechargeService().getFetchBill(request)
                .subscribe(response -> onBillResponse(this, response), throwable -> {
                    Logger.logException(TAG, throwable);
                    view.onBsnlBillFetchError();
                }));
    }

    public static void onBillResponse(DataCardControllerPresenter presenter, GetBillResponse response) {
        // The whole bill response is passed to the view, which decides what to show.
        presenter.view.onBsnlBillFetched(response);
    }

    @Override
    public void updateAmountFromEditText(String amount) {
        dataCard.amount = amount;
    }

    /** The amount field fires its watcher, which drops the mapping, so the plan's map comes after. */
    @Override
    public void updateAmount(OperatorPlans.PlanList plan) {
        view.updateAmount(RechargeRules.planAmount(plan));
        dataCard.amount = RechargeRules.planAmount(plan);
        dataCard.merchantProdMap = plan.merchantProdMap;
    }

    @Override
    public void validationCheckAmount(String amount) {
        // The generic message is passed in for amountError to use; an error goes to the hard
        // alert, and none clears it.
        String error = RechargeRules.amountError(amountValidation(), amount,
                view.getString(R.string.nu_please_enter_valid_amount));
        if (error != null) {
            view.showHardAlert(error);
        } else {
            view.clearHardAlert();
        }
    }

    /** The number, then the operator and circle, then the amount; the first that fails is shown. */
    @Override
    public void checkValidation() {
        // Reset first, so any early return below leaves the form not ready.
        dataCard.isAllValidationDone = false;
        String error = RechargeRules.seriesError(numberValidation(), dataCard.subscriberId);
        if (error == null) {
            error = RechargeRules.lengthError(numberValidation(), dataCard.subscriberId);
        }
        if (error != null) {
            view.showValidationErrorMessage(error);
            return;
        }
        // Zero means no operator, whether never set or cleared by removeOperatorAndCircleValue.
        if (dataCard.operatorId == 0) {
            view.showOperatorCircleErrorNotSelected(view.getString(R.string.nu_select_operator_circle));
            return;
        }
        // A null amount is checked as an empty string, so amountError always receives text.
        String amountError = RechargeRules.amountError(amountValidation(), dataCard.amount == null ? "" : dataCard.amount,
                view.getString(R.string.nu_please_enter_valid_amount));
        if (amountError != null) {
            view.showHardAlert(amountError);
            return;
        }
        dataCard.isAllValidationDone = true;
    }

    @Override
    public void updateQuickRechargeData(QuickRecharge quickRecharge) {
        fill(quickRecharge.number, quickRecharge.operatorId, quickRecharge.operatorName, quickRecharge.operatorUrl,
                quickRecharge.circleId, quickRecharge.circleName, quickRecharge.rechargeMode);
        // The quick recharge amount is always written, unlike the deep link's, which is written
        // only when present.
        view.updateAmount(RechargeRules.amountText(quickRecharge.amount));
    }

    @Override
    public void updateDataFromDeepLink(DeepLinkData deepLinkData) {
        fill(deepLinkData.subscriberId, deepLinkData.operatorId, deepLinkData.operatorName,
                deepLinkData.operatorLogoUrl, deepLinkData.circleId, deepLinkData.circleName, deepLinkData.rechargeMode);
        if (deepLinkData.amount != null) {
            view.updateAmount(deepLinkData.amount);
        }
    }

    @Override
    public void updateAbandonmentCartData(AbandonCartResponse abandonCartResponse) {
        this.abandonCartResponse = abandonCartResponse;
    }

    @Override
    public void updateViewFromAbandonmentCart(boolean isPlanPicked) {
        // Does nothing until updateAbandonmentCartData has stored a cart.
        if (abandonCartResponse == null) {
            return;
        }
        fill(abandonCartResponse.getSubtitle(), abandonCartResponse.getOperatorId(), abandonCartResponse.getOperatorName(),
                abandonCartResponse.getOperatorImageUrl(), abandonCartResponse.getCircleId(),
                abandonCartResponse.getCircleName(), abandonCartResponse.getRechargeMode());
        // When a plan was picked, its amount stays and the cart's amount is not written over it.
        if (!isPlanPicked) {
            view.updateAmount(RechargeRules.amountText(abandonCartResponse.getAmount()));
        }
    }

    private void fill(String number, int operatorId, String operatorName, String operatorUrl, int circleId,
                      String circleName, int rechargeMode) {
        // Each part is applied only when present: a rechargeMode above 0, a non-null number, an
        // operatorId above 0; anything else keeps what the form already has.
        if (rechargeMode > 0) {
            dataCard.rechargeMode = rechargeMode;
            view.updateRechargeType(rechargeMode);
        }
        if (number != null) {
            view.updateSubscriberId(number, dataCard.name);
        }
        if (operatorId > 0) {
            // A restored operator replaces any picked one, so its flags come from the amount
            // checks again.
            operator = null;
            dataCard.operatorId = operatorId;
            dataCard.operatorName = operatorName;
            dataCard.operatorUrl = operatorUrl;
            dataCard.circleId = circleId;
            dataCard.circleName = circleName;
            view.updateOperatorAndCircle(operatorCircleText());
            // The label says operator alone when the circle is null or empty, otherwise operator
            // and circle.
            view.updateOperatorCircleLabelText(circleName == null || circleName.isEmpty()
                    ? R.string.nu_title_operator : R.string.nu_title_operator_circle);
            view.loadOperatorImgUrl(operatorUrl);
            view.setBackgroundPlanBorder();
        }
    }

    @Override
    public void fetchCartId() {
        // Posts the whole DataCardData to create the cart; the response goes to
        // handleCartIdResponse and failures to handleError.
        lifecycle.add(rechargeApi.createDataCardCart(dataCard, RechargeRules.token())
                .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                .compose(NetworkModule.common())
                .subscribe(response -> handleCartIdResponse(this, response), throwable -> handleError(this, throwable)));
    }

    /** A cart with an alert shows it; otherwise the review opens. */
    public static void handleCartIdResponse(DataCardControllerPresenter presenter, CartIDResponse response) {
        // An alert with a non-zero type is shown instead of moving on; no alert or type 0 opens
        // the review for cartUID.
        if (response.alertResponse != null && response.alertResponse.type != 0) {
            presenter.view.showAlertFromCart(response);
        } else {
            presenter.view.goToCartReviewPage(response.cartUID);
        }
    }

    public static void handleError(DataCardControllerPresenter presenter, Throwable throwable) {
        Logger.logException(TAG, throwable);
        // The progress dialog is hidden before the error alert, so the screen is not left blocked.
        presenter.view.hideProgressDialog();
        presenter.view.showAlertFromCartError();
    }
}
