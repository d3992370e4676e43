/*
 * Checks the credit score path from the dashboard's card to the score screen. A credit report is
 * registered for the customer under the customer's id on `jobs.server`. The dashboard's credit
 * score card is tapped and the activity it starts is followed. The agreement is ticked and the
 * user proceeds, then the test waits for the score screen and compares three of its values with
 * the report. `setUp` makes the `JobSupport` and its registered customer before each test, and
 * `tearDown` stops it after.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysara.mahaplus.common.model.UserModel;
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity;
import com.sysara.mahaplus.dashboard.adapter.DashboardCardAdapter;
import com.sysara.mahaplus.registration.fragment.LoginFragment;
import com.zaltelin.centralbank.dashboard.fragment.CreditScoreContentFragment;
import com.zaltelin.centralbank.dashboard.fragment.CreditScoreViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.middleware.Bank;
import stubs.middleware.PartnersHandlers;

/** The credit score, asked for from the dashboard's card and shown as the credit bureau reports it. */
@RunWith(RobolectricTestRunner.class)
public class CreditScoreJobTest {

    /**
     * Made anew in `setUp` and stopped in `tearDown`, so each test has its own helper and server.
     */
    private JobSupport jobs;
    private Bank.Customer customer;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        // The customer whose `customerId` keys the credit report below.
        customer = jobs.registered();
    }

    @After
    public void tearDown() {
        // Paired with the `JobSupport` made in `setUp`, so it runs after every test, whether the
        // test passed or not.
        jobs.stop();
    }

    @Test
    public void creditScoreIsTheBureausReportOnTheCustomer() throws Exception {
        PartnersHandlers.CreditReport report = new PartnersHandlers.CreditReport();
        report.score = 742;
        report.totalAccounts = 3;
        report.activeAccounts = 2;
        report.closedAccounts = 1;
        report.outstanding = "125000";
        report.securedOutstanding = "100000";
        report.unsecuredOutstanding = "25000";
        // Registered under the customer's id before the dashboard opens, so the report is in place
        // when the card's request is made.
        PartnersHandlers.of(jobs.server).creditReports.put(customer.customerId, report);

        DashBoardNavigationActivity dashboard = jobs.dashboard(1);
        JobSupport.tapCard(dashboard, dashboard.getString(R.string.str_chk_credit_score));
        // The card starts another activity; both fragments below are awaited inside it, not inside
        // the dashboard.
        Activity common = StartSupport.follow(dashboard);
        CreditScoreContentFragment ask = JobSupport.await(common, CreditScoreContentFragment.class);
        // The agreement box is ticked before proceed, in the order a user follows on this screen.
        JobSupport.tap(ask.requireView(), R.id.cb_agree);
        JobSupport.tap(ask.requireView(), R.id.btn_proceed);
        CreditScoreViewFragment score = JobSupport.await(common, CreditScoreViewFragment.class);
        // The gauge value is a double; the int 742 widens to exactly 742.0, so a zero delta is
        // enough.
        assertEquals(742.0, score.getBinding().halfGauge.getValue(), 0.0);
        // The outstanding string "125000" is expected to show unchanged, with no grouping or
        // currency added.
        assertEquals("125000", score.getBinding().tvTotalOutstandingBalVal.getText().toString());
        // Expects 2, the `activeAccounts` value, not `totalAccounts` (3) or `closedAccounts` (1),
        // which shows which report field feeds this row.
        assertEquals("2", score.getBinding().tvActiveCreditAcctVal.getText().toString());
    }
}
