/*
 * Handles the sign-in screen's country choice and mobile-number checks. loadCountryData asks a
 * CountryDataFetcher that holds this presenter as its callback. When a list arrives,
 * onCountryDataAvailable stores it, selects a default country and refreshes the view if it is
 * attached. Every selection change rebuilds the mobile validator from that country's
 * validationRegex, so validation must wait until a country has been selected.
 */
package com.ralnotec.onboarding.presenter;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.ralnotec.onboarding.view.SignInView;
import com.ralnotec.sdk.datafetcher.CountryDataFetcher;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.model.CountryListAdapterData;
import com.ralnotec.sdk.model.CountryListBo;
import com.ralnotec.sdk.validations.MobileNumValidator;
import com.ralnotec.sdk.validations.ValidationsRes;
import com.ralnotec.sdk.validations.Validator;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.disposables.CompositeDisposable;

public class SignInPresenter extends BaseMvpPresenter<SignInView> implements CountryDataFetcher.Callback {
    /**
     * This country code is preferred as the default selection when it is present in the loaded
     * list.
     */
    private int INDIA_COUNTRY_CODE = 91;
    private CountryBo selectedCountry;
    private Validator<String> mobileNumberValidator;
    private CountryDataFetcher countryDataFetcher;
    private CountryListBo countryList;


    public SignInPresenter(SignInView view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
        countryDataFetcher = new CountryDataFetcher(this, compositeDisposable);
    }

    public ValidationsRes isValidMobileNumber(String mobileNumber) {
        return mobileNumberValidator.isValid(mobileNumber);
    }

    public boolean isValidMobileNumber(TextViewTextChangeEvent textViewTextChangeEvent) {

        // Null events or empty text return false; otherwise the current country's validator
        // decides.
        if (textViewTextChangeEvent != null && !BasicUtils.isNullOrEmpty(textViewTextChangeEvent.text())) {
            return isValidMobileNumber(textViewTextChangeEvent.text().toString()).isValid;
        }
        return false;
    }

    public void loadCountryData() {
        countryDataFetcher.fetchThroughRpcOrDbOrLocalFile("name");
    }

    @Override
    public void onCountryDataFailed() {
    }

    @Override
    public void onCountryDataAvailable(CountryListBo countryList) {
        this.countryList = countryList;
        CountryBo defaultCountry = getDefaultSelection(countryList);
        updateSelectedCountry(defaultCountry);
        ifViewAttached(this::refreshCountryDataUi);

    }

    /**
     * Scans linearly for code 91, and if none matches the first entry is used, so the list needs
     * at least one country.
     */
    private CountryBo getDefaultSelection(CountryListBo countryList) {
        for (CountryBo countryBo : countryList.countries) {
            if (countryBo.countryCode == INDIA_COUNTRY_CODE) {
                return countryBo;
            }
        }
        return countryList.countries.get(0);
    }

    /** Redraws the picked country, for the shared callback adapter. */
    public static void handleViewCall(SignInPresenter presenter) {
        // This calls the view directly, without the attached check used in onCountryDataAvailable,
        // so the view must be attached.
        presenter.refreshCountryDataUi();
    }

    private void refreshCountryDataUi() {
        view.updateCountryDataOnUi(selectedCountry);
    }

    public CountryListAdapterData getCountryListControllerData() {
        CountryListAdapterData countryListAdapterData = new CountryListAdapterData();
        countryListAdapterData.countries = countryList.countries;
        // indexOf uses equals and gives -1 when the selection is not in the list; countryList must
        // already be loaded.
        countryListAdapterData.selectedIndex = countryListAdapterData.countries.indexOf(selectedCountry);
        return countryListAdapterData;
    }

    public void updateSelectedCountry(CountryBo selectedCountry) {
        this.selectedCountry = selectedCountry;
        // A new validator is built for each selection, so switching countries puts the new
        // country's regex in effect for later isValidMobileNumber calls.
        mobileNumberValidator = new MobileNumValidator(this.selectedCountry.validationRegex);
        log("selected country updated! current selection:" + selectedCountry.name);
    }

    public CountryBo getSelectedCountry() {
        return selectedCountry;
    }
}
