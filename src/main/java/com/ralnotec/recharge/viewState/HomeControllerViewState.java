/*
 * Keeps the home screen's loaded data for a Mosby MVP view across configuration changes and
 * process restarts. Responses are stored through the setters. saveInstanceState wraps four of them
 * with Parceler into the Bundle, and restoreInstanceState reads them back under the same keys.
 * Suggestion data and the abandoned-cart response are held only in memory. apply hands just the
 * validation response back to the view.
 */
package com.ralnotec.recharge.viewState;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.recharge.contract.HomePresenterContract;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.model.SubCategoryItem;
import com.ralnotec.recharge.model.SuggestionData;
import com.ralnotec.recharge.model.ValidationDataResponse;

import java.util.List;

import org.parceler.Parcels;

public class HomeControllerViewState implements RestorableViewState<HomePresenterContract.View> {

    /**
     * Bundle keys shared by saveInstanceState and restoreInstanceState; both must use the same key
     * for a field, or it is not restored.
     */
    private static final String KEY_VALIDATION = "key_validation";
    private static final String KEY_COUNTRY = "key_country";
    private static final String KEY_QUICK_RECHARGE = "key_quick_recharge";
    private static final String KEY_SUBCATEGORY_LIST = "key_subcategory_item";


    private ValidationDataResponse validationResponse;
    private List<Country> countryList;
    private QuickRechargeResponse quickRechargeResponse;
    private List<SubCategoryItem> subCategoryItemList;
    private SuggestionData suggestionData;
    private AbandonCartResponse abandonCartResponse;

    @Override
    public void apply(HomePresenterContract.View rechargeContractView, boolean b) {
        rechargeContractView.setContent(validationResponse);
    }

    public AbandonCartResponse getAbandonCartResponse() {
        return abandonCartResponse;
    }

    public List<Country> getCountryList() {
        return countryList;
    }

    public QuickRechargeResponse getQuickRechargeResponse() {
        return quickRechargeResponse;
    }

    public List<SubCategoryItem> getSubCategoryItemList() {
        return subCategoryItemList;
    }

    public SuggestionData getSuggestionData() {
        return suggestionData;
    }

    public ValidationDataResponse getValidationResponse() {
        return validationResponse;
    }

    @Override
    public RestorableViewState<HomePresenterContract.View> restoreInstanceState(Bundle bundle) {
        // Restores only the four fields written by saveInstanceState; suggestionData and
        // abandonCartResponse keep whatever this instance already held.
        setValidationResponse(Parcels.unwrap(bundle.getParcelable(KEY_VALIDATION)));
        setCountryList(Parcels.unwrap(bundle.getParcelable(KEY_COUNTRY)));
        setQuickRechargeResponse(Parcels.unwrap(bundle.getParcelable(KEY_QUICK_RECHARGE)));
        setSubCategoryItemList(Parcels.unwrap(bundle.getParcelable(KEY_SUBCATEGORY_LIST)));
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        bundle.putParcelable(KEY_VALIDATION, Parcels.wrap(validationResponse));
        bundle.putParcelable(KEY_COUNTRY, Parcels.wrap(countryList));
        bundle.putParcelable(KEY_QUICK_RECHARGE, Parcels.wrap(quickRechargeResponse));
        bundle.putParcelable(KEY_SUBCATEGORY_LIST, Parcels.wrap(subCategoryItemList));
    }

    public void setAbandonCartResponse(AbandonCartResponse abandonCartResponse) {
        this.abandonCartResponse = abandonCartResponse;
    }

    public void setCountryList(List<Country> countryList) {
        this.countryList = countryList;
    }

    public void setQuickRechargeResponse(QuickRechargeResponse quickRechargeResponse) {
        this.quickRechargeResponse = quickRechargeResponse;
    }

    public void setSubCategoryItemList(List<SubCategoryItem> subCategoryItemList) {
        this.subCategoryItemList = subCategoryItemList;
    }

    public void setSuggestionData(SuggestionData suggestionData) {
        this.suggestionData = suggestionData;
    }

    public void setValidationResponse(ValidationDataResponse validationResponse) {
        this.validationResponse = validationResponse;
    }
}
