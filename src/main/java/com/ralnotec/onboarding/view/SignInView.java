package com.ralnotec.onboarding.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.ralnotec.sdk.model.CountryBo;

/** The mobile number screen, as its presenter drives it. */
public interface SignInView extends MvpView {
    void updateCountryDataOnUi(CountryBo countryBo);

    void showLoader();

    void hideLoader();

    void showToast(String message);

    void showToast(int message);
}
