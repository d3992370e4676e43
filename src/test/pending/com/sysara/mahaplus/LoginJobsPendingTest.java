package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService;
import com.sysara.mahaplus.pushNotification.MyFireBaseMessagingService;
import com.sysara.mahaplus.registration.fragment.LoginFragment;
import com.sysara.mahaplus.registration.fragment.SendSmsFragment;
import com.sysara.mahaplus.registration.fragment.UPIForgotLoginVPARegisteredFragment;
import com.sysara.mahaplus.utils.Constants;
import com.sysara.mahaplus.utils.MyFragmentManager;
import com.sysara.mahaplus.utils.SimChange.SimChangedReceiver;
import com.sysara.mahaplus.utils.SmsReceiver;
import com.sysara.mahaplus.utils.UserInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import stubs.middleware.Bank;

/** Pending (see the start-core report): login by MPIN and by fingerprint, forgotten UPI login, SIM change, session time-out, OTP read from SMS, push. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsPendingTest {

    private JobSupport jobs;
    private Bank.Customer customer;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        customer = jobs.registered();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private static boolean dashboardStarted(Activity login) {
        Intent next = shadowOf(login).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().endsWith("DashBoardNavigationActivity");
    }

    @Test
    public void wrongMpinIsCounted() throws Exception {
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        JobSupport.type(fragment.requireView(), R.id.mpinET, "0000");
        StartSupport.await(() -> customer.wrongMpinCount == 1);
        assertFalse(dashboardStarted(login));
    }

    @Test
    public void fingerprintLogsInWithItsToken() throws Exception {
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        fragment.callFingerPrintToken();
        StartSupport.await(() -> Constants.Companion.getFingerPrintToken() != null);
        fragment.new FingerprintHandler(login).update("Fingerprint recognised", true);
        assertTrue(StartSupport.await(() -> dashboardStarted(login)));
    }

    @Test
    public void forgottenUpiLoginListsTheCustomersAccounts() throws Exception {
        Activity registration = Robolectric.buildActivity(com.sysara.mahaplus.registration.RegistrationActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("flowIdentifier", LoginFragment.TAG);
        bundle.putString("productSelected", "UPI");
        MyFragmentManager.callFragment(((FragmentActivity) registration).getSupportFragmentManager(),
                new UPIForgotLoginVPARegisteredFragment(), R.id.container, bundle);
        UPIForgotLoginVPARegisteredFragment forgot = JobSupport.await(registration, UPIForgotLoginVPARegisteredFragment.class);
        java.lang.reflect.Field accounts = UPIForgotLoginVPARegisteredFragment.class.getDeclaredField("accountList");
        accounts.setAccessible(true);
        StartSupport.await(() -> accountsOf(accounts, forgot) != null);
        assertTrue(accountsOf(accounts, forgot).contains(customer.accounts.get(0).number));
    }

    private static java.util.List<?> accountsOf(java.lang.reflect.Field field, Object fragment) {
        try {
            return (java.util.List<?>) field.get(fragment);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
