/*
 * Holds the mobile recharge form in one MobileData, filled from typing, the contact book, the
 * operator-circle lookup, operator and circle pickers, a quick recharge, a deep link or an
 * abandoned cart. Number checks follow the selected country: updateCountryCode sets the country
 * and currency codes and picks that country's entry from validations, and until it runs
 * countryValidation is null. Amount checks are looked up on each call by the current operatorId.
 * checkValidations runs the number, operator and amount checks in that order and copies number and
 * amount into MobileData only when all pass. fetchBsnlBillAmount asks the recharge service for a
 * bill to prefill the amount, fetchCartId posts MobileData to create a cart, and every
 * subscription joins the shared CompositeDisposable.
 */
package com.ralnotec.recharge.presenter;

import com.ralnotec.recharge.R;
import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.contract.MobilePresenterContract;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.AmountValidation;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.CircleData;
import com.ralnotec.recharge.model.ContactData;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.recharge.model.DeepLinkData;
import com.ralnotec.recharge.model.MobileData;
import com.ralnotec.recharge.model.MobileDatacard;
import com.ralnotec.recharge.model.NumberValidation;
import com.ralnotec.recharge.model.OperatorCircleResponse;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.model.SubCategoryItem;
import com.ralnotec.recharge.network.RechargeApi;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.utilities.Logger;
import com.torverio.recharge.proto.messages.v1.GetBillRequest;
import com.torverio.recharge.proto.messages.v1.GetBillResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

/**
 * The mobile tab's recharge: keeps MobileData as the user fills it and checks it against the
 * number checks of its country and the amount checks of its operator.
 */
public class MobilePresenter implements MobilePresenterContract.Presenter {

    private static final String TAG = MobilePresenter.class.getSimpleName();

    private final MobilePresenterContract.View view;
    /**
     * Handed to the view as given by getCountryList.
     */
    private final List<Country> countries;
    private final List<MobileDatacard> validations;
    private final SubCategoryItem subCategoryItem;
    private final CompositeDisposable lifecycle;
    private final RxSchedulersAbstractBase rxSchedulers;
    private final RechargeApi rechargeApi;
    private final MobileData mobileData = new MobileData();
    /**
     * The selected country's checks; replaced on each updateCountryCode call.
     */
    private MobileDatacard countryValidation;
    /**
     * Set only by the operator pickers; a server lookup, fill or clearing resets it to null, so
     * the special recharge and bill flags then come from the amount checks.
     */
    private OperatorData.Operator operator;
    /**
     * Stored by updateAbandonmentCartData and applied later by updateViewFromAbandonmentCart; null
     * means nothing to restore.
     */
    private AbandonCartResponse abandonCartResponse;

    public MobilePresenter(MobilePresenterContract.View view, List<Country> countries,
                           List<MobileDatacard> validations, QuickRechargeResponse quickRechargeResponse,
                           SubCategoryItem subCategoryItem, CompositeDisposable lifecycle,
                           RxSchedulersAbstractBase rxSchedulers, RechargeApi rechargeApi) {
        this.view = view;
        this.countries = countries;
        this.validations = validations;
        // A missing item is replaced by an empty one, so subCategoryId reads 0 instead of
        // throwing.
        this.subCategoryItem = subCategoryItem == null ? new SubCategoryItem() : subCategoryItem;
        this.lifecycle = lifecycle;
        this.rxSchedulers = rxSchedulers;
        this.rechargeApi = rechargeApi;
        mobileData.subCategoryId = this.subCategoryItem.subCategoryId;
        // The cart carries the sub-category id twice, as subCategoryId and as categoryType.
        mobileData.categoryType = this.subCategoryItem.subCategoryId;
        // Both radio values start at 1 until updateSelectedRadio or
        // updateSelectedRadioRechargeType changes them.
        mobileData.radioBtnSelected = 1;
        mobileData.rechargeType = 1;
    }

    @Override
    public MobileData getMobileData() {
        return mobileData;
    }

    @Override
    public List<Country> getCountryList() {
        return countries;
    }

    @Override
    public SubCategoryItem getSubCategoryItem() {
        return subCategoryItem;
    }

    private NumberValidation numberValidation() {
        return RechargeRules.numberValidation(countryValidation);
    }

    private AmountValidation amountValidation() {
        return RechargeRules.amountValidation(countryValidation, mobileData.operatorId);
    }

    @Override
    public void updateCountryCode(Country country) {
        mobileData.countryCode = country.phoneCode;
        mobileData.currencyCode = country.currencyCode;
        // The country's entry is picked by phone code, so later number checks follow the new
        // country.
        countryValidation = RechargeRules.forCountry(validations, country.phoneCode);
    }

    @Override
    public void setEditTextMaxLength() {
        // The hint text is the maximum length written as a number string, with 10 as the second
        // argument to maxLength.
        view.setMobileNumberHint(String.valueOf(RechargeRules.maxLength(numberValidation(), 10)));
    }

    /**
     * Checks the first digit as it is typed; a number of full length that passes is ready for the
     * operator lookup.
     */
    @Override
    public boolean validationsCheckSeries(String number) {
        // A non-null string is the error to show; null means the series check passed.
        String error = RechargeRules.seriesError(numberValidation(), number);
        if (error != null) {
            mobileData.isAllValidationDone = false;
            view.showValidationErrorMessage(error);
            return false;
        }
        view.clearValidationErrorMessage();
        // A null or empty number is never ready; otherwise it is ready only at the country's full
        // length, for example 10 digits out of 10 but not 9.
        mobileData.isAllValidationDone = number != null && !number.isEmpty()
                && number.length() == RechargeRules.maxLength(numberValidation(), 10);
        return true;
    }

    @Override
    public void validationCheckNumber(String number) {
        String error = RechargeRules.lengthError(numberValidation(), number);
        // The flag tracks the length check alone, replacing whatever the series check left.
        mobileData.isAllValidationDone = error == null;
        if (error != null) {
            view.showValidationErrorMessage(error);
        } else {
            view.clearValidationErrorMessage();
        }
    }

    /**
     * The number, then the operator and circle, then the amount; the first that fails is shown and
     * isAllValidationDone stays false.
     */
    @Override
    public void checkValidations(String number, String amount) {
        // Reset first, so any early return below leaves the form not ready.
        mobileData.isAllValidationDone = false;
        String error = RechargeRules.seriesError(numberValidation(), number);
        if (error == null) {
            error = RechargeRules.lengthError(numberValidation(), number);
        }
        if (error != null) {
            view.showValidationErrorMessage(error);
            return;
        }
        if (mobileData.operatorId == 0) {
            view.showOperatorCircleErrorNotSelected(view.getString(R.string.nu_select_operator_circle));
            return;
        }
        String amountError = RechargeRules.amountError(amountValidation(), amount,
                view.getString(R.string.nu_please_enter_valid_amount));
        if (amountError != null) {
            view.showHardAlert(amountError);
            return;
        }
        // Number and amount reach MobileData only here, after every check passed.
        mobileData.mobile = number;
        mobileData.amount = amount;
        mobileData.isAllValidationDone = true;
    }

    @Override
    public void setNumberFromContact(ContactData contactData, String countryName) {
        // The contact number is cut to the country's length; mobileData.mobile is not set here but
        // later by checkValidations or fill.
        String number = RechargeRules.localNumber(contactData.number, RechargeRules.maxLength(numberValidation(), 10));
        mobileData.name = contactData.name;
        view.updateMobileText(number, 2);
        view.updateUnderLineText(contactData.name);
        view.setMobileNumberNameCountry();
    }

    @Override
    public void fetchOperatorCircleFromUrl(String number) {
        // Looks up operator and circle for the number under this form's sub-category; failures are
        // logged and shown as a server error.
        lifecycle.add(rechargeApi.fetchOperatorCircle(number, mobileData.subCategoryId, RechargeRules.token())
                .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                .compose(NetworkModule.common())
                .subscribe(this::onOperatorCircle, throwable -> {
                    Logger.logException(TAG, throwable);
                    view.showOperatorCircleErrorFromServer();
                }));
    }

    private void onOperatorCircle(OperatorCircleResponse response) {
        // A non-zero errorCode or a missing operatorId counts as a failure and leaves the form's
        // operator values untouched.
        if (response.errorCode != 0 || response.operatorId == 0) {
            view.showOperatorCircleErrorFromServer();
            return;
        }
        mobileData.operatorId = response.operatorId;
        mobileData.operatorName = response.operatorName;
        mobileData.operatorUrl = response.operatorLogoUrl;
        mobileData.circleId = response.circleId;
        mobileData.circleName = response.circleName;
        // Dropping a picked operator makes the special recharge and bill flags follow the amount
        // checks of the looked-up operatorId.
        operator = null;
        view.updateOperatorCircleText(operatorCircleText());
        view.updateOperatorCircleLabelText(R.string.nu_title_operator_circle);
        view.loadOperatorImgUrl(response.operatorLogoUrl);
        view.operatorAndCircleAnalytic(operatorCircleText(), 2);
        view.setBrowsePlanBackground();
        // Only a status marked not live shows a note dialog, with the server's message and
        // allowType.
        if (response.operatorStatus != null && !response.operatorStatus.live) {
            view.showDialogPopUp(view.getString(R.string.nu_note), response.operatorStatus.message,
                    response.operatorStatus.allowType);
        }
        view.visibleRadioSpecialGroup();
        view.requestAmount();
    }

    private String operatorCircleText() {
        // With operatorName "Op" and circleName "North" this gives "Op - North"; a null or empty
        // circle gives just "Op".
        return mobileData.circleName == null || mobileData.circleName.isEmpty()
                ? mobileData.operatorName : mobileData.operatorName + " - " + mobileData.circleName;
    }

    @Override
    public void removeOperatorAndCircleValue() {
        // operatorId 0 makes checkValidations stop at the operator step, and the old plan mapping
        // is dropped with the operator.
        mobileData.operatorId = 0;
        mobileData.operatorName = null;
        mobileData.operatorUrl = null;
        mobileData.circleId = 0;
        mobileData.circleName = null;
        mobileData.merchantProdMap = null;
        operator = null;
        view.updateOperatorCircleText(R.string.nu_select_operator_circle);
    }

    @Override
    public void updateOperator(OperatorData.Operator operator) {
        // Keeping the picked operator makes its own flags win over the amount checks.
        this.operator = operator;
        mobileData.operatorId = operator.id;
        mobileData.operatorName = operator.name;
        mobileData.operatorUrl = operator.logo;
        view.loadOperatorImgUrl(operator.logo);
    }

    /** An operator picked without a circle (postpaid). */
    @Override
    public void updateOperatorData(OperatorData.Operator operator) {
        updateOperator(operator);
        // The postpaid circle id and an empty circleName, so the text shows only the operator
        // name.
        mobileData.circleId = RechargeRules.CIRCLE_ID_FOR_POSTPAID;
        mobileData.circleName = "";
        view.updateOperatorCircleText(operator.name);
        view.updateOperatorCircleLabelText(R.string.nu_title_operator);
    }

    @Override
    public void updateOperatorCircleData(OperatorData.Operator operator, CircleData.Circle circle) {
        // Only the circle is written here; the operator fields stay as they were last set, and
        // operatorCircleText combines the two.
        mobileData.circleId = circle.id;
        mobileData.circleName = circle.name;
        view.updateOperatorCircleText(operatorCircleText());
        view.updateOperatorCircleLabelText(R.string.nu_title_operator_circle);
    }

    @Override
    public void updateSelectedRadio(int radioBtnSelected) {
        mobileData.radioBtnSelected = radioBtnSelected;
    }

    @Override
    public void updateSelectedRadioRechargeType(int rechargeType) {
        mobileData.rechargeType = rechargeType;
    }

    @Override
    public boolean isSpecialRechargeTypeAvailable() {
        // A picked operator's flag wins; otherwise the amount checks for operatorId decide, and a
        // missing entry means false.
        if (operator != null) {
            return operator.isRechargeTypeAvailable;
        }
        AmountValidation validation = amountValidation();
        return validation != null && validation.isRechargeTypeAvailable;
    }

    @Override
    public boolean isBillFetchRequired() {
        if (operator != null) {
            return operator.isBillFetchRequired;
        }
        AmountValidation validation = amountValidation();
        return validation != null && validation.isBillFetchRequired;
    }

    @Override
    public void fetchBsnlBillAmount() {
        // Uses mobileData.mobile, which is set by fill or a passing checkValidations, not by
        // typing alone.
        GetBillRequest request = GetBillRequest.newBuilder().setOperatorId(mobileData.operatorId)
                .setCircleId(mobileData.circleId).setSubscriberId(mobileData.mobile)
                .setSubcategoryId(mobileData.subCategoryId).build();
        // The bill goes through the recharge service from the application component rather than
        // RechargeApi; results and errors go to the static forwarders below.
        lifecycle.add(RechargeApplication.getInstance().getComponent().getRechargeService().getFetchBill(request)
                .subscribe(response -> forwardGetBillResponse(this, response), throwable -> forwardError(this, throwable)));
    }

    /** A bill above 0 fills the amount; otherwise the server's message is shown and the field opens. */
    public static void forwardGetBillResponse(MobilePresenter presenter, GetBillResponse response) {
        presenter.view.hideProgress();
        // Both branches open the amount field again, so the user can still type an amount when no
        // bill comes back.
        if (response.getBillAmount() > 0) {
            presenter.view.updateAmountText(RechargeRules.amountText(response.getBillAmount()));
            presenter.view.enableDisableAmountField(true);
        } else {
            presenter.view.enableDisableAmountField(true);
            presenter.view.showDialogPopUp(presenter.view.getString(R.string.nu_note), response.getMessage(), 0);
        }
    }

    public static void forwardError(MobilePresenter presenter, Throwable throwable) {
        // Failures hide the progress, open the amount field and show the error, so the form is not
        // left locked.
        Logger.logException(TAG, throwable);
        presenter.view.hideProgress();
        presenter.view.enableDisableAmountField(true);
        presenter.view.showErrorMsg();
    }

    @Override
    public void updateMerchantData(HashMap<String, Integer> merchantProdMap) {
        // The whole map is replaced; null clears it.
        mobileData.merchantProdMap = merchantProdMap;
    }

    @Override
    public void updateQuickRechargeData(QuickRecharge quickRecharge) {
        // The quick recharge amount is always written, unlike the deep link's, which is written
        // only when present.
        fill(quickRecharge.number, quickRecharge.operatorId, quickRecharge.operatorName, quickRecharge.operatorUrl,
                quickRecharge.circleId, quickRecharge.circleName, quickRecharge.rechargeMode, 5);
        view.updateAmountText(RechargeRules.amountText(quickRecharge.amount));
    }

    @Override
    public void updateDataFromDeepLink(DeepLinkData deepLinkData) {
        fill(deepLinkData.subscriberId, deepLinkData.operatorId, deepLinkData.operatorName,
                deepLinkData.operatorLogoUrl, deepLinkData.circleId, deepLinkData.circleName,
                deepLinkData.rechargeMode, 3);
        if (deepLinkData.amount != null) {
            view.updateAmountText(deepLinkData.amount);
        }
    }

    @Override
    public void updateAbandonmentCartData(AbandonCartResponse abandonCartResponse) {
        this.abandonCartResponse = abandonCartResponse;
    }

    /** The abandoned cart's number, operator and circle; its amount too unless a plan was picked. */
    @Override
    public void updateViewFromAbandonmentCart(boolean isPlanPicked) {
        // Does nothing until updateAbandonmentCartData has stored a cart.
        if (abandonCartResponse == null) {
            return;
        }
        fill(abandonCartResponse.getSubtitle(), abandonCartResponse.getOperatorId(),
                abandonCartResponse.getOperatorName(), abandonCartResponse.getOperatorImageUrl(),
                abandonCartResponse.getCircleId(), abandonCartResponse.getCircleName(),
                abandonCartResponse.getRechargeMode(), 6);
        // A picked plan's amount is not overwritten by the cart's amount.
        if (!isPlanPicked) {
            view.updateAmountText(RechargeRules.amountText(abandonCartResponse.getAmount()));
        }
    }

    private void fill(String number, int operatorId, String operatorName, String operatorUrl, int circleId,
                      String circleName, int rechargeMode, int eventSource) {
        // Each part is applied only when present: a rechargeMode above 0, a non-null number, an
        // operatorId above 0. The number is written to both the view, tagged with eventSource, and
        // mobileData.mobile.
        if (rechargeMode > 0) {
            mobileData.radioBtnSelected = rechargeMode;
            view.updateRechargeType(rechargeMode);
        }
        if (number != null) {
            view.updateMobileText(number, eventSource);
            mobileData.mobile = number;
        }
        if (operatorId > 0) {
            // A restored operator replaces any picked one, so its flags come from the amount
            // checks again.
            operator = null;
            mobileData.operatorId = operatorId;
            mobileData.operatorName = operatorName;
            mobileData.operatorUrl = operatorUrl;
            mobileData.circleId = circleId;
            mobileData.circleName = circleName;
            view.updateOperatorCircleText(operatorCircleText());
            view.updateOperatorCircleLabelText(circleName == null || circleName.isEmpty()
                    ? R.string.nu_title_operator : R.string.nu_title_operator_circle);
            view.loadOperatorImgUrl(operatorUrl);
            view.setBrowsePlanBackground();
            // A restored operator also clears any earlier operator-not-selected error.
            view.clearOperatorCircleErrorNotSelected();
        }
    }

    @Override
    public void fetchCartId() {
        // Posts the whole MobileData; the response goes to handleCartIdResponse and failures to
        // onFailure.
        lifecycle.add(rechargeApi.createMobileCart(mobileData, RechargeRules.token())
                .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                .compose(NetworkModule.common())
                .subscribe(response -> handleCartIdResponse(this, response), throwable -> onFailure(this, throwable)));
    }

    /** A cart with an alert shows it; otherwise the review opens. */
    public static void handleCartIdResponse(MobilePresenter presenter, CartIDResponse response) {
        // An alert with a non-zero type is shown instead of moving on; no alert or type 0 opens
        // the review for cartUID.
        if (response.alertResponse != null && response.alertResponse.type != 0) {
            presenter.view.showAlertFromCart(response);
        } else {
            presenter.view.goToCartReviewPage(response.cartUID);
        }
    }

    public static void onFailure(MobilePresenter presenter, Throwable throwable) {
        Logger.logException(TAG, throwable);
        // The progress is hidden before the error is shown, so the screen is not left blocked.
        presenter.view.hideProgress();
        presenter.view.showErrorData();
    }
}
