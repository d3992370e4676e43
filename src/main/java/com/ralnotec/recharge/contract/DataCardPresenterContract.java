/*
 * Declares the two sides of the data card tab. View holds what can be shown: texts, errors,
 * alerts, the bill and the cart page. Presenter holds what the screen feeds in: typed text,
 * contact, operator, circle and plan picks, and quick recharge, deep link and abandoned cart data.
 * Presenter methods that return nothing can reach the user only through View calls.
 */
package com.ralnotec.recharge.contract;

import androidx.annotation.StringRes;

import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.CircleData;
import com.ralnotec.recharge.model.ContactData;
import com.ralnotec.recharge.model.DataCardData;
import com.ralnotec.recharge.model.DeepLinkData;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.SubCategoryItem;
import com.torverio.recharge.proto.messages.v1.GetBillResponse;

/**
 * The data card recharge tab: the card's number (checked against the series and length), its
 * operator and circle (found from the number or picked), prepaid or postpaid, top-up or special,
 * the amount (checked against the operator's limits, or the fetched bill), then the cart.
 */
public interface DataCardPresenterContract {

    interface View {

        /**
         * Lets whoever holds the View turn a string resource id into text.
         */
        String getString(@StringRes int resId);

        void updateSubscriberId(String subscriberId, String name);

        void enableContactBook();

        void showValidationErrorMessage(String error);

        void clearValidationErrorMessage();

        void updateOperatorAndCircle(String operatorCircle);

        void updateOperatorAndCircleFromURl();

        /**
         * Takes a resource id, whereas updateOperatorAndCircle takes already composed text.
         */
        void updateOperatorCircleText(@StringRes int id);

        void updateOperatorCircleLabelText(@StringRes int id);

        void loadOperatorImgUrl(String imgUrl);

        void showOperatorCircleErrorFromServer();

        void showOperatorCircleErrorNotSelected(String errorMsg);

        void clearOperatorCircleErrorNotSelected();

        void setBackgroundPlanBorder();

        void setDisableBackgroundBrowseBtnBG();

        void updateRechargeType(int rechargeType);

        void visibleRadioSpecialGroup();

        void updateAmount(String amount);

        void onEnableOrDisableAmount(boolean amountEnable);

        void showCursorOnEdtAmount();

        void requestAmount();

        void showHardAlert(String hardAlert);

        void clearHardAlert();

        /**
         * Receives GetBillResponse, the message type IRechargeService.getFetchBill emits; the
         * matching Presenter calls are the bill fetch pair.
         */
        void onBsnlBillFetched(GetBillResponse billResponse);

        void onBsnlBillFetchError();

        void showDialogPopUp(String errorTitle, String errorMsg, int errorCount);

        void showMessageFromCartId(String error);

        void showAlertFromCart(CartIDResponse cartIDResponse);

        void showAlertFromCartError();

        void goToCartReviewPage(String cartId);

        void hideProgressDialog();
    }

    interface Presenter {

        DataCardData getDataCard();

        SubCategoryItem getSubCategoryItem();

        void updateSubscriberId(String subscriberId);

        /**
         * Answers with a boolean, unlike validationDataCardNumber, which returns nothing and so
         * reports only through View.
         */
        boolean validateStartingOfNumber(String number);

        void validationDataCardNumber(String number);

        void setDataCardNumberFromContact(ContactData contactData, String countryName);

        void fetchOperatorCircleFromUrl(String number);

        void removeOperatorAndCircleValue();

        void updateOperator(OperatorData.Operator operator);

        /**
         * Takes operator and circle together, while updateOperator takes the operator alone.
         */
        void updateOperatorCircle(OperatorData.Operator operator, CircleData.Circle circle);

        void updateSelectedRadio(int rechargeMode);

        void updateSelectedRadioRechargeType(int rechargeType);

        boolean isSpecialRechargeTypeAvailable();

        boolean isBillFetchRequired();

        void fetchBsnlBillAmount();

        void updateAmountFromEditText(String amount);

        /**
         * Takes a picked OperatorPlans.PlanList, as against updateAmountFromEditText, which takes
         * typed text.
         */
        void updateAmount(OperatorPlans.PlanList plan);

        void validationCheckAmount(String amount);

        void checkValidation();

        void updateQuickRechargeData(QuickRecharge quickRecharge);

        void updateDataFromDeepLink(DeepLinkData deepLinkData);

        void updateAbandonmentCartData(AbandonCartResponse abandonCartResponse);

        /**
         * Takes only a flag, while updateAbandonmentCartData takes the cart response itself.
         */
        void updateViewFromAbandonmentCart(boolean isPlanPicked);

        void fetchCartId();
    }
}
