package com.ralnotec.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.ralnotec.recharge.activity.RechargeCartReviewActivity;
import com.ralnotec.recharge.activity.RechargeLandingActivity;
import com.sysara.mahaplus.utils.BOMApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.market.MarketFeatures;
import stubs.market.RechargeBackend;

/**
 * The recharge jobs, reached as the bank app reaches them (its dashboard's nucleiSDK.openRecharge()):
 * a mobile, DTH and data card recharge each to its cart review and order, the plan browser, and the
 * limits of an operator's amounts.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {

    private MarketJobs jobs;
    private RechargeBackend backend;

    @Before
    public void setUp() throws Exception {
        jobs = new MarketJobs();
        backend = MarketFeatures.recharge(jobs.market);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private Activity home() throws InterruptedException {
        BOMApplication.nucleiSDK.openRecharge();
        Activity home = MarketJobs.started();
        assertTrue(home instanceof RechargeLandingActivity);
        MarketJobs.awaitText(home, "Mobile");
        return home;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Pays the cart under review and returns the order the stand-in made of it. */
    private RechargeBackend.Cart pay(Activity review, String... shown) throws InterruptedException {
        assertTrue(review instanceof RechargeCartReviewActivity);
        for (String text : shown) {
            MarketJobs.awaitText(review, text);
        }
        review.findViewById(com.ralnotec.sdk.R.id.btn_proceed_to_pay).performClick();
        assertTrue("the payment goes to the bank app", MarketJobs.await(() -> !jobs.payments.isEmpty()));
        return backend.orders().get(0);
    }

    @Test
    public void mobileRechargeFindsTheOperatorOfTheNumberAndOrdersIt() throws Exception {
        Activity home = home();
        type(home, R.id.edtMobileNumber, "9876543210");
        MarketJobs.awaitText(home, "Airtel - Maharashtra");
        type(home, R.id.edtEnterAmount, "199");
        home.findViewById(R.id.btnProceedToRecharge).performClick();

        RechargeBackend.Cart order = pay(MarketJobs.started(), "+91-9876543210", "Airtel - Maharashtra", "\u20b9199");
        assertEquals("9876543210", order.number);
        assertEquals(199, order.amount, 0);
        assertEquals("PAYMENT_PENDING", order.orderState);
    }

    @Test
    public void dthRechargeTakesTheOperatorPickedAndItsSubscriberId() throws Exception {
        Activity home = home();
        MarketJobs.tapText(home.getWindow().getDecorView(), "DTH");
        home.findViewById(R.id.txtOperatorDth).performClick();
        MarketJobs.awaitText(home, "Tata Play");
        MarketJobs.tapText(home.getWindow().getDecorView(), "Tata Play");
        type(home, R.id.edtSubscriberId, "1234567890");
        type(home, R.id.edtEnterAmountDth, "250");
        home.findViewById(R.id.btnProceedToRechargeDth).performClick();

        RechargeBackend.Cart order = pay(MarketJobs.started(), "1234567890", "Tata Play");
        assertEquals(RechargeBackend.DTH, order.subCategoryId);
        assertEquals(250, order.amount, 0);
    }

    @Test
    public void dataCardRechargeOrdersAPlanOfTheCard() throws Exception {
        Activity home = home();
        MarketJobs.tapText(home.getWindow().getDecorView(), "Data Card");
        type(home, R.id.edtDatacardNumber, "8012345678");
        MarketJobs.awaitText(home, "JioFi - Maharashtra");
        type(home, R.id.edtEnterAmountDC, "251");
        home.findViewById(R.id.btnProceedToRechargeDC).performClick();

        RechargeBackend.Cart order = pay(MarketJobs.started(), "8012345678", "JioFi - Maharashtra");
        assertEquals(RechargeBackend.DATA_CARD, order.subCategoryId);
    }

    @Test
    public void aPlanPickedInThePlanBrowserFillsTheAmount() throws Exception {
        Activity home = home();
        type(home, R.id.edtMobileNumber, "7012345678");
        MarketJobs.awaitText(home, "Jio - Delhi");
        home.findViewById(R.id.txtBrowsePlan).performClick();
        MarketJobs.awaitText(home, "1.5 GB/day, unlimited calls");
        MarketJobs.tapText(home.getWindow().getDecorView(), "1.5 GB/day, unlimited calls");
        MarketJobs.await(() -> "239".contentEquals(((EditText) home.findViewById(R.id.edtEnterAmount)).getText()));
        assertEquals("239", ((EditText) home.findViewById(R.id.edtEnterAmount)).getText().toString());
    }

    @Test
    public void anAmountAboveTheOperatorsLimitIsRefusedOnTheScreen() throws Exception {
        Activity home = home();
        type(home, R.id.edtMobileNumber, "9876543210");
        MarketJobs.awaitText(home, "Airtel - Maharashtra");
        type(home, R.id.edtEnterAmount, "6000");
        home.findViewById(R.id.btnProceedToRecharge).performClick();
        MarketJobs.awaitText(home, "Airtel takes at most \u20b95000");
        assertTrue(backend.orders().isEmpty());
    }
}
