/*
 * Drives the bill-payment screens under Robolectric against the bank server held by JobSupport.
 * Each test seeds the bank through BillHandlers (registered billers, bills due, payments,
 * schedules, complaints), logs in by MPIN, opens a screen and taps through it, then checks what
 * the bank recorded or what the screen shows. setUp builds a fresh harness, customer and handlers
 * before every test, and tearDown stops the harness after it. The helpers build the next started
 * activity as the system would, lay windows out so that lists make their rows, and fill spinners,
 * dropdowns, the account and remark sheets and the PIN and OTP sheet.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import com.sysara.mahaplus.bbps.TNEBRegisteredBillerActivity;
import com.sysara.mahaplus.bbps.TNEBRegisteredPayActivity;
import com.sysara.mahaplus.bbps.ViewRechargePlansActivity;
import com.sysara.mahaplus.bbps.fragment.AddBillReminderFragment;
import com.sysara.mahaplus.bbps.fragment.BBPSModifyConfirmationFragment;
import com.sysara.mahaplus.bbps.fragment.BBPSRegisterPayConfirmationFragment;
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment;
import com.sysara.mahaplus.bbps.fragment.BBPSSuccessFragment;
import com.sysara.mahaplus.bbps.fragment.BBPSPayBillDetailsFragment;
import com.sysara.mahaplus.bbps.fragment.BBPSRaiseComplaintConfirmationFragment;
import com.sysara.mahaplus.bbps.fragment.BillReminderConfirmationFragment;
import com.sysara.mahaplus.bbps.fragment.ComplaintDetailsFragment;
import com.sysara.mahaplus.bbps.fragment.RaiseComplaintFragment;
import com.sysara.mahaplus.bbps.fragment.SearchComplaintFragment;
import com.sysara.mahaplus.bbps.fragment.TransactionsFragment;
import com.sysara.mahaplus.bbps.fragment.MobilePrepaidFragment;
import com.sysara.mahaplus.bbps.fragment.RegisterPayAccountSelectionFragment;
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment;
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayConfirmationFragment;
import com.sysara.mahaplus.bbps.fragment.TNEBRegisteredPayBillDetailsFragment;
import com.sysara.mahaplus.billpay.BillPayActivity;
import com.sysara.mahaplus.billpay.BillPayWebViewActivity;
import com.sysara.mahaplus.billpay.fragment.ViewBillsDetailsFragment;
import com.sysara.mahaplus.common.services.VolleyRequestQueue;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubs.middleware.Bank;
import stubs.middleware.BillHandlers;
import stubs.middleware.Reply;

/**
 * Bill payments after login: the BBPS dashboard (categories, the bills due), a bill fetched by instant pay, the
 * pending bills, a pending bill paid from the account, the payment history, a bill reminder, a Tamil Nadu electricity bill, a mobile recharge's operator and plans, a recharge paid, a BillPay
 * biller added, BillPay from the dashboard; a category's billers, a registered biller edited and deleted, a scheduled
 * payment stopped, a complaint raised on a payment, a complaint's status, the payments of a date range searched for a
 * complaint, BillPay's bills and one paid.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsJobsTest {

    /**
     * The consumer number that tests both seed at the bank and type into the biller forms, so the
     * bill the screen fetches is the seeded one.
     */
    private static final String CONSUMER = "123456789";

    /**
     * Per-test harness: launches the app, holds the bank server and the application, and reads the
     * last SMS sent to the customer; rebuilt in setUp and stopped in tearDown.
     */
    private JobSupport jobs;
    /**
     * The customer registered for this test; balance checks read accounts.get(0), the account the
     * tests expect the first row of the account sheet to debit.
     */
    private Bank.Customer customer;
    /**
     * Bill handlers on this test's server, used both to seed state (register, billOf, pay,
     * schedule, complain) and to read back what the app sent (payments, reminders, registered,
     * complaints).
     */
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
        // Runs after every test, including a failed one, since JUnit calls @After methods whatever
        // the test's outcome.
        jobs.stop();
    }

    /** Logs in by MPIN and follows the login to the dashboard, once it holds the customer's accounts. */
    private DashBoardNavigationActivity loggedIn() throws Exception {
        Activity login = jobs.launch();
        // The login fragment is awaited before typing, since the launched activity may not have
        // attached it yet.
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        JobSupport.type(fragment.requireView(), R.id.mpinET, JobSupport.MPIN);
        // The next started intent is peeked, not taken, so it is still queued when
        // StartSupport.follow builds the dashboard from it.
        assertTrue("the login leads to the dashboard", StartSupport.await(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("DashBoardNavigationActivity");
        }));
        DashBoardNavigationActivity dashboard = (DashBoardNavigationActivity) StartSupport.follow(login);
        // The login activity has finished by the time the dashboard starts; it is torn down here
        // before the test goes on.
        JobSupport.destroyFinished(login);
        // Readiness is judged by the UserModel singleton, not by a view: the tests need the
        // accounts loaded, and both null checks cover the time before the response has built the
        // model.
        assertTrue("the accounts are loaded", StartSupport.await(() -> UserModel.getInstance() != null
                && UserModel.getInstance().getAccounts() != null && !UserModel.getInstance().getAccounts().isEmpty()));
        return dashboard;
    }

    private Activity open(Class<? extends Activity> type, String flow) {
        // flowIdentifier chooses what the activity shows, e.g. str_bbps_view_all for the BBPS
        // dashboard or str_menu_mobile_recharge for mobile recharge; the TNEB tests pass null.
        Intent intent = new Intent(jobs.app, type).putExtra("flowIdentifier", flow);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // first requests go out at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The started activity the screen asked for, created as the system would. */
    private static Activity next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        // A one-element array, because a lambda can only write into the contents of an effectively
        // final variable.
        Intent[] opened = new Intent[1];
        assertTrue("opens " + type.getSimpleName(), StartSupport.await(() -> {
            // Started intents are taken in order; any that name another class, such as the
            // login's, are consumed and dropped until one names the wanted class.
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    opened[0] = next;
                    return true;
                }
            }
            return false;
        }));
        // If the wait failed, assertTrue has already thrown, so opened[0] is never null here.
        return Robolectric.buildActivity(type, opened[0]).setup().get();
    }

    /** Measures and lays out the window, as a frame would: pagers make their pages, lists their rows. */
    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Exact 1080x1920 measure specs give every view a real size; without a layout pass a
        // RecyclerView has no children and findViewHolderForAdapterPosition returns null.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    private static int rows(Activity activity, int list) {
        layout(activity);
        RecyclerView view = activity.findViewById(list);
        // Counts adapter items, not laid-out children, so rows below the window still count; a
        // missing list or adapter reads as 0, letting an await keep polling instead of throwing.
        return view == null || view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    private static View row(Activity activity, int list, int position) {
        layout(activity);
        // Throws a NullPointerException if the row at position has no view holder, e.g. when it
        // lies below the 1920 px window; callers first await rows() so the adapter holds the item.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shows(Activity activity, String text) {
        // Lays the window out first, so that list rows exist and their texts are among those
        // searched.
        layout(activity);
        return JobSupport.texts(activity).contains(text);
    }

    @Test
    public void bbpsDashboardShowsTheCategoriesAndTheBillDue() throws Exception {
        // A registered biller with a bill due, which the dashboard's pending list should show as
        // its single row.
        bills.register(customer, "MAHA00000MAH01", CONSUMER, "Home");
        // The bank's own bill gives the expected amount, so the test needs no copy of it.
        JsonObject bill = bills.billOf("MAHA00000MAH01", CONSUMER);
        loggedIn();

        Activity bbps = open(BBPSActivity.class, jobs.app.getString(R.string.str_bbps_view_all));
        assertTrue("the bill due is listed", StartSupport.await(() -> rows(bbps, R.id.pendingBillsRV) == 1));
        // The dashboard writes the rupee sign with a space before the amount; the pay bill and
        // history screens below write it without one.
        assertTrue(shows(bbps, "₹ " + bill.get("billamount").getAsString()));
        // The categories are only checked to fill a non-empty pager, not by name or count.
        androidx.viewpager.widget.ViewPager categories = bbps.findViewById(R.id.category_view_pager);
        assertTrue("the categories are paged", categories.getAdapter() != null && categories.getAdapter().getCount() > 0);
    }

    @Test
    public void pendingBillsScreenListsTheBillWithTheBanksAmount() throws Exception {
        // A water biller with its own consumer number; the biller name asserted at the end comes
        // with it.
        bills.register(customer, "CITY00000MAH01", "WTR12345", "Water");
        JsonObject bill = bills.billOf("CITY00000MAH01", "WTR12345");
        loggedIn();

        Activity bbps = open(BBPSActivity.class, jobs.app.getString(R.string.str_bbps_view_all));
        assertTrue(StartSupport.await(() -> rows(bbps, R.id.pendingBillsRV) == 1));
        // tv_pending_view opens the list of pending bills in BBPSPayBillActivity.
        JobSupport.tap(bbps.getWindow().getDecorView(), R.id.tv_pending_view);

        Activity pending = next(bbps, BBPSPayBillActivity.class);
        StartSupport.settle();
        assertTrue("the bill is shown with its amount", StartSupport.await(
                () -> shows(pending, "₹" + bill.get("billamount").getAsString())));
        assertTrue(shows(pending, "City Water Board"));
    }

    @Test
    public void pendingBillIsPaidFromTheAccount() throws Exception {
        bills.register(customer, "MAHA00000MAH01", CONSUMER, "Home");
        // The due amount is parsed into a BigDecimal from the bank's bill, so the balance check
        // compares numbers rather than strings.
        BigDecimal due = new BigDecimal(bills.billOf("MAHA00000MAH01", CONSUMER).get("billamount").getAsString());
        Bank.Account account = customer.accounts.get(0);
        // The balance before paying; the same account object is read again after the payment, so
        // the check sees the bank's debit only if the bank updates this record.
        BigDecimal before = account.balance;
        loggedIn();

        Activity bbps = open(BBPSActivity.class, jobs.app.getString(R.string.str_bbps_view_all));
        assertTrue(StartSupport.await(() -> rows(bbps, R.id.pendingBillsRV) == 1));
        JobSupport.tap(bbps.getWindow().getDecorView(), R.id.tv_pending_view);
        BBPSPayBillActivity pay = (BBPSPayBillActivity) next(bbps, BBPSPayBillActivity.class);
        assertTrue(StartSupport.await(() -> rows(pay, R.id.rv_paybill_details) == 1));
        // Pay Now on the single pending row starts the pay flow in paybillcontainer.
        row(pay, R.id.rv_paybill_details, 0).findViewById(R.id.btnPayNow).performClick();
        StartSupport.settle();

        // The bill's details, then the account and the remark.
        assertTrue(StartSupport.await(() -> payScreen(pay) instanceof BBPSRegisteredPayBillDetailsFragment));
        // Each step's fragment is looked up afresh, because the container's fragment is replaced
        // at every step and a view held from the earlier one would be detached.
        JobSupport.tap(payScreen(pay).requireView(), R.id.btn_pay);
        assertTrue(StartSupport.await(() -> payScreen(pay) instanceof RegisterPayAccountSelectionFragment));
        accountAndRemark(payScreen(pay).requireView());

        // The bank validates the bill; the confirmation asks the transaction PIN, then the OTP it sends.
        assertTrue(StartSupport.await(() -> payScreen(pay) instanceof BBPSRegisterPayConfirmationFragment));
        authorise(payScreen(pay).requireView());

        // The bank's record of the payment is awaited first; the balance and the success screen
        // are checked only after it.
        assertTrue("the payment reaches the bank", StartSupport.await(() -> bills.payments(customer).size() == 1));
        // compareTo ignores scale, so a balance of 1000.00 less a due of 250.5 matches 749.50
        // though equals would reject it.
        assertEquals(0, before.subtract(due).compareTo(account.balance));
        assertTrue(StartSupport.await(() -> payScreen(pay) instanceof BBPSSuccessFragment));
        // Once paid, the bill is no longer due, and billOf returns null for it.
        assertTrue(bills.billOf("MAHA00000MAH01", CONSUMER) == null);
    }

    private static Fragment payScreen(BBPSPayBillActivity activity) {
        // The fragment now in paybillcontainer, where BBPSPayBillActivity shows each step of its
        // flows; callers read it again after every transition.
        return activity.getSupportFragmentManager().findFragmentById(R.id.paybillcontainer);
    }

    @Test
    public void paymentHistoryListsThePaymentsMade() throws Exception {
        // The payment is made at the bank directly, not through the screens, so the history has
        // its one row before the app opens.
        JsonObject payment = bills.pay(jobs.server.bank(), customer.accounts.get(0), "MAHA00000MAH01", CONSUMER);
        loggedIn();

        Activity bbps = open(BBPSActivity.class, jobs.app.getString(R.string.str_bbps_view_all));
        assertTrue("the recent payment is shown", StartSupport.await(() -> rows(bbps, R.id.recentTxnsRV) == 1));
        JobSupport.tap(bbps.getWindow().getDecorView(), R.id.btnPaymentHistory);
        Activity history = next(bbps, BBPSPayBillActivity.class);
        assertTrue(StartSupport.await(() -> rows(history, R.id.rvBeneficiary) == 1));
        assertTrue(shows(history, "Maha Power Distribution"));
        // The history shows the payment's debit_amount, again with no space after the rupee sign.
        assertTrue(shows(history, "₹" + payment.get("debit_amount").getAsString()));
    }

    @Test
    public void billReminderIsSetForTheDayChosen() throws Exception {
        loggedIn();

        Activity bbps = open(BBPSActivity.class, jobs.app.getString(R.string.str_bbps_view_all));
        layout(bbps);
        // View All on pending bills opens the pay bill screen, whose first fragment has the
        // add-reminder button.
        JobSupport.tap(bbps.getWindow().getDecorView(), R.id.pendingBillsViewAll);
        BBPSPayBillActivity reminders = (BBPSPayBillActivity) next(bbps, BBPSPayBillActivity.class);
        StartSupport.settle();
        JobSupport.tap(payScreen(reminders).requireView(), R.id.btn_add_bill_reminder);
        assertTrue(StartSupport.await(() -> payScreen(reminders) instanceof AddBillReminderFragment));
        View screen = payScreen(reminders).requireView();

        // The bank's first category (electricity) and its first biller; the consumer number, a nick name, the 5th.
        choose(reminders, screen.findViewById(R.id.spn_biller_category), 1);
        choose(reminders, screen.findViewById(R.id.spn_biller_name), 1);
        // mlayout holds the biller's input fields; the first EditText in it is taken as the
        // consumer number.
        firstEditText(screen.findViewById(R.id.mlayout)).setText(CONSUMER);
        JobSupport.type(screen, R.id.et_NickName, "Power");
        // Entry 5 is the fifth day, the value asserted below, since entry 0 of these spinners is
        // the prompt.
        choose(reminders, screen.findViewById(R.id.spn_reminder_date), 5);
        JobSupport.tap(screen, R.id.btn_proceed);
        assertTrue(StartSupport.await(() -> payScreen(reminders) instanceof BillReminderConfirmationFragment));
        JobSupport.tap(payScreen(reminders).requireView(), R.id.btn_pay);

        // bills.reminders holds what the app sent, so the fields below check the request, not the
        // screen.
        assertTrue("the bank keeps the reminder", StartSupport.await(() -> bills.reminders(customer).size() == 1));
        JsonObject reminder = bills.reminders(customer).get(0);
        assertEquals("Electricity", reminder.get("billerCategory").getAsString());
        assertEquals("Power", reminder.get("nickName").getAsString());
        assertEquals("5", reminder.get("reminderDate").getAsString());
    }

    /** Picks the spinner's entry once the bank's answer has filled it (entry 0 is the prompt). */
    @Test
    public void billerIsRegisteredWithItsConsumerNumber() throws Exception {
        loggedIn();

        Activity bbps = open(BBPSActivity.class, jobs.app.getString(R.string.str_bbps_view_all));
        layout(bbps);
        JobSupport.tap(bbps.getWindow().getDecorView(), R.id.btn_addBiller);
        // Add Biller opens RegisteredPayActivity, whose form is in registeredPaycontainer.
        AppCompatActivity add = (AppCompatActivity) next(bbps, RegisteredPayActivity.class);
        View screen = add.getSupportFragmentManager().findFragmentById(R.id.registeredPaycontainer).requireView();

        // The bank's first category (electricity), its first location and biller; then the consumer number.
        choose(add, screen.findViewById(R.id.spn_biller_category), 1);
        // Category, location and biller are picked in that order; each spinner is filled from the
        // answer to the pick before, which choose waits for.
        choose(add, screen.findViewById(R.id.spn_biller_location), 1);
        choose(add, screen.findViewById(R.id.spn_biller_name), 1);
        ViewGroup fields = screen.findViewById(R.id.mlayout);
        // The consumer field appears only once the chosen biller's fields have come, hence the
        // wait before typing.
        assertTrue("the biller's consumer field is shown", StartSupport.await(() -> firstEditText(fields) != null));
        firstEditText(fields).setText(CONSUMER);
        JobSupport.type(screen, R.id.et_shortName, "Home");
        // Registered without auto pay, which this biller allows and the screen turns on.
        ((android.widget.CompoundButton) screen.findViewById(R.id.auto_pay_switch)).setChecked(false);
        JobSupport.tap(screen, R.id.btn_proceed);

        assertTrue(StartSupport.await(() -> add.getSupportFragmentManager()
                .findFragmentById(R.id.registeredPaycontainer) instanceof BBPSRegisterPayConfirmationFragment));
        // The confirmation's Pay leads to the PIN and OTP sheet, which authorise fills.
        authorise(add.getSupportFragmentManager().findFragmentById(R.id.registeredPaycontainer).requireView());

        assertTrue("the bank registers the biller", StartSupport.await(() -> bills.registered(customer).size() == 1));
        JsonObject biller = bills.registered(customer).get(0);
        assertEquals("Home", biller.get("short_name").getAsString());
        assertEquals("Electricity", biller.get("biller_category").getAsString());
        // The consumer number travels as the value of the first entry of the authenticators array.
        assertEquals(CONSUMER, biller.getAsJsonArray("authenticators").get(0).getAsJsonObject().get("value").getAsString());
    }

    private static void choose(Activity activity, Spinner spinner, int position) throws InterruptedException {
        // Waits until the entry exists, so an adapter still empty before the bank answers is not
        // indexed.
        assertTrue("the list is filled", StartSupport.await(
                () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position));
        // setSelection only requests a layout; the new selection and its onItemSelected callback
        // take effect in the layout pass that follows.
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
            // The subtree is searched twice, once to test and once to return; null is returned
            // only when no descendant is an EditText.
            if (child instanceof ViewGroup && firstEditText((ViewGroup) child) != null) {
                return firstEditText((ViewGroup) child);
            }
        }
        return null;
    }

    /** The payment screen: the first account from its sheet, the first remark, proceed. */
    private static void accountAndRemark(View screen) throws InterruptedException {
        JobSupport.tap(screen, R.id.fromCard);
        // The account sheet is taken as the latest dialog, so nothing else may open between the
        // tap and this line.
        Dialog accounts = ShadowDialog.getLatestDialog();
        RecyclerView list = accounts.findViewById(R.id.selfTransferRV);
        // The sheet's list is not laid out with the activity, so it is measured at most 1920 px
        // high and laid out to its measured height; only then does row 0 have a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // cl_main on row 0 selects the first account, and applyBTN closes the sheet with it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_main).performClick();
        accounts.findViewById(R.id.applyBTN).performClick();
        JobSupport.tap(screen, R.id.cl_remark);
        Dialog remarks = ShadowDialog.getLatestDialog();
        ((ViewGroup) remarks.findViewById(R.id.chip_cloud)).getChildAt(0).performClick();
        remarks.findViewById(R.id.btnOk).performClick();
        // Proceeds to the confirmation with the account and remark set.
        JobSupport.tap(screen, R.id.btnFundsProceed);
    }

    /** The confirmation's Pay, then the authentication sheet: the transaction PIN, and the 8-digit OTP the bank sends. */
    private void authorise(View confirmation) throws InterruptedException {
        JobSupport.tap(confirmation, R.id.btn_pay);
        authenticate();
    }

    /** The authentication sheet on screen: the transaction PIN, and the 8-digit OTP the bank sends. */
    private void authenticate() throws InterruptedException {
        // Searched under the latest dialog's content view, so the PIN and OTP fields are found in
        // the sheet rather than in the activity behind it.
        View sheet = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        JobSupport.type(sheet, R.id.pinET, "2468");
        // personalDetailBT is tapped twice: first to submit the PIN, after which the bank sends
        // the OTP, then to submit the OTP.
        JobSupport.tap(sheet, R.id.personalDetailBT);
        // (?s) lets .* cross line breaks, so an 8-digit run anywhere in a multi-line SMS matches.
        assertTrue("an OTP is sent", StartSupport.await(() -> jobs.lastSmsToCustomer().matches("(?s).*\\d{8}.*")));
        // Keeps only the 8 digits: "Your OTP is 12345678.\nValid" becomes "12345678".
        JobSupport.type(sheet, R.id.otpET, jobs.lastSmsToCustomer().replaceAll("(?s)\\D*(\\d{8}).*", "$1"));
        JobSupport.tap(sheet, R.id.personalDetailBT);
    }

    @Test
    public void instantPayFetchesTheBillOfAConsumerNumber() throws Exception {
        JsonObject bill = bills.billOf("MAHA00000MAH01", CONSUMER);
        loggedIn();

        // The first category tile (electricity), its first biller, the consumer number.
        Activity bbps = open(BBPSActivity.class, jobs.app.getString(R.string.str_bbps_view_all));
        // The tiles are GridView children, which exist only after a layout, so the layout runs
        // inside the polled condition.
        assertTrue("the category tiles are shown", StartSupport.await(() -> {
            layout(bbps);
            GridView tiles = bbps.findViewById(R.id.grid_view);
            return tiles != null && tiles.getChildCount() > 0;
        }));
        GridView tiles = bbps.findViewById(R.id.grid_view);
        // performItemClick on child 0 acts as a tap on the first tile, calling the grid's item
        // click listener.
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        Activity category = next(bbps, BBPSPayBillActivity.class);
        assertTrue("the category's billers are listed", StartSupport.await(() -> rows(category, R.id.rvBillers) > 0));
        // clBiller on the first row opens that biller's dynamic form in
        // BBPSPayBillDynamicActivity.
        row(category, R.id.rvBillers, 0).findViewById(R.id.clBiller).performClick();
        Activity biller = next(category, BBPSPayBillDynamicActivity.class);
        assertTrue("the biller's consumer field is shown", StartSupport.await(() -> {
            layout(biller);
            return firstEditText(biller.findViewById(R.id.mlayout)) != null;
        }));
        firstEditText(biller.findViewById(R.id.mlayout)).setText(CONSUMER);
        JobSupport.tap(biller.getWindow().getDecorView(), R.id.BtnProceed);

        // The amount is searched alone, without a rupee sign.
        assertTrue("the bank's bill is shown", StartSupport.await(
                () -> shows(biller, bill.get("billamount").getAsString())));
    }

    @Test
    public void tamilNaduElectricityBillIsFetchedForTheRegisteredBiller() throws Exception {
        bills.register(customer, "TNEB00000TND01", CONSUMER, "Chennai flat");
        // Two registered billers, one in Tamil Nadu and one in Maharashtra; the TNEB screen must
        // list only the first.
        bills.register(customer, "MAHA00000MAH01", CONSUMER, "Pune flat");
        JsonObject bill = bills.billOf("TNEB00000TND01", CONSUMER);
        loggedIn();

        Activity tneb = open(TNEBActivity.class, null);
        assertTrue("only the Tamil Nadu biller is listed", StartSupport.await(
                () -> rows(tneb, R.id.rv_paybill_details) == 1));
        TextView button = row(tneb, R.id.rv_paybill_details, 0).findViewById(R.id.btn_addBiller);
        // Before its bill is fetched the row's button reads Get Bill; the next test relies on it
        // reading Pay Now afterwards.
        assertEquals("Get Bill", button.getText().toString());
        button.performClick();
        StartSupport.settle();
        // This bill's amount is read from its amount field, not billamount.
        assertTrue("the row shows the bill", StartSupport.await(() -> shows(tneb, "₹ " + bill.get("amount").getAsString())));
    }

    @Test
    public void tamilNaduElectricityBillPaidShowsThePaymentsReference() throws Exception {
        bills.register(customer, "TNEB00000TND01", CONSUMER, "Chennai flat");
        loggedIn();

        // Get Bill, then Pay Now on the same row.
        Activity tneb = open(TNEBActivity.class, null);
        assertTrue(StartSupport.await(() -> rows(tneb, R.id.rv_paybill_details) == 1));
        row(tneb, R.id.rv_paybill_details, 0).findViewById(R.id.btn_addBiller).performClick();
        StartSupport.settle();
        // The same button first fetches the bill; the test waits for its text to turn to Pay Now
        // before tapping it again.
        assertTrue(StartSupport.await(() -> "Pay Now".equals(((TextView) row(tneb, R.id.rv_paybill_details, 0)
                .findViewById(R.id.btn_addBiller)).getText().toString())));
        row(tneb, R.id.rv_paybill_details, 0).findViewById(R.id.btn_addBiller).performClick();
        // The second tap opens the TNEB pay flow, whose steps are swapped into
        // tNEBbillercontainer.
        AppCompatActivity pay = (AppCompatActivity) next(tneb, TNEBRegisteredBillerActivity.class);

        assertTrue(StartSupport.await(() -> tnebScreen(pay) instanceof TNEBRegisteredPayBillDetailsFragment));
        JobSupport.tap(tnebScreen(pay).requireView(), R.id.btn_pay);
        assertTrue(StartSupport.await(() -> tnebScreen(pay) instanceof TNEBRegisterPayAccountSelectionFragment));
        accountAndRemark(tnebScreen(pay).requireView());
        assertTrue(StartSupport.await(() -> tnebScreen(pay) instanceof TNEBRegisterPayConfirmationFragment));
        authorise(tnebScreen(pay).requireView());

        assertTrue("the payment reaches the bank", StartSupport.await(() -> bills.payments(customer).size() == 1));
        // getView is checked too, so the reference is read only once the success fragment has its
        // view.
        assertTrue(StartSupport.await(() -> tnebScreen(pay) instanceof BBPSSuccessFragment && tnebScreen(pay).getView() != null));
        TextView reference = tnebScreen(pay).requireView().findViewById(R.id.tv_ref_id);
        // The reference text ends with a space and the bank's paymentid, e.g. "Ref No: P123" ends
        // with " P123".
        assertTrue(reference.getText().toString().endsWith(" " + bills.payments(customer).get(0).get("paymentid").getAsString()));
    }

    /** A Tamil Nadu instant payment whose consumer number is changed after its bill came: Proceed fetches the new number's bill. */
    @Test
    public void tamilNaduElectricityInstantPayFetchesTheBillOfTheNumberChangedAfterTheFirstBill() throws Exception {
        String other = "987654321";
        JsonObject first = bills.billOf("TNEB00000TND01", CONSUMER);
        // Two bills of the same biller under different consumer numbers, told apart by their
        // amounts.
        JsonObject bill = bills.billOf("TNEB00000TND01", other);
        loggedIn();

        Activity tneb = open(TNEBActivity.class, null);
        JobSupport.tap(tneb.getWindow().getDecorView(), R.id.btn_instant_pay);
        Activity pay = next(tneb, TNEBRegisteredPayActivity.class);
        assertTrue("the consumer field is shown", StartSupport.await(() -> {
            layout(pay);
            return firstEditText(pay.findViewById(R.id.mlayout)) != null;
        }));
        firstEditText(pay.findViewById(R.id.mlayout)).setText(CONSUMER);
        JobSupport.tap(pay.getWindow().getDecorView(), R.id.BtnProceed);
        assertTrue("the bill is shown", StartSupport.await(() -> shows(pay, first.get("billamount").getAsString())));

        // The number is changed on the same screen; the second Proceed must fetch again, and the
        // wait fails if the first bill is still all that shows.
        firstEditText(pay.findViewById(R.id.mlayout)).setText(other);
        JobSupport.tap(pay.getWindow().getDecorView(), R.id.BtnProceed);
        assertTrue("the new number's bill is shown", StartSupport.await(() -> shows(pay, bill.get("billamount").getAsString())));
    }

    private static Fragment tnebScreen(AppCompatActivity activity) {
        // The fragment now in tNEBbillercontainer, where TNEBRegisteredBillerActivity shows each
        // step of its pay flow.
        return activity.getSupportFragmentManager().findFragmentById(R.id.tNEBbillercontainer);
    }

    @Test
    public void mobileRechargeFindsTheOperatorAndItsPlans() throws Exception {
        loggedIn();

        Activity recharge = open(BBPSActivity.class, jobs.app.getString(R.string.str_menu_mobile_recharge));
        StartSupport.settle();
        layout(recharge);
        View screen = recharge.getWindow().getDecorView();
        // A 10-digit number whose operator the bank looks up when Proceed is tapped.
        JobSupport.type(screen, R.id.et_mob_no, "9123456780");
        JobSupport.tap(screen, R.id.btn_proceed);

        Activity prepaid = next(recharge, MobilePrepaidActivity.class);
        // A number starting with 9 belongs to the stand-in's second operator.
        assertEquals("BETA00000NAT01", prepaid.getIntent().getStringExtra("BillerId"));
        MobilePrepaidFragment number = (MobilePrepaidFragment) ((MobilePrepaidActivity) prepaid).getSupportFragmentManager()
                .findFragmentById(R.id.rechargecontainer);
        // The operator's name is polled on the fragment, since it arrives with the bank's answer
        // after the screen has opened.
        assertTrue("the operator is shown", StartSupport.await(() -> "Beta Telecom Prepaid".equals(number.getBillerName())));
        JobSupport.tap(prepaid.getWindow().getDecorView(), R.id.tv_view_plans);

        Activity plans = next(prepaid, ViewRechargePlansActivity.class);
        // The operator's plans come in three categories: talktime, data and unlimited.
        assertTrue("the plan categories are listed", StartSupport.await(() -> rows(plans, R.id.rv_plans) == 3));
    }

    @Test
    public void mobileRechargeIsPaidFromTheAccount() throws Exception {
        Bank.Account account = customer.accounts.get(0);
        BigDecimal before = account.balance;
        loggedIn();

        // rechargeOfTheNumber leaves the number looked up and its operator shown, ready for an
        // amount.
        MobilePrepaidFragment number = rechargeOfTheNumber();
        // The recharge's details, the account and remark, then the bank validates it and the PIN and OTP authorise it.
        AppCompatActivity pay = rechargeOf239FromTheAccount(number);
        assertTrue(StartSupport.await(() -> rechargeScreen(pay) instanceof BBPSRegisterPayConfirmationFragment));
        authorise(rechargeScreen(pay).requireView());

        assertTrue("the recharge reaches the bank", StartSupport.await(() -> bills.payments(customer).size() == 1));
        // 239 is the amount rechargeOf239FromTheAccount types; the debit must equal it.
        assertEquals(0, before.subtract(new BigDecimal("239")).compareTo(account.balance));
        // The payment is recorded against the operator's biller id from the lookup.
        assertEquals("BETA00000NAT01", bills.payments(customer).get(0).get("billerid").getAsString());
    }

    @Test
    public void rechargeIsRefusedWhenTheLookedUpNumberIsEditedShort() throws Exception {
        loggedIn();

        MobilePrepaidFragment number = rechargeOfTheNumber();

        // The user deletes a digit: the old number's operator must not be charged for the 9-digit one.
        JobSupport.type(number.requireView(), R.id.et_mob_no, "912345678");
        // Amount and Proceed as in a valid recharge, so only the 9-digit number can stop it.
        JobSupport.type(number.requireView(), R.id.et_amount, "239");
        JobSupport.tap(number.requireView(), R.id.btn_proceed);
        StartSupport.settle();

        // The app's earlier starts (the login's) are in the same list: none of them is the recharge.
        for (Intent started; (started = shadowOf(number.requireActivity()).getNextStartedActivity()) != null; ) {
            // No started intent may name RegisteredBillerActivity, the activity a valid recharge
            // opens.
            assertNotEquals("no recharge goes ahead", RegisteredBillerActivity.class.getName(),
                    started.getComponent() == null ? null : started.getComponent().getClassName());
        }
        // The refusal is looked for among the screen's texts after the settle.
        assertTrue("the number is refused", shows(number.requireActivity(), "Enter a valid mobile number"));
        assertTrue(bills.payments(customer).isEmpty());
    }

    /** A recharge of an operator that the bank doesn't validate online goes on from the account to the confirmation. */
    @Test
    public void rechargeWithoutOnlineValidationGoesOnToTheConfirmation() throws Exception {
        // The session's RetrieveOperatorDetails answer is replaced with one whose onlineValidation
        // is N; the other fields keep the operator rechargeOfTheNumber waits for, Beta Telecom
        // Prepaid.
        jobs.server.handleInSession("RetrieveOperatorDetails", call -> Reply.ok("Success").put("billerId", "BETA00000NAT01")
                .put("billerName", "Beta Telecom Prepaid").put("circleName", "Mumbai")
                .put("billerLogo", jobs.server.url("/logos/BETA00000NAT01.png")).put("onlineValidation", "N")
                .put("payAmountValidation", "N").put("isbillerBbps", "Y").put("status", "ACTIVE"));
        loggedIn();

        MobilePrepaidFragment number = rechargeOfTheNumber();
        AppCompatActivity pay = rechargeOf239FromTheAccount(number);
        assertTrue("the confirmation is shown", StartSupport.await(
                () -> rechargeScreen(pay) instanceof BBPSRegisterPayConfirmationFragment));
    }

    private static Fragment rechargeScreen(AppCompatActivity activity) {
        // The fragment now in billercontainer, where RegisteredBillerActivity shows each step of a
        // recharge.
        return activity.getSupportFragmentManager().findFragmentById(R.id.billercontainer);
    }

    /** Mobile recharge of 9123456780: the number is looked up and its operator shown on the recharge screen. */
    private MobilePrepaidFragment rechargeOfTheNumber() throws Exception {
        Activity recharge = open(BBPSActivity.class, jobs.app.getString(R.string.str_menu_mobile_recharge));
        StartSupport.settle();
        layout(recharge);
        JobSupport.type(recharge.getWindow().getDecorView(), R.id.et_mob_no, "9123456780");
        JobSupport.tap(recharge.getWindow().getDecorView(), R.id.btn_proceed);
        // Proceed on the number opens MobilePrepaidActivity, whose recharge fragment is in
        // rechargecontainer.
        MobilePrepaidActivity prepaid = (MobilePrepaidActivity) next(recharge, MobilePrepaidActivity.class);
        MobilePrepaidFragment number = (MobilePrepaidFragment) prepaid.getSupportFragmentManager()
                .findFragmentById(R.id.rechargecontainer);
        assertTrue(StartSupport.await(() -> "Beta Telecom Prepaid".equals(number.getBillerName())));
        return number;
    }

    /** A recharge of 239 on the number's screen, its details paid from the account with a remark. */
    private static AppCompatActivity rechargeOf239FromTheAccount(MobilePrepaidFragment number) throws Exception {
        JobSupport.type(number.requireView(), R.id.et_amount, "239");
        JobSupport.tap(number.requireView(), R.id.btn_proceed);
        // Proceed with an amount opens RegisteredBillerActivity, the same activity the
        // refused-number test checks is never started.
        AppCompatActivity pay = (AppCompatActivity) next(number.requireActivity(), RegisteredBillerActivity.class);
        StartSupport.settle();
        // Pay on the recharge's details leads to account selection.
        JobSupport.tap(rechargeScreen(pay).requireView(), R.id.btn_pay);
        assertTrue(StartSupport.await(() -> rechargeScreen(pay) instanceof RegisterPayAccountSelectionFragment));
        accountAndRemark(rechargeScreen(pay).requireView());
        // Returned once the account and remark are set; the caller awaits the confirmation.
        return pay;
    }

    @Test
    public void billPayBillerIsAddedWithItsConsumerNumber() throws Exception {
        loggedIn();

        Intent open = new Intent(jobs.app, BillPayActivity.class);
        // BillPay is built with no flowIdentifier extra; its screens are fragments, each read
        // through JobSupport.shown.
        Activity billPay = Robolectric.buildActivity(BillPayActivity.class, open).setup().get();
        JobSupport.tap(JobSupport.shown(billPay).requireView(), R.id.tv_my_billers);
        // shown is read again before each tap, since a tap can replace the shown fragment.
        JobSupport.tap(JobSupport.shown(billPay).requireView(), R.id.tv_add_intant);
        View screen = JobSupport.shown(billPay).requireView();
        // The bank's first category (electricity) and its first location.
        pick(screen.findViewById(R.id.spn_biller_category), 1);
        pick(screen.findViewById(R.id.spn_biller_location), 1);
        JobSupport.tap(screen, R.id.btnProceed);

        View billers = JobSupport.shown(billPay).requireView();
        AutoCompleteTextView biller = billers.findViewById(R.id.spn_biller);
        // At least two entries are needed, as entry 1 is the one picked.
        assertTrue("the location's billers are offered", StartSupport.await(() -> biller.getAdapter().getCount() > 1));
        // Passing false to setText sets the text without filtering, so no suggestion list pops up
        // over the form.
        biller.setText(biller.getAdapter().getItem(1).toString(), false);
        JobSupport.tap(billers, R.id.btn_register);

        View form = JobSupport.shown(billPay).requireView();
        // Here the consumer field is the single row of rv_feedback_questions.
        assertTrue("the biller's consumer field is shown", StartSupport.await(
                () -> rows(billPay, R.id.rv_feedback_questions) == 1));
        JobSupport.type(row(billPay, R.id.rv_feedback_questions, 0), R.id.etanySpecFeaturemost, CONSUMER);
        JobSupport.type(form, R.id.et_short_name, "Home");
        JobSupport.tap(form, R.id.btnProceed);

        assertTrue("the bank adds the biller", StartSupport.await(() -> bills.billPayBillers(customer).size() == 1));
        JsonObject added = bills.billPayBillers(customer).get(0);
        assertEquals("Home", added.get("BillerShortName").getAsString());
        // BillPay's records use capitalised keys, Authenticators and BillerShortName, unlike
        // BBPS's.
        assertEquals(CONSUMER, added.getAsJsonArray("Authenticators").get(0).getAsJsonObject().get("value").getAsString());
    }

    /** Picks the dropdown's entry once the bank's answer has filled it, as a tap on the entry does. */
    private static void pick(AutoCompleteTextView dropDown, int position) throws InterruptedException {
        assertTrue("the list is filled", StartSupport.await(
                () -> dropDown.getAdapter() != null && dropDown.getAdapter().getCount() > position));
        // setText alone does not call the item click listener, so it is called directly with
        // position as both position and id and a null parent; the listener must not read the
        // parent.
        dropDown.setText(dropDown.getAdapter().getItem(position).toString(), false);
        dropDown.getOnItemClickListener().onItemClick(null, dropDown, position, position);
        StartSupport.settle();
    }

    @Test
    public void billPayOpensTheBanksPageForTheCustomersSession() throws Exception {
        DashBoardNavigationActivity dashboard = loggedIn();
        // billPayRL on the dashboard opens BillPayWebViewActivity.
        JobSupport.tap(dashboard.getWindow().getDecorView(), R.id.billPayRL);

        BillPayWebViewActivity web = (BillPayWebViewActivity) next(dashboard, BillPayWebViewActivity.class);
        // The page the web view posts to, asked with what it posts: the customer and the app's session.
        String form = "bankid=BOM01&CustID=" + UserInfoData.getInstance().getValue("THMD")
                + "&SessionID=" + com.sysara.mahaplus.utils.Constants.Companion.getSessionID() + "&channelid=MOBB";
        // A real HTTP POST from the test to the activity's URL, outside the WebView.
        HttpURLConnection page = (HttpURLConnection) new URL(web.getUrl()).openConnection();
        page.setRequestMethod("POST");
        page.setDoOutput(true);
        try (OutputStream out = page.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The id posted is the one stored at login, which must be this customer's.
        assertEquals(customer.customerId, UserInfoData.getInstance().getValue("THMD"));
        // A customer with no BillPay billers sees the empty message; html as the assertion message
        // shows the page if it does not.
        assertTrue(html, html.contains("You have not added any biller."));
    }

    /** The BBPS dashboard once its chain of requests (categories, history, bills, scheduled payments) has been answered. */
    private Activity bbpsDashboard() throws InterruptedException {
        Activity bbps = open(BBPSActivity.class, jobs.app.getString(R.string.str_bbps_view_all));
        // ScheduledPaymentList is awaited as the last request of the chain, so once its answer is
        // delivered the others have come too.
        assertTrue("the dashboard is loaded", StartSupport.await(() -> answered("ScheduledPaymentList")));
        layout(bbps);
        return bbps;
    }

    /** The app's last request carries the tag and its answer has been handed to the screen. */
    private static boolean answered(String tag) {
        com.android.volley.Request<?> last = VolleyRequestQueue.getAppJSONObjectRequest();
        // String.valueOf turns a null tag into "null", so an untagged request never matches; the
        // request must also have had its response delivered, not just sent.
        return last != null && tag.equals(String.valueOf(last.getTag())) && last.hasHadResponseDelivered();
    }

    /** The dashboard's second page, the registered billers, as a swipe shows it. */
    private Activity registeredBillers() throws InterruptedException {
        Activity bbps = bbpsDashboard();
        ((androidx.viewpager.widget.ViewPager) bbps.findViewById(R.id.instantPaycontainer)).setCurrentItem(1);
        // One row, the biller each of these tests registers.
        assertTrue("the registered billers are listed", StartSupport.await(() -> rows(bbps, R.id.rv_paybill_details) == 1));
        return bbps;
    }

    @Test
    public void categoryTileListsTheBanksBillersOfThatCategory() throws Exception {
        loggedIn();

        Activity bbps = bbpsDashboard();
        assertTrue("the category tiles are shown", StartSupport.await(() -> {
            layout(bbps);
            GridView tiles = bbps.findViewById(R.id.grid_view);
            return tiles != null && tiles.getChildCount() > 0;
        }));
        GridView tiles = bbps.findViewById(R.id.grid_view);
        // The first tile is the bank's first category, electricity, with its two billers.
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        Activity category = next(bbps, BBPSPayBillActivity.class);
        // The first category's two billers, named below.
        assertTrue(StartSupport.await(() -> rows(category, R.id.rvBillers) == 2));
        assertTrue(shows(category, "Maha Power Distribution"));
        assertTrue(shows(category, "Tamil Nadu Electricity Board"));
    }

    /** A category left before its billers arrive: their late answer finds no screen, and the app goes on. */
    @Test
    public void categoryLeftBeforeItsBillersArriveClosesWithoutACrash() throws Exception {
        loggedIn();

        Activity bbps = bbpsDashboard();
        assertTrue("the category tiles are shown", StartSupport.await(() -> tiles(bbps) > 0));
        // The bank answers with the category's billers only once the user has gone back.
        java.util.concurrent.CountDownLatch left = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.atomic.AtomicBoolean asked = new java.util.concurrent.atomic.AtomicBoolean();
        JsonObject biller = new JsonObject();
        biller.addProperty("billerId", "MAHA00000MAH01");
        biller.addProperty("billerName", "Maha Power Distribution");
        com.google.gson.JsonArray billers = new com.google.gson.JsonArray();
        billers.add(biller);
        jobs.server.handleInSession("RetrieveBillerListByCategory", call -> {
            asked.set(true);
            try {
                // On timeout the wait ends and the billers are answered anyway, so a failed test
                // cannot hold the handler for ever.
                left.await(20, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching InterruptedException clears.
                Thread.currentThread().interrupt();
            }
            return Reply.ok("Success").put("BillerList", billers);
        });
        GridView tiles = bbps.findViewById(R.id.grid_view);
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        // The started intent is built into an activity by hand, keeping its controller so the test
        // can end it.
        ActivityController<BBPSPayBillActivity> category = Robolectric.buildActivity(BBPSPayBillActivity.class,
                shadowOf(bbps).getNextStartedActivity()).setup();
        assertTrue("the billers are asked for", StartSupport.await(() -> {
            layout(category.get());
            return asked.get();
        }));
        // Paused, stopped and destroyed before the answer is released, as when the user leaves the
        // screen.
        category.pause().stop().destroy();
        left.countDown();
        // Nothing is asserted on screen; the test passes if delivering the late answer and
        // settling after it throw nothing.
        assertTrue("the billers' answer arrives", StartSupport.await(() -> answered("RetrieveBillerListByCategory")));
        StartSupport.settle();
    }

    @Test
    public void registeredBillerIsEditedWithANewShortName() throws Exception {
        bills.register(customer, "MAHA00000MAH01", CONSUMER, "Home");
        loggedIn();

        Activity bbps = registeredBillers();
        // img_edit on the registered biller's row opens RegisteredPayActivity with the biller's
        // form.
        row(bbps, R.id.rv_paybill_details, 0).findViewById(R.id.img_edit).performClick();
        AppCompatActivity edit = (AppCompatActivity) next(bbps, RegisteredPayActivity.class);
        View screen = edit.getSupportFragmentManager().findFragmentById(R.id.registeredPaycontainer).requireView();
        JobSupport.type(screen, R.id.et_shortName, "Office");
        JobSupport.tap(screen, R.id.btn_proceed);
        // The edit goes from Proceed straight to the PIN and OTP sheet, with no confirmation
        // screen.
        authenticate();

        assertTrue("the bank keeps the new name", StartSupport.await(
                () -> "Office".equals(bills.registered(customer).get(0).get("short_name").getAsString())));
        assertTrue(StartSupport.await(() -> edit.getSupportFragmentManager()
                .findFragmentById(R.id.registeredPaycontainer) instanceof BBPSSuccessFragment));
    }

    @Test
    public void registeredBillerIsDeleted() throws Exception {
        bills.register(customer, "MAHA00000MAH01", CONSUMER, "Home");
        loggedIn();

        Activity bbps = registeredBillers();
        row(bbps, R.id.rv_paybill_details, 0).findViewById(R.id.img_delete).performClick();
        // Deleting asks first; btn_yes on the latest dialog confirms, and the PIN and OTP sheet
        // follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        authenticate();

        assertTrue("the bank deletes the biller", StartSupport.await(() -> bills.registered(customer).isEmpty()));
        assertTrue(StartSupport.await(() -> JobSupport.shown(bbps) instanceof BBPSSuccessFragment));
    }

    @Test
    public void scheduledPaymentIsStopped() throws Exception {
        bills.register(customer, "MAHA00000MAH01", CONSUMER, "Home");
        // A payment scheduled three days ahead, so it is still pending when the screens list it.
        bills.schedule(customer, customer.accounts.get(0), "MAHA00000MAH01", CONSUMER, LocalDate.now().plusDays(3));
        loggedIn();

        Activity bbps = bbpsDashboard();
        // No wait here: bbpsDashboard has already waited for the answer to ScheduledPaymentList.
        assertTrue("the scheduled payment is shown", rows(bbps, R.id.schedulePaymentRV) == 1);
        JobSupport.tap(bbps.getWindow().getDecorView(), R.id.tv_schedule_view_all);
        Activity scheduled = next(bbps, BBPSPayBillActivity.class);
        assertTrue(StartSupport.await(() -> rows(scheduled, R.id.rv_paybill_details) == 1));
        row(scheduled, R.id.rv_paybill_details, 0).findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        assertTrue("the bank stops the payment", StartSupport.await(() -> bills.scheduled(customer).isEmpty()));
        // The list drops the row once the bank has stopped the payment.
        assertTrue(StartSupport.await(() -> rows(scheduled, R.id.rv_paybill_details) == 0));
    }

    @Test
    public void scheduledPaymentIsMovedWithTheTransactionPinAfterAnEarlierSheetHadTheInternetBankingPin() throws Exception {
        bills.register(customer, "MAHA00000MAH01", CONSUMER, "Home");
        bills.schedule(customer, customer.accounts.get(0), "MAHA00000MAH01", CONSUMER, LocalDate.now().plusDays(3));
        loggedIn();

        Activity bbps = bbpsDashboard();
        JobSupport.tap(bbps.getWindow().getDecorView(), R.id.tv_schedule_view_all);
        BBPSPayBillActivity scheduled = (BBPSPayBillActivity) next(bbps, BBPSPayBillActivity.class);
        assertTrue(StartSupport.await(() -> rows(scheduled, R.id.rv_paybill_details) == 1));
        row(scheduled, R.id.rv_paybill_details, 0).findViewById(R.id.img_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.et_scdule_payment_date).performClick();
        // Moves the payment from three to five days ahead; the edit dialog's btn_yes then opens
        // the modify confirmation.
        pickDate(LocalDate.now().plusDays(5));
        edit.findViewById(R.id.btn_yes).performClick();
        assertTrue(StartSupport.await(() -> payScreen(scheduled) instanceof BBPSModifyConfirmationFragment));
        View confirmation = payScreen(scheduled).requireView();
        // A first attempt: the internet banking PIN picked, then the sheet closed.
        JobSupport.tap(confirmation, R.id.btn_pay);
        Dialog first = ShadowDialog.getLatestDialog();
        // ibPinCB chooses the internet banking PIN, and cancelLL closes the sheet without
        // submitting it.
        first.findViewById(R.id.ibPinCB).performClick();
        first.findViewById(R.id.cancelLL).performClick();
        StartSupport.settle();
        // The second sheet opens on the TPIN, which the user enters.
        authorise(confirmation);

        // The bank keeps schedule_date as dd-MM-yyyy, day and month zero-padded, so the expected
        // date is formatted the same way.
        String moved = LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertTrue("the bank moves the payment", StartSupport.await(
                () -> moved.equals(bills.scheduled(customer).get(0).get("schedule_date").getAsString())));
    }

    /** The complaints screen from the BBPS dashboard, once it has the bank's complaints. */
    private BBPSPayBillActivity complaints() throws InterruptedException {
        Activity bbps = bbpsDashboard();
        JobSupport.tap(bbps.getWindow().getDecorView(), R.id.btnComplaints);
        BBPSPayBillActivity complaints = (BBPSPayBillActivity) next(bbps, BBPSPayBillActivity.class);
        // The complaints screen is returned once the answer to RetrieveComplaintService has been
        // delivered.
        assertTrue(StartSupport.await(() -> answered("RetrieveComplaintService")));
        return complaints;
    }

    /** Raise complaint: the search of the payment, its complaint type chosen. */
    private View paymentSearch(BBPSPayBillActivity complaints) throws InterruptedException {
        JobSupport.tap(payScreen(complaints).requireView(), R.id.btn_raise_complaint);
        assertTrue(StartSupport.await(() -> payScreen(complaints) instanceof SearchComplaintFragment));
        View search = payScreen(complaints).requireView();
        // Entry 1 of the complaint type; the search of the payment is then chosen by the caller.
        choose(complaints, search.findViewById(R.id.spn_complaint_type), 1);
        return search;
    }

    @Test
    public void complaintIsRaisedOnAPayment() throws Exception {
        JsonObject payment = bills.pay(jobs.server.bank(), customer.accounts.get(0), "MAHA00000MAH01", CONSUMER);
        loggedIn();

        BBPSPayBillActivity complaints = complaints();
        View search = paymentSearch(complaints);
        // transactionId_rb searches by the BBPS payment id, typed next.
        JobSupport.tap(search, R.id.transactionId_rb);
        JobSupport.type(search, R.id.et_transactionId, payment.get("paymentid").getAsString());
        JobSupport.tap(search, R.id.btn_proceed);
        assertTrue("the payment is shown", StartSupport.await(() -> payScreen(complaints) instanceof BBPSPayBillDetailsFragment));
        JobSupport.tap(payScreen(complaints).requireView(), R.id.btn_raise_complaint);
        assertTrue(StartSupport.await(() -> payScreen(complaints) instanceof RaiseComplaintFragment));
        View form = payScreen(complaints).requireView();
        choose(complaints, form.findViewById(R.id.spn_complaint_type), 1);
        // Entry 4 of the reasons is the disposition asserted below, Amount deducted multiple
        // times.
        choose(complaints, form.findViewById(R.id.spn_complaint_reason), 4);
        JobSupport.type(form, R.id.et_complaint_desc, "Debited twice for one bill");
        JobSupport.tap(form, R.id.btn_proceed);
        assertTrue(StartSupport.await(() -> payScreen(complaints) instanceof BBPSRaiseComplaintConfirmationFragment));
        JobSupport.tap(payScreen(complaints).requireView(), R.id.btn_pay);

        assertTrue("the bank registers the complaint", StartSupport.await(() -> bills.complaints(customer).size() == 1));
        JsonObject complaint = bills.complaints(customer).get(0);
        // The complaint refers to the payment by its paymentid, sent as bbps_ref_no.
        assertEquals(payment.get("paymentid").getAsString(), complaint.get("bbps_ref_no").getAsString());
        assertEquals("Amount deducted multiple times", complaint.get("disposition").getAsString());
        assertTrue(StartSupport.await(() -> payScreen(complaints) instanceof BBPSSuccessFragment));
    }

    @Test
    public void complaintShowsItsStatus() throws Exception {
        JsonObject payment = bills.pay(jobs.server.bank(), customer.accounts.get(0), "MAHA00000MAH01", CONSUMER);
        // The complaint is seeded at the bank, so the list has it before the screen opens.
        JsonObject complaint = bills.complain(customer, payment, "Amount deducted multiple times", "Debited twice");
        loggedIn();

        BBPSPayBillActivity complaints = complaints();
        assertTrue(StartSupport.await(() -> rows(complaints, R.id.rvViewComplaints) == 1));
        // frontLayoutPayee on the row opens the complaint's details.
        row(complaints, R.id.rvViewComplaints, 0).findViewById(R.id.frontLayoutPayee).performClick();
        StartSupport.settle();
        assertTrue(StartSupport.await(() -> payScreen(complaints) instanceof ComplaintDetailsFragment));
        assertTrue(shows(complaints, complaint.get("complaintid").getAsString()));
        assertTrue(shows(complaints, "ASSIGNED"));
    }

    @Test
    public void paymentsToComplainAboutAreSearchedByDates() throws Exception {
        bills.pay(jobs.server.bank(), customer.accounts.get(0), "MAHA00000MAH01", CONSUMER);
        loggedIn();

        BBPSPayBillActivity complaints = complaints();
        View search = paymentSearch(complaints);
        JobSupport.tap(search, R.id.duration_rb);
        JobSupport.tap(search, R.id.startDateTextET);
        // A range from seven days ago to today, which takes in the payment made at the test's
        // start.
        pickDate(LocalDate.now().minusDays(7));
        JobSupport.tap(search, R.id.endDateTextET);
        pickDate(LocalDate.now());
        JobSupport.tap(search, R.id.btn_proceed);

        assertTrue("the payments of those days are listed", StartSupport.await(
                () -> payScreen(complaints) instanceof TransactionsFragment && rows(complaints, R.id.rvBeneficiary) == 1));
        assertTrue(shows(complaints, "Maha Power Distribution"));
    }

    /** The date picker on screen set to the day, as the user picks it. */
    private static void pickDate(LocalDate day) throws InterruptedException {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 and LocalDate's from 1: LocalDate's month 3 is 2 here.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button hands the date to the screen's listener, as a user's OK does.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.settle();
    }

    /** BillPay's View/Pay Bills, listing the customer's BillPay billers. */
    private Activity billPayBills() throws InterruptedException {
        Activity billPay = Robolectric.buildActivity(BillPayActivity.class, new Intent(jobs.app, BillPayActivity.class)).setup().get();
        JobSupport.tap(JobSupport.shown(billPay).requireView(), R.id.tv_my_bills);
        JobSupport.tap(JobSupport.shown(billPay).requireView(), R.id.tv_my_bills);
        assertTrue("the billers are listed", StartSupport.await(() -> rows(billPay, R.id.rv_details) == 1));
        return billPay;
    }

    @Test
    public void billPayMyBillsListsTheBillers() throws Exception {
        JsonObject added = bills.addBillPayBiller(customer, "MAHA00000MAH01", CONSUMER, "Home");
        loggedIn();

        Activity billPay = billPayBills();
        assertTrue(shows(billPay, "Home"));
        // The list shows the biller's short name and the BillerAccountId the bank gave it when it
        // was added.
        assertTrue(shows(billPay, added.get("BillerAccountId").getAsString()));
    }

    @Test
    public void billPayBillIsPaidFromTheAccount() throws Exception {
        bills.addBillPayBiller(customer, "MAHA00000MAH01", CONSUMER, "Home");
        BigDecimal due = new BigDecimal(bills.billOf("MAHA00000MAH01", CONSUMER).get("billamount").getAsString());
        Bank.Account account = customer.accounts.get(0);
        BigDecimal before = account.balance;
        loggedIn();

        Activity billPay = billPayBills();
        // btn_view_bill on the biller's row fetches its bill into ViewBillsDetailsFragment.
        row(billPay, R.id.rv_details, 0).findViewById(R.id.btn_view_bill).performClick();
        StartSupport.settle();
        // toPlainString keeps the amount out of exponent notation, so it matches the screen's
        // digits.
        assertTrue("the bill is shown", StartSupport.await(() -> JobSupport.shown(billPay) instanceof ViewBillsDetailsFragment
                && shows(billPay, due.toPlainString())));
        View bill = JobSupport.shown(billPay).requireView();
        pick(bill.findViewById(R.id.spn_accounts), 1);
        pick(bill.findViewById(R.id.spn_remarks), 1);
        // Here the transaction PIN is typed on the bill screen itself, with no sheet and no OTP.
        JobSupport.type(bill, R.id.et_mtpin, "2468");
        JobSupport.tap(bill, R.id.btnProceed);

        assertTrue("the payment reaches the bank", StartSupport.await(() -> bills.billPayPayments(customer).size() == 1));
        assertEquals(0, before.subtract(due).compareTo(account.balance));
    }

    private static int tiles(Activity activity) {
        layout(activity);
        GridView tiles = activity.findViewById(R.id.grid_view);
        // A missing grid counts as no tiles, so a poll keeps waiting instead of throwing.
        return tiles == null ? 0 : tiles.getChildCount();
    }

    /** The BBPS dashboard and a category's billers, rebuilt by the system (a rotation), show their tiles and billers again. */
    @Test
    public void categoryTilesAndBillersAreShownAgainWhenRebuilt() throws Exception {
        loggedIn();
        ActivityController<BBPSActivity> bbps = Robolectric.buildActivity(BBPSActivity.class, new Intent(jobs.app, BBPSActivity.class)
                .putExtra("flowIdentifier", jobs.app.getString(R.string.str_bbps_view_all))).setup();
        assertTrue("the category tiles are shown", StartSupport.await(() -> tiles(bbps.get()) > 0));
        GridView tiles = bbps.get().findViewById(R.id.grid_view);
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        // The tile's intent is taken before recreate, from the first activity instance's queue.
        Intent opened = shadowOf(bbps.get()).getNextStartedActivity();

        // Recreates the dashboard as on a rotation; bbps.get() returns the new instance
        // afterwards.
        bbps.recreate();
        assertTrue("the tiles are shown again", StartSupport.await(() -> tiles(bbps.get()) > 0));
        ActivityController<BBPSPayBillActivity> category = Robolectric.buildActivity(BBPSPayBillActivity.class, opened).setup();
        assertTrue(StartSupport.await(() -> rows(category.get(), R.id.rvBillers) == 2));
        // The category screen is recreated too, and must list its two billers again.
        category.recreate();
        assertTrue("the billers are listed again", StartSupport.await(() -> rows(category.get(), R.id.rvBillers) == 2));
    }
}
