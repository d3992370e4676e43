/*
 * Robolectric tests that drive the app's deposit, demat and Kisan corner screens against the stub
 * bank that JobSupport sets up, and then check what the bank recorded or what the screens show.
 * setUp registers a customer and keeps its first account as the savings account. Each test calls
 * jobs.dashboard first, then builds the screen's activity from intent extras, waits for its
 * fragment, types into fields and taps buttons. Screens that open further activities are reached
 * with StartSupport.follow, and slow answers are polled with StartSupport.await. Deposit and demat
 * data must be placed in the stub bank before dashboard runs, so the logged-in session includes
 * them.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dialogs.listeners.ActionClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysara.mahaplus.account.AccountInfoActivityR;
import com.sysara.mahaplus.account.AllAcountsActivity;
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment;
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment;
import com.sysara.mahaplus.common.model.UserModel;
import com.sysara.mahaplus.demat.DematActivity;
import com.sysara.mahaplus.demat.fragment.StatementOfBillingDetailFragment;
import com.sysara.mahaplus.deposits.DepositsActivity;
import com.sysara.mahaplus.deposits.fragment.Form15GHDetailsFragment;
import com.sysara.mahaplus.deposits.fragment.Form15GHFragment;
import com.sysara.mahaplus.fdrd.OpenFDRDActivity;
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDConfrm;
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDFragment;
import com.sysara.mahaplus.fdrd.fragment.FDRDModifyFragment;
import com.sysara.mahaplus.fdrd.fragment.FDRDProductlistFragment;
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment;
import com.sysara.mahaplus.fdrd.fragment.ManageNomineeConfirm;
import com.sysara.mahaplus.fdrd.fragment.ModifyFDRDConfirm;
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDConfirm;
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.CommonServiceListFragment;
import com.sysara.mahaplus.offers.activity.CommonActivity;
import com.sysara.mahaplus.offers.fragments.KishanCFragment;
import com.sysara.mahaplus.registration.fragment.LoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import stubs.middleware.Bank;
import stubs.middleware.ProductHandlers;

/**
 * The deposit jobs after login beyond the fixed deposit: a recurring deposit opened from the bank's RD
 * products; from a deposit's page its nominee, its early closure and its maturity instruction; the demat
 * account's latest transactions and its monthly bill, and the Kisan corner's agriculture loan offer.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositsJobsTest {

    /**
     * The transaction PIN typed into every et_atm_pin field in these flows.
     */
    private static final String TPIN = "2468";

    /**
     * A new instance for each test, so stub-bank state never carries over between tests; its app
     * and server fields are used to build intents and to reach the product handlers.
     */
    private JobSupport jobs;
    /**
     * Its accounts list grows as the stub bank opens deposits, and the tests poll its size to
     * learn that an opening went through.
     */
    private Bank.Customer customer;
    /**
     * Index 0 of the registered customer's accounts; the tests compare its balance before and
     * after a job, and the large-deposit tests raise it first so the bank can fund the deposit.
     */
    private Bank.Account savings;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        // registered() supplies the logged-in customer that every test works as.
        customer = jobs.registered();
        savings = customer.accounts.get(0);
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, to stop what JobSupport started.
        jobs.stop();
    }

    @Test
    public void recurringDepositIsOpenedFromTheBanksRdProducts() throws Exception {
        // Taken before any screen runs, so the later check sees exactly one instalment debited.
        BigDecimal before = savings.balance;
        // Called with the account count before any screen is built, as every test here does.
        jobs.dashboard(customer.accounts.size());

        // The menu's "open FD/RD" on its RD tab: the bank's RD products; the first row opens the deposit screen.
        Intent open = new Intent(jobs.app, AllAcountsActivity.class).putExtra("flowIdentifier", "OPEN FDRD").putExtra("pos", "1");
        FragmentActivity accounts = Robolectric.buildActivity(AllAcountsActivity.class, open).setup().get();
        // A one-element array because the polling lambda can only capture effectively final
        // locals; it hands the found list out of the lambda.
        RecyclerView[] products = new RecyclerView[1];
        String rd = jobs.app.getString(R.string.str_rd_tab_title);
        // await polls the condition, and assertTrue fails the test if the condition never became
        // true.
        assertTrue("the bank's RD products are listed", StartSupport.await(() -> {
            // The fragment tagged "InnerFrag" hosts the FD and RD pages as child fragments;
            // comparing getAccountType with the RD tab title picks the RD page.
            Fragment inner = accounts.getSupportFragmentManager().findFragmentByTag("InnerFrag");
            for (Fragment page : inner.getChildFragmentManager().getFragments()) {
                // The view check comes first because requireView would throw before the page's
                // view exists.
                if (page instanceof FDRDProductlistFragment && rd.equals(((FDRDProductlistFragment) page).getAccountType())
                        && page.getView() != null) {
                    products[0] = page.requireView().findViewById(R.id.accountsRecycler);
                    // Returning filled() keeps the poll going while the RD page exists but the
                    // bank's products have not arrived yet.
                    return JobSupport.filled(products[0]);
                }
            }
            return false;
        }));
        JobSupport.row(products[0], 0).findViewById(R.id.constr).performClick();
        // follow moves on to the activity that the row click started.
        Activity deposit = StartSupport.follow(accounts);
        OpenFDRDFragment form = JobSupport.await(deposit, OpenFDRDFragment.class);
        assertEquals("RD", form.getDepositType());
        View screen = form.requireView();

        // 1,000 a month for a year; the bank computes the maturity before the deposit can be opened.
        JobSupport.type(screen, R.id.edittxtmonthlyoncome2, "1000");
        // The tenure in months; with the 1000 above this gives twelve instalments of 1,000.
        JobSupport.type(screen, R.id.edittxtmonthlyoncome3, "12");
        JobSupport.tap(screen, R.id.btn_cal_maturity);
        // Proceed is only pressed after the bank's maturity figure has arrived, which the form
        // records in getMaturityCalculated.
        assertTrue("the bank's maturity is shown", StartSupport.await(() -> form.getMaturityCalculated()));
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btn_proceed);

        ManageFDRDNomineeFragment nominee = JobSupport.await(deposit, ManageFDRDNomineeFragment.class);
        View nomineeScreen = nominee.requireView();
        JobSupport.tap(nomineeScreen, R.id.rb_1000);
        JobSupport.type(nomineeScreen, R.id.et_atm_pin, TPIN);
        JobSupport.type(nomineeScreen, R.id.et_reason, "Will add one at the branch");
        JobSupport.tap(nomineeScreen, R.id.btn_proceed);
        // Proceed on the nominee step raises a bottom sheet, and its yes button leads to the
        // confirmation.
        JobSupport.tapInSheet(R.id.btn_yes);
        ManageNomineeConfirm confirm = JobSupport.await(deposit, ManageNomineeConfirm.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);

        // The first instalment is debited into the new recurring deposit.
        assertTrue("the deposit is opened", StartSupport.await(() -> customer.accounts.size() == 2));
        Bank.Account recurring = customer.accounts.get(1);
        assertEquals("TDA", recurring.typeCode);
        assertEquals("Recurring Deposit", recurring.subType);
        // compareTo rather than equals, because BigDecimal.equals also compares scale: 1000 and
        // 1000.00 are not equal, but compareTo returns 0.
        assertEquals(0, new BigDecimal("1000").compareTo(recurring.balance));
        // Savings must fall by exactly one instalment: for example, 50,000.00 before gives
        // 49,000.00 after.
        assertEquals(0, before.subtract(new BigDecimal("1000")).compareTo(savings.balance));
    }

    @Test
    public void depositAmountLeftEmptyStaysEmpty() throws Exception {
        jobs.dashboard(customer.accounts.size());
        // This bundle opens the RD form directly, without the products list: purpose "add", type
        // "RD" and an empty term range.
        Bundle add = new Bundle();
        add.putString("purpose", "add");
        add.putString("td", "RD");
        add.putStringArrayList("termrange", new ArrayList<>());
        Intent open = new Intent(jobs.app, OpenFDRDActivity.class).putExtra("BUNDLE", add);
        Activity deposit = Robolectric.buildActivity(OpenFDRDActivity.class, open).setup().get();
        View screen = JobSupport.await(deposit, OpenFDRDFragment.class).requireView();

        // The amount field entered and left empty for the tenure.
        EditText amount = screen.findViewById(R.id.edittxtmonthlyoncome2);
        // Focusing the amount and then the tenure field takes focus away from the amount; the
        // check is that losing focus leaves the empty field empty.
        assertTrue(amount.requestFocus());
        assertTrue(screen.findViewById(R.id.edittxtmonthlyoncome3).requestFocus());
        assertEquals("", amount.getText().toString());
    }

    /** Form 15G/15H, as the deposits screen opens it. */
    private Form15GHFragment form15GH() throws Exception {
        // The flowIdentifier carries the Form 15G/15H string resource, and that value selects the
        // screen the deposits activity shows.
        Intent intent = new Intent(jobs.app, DepositsActivity.class)
                .putExtra("flowIdentifier", jobs.app.getString(R.string.form_15G_15H));
        Activity deposits = Robolectric.buildActivity(DepositsActivity.class, intent).setup().get();
        return JobSupport.await(deposits, Form15GHFragment.class);
    }

    @Test
    public void form15GHAlertClosesOnYes() throws Exception {
        jobs.dashboard(customer.accounts.size());
        Form15GHFragment form = form15GH();
        form.showAlertBottomSheet();
        // The sheet is captured before the tap, so the check below looks at that same dialog.
        Dialog alert = ShadowDialog.getLatestDialog();
        JobSupport.tapInSheet(R.id.btn_yes);
        assertFalse(alert.isShowing());
    }

    @Test
    public void form15GHDetailsSheetClosesOnItsButton() throws Exception {
        jobs.dashboard(customer.accounts.size());
        Form15GHFragment form = form15GH();
        // The activity is kept before Proceed because the form's fragment is replaced by the
        // details fragment.
        Activity deposits = form.requireActivity();
        ((CheckBox) form.requireView().findViewById(R.id.cbAgree)).setChecked(true);
        JobSupport.tap(form.requireView(), R.id.btnProceed);
        Form15GHDetailsFragment details = JobSupport.await(deposits, Form15GHDetailsFragment.class);
        // The sheet is built and shown here, then passed to an ActionClickListener in SHOW_DIALOG
        // mode together with the details fragment; its click must dismiss the sheet.
        BottomSheetDialog sheet = new BottomSheetDialog(deposits);
        sheet.show();
        new ActionClickListener(ActionClickListener.SHOW_DIALOG, sheet, details).onClick(details.requireView());
        assertFalse(sheet.isShowing());
    }

    /**
     * A fixed deposit of 10,000 opened at the branch, the customer logged in, and the deposit's page as its
     * row in the accounts list opens it (AccountItemClickListener), once the bank's balance is shown.
     */
    private AccountDetailsFragment depositPage() throws Exception {
        // Two decimals, because the page check compares toPlainString ("10000.00") with the
        // balance the page shows.
        return depositPage(new BigDecimal("10000.00"));
    }

    /** As depositPage(), for a fixed deposit of the amount (given to the paisa). */
    private AccountDetailsFragment depositPage(BigDecimal amount) throws Exception {
        // The deposit is opened before dashboard, so the login sees both accounts; product TD101
        // runs for 365 days.
        ProductHandlers.of(jobs.server).openDeposit(savings, "TD101", amount, 365);
        jobs.dashboard(customer.accounts.size());
        // The type code, subtype and account type select the term-deposit tab, with pager position
        // 0 on the one deposit.
        Intent intent = new Intent(jobs.app, AccountInfoActivityR.class).putExtra("accTypeCode", "TDA")
                .putExtra("accSubType", "Fixed Deposit").putExtra("accountType", "Term Deposit")
                .putExtra("tabPosition", 0).putExtra("pagerPosition", 0);
        Activity page = Robolectric.buildActivity(AccountInfoActivityR.class, intent).setup().get();
        AccountDetailsFragment[] details = new AccountDetailsFragment[1];
        assertTrue("the deposit's details are shown", StartSupport.await(() -> {
            for (Fragment shown : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                if (shown instanceof AccountDetailsFragment && shown.getView() != null) {
                    details[0] = (AccountDetailsFragment) shown;
                    // The poll ends only when the shown balance matches the amount to the paisa:
                    // 9876543.21 must be shown as "9876543.21".
                    return amount.toPlainString().equals(details[0].getAccBal());
                }
            }
            return false;
        }));
        // What the login started before (its fingerprint setting) is behind us.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // drained
        }
        return details[0];
    }

    @Test
    public void depositNomineeIsAddedFromTheDepositsPage() throws Exception {
        Activity page = depositPage().requireActivity();
        page.findViewById(R.id.updateNomineeCL).performClick();
        Activity deposit = StartSupport.follow(page);
        ManageFDRDNomineeFragment nominee = JobSupport.await(deposit, ManageFDRDNomineeFragment.class);
        View screen = nominee.requireView();
        AutoCompleteTextView title = screen.findViewById(R.id.spn_title);
        title.setText("Mrs", false);
        // setText with filtering off does not fire the item listener, so it is called by hand;
        // position 2 and id 2 stand for a pick of the third entry, and no parent is given.
        title.getOnItemClickListener().onItemClick(null, title, 2, 2);
        JobSupport.type(screen, R.id.edtNomineeName, "Meera Rao");
        AutoCompleteTextView relation = screen.findViewById(R.id.spn_relationship);
        relation.setText("Mother", false);
        // The same by hand for the relationship, at position 3.
        relation.getOnItemClickListener().onItemClick(null, relation, 3, 3);
        // The date of birth is written as day/month/year.
        JobSupport.type(screen, R.id.edtNomineeDOB, "12/04/1965");
        JobSupport.type(screen, R.id.edtNomineeAddress, "14 Karve Road, Pune");
        JobSupport.type(screen, R.id.et_mob_no, "9876501234");
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btn_proceed);

        // The nominee change is confirmed on the OpenFDRDConfirm screen.
        OpenFDRDConfirm confirm = JobSupport.await(deposit, OpenFDRDConfirm.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);
        // The receipt carries the bank's answer.
        assertTrue("the bank confirms the nominee", StartSupport.await(() -> JobSupport.shown(deposit) instanceof CommonSuccessFragment
                && JobSupport.texts(deposit).contains("Nominee updated")));
    }

    @Test
    public void depositIsClosedEarlyFromItsPage() throws Exception {
        AccountDetailsFragment page = depositPage();
        // Index 1 is the deposit that depositPage opened, since savings is index 0.
        Bank.Account deposit = customer.accounts.get(1);
        BigDecimal before = savings.balance;
        JobSupport.tap(page.requireView(), R.id.tv_closeFD);
        Activity closure = StartSupport.follow(page.requireActivity());
        View screen = JobSupport.await(closure, CloseFDRDFragment.class).requireView();
        // The bank's closure figures; opened today, the deposit has earned nothing yet.
        assertTrue("the amount payable is shown", StartSupport.await(() ->
                ((TextView) screen.findViewById(R.id.et_amt_pay)).getText().toString().contains("10,000.00")));
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btnProceed);
        CloseFDRDConfrm confirm = JobSupport.await(closure, CloseFDRDConfrm.class);
        // The deposit's rate and maturity date from its page: the product's 6.50%, a year from today.
        RecyclerView rows = confirm.requireView().findViewById(R.id.rvConfirmation);
        // Row 3 of the confirmation list holds the rate and row 5 the maturity date, which is 365
        // days on from today, matching the term given to openDeposit.
        assertEquals("6.50%", ((TextView) JobSupport.row(rows, 3).findViewById(R.id.tv_val)).getText().toString());
        assertEquals(LocalDate.now().plusDays(365).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((TextView) JobSupport.row(rows, 5).findViewById(R.id.tv_val)).getText().toString());
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);
        assertTrue("the bank confirms the closure", StartSupport.await(() -> JobSupport.shown(closure) instanceof CommonSuccessFragment));
        // The deposit is emptied, and the whole principal returns to savings because no interest
        // has been earned.
        assertEquals(0, BigDecimal.ZERO.compareTo(deposit.balance));
        assertEquals(0, before.add(new BigDecimal("10000")).compareTo(savings.balance));
    }

    @Test
    public void depositsMaturityInstructionOpensFromItsPage() throws Exception {
        AccountDetailsFragment page = depositPage();
        JobSupport.tap(page.requireView(), R.id.mod_fd);
        Activity modify = StartSupport.follow(page.requireActivity());
        View screen = JobSupport.await(modify, FDRDModifyFragment.class).requireView();
        // The bank's instruction for this deposit: paid out at maturity, as opened.
        assertTrue("the deposit's instruction is shown", StartSupport.await(() ->
                "Close on Maturity".equals(((TextView) screen.findViewById(R.id.accSpinner2)).getText().toString())));
    }

    @Test
    public void largeDepositIsModifiedAtItsExactAmount() throws Exception {
        // Enough in savings for the bank to fund a 9,876,543.21 deposit.
        savings.balance = new BigDecimal("10000000.00");
        AccountDetailsFragment page = depositPage(new BigDecimal("9876543.21"));
        JobSupport.tap(page.requireView(), R.id.mod_fd);
        Activity modify = StartSupport.follow(page.requireActivity());
        View screen = JobSupport.await(modify, FDRDModifyFragment.class).requireView();
        TextView amount = screen.findViewById(R.id.etAmount);
        // The amount arrives from the bank later, so the poll waits for any text at all before the
        // exact text is compared.
        assertTrue("the deposit's amount is shown", StartSupport.await(() -> amount.getText().length() > 0));
        // To the paisa (the JVM's en-IN format groups in threes); through a Float it would end in .00.
        assertEquals("₹9,876,543.21", amount.getText().toString());

        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        // The agreement is ticked and the PIN given before Proceed leads to the confirmation
        // screen.
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btn_proceed);
        ModifyFDRDConfirm confirm = JobSupport.await(modify, ModifyFDRDConfirm.class);
        RecyclerView rows = confirm.requireView().findViewById(R.id.rvConfirmation);
        // Row 2 of the confirmation list repeats the amount, and it too must keep the paisa.
        assertEquals("₹9,876,543.21", ((TextView) JobSupport.row(rows, 2).findViewById(R.id.tv_val)).getText().toString());
    }

    @Test
    public void largeDepositClosedEarlyShowsItsPenaltyAndExactPayable() throws Exception {
        savings.balance = new BigDecimal("10000000.00");
        AccountDetailsFragment page = depositPage(new BigDecimal("9876543.21"));
        JobSupport.tap(page.requireView(), R.id.tv_closeFD);
        Activity closure = StartSupport.follow(page.requireActivity());
        View screen = JobSupport.await(closure, CloseFDRDFragment.class).requireView();
        TextView payable = screen.findViewById(R.id.et_amt_pay);
        // Waiting for any text first, so the penalty and payable checks below see the bank's
        // figures.
        assertTrue("the amount payable is shown", StartSupport.await(() -> payable.getText().length() > 0));
        // Opened today, so closed before maturity: the bank's 1% penalty rate, not the TDS amount.
        assertEquals("1 %", ((TextView) screen.findViewById(R.id.et_penal_int)).getText().toString());
        // Nothing earned yet, so the principal to the paisa; through a Float it would end in .00.
        assertEquals("₹9,876,543.21", payable.getText().toString());
    }

    /** The demat screen once its pages are set up, turned to the page at the position. */
    private ViewPager dematPage(Activity screen, int position) throws InterruptedException {
        // The pager counts as set up once its adapter reports four pages; the tests use page 2
        // (latest transactions) and page 3 (bills).
        assertTrue("the demat pages are set up", StartSupport.await(() -> {
            ViewPager pages = screen.findViewById(R.id.dematVP);
            return pages != null && pages.getAdapter() != null && pages.getAdapter().getCount() == 4;
        }));
        ViewPager pages = screen.findViewById(R.id.dematVP);
        // Passing false turns the page without a smooth scroll, and settle then lets the page's
        // pending work run.
        pages.setCurrentItem(position, false);
        StartSupport.settle();
        return pages;
    }

    @Test
    public void dematLatestTransactionsAreTheDepositorysMovements() throws Exception {
        ProductHandlers.Demat demat = ProductHandlers.of(jobs.server).openDemat(customer);
        // A credit of 10 shares a month ago and a debit of 4 three days ago; as the bill test
        // shows, false marks a debit.
        demat.move(LocalDate.now().minusMonths(1), "INE002A01018", "RELIANCE INDUSTRIES LTD", 10, true, new BigDecimal("2450.00"));
        demat.move(LocalDate.now().minusDays(3), "INE002A01018", "RELIANCE INDUSTRIES LTD", 4, false, new BigDecimal("2510.00"));
        jobs.dashboard(customer.accounts.size());
        Activity screen = Robolectric.buildActivity(DematActivity.class).setup().get();
        dematPage(screen, 2);
        assertTrue("the latest transactions are listed", StartSupport.await(() -> JobSupport.filled(screen.findViewById(R.id.latestTransactionRV))));
        RecyclerView transactions = screen.findViewById(R.id.latestTransactionRV);
        // One row for each of the two movements.
        assertEquals(2, transactions.getAdapter().getItemCount());
    }

    @Test
    public void dematBillChargesTheDepositoryFeeForEachDebit() throws Exception {
        ProductHandlers.Demat demat = ProductHandlers.of(jobs.server).openDemat(customer);
        // Day 5 of last month, so all three movements (days 5, 6 and 7) fall in one month, and
        // they yield the single bill checked below.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(5);
        demat.move(lastMonth, "INE040A01034", "HDFC BANK LTD", 30, true, new BigDecimal("1530.00"));
        demat.move(lastMonth.plusDays(1), "INE040A01034", "HDFC BANK LTD", 10, false, new BigDecimal("1540.00"));
        demat.move(lastMonth.plusDays(2), "INE040A01034", "HDFC BANK LTD", 5, false, new BigDecimal("1550.00"));
        jobs.dashboard(customer.accounts.size());
        Activity screen = Robolectric.buildActivity(DematActivity.class).setup().get();
        dematPage(screen, 3);
        assertTrue("the bills are listed", StartSupport.await(() -> JobSupport.filled(screen.findViewById(R.id.statementBillingRV))));
        RecyclerView bills = screen.findViewById(R.id.statementBillingRV);
        assertEquals(1, bills.getAdapter().getItemCount());
        JobSupport.row(bills, 0).findViewById(R.id.inVoiceCL).performClick();
        StatementOfBillingDetailFragment bill = JobSupport.await(screen, StatementOfBillingDetailFragment.class);
        // Two debits at the depository's charge of 13.50 each.
        assertTrue("the bill's amount is shown", StartSupport.await(() ->
                "27.00".equals(((TextView) bill.requireView().findViewById(R.id.netAmountTV)).getText().toString())));
    }

    @Test
    public void kisanCornerOffersTheAgricultureLoans() throws Exception {
        jobs.dashboard(customer.accounts.size());
        // The dashboard's Kisan corner tile.
        Intent intent = new Intent(jobs.app, CommonActivity.class).putExtra("flowIdentifier", KishanCFragment.TAG);
        Activity corner = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        // No polling here, so settle lets the corner's list fill before filled() is checked once.
        StartSupport.settle();
        RecyclerView options = corner.findViewById(R.id.rv_vas);
        assertTrue("the corner's options are listed", JobSupport.filled(options));
        // Row 3 of the corner's options must be the agriculture loan entry before it is clicked.
        assertEquals(jobs.app.getString(R.string.str_agr_loan),
                ((TextView) JobSupport.row(options, 3).findViewById(R.id.optionTextView)).getText().toString());
        JobSupport.row(options, 3).findViewById(R.id.optionView).performClick();

        // The agriculture loans; the first opens the lender's application page.
        CommonServiceListFragment loans = JobSupport.await(corner, CommonServiceListFragment.class);
        RecyclerView list = loans.requireView().findViewById(R.id.rv_vas);
        assertTrue("the agriculture loans are listed", JobSupport.filled(list));
        JobSupport.row(list, 0).findViewById(R.id.optionView).performClick();
        // The loan row starts an activity rather than a fragment, so its intent is read from the
        // shadow and the page address is taken from the WEBURL extra.
        Intent page = shadowOf(corner).getNextStartedActivity();
        assertNotNull("the loan's page is opened", page);
        assertEquals("https://loans.lender.example/apply/farmhouseloan", page.getStringExtra("WEBURL"));
    }
}
