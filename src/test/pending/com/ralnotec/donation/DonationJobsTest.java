package com.ralnotec.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralnotec.donation.activity.DonationCartReviewActivtiy;
import com.ralnotec.donation.activity.DonationLandingActivity;
import com.ralnotec.donation.customView.UserFormEditText;
import com.ralnotec.recharge.MarketJobs;
import com.sysara.mahaplus.utils.BOMApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.market.DonationBackend;
import stubs.market.MarketFeatures;

/**
 * The donation jobs, reached by the marketplace's donation link: a programme picked from the
 * home, an amount, the donor's form, the cart's review and its order handed to the bank app; the
 * search; and the most one donation may be.
 */
@RunWith(RobolectricTestRunner.class)
public class DonationJobsTest {

    private static final Map<String, String> DONOR = Map.of("Full name", "Asha Rao", "Email", "asha@example.com",
            "Mobile number", MarketJobs.MOBILE, "Street", "12 MG Road", "City", "Pune", "State", "Maharashtra",
            "Country", "India", "Pincode", "411001");

    private MarketJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = new MarketJobs();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private Activity home() throws InterruptedException {
        BOMApplication.nucleiSDK.openDeeplink("torverio://torverio/donation");
        Activity home = MarketJobs.started();
        assertTrue(home instanceof DonationLandingActivity);
        MarketJobs.awaitText(home, "Education");
        return home;
    }

    @Test
    public void aDonationToARecommendedProgrammeIsOrderedAndPaidThroughTheBank() throws Exception {
        Activity home = home();
        MarketJobs.tapText(home.getWindow().getDecorView(), "Books for every child");
        MarketJobs.awaitText(home, "\u20b9 500");
        home.findViewById(R.id.txtAmountTag1).performClick();
        home.findViewById(R.id.btnProceed).performClick();
        MarketJobs.awaitText(home, "Pincode");
        ViewGroup form = home.findViewById(R.id.linearView);
        for (int i = 0; i < form.getChildCount(); i++) {
            UserFormEditText field = (UserFormEditText) form.getChildAt(i);
            field.getEditText().setText(DONOR.get(field.getUserFormData().getValue()));
        }
        home.findViewById(R.id.btnUserFormProceed).performClick();

        Activity review = MarketJobs.started();
        assertTrue(review instanceof DonationCartReviewActivtiy);
        MarketJobs.awaitText(review, "Read India Trust");
        review.findViewById(com.ralnotec.sdk.R.id.btn_pay_now).performClick();
        assertTrue("the payment goes to the bank app", MarketJobs.await(() -> !jobs.payments.isEmpty()));
        DonationBackend.Cart cart = MarketFeatures.donation(jobs.market).carts().get(0);
        assertEquals(500, cart.amount, 0);
        assertEquals("Asha Rao", cart.donor.get("Full name"));
        assertEquals(cart.orderId, jobs.payments.get(0).nucleiPayment.orderId);
    }

    @Test
    public void theSearchFindsProgrammesByTheirNgo() throws Exception {
        Activity home = home();
        View landingSearch = home.findViewById(R.id.edt_search_cause);
        landingSearch.performClick();
        MarketJobs.await(() -> home.findViewById(R.id.edt_search_cause) != landingSearch);
        ((EditText) home.findViewById(R.id.edt_search_cause)).setText("paws");
        MarketJobs.awaitText(home, "Paws Trust: Street animal shelter");
    }

    @Test
    public void anAmountAboveTheLimitIsRefused() throws Exception {
        Activity home = home();
        MarketJobs.tapText(home.getWindow().getDecorView(), "Books for every child");
        MarketJobs.awaitText(home, "\u20b9 500");
        ((EditText) home.findViewById(R.id.edtAmount)).setText("\u20b9 50000");
        home.findViewById(R.id.btnProceed).performClick();
        MarketJobs.awaitText(home, home.getString(R.string.nu_max_limit_error));
    }
}
