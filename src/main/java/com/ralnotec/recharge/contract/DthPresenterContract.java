/*
 * Declares the DTH tab's View and Presenter. View shows the subscriber id, operator and amount,
 * their errors and the cart outcome. Presenter takes typed text; contact, operator and plan picks;
 * and quick recharge, deep link and abandoned cart data. Unlike the mobile and data card
 * contracts, it has no circle and no bill fetch.
 */
package com.ralnotec.recharge.contract;

import androidx.annotation.StringRes;

import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.ContactData;
import com.ralnotec.recharge.model.DeepLinkData;
import com.ralnotec.recharge.model.DthData;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.model.QuickRecharge;

/**
 * The DTH recharge tab: the operator (picked), the subscriber id (checked against the operator's
 * series and length), the amount (checked against its limits), then the cart.
 */
public interface DthPresenterContract {

    interface View {

        String getString(@StringRes int resId);

        /**
         * Hint and maximum length arrive together; on the Presenter side, setHintInEditText takes
         * the operator they depend on.
         */
        void setHintPlaceHolder(String hint, int maxLength);

        void updateSubscriberId(String subscriberId);

        void loadSubscriberIdView(String subscriberId);

        void loadOperatorNameView(String operatorName, boolean isQuickRecharge);

        void loadOperatorImgUrl(String operatorImageUrl);

        void loadAmountView(String amount);

        void enableContactBook();

        void setBackgroundBrowsePlan();

        void showSubscriberIdError(String error);

        void showOperatorError(String error);

        void showAmountError(String error);

        void requestAmount();

        void showDialogPopUp(String header, String message, int responseCode);

        void showMessageFromCartId(String message);

        void showAlertFromCart(CartIDResponse cartIDResponse);

        void goToCartReviewPage(String cartUID);

        void hideProgressDialog();
    }

    interface Presenter {

        DthData getDthData();

        /**
         * The note is read back as text and updated from an operator id.
         */
        String getDthNote();

        void updateDthNote(int operatorId);

        void updateSubscriberId(String subscriberId);

        void checkSeriesValidateSubscriberId();

        void setDthNumberFromContact(ContactData contactData, String countryName);

        void updateOperator(OperatorData.Operator operator);

        void setHintInEditText(OperatorData.Operator operator);

        void updateAmountFromEditText(String amount);

        void updateAmount(OperatorPlans.PlanList plan);

        /**
         * Returns a boolean, unlike checkSeriesValidateSubscriberId, which returns nothing and
         * takes no argument.
         */
        boolean isAmountNumberValidate();

        boolean isValidCombination(String subscriberId);

        void updateDthDataFromQuickRecharge(QuickRecharge quickRecharge);

        void updateDataFromDeepLink(DeepLinkData deepLinkData);

        void updateAbandonmentCartResponse(AbandonCartResponse abandonCartResponse);

        void updateAbandonmentCartResponseData(boolean isPlanPicked);

        void fetchCartId();
    }
}
