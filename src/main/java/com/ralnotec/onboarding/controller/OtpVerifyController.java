/*
 * Second onboarding step: shows the entered number, requests an OTP, checks the typed code and
 * calls the signup API through OtpVerifyPresenter. When the presenter returns a signup token, the
 * country, mobile number and token are saved in UserManager, and the host is notified only after
 * the token is stored. onControllerViewInitialized relies on its order: the callback is resolved
 * first, the presenter is built from the args, the views are looked up, then the OTP is requested
 * and the listeners are attached. The host activity must implement Callback or a
 * ListenerNotAttachedException is thrown.
 */
package com.ralnotec.onboarding.controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import com.ralnotec.onboarding.R;
import com.ralnotec.onboarding.presenter.OtpVerifyPresenter;
import com.ralnotec.onboarding.view.OtpVerifyView;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.exception.ListenerNotAttachedException;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.model.SignupData;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.validations.ValidationsRes;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import org.parceler.Parcels;

public class OtpVerifyController extends BaseController implements OtpVerifyView {

    /**
     * Args key for the Parceler-wrapped SignupData that newInstance stores and initComponents
     * unwraps.
     */
    private static String KEY_SIGNUP_DATA = "key-signup-data";
    private Callback callback;
    private NuTextView tvMobileNumber;
    private View tvChangeNumber;
    private NuEditText etOtp;
    private Button btnVerify;
    private View tvResendTrigger;
    private NuTextView tvOtpDelayMsg;
    private OtpVerifyPresenter presenter;

    public OtpVerifyController(Bundle args) {
        super(args);
    }

    private void attacheListener() {
        // Fails fast when the controller is detached or the activity does not implement Callback,
        // since loader, back and success calls all go through it.
        if (getActivity() == null ||
                !(getActivity() instanceof Callback)) {
            throw new ListenerNotAttachedException("");
        }
        callback = (Callback) getActivity();
    }

    /** "Verify" was tapped, for the shared callbacks. */
    public static void dispatchVerifyClick(OtpVerifyController controller) {
        controller.onVerifyButtonClick();
    }

    /** "Resend" was tapped, for the shared callbacks. */
    public static void dispatchResendClick(OtpVerifyController controller) {
        controller.onResendClick();
    }

    private void goBackToEditMobileNumber() {
        // Uses the host's back handling, which pops this controller and returns to the sign-in
        // screen where the number can be edited.
        callback.onBackPressed();
    }

    private void initComponents() {
        SignupData signupData = Parcels.unwrap(getArgs().getParcelable(KEY_SIGNUP_DATA));
        // The presenter shares this controller's lifecycle, so its subscriptions end with the
        // controller.
        presenter = new OtpVerifyPresenter(this, lifecycle, signupData);
    }

    private void initViews(View view) {
        tvMobileNumber = view.findViewById(R.id.mobile_number);
        tvChangeNumber = view.findViewById(R.id.change_number);
        etOtp = view.findViewById(R.id.et_otp);
        btnVerify = view.findViewById(R.id.verify_button);
        tvResendTrigger = view.findViewById(R.id.tv_resend_otp);
        tvOtpDelayMsg = view.findViewById(R.id.tv_otp_delay);
    }

    private void notifySignupSuccess() {
        callback.onSignupSuccess();
    }

    public static OtpVerifyController newInstance(SignupData signupData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SIGNUP_DATA, Parcels.wrap(signupData));
        return new OtpVerifyController(bundle);
    }

    private boolean onOtpEditorAction(View view, int actionId, KeyEvent keyEvent) {
        // The Done action or an Enter key verifies the code only while the button is enabled;
        // returning false otherwise leaves the event to the system.
        if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (btnVerify.isEnabled()) {
                onVerifyButtonClick();
                return true;
            }
        }
        return false;
    }

    /**
     * Observe Changes to OTP EditText
     */
    private void onOtpTextChange(boolean enable) {
        // Receives each validation result of the OTP text, so the button is enabled exactly while
        // the text is a valid OTP.
        btnVerify.setEnabled(enable);
        if (enable) {
            // Once the code is valid, the keyboard is hidden and focus moves to the Verify button.
            AndroidUtilities.hideKeyboard(callback.getActivity());
            btnVerify.requestFocus();
        }
    }

    private void onResendClick() {
        presenter.onRetryOtpClick();
        // The delay message appears after a resend and is hidden again on the next verify attempt.
        ViewUtils.setVisible(tvOtpDelayMsg);
    }

    private void onVerifyButtonClick() {
        ViewUtils.setInVisible(tvOtpDelayMsg);
        String otpEntered = etOtp.getText().toString();
        // Invalid input shows the validator's errorMsg; valid input still needs network
        // connectivity before the signup API is called.
        ValidationsRes otpValidations = presenter.isValidOtp(otpEntered);
        if (otpValidations.isValid) {
            if (!AndroidUtilities.hasNetworkConnectivity()) {
                showToast(R.string.nu_no_internet);
            } else {
                presenter.callSignUpApi(otpEntered);
            }
        } else {
            showToast(otpValidations.errorMsg);
        }
    }

    private void setupListenersNData() {
        ViewUtils.setText(tvMobileNumber, presenter.getMobileNumberWithCountry());
        addClickListener(tvChangeNumber, this::goBackToEditMobileNumber);
        setupOtpEditText();
        addClickListener(btnVerify, this::onVerifyButtonClick);

        addClickListener(tvResendTrigger, this::onResendClick);
    }

    private void setupOtpEditText() {
        etOtp.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etOtp.setOnEditorActionListener(this::onOtpEditorAction);

        // Every text change is mapped through the presenter's OTP validation and drives
        // onOtpTextChange.
        lifecycle.add(RxViewUtil.textChange(etOtp)
                .map(presenter::isValidOtp)
                .subscribe(this::onOtpTextChange));
    }

    public void addClickListener(View view, ViewFunction function) {
        // Click events are reduced to a plain call of the function; stream errors go to
        // presenter.logException.
        lifecycle.add(RxViewUtil.click(view)
                .subscribe(event -> function.call(), presenter::logException));
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_otp_varify;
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
        // Requests the OTP as soon as the screen is set up, before any listener is attached.
        presenter.generateOtp();
        setupListenersNData();
    }

    @Override
    public void onSignupTokenAvailable(String signupToken) {
        // Country code and mobile number come from the SignupData the presenter was built with.
        UserManager.getInstance().setCountry(presenter.getSignUpData().country.countryCode);
        UserManager.getInstance().setMobile(presenter.getSignUpData().mobileNumber);
        // Success is reported from setAuthToken's completion callback, so the host moves on only
        // after the token is saved.
        UserManager.getInstance().setAuthToken(signupToken, () -> {
            notifySignupSuccess();
        });

    }

    @Override
    public void showLoader() {
        callback.showLoader();
    }

    public interface Callback {
        Activity getActivity();

        void onBackPressed();

        void onSignupSuccess();

        void showLoader();

        void hideLoader();
    }

    /** Runs goBackToEditMobileNumber for the stream that subscribes it. */
    public static void dispatchGoBackToEditMobileNumber(OtpVerifyController owner) {
        owner.goBackToEditMobileNumber();
    }

    /** The click handler addClickListener subscribes: runs the view's function. */
    public static void invokeClickFunction(ViewFunction function, Object event) {
        // The click event is ignored; only the function is run.
        function.call();
    }
}
