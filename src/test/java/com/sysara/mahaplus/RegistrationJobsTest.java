/*
 * Walks the app's registration under Robolectric against the stub bank, one fresh JobSupport
 * harness per test. verifiedMobile goes from the landing page through product choice, SMS binding
 * and user details to the mode choice, and it sets the registration field that later awaits read.
 * mode() uses it to open one way of proving the customer, whose form each test fills. Results are
 * read from the stub: proved() checks the device's channel registration, and the customer object
 * shows the bound device and the PIN hashes. The last test continues past proof to set MPIN and
 * TPIN.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysara.mahaplus.registration.fragment.LandingPageFragment;
import com.sysara.mahaplus.registration.fragment.ProductSelectionFragment;
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment;
import com.sysara.mahaplus.registration.fragment.RegistrationUsingAadharOTPFragment;
import com.sysara.mahaplus.registration.fragment.RegistrationUsingBranchTokenFragment;
import com.sysara.mahaplus.registration.fragment.RegistrationUsingDebitCardFragment;
import com.sysara.mahaplus.registration.fragment.RegistrationUsingIBFragment;
import com.sysara.mahaplus.registration.fragment.RegistrationUsingOldMPINFragment;
import com.sysara.mahaplus.registration.fragment.SendSmsFragment;
import com.sysara.mahaplus.registration.fragment.SetMpinFragment;
import com.sysara.mahaplus.registration.fragment.SetMtPinFragment;
import com.sysara.mahaplus.registration.fragment.UserDetailsRegisterMBFragment;
import com.sysara.mahaplus.utils.Constants;
import com.sysara.mahaplus.utils.MyFragmentManager;
import com.sysara.mahaplus.utils.UserInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.middleware.Bank;
import stubs.middleware.MiddlewareCipher;
import stubs.middleware.RegistrationModeHandlers;

/** Registration: the mobile verified by SMS binding, each way to prove the customer, MPIN and TPIN. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    private JobSupport jobs;
    /**
     * The harness's customer object, whose fields the stub bank updates when a device is bound or
     * a PIN is set.
     */
    private Bank.Customer customer;
    /**
     * Set by verifiedMobile; mode() and later awaits look up fragments in this activity, so
     * verifiedMobile must run first.
     */
    private Activity registration;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        customer = jobs.customer();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** From the landing page's registration (new user: Yes; the mobile banking product), through the user details, to the mode choice. */
    private RegistrationModeFragment verifiedMobile() throws Exception {
        // Saved before launch so that it is in place when the app starts.
        UserInfoData.getInstance().saveBooleanValue(UserInfoData.IS_LANGUAGE_SELECTED, true);
        registration = jobs.launch();
        JobSupport.tap(JobSupport.await(registration, LandingPageFragment.class).requireView(), R.id.registrationBTN);
        // The latest dialog is the new-user question; Yes continues the registration.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        View product = JobSupport.await(registration, ProductSelectionFragment.class).requireView();
        JobSupport.tap(product, R.id.cbMahaMB);
        JobSupport.tap(product, R.id.btnProceed);
        SendSmsFragment sms = JobSupport.await(registration, SendSmsFragment.class);
        JobSupport.type(sms.requireView(), R.id.et_customer_id, customer.customerId);
        sms.setVerificationCode("7Q2K9A");
        sms.getVMN();
        // getVMN fetches the gateway number in the background; waiting until it differs from
        // "+910000000000" shows that the fetch has landed.
        StartSupport.await(() -> !Constants.Companion.getSMSGateway().equals("+910000000000"));
        sms.sendLongSMS(-111, true);
        // The SMS goes to the stub server before the app asks it to check the binding, so the
        // check can find it.
        jobs.deliverSentSms();
        sms.requestMobileVerification();
        View details = JobSupport.await(registration, UserDetailsRegisterMBFragment.class).requireView();
        JobSupport.type(details, R.id.edtFirstName, customer.firstName);
        JobSupport.type(details, R.id.edtLastName, customer.lastName);
        ((CheckBox) details.findViewById(R.id.cb_agree)).setChecked(true);
        JobSupport.tap(details, R.id.btnProceed);
        // The mode screen appears only after the details are accepted, which needs the agree box
        // checked.
        return JobSupport.await(registration, RegistrationModeFragment.class);
    }

    /**
     * Runs the whole verifiedMobile flow on each call, so every mode test registers from the
     * start.
     */
    private <T extends Fragment> T mode(int radio, Class<T> type) throws Exception {
        RegistrationModeFragment modes = verifiedMobile();
        JobSupport.tap(modes.requireView(), radio);
        JobSupport.tap(modes.requireView(), R.id.proceedBTN);
        return JobSupport.await(registration, type);
    }

    private boolean proved() {
        // True once the stub channel marks this device's registration as authenticated; this is
        // the poll target of the proof tests.
        return jobs.server.channel().registration(jobs.deviceId()).authenticated;
    }

    /** The sheet a sent Aadhaar OTP opens, asking for the terms before the OTP is entered. */
    private static Dialog termsSheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is showing and holds termsCheckBox, so an await
        // can poll it until the sheet appears.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.termsCheckBox) != null ? dialog : null;
    }

    @Test
    public void mobileIsVerifiedBySms() throws Exception {
        verifiedMobile();
        assertEquals(customer, jobs.server.channel().registration(jobs.deviceId()).customer);
        // The harness's mobile number is saved under the "FKDC" key.
        assertEquals(JobSupport.MOBILE, UserInfoData.getInstance().getValue("FKDC"));
    }

    @Test
    public void debitCardAndPinProveTheCustomer() throws Exception {
        // Returns the card number the stub bank tied to the PIN; the loop below needs it to have
        // at least 16 characters.
        String card = RegistrationModeHandlers.of(jobs.server).setCardPin(customer.customerId, "4321");
        View form = mode(R.id.atmCardRB, RegistrationUsingDebitCardFragment.class).requireView();
        int[] groups = {R.id.et_debit_1, R.id.et_debit_2, R.id.et_debit_3, R.id.et_debit_4};
        for (int i = 0; i < 4; i++) {
            // Each field takes four characters: for i = 2, characters 8 to 11.
            JobSupport.type(form, groups[i], card.substring(4 * i, 4 * i + 4));
        }
        JobSupport.type(form, R.id.et_atm_pin, "4321");
        JobSupport.tap(form, R.id.btn_proceed);
        StartSupport.await(this::proved);
        assertTrue(proved());
    }

    @Test
    public void wrongCardPinIsRefused() throws Exception {
        String card = RegistrationModeHandlers.of(jobs.server).setCardPin(customer.customerId, "4321");
        View form = mode(R.id.atmCardRB, RegistrationUsingDebitCardFragment.class).requireView();
        int[] groups = {R.id.et_debit_1, R.id.et_debit_2, R.id.et_debit_3, R.id.et_debit_4};
        for (int i = 0; i < 4; i++) {
            JobSupport.type(form, groups[i], card.substring(4 * i, 4 * i + 4));
        }
        JobSupport.type(form, R.id.et_atm_pin, "9999");
        JobSupport.tap(form, R.id.btn_proceed);
        // An await on proved would only time out here, so pending work is settled and then the
        // flag is checked to be false.
        StartSupport.settle();
        assertFalse(proved());
    }

    @Test
    public void internetBankingProvesTheCustomer() throws Exception {
        // The stub accepts this password for the customer id typed as the user name below.
        RegistrationModeHandlers.of(jobs.server).ibPasswords.put(customer.customerId, "Secret#41");
        View form = mode(R.id.internetBankingRB, RegistrationUsingIBFragment.class).requireView();
        JobSupport.type(form, R.id.et_ib_user_name, customer.customerId);
        JobSupport.type(form, R.id.et_ib_password, "Secret#41");
        JobSupport.tap(form, R.id.btn_proceed);
        StartSupport.await(this::proved);
        assertTrue(proved());
    }

    @Test
    public void aadhaarOtpProvesTheCustomer() throws Exception {
        RegistrationUsingAadharOTPFragment aadhaar = mode(R.id.addharOtpRB, RegistrationUsingAadharOTPFragment.class);
        // The first six characters of the customer's Aadhaar number go into et_debit_1.
        JobSupport.type(aadhaar.requireView(), R.id.et_debit_1, customer.aadhaar.substring(0, 6));
        JobSupport.tap(aadhaar.requireView(), R.id.btn_proceed);
        StartSupport.await(() -> termsSheet() != null);
        Dialog sheet = termsSheet();
        ((CheckBox) sheet.findViewById(R.id.termsCheckBox)).setChecked(true);
        sheet.findViewById(R.id.btnProceed).performClick();
        // The OTP is the one the harness saw last, so it must be the one sent for this request.
        JobSupport.type(aadhaar.requireView(), R.id.et_otp, jobs.lastOtp());
        JobSupport.tap(aadhaar.requireView(), R.id.btn_proceed);
        StartSupport.await(this::proved);
        assertTrue(proved());
    }

    @Test
    public void aadhaarOtpIsSentAgainByTheResendLinkAfterTheCountdown() throws Exception {
        RegistrationUsingAadharOTPFragment aadhaar = mode(R.id.addharOtpRB, RegistrationUsingAadharOTPFragment.class);
        JobSupport.type(aadhaar.requireView(), R.id.et_debit_1, customer.aadhaar.substring(0, 6));
        JobSupport.tap(aadhaar.requireView(), R.id.btn_proceed);
        StartSupport.await(() -> termsSheet() != null);
        // Cancelling leaves the first OTP sent; the count taken next includes it.
        termsSheet().findViewById(R.id.btnCancel).performClick();
        int sent = jobs.server.channel().sentTo(JobSupport.MOBILE).size();
        // Advances the main looper by 91 seconds so that the countdown runs out and the resend
        // link shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertEquals(View.VISIBLE, aadhaar.requireView().findViewById(R.id.resendTV).getVisibility());
        JobSupport.tap(aadhaar.requireView(), R.id.resendTV);
        // Exactly one more message to the mobile counts as the resend.
        assertTrue("a new OTP is sent", StartSupport.await(() -> jobs.server.channel().sentTo(JobSupport.MOBILE).size() == sent + 1));
    }

    @Test
    public void branchTokenProvesTheCustomerOnce() throws Exception {
        String token = RegistrationModeHandlers.of(jobs.server).issueBranchToken(customer.customerId);
        View form = mode(R.id.bankRB, RegistrationUsingBranchTokenFragment.class).requireView();
        JobSupport.type(form, R.id.et_registration_token, token);
        JobSupport.tap(form, R.id.btn_proceed);
        StartSupport.await(this::proved);
        assertTrue(proved());
    }

    @Test
    public void oldMpinBindsTheNewDevice() throws Exception {
        customer.mpinHash = MiddlewareCipher.hashPin("1357");
        // An old hash and device are set so the test can see the binding move to this device.
        customer.boundDeviceId = "an-old-phone";
        View form = mode(R.id.oldMPIN, RegistrationUsingOldMPINFragment.class).requireView();
        JobSupport.type(form, R.id.et_mtpin, "1357");
        JobSupport.tap(form, R.id.btn_proceed);
        // Success is the stub customer's bound device changing to this harness's device id.
        StartSupport.await(() -> jobs.deviceId().equals(customer.boundDeviceId));
        assertEquals(jobs.deviceId(), customer.boundDeviceId);
    }

    @Test
    public void mpinAndTpinAreSetAfterProof() throws Exception {
        String token = RegistrationModeHandlers.of(jobs.server).issueBranchToken(customer.customerId);
        RegistrationUsingBranchTokenFragment branch = mode(R.id.bankRB, RegistrationUsingBranchTokenFragment.class);
        JobSupport.type(branch.requireView(), R.id.et_registration_token, token);
        JobSupport.tap(branch.requireView(), R.id.btn_proceed);
        StartSupport.await(this::proved);
        // Continues from the confirmation shown after proof to the MPIN screen.
        branch.handleOkButton();
        View mpin = JobSupport.await(registration, SetMpinFragment.class).requireView();
        JobSupport.type(mpin, R.id.et_mtpin, "2580");
        JobSupport.type(mpin, R.id.et_confirm_mtpin, "2580");
        JobSupport.tap(mpin, R.id.btn_proceed);
        // The stub stores only the hash, so the test compares it with the hash of the typed PIN.
        StartSupport.await(() -> customer.mpinHash != null);
        assertEquals(MiddlewareCipher.hashPin("2580"), customer.mpinHash);
        assertTrue(UserInfoData.getInstance().isUserRegistered());
        // The TPIN screen is placed directly into the container rather than reached by navigation.
        MyFragmentManager.callFragment(((FragmentActivity) registration).getSupportFragmentManager(),
                new SetMtPinFragment(), R.id.container, null);
        View tpin = JobSupport.await(registration, SetMtPinFragment.class).requireView();
        JobSupport.type(tpin, R.id.et_mtpin, "1470");
        JobSupport.type(tpin, R.id.et_confirm_mtpin, "1470");
        JobSupport.tap(tpin, R.id.btn_proceed);
        StartSupport.await(() -> customer.tpinHash != null);
        assertEquals(MiddlewareCipher.hashPin("1470"), customer.tpinHash);
    }
}
