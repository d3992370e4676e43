/*
 * First onboarding step: collects a country and a mobile number, validates them and hands the
 * resulting SignupData to the host's moveToVerifyOtpScreen. Country data is loaded through
 * SignInPresenter while the loader is shown; the presenter answers with updateCountryDataOnUi,
 * which hides the loader and renders the flag and dial code. Taps on the flag or the code emit
 * into a PublishSubject whose subscriber pushes CountryListController with this controller as its
 * callback, and a selection updates both the presenter and the UI. The host activity must
 * implement Callback or a ListenerNotAttachedException is thrown.
 */
package com.ralnotec.onboarding.controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralnotec.onboarding.R;
import com.ralnotec.onboarding.presenter.SignInPresenter;
import com.ralnotec.onboarding.view.SignInView;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.exception.ListenerNotAttachedException;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.model.SDKConfigData;
import com.ralnotec.sdk.model.SignupData;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.utilities.CommonUtils;
import com.ralnotec.sdk.validations.ValidationsRes;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.Objects;

public class SignInController extends BaseController implements CountryListController.Callback, SignInView {

    /**
     * Owns the selected country and the validation rules; built in initComponents, before any view
     * listener can call it.
     */
    private SignInPresenter presenter;
    /**
     * Flag and code taps both feed this subject, so the country list is opened from a single
     * subscriber.
     */
    private PublishSubject<Boolean> showCountriesSubject;
    private Callback callback;

    private ImageView ivPartnerLogo;
    private ImageView ivCountryFlag;
    private NuTextView tvCountryCode;
    private NuEditText etMobileNumber;
    private View tick;
    private Button btnSubmit;

    public SignInController(Bundle args) {
        super(args);
    }

    /**
     * Throws when the controller is detached or its activity does not implement Callback; every
     * loader and navigation call depends on it.
     */
    private void attacheListener() {
        if (getActivity() == null ||
                !(getActivity() instanceof SignInController.Callback)) {
            throw new ListenerNotAttachedException("");
        }
        callback = (SignInController.Callback) getActivity();

    }

    /**
     * Builds the payload for the OTP step from the typed number, the presenter's selected country,
     * the device id, the partner key and the app's current locale.
     */
    private SignupData getSignupData(String mobileNumber) {
        SignupData signupData = new SignupData();
        signupData.mobileNumber = mobileNumber;
        signupData.country = presenter.getSelectedCountry();
        signupData.deviceId = AndroidUtilities.getDeviceId();
        SDKConfigData sdkConfigData = SDKManager.getInstance().getSDKConfigData();
        // Throws NullPointerException if SDK config data is missing at submit time, although
        // start() already checks it before launch.
        Objects.requireNonNull(sdkConfigData);
        signupData.partnerKey = sdkConfigData.sdkPartnerKey;
        signupData.locale = NucleiApplication.getInstanceContext().getResources().getConfiguration().locale;
        return signupData;
    }

    private void initComponents() {
        presenter = new SignInPresenter(this, lifecycle);
        // The subject is created and subscribed before initViews attaches click listeners, so no
        // tap can emit into a missing subject.
        showCountriesSubject = PublishSubject.create();
        subscribeCountryListSubject();
    }

    private void initCountryFlagNCode(View view) {
        ivCountryFlag = view.findViewById(R.id.iv_country_flag);
        tvCountryCode = view.findViewById(R.id.tv_country_code);
        addClickListener(ivCountryFlag, this::onCountryFlagClick);
        addClickListener(tvCountryCode, this::onCountryCodeClick);
    }

    private void initViews(View view) {
        ivPartnerLogo = view.findViewById(R.id.iv_partner_logo);
        tick = view.findViewById(R.id.iv_tick);
        initCountryFlagNCode(view);
        setupMobileNumberEditText(view);
        setupSubmitButton(view);
    }

    private void onCountryFlagClick() {
        showCountriesSubject.onNext(true);
    }

    private void onCountryCodeClick() {
        showCountriesSubject.onNext(true);
    }

    private void loadCountryData() {
        // The loader shown here is hidden in updateCountryDataOnUi once the presenter delivers the
        // country.
        showLoader();
        presenter.loadCountryData();
    }

    public static SignInController newInstance() {
        Bundle bundle = new Bundle();
        return new SignInController(bundle);
    }

    private void onLoginButtonClick() {
        String mobileNumer = etMobileNumber.getText().toString();
        // A valid number still needs network connectivity before moving on; an invalid one shows
        // the validator's errorMsg.
        ValidationsRes validMobileNumber = presenter.isValidMobileNumber(mobileNumer);
        if (validMobileNumber.isValid) {
            if (!AndroidUtilities.hasNetworkConnectivity()) {
                showToast(R.string.nu_no_internet);
            } else {
                callback.moveToVerifyOtpScreen(getSignupData(mobileNumer));
            }
        } else {
            showToast(validMobileNumber.errorMsg);
        }
    }

    private boolean onMobileEditorAction(View view, int actionId, KeyEvent keyEvent) {
        // The Done action or an Enter key submits only while the button is enabled; returning
        // false otherwise leaves the event to the system.
        if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (btnSubmit.isEnabled()) {
                onLoginButtonClick();
                return true;
            }
        }
        return false;
    }

    /**
     * Observe Changes to Mobile EditText
     */
    private void onMobileNumberTextChange(boolean enable) {
        // The tick mirrors the button state; setInVisible hides it while keeping its layout space.
        btnSubmit.setEnabled(enable);
        if (enable) {
            ViewUtils.setVisible(tick);
        } else {
            ViewUtils.setInVisible(tick);
        }
    }

    private void setupMobileNumberEditText(View view) {
        etMobileNumber = view.findViewById(R.id.et_mobile);
        etMobileNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);

        etMobileNumber.setOnEditorActionListener(this::onMobileEditorAction);

        // Every text change is validated by the presenter and drives onMobileNumberTextChange.
        lifecycle.add(RxViewUtil.textChange(etMobileNumber)
                .map(presenter::isValidMobileNumber)
                .subscribe(this::onMobileNumberTextChange));
    }

    private void setupSubmitButton(View view) {
        btnSubmit = view.findViewById(R.id.btn_submit);
        addClickListener(btnSubmit, this::onLoginButtonClick);
    }

    private void showCountriesListController(Boolean show) {
        // The keyboard is hidden before the list covers the screen.
        AndroidUtilities.hideKeyboard(callback.getActivity());
        CountryListController controller =
                CountryListController.newInstance(presenter.getCountryListControllerData(), this);
        iControllerUtil.pushController(getRouter(), controller,
                false, 3);
    }

    private void subscribeCountryListSubject() {
        lifecycle.add(showCountriesSubject.subscribe(this::showCountriesListController,
                presenter::logException));
    }

    public void addClickListener(View view, ViewFunction function) {
        // Click events are reduced to a plain call of the function; stream errors go to
        // presenter.logException.
        lifecycle.add(RxViewUtil.click(view)
                .subscribe(event -> function.call(), presenter::logException));
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_signin_controller;
    }

    @Override
    public void hideLoader() {
        callback.hideLoader();
    }

    @Override
    public void onControllerViewInitialized(View view) {
        attacheListener();
        initComponents();
        initViews(view);
        loadCountryData();
    }

    @Override
    public void onCountryBoSelection(CountryBo countryBo) {
        // The presenter is updated first so a later submit uses the newly chosen country.
        presenter.updateSelectedCountry(countryBo);
        updateCountryDataOnUi(countryBo);
    }

    @Override
    public void showLoader() {
        callback.showLoader();
    }

    @Override
    public void updateCountryDataOnUi(CountryBo countryBo) {
        // Also the completion point of loadCountryData, so it always hides the loader.
        hideLoader();
        // The flag is loaded with Glide only when the controller is attached and mediaUrl is
        // non-empty; otherwise it is removed from the layout.
        if (getActivity() != null && !BasicUtils.isNullOrEmpty(countryBo.mediaUrl)) {
            ViewUtils.setVisible(ivCountryFlag);
            Glide.with(getActivity()).load(countryBo.mediaUrl).into(ivCountryFlag);
        }else{
            ViewUtils.setGone(ivCountryFlag);
        }

        String formattedCountryCode = CommonUtils.getFormattedCountryCode(countryBo.countryCode);
        // An empty formatted dial code hides the view rather than showing blank text.
        if (BasicUtils.isNullOrEmpty(formattedCountryCode)) {
            ViewUtils.setGone(tvCountryCode);
        }else {
            ViewUtils.setVisible(tvCountryCode);
            ViewUtils.setText(tvCountryCode, formattedCountryCode);
        }

    }

    public interface Callback {
        Activity getActivity();

        void moveToVerifyOtpScreen(SignupData signupData);

        void showLoader();

        void hideLoader();
    }

    /** Runs onMobileNumberTextChange for the stream that subscribes it. */
    public static void dispatchMobileNumberTextChange(SignInController owner, boolean enable) {
        owner.onMobileNumberTextChange(enable);
    }

    /** The click handler addClickListener subscribes: runs the view's function. */
    public static void invokeClickFunction(ViewFunction function, Object event) {
        function.call();
    }

    /** Runs showCountriesListController for the stream that subscribes it. */
    public static void dispatchShowCountries(SignInController owner, Boolean show) {
        owner.showCountriesListController(show);
    }
}
