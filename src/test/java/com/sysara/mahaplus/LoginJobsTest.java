/*
 * Runs the login-side jobs against a device already registered for one bank customer. The jobs
 * cover MPIN and fingerprint login, the forgotten-UPI account list, SIM change on single- and
 * dual-SIM phones, the idle-session timer, reading an OTP from an incoming SMS, and push
 * notifications. Most tests launch the app or build one activity, fragment or service, drive it
 * the way the system or the user would, and then check what it produced. That can be a started
 * activity, a bank-side counter, a broadcast, a field's text or a posted notification. The helpers
 * at the end build a GSM SMS-DELIVER PDU by hand, so that SmsReceiver parses a real message body.
 */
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

/** Login by MPIN and by fingerprint, forgotten UPI login, SIM change, session time-out, OTP read from SMS, push. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private JobSupport jobs;
    private Bank.Customer customer;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        // A registered customer with a bound device is what makes the launch end on LoginFragment.
        customer = jobs.registered();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private static boolean dashboardStarted(Activity login) {
        // It peeks rather than pops, so repeated polls keep seeing the same queued intent.
        Intent next = shadowOf(login).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().endsWith("DashBoardNavigationActivity");
    }

    @Test
    public void mpinLogsIn() throws Exception {
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        // Typing the MPIN alone starts the login; no button is tapped.
        JobSupport.type(fragment.requireView(), R.id.mpinET, JobSupport.MPIN);
        assertTrue(StartSupport.await(() -> dashboardStarted(login)));
    }

    @Test
    public void wrongMpinIsCounted() throws Exception {
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        JobSupport.type(fragment.requireView(), R.id.mpinET, "0000");
        // The wait gives the bank time to count the rejected MPIN before the test checks that no
        // dashboard was queued.
        StartSupport.await(() -> customer.wrongMpinCount == 1);
        assertFalse(dashboardStarted(login));
    }

    @Test
    public void fingerprintLogsInWithItsToken() throws Exception {
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        // The token is requested first, and its wait must end before the handler runs, because the
        // fingerprint login sends that token.
        fragment.callFingerPrintToken();
        StartSupport.await(() -> Constants.Companion.getFingerPrintToken() != null);
        // FingerprintHandler is an inner class of the fragment, created through that fragment;
        // calling update with true stands in for the system's success callback.
        fragment.new FingerprintHandler(login).update("Fingerprint recognised", true);
        assertTrue(StartSupport.await(() -> dashboardStarted(login)));
    }

    @Test
    public void forgottenUpiLoginListsTheCustomersAccounts() throws Exception {
        Activity registration = Robolectric.buildActivity(com.sysara.mahaplus.registration.RegistrationActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("flowIdentifier", LoginFragment.TAG);
        bundle.putString("productSelected", "UPI");
        // The bundle puts the fragment in the login flow, with UPI as the product it serves.
        MyFragmentManager.callFragment(((FragmentActivity) registration).getSupportFragmentManager(),
                new UPIForgotLoginVPARegisteredFragment(), R.id.container, bundle);
        UPIForgotLoginVPARegisteredFragment forgot = JobSupport.await(registration, UPIForgotLoginVPARegisteredFragment.class);
        // accountList is private, so it is read by reflection and polled until the fragment has
        // filled it.
        java.lang.reflect.Field accounts = UPIForgotLoginVPARegisteredFragment.class.getDeclaredField("accountList");
        accounts.setAccessible(true);
        StartSupport.await(() -> accountsOf(accounts, forgot) != null);
        // The bank's first account for the customer must appear in the list the fragment received.
        assertTrue(accountsOf(accounts, forgot).contains(customer.accounts.get(0).number));
    }

    @Test
    public void anotherSimEndsTheRegistration() {
        Context app = jobs.app;
        // The registration recorded subscription id 1, while the phone's only active subscription
        // below has id 2.
        UserInfoData.getInstance().setSubscriptionIdOne("1");
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        ShadowSubscriptionManager subscriptions = shadowOf(app.getSystemService(SubscriptionManager.class));
        subscriptions.setActiveSubscriptionInfos(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(2).setCarrierName("Other").setSimSlotIndex(0).buildSubscriptionInfo());
        // The receiver is called directly with the system's SIM-state action instead of through a
        // broadcast.
        new SimChangedReceiver().onReceive(app, new Intent("android.intent.action.SIM_STATE_CHANGED"));
        assertFalse(UserInfoData.getInstance().isUserRegistered());
        // Besides clearing the registration, the receiver starts SimChangeDialogActivity from the
        // application context.
        assertTrue(shadowOf((android.app.Application) app).getNextStartedActivity().getComponent().getClassName()
                .endsWith("SimChangeDialogActivity"));
    }

    @Test
    public void anotherSimEndsTheRegistrationOnADualSimPhone() {
        Context app = jobs.app;
        // The same id mismatch is tried with the dual-SIM flag stored, which sends the receiver
        // down its dual-SIM branch.
        UserInfoData.getInstance().saveValue(UserInfoData.Companion.getIsDualSimKey(), UserInfoData.Companion.getTRUE());
        UserInfoData.getInstance().setSubscriptionIdOne("1");
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(2).setCarrierName("Other").setSimSlotIndex(0).buildSubscriptionInfo());
        new SimChangedReceiver().onReceive(app, new Intent("android.intent.action.SIM_STATE_CHANGED"));
        assertFalse(UserInfoData.getInstance().isUserRegistered());
    }

    @Test
    public void idleSessionTimesOut() {
        SessionTimeOutService service = Robolectric.buildService(SessionTimeOutService.class).create().get();
        service.onStartCommand(new Intent(), 0, 1);
        // The main looper's clock moves on 181 seconds, so every delayed message the service
        // posted within that span runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        // The first broadcast with the service's NOTIFICATION action is taken from everything the
        // application sent.
        Intent timeout = shadowOf((android.app.Application) jobs.app).getBroadcastIntents().stream()
                .filter(i -> SessionTimeOutService.Companion.getNOTIFICATION().equals(i.getAction())).findFirst().orElse(null);
        assertEquals(SessionTimeOutService.Companion.getRESULT_OK(), timeout.getStringExtra("RESULT"));
    }

    @Test
    public void bankOtpSmsIsReadIntoTheField() throws Exception {
        Activity registration = Robolectric.buildActivity(com.sysara.mahaplus.registration.RegistrationActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("productSelected", "MB");
        MyFragmentManager.callFragment(((FragmentActivity) registration).getSupportFragmentManager(),
                new SendSmsFragment(), R.id.container, bundle);
        SendSmsFragment sms = JobSupport.await(registration, SendSmsFragment.class);
        // A fresh EditText is set into the fragment so the test can read exactly what the receiver
        // writes.
        EditText otpField = new EditText(registration);
        sms.setEt_otp(otpField);
        // The intent copies the platform's SMS_RECEIVED form: a "pdus" array and the "3gpp" format
        // that matches a GSM PDU.
        Intent received = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        received.putExtra("pdus", new Object[] {deliverPdu("MAHABK", "482913 is your OTP. Do not share it.")});
        received.putExtra("format", "3gpp");
        new SmsReceiver().onReceive(registration, received);
        // Only the six digits of the message reach the field; the rest of the text does not.
        assertEquals("482913", otpField.getText().toString());
    }

    @Test
    public void pushMessageIsNotified() {
        MyFireBaseMessagingService service = Robolectric.buildService(MyFireBaseMessagingService.class).create().get();
        // Empty image and link values exercise the plain-notification path.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "New offer")
                .addData("NotificationMessage", "Fixed deposits now at 7%").addData("image", "").addData("link", "").build());
        NotificationManager manager = jobs.app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New offer", shadowOf(notification).getContentTitle().toString());
    }

    @Test
    public void pushMessageOpensItsLinkOrElseTheApp() {
        MyFireBaseMessagingService service = Robolectric.buildService(MyFireBaseMessagingService.class).create().get();
        NotificationManager manager = jobs.app.getSystemService(NotificationManager.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "Gold loans")
                .addData("NotificationMessage", "Loans against gold").addData("link", "https://www.northwind.example/gold").build());
        // Two linked messages are posted, and the test expects the later one's link in the
        // notification at index 0.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "New offer")
                .addData("NotificationMessage", "Fixed deposits now at 7%").addData("link", "https://www.northwind.example/fd").build());
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("https://www.northwind.example/fd", opens.getStringExtra("WEBURL"));
        // A message with no link must open the app itself, so the saved intent's action is
        // ACTION_MAIN.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "Welcome")
                .addData("NotificationMessage", "Thank you for banking with us").build());
        opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_MAIN, opens.getAction());
    }

    private static java.util.List<?> accountsOf(java.lang.reflect.Field field, Object fragment) {
        try {
            // IllegalAccessException is rethrown unchecked so this call can sit inside the polling
            // lambdas.
            return (java.util.List<?>) field.get(fragment);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A GSM SMS-DELIVER PDU from an alphanumeric sender, 7-bit text. */
    private static byte[] deliverPdu(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        byte[] address = pack(sender);
        pdu.write(0);
        pdu.write(0x04);
        // The address length counts semi-octets of the packed sender: for "MAHABK", (6 × 7 + 3) /
        // 4 = 45 / 4 = 11.
        pdu.write((sender.length() * 7 + 3) / 4);
        pdu.write(0xD0);
        pdu.write(address, 0, address.length);
        pdu.write(0);
        pdu.write(0);
        pdu.write(new byte[] {0x52, 0x10, 0x10, 0, 0, 0, 0}, 0, 7);
        byte[] body = pack(text);
        // The user-data length is given in septets, which is the character count rather than the
        // packed byte count.
        pdu.write(text.length());
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    /** Packs text of the GSM default alphabet (letters, digits, space, '.') into septets. */
    private static byte[] pack(String text) {
        // n characters take n × 7 bits, rounded up to whole bytes: 6 characters need (42 + 7) / 8
        // = 6 bytes.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            // Masking keeps the low 7 bits; the listed characters have the same codes in ASCII and
            // in the GSM default alphabet.
            int bits = text.charAt(i) & 0x7F;
            int bit = i * 7;
            // Character i starts at bit i × 7. For i = 1 that is bit 7: its lowest bit fills the
            // top of byte 0, and the rest goes to byte 1 as bits >> 1.
            packed[bit / 8] |= (byte) (bits << (bit % 8));
            // At a bit offset of 0 or 1, all 7 bits fit in the current byte. The bound check keeps
            // the last character from writing past the array.
            if (bit % 8 > 1 && bit / 8 + 1 < packed.length) {
                packed[bit / 8 + 1] |= (byte) (bits >> (8 - bit % 8));
            }
        }
        return packed;
    }
}
