package com.ralnotec.onboarding.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/** The OTP screen, as its presenter drives it. */
public interface OtpVerifyView extends MvpView {
    void onSignupTokenAvailable(String signupToken);

    void showLoader();

    void hideLoader();

    void showToast(String message);

    void showToast(int message);

    /** A request ended: the screen's content is usable again. */
    default void showContent() {
        hideLoader();
    }

    /** An OTP is being sent again. */
    default void setProgressBarVisible() {
        showLoader();
    }

    /** Sending the OTP again failed; the screen stays as it was. */
    default void showCurrentRetryCount() {
        hideLoader();
    }

    /** The OTP was sent again. */
    default void updateRetryCount() {
        hideLoader();
    }
}
