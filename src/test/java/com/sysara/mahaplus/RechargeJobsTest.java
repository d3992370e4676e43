/*
 * Runs the recharge journeys end to end under Robolectric, against a fresh MarketJobs harness and
 * the stub recharge backend built from its market for each test. Most tests follow one path. They
 * reach the recharge landing from a dashboard entry passed in as an Entry lambda, fill the mobile,
 * DTH or data card tab, and then continue through proceedToPay and handedToTheBank or
 * market.pay(). They check both what the screens show and the orders the backend recorded. The
 * remaining tests check single pieces on their own: the binding mappers, the home list adapter,
 * PlanLabel's layout, the coupons dialog's theme and the release of coupon rows' EventBus
 * subscriptions when the review closes.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.recharge.activity.RechargeCartReviewActivity;
import com.ralnotec.recharge.activity.RechargeLandingActivity;
import com.ralnotec.recharge.adapter.HomeRecyclerViewAdapter;
import com.ralnotec.recharge.model.HomeRecyclerData;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.QuickRechargeListData;
import com.ralnotec.recharge.utils.RechargeCustomPreferences;
import com.ralnotec.recharge.view.PlanLabel;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsActivity;
import com.ralnotec.sdk.coupons.data.CouponAppliedEvent;
import com.sysara.mahaplus.dashboard.NucleiPaymentActivity;
import com.torverio.recharge.proto.messages.v1.AlertType;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.market.MarketFeatures;
import stubs.market.RechargeBackend;

/**
 * The recharge jobs, from the dashboard's Recharge tile, card or favourite: the bank's token, the
 * SDK's login of the bank's customer with it, the recharge landing, a mobile, DTH or data card
 * recharge's order handed to the bank app for its payment, and an operator's limit.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {

    /**
     * The harness for one test; its market field is the stub that the recharge backend and the
     * coupon partners are added to.
     */
    private MarketJobs market;
    /**
     * Every assertion on orders reads index 0, so each test relies on this backend having recorded
     * no order before its own.
     */
    private RechargeBackend recharge;

    @Before
    public void setUp() throws Exception {
        market = new MarketJobs();
        // Built after MarketJobs, from that harness's market, so the backend's orders and
        // operators belong to this test only.
        recharge = MarketFeatures.recharge(market.market);
    }

    @After
    public void tearDown() {
        // Stops the harness so that no screen or server of this test is still running into the
        // next one.
        market.stop();
    }

    /** The recharge landing, reached from the dashboard by the given tap. */
    private Activity landing(Entry entry) throws Exception {
        // The entry tap comes first and only then is the landing opened; awaiting the "Mobile" tab
        // label is the sign that the landing has drawn.
        entry.tap(market.dashboard());
        Activity landing = market.open(RechargeLandingActivity.class);
        MarketJobs.awaitText(landing, "Mobile");
        return landing;
    }

    /**
     * One dashboard gesture that leads to the recharge landing: the tile, the favourite or the
     * card, given as a method reference or lambda.
     */
    private interface Entry {
        void tap(Activity dashboard) throws Exception;
    }

    private static void tile(Activity dashboard) throws InterruptedException {
        // The Recharge tile is found by id on the dashboard's decor view, so it is tapped wherever
        // it sits in the layout.
        JobSupport.tap(dashboard.getWindow().getDecorView(), R.id.payeeRL1);
    }

    /** The recharge's review, showing the order's line, sent on to payment. */
    private void proceedToPay(String shown) throws InterruptedException {
        Activity review = market.open(RechargeCartReviewActivity.class);
        // The shown text differs by tab: the operator and circle for mobile and data card, the
        // subscriber id for DTH.
        MarketJobs.awaitText(review, shown);
        JobSupport.tap(review.getWindow().getDecorView(), R.id.btn_proceed_to_pay);
    }

    /** The payment the SDK handed to the bank app's payment screen: this order and amount. */
    private void handedToTheBank(String amount) throws InterruptedException {
        Activity payment = market.open(NucleiPaymentActivity.class);
        // Matches the first order the backend recorded against the order id on the bank's payment
        // screen, so the screen must show the SDK's order and not one of its own.
        assertEquals(recharge.orders().get(0).orderId, ((TextView) payment.findViewById(R.id.tvOrderId)).getText().toString());
        // The amount is shown with the rupee sign and a space, so "250.0" is expected as "₹
        // 250.0".
        assertEquals("\u20b9 " + amount, ((TextView) payment.findViewById(R.id.etAmount)).getText().toString());
    }

    @Test
    public void aMobileRechargeOfAnOperatorsPlanIsPaidFromTheAccountAndCompleted() throws Exception {
        Activity landing = landing(RechargeJobsTest::tile);
        View screen = landing.getWindow().getDecorView();
        // Typing the number starts the operator lookup, which is awaited as "Airtel - Maharashtra"
        // before browsing plans.
        JobSupport.type(screen, R.id.edtMobileNumber, "9876543210");
        MarketJobs.awaitText(landing, "Airtel - Maharashtra");
        JobSupport.tap(screen, R.id.txtBrowsePlan);
        MarketJobs.tapText(landing, "1.5 GB/day, unlimited calls");
        // Picking the plan fills the amount field with that plan's price, 199.
        assertEquals("199", ((EditText) landing.findViewById(R.id.edtEnterAmount)).getText().toString());
        JobSupport.tap(screen, R.id.btnProceedToRecharge);

        proceedToPay("Airtel - Maharashtra");
        market.pay();
        MarketJobs.awaitText(market.open(OrderDetailsActivity.class), "Order completed");
        assertEquals("SUCCESS", recharge.orders().get(0).orderState);
        // BigDecimal.equals compares scale as well as value, so the debit of 199 must come out as
        // 199.00 from the deposit minus the first account's balance.
        assertEquals(new BigDecimal("199.00"), market.jobs.server.bank().openingDeposit.subtract(market.customer.accounts.get(0).balance));
    }

    @Test
    public void aDthRechargeFromTheFavouriteTakesTheOperatorPickedAndTheSubscriberId() throws Exception {
        Activity landing = landing(dashboard -> market.favourite(dashboard, "Recharge"));
        View screen = landing.getWindow().getDecorView();
        MarketJobs.tapText(landing, "DTH");
        // The DTH tab has no number lookup, so the operator is picked from the list.
        JobSupport.tap(screen, R.id.txtOperatorDth);
        MarketJobs.tapText(landing, "Tata Play");
        JobSupport.type(screen, R.id.edtSubscriberId, "1234567890");
        JobSupport.type(screen, R.id.edtEnterAmountDth, "250");
        JobSupport.tap(screen, R.id.btnProceedToRechargeDth);

        proceedToPay("1234567890");
        handedToTheBank("250.0");
        // Checks that the order was filed under the DTH sub-category and not the mobile one, as
        // well as the operator's name.
        assertEquals(RechargeBackend.DTH, recharge.orders().get(0).subCategoryId);
        assertEquals("Tata Play", recharge.orders().get(0).operator.name);
    }

    @Test
    public void aDataCardRechargeFromTheDashboardCardFindsTheCardsOperator() throws Exception {
        // The card is found by the text of the str_recharge string, so the label shown on the
        // dashboard decides the match.
        Activity landing = landing(dashboard -> JobSupport.tapCard(dashboard, dashboard.getString(R.string.str_recharge)));
        View screen = dataCardOf251(landing);
        JobSupport.tap(screen, R.id.btnProceedToRechargeDC);

        proceedToPay("JioFi - Maharashtra");
        handedToTheBank("251.0");
        // No operator is picked by hand here; the number typed in dataCardOf251 finds it.
        assertEquals(RechargeBackend.DATA_CARD, recharge.orders().get(0).subCategoryId);
    }

    @Test
    public void aDataCardOperatorWithAnInlineAlertPickedKeepsTheRechargeFromGoingOn() throws Exception {
        // The alert is set on operator 22 before the landing is opened, so the operator data the
        // landing loads already carries it.
        recharge.operator(22).alertType = AlertType.INLINE;
        recharge.operator(22).message = "BSNL Data is down";
        Activity landing = landing(RechargeJobsTest::tile);
        View screen = dataCardOf251(landing);
        JobSupport.tap(screen, R.id.txtOperatorCircleDC);
        MarketJobs.tapText(landing, "BSNL Data");
        MarketJobs.tapText(landing, "Maharashtra");
        MarketJobs.awaitText(landing, "BSNL Data - Maharashtra");
        // A disabled proceed button is the refusal; this test checks no order count.
        assertFalse(landing.findViewById(R.id.btnProceedToRechargeDC).isEnabled());
    }

    /** The data card 8012345678, whose operator the number finds, and 251 typed on its tab. */
    private static View dataCardOf251(Activity landing) throws Exception {
        View screen = landing.getWindow().getDecorView();
        MarketJobs.tapText(landing, "Data Card");
        // The number lookup must land before the amount is typed, hence the await on "JioFi -
        // Maharashtra".
        JobSupport.type(screen, R.id.edtDatacardNumber, "8012345678");
        MarketJobs.awaitText(landing, "JioFi - Maharashtra");
        JobSupport.type(screen, R.id.edtEnterAmountDC, "251");
        return screen;
    }

    @Test
    public void anAmountAboveTheOperatorsLimitIsRefusedOnTheScreen() throws Exception {
        Activity landing = landing(RechargeJobsTest::tile);
        JobSupport.type(landing.getWindow().getDecorView(), R.id.edtMobileNumber, "9876543210");
        MarketJobs.awaitText(landing, "Airtel - Maharashtra");
        // 6000 is above the 5000 that the alert below names as Airtel's limit.
        JobSupport.type(landing.getWindow().getDecorView(), R.id.edtEnterAmount, "6000");
        JobSupport.tap(landing.getWindow().getDecorView(), R.id.btnProceedToRecharge);
        TextView alert = landing.findViewById(R.id.txtSoftAlertAmount);
        assertEquals("Airtel takes at most \u20b95000", alert.getText().toString());
        assertEquals(View.VISIBLE, alert.getVisibility());
        assertFalse(landing.findViewById(R.id.btnProceedToRecharge).isEnabled());
        // The limit is enforced on the screen, so no order reaches the backend.
        assertTrue(recharge.orders().isEmpty());
    }

    @Test
    public void theMarketSdksBindingMappersNameTheMenuFieldsByTheirBrIds() {
        // Each module's mapper turns a BR id back into the field name; the sdk, recharge and
        // donation modules are checked separately.
        assertEquals("menuItem", new com.ralnotec.sdk.DataBinderMapperImpl().convertBrIdToString(com.ralnotec.sdk.BR.menuItem));
        assertEquals("mainMenuTitle", new com.ralnotec.recharge.DataBinderMapperImpl().convertBrIdToString(com.ralnotec.recharge.BR.mainMenuTitle));
        assertEquals("menuItem", new com.ralnotec.donation.DataBinderMapperImpl().convertBrIdToString(com.ralnotec.donation.BR.menuItem));
    }

    @Test
    public void aQuickRechargeRemovedFromTheHomeListWithAnEmptyRowBoundAfterItGoes() throws Exception {
        Activity landing = landing(RechargeJobsTest::tile);
        // A mutable ArrayList, because List.of would throw on the removal below; the assertion
        // also needs this same list object to see it emptied.
        List<QuickRecharge> quickRecharges = new ArrayList<>(List.of(new QuickRecharge()));
        // Two rows: the quick recharge list at position 0 and a lambda row whose method returns 0
        // at position 1; the four other arguments are null.
        HomeRecyclerViewAdapter adapter = new HomeRecyclerViewAdapter(List.<HomeRecyclerData>of(new QuickRechargeListData(quickRecharges), () -> 0),
                null, null, null, null);
        RecyclerView list = new RecyclerView(landing);
        list.setLayoutManager(new LinearLayoutManager(landing));
        // View type 1 is bound at position 0 and type 0 at position 1, so the second row is bound
        // before the first is removed.
        adapter.bindViewHolder(adapter.createViewHolder(list, 1), 0);
        adapter.bindViewHolder(adapter.createViewHolder(list, 0), 1);
        adapter.removeItemPosition(0);
        // Removing position 0 empties the list handed to the adapter, so the adapter removes from
        // that same list and not from a copy.
        assertTrue(quickRecharges.isEmpty());
    }

    @Test
    public void aPlanLabelGivenALongerTextIsLaidOutAgainToItsWidth() throws Exception {
        // A plain Activity is enough for this test; no harness screen is involved.
        Activity landing = Robolectric.buildActivity(Activity.class).setup().get();
        PlanLabel label = new PlanLabel(landing);
        FrameLayout frame = new FrameLayout(landing);
        frame.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        landing.setContentView(frame);
        label.setText("New");
        // The label needs a layout pass before getWidth reports anything, hence the settle after
        // each text change.
        StartSupport.settle();
        int shortWidth = label.getWidth();
        label.setText("Best seller of the month");
        StartSupport.settle();
        // The message carries both widths, so a failure shows how far the label grew or did not
        // grow.
        assertTrue(shortWidth + " grows to " + label.getWidth(), label.getWidth() > shortWidth);
    }

    @Test
    public void theLandingsCouponsOpenInTheSdksFullScreenTheme() throws Exception {
        // The partner's coupon setting and one coupon are added before the landing opens, so the
        // landing shows its coupons menu item.
        market.market.addPartner(MarketJobs.PARTNER_KEY, MarketJobs.PARTNER_ID, Map.of("loginType", "seamless", "couponsEnabled", "true"))
                .addCoupon(1, "FIRST50", "\u20b950 off your first recharge", 50);
        Activity landing = landing(RechargeJobsTest::tile);
        shadowOf(landing).clickMenuItem(R.id.menu_item_coupons);
        // A one-element array lets the polling lambda hand the fragment it found back to the
        // assertions.
        DialogFragment[] coupons = new DialogFragment[1];
        // Waits for both the fragment and its dialog, since the fragment can be attached before
        // its dialog exists.
        assertTrue("the coupons open", StartSupport.await(() -> (coupons[0] = (DialogFragment) ((AppCompatActivity) landing)
                .getSupportFragmentManager().findFragmentByTag("CouponsDialogFragment")) != null && coupons[0].getDialog() != null));
        // A dialog window that is not floating is the full-screen theme.
        assertFalse("the coupons fill the screen, not a floating dialog", coupons[0].getDialog().getWindow().isFloating());
    }

    @Test
    public void theCouponRowsListedAtARechargesReviewAreLetGoOnceTheReviewIsClosed() throws Exception {
        market.market.addPartner(MarketJobs.PARTNER_KEY, MarketJobs.PARTNER_ID, Map.of("loginType", "seamless", "couponsEnabled", "true"))
                .addCoupon(1, "FIRST50", "\u20b950 off your first recharge", 50);
        // Embedded coupons make the review list coupon rows, each of which subscribes to
        // CouponAppliedEvent.
        recharge.setEmbeddedCoupons(true);
        // the recharge settings an earlier test cached, for ten minutes, are not this test's
        ReflectionHelpers.setStaticField(RechargeCustomPreferences.class, "rechargeCustomPreferences", null);
        Activity landing = landing(RechargeJobsTest::tile);
        View screen = landing.getWindow().getDecorView();
        JobSupport.type(screen, R.id.edtMobileNumber, "9876543210");
        MarketJobs.awaitText(landing, "Airtel - Maharashtra");
        JobSupport.type(screen, R.id.edtEnterAmount, "199");
        JobSupport.tap(screen, R.id.btnProceedToRecharge);
        // the review built here, so that it can be closed
        Intent[] next = new Intent[1];
        // Takes started intents one by one until the review's turns up; any earlier intent is
        // consumed and passed over.
        assertTrue("the review opens", StartSupport.await(() -> (next[0] = shadowOf((Application) market.jobs.app).getNextStartedActivity()) != null
                && RechargeCartReviewActivity.class.getName().equals(next[0].getComponent().getClassName())));
        // Driven by the test's own controller so that its pause, stop and destroy can be called
        // directly.
        ActivityController<RechargeCartReviewActivity> review = Robolectric.buildActivity(RechargeCartReviewActivity.class, next[0]).setup();
        MarketJobs.awaitText(review.get(), "FIRST50");
        // While the review is open, at least one subscriber listens for applied coupons.
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(CouponAppliedEvent.class));

        // The lifecycle is walked in order down to destroy; the check below expects every
        // subscription to be gone by then.
        review.pause().stop().destroy();
        assertFalse("no row of the closed review hears the coupons", EventBus.getDefault().hasSubscriberForEvent(CouponAppliedEvent.class));
    }
}
