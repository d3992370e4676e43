/*
 * Declares the mobile tab's View and Presenter. Besides the shape of the data card contract, it
 * carries a country: Presenter keeps a country list and takes a chosen Country, and View redraws
 * the number hint and its country. Checks come in three forms. validationsCheckSeries answers with
 * a boolean, validationCheckNumber reports through View, and checkValidations takes number and
 * amount together.
 */
package com.ralnotec.recharge.contract;

import androidx.annotation.StringRes;

import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.CircleData;
import com.ralnotec.recharge.model.ContactData;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.recharge.model.DeepLinkData;
import com.ralnotec.recharge.model.MobileData;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.SubCategoryItem;

import java.util.HashMap;
import java.util.List;

/**
 * The mobile recharge tab: the number (checked against its country's series and length), its
 * operator and circle (found from the number or picked), prepaid or postpaid, top-up or special,
 * the amount (checked against the operator's limits, or the fetched bill), then the cart.
 */
public interface MobilePresenterContract {

    interface View {

        /**
         * Lets a holder of the View turn a string resource id into text.
         */
        String getString(@StringRes int resId);

        /**
         * The length arrives as a String, not an int.
         */
        void setMobileNumberHint(String length);

        void updateMobileText(String number, int eventSrc);

        void updateUnderLineText(String contactName);

        void setMobileNumberNameCountry();

        void showValidationErrorMessage(String errorMessage);

        void clearValidationErrorMessage();

        void showSoftAlert();

        /**
         * Two overloads: this one takes composed text, the next a string resource id.
         */
        void updateOperatorCircleText(String text);

        void updateOperatorCircleText(@StringRes int stringResId);

        void updateOperatorCircleLabelText(@StringRes int resId);

        void operatorAndCircleAnalytic(String name, int eventType);

        void loadOperatorImgUrl(String url);

        void showOperatorCircleErrorFromServer();

        void showOperatorCircleErrorNotSelected(String error);

        void clearOperatorCircleErrorNotSelected();

        void setBrowsePlanBackground();

        void removeBrowseColorTextAndBg();

        void updateRechargeType(int operatorRechargeType);

        void visibleRadioSpecialGroup();

        void updateAmountText(String amount);

        void enableDisableAmountField(boolean flag);

        void enableOrFocusAmountEditText();

        void requestAmount();

        void showHardAlert(String alertMsg);

        void clearHardAlert();

        void showDialogPopUp(String heading, String body, int operatorStatus);

        void showMessage(String msg);

        void showErrorMsg();

        void showErrorData();

        void hideProgress();

        /**
         * Takes the whole CartIDResponse, while showMessage takes only text.
         */
        void showAlertFromCart(CartIDResponse cartIDResponse);

        void goToCartReviewPage(String uid);
    }

    interface Presenter {

        MobileData getMobileData();

        /**
         * Returns the countries the screen can pass back to updateCountryCode.
         */
        List<Country> getCountryList();

        SubCategoryItem getSubCategoryItem();

        void updateCountryCode(Country country);

        void setEditTextMaxLength();

        boolean validationsCheckSeries(String number);

        void validationCheckNumber(String number);

        void checkValidations(String number, String amount);

        void setNumberFromContact(ContactData contactData, String countryName);

        void fetchOperatorCircleFromUrl(String number);

        void removeOperatorAndCircleValue();

        /**
         * updateOperator, updateOperatorData and updateOperatorCircleData all take an operator;
         * only the last also takes the circle.
         */
        void updateOperator(OperatorData.Operator operator);

        void updateOperatorData(OperatorData.Operator operator);

        void updateOperatorCircleData(OperatorData.Operator operator, CircleData.Circle circle);

        void updateSelectedRadio(int radioBtnSelected);

        void updateSelectedRadioRechargeType(int rechargeType);

        boolean isSpecialRechargeTypeAvailable();

        boolean isBillFetchRequired();

        void fetchBsnlBillAmount();

        /**
         * Takes String keys mapped to Integer values, declared as HashMap rather than Map.
         */
        void updateMerchantData(HashMap<String, Integer> merchantProdMap);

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
