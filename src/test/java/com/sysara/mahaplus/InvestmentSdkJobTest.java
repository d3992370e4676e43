/*
 * Drives the bank app's Wealth Management entry up to the investment SDK, from two dashboards.
 * Each test gets a JobSupport with a registered customer and a stub FisdomServer, whose key and
 * port come from StartSupport.SETTINGS. The first test gives that server a resolver for partner
 * bank "BOM". The resolver maps each token the bank handed out, as recorded by PartnersHandlers,
 * back to its customer, so the SDK's login can succeed. The test then checks the consent stored at
 * the bank, one SDK session, and the user_id carried in the SDK's start intent. The second test
 * only checks that the ticked consent reaches the bank.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import com.sysara.mahaplus.common.model.UserModel;
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity;
import com.sysara.mahaplus.dashboard.DashboardMBActivity;
import com.sysara.mahaplus.registration.fragment.LoginFragment;

import hostapp.fisdom.com.fisdomsdk.FisdomSdkStart;

import java.util.Properties;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.fisdom.FisdomServer;
import stubs.middleware.Bank;
import stubs.middleware.PartnersHandlers;

/**
 * The investment SDK as the bank app starts it: the dashboard's Wealth Management card, the
 * customer's consent to share KYC, the bank's token, the SDK's login at its server with it.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestmentSdkJobTest {

    private JobSupport jobs;
    private Bank.Customer customer;
    private FisdomServer fisdom;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        // Registering before any screen starts makes the launcher lead to the MPIN login rather
        // than to registration.
        customer = jobs.registered();
        Properties settings = FisdomServer.settings(StartSupport.SETTINGS);
        // A missing "port" property gives getProperty null, and Integer.parseInt then throws
        // NumberFormatException, so setup fails before any test runs.
        fisdom = new FisdomServer(settings.getProperty("key")).start(Integer.parseInt(settings.getProperty("port")));
    }

    @After
    public void tearDown() {
        // The finally block stops the SDK's server even when stopping the app side throws, so its
        // port is free for the next test.
        try {
            jobs.stop();
        } finally {
            fisdom.stop();
        }
    }

    /** The SDK's screen as it was last started with the user's data, or null. */
    private Intent sdkWithUserData() {
        Intent found = null;
        Intent next;
        // This loop drains the whole started-activity queue on every call, so a later poll only
        // sees activities started after the previous one.
        while ((next = shadowOf((Application) jobs.app).getNextStartedActivity()) != null) {
            // Only the intent carrying user data counts, and the last such intent wins; if there
            // is none, the method returns null.
            if (next.hasExtra(FisdomSdkStart.EXTRA_USER_DATA)) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void wealthManagementStartsTheSdkForTheConsentingCustomer() throws Exception {
        // fisdomTokens and fisdomConsents are the bank stub's records of the tokens it issued and
        // the consents it received.
        PartnersHandlers partners = PartnersHandlers.of(jobs.server);
        // The SDK's server asks the bank whose customer a token it gave stands for.
        fisdom.addPartnerBank("BOM", token -> {
            Bank.Customer holder = partners.fisdomTokens.get(token);
            // A token the bank never issued yields null, and no user object is built for it.
            if (holder == null) {
                return null;
            }
            JsonObject user = new JsonObject();
            user.addProperty("user_id", holder.customerId);
            user.addProperty("name", holder.name());
            return user;
        });
        // This call returns once the app holds at least one account, so the dashboard's cards are
        // filled.
        DashBoardNavigationActivity dashboard = jobs.dashboard(1);
        JobSupport.tapCard(dashboard, dashboard.getString(R.string.str_menu_wealth_mgmt));
        assertTrue(StartSupport.await(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            // The consent sheet is recognised by its checkbox, not merely by a dialog being
            // present.
            return sheet != null && sheet.findViewById(R.id.cbChekBox) != null;
        }));
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The box is ticked before Yes is tapped, so the consent the app submits is the ticked
        // one.
        JobSupport.tap(consent, R.id.cbChekBox);
        JobSupport.tap(consent, R.id.btn_yes);
        // Exactly one session means the SDK logged in at its server once, using the token the
        // resolver accepted.
        assertTrue(StartSupport.await(() -> fisdom.sessionCount() == 1));
        assertEquals("Y", partners.fisdomConsents.get(customer.customerId));
        Intent[] sdk = new Intent[1];
        // The one-element array lets the polled lambda hand the found intent back out to the test.
        assertTrue(StartSupport.await(() -> (sdk[0] = sdkWithUserData()) != null));
        JSONObject user = new JSONObject(sdk[0].getStringExtra(FisdomSdkStart.EXTRA_USER_DATA))
                .getJSONObject("user_data").getJSONObject("partner_user_data");
        // The id equals the bank's customer id only if the token round-tripped through the
        // resolver registered above.
        assertEquals(customer.customerId, user.getString("user_id"));
    }

    @Test
    public void wealthManagementOfTheMobileBankingDashboardSubmitsTheTickedConsent() throws Exception {
        PartnersHandlers partners = PartnersHandlers.of(jobs.server);
        // Logging in first gives the app its session and accounts, which the directly built
        // dashboard relies on.
        jobs.dashboard(1);
        // Nothing of the app starts this dashboard: started directly, as the logged-in customer.
        Activity dashboard = Robolectric.buildActivity(DashboardMBActivity.class).setup().get();
        StartSupport.settle();
        JobSupport.tap(dashboard.getWindow().getDecorView(), R.id.wealthMangRL);
        assertTrue(StartSupport.await(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            // Unlike the first test, this one also requires the sheet to be showing before tapping
            // in it.
            return sheet != null && sheet.isShowing() && sheet.findViewById(R.id.cbChekBox) != null;
        }));
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JobSupport.tap(consent, R.id.cbChekBox);
        JobSupport.tap(consent, R.id.btn_yes);
        assertTrue("the consent reaches the bank", StartSupport.await(() -> "Y".equals(partners.fisdomConsents.get(customer.customerId))));
    }
}
