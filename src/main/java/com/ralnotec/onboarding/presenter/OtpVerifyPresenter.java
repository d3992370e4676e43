/*
 * Drives the OTP verification screen from a SignupData captured at construction. The constructor
 * builds the shared headers and the generate-OTP query map once. generateOtp and onRetryOtpClick
 * reuse them, while callSignUpApi builds a fresh map that adds the typed OTP. Each request is
 * added to the shared CompositeDisposable, and its result handlers reach the view only through
 * ifViewAttached, so results that arrive after detach change nothing on screen. A non-empty auth
 * token in the sign-up response is handed to the view.
 */
package com.ralnotec.onboarding.presenter;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.ralnotec.onboarding.R;
import com.ralnotec.onboarding.validations.OtpValidator;
import com.ralnotec.onboarding.view.OtpVerifyView;
import com.ralnotec.sdk.model.SignUpResponse;
import com.ralnotec.sdk.model.SignupData;
import com.ralnotec.sdk.validations.ValidationsRes;
import com.ralnotec.sdk.validations.Validator;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OtpVerifyPresenter extends BaseMvpPresenter<OtpVerifyView> {
    private Validator<String> otpValidator;
    private final Map<String, String> requestParamsGenerateOtp;
    private HashMap<String, String> headerParams;
    private SignupData signupData;

    public OtpVerifyPresenter(OtpVerifyView view, CompositeDisposable compositeDisposable, SignupData signupData) {
        super(view, compositeDisposable);
        // This must be assigned before the two builders below, because both read signupData.
        this.signupData = signupData;
        headerParams = getHeaderParams();
        requestParamsGenerateOtp = getGenerateOtpRequestParams();
        otpValidator = new OtpValidator();
    }

    private Map<String, String> getGenerateOtpRequestParams() {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("mobile", signupData.mobileNumber);
        queryParams.put("partner_key", signupData.partnerKey);
        queryParams.put("country_code", String.valueOf(signupData.country.countryCode));
        queryParams.put("device_id", signupData.deviceId);
        return queryParams;
    }

    /**
     * The device id is sent under two header names, and the numeric country code is turned into
     * text, for example 91 becomes "91".
     */
    private HashMap<String, String> getHeaderParams() {
        HashMap<String, String> headerParam = new HashMap<>();
        headerParam.put("device_identifier", signupData.deviceId);
        headerParam.put("X-DEVICE-ID", signupData.deviceId);
        headerParam.put("COUNTRY-CODE", String.valueOf(signupData.country.countryCode));
        headerParam.put("mobile-number", signupData.mobileNumber);
        return headerParam;
    }

    /**
     * Holds the same four fields as the generate map plus otp, and is built on each call because
     * the code changes between submissions.
     */
    private Map<String, String> getSubmitOtpRequestParams(String otp) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("mobile", signupData.mobileNumber);
        queryParams.put("partner_key", signupData.partnerKey);
        queryParams.put("country_code", String.valueOf(signupData.country.countryCode));
        queryParams.put("device_id", signupData.deviceId);
        queryParams.put("otp", otp);
        return queryParams;
    }

    public ValidationsRes isValidOtp(String otp) {
        return otpValidator.isValid(otp);
    }


    public boolean isValidOtp(TextViewTextChangeEvent textViewTextChangeEvent) {
        // Null events and empty text return false without consulting the validator; otherwise only
        // the isValid flag of the result is kept.
        if (textViewTextChangeEvent != null && !BasicUtils.isNullOrEmpty(textViewTextChangeEvent.text())) {
            return isValidOtp(textViewTextChangeEvent.text().toString()).isValid;
        }
        return false;
    }


    public void callSignUpApi(String otp) {
        // The loader is shown before subscribing, and both result handlers call showContent to
        // hide it again.
        ifViewAttached(view::showLoader);
        // throttleFirst passes the first emission and drops any further ones for two seconds after
        // it, and adding the subscription to the shared container lets its owner dispose it along
        // with the others.
        compositeDisposable.add(userApi.submitOtp(headerParams, getSubmitOtpRequestParams(otp))
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(schedulars.getIOToMainTransformer())
                .subscribe(this::onSubmitOtpResponse, this::onSubmitOtpError));
    }

    private void onSubmitOtpError(Throwable throwable) {
        ifViewAttached(() -> view.showContent());
        ifViewAttached(() -> showSubmitOtpErrorMessage(throwable));
    }

    private void showSubmitOtpErrorMessage(Throwable throwable) {
        // The toast text comes straight from the throwable's message.
        view.showToast(throwable.getMessage());
    }

    private void onSubmitOtpResponse(SignUpResponse signUpResponse) {
        ifViewAttached(() -> view.showContent());
        // showContent has already run, so the loader is hidden on both branches; a null or empty
        // authToken counts as a failure and shows the generic error toast.
        if (!BasicUtils.isNullOrEmpty(signUpResponse.authToken)) {
            ifViewAttached(() -> notifySignupTokenAvailable(signUpResponse));
        } else {
            log("access token null or empty");
            ifViewAttached(this::showGenericErrorMessage);
        }
    }

    private void notifySignupTokenAvailable(@NonNull SignUpResponse signUpResponse) {
        view.onSignupTokenAvailable(signUpResponse.authToken);
    }

    public void generateOtp() {
        // Success and failure here are only logged, and the view is not touched.
        compositeDisposable.add(userApi.generateOtp(headerParams, requestParamsGenerateOtp)
                .compose(schedulars.getIOToMainTransformer())
                .subscribe(this::logOtpRequestMade, this::logOtpError)
        );
    }

    private void logOtpRequestMade(Object o) {
        log("OTP request made");
    }

    private void logOtpError(Throwable throwable) {
        super.logException(throwable);
    }

    public String getMobileNumberWithCountry() {
        // Formats with the signup locale, so country code 44 and mobile "12345" give "+44 12345".
        return String.format(signupData.locale, "+%d %s", signupData.country.countryCode, signupData.mobileNumber);
    }

    public SignupData getSignUpData() {
        return signupData;
    }

    private void showGenericErrorMessage() {
        view.showToast(R.string.nu_err_msg_generic);
    }

    public void onRetryOtpClick() {
        // Uses the same throttling and disposal as callSignUpApi, but calls the resend endpoint
        // with the prebuilt generate-OTP parameters.
        ifViewAttached(view::setProgressBarVisible);
        compositeDisposable.add(userApi.resendOtpRequest(headerParams, requestParamsGenerateOtp)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(schedulars.getIOToMainTransformer())
                .subscribe(this::onRequestOtpAgainSuccess, this::onRequestOtpAgainFailure)
        );
    }

    private void onRequestOtpAgainFailure(Throwable throwable) {
        // On failure the view shows its current retry count again; on success updateRetryCount
        // runs instead.
        ifViewAttached(() -> view.showCurrentRetryCount());
        logException(throwable);
    }

    private void onRequestOtpAgainSuccess(Object o) {
        ifViewAttached(() -> view.updateRetryCount());
        log("o" + o.toString());
    }

    /** Runs onRequestOtpAgainFailure for the stream that subscribes it. */
    public static void forwardRequestOtpAgainFailure(OtpVerifyPresenter owner, Throwable throwable) {
        owner.onRequestOtpAgainFailure(throwable);
    }

    /** Runs onSubmitOtpError for the stream that subscribes it. */
    public static void forwardSubmitOtpError(OtpVerifyPresenter owner, Throwable throwable) {
        owner.onSubmitOtpError(throwable);
    }

    /** Runs onSubmitOtpResponse for the stream that subscribes it. */
    public static void forwardSubmitOtpResponse(OtpVerifyPresenter owner, SignUpResponse signUpResponse) {
        owner.onSubmitOtpResponse(signUpResponse);
    }
}
