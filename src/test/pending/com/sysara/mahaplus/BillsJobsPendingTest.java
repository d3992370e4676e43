package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sysara.mahaplus.bbps.BBPSActivity;
import com.sysara.mahaplus.bbps.BBPSPayBillActivity;
import com.sysara.mahaplus.bbps.BBPSPayBillDynamicActivity;
import com.sysara.mahaplus.bbps.MobilePrepaidActivity;
import com.sysara.mahaplus.bbps.RegisteredBillerActivity;
import com.sysara.mahaplus.bbps.RegisteredPayActivity;
import com.sysara.mahaplus.bbps.TNEBActivity;
import com.sysara.mahaplus.bbps.ViewRechargePlansActivity;
import com.sysara.mahaplus.bbps.fragment.AddBillReminderFragment;
import com.sysara.mahaplus.bbps.fragment.BBPSRegisterPayConfirmationFragment;
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment;
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment;
import com.sysara.mahaplus.bbps.fragment.BillReminderConfirmationFragment;
import com.sysara.mahaplus.bbps.fragment.MobilePrepaidFragment;
import com.sysara.mahaplus.bbps.fragment.RegisterPayAccountSelectionFragment;
import com.sysara.mahaplus.billpay.BillPayActivity;
import com.sysara.mahaplus.billpay.BillPayWebViewActivity;
import com.sysara.mahaplus.common.model.UserModel;
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity;
import com.sysara.mahaplus.registration.fragment.LoginFragment;
import com.sysara.mahaplus.utils.UserInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.middleware.Bank;
import stubs.middleware.BillHandlers;

/**
 * Pending: a biller registered with its consumer number. The biller's payment methods allow auto pay
 * (autopay_allowed Y), so AddBillerFragment turns its auto pay switch on and Proceed then asks for an
 * auto pay amount and account ("Error select autopay amt"), which this test does not give.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsJobsPendingTest {

    private static final String CONSUMER = "123456789";

    private JobSupport jobs;
    private Bank.Customer customer;
    private BillHandlers bills;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        customer = jobs.registered();
        bills = BillHandlers.of(jobs.server);
        // The merged manifest's Picasso provider hands Picasso its context at process start; Robolectric makes no providers.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** Logs in by MPIN and follows the login to the dashboard, once it holds the customer's accounts. */
    private DashBoardNavigationActivity loggedIn() throws Exception {
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        JobSupport.type(fragment.requireView(), R.id.mpinET, JobSupport.MPIN);
        assertTrue("the login leads to the dashboard", StartSupport.await(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("DashBoardNavigationActivity");
        }));
        DashBoardNavigationActivity dashboard = (DashBoardNavigationActivity) StartSupport.follow(login);
        if (login.isFinishing()) {
            // The system destroys the login it finished; its delayed banner request then finds no activity.
            android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            system.callActivityOnPause(login);
            system.callActivityOnStop(login);
            system.callActivityOnDestroy(login);
        }
        assertTrue("the accounts are loaded", StartSupport.await(() -> UserModel.getInstance() != null
                && UserModel.getInstance().getAccounts() != null && !UserModel.getInstance().getAccounts().isEmpty()));
        return dashboard;
    }

    private Activity open(Class<? extends Activity> type, String flow) {
        Intent intent = new Intent(jobs.app, type).putExtra("flowIdentifier", flow);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The started activity the screen asked for, created as the system would. */
    private static Activity next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] opened = new Intent[1];
        assertTrue("opens " + type.getSimpleName(), StartSupport.await(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    opened[0] = next;
                    return true;
                }
            }
            return false;
        }));
        return Robolectric.buildActivity(type, opened[0]).setup().get();
    }

    /** Measures and lays out the window, as a frame would: pagers make their pages, lists their rows. */
    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    @Test
    public void billerIsRegisteredWithItsConsumerNumber() throws Exception {
        loggedIn();

        Activity bbps = open(BBPSActivity.class, jobs.app.getString(R.string.str_bbps_view_all));
        layout(bbps);
        JobSupport.tap(bbps.getWindow().getDecorView(), R.id.btn_addBiller);
        AppCompatActivity add = (AppCompatActivity) next(bbps, RegisteredPayActivity.class);
        View screen = add.getSupportFragmentManager().findFragmentById(R.id.registeredPaycontainer).requireView();

        // The bank's first category (electricity), its first location and biller; then the consumer number.
        choose(add, screen.findViewById(R.id.spn_biller_category), 1);
        choose(add, screen.findViewById(R.id.spn_biller_location), 1);
        choose(add, screen.findViewById(R.id.spn_biller_name), 1);
        ViewGroup fields = screen.findViewById(R.id.mlayout);
        assertTrue("the biller's consumer field is shown", StartSupport.await(() -> firstEditText(fields) != null));
        firstEditText(fields).setText(CONSUMER);
        JobSupport.type(screen, R.id.et_shortName, "Home");
        JobSupport.tap(screen, R.id.btn_proceed);

        assertTrue(StartSupport.await(() -> add.getSupportFragmentManager()
                .findFragmentById(R.id.registeredPaycontainer) instanceof BBPSRegisterPayConfirmationFragment));
        authorise(add.getSupportFragmentManager().findFragmentById(R.id.registeredPaycontainer).requireView());

        assertTrue("the bank registers the biller", StartSupport.await(() -> bills.registered(customer).size() == 1));
        JsonObject biller = bills.registered(customer).get(0);
        assertEquals("Home", biller.get("short_name").getAsString());
        assertEquals("Electricity", biller.get("biller_category").getAsString());
        assertEquals(CONSUMER, biller.getAsJsonArray("authenticators").get(0).getAsJsonObject().get("value").getAsString());
    }

    /** Picks the spinner's entry once the bank's answer has filled it (entry 0 is the prompt). */
    private static void choose(Activity activity, Spinner spinner, int position) throws InterruptedException {
        assertTrue("the list is filled", StartSupport.await(
                () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position));
        spinner.setSelection(position);
        layout(activity);
        StartSupport.settle();
    }

    private static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup && firstEditText((ViewGroup) child) != null) {
                return firstEditText((ViewGroup) child);
            }
        }
        return null;
    }

    /** The confirmation's Pay, then the authentication sheet: the transaction PIN, and the 8-digit OTP the bank sends. */
    private void authorise(View confirmation) throws InterruptedException {
        JobSupport.tap(confirmation, R.id.btn_pay);
        View sheet = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        JobSupport.type(sheet, R.id.pinET, "2468");
        JobSupport.tap(sheet, R.id.personalDetailBT);
        assertTrue("an OTP is sent", StartSupport.await(() -> jobs.lastSmsToCustomer().matches("(?s).*\\d{8}.*")));
        JobSupport.type(sheet, R.id.otpET, jobs.lastSmsToCustomer().replaceAll("(?s)\\D*(\\d{8}).*", "$1"));
        JobSupport.tap(sheet, R.id.personalDetailBT);
    }
}
