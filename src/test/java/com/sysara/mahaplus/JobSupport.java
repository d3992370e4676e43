package com.sysara.mahaplus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sysara.mahaplus.common.model.UserModel;
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity;
import com.sysara.mahaplus.dashboard.adapter.DashboardCardAdapter;
import com.sysara.mahaplus.registration.fragment.LoginFragment;
import com.sysara.mahaplus.utils.DeviceInfo;
import com.sysara.mahaplus.utils.UserInfoData;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.List;

import stubs.middleware.Bank;
import stubs.middleware.Channel;
import stubs.middleware.MiddlewareServer;

/**
 * What the job tests of the start part share: the app and the stand-in started, the launcher
 * followed, the fragment on screen, taps and typing, and a customer whose device is registered.
 */
final class JobSupport {

    static final String MOBILE = "9876543210";
    static final String MPIN = "1357";

    final Context app;
    final MiddlewareServer server;

    JobSupport() throws Exception {
        app = StartSupport.signedApp();
        freshProcess();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        server = StartSupport.middleware(app);
    }

    /**
     * Each test has a new Application, as a new process would; what the old process kept in
     * statics goes with it: UserInfoData's instance (holding the preferences of the application it
     * was made in), the request queue made for it, and the session of a login (its id keys the
     * requests' encryption).
     */
    private static void freshProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = UserInfoData.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        requestQueueField().set(null, null);
        com.sysara.mahaplus.common.services.VolleyRequestQueue.setSessionId("");
        com.sysara.mahaplus.utils.Constants.Companion.setSessionID(null);
    }

    /** VolleyRequestQueue's instance: the app's one request queue, made for one application. */
    private static java.lang.reflect.Field requestQueueField() throws NoSuchFieldException {
        java.lang.reflect.Field instance = com.sysara.mahaplus.common.services.VolleyRequestQueue.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    /**
     * Ends the test as the process would end: requests still in flight are cancelled, the queue
     * stopped and its network threads let finish (they parse a reply off the main thread, and a
     * parse that fails shows its snackbar from there, which would reach the next test's looper),
     * and the main looper emptied, so nothing of this test runs on the next test's looper.
     */
    void stop() {
        try {
            com.sysara.mahaplus.common.services.VolleyRequestQueue queue = (com.sysara.mahaplus.common.services.VolleyRequestQueue) requestQueueField().get(null);
            if (queue != null) {
                queue.getRequestQueue().cancelAll(request -> true);
                queue.getRequestQueue().stop();
                java.lang.reflect.Field dispatchers = com.android.volley.RequestQueue.class.getDeclaredField("mDispatchers");
                dispatchers.setAccessible(true);
                for (Thread dispatcher : (Thread[]) dispatchers.get(queue.getRequestQueue())) {
                    if (dispatcher != null) dispatcher.join(5000);
                }
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            server.stop();
            // What the main looper still holds runs now, while this test's application lives; a
            // snackbar shown at the end is laid out, animated and dismissed (its long duration is
            // under 3 s), not animated in by the next test before its application exists.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        }
    }

    String deviceId() {
        return DeviceInfo.INSTANCE.getDeviceId(app);
    }

    /** The launcher started as the program starts; the activity it leads to, created. */
    Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(type, launcher).setup().get();
        Activity[] next = new Activity[1];
        StartSupport.await(() -> (next[0] = StartSupport.follow(splash)) != null);
        assertNotNull("the splash leads on", next[0]);
        return next[0];
    }

    /**
     * Destroys the activity once it has finished, as the system would: the login's delayed banner
     * request then finds no activity and can't take a later screen's answer.
     */
    static void destroyFinished(Activity activity) {
        if (activity.isFinishing()) {
            android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            system.callActivityOnPause(activity);
            system.callActivityOnStop(activity);
            system.callActivityOnDestroy(activity);
        }
    }

    static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until the container shows a fragment of the type. */
    static <T extends Fragment> T await(Activity activity, Class<T> type) throws InterruptedException {
        StartSupport.await(() -> type.isInstance(shown(activity)));
        return type.cast(shown(activity));
    }

    static void tap(View root, int id) throws InterruptedException {
        root.findViewById(id).performClick();
        StartSupport.settle();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static String texts(Activity activity) {
        return String.join("\n", StartSupport.texts(activity.getWindow().getDecorView()));
    }

    /** A customer of the bank with this mobile number and a savings account. */
    Bank.Customer customer() {
        Bank.Customer customer = server.bank().addCustomer(null, MOBILE);
        customer.firstName = "Asha";
        customer.lastName = "Rao";
        server.bank().openAccount(customer, "SBA", "Savings Account", "Savings", server.bank().openingDeposit);
        return customer;
    }

    /** As a finished registration leaves bank and phone: MPIN set, this device bound, the app's record of it. */
    Bank.Customer registered() {
        Bank.Customer customer = customer();
        customer.mpinHash = stubs.middleware.MiddlewareCipher.hashPin(MPIN);
        customer.tpinHash = stubs.middleware.MiddlewareCipher.hashPin("2468");
        customer.boundDeviceId = deviceId();
        UserInfoData info = UserInfoData.getInstance();
        info.saveValue("FKDC", MOBILE);
        info.saveValue("THMD", customer.customerId);
        info.saveValue("VFKS", customer.name());
        info.saveBooleanValue(UserInfoData.IS_LANGUAGE_SELECTED, true);
        info.userRegisteredValue("Y");
        return customer;
    }

    /** The SMS the phone last sent goes to the bank's gateway it was addressed to, from this mobile. */
    void deliverSentSms() {
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertNotNull("the app sent an SMS", sms);
        server.channel().receiveSms("+91" + MOBILE, sms.getDestinationAddress(), sms.getText());
    }

    /** The last SMS the bank sent to the customer's mobile. */
    String lastSmsToCustomer() {
        List<Channel.Sms> sent = server.channel().sentTo(MOBILE);
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1).text;
    }

    /** The 6-digit code in the bank's last SMS. */
    String lastOtp() {
        return lastSmsToCustomer().replaceAll("\\D*(\\d{6}).*", "$1");
    }

    /**
     * Logs in by MPIN and follows the login to the dashboard, once the app holds at least this
     * many of the customer's accounts.
     */
    DashBoardNavigationActivity dashboard(int accounts) throws Exception {
        Activity login = launch();
        LoginFragment fragment =
                await(login, LoginFragment.class);
        type(fragment.requireView(), R.id.mpinET, MPIN);
        assertTrue("the login leads to the dashboard", StartSupport.await(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("DashBoardNavigationActivity");
        }));
        DashBoardNavigationActivity dashboard =
                (DashBoardNavigationActivity) StartSupport.follow(login);
        destroyFinished(login);
        assertTrue("the accounts are loaded", StartSupport.await(() -> {
            UserModel user = UserModel.getInstance();
            return user != null && user.getAccounts() != null && user.getAccounts().size() >= accounts;
        }));
        return dashboard;
    }

    /** Taps the dashboard's card of this title. */
    static void tapCard(Activity dashboard, String title) throws InterruptedException {
        RecyclerView cards = dashboard.findViewById(R.id.viewPagerOthersLL);
        int position = ((DashboardCardAdapter) cards.getAdapter()).getCommonOptList().indexOf(title);
        cards.scrollToPosition(position);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 2400);
        RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(position);
        assertNotNull(title + " is on the dashboard", card);
        card.itemView.performClick();
        StartSupport.settle();
    }

    /** The list laid out on a phone-sized screen, and the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean filled(RecyclerView list) {
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /** The bottom sheet on screen: its button with the id tapped. */
    static void tapInSheet(int id) throws InterruptedException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("a sheet is shown", sheet);
        sheet.findViewById(id).performClick();
        StartSupport.settle();
    }
}
