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

    /** Logs in by MPIN and opens the dashboard the login starts, once it holds the customer's accounts. */
    private DashBoardNavigationActivity dashboard() throws Exception {
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        JobSupport.type(fragment.requireView(), R.id.mpinET, JobSupport.MPIN);
        assertTrue(StartSupport.await(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("DashBoardNavigationActivity");
        }));
        DashBoardNavigationActivity dashboard = (DashBoardNavigationActivity) StartSupport.follow(login);
        JobSupport.destroyFinished(login);
        assertTrue(StartSupport.await(() -> UserModel.getInstance() != null && UserModel.getInstance().getAccounts() != null));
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
        PartnersHandlers.of(jobs.server).creditReports.put(customer.customerId, report);

        DashBoardNavigationActivity dashboard = dashboard();
        tapCard(dashboard, dashboard.getString(R.string.str_chk_credit_score));
        Activity common = StartSupport.follow(dashboard);
        CreditScoreContentFragment ask = JobSupport.await(common, CreditScoreContentFragment.class);
        JobSupport.tap(ask.requireView(), R.id.cb_agree);
        JobSupport.tap(ask.requireView(), R.id.btn_proceed);
        CreditScoreViewFragment score = JobSupport.await(common, CreditScoreViewFragment.class);
        assertEquals(742.0, score.getBinding().halfGauge.getValue(), 0.0);
        assertEquals("125000", score.getBinding().tvTotalOutstandingBalVal.getText().toString());
        assertEquals("2", score.getBinding().tvActiveCreditAcctVal.getText().toString());
    }
}
