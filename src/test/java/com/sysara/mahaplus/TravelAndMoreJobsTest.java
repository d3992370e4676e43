/*
 * These Robolectric tests drive the host app's Travel & More entry into the marketplace SDK from
 * start to finish, using a MarketJobs fixture whose backend state each test seeds before it opens
 * any screen. Each test follows one customer flow: it taps or types into views, waits for the next
 * activity through market.open and for text through awaitText, then checks the next screen or what
 * reached the backend fixture. The tile and donation helpers chain the shared steps so that later
 * flows begin at the landing or at a loaded programme page, and logout holds the confirm-dialog
 * steps. A few tests call SDK classes directly: recent-search storage, the date field wrapper, and
 * the traveller presenter with fakes built by proxy.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import com.ralnotec.donation.activity.DonationCartReviewActivtiy;
import com.ralnotec.donation.activity.DonationLandingActivity;
import com.ralnotec.donation.customView.UserFormEditText;
import com.ralnotec.recharge.activity.RechargeCartReviewActivity;
import com.ralnotec.recharge.activity.RechargeLandingActivity;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryActivity;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsActivity;
import com.ralnotec.sdk.db.RecentSearch;
import com.ralnotec.sdk.db.daowrapper.CategoryRecentSearchAdapter;
import com.ralnotec.sdk.db.daowrapper.RecentSearchRepositoryImpl;
import com.ralnotec.sdk.grpc.commonservices.user_service.IUserService;
import com.ralnotec.sdk.helpsupport.activity.HelpSupportActivity;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.landing.ui.activity.LandingActivity;
import com.ralnotec.onboarding.activity.NucleiOnBoardingActivity;
import com.ralnotec.sdk.universaltravellerprofile.customviews.DateInputLayoutWrapper;
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter;
import com.ralnotec.sdk.universaltravellerprofile.presenter.views.TravellerProfileView;
import com.ralnotec.sdk.universaltravellerprofile.validator.DateValidator;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.DateTimeUtils;
import com.ralnotec.sdk.web.WebViewActivity;
import com.sysara.mahaplus.utils.BOMApplication;
import com.sysara.mahaplus.dashboard.NucleiPaymentActivity;
import com.torbetra.commonservice.proto.messages.Transaction;
import com.torverio.proto.message.ResponseCode;
import com.torverio.proto.message.ResponseStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.market.DonationBackend;
import stubs.market.MarketFeatures;

/**
 * Travel & More, from the dashboard's tile, card or favourite: the bank's token, the SDK's login
 * (or its own OTP onboarding, for a partner that asks for it), its landing; from the landing's
 * tiles and menus a donation to the bank's payment, a coupon at a recharge's review, the help
 * centre's articles for the bank's customers, the orders and an order's details, logout; the
 * SDK's link from outside the app.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelAndMoreJobsTest {

    /**
     * Keyed by the labels of the donor form's fields; the donation test fills each rendered field
     * by looking up its label here, so a field whose label is not a key gets null text.
     */
    private static final Map<String, String> DONOR = Map.of("Full name", "Asha Rao", "Email", "asha@example.com",
            "Mobile number", JobSupport.MOBILE, "Street", "12 MG Road", "City", "Pune", "State", "Maharashtra",
            "Country", "India", "Pincode", "411001");

    /**
     * Owns the app, the dashboard and the backend fixtures; setUp builds a fresh one per test and
     * tearDown stops it, so no seeded data carries over between tests.
     */
    private MarketJobs market;

    @Before
    public void setUp() throws Exception {
        market = new MarketJobs();
        // Every test's landing has a Donate tile and Help and My orders menu items, registered
        // before any test opens the dashboard; tests add more tiles, menus and partners on top of
        // these.
        market.market.addTile("Donate", "torverio://torverio/donation")
                .addMenuItem("Help", "torverio://torverio/common/help")
                .addMenuItem("My orders", "torverio://torverio/user/transactions");
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the fixture is stopped either way.
        market.stop();
    }

    /**
     * Taps the dashboard view behind Travel & More, then returns the landing once market.open sees
     * it; any token fetch and SDK login happen between the two calls.
     */
    private LandingActivity tile() throws Exception {
        JobSupport.tap(market.dashboard().getWindow().getDecorView(), R.id.billPayRL2);
        return market.open(LandingActivity.class);
    }

    /**
     * Goes from the landing to the donation home and picks the programme, then waits until its
     * amount text shows, so callers begin on a fully loaded programme page.
     */
    private Activity donation() throws Exception {
        MarketJobs.tapText(tile(), "Donate");
        Activity home = market.open(DonationLandingActivity.class);
        MarketJobs.tapText(home, "Books for every child by Read India Trust");
        MarketJobs.awaitText(home, "\u20b9 500");
        return home;
    }

    @Test
    public void aDonationToAProgrammeGoesFromTheDonorsFormAndReviewToTheBanksPayment() throws Exception {
        Activity home = donation();
        // Picks the first preset amount tag; the cart check at the end expects this to give 500.
        JobSupport.tap(home.getWindow().getDecorView(), R.id.txtAmountTag1);
        JobSupport.tap(home.getWindow().getDecorView(), R.id.btnProceed);
        // The donor form is built only after Proceed, so the test waits for its container before
        // it reads the children.
        assertTrue("the donor's form", StartSupport.await(() -> home.findViewById(R.id.linearView) != null));
        ViewGroup form = home.findViewById(R.id.linearView);
        // Each child is cast to UserFormEditText, so any other view type here throws
        // ClassCastException; the value of a field's form data is its label, which is used as the
        // DONOR key.
        for (int i = 0; i < form.getChildCount(); i++) {
            UserFormEditText field = (UserFormEditText) form.getChildAt(i);
            field.getEditText().setText(DONOR.get(field.getUserFormData().getValue()));
        }
        JobSupport.tap(home.getWindow().getDecorView(), R.id.btnUserFormProceed);

        Activity review = market.open(DonationCartReviewActivtiy.class);
        MarketJobs.awaitText(review, "Read India Trust");
        JobSupport.tap(review.getWindow().getDecorView(), R.id.btn_pay_now);
        // The first cart the donation backend recorded is taken as this donation's cart; the
        // payment screen must show its order id.
        DonationBackend.Cart cart = MarketFeatures.donation(market.market).carts().get(0);
        Activity payment = market.open(NucleiPaymentActivity.class);
        assertEquals(cart.orderId, ((TextView) payment.findViewById(R.id.tvOrderId)).getText().toString());
        // The zero delta makes this an exact comparison of the cart's amount with 500.
        assertEquals(500, cart.amount, 0);
        assertEquals("Asha Rao", cart.donor.get("Full name"));
    }

    @Test
    public void aDonationAboveTheLimitIsRefused() throws Exception {
        donationIsRefused("\u20b9 50000", R.string.nu_max_limit_error);
    }

    @Test
    public void aDonationAmountThatIsNotANumberIsRefused() throws Exception {
        donationIsRefused("\u20b9 12a", R.string.nu_please_enter_valid_amount);
    }

    /**
     * Types a free amount, presses Proceed and waits for the given error text, then checks that no
     * cart reached the backend. For example, an amount with a letter in it must show
     * nu_please_enter_valid_amount, while one above the limit must show nu_max_limit_error.
     */
    private void donationIsRefused(String amount, int error) throws Exception {
        Activity home = donation();
        ((EditText) home.findViewById(R.id.edtAmount)).setText(amount);
        JobSupport.tap(home.getWindow().getDecorView(), R.id.btnProceed);
        MarketJobs.awaitText(home, home.getString(error));
        assertTrue(MarketFeatures.donation(market.market).carts().isEmpty());
    }

    @Test
    public void helpFromTheFavouriteLeadsThroughTheBanksCategoryAndSectionToAnArticle() throws Exception {
        // Two categories are seeded under different partner ids, and only the one under PARTNER_ID
        // may be listed; the section and the article hang under 360001 through their parent ids.
        market.help.addCategory(360001, "Recharge help", 5, MarketJobs.PARTNER_ID)
                .addCategory(360002, "Other partner's help", 6, MarketJobs.PARTNER_ID + 1)
                .addSection(7001, 360001, "Payments")
                .addArticle(9001, 7001, "Refund not received", "<p>Refunds reach the account in 5 days.</p>");
        // This flow enters through the dashboard's favourite instead of the tile.
        market.favourite(market.dashboard(), "Travel & More");
        MarketJobs.menu(market.open(LandingActivity.class), "Help");
        Activity help = market.open(HelpSupportActivity.class);
        MarketJobs.awaitText(help, "Recharge help");
        // The category seeded under PARTNER_ID + 1 must be filtered out of the list.
        assertFalse(JobSupport.texts(help).contains("Other partner's help"));
        MarketJobs.tapText(help, "Recharge help");
        MarketJobs.tapText(help, "Payments");
        MarketJobs.tapText(help, "Refund not received");
        // The article view appears only after the tap, so the test waits for it; its HTML is
        // checked through the data of the shadow's last loadDataWithBaseURL call.
        assertTrue(StartSupport.await(() -> help.findViewById(R.id.description_web_view) != null));
        assertEquals("<p>Refunds reach the account in 5 days.</p>",
                shadowOf((WebView) help.findViewById(R.id.description_web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void myOrdersFromTheDashboardCardListTheOrdersAndOpenAnOrdersDetails() throws Exception {
        // One category and one transaction in it: the list should show the transaction's subTitle
        // and title from its category data, and the details screen its order id.
        market.market.addCategory(1, "Recharge").addTransaction(Transaction.newBuilder().setOrderId("RC-1").setCategoryId(1)
                .setAmount("249").setCurrency("\u20b9").setState("Completed").setUpdatedAt("1796097600000")
                .putCategoryData("title", "Prepaid 9812345678").putCategoryData("subTitle", "Airtel").build());
        Activity dashboard = market.dashboard();
        // This flow enters through the dashboard card labelled with str_travel_more.
        JobSupport.tapCard(dashboard, dashboard.getString(R.string.str_travel_more));
        MarketJobs.menu(market.open(LandingActivity.class), "My orders");
        Activity orders = market.open(TransactionHistoryActivity.class);
        MarketJobs.awaitText(orders, "Airtel");
        MarketJobs.tapText(orders, "Prepaid 9812345678");
        MarketJobs.awaitText(market.open(OrderDetailsActivity.class), "RC-1");
    }

    /** The SDK's orders link naming its category by a word, not the category's number. */
    @Test
    public void myOrdersByALinkWithACategoryThatIsNotANumberListTheOrders() throws Exception {
        // The link's categoryId is a word, not a number; the list must still open and show the
        // order seeded under category 1.
        market.market.addMenuItem("Recharge orders", "torverio://torverio/user/transactions?hideTabs=true&categoryId=recharge")
                .addCategory(1, "Recharge").addTransaction(Transaction.newBuilder().setOrderId("RC-1").setCategoryId(1)
                .setAmount("249").setCurrency("\u20b9").setState("Completed").setUpdatedAt("1796097600000")
                .putCategoryData("title", "Prepaid 9812345678").putCategoryData("subTitle", "Airtel").build());
        MarketJobs.menu(tile(), "Recharge orders");
        MarketJobs.awaitText(market.open(TransactionHistoryActivity.class), "Airtel");
    }

    /** Pages opened as the SDK's web side's open event opens them: one of another host, one of the SDK's own. */
    @Test
    public void aPageOfAnotherHostOpenedFromTheSdksWebSideGetsNoneOfTheCustomersSdkHeaders() throws Exception {
        // The tile logs the customer in first, so the SDK has an Authorization header that it
        // could attach to pages.
        tile();
        // The page is started from the application context with a URL outside the SDK's web base
        // URL.
        WebViewActivity.Companion.start(market.jobs.app, "https://insurer.example/policy", "Policy");
        ShadowWebView other = shadowOf((WebView) market.open(WebViewActivity.class).findViewById(R.id.nuWebView));
        assertEquals("https://insurer.example/policy", other.getLastLoadedUrl());
        // String.valueOf turns a null header map into "null", so this check also passes when no
        // headers were sent at all.
        assertFalse(String.valueOf(other.getLastAdditionalHttpHeaders()).contains("Authorization"));

        // A URL under the SDK's web base URL must carry the Authorization header.
        WebViewActivity.Companion.start(market.jobs.app, NucleiApplication.getInstance().getWebSDKBaseUrl() + "orders", null);
        ShadowWebView own = shadowOf((WebView) market.open(WebViewActivity.class).findViewById(R.id.nuWebView));
        assertTrue(own.getLastAdditionalHttpHeaders().containsKey("Authorization"));
    }

    @Test
    public void aCouponAppliedAtTheReviewOfARechargeFromTheLandingLowersWhatTheBankIsAskedToPay() throws Exception {
        // The partner's config turns coupons on; the coupon FIRST50 is worth 50, and a Recharge
        // tile is added to the landing.
        market.market.addPartner(MarketJobs.PARTNER_KEY, MarketJobs.PARTNER_ID, Map.of("loginType", "seamless", "couponsEnabled", "true"))
                .addCoupon(1, "FIRST50", "\u20b950 off your first recharge", 50).addTile("Recharge", "torverio://torverio/recharge");
        MarketJobs.tapText(tile(), "Recharge");
        Activity recharge = market.open(RechargeLandingActivity.class);
        // Typing the number lets the screen find the operator and circle; the test waits for them
        // before it types the amount.
        JobSupport.type(recharge.getWindow().getDecorView(), R.id.edtMobileNumber, "9876543210");
        MarketJobs.awaitText(recharge, "Airtel - Maharashtra");
        JobSupport.type(recharge.getWindow().getDecorView(), R.id.edtEnterAmount, "199");
        JobSupport.tap(recharge.getWindow().getDecorView(), R.id.btnProceedToRecharge);
        Activity review = market.open(RechargeCartReviewActivity.class);
        MarketJobs.awaitText(review, "Airtel - Maharashtra");
        JobSupport.tap(review.getWindow().getDecorView(), R.id.nu_coupon_apply_layout);
        // The coupon entry opens as a dialog; the newest dialog's decor view is searched for the
        // coupon's input and apply button.
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JobSupport.type(coupons, R.id.coupon_nuclei_tie, "FIRST50");
        JobSupport.tap(coupons, R.id.coupon_nuclei_apply_btn);
        assertTrue("the coupon is applied", StartSupport.await(() -> "\u20b950 off your first recharge".equals(
                ((TextView) coupons.findViewById(R.id.desc_applied_coupon_tv)).getText().toString())));
        JobSupport.tap(review.getWindow().getDecorView(), R.id.btn_proceed_to_pay);
        // 199 minus the coupon's 50 gives 149, which the payment screen shows as "₹ 149.0".
        assertEquals("\u20b9 149.0", ((TextView) market.open(NucleiPaymentActivity.class).findViewById(R.id.etAmount)).getText().toString());
    }

    @Test
    public void aPartnerWithTheSdksOwnLoginHasTheCustomerOnboardedByOtpBeforeTheLanding() throws Exception {
        // With loginType otp, the tile leads to the SDK's own onboarding instead of straight to
        // the landing.
        market.market.addPartner(MarketJobs.PARTNER_KEY, MarketJobs.PARTNER_ID, Map.of("loginType", "otp"));
        JobSupport.tap(market.dashboard().getWindow().getDecorView(), R.id.billPayRL2);
        Activity onboarding = market.open(NucleiOnBoardingActivity.class);
        JobSupport.type(onboarding.getWindow().getDecorView(), R.id.et_mobile, JobSupport.MOBILE);
        JobSupport.tap(onboarding.getWindow().getDecorView(), R.id.btn_submit);
        // The backend fixture records the OTP it sends for a number; the test waits until one
        // exists and then types that same OTP.
        assertTrue("an OTP is sent", StartSupport.await(() -> market.market.otpFor(JobSupport.MOBILE) != null));
        JobSupport.type(onboarding.getWindow().getDecorView(), R.id.et_otp, market.market.otpFor(JobSupport.MOBILE));
        JobSupport.tap(onboarding.getWindow().getDecorView(), R.id.verify_button);
        MarketJobs.awaitText(market.open(LandingActivity.class), "Donate");
        assertTrue(UserManager.getInstance().isUserLoggedIn());
    }

    /** The landing's logout, confirmed. */
    private static void logout(LandingActivity landing) throws InterruptedException {
        // Waits for the landing's Donate text so the screen is ready, clicks its logout menu item,
        // lets the main looper settle so the confirm dialog is shown, then presses the dialog's
        // positive button.
        MarketJobs.awaitText(landing, "Donate");
        shadowOf(landing).clickMenuItem(R.id.logout);
        StartSupport.settle();
        JobSupport.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cta_positive);
    }

    @Test
    public void logoutFromTheLandingEndsTheCustomersSdkSession() throws Exception {
        // Logout must clear both the host app's UserManager and the SDK's internal login flag.
        logout(tile());
        assertFalse(UserManager.getInstance().isUserLoggedIn());
        assertFalse(BOMApplication.nucleiSDK.getInternal().isSDKLoggedIn());
    }

    /**
     * The SDK's link opened from outside while the SDK has no user (logged out; the bank app keeps
     * the token it fetched for the tile): Android's pick for it, then the SDK's login through the bank.
     */
    @Test
    public void theSdksLinkFromOutsideLogsTheCustomerInAndOpensTheScreenItNames() throws Exception {
        // Logging out first means the link arrives while the SDK has no user.
        logout(tile());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/donation"));
        // The link is resolved through the package manager as Android would resolve it; a link
        // that nothing handles gives a null handler and fails here with NullPointerException.
        ResolveInfo handler = market.jobs.app.getPackageManager().resolveActivity(link, 0);
        link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        // Builds the resolved activity with the link as its intent, the same way the system would
        // launch it.
        Robolectric.buildActivity(Class.forName(handler.activityInfo.name).asSubclass(Activity.class), link).setup();
        MarketJobs.awaitText(market.open(DonationLandingActivity.class), "Books for every child by Read India Trust");
        assertTrue(UserManager.getInstance().isUserLoggedIn());
    }

    @Test
    public void aSearchSavedInTwoCategoriesAndSearchedAgainInOneKeepsTheOtherCategorysSearch() throws Exception {
        // Opening the dashboard first starts the app, which the recent-search stores below need.
        market.dashboard();
        RecentSearchRepositoryImpl requests = new RecentSearchRepositoryImpl();
        CategoryRecentSearchAdapter searches = new CategoryRecentSearchAdapter();
        // Category 1 is searched twice and category 2 once; after each save, both stores must hold
        // only that newest search for its category, so after the third row category 1 holds just
        // "flight again".
        String[][] saved = {{"1", "flight"}, {"2", "bus"}, {"1", "flight again"}};
        for (String[] search : saved) {
            int category = Integer.parseInt(search[0]);
            requests.insertRecentSearch(category, "BOM-DEL", search[1].getBytes());
            searches.addRecentSearch(category, search[1].getBytes(), "BOM-DEL", new CompositeDisposable());
            assertTrue(search[1] + " is saved", StartSupport.await(() -> List.of(search[1]).equals(requestsIn(requests, category))
                    && List.of(search[1]).equals(searchesIn(searches, category))));
        }
        // Category 1's second search must not have removed or replaced category 2's "bus".
        assertEquals(List.of("bus"), requestsIn(requests, 2));
        assertEquals(List.of("bus"), searchesIn(searches, 2));
    }

    private static List<String> requestsIn(RecentSearchRepositoryImpl requests, int category) {
        // subscribeOn with the io scheduler runs the query off the calling thread, and blockingGet
        // waits for the result; each stored byte array becomes a String using the platform
        // charset, matching getBytes on save.
        return requests.getRecentSearches(category, 10).subscribeOn(Schedulers.io()).blockingGet()
                .stream().map(String::new).collect(Collectors.toList());
    }

    private static List<String> searchesIn(CategoryRecentSearchAdapter searches, int category) {
        return searches.getRecentSearch(category).subscribeOn(Schedulers.io()).blockingGet()
                .stream().map(search -> new String(search.getCategoryData())).collect(Collectors.toList());
    }

    @Test
    public void aDatePickedIntoAnEmptyTravellerDateFieldIsShownAndADateOutOfRangeIsRefused() throws Exception {
        AppCompatActivity dashboard = market.dashboard();
        // Material text fields need a themed context, so the layout is built on the sample theme.
        LinearLayout form = new LinearLayout(new ContextThemeWrapper(dashboard, R.style.SampleAppTheme));
        // The validator gets a required-field message, a null second argument, a latest allowed
        // date built by getDateObject, and the message to show for a date past it.
        DateInputLayoutWrapper expiry = new DateInputLayoutWrapper(new DateInputLayoutWrapper.Builder(form,
                dashboard.getSupportFragmentManager(), new DateValidator("Enter the expiry date", null,
                DateTimeUtils.getDateObject(2040, 0, 1), "Pick a date before 2040"), new CompositeDisposable()));
        // A date within range is shown in dd MMM yyyy form; month index 0 shows as Jan, as
        // Calendar counts months from zero.
        expiry.onDateSet(null, 2030, 0, 15);
        assertEquals("15 Jan 2030", expiry.getDateTextddMMMyyyy());
        // A date past the limit must leave the shown text as it was and put the validator's
        // message on the field's text_input_layout.
        expiry.onDateSet(null, 2041, 5, 1);
        assertEquals("15 Jan 2030", expiry.getDateTextddMMMyyyy());
        assertEquals("Pick a date before 2040", ((TextInputLayout) form.findViewById(R.id.text_input_layout)).getError().toString());
    }

    @Test
    public void aTravellerDeleteIsReportedOnceAsASuccessAndARefusedOneOnlyAsAFailure() throws Exception {
        market.dashboard();
        List<String> told = new ArrayList<>();
        // The fake view records the name of every method called on it; add always returns true, so
        // the handler always returns null, which fits the view's void callbacks.
        TravellerProfileView view = proxy(TravellerProfileView.class, (self, method, args) -> told.add(method.getName()) ? null : null);
        for (ResponseCode code : new ResponseCode[] {ResponseCode.SUCCESS, ResponseCode.FAILED}) {
            // A new presenter is built for each response code, and its user service is a proxy
            // that answers any call with an Observable of a status carrying that code.
            TravellerProfilePresenter presenter = new TravellerProfilePresenter();
            presenter.userService = proxy(IUserService.class,
                    (self, method, args) -> Observable.just(ResponseStatus.newBuilder().setResponseCode(code).build()));
            presenter.attachView(view);
            // Waits until at least one new callback arrives, then settles the looper so that any
            // second callback would also land and show up in the final list.
            int before = told.size();
            presenter.deleteTravellerProfile(5);
            assertTrue(StartSupport.await(() -> told.size() > before));
            StartSupport.settle();
        }
        // Exactly one success and then exactly one failure, with no repeats and no cross-over
        // between the two codes.
        assertEquals(List.of("onDeleteSuccess", "onDeleteFail"), told);
        // Keeps the proxied view strongly reachable until the checks above have finished.
        Reference.reachabilityFence(view);
    }

    /**
     * Builds a JDK dynamic proxy that implements the single given interface and sends every call
     * to the handler; whatever the handler returns must fit the called method's return type.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
