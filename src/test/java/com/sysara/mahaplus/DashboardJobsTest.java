/*
 * Runs the screens a customer reaches after login against the bank on `jobs.server`, under
 * Robolectric. Most tests first call `dashboard()`, which logs in by MPIN, follows the dashboard
 * the login starts, and waits until the `UserModel` singleton lists the customer's first account.
 * Each test then opens its screen by an intent carrying the extras the app passes, such as
 * `flowIdentifier` for the menu activity. It fills forms with `type`, `tap` and `choose`, and
 * polls with `StartSupport.await` until the screen, a dialog, a toast or the bank's own record
 * shows the expected result. Two tests check state kept across a rebuild: one recreates an
 * activity hosting a fragment, and one round-trips the saved state through a `Parcel`.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import com.sysara.mahaplus.account.AccountInfoActivityR;
import com.sysara.mahaplus.account.StatementDownloadActivity;
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment;
import com.sysara.mahaplus.account.fragment.AccountsFragment;
import com.sysara.mahaplus.account.fragment.FragStatementConfirmation;
import com.sysara.mahaplus.account.fragment.FrgamentStatementList;
import com.sysara.mahaplus.common.model.UserModel;
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity;
import com.sysara.mahaplus.dashboard.model.AccountModel;
import com.sysara.mahaplus.hamburgernavigation.HambugerNavigationActivity;
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.AepsTransationManagementFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.BalanceCertificateFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.BookRequestFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.ChangeMpinTpinFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.CommonServiceListFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.CreditCardClosureRequestFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.EnrollmentStepOneFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.EnrollmentStepTwoFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinModeFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotTpinUsingDebitCardFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.MobilePassbookFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.PMSBY_PMJJBY_EnrollmentFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.PositivePayConfirmation;
import com.sysara.mahaplus.hamburgernavigation.fragments.PositivePayFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.ProfileFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.ServiceRequestFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.StatusEnquiryFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.StopChequeFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.SetTransactionLimitFragment;
import com.sysara.mahaplus.hamburgernavigation.fragments.SettingFragment;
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
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import stubs.middleware.Bank;
import stubs.middleware.MiddlewareCipher;

/**
 * After login: the dashboard's accounts, a balance enquiry, the mini statement, the transaction limits of the
 * settings, the cheque book request of the menu's services, the account statement of a date range, the alerts, the AePS debit control, a cheque's status, a stopped cheque, a credit card closure, the profile, the change of MPIN and TPIN, a cheque under positive pay, the balance certificate,
 * the PMSBY enrolment (also as the system rebuilds it), the statement by e-mail, the mobile passbook, the TPIN reset by debit card.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    /**
     * Holds the app context and server used throughout. Made in `setUp` and stopped in `tearDown`
     * for each test.
     */
    private JobSupport jobs;
    private Bank.Customer customer;
    /**
     * The customer's first account. Tests compare the screens with its number, type, balance and
     * transactions, and the PMSBY tests read its balance again after enrolment to see the premium
     * taken.
     */
    private Bank.Account account;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        customer = jobs.registered();
        account = customer.accounts.get(0);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** Logs in by MPIN and opens the dashboard the login starts, once it holds the customer's accounts. */
    private DashBoardNavigationActivity dashboard() throws Exception {
        // Starts the app; the login fragment is awaited inside the activity this returns.
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        // `JobSupport.MPIN` is the registered customer's MPIN; the MPIN change test also types it
        // as the old PIN.
        JobSupport.type(fragment.requireView(), R.id.mpinET, JobSupport.MPIN);
        // Polls because the dashboard is started some time after the MPIN is typed.
        // `peekNextStartedActivity` reads the intent without taking it, so `follow` can act on the
        // same start.
        assertTrue(StartSupport.await(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("DashBoardNavigationActivity");
        }));
        DashBoardNavigationActivity dashboard = (DashBoardNavigationActivity) StartSupport.follow(login);
        JobSupport.destroyFinished(login);
        // Without this wait, `model()` could still be null and the tests' calls such as
        // `model().getAccTypeCode()` would throw NullPointerException.
        assertTrue(StartSupport.await(() -> model() != null));
        return dashboard;
    }

    /** The app's record of the customer's first account, or null while it has none. */
    private AccountModel model() {
        // Read fresh on every call, so polling sees the accounts once the login has stored them.
        UserModel user = UserModel.getInstance();
        if (user == null || user.getAccounts() == null) {
            return null;
        }
        for (AccountModel model : user.getAccounts()) {
            // Matches by account number, calling `equals` on the bank's number so a model with a
            // null number is skipped rather than throwing.
            if (account.number.equals(model.getAccNum())) {
                return model;
            }
        }
        // Null when the account is not listed yet; `dashboard()` polls on this.
        return null;
    }

    @Test
    public void dashboardShowsTheCustomersAccountsAndName() throws Exception {
        DashBoardNavigationActivity dashboard = dashboard();
        assertEquals(account.typeCode, model().getAccTypeCode());
        assertEquals(customer.name(), ((TextView) dashboard.findViewById(R.id.userNameTv)).getText().toString());
    }

    @Test
    public void balanceEnquiryShowsTheBanksBalance() throws Exception {
        DashBoardNavigationActivity dashboard = dashboard();
        // The type flag is taken from the app's own model, not from the bank record, so the call
        // gets the value the dashboard itself would pass.
        dashboard.balanceEnquiry(account.number, model().getAccTypeFlag());
        // The balance arrives asynchronously; the visible flag is the signal that it has been
        // stored on the model.
        assertTrue(StartSupport.await(() -> model().isBalanceVisible()));
        // Uses `compareTo` rather than `equals`, so a difference in scale does not fail the check:
        // "1000.0" and 1000.00 compare as 0, while `equals` would report them unequal.
        assertEquals(0, new BigDecimal(model().getBalance()).compareTo(account.balance));
    }

    @Test
    public void miniStatementListsTheAccountsTransactions() throws Exception {
        dashboard();
        // Tab 1 is the one this test expects to hold `rvStatement` with the mini statement.
        Activity info = accountInfo(account, 1);
        // Waits for at least one row first, then checks that the rows equal the account's
        // transactions one for one.
        assertTrue(StartSupport.await(() -> {
            RecyclerView lines = info.findViewById(R.id.rvStatement);
            return lines != null && lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0;
        }));
        RecyclerView lines = info.findViewById(R.id.rvStatement);
        assertEquals(account.transactions.size(), lines.getAdapter().getItemCount());
    }

    @Test
    public void detailedStatementTakesTheCustomDatesPicked() throws Exception {
        dashboard();
        // Built like `accountInfo` but with `accountType` set to `typeCode` rather than `type`,
        // and on tab 2, the detailed statement.
        Intent open = new Intent(jobs.app, AccountInfoActivityR.class);
        open.putExtra("accountType", account.typeCode);
        open.putExtra("accTypeCode", account.typeCode);
        open.putExtra("accSubType", account.subType);
        open.putExtra("pagerPosition", 0);
        open.putExtra("tabPosition", 2);
        AppCompatActivity info = (AppCompatActivity) Robolectric.buildActivity(AccountInfoActivityR.class, open).setup().get();
        // A one-element array lets the polling lambda store the fragment it finds, since a lambda
        // can capture only effectively final locals.
        AccountDetailStateFragment[] state = new AccountDetailStateFragment[1];
        assertTrue("the detailed statement tab is shown", StartSupport.await(() -> {
            // The fragment list is scanned again on every poll, because the fragment is added
            // after the activity's setup returns.
            info.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccountDetailStateFragment)
                    .forEach(f -> state[0] = (AccountDetailStateFragment) f);
            // The view is also required, since the taps below look up fields inside it.
            return state[0] != null && state[0].getView() != null;
        }));
        View screen = state[0].requireView();
        // The custom range is chosen first; each date field tap then shows the dialog that
        // `pickDay` answers.
        JobSupport.tap(screen, R.id.rb_custom);
        JobSupport.tap(screen, R.id.etStartDate);
        pickDay(LocalDate.of(2024, 1, 5));
        JobSupport.tap(screen, R.id.etEndDate);
        pickDay(LocalDate.of(2024, 2, 10));
        // The stored dates come back in ISO form, year first with zero-padded month and day,
        // whatever the picker's display.
        assertEquals("2024-01-05", state[0].getStartDate());
        assertEquals("2024-02-10", state[0].getEndDate());
    }

    /** The account's screen, opened on the tab as the dashboard opens it. */
    private Activity accountInfo(Bank.Account shown, int tab) {
        Intent open = new Intent(jobs.app, AccountInfoActivityR.class);
        open.putExtra("accountType", shown.type);
        open.putExtra("accTypeCode", shown.typeCode);
        open.putExtra("accSubType", shown.subType);
        open.putExtra("pagerPosition", 0);
        open.putExtra("tabPosition", tab);
        return Robolectric.buildActivity(AccountInfoActivityR.class, open).setup().get();
    }

    /** The date picker on screen set to the day, as the user picks it. */
    private static void pickDay(LocalDate day) throws InterruptedException {
        // Takes the newest dialog, which must be the date picker the last tap opened; any other
        // dialog here makes the cast throw ClassCastException.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // `DatePicker` months run from 0 to 11, so `getMonthValue()` (1 to 12) is lowered by one;
        // the second month, 2, becomes 1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's callbacks run, so the field holds the date before the next
        // tap.
        StartSupport.settle();
    }

    @Test
    public void failedMiniStatementIsToldWithARetry() throws Exception {
        // Every in-session call to `MiniStatementService` throws, so the statement request cannot
        // succeed and the screen has to show its failure dialog.
        jobs.server.handleInSession("MiniStatementService", call -> {
            throw new IllegalStateException("the statement store is down");
        });
        dashboard();
        Activity info = accountInfo(account, 1);
        String failed = info.getString(R.string.str_connection_failed);
        // Compares against the string resource, so the check follows the app's own text for a
        // failed connection.
        assertTrue(StartSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && StartSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(failed)));
        // The dialog's `tvYes` button is the one expected to offer the retry.
        assertEquals("Retry", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvYes)).getText().toString());
    }

    @Test
    public void overdraftDetailsLabelEachRowWithItsOwnLabel() throws Exception {
        // A savings account's screen settles on the account enquiry's rows; an overdraft's on the
        // balance enquiry's, the list of every account type but loans and deposits.
        Bank.Account overdraft = jobs.server.bank().openAccount(customer, "ODA", "Overdraft Account", "Overdraft",
                new BigDecimal("5000.00"));
        // Logs in after the overdraft is opened, so the app's account list already holds it.
        dashboard();
        // Tab 0, where the details list `rv_bal_details` is expected.
        Activity info = accountInfo(overdraft, 0);
        // Looked up once; the await below reads the same list as its rows fill.
        RecyclerView details = info.findViewById(R.id.rv_bal_details);
        // The rows once the bank's answer fills them: the IFSC row then holds the bank's code.
        assertTrue(StartSupport.await(() -> JobSupport.filled(details)
                && Bank.IFSC.equals(((TextView) JobSupport.row(details, 4).findViewById(R.id.tv_value)).getText().toString())));
        // Labels are gathered in row order, so the assertion checks both the texts and their
        // order.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < details.getAdapter().getItemCount(); i++) {
            labels.add(((TextView) JobSupport.row(details, i).findViewById(R.id.tv_label)).getText().toString());
        }
        // Twelve rows are expected. "Branch" is expected twice, at rows 3 and 5, so each row must
        // keep its own label rather than repeat a neighbour's; "IFSC" at row 4 is the row the
        // await checked.
        assertEquals(Arrays.asList("Account number", "Account opening date", "Account type", "Branch", "IFSC", "Branch",
                "Mode of operation", "Sanction limit", "Drawing power", "Uncleared balance", "On hold", "Available balance"), labels);
    }

    @Test
    public void transactionLimitsComeFromTheBank() throws Exception {
        dashboard();
        // `flowIdentifier` selects which screen the menu activity opens, here the settings.
        Intent open = new Intent(jobs.app, HambugerNavigationActivity.class);
        open.putExtra("flowIdentifier", "KEY_LOAD_SETTINGS");
        Activity menu = Robolectric.buildActivity(HambugerNavigationActivity.class, open).setup().get();
        SettingFragment settings = JobSupport.await(menu, SettingFragment.class);
        // Option 0 of the settings is the one expected to open the transaction limit screen
        // awaited next.
        settings.listOptionClicked(0);
        SetTransactionLimitFragment limits = JobSupport.await(menu, SetTransactionLimitFragment.class);
        TextView dailyLimit = limits.requireView().findViewById(R.id.dailyLimitET);
        // Checked first, so a missing field fails with a clear assertion instead of a
        // NullPointerException inside the poll.
        assertNotNull(dailyLimit);
        // The first type the bank lists is IMPS, whose daily limit is 5 lakh.
        assertTrue(StartSupport.await(() -> "500000".equals(dailyLimit.getText().toString())));
    }

    @Test
    public void chequeBookRequestOffersTheBanksLeafCounts() throws Exception {
        dashboard();
        Intent open = new Intent(jobs.app, HambugerNavigationActivity.class);
        open.putExtra("flowIdentifier", "KEY_CHEQUEBOOK_REQUEST");
        Activity menu = Robolectric.buildActivity(HambugerNavigationActivity.class, open).setup().get();
        BookRequestFragment request = JobSupport.await(menu, BookRequestFragment.class);
        String select = request.getString(R.string.select);
        // The list starts with the `select` prompt, so the four leaf counts sit at positions 1 to
        // 4.
        assertTrue(StartSupport.await(() -> Arrays.asList(select, "10", "20", "25", "50").equals(request.getLeavesList())));
    }

    /** The menu's screen for a flow, as the dashboard's drawer and search open it. */
    private Activity menu(String flow) {
        // Unlike the intents built directly in the earlier tests, this one also carries
        // `subflowIdentifier` set to the dashboard's tag.
        Intent open = new Intent(jobs.app, HambugerNavigationActivity.class);
        open.putExtra("flowIdentifier", flow);
        open.putExtra("subflowIdentifier", DashBoardNavigationActivity.Companion.getTAG());
        return Robolectric.buildActivity(HambugerNavigationActivity.class, open).setup().get();
    }

    @Test
    public void profileShowsTheBanksRecordOfTheCustomer() throws Exception {
        dashboard();
        ProfileFragment profile = JobSupport.await(menu("KEY_PROFILE"), ProfileFragment.class);
        TextView name = profile.requireView().findViewById(R.id.tv_name);
        // The name is polled because the profile loads after the screen opens; the CIF is read
        // only after the name shows, when the same answer has filled it.
        assertTrue(StartSupport.await(() -> customer.name().equals(name.getText().toString())));
        assertEquals(customer.customerId, ((TextView) profile.requireView().findViewById(R.id.tv_cif)).getText().toString());
    }

    @Test
    public void mpinIsChangedAtTheBank() throws Exception {
        dashboard();
        View change = JobSupport.await(menu("KEY_CHANGE_LOGIN_PIN"), ChangeMpinTpinFragment.class).requireView();
        // The old MPIN must be the one the customer logged in with.
        JobSupport.type(change, R.id.et_old_mpin, JobSupport.MPIN);
        JobSupport.type(change, R.id.et_new_mpin, "2580");
        JobSupport.type(change, R.id.et_confirm_mpin, "2580");
        JobSupport.tap(change, R.id.btn_submit);
        // The bank keeps only a hash, so the new PIN is hashed with `MiddlewareCipher.hashPin` and
        // compared; polling waits for the request to reach the bank.
        assertTrue(StartSupport.await(() -> MiddlewareCipher.hashPin("2580").equals(customer.mpinHash)));
    }

    @Test
    public void tpinIsChangedAtTheBank() throws Exception {
        dashboard();
        View change = JobSupport.await(menu("KEY_CHANGE_MT_PIN"), ChangeMpinTpinFragment.class).requireView();
        // The same fragment serves both PINs; the TPIN option switches it, while the fields keep
        // their MPIN ids.
        JobSupport.tap(change, R.id.rb_tpin);
        // "2468" is typed as the TPIN here and again in the other TPIN-protected forms of this
        // class.
        JobSupport.type(change, R.id.et_old_mpin, "2468");
        JobSupport.type(change, R.id.et_new_mpin, "1593");
        JobSupport.type(change, R.id.et_confirm_mpin, "1593");
        JobSupport.tap(change, R.id.btn_submit);
        // Checks `tpinHash`, so an MPIN change from this form would not pass.
        assertTrue(StartSupport.await(() -> MiddlewareCipher.hashPin("1593").equals(customer.tpinHash)));
    }

    @Test
    public void accountStatementListsTheTransactionsOfTheRange() throws Exception {
        dashboard();
        // The statement screen takes its dates as dd/MM/yyyy strings; the range runs from one
        // month before today to today.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        Intent open = new Intent(jobs.app, StatementDownloadActivity.class);
        open.putExtra("directConfirm", "no");
        open.putExtra("startDate", LocalDate.now().minusMonths(1).format(format));
        open.putExtra("endDate", LocalDate.now().format(format));
        open.putExtra("accNo", account.number);
        Activity statement = Robolectric.buildActivity(StatementDownloadActivity.class, open).setup().get();
        assertTrue(StartSupport.await(() -> {
            RecyclerView lines = statement.findViewById(R.id.rvStatement);
            // Expects every one of the account's transactions within the range, so the row count
            // equals the transaction count exactly.
            return lines != null && lines.getAdapter() != null && lines.getAdapter().getItemCount() == account.transactions.size();
        }));
    }

    @Test
    public void notificationsListAnAlertPerTransaction() throws Exception {
        dashboard();
        Activity alerts = menu("KEY_NOTIFICATION");
        assertTrue(StartSupport.await(() -> {
            RecyclerView lines = alerts.findViewById(R.id.rv_notification);
            // One alert is expected per transaction of the account.
            return lines != null && lines.getAdapter() != null && lines.getAdapter().getItemCount() == account.transactions.size();
        }));
    }

    @Test
    public void notificationDeleteAsksToDeleteTheNotification() throws Exception {
        dashboard();
        Activity alerts = menu("KEY_NOTIFICATION");
        // The list has to hold rows before row 0 can be found and its delete icon clicked.
        assertTrue(StartSupport.await(() -> JobSupport.filled(alerts.findViewById(R.id.rv_notification))));
        JobSupport.row(alerts.findViewById(R.id.rv_notification), 0).findViewById(R.id.iv_delete).performClick();
        // The delete dialog is read right after the click, with no wait, so it is expected to show
        // synchronously.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(StartSupport.texts(shown.getWindow().getDecorView()).contains("Delete this notification?"));
    }

    /** Picks an item of a drop-down as a tap on it does: its text shown, its listener told. */
    private static void choose(View form, int id, int position) {
        AutoCompleteTextView field = form.findViewById(id);
        // The item click listener receives a `ListView` over the field's own adapter as its
        // parent, as a click in the drop-down would give it.
        ListView list = new ListView(form.getContext());
        list.setAdapter(field.getAdapter());
        // `false` turns off filtering, so setting the text does not open the drop-down; the text
        // is the item's `toString`.
        field.setText(field.getAdapter().getItem(position).toString(), false);
        // The position is passed as both the position and the row id, and the row's view comes
        // from the adapter itself.
        field.getOnItemClickListener().onItemClick(list, field.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void aepsDebitsAreDisabledForTheAccount() throws Exception {
        dashboard();
        Activity menu = menu("KEY_SERVICE_REQUEST");
        // Service option 9 is the one expected to open the AePS control screen awaited next.
        JobSupport.await(menu, ServiceRequestFragment.class).listOptionClicked(9);
        View form = JobSupport.await(menu, AepsTransationManagementFragment.class).requireView();
        choose(form, R.id.spn_acc, 1);
        CompoundButton debits = form.findViewById(R.id.switch_btn);
        // The switch is expected to turn on once the chosen account's setting loads; waiting for
        // that first makes the change below a change from enabled to disabled.
        assertTrue(StartSupport.await(debits::isChecked));
        debits.setChecked(false);
        JobSupport.type(form, R.id.et_mtpin, "2468");
        JobSupport.tap(form, R.id.btn_proceed);
        // The form leads to a confirmation screen; the request goes ahead only after its confirm
        // button is tapped.
        JobSupport.tap(JobSupport.await(menu, ConfirmationFragment.class).requireView(), R.id.confirmBTN);
        // The outcome is found by searching the menu's texts for the bank's message, not by
        // reading one fixed view.
        assertTrue(StartSupport.await(() -> JobSupport.texts(menu).contains("AePS debit transactions are disabled.")));
    }

    @Test
    public void chequeIsStoppedWithTheTpin() throws Exception {
        dashboard();
        Activity menu = menu("KEY_SERVICE_REQUEST");
        // Service option 3 is the one expected to open the stop-cheque form.
        JobSupport.await(menu, ServiceRequestFragment.class).listOptionClicked(3);
        View form = JobSupport.await(menu, StopChequeFragment.class).requireView();
        choose(form, R.id.spn_acc, 1);
        // The same cheque number appears in the success text awaited below.
        JobSupport.type(form, R.id.et_cheque_number, "000001");
        JobSupport.type(form, R.id.et_mtpin, "2468");
        JobSupport.tap(form, R.id.btn_proceed);
        assertTrue(StartSupport.await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && StartSupport.texts(shown.getWindow().getDecorView()).contains("Payment of cheque 000001 is stopped.");
        }));
    }

    @Test
    public void creditCardClosureIsRequested() throws Exception {
        dashboard();
        Activity menu = menu("KEY_SERVICE_REQUEST");
        // Service option 10 is the one expected to open the card closure form.
        JobSupport.await(menu, ServiceRequestFragment.class).listOptionClicked(10);
        View form = JobSupport.await(menu, CreditCardClosureRequestFragment.class).requireView();
        // Position 3 of this form's account drop-down is the entry this test submits with.
        choose(form, R.id.spn_acc, 3);
        JobSupport.type(form, R.id.credit_card_number, "4178511234567890");
        JobSupport.type(form, R.id.et_mtpin, "2468");
        JobSupport.tap(form, R.id.btn_proceed);
        JobSupport.tap(JobSupport.await(menu, ConfirmationFragment.class).requireView(), R.id.confirmBTN);
        assertTrue(StartSupport.await(() -> JobSupport.texts(menu).contains("Your request to close the card is registered.")));
    }

    @Test
    public void ppfAccountOpeningScreenOpensWithItsTitle() throws Exception {
        dashboard();
        Activity menu = menu("KEY_SERVICE_REQUEST");
        JobSupport.await(menu, ServiceRequestFragment.class).listOptionClicked(11);
        // Option 11 starts another activity rather than swapping a fragment, so the started
        // activity is followed and searched for its title.
        Activity ppf = StartSupport.follow(menu);
        assertTrue(JobSupport.texts(ppf).contains("Open PPF account"));
    }

    @Test
    public void chequeStatusIsTheBanks() throws Exception {
        dashboard();
        Activity menu = menu("KEY_SERVICE_REQUEST");
        // Service option 2 is the one expected to open the cheque status enquiry.
        JobSupport.await(menu, ServiceRequestFragment.class).listOptionClicked(2);
        View form = JobSupport.await(menu, StatusEnquiryFragment.class).requireView();
        choose(form, R.id.spn_acc, 1);
        JobSupport.type(form, R.id.et_cheque_number, "000001");
        JobSupport.tap(form, R.id.btnGetStatus);
        TextView status = form.findViewById(R.id.tv_cheque_status);
        // The status is expected exactly as "UnPaid", with this mixed case.
        assertTrue(StartSupport.await(() -> "UnPaid".equals(status.getText().toString())));
    }

    /** Accepts a day in the MaterialDatePicker a screen has shown under a tag, as its OK button does. */
    @SuppressWarnings("unchecked")
    private static void pick(Activity activity, String tag, long day) throws Exception {
        // The picker is shown as a fragment under `tag`, possibly after the tap returns, so its
        // presence is awaited first.
        assertTrue(StartSupport.await(() -> ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag) != null));
        MaterialDatePicker<Long> picker = (MaterialDatePicker<Long>) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        // Reaches the picker's private listener list by reflection, because its OK button is not
        // clicked here. If the Material library renames the field, `getDeclaredField` throws
        // `NoSuchFieldException`.
        java.lang.reflect.Field listeners = MaterialDatePicker.class.getDeclaredField("onPositiveButtonClickListeners");
        listeners.setAccessible(true);
        // Each registered listener receives the same day, given in epoch milliseconds, as a press
        // of OK would deliver it.
        for (Object listener : (Collection<Object>) listeners.get(picker)) {
            ((MaterialPickerOnPositiveButtonClickListener<Long>) listener).onPositiveButtonClick(day);
        }
    }

    @Test
    public void positivePayRegistersTheChequeOfThePickedDate() throws Exception {
        dashboard();
        Activity menu = menu("KEY_SERVICE_REQUEST");
        // Service option 5 is the one expected to open the positive pay form.
        JobSupport.await(menu, ServiceRequestFragment.class).listOptionClicked(5);
        View form = JobSupport.await(menu, PositivePayFragment.class).requireView();
        ((AutoCompleteTextView) form.findViewById(R.id.accSpinner)).setText(account.number, false);
        JobSupport.type(form, R.id.et_cheque_number, "000001");
        JobSupport.tap(form, R.id.etEndDate);
        // The current time in milliseconds picks today, which the success check formats below.
        pick(menu, "datePicker", System.currentTimeMillis());
        JobSupport.type(form, R.id.et_amount, "1500");
        JobSupport.type(form, R.id.et_payee_name, "Asha Rao");
        JobSupport.type(form, R.id.et_micr_no, "400014002");
        JobSupport.type(form, R.id.et_atm_pin, "2468");
        JobSupport.tap(form, R.id.btnProceed);
        JobSupport.tap(JobSupport.await(menu, PositivePayConfirmation.class).requireView(), R.id.confirmBTN);
        // Formats day first, then a three-letter English month, then a four-digit year, with
        // `Locale.ENGLISH` so the month name does not follow the machine's default locale.
        String day = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        // The success screen lists the cheque's date as a line of its own.
        assertTrue(StartSupport.await(() -> StartSupport.texts(menu.getWindow().getDecorView()).contains(day)));
    }

    @Test
    public void balanceCertificateIsTheBanksPdf() throws Exception {
        dashboard();
        // The folder the app asks for first on API 33+, as its picker would store it.
        UserInfoData.getInstance().saveValue("FILESTORAGEURIPATH", "content://com.android.externalstorage.documents/tree/primary%3ADownload");
        Activity menu = menu("KEY_SERVICE_REQUEST");
        // Service option 7 is the one expected to open the balance certificate form.
        JobSupport.await(menu, ServiceRequestFragment.class).listOptionClicked(7);
        View form = JobSupport.await(menu, BalanceCertificateFragment.class).requireView();
        ((AutoCompleteTextView) form.findViewById(R.id.accSpinner)).setText(account.number);
        JobSupport.tap(form, R.id.btnProceed);
        // Success is the app starting an `ACTION_VIEW` intent of type `application/pdf`; the
        // intent is peeked at, not consumed.
        assertTrue(StartSupport.await(() -> {
            Intent next = shadowOf(menu).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) && "application/pdf".equals(next.getType());
        }));
    }

    @Test
    public void pmsbyEnrolmentDebitsThePremium() throws Exception {
        dashboard();
        // `BigDecimal` is immutable, so `before` keeps the starting value even after the bank
        // replaces `account.balance`. For a start of 1000.00, the check waits for 980.00.
        BigDecimal before = account.balance;
        Activity menu = menu("KEY_GOVT_SCHEME");
        pmsbyConfirmed(menu, pmsbyStepTwo(menu));
        // `compareTo` equals 0 ignores scale, so 980.0 and 980.00 both match.
        assertTrue(StartSupport.await(() -> account.balance.compareTo(before.subtract(new BigDecimal("20.00"))) == 0));
    }

    /** The PMSBY enrolment of the customer's account, up to its second step (the nominee). */
    private View pmsbyStepTwo(Activity menu) throws Exception {
        // Storage permissions are granted before the flow starts, so no permission prompt comes in
        // its way.
        shadowOf((Application) jobs.app.getApplicationContext()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Option 0 of the government scheme list is the one expected to open the PMSBY/PMJJBY
        // enrolment.
        JobSupport.await(menu, CommonServiceListFragment.class).listOptionClicked(0);
        View form = JobSupport.await(menu, PMSBY_PMJJBY_EnrollmentFragment.class).requireView();
        choose(form, R.id.spn_accounts, 1);
        // Submitting the account choice leads to step one, the address form awaited next.
        JobSupport.tap(form, R.id.btn_submit);
        View one = JobSupport.await(menu, EnrollmentStepOneFragment.class).requireView();
        JobSupport.type(one, R.id.edtAddress, "12 MG Road");
        JobSupport.type(one, R.id.edtState, "Maharashtra");
        JobSupport.type(one, R.id.edtDistrict, "Pune");
        JobSupport.type(one, R.id.edtCity, "Pune");
        ((CompoundButton) one.findViewById(R.id.cbAgree)).setChecked(true);
        // The agreement box is set before submit, after the four address fields are filled.
        JobSupport.tap(one, R.id.btnSubmit);
        // Returns the nominee step's view, so a caller can save state here before `pmsbyConfirmed`
        // completes the flow.
        return JobSupport.await(menu, EnrollmentStepTwoFragment.class).requireView();
    }

    /** The nominee given on the second step, the TPIN and the terms, and the enrolment confirmed. */
    private static void pmsbyConfirmed(Activity menu, View two) throws Exception {
        JobSupport.type(two, R.id.edtNomineeName, "Ravi Rao");
        JobSupport.type(two, R.id.edtNomineeDOB, "01/01/1990");
        ((AutoCompleteTextView) two.findViewById(R.id.spn_relationship)).setText("Spouse", false);
        ((CompoundButton) two.findViewById(R.id.nomineeAddCB)).setChecked(true);
        // The TPIN typed here is the one used by the other TPIN-protected forms in this class.
        JobSupport.type(two, R.id.et_mtpin, "2468");
        ((CompoundButton) two.findViewById(R.id.termsCheckBox)).setChecked(true);
        JobSupport.tap(two, R.id.btnSubmit);
        // The premium is taken only after this confirmation, so the callers poll the balance after
        // it.
        JobSupport.tap(JobSupport.await(menu, ConfirmationFragment.class).requireView(), R.id.confirmBTN);
    }

    @Test
    public void statementIsMailedToTheRegisteredAddress() throws Exception {
        dashboard();
        // Set on the bank's customer record after login, before the statement request; only the
        // success text is checked, not the address.
        customer.email = "asha@example.in";
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        Intent open = new Intent(jobs.app, StatementDownloadActivity.class);
        open.putExtra("directConfirm", "no");
        open.putExtra("startDate", LocalDate.now().minusMonths(1).format(format));
        open.putExtra("endDate", LocalDate.now().format(format));
        open.putExtra("accNo", account.number);
        AppCompatActivity statement = (AppCompatActivity) Robolectric.buildActivity(StatementDownloadActivity.class, open).setup().get();
        FragmentManager screens = statement.getSupportFragmentManager();
        // The list and the confirmation share `accountsContainer`; each wait checks which fragment
        // currently fills it, because the mail button swaps one for the other.
        assertTrue(StartSupport.await(() -> screens.findFragmentById(R.id.accountsContainer) instanceof FrgamentStatementList));
        JobSupport.tap(screens.findFragmentById(R.id.accountsContainer).requireView(), R.id.senovermailbtn);
        assertTrue(StartSupport.await(() -> screens.findFragmentById(R.id.accountsContainer) instanceof FragStatementConfirmation));
        // Looks the container up again, so the tap reaches the confirmation fragment's view, not
        // the list's.
        JobSupport.tap(screens.findFragmentById(R.id.accountsContainer).requireView(), R.id.confirmBTN);
        String mailed = statement.getString(R.string.acct_statement_success);
        assertTrue(StartSupport.await(() -> StartSupport.texts(statement.getWindow().getDecorView()).contains(mailed)));
    }

    /** The dashboard's passbook tile: the menu's Mobile Passbook screen. */
    private MobilePassbookFragment passbookScreen(DashBoardNavigationActivity dashboard) throws Exception {
        // The tile is found through the window's decor view, since the dashboard's content may
        // live in nested layouts.
        JobSupport.tap(dashboard.getWindow().getDecorView(), R.id.passbookLL);
        Intent open;
        // Takes started intents one by one until one carries `KEY_MPASSBOOK`, skipping any other
        // starts. If none matches, `open` ends as null and the assertion below fails.
        do {
            open = shadowOf(dashboard).getNextStartedActivity();
        } while (open != null && !"KEY_MPASSBOOK".equals(open.getStringExtra("flowIdentifier")));
        assertNotNull("the tile opens the passbook", open);
        // The menu activity is built by hand from the tile's own intent, with its extras as the
        // app set them.
        Activity menu = Robolectric.buildActivity(HambugerNavigationActivity.class, open).setup().get();
        return JobSupport.await(menu, MobilePassbookFragment.class);
    }

    /** Activates the passbook of the customer's account, as the form's activate option does. */
    private static void activate(View form) throws InterruptedException {
        // The activate option is chosen before the account, the same order as on the form.
        JobSupport.tap(form, R.id.rb_activate);
        choose(form, R.id.spn_accounts, 1);
        JobSupport.tap(form, R.id.btn_submit);
    }

    /** Whether the latest dialog shows a text containing the words. */
    private static boolean dialogShows(String words) {
        Dialog shown = ShadowDialog.getLatestDialog();
        // The texts are joined into one string, so `words` may match part of a text;
        // `List.contains` would need one whole text to be equal.
        return shown != null && String.join("\n", StartSupport.texts(shown.getWindow().getDecorView())).contains(words);
    }

    @Test
    public void passbookShowsTheAccountsTransactionsOnceActivated() throws Exception {
        // Posted before login, so the 250.00 line with its narration is already on the account
        // when the passbook loads.
        jobs.server.bank().post(account, new BigDecimal("250.00"), false, "ATM cash withdrawal");
        MobilePassbookFragment screen = passbookScreen(dashboard());
        View form = screen.requireView();
        activate(form);
        assertTrue(StartSupport.await(() -> dialogShows("Mobile passbook is activated")));
        JobSupport.tap(form, R.id.rb_view);
        AutoCompleteTextView activated = form.findViewById(R.id.spn_view_accounts);
        // Waits until the view drop-down has two entries before choosing position 1, so the choice
        // does not run against an empty or stale adapter.
        assertTrue(StartSupport.await(() -> activated.getAdapter() != null && activated.getAdapter().getCount() == 2));
        choose(form, R.id.spn_view_accounts, 1);
        JobSupport.tap(form, R.id.btn_submit);
        // Viewing starts a separate passbook activity, which is followed and searched for the
        // transaction.
        Activity passbook = StartSupport.follow(screen.requireActivity());
        assertNotNull("the passbook opens", passbook);
        assertTrue(StartSupport.await(() -> JobSupport.texts(passbook).contains("ATM cash withdrawal")));
        // The amount is expected with the rupee sign, one space and two decimals.
        assertTrue(JobSupport.texts(passbook).contains("\u20B9 250.00"));
    }

    @Test
    public void passbookIsNotActivatedTwice() throws Exception {
        View form = passbookScreen(dashboard()).requireView();
        activate(form);
        assertTrue(StartSupport.await(() -> dialogShows("Mobile passbook is activated")));
        // Dismissing the first dialog keeps it from being read as the second attempt's result,
        // which is expected as a toast, not a dialog.
        ShadowDialog.getLatestDialog().dismiss();
        activate(form);
        assertTrue(StartSupport.await(() -> "Mobile passbook is already activated for this account.".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** An accounts page rebuilt by the system (a rotation) still lists its accounts, not the empty text. */
    @Test
    public void accountsPageKeepsItsAccountsWhenRebuilt() {
        // An account model built by hand, so this test needs no login or server.
        AccountModel savings = new AccountModel();
        savings.setAccNum("123456789012");
        savings.setBalance("1000.00");
        // A plain host activity, so only the fragment's own handling of a rebuild is tested.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                new AccountsFragment("Savings", null, new ArrayList<>(List.of(savings))), "accounts").commitNow();

        // `recreate` destroys and rebuilds the activity, and the fragment manager restores the
        // fragment from saved state, not through the constructor that was given the list.
        host.recreate();
        // Found again by its tag, since the fragment from before the rebuild is no longer the one
        // shown.
        AccountsFragment page = (AccountsFragment) host.get().getSupportFragmentManager().findFragmentByTag("accounts");
        // After the rebuild the empty-list warning must stay hidden and the single account must
        // still be listed.
        assertEquals(View.GONE, page.getTvWarning().getVisibility());
        assertEquals(1, ((RecyclerView) page.requireView().findViewById(R.id.accountsRecycler)).getAdapter().getItemCount());
    }

    /** The TPIN is reset by the debit card when that is the way checked, not by internet banking. */
    @Test
    public void resetTpinGoesOnByTheWayChecked() throws Exception {
        dashboard();
        Activity menu = menu("KEY_RESET_TPIN");
        View modes = JobSupport.await(menu, ForgotTpinModeFragment.class).requireView();
        // The debit card option is checked before proceed, so the step opened must be the one for
        // that choice.
        JobSupport.tap(modes, R.id.atmCardRB);
        JobSupport.tap(modes, R.id.proceedBTN);
        assertNotNull("the debit card step opens", JobSupport.await(menu, ForgotTpinUsingDebitCardFragment.class));
    }

    /** A PMSBY enrolment the system rebuilt from its saved state (after ending the app) still debits the account picked. */
    @Test
    public void pmsbyEnrolmentRebuiltByTheSystemDebitsThePremium() throws Exception {
        dashboard();
        BigDecimal before = account.balance;
        Activity menu = menu("KEY_GOVT_SCHEME");
        pmsbyStepTwo(menu);
        // The saved state is written out and read back through a `Parcel`, as happens when the
        // system ends the app and restores it. Anything in the bundle that cannot be parcelled
        // fails here.
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(menu, saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; reading from the end position would find no bundle.
        parcel.setDataPosition(0);
        // The activity's class loader lets the app's own `Parcelable` classes be found while
        // reading.
        Bundle restored = parcel.readBundle(menu.getClassLoader());
        parcel.recycle();
        // The same intent plus the restored bundle, so the rebuilt activity sees the flow and the
        // saved fragments together.
        Activity rebuilt = Robolectric.buildActivity(HambugerNavigationActivity.class, menu.getIntent()).setup(restored).get();
        // The menu opens its first screen again over the restored ones; back returns to the nominee step.
        StartSupport.settle();
        rebuilt.onBackPressed();
        // The step-two view comes from the rebuilt activity; the view from before the save belongs
        // to the old activity and is not used.
        pmsbyConfirmed(rebuilt, JobSupport.await(rebuilt, EnrollmentStepTwoFragment.class).requireView());
        // Same check as the enrolment without a rebuild: the balance must drop by exactly the
        // premium of 20.00.
        assertTrue(StartSupport.await(() -> account.balance.compareTo(before.subtract(new BigDecimal("20.00"))) == 0));
    }
}
