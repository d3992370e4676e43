/*
 * Binds the recharge home to the MvpLce base types with ValidationDataResponse as their content
 * type. Countries, quick recharges, sub-categories and cart removal reach View through callbacks
 * of their own.
 */
package com.ralnotec.recharge.contract;

import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.recharge.model.HomeRecyclerData;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.model.RemoveAbandonmentCartResponse;
import com.ralnotec.recharge.model.SubCategoryDataResponse;
import com.ralnotec.recharge.model.ValidationDataResponse;

import java.util.List;

/**
 * The recharge home: loads the sub-categories, the countries, the number and amount checks and the
 * user's quick recharges, and keeps the abandoned cart and quick recharge list shown under the
 * tabs.
 */
public interface HomePresenterContract {

    interface View extends MvpLceIdView<ValidationDataResponse> {

        void onCountryDataLoaded(List<Country> countryList);

        void onErrorFetchCountries();

        void onErrorFetchValidation(Throwable throwable);

        void onValidationDataAvailabe(ValidationDataResponse response);

        void onQuickRechargeDataLoaded(QuickRechargeResponse quickRechargeResponse);

        void setSubCategoryItem(SubCategoryDataResponse subCategoryDataResponse);

        void onRemoveAbandonmentCartSuccess(RemoveAbandonmentCartResponse removeAbandonmentCartResponse);

        void removePosition(int layoutPosition);

        void expandCollapseState();

        void showProgressDialog();

        void hideProgressDialog();

        void hideFullPageProgress();
    }

    abstract class Presenter extends MvpLcePresenter<View, ValidationDataResponse> {

        public abstract boolean isValidValidationData(ValidationDataResponse validationDataResponse);

        public abstract void fetchSubCategories();

        public abstract void fetchCountries();

        public abstract void fetchQuickRecharge();

        public abstract void deleteAbandonmentCart(String cartUid);

        public abstract void removeAbandonmentCartResponseFromLocal();

        /**
         * Takes the row position along with the order id; View.removePosition takes a layout
         * position to drop.
         */
        public abstract void removeQRData(String orderId, int position);

        /**
         * Both list getters take a service id and return home rows;
         * getFilteredQuickRechargeDataList is the filtered form.
         */
        public abstract List<HomeRecyclerData> getHomeRecyclerDataList(int serviceId);

        public abstract List<HomeRecyclerData> getFilteredQuickRechargeDataList(int serviceId);

        public abstract QuickRechargeResponse getQuickRechargeResponse();
    }
}
