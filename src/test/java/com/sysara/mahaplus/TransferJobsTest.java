/*
 * Drives the app's transfer screens under Robolectric against the stub middleware that JobSupport
 * runs, then checks what reached the stub bank. That means its ledger of transfers, standing
 * instructions, cash requests, IMT beneficiaries and payments and MMIDs, as well as balances and
 * payee lists. Each test seeds the bank first, with accounts, payees or ledger entries. It then
 * logs in by MPIN through loggedIn, so the user model holds the accounts, and builds the screen's
 * activity with the intent extras it reads. Taps and typing go through JobSupport and the helpers
 * here, and waits run the main looper because server answers arrive on other threads.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sysara.mahaplus.account.AccountInfoActivityR;
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment;
import com.sysara.mahaplus.cardservices.CardServicesActivity;
import com.sysara.mahaplus.cardlesscash.fragments.RequestCashFragment;
import com.sysara.mahaplus.cardlesscash.fragments.ValvaRioHistoryFragment;
import com.sysara.mahaplus.cardservices.fragment.AuthenticationBottomSheetFragment;
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment;
import com.sysara.mahaplus.common.model.UserModel;
import com.sysara.mahaplus.fundTransfer.FundTransferActivity;
import com.sysara.mahaplus.fundTransfer.ManageMMIDActivity;
import com.sysara.mahaplus.fundTransfer.fragment.AddNewPayeeFragment;
import com.sysara.mahaplus.fundTransfer.fragment.EditBeneficiaryDetailsFragment;
import com.sysara.mahaplus.fundTransfer.fragment.FragmentPayeeDetails;
import com.sysara.mahaplus.fundTransfer.fragment.JnkFragment;
import com.sysara.mahaplus.fundTransfer.fragments.ApproveBeneFragment;
import com.sysara.mahaplus.fundTransfer.fragments.CancelWithAccountFragment;
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment;
import com.sysara.mahaplus.fundTransfer.fragments.CreateMMIDFragment;
import com.sysara.mahaplus.fundTransfer.fragments.CreateWithAccountFragment;
import com.sysara.mahaplus.fundTransfer.fragments.CreateWithOutAccountFragment;
import com.sysara.mahaplus.fundTransfer.fragments.MMIDEnquiryFragment;
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment;
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment;
import com.sysara.mahaplus.fundTransfer.fragments.ToAccountFragment;
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment;
import com.sysara.mahaplus.imt.IMTFundTransferActivity;
import com.sysara.mahaplus.imt.fragments.IMTAddNewBeneFragment;
import com.sysara.mahaplus.imt.fragments.IMTBeneficiaryFragment;
import com.sysara.mahaplus.imt.fragments.IMTConfirmationFragment;
import com.sysara.mahaplus.imt.fragments.IMTHistoryDetailsFragment;
import com.sysara.mahaplus.imt.fragments.IMTHistoryFragment;
import com.sysara.mahaplus.imt.fragments.IMTPayFragment;
import com.sysara.mahaplus.imt.fragments.IMTToAccountFragment;
import com.sysara.mahaplus.registration.fragment.LoginFragment;
import com.sysara.mahaplus.utils.Constants;
import com.sysara.mahaplus.utils.MMIDSMSHelper;
import com.sysara.mahaplus.utils.SingletonHolder;
import com.sysara.mahaplus.utils.UserInfoData;
import com.sysara.mahaplus.standingInstruction.StandingInstructionActivity;
import com.sysara.mahaplus.standingInstruction.StandingInstructionInnerActivity;
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment;
import com.sysara.mahaplus.standingInstruction.fragment.AddOtherBankSIFragment;
import com.sysara.mahaplus.standingInstruction.fragment.DeleteSIFragment;
import com.sysara.mahaplus.standingInstruction.fragment.SIIntraBankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import stubs.middleware.Bank;
import stubs.middleware.MiddlewareCipher;
import stubs.middleware.TransferHandlers;

/**
 * The transfer jobs: fund transfer between own accounts, to a payee within the bank and to another
 * bank (NEFT, IMPS); payees (added, edited, approved, deleted); MMIDs (created, enquired, cancelled
 * by SMS); standing instructions (within the bank and to another bank, listed and deleted); IMT
 * (beneficiary registration, payment, history and its details page); cardless cash (request,
 * cancellation).
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    /**
     * The transaction PIN typed wherever a screen or sheet asks for one; the IMT secret code is a
     * separate value.
     */
    private static final String TPIN = "2468";

    /**
     * Made new in setUp and stopped in tearDown; its server field gives the stub bank whose ledger
     * and accounts the assertions read.
     */
    private JobSupport jobs;
    /**
     * The registered customer's record at the bank; tests add accounts and payees to it directly,
     * so seeding must happen before loggedIn or before the screen that loads them.
     */
    private Bank.Customer customer;

    @Before
    public void setUp() throws Exception {
        // A new JobSupport per test, so each test starts on its own stubs.
        jobs = new JobSupport();
        // A new process has no user model: nothing loaded by an earlier test (its IMT beneficiaries,
        // which an empty answer leaves as they were) stays in it.
        UserModel.getInstance().removeReferences();
        // Registering before any launch makes the start lead to the login, and the bank's record
        // of the customer is kept for seeding and assertions.
        customer = jobs.registered();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the stubs never outlive their test.
        jobs.stop();
    }

    /** Logged in by MPIN; the dashboard the login leads to has loaded the customer's accounts. */
    private void loggedIn(int accounts) throws Exception {
        // launch gives the activity that the start leads to; for the registered customer that is
        // the login.
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        // No button is tapped afterwards, so typing the full MPIN must itself submit the login.
        JobSupport.type(fragment.requireView(), R.id.mpinET, JobSupport.MPIN);
        Intent[] next = new Intent[1];
        assertTrue("the login leads to the dashboard", StartSupport.await(() -> {
            // peekNextStartedActivity leaves the intent queued, so StartSupport.follow below can
            // still take it with getNextStartedActivity; a consuming call here would lose the
            // dashboard intent.
            next[0] = shadowOf(login).peekNextStartedActivity();
            // The class is matched by name suffix, so any other started activity keeps the wait
            // going until its limit of about 20 seconds.
            return next[0] != null && next[0].getComponent().getClassName().endsWith("DashBoardNavigationActivity");
        }));
        // Creates and shows the dashboard from the queued intent; the activity itself is not kept,
        // because only the user model it fills is checked.
        StartSupport.follow(login);
        JobSupport.destroyFinished(login);
        // At least the count given, not exactly: loggedIn(2) passes only once the registered
        // account and the one a test opened are both in the model.
        assertTrue("the accounts are loaded", StartSupport.await(() -> UserModel.getInstance() != null
                && UserModel.getInstance().getAccounts() != null && UserModel.getInstance().getAccounts().size() >= accounts));
    }

    /** The sheet on screen: the row at the position of its list tapped, then its apply button. */
    private static void pickInSheet(int position) throws InterruptedException {
        // The latest dialog, whatever opened it; if the tap before this opened none, an older
        // dialog is found and the lookups below fail.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("an account sheet is shown", sheet);
        // The sheet's list must be selfTransferRV, with each row clickable on cl_main; the same
        // sheet serves the from and to cards of several screens.
        tapRow(sheet.findViewById(R.id.selfTransferRV), position, R.id.cl_main);
        // The row is tapped before apply, so apply carries the row just picked.
        sheet.findViewById(R.id.applyBTN).performClick();
        // Nothing marks when the pick is applied, so the looper simply runs for about a second.
        StartSupport.settle();
    }

    /** The row at the position of the list, laid out, tapped on its view with the id. */
    private static void tapRow(RecyclerView list, int position, int id) throws InterruptedException {
        // A list in a sheet or page may not have been laid out yet, so it is measured and laid out
        // by hand at 1080 wide and up to 1920 high; only rows inside that height get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, which ends
        // the test with a NullPointerException; a row without the id does the same.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        StartSupport.settle();
    }

    /** The fragment of the type with a view, wherever it sits: in the activity or in a fragment's pager. */
    private static <T extends Fragment> T find(Activity activity, Class<T> type) throws InterruptedException {
        // A one-element array, because the lambda can only write into an effectively final holder.
        Object[] found = new Object[1];
        // Each poll searches the activity's fragments afresh, so a fragment added after a server
        // answer is found; after about 20 seconds await gives up and the assertion below fails.
        StartSupport.await(() -> (found[0] = find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type)) != null);
        assertNotNull("a " + type.getSimpleName() + " is shown", found[0]);
        return type.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment fragment : fragments) {
            // A fragment counts only once it has a view, so one that is added but whose view isn't
            // created yet is passed over and polled again.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
            // getChildFragmentManager throws for a fragment that has no host, so only added
            // fragments are searched into; the search is depth-first in list order and the first
            // match wins.
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        // Null tells the caller's wait to keep polling.
        return null;
    }

    /** The OTP of the bank's last SMS to the customer, once one has come. */
    private String awaitOtp() throws InterruptedException {
        // Polls the bank's latest SMS to the customer until it mentions OTP, so an earlier SMS
        // without one doesn't count.
        assertTrue("the bank sends an OTP", StartSupport.await(() -> jobs.lastSmsToCustomer().contains("OTP")));
        // Keeps only the first run of digits in the message, so "Your OTP is 12345678" gives
        // "12345678"; the OTP has to be the first number in the SMS.
        return jobs.lastSmsToCustomer().replaceAll("\\D*(\\d+).*", "$1");
    }

    @Test
    public void ownAccountTransferMovesTheMoney() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account from = customer.accounts.get(0);
        // A second own account gives the self transfer a destination; it opens with the bank's
        // usual opening deposit.
        Bank.Account to = bank.openAccount(customer, "SBA", "Savings Account", "Savings", bank.openingDeposit);
        // Balances are read before login, so the checks at the end measure only this transfer.
        BigDecimal fromBefore = from.balance;
        BigDecimal toBefore = to.balance;
        // Two accounts must be loaded, or row 1 of the account sheet would not exist.
        loggedIn(2);

        // The Accounts flow opens the transfer screens on the self transfer page.
        Intent intent = new Intent(jobs.app, FundTransferActivity.class).putExtra("flowIdentifier", "Accounts");
        Activity transfer = Robolectric.buildActivity(FundTransferActivity.class, intent).setup().get();
        StartSupport.settle();
        // The first child of the shown fragment is taken as the self transfer page; the cast fails
        // if another page comes first.
        SelfFTFragment self = (SelfFTFragment) JobSupport.shown(transfer).getChildFragmentManager().getFragments().get(0);
        View screen = self.requireView();

        // Row 0 is the registered account and, further down, row 1 the one just opened: the order
        // the bank lists them, as the from and to checks at the end confirm.
        JobSupport.tap(screen, R.id.fromCard);
        pickInSheet(0);
        JobSupport.tap(screen, R.id.toCard);
        pickInSheet(1);
        JobSupport.type(screen, R.id.etAmount, "500");
        JobSupport.type(screen, R.id.et_mtpin, TPIN);
        // Proceed only leads to a confirmation; nothing is sent before its confirm button.
        JobSupport.tap(screen, R.id.btnFundsProceed);

        ConfirmationFragment confirm = JobSupport.await(transfer, ConfirmationFragment.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);

        // The ledger records every transfer the stub bank books, in order.
        TransferHandlers.Ledger ledger = TransferHandlers.ledger(bank);
        // Exactly one: no booking within about 20 seconds, or a second one, fails here.
        assertTrue("the transfer reaches the bank", StartSupport.await(() -> ledger.transfers.size() == 1));
        TransferHandlers.Transfer done = ledger.transfers.get(0);
        assertEquals(from.number, done.from);
        assertEquals(to.number, done.to);
        // BigDecimal is compared with compareTo, because equals also compares scale and would tell
        // 500 from 500.00.
        assertEquals(0, new BigDecimal("500").compareTo(done.amount));
        // Both legs are checked: with an opening deposit D, the source ends at D minus 500 and the
        // destination at D plus 500.
        assertEquals(0, fromBefore.subtract(new BigDecimal("500")).compareTo(from.balance));
        assertEquals(0, toBefore.add(new BigDecimal("500")).compareTo(to.balance));
    }

    /** The dropdown's entry at the position picked, as a tap on the entry does: its text shown, then its listener told. */
    private static void pick(AutoCompleteTextView dropDown, int position) {
        // setText with filter false shows the entry's text without filtering the adapter or
        // opening the dropdown.
        dropDown.setText(dropDown.getAdapter().getItem(position).toString(), false);
        // The listener is called directly with a null parent and the position as the id, so this
        // works only for listeners that don't read the parent.
        dropDown.getOnItemClickListener().onItemClick(null, dropDown, position, position);
    }

    /** The date picker that the tap on the field opened, set to the day from today and confirmed. */
    private static void pickDate(View screen, int field, int daysAhead) throws InterruptedException {
        // The tap must open a DatePickerDialog, or the cast below fails.
        JobSupport.tap(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from 0, as updateDate expects, so the fields pass straight
        // through; adding days rolls over month and year ends.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // OK hands the date to the form's listener, and settle lets the form show it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.settle();
    }

    @Test
    public void standingInstructionBetweenOwnAccountsIsCreated() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account from = customer.accounts.get(0);
        // A second own account fills the credit dropdown, and loggedIn(2) waits for it to load.
        Bank.Account to = bank.openAccount(customer, "SBA", "Savings Account", "Savings", bank.openingDeposit);
        loggedIn(2);

        // The activity reads the account from a Bundle under Bundle, holding under AccountModel
        // the first account the user model loaded; Intra Bank picks the within-bank form.
        Bundle account = new Bundle();
        account.putParcelable("AccountModel", UserModel.getInstance().getAccounts().get(0));
        Intent intent = new Intent(jobs.app, StandingInstructionInnerActivity.class)
                .putExtra("Flow_Redirect", "Intra Bank").putExtra("Bundle", account);
        Activity inner = Robolectric.buildActivity(StandingInstructionInnerActivity.class, intent).setup().get();
        StartSupport.settle();
        // The form is found by its container, so the cast fails if another fragment sits there.
        AddIntraSIFragment form = (AddIntraSIFragment) ((androidx.fragment.app.FragmentActivity) inner)
                .getSupportFragmentManager().findFragmentById(R.id.accountsInnerContainer);
        View screen = form.requireView();

        // Position 0 of both dropdowns is their prompt: 1 is the other own account, 2 a frequency.
        pick(screen.findViewById(R.id.spn_credit_acct), 1);
        pick(screen.findViewById(R.id.spn_payment_frequency), 2);
        // The start is one day ahead and the end 90 days ahead of the device's date.
        pickDate(screen, R.id.et_start_si_date, 1);
        pickDate(screen, R.id.et_end_si_date, 90);
        JobSupport.type(screen, R.id.et_amount, "1500");
        JobSupport.type(screen, R.id.et_remarks, "Rent");
        JobSupport.type(screen, R.id.et_mtpin, TPIN);
        // btn_yes submits the form, and the confirmation then takes its place in the same
        // container.
        JobSupport.tap(screen, R.id.btn_yes);

        Object[] confirm = new Object[1];
        // Polls the container until it holds a ConfirmationFragment, keeping it in the array for
        // the tap below.
        assertTrue("the confirmation is shown", StartSupport.await(() -> (confirm[0] = ((androidx.fragment.app.FragmentActivity) inner)
                .getSupportFragmentManager().findFragmentById(R.id.accountsInnerContainer)) instanceof ConfirmationFragment));
        JobSupport.tap(((ConfirmationFragment) confirm[0]).requireView(), R.id.confirmBTN);

        // The ledger's own list is held, so the wait sees entries added after this line.
        List<TransferHandlers.StandingInstruction> instructions = TransferHandlers.ledger(bank).standingInstructions;
        assertTrue("the instruction reaches the bank", StartSupport.await(() -> instructions.size() == 1));
        TransferHandlers.StandingInstruction created = instructions.get(0);
        assertEquals(customer, created.customer);
        // The bank keeps the request's JSON as details; a within-bank instruction names the debit
        // account, the credit account and the amount.
        assertEquals(from.number, created.details.get("debitAccountNo").getAsString());
        assertEquals(to.number, created.details.get("accountNumber").getAsString());
        assertEquals(0, new BigDecimal("1500").compareTo(created.details.get("amount").getAsBigDecimal()));
    }

    @Test
    public void cardlessCashRequestIsRegistered() throws Exception {
        Bank.Account account = customer.accounts.get(0);
        RequestCashFragment request = cardlessCash();
        View screen = request.requireView();

        // Position 0 of the dropdown is its prompt; the first account follows it.
        pick(screen.findViewById(R.id.spn_accounts), 1);
        // cashRequested waits for exactly one request, so entry 0 is this one.
        List<TransferHandlers.CashRequest> requests = cashRequested(request, "500");
        assertEquals(account, requests.get(0).account);
        assertEquals(0, new BigDecimal("500").compareTo(requests.get(0).amount));
        // With no beneficiary chosen, the request carries the customer's own mobile number.
        assertEquals(JobSupport.MOBILE, requests.get(0).mobileNo);
    }

    @Test
    public void selfCardlessCashChosenAfterABeneficiaryNumberWasTypedGoesToTheOwnMobile() throws Exception {
        RequestCashFragment request = cardlessCash();
        View screen = request.requireView();

        pick(screen.findViewById(R.id.spn_accounts), 1);
        // The beneficiary option shows the mobile field that the number is typed into.
        JobSupport.tap(screen, R.id.rb_bene_withdrawal);
        JobSupport.type(screen, R.id.et_bene_mob_no, "9123456780");
        // The user changes their mind: the withdrawal is their own after all.
        JobSupport.tap(screen, R.id.rb_self_withdrawal);
        // The number typed earlier is still in its field, yet the request must name the customer's
        // own mobile.
        List<TransferHandlers.CashRequest> requests = cashRequested(request, "500");
        assertEquals("the code goes to the user's own mobile", JobSupport.MOBILE, requests.get(0).mobileNo);
    }

    @Test
    public void thirdPartyCardlessCashRequestIsRegisteredForTheBeneficiary() throws Exception {
        RequestCashFragment request = cardlessCash();
        View screen = request.requireView();

        pick(screen.findViewById(R.id.spn_accounts), 1);
        JobSupport.tap(screen, R.id.rb_bene_withdrawal);
        JobSupport.type(screen, R.id.et_bene_mob_no, "9123456780");
        // Remarks are typed as a user would but are not checked.
        JobSupport.type(screen, R.id.et_remarks, "For Ravi");
        // An amount with paise, as the amount field takes it.
        List<TransferHandlers.CashRequest> requests = cashRequested(request, "500.00");
        // The code must go to the number typed above, not the customer's.
        assertEquals("the code goes to the beneficiary's mobile", "9123456780", requests.get(0).mobileNo);
        // compareTo again: the typed 500.00 and the expected 500 differ only in scale.
        assertEquals(0, new BigDecimal("500").compareTo(requests.get(0).amount));
    }

    /** The cardless cash screen of the customer logged in with one account, as the card services open it. */
    private RequestCashFragment cardlessCash() throws Exception {
        // One account, so dropdown position 1, after the prompt, is that account.
        loggedIn(1);
        // The CARDLESS_CASH flow opens the card services on the request page.
        Intent intent = new Intent(jobs.app, CardServicesActivity.class).putExtra("flowIdentifier", "CARDLESS_CASH");
        Activity cards = Robolectric.buildActivity(CardServicesActivity.class, intent).setup().get();
        StartSupport.settle();
        // The shown fragment's first child is the request page; the history is the pager's next
        // page, as the cancellation test uses.
        return (RequestCashFragment) JobSupport.shown(cards).getChildFragmentManager().getFragments().get(0);
    }

    /** The amount and TPIN typed on the cardless cash screen, submitted and confirmed: the bank's one request. */
    private List<TransferHandlers.CashRequest> cashRequested(RequestCashFragment request, String amount) throws Exception {
        View screen = request.requireView();
        JobSupport.type(screen, R.id.et_amount, amount);
        JobSupport.type(screen, R.id.et_mtpin, TPIN);
        JobSupport.tap(screen, R.id.btn_submit);
        // Submit leads to a confirmation in the same activity, and its confirm sends the request.
        JobSupport.tap(JobSupport.await(request.requireActivity(), ConfirmationFragment.class).requireView(), R.id.confirmBTN);
        // The ledger's live list, held before the wait so later entries show up in it.
        List<TransferHandlers.CashRequest> requests = TransferHandlers.ledger(jobs.server.bank()).cashRequests;
        assertTrue("the request reaches the bank", StartSupport.await(() -> requests.size() == 1));
        return requests;
    }

    /** The IMT screens, logged in, with the beneficiaries the bank holds for the customer loaded. */
    private Activity imt(int beneficiaries) throws Exception {
        loggedIn(1);
        // The IMT flow opens the IMT screens, whose pages include the beneficiaries, the payment
        // and the history.
        Intent intent = new Intent(jobs.app, IMTFundTransferActivity.class).putExtra("flowIdentifier", "IMT");
        Activity imt = Robolectric.buildActivity(IMTFundTransferActivity.class, intent).setup().get();
        StartSupport.settle();
        // Exactly the count seeded; setUp clears the user model, so beneficiaries from an earlier
        // test can neither pass nor fail this.
        assertTrue("the IMT beneficiaries are loaded", StartSupport.await(() ->
                UserModel.getInstance().getImtBeneficiaries().size() == beneficiaries));
        return imt;
    }

    @Test
    public void imtBeneficiaryIsRegisteredWithTheEightDigitOtp() throws Exception {
        Bank bank = jobs.server.bank();
        // The bank holds none yet, so the list opens empty and the add button is used.
        Activity imt = imt(0);

        // The beneficiary page sits inside a pager, which find searches into.
        JobSupport.tap(find(imt, IMTBeneficiaryFragment.class).requireView(), R.id.addNewBeneficiaryBtn);
        View form = JobSupport.await(imt, IMTAddNewBeneFragment.class).requireView();
        JobSupport.type(form, R.id.et_bene_name, "Ravi Kumar");
        JobSupport.type(form, R.id.et_bene_mobile, "9123456780");
        JobSupport.type(form, R.id.et_address_one, "12 MG Road");
        JobSupport.type(form, R.id.et_address_two, "Pune");
        JobSupport.type(form, R.id.et_pincode, "411001");
        JobSupport.tap(form, R.id.btn_proceed);

        IMTConfirmationFragment confirm = JobSupport.await(imt, IMTConfirmationFragment.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);
        // After confirm, the PIN sheet is the latest dialog; its fields are found under
        // android.R.id.content.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the PIN sheet is shown", sheet);
        JobSupport.type(sheet.findViewById(android.R.id.content), R.id.pinET, TPIN);
        // personalDetailBT is pressed twice: first with the PIN, which makes the bank send the
        // OTP, then with the OTP.
        sheet.findViewById(R.id.personalDetailBT).performClick();
        String otp = awaitOtp();
        // The sheet's OTP field takes eight digits, so a shorter or longer OTP from the bank fails
        // here.
        assertEquals("the OTP has the length the IMT sheet takes", 8, otp.length());
        JobSupport.type(sheet.findViewById(android.R.id.content), R.id.otpET, otp);
        sheet.findViewById(R.id.personalDetailBT).performClick();

        List<TransferHandlers.ImtBeneficiary> registered = TransferHandlers.ledger(bank).imtBeneficiaries;
        assertTrue("the beneficiary reaches the bank", StartSupport.await(() -> registered.size() == 1));
        TransferHandlers.ImtBeneficiary beneficiary = registered.get(0);
        assertEquals(customer, beneficiary.customer);
        assertEquals("Ravi Kumar", beneficiary.name);
        assertEquals("9123456780", beneficiary.mobileNo);
        // The two address lines reach the bank joined by a comma and a space.
        assertEquals("12 MG Road, Pune", beneficiary.address);
        assertEquals("411001", beneficiary.pinCode);
        // The activity must show the success page once the bank has registered the beneficiary.
        assertTrue("the success page follows", StartSupport.await(() -> JobSupport.shown(imt) instanceof CommonSuccessFragment));
    }

    @Test
    public void imtPaymentDebitsTheAccountWithTheEightDigitOtp() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account from = customer.accounts.get(0);
        // Read before the payment, so only its debit is measured.
        BigDecimal before = from.balance;
        TransferHandlers.Ledger ledger = TransferHandlers.ledger(bank);
        // Registered straight in the ledger, so imt(1) waits for exactly this beneficiary.
        TransferHandlers.ImtBeneficiary beneficiary =
                ledger.registerImtBeneficiary(customer, "Ravi Kumar", "9123456780", "12 MG Road, Pune", "411001");
        Activity imt = imt(1);

        IMTPayFragment pay = find(imt, IMTPayFragment.class);
        View screen = pay.requireView();
        JobSupport.tap(screen, R.id.fromCard);
        pickInSheet(0);
        JobSupport.tap(screen, R.id.toCard);
        // The to card opens the beneficiary list; row 0 is the only one.
        IMTToAccountFragment to = JobSupport.await(imt, IMTToAccountFragment.class);
        tapRow(to.requireView().findViewById(R.id.rv_beneficiaries), 0, R.id.cl_main);
        JobSupport.type(screen, R.id.et_amount_bene, "2000");
        // The secret code is typed twice, once per field; its hash is what the payment must carry.
        JobSupport.type(screen, R.id.et_security_code_bene, "4826");
        JobSupport.type(screen, R.id.et_resecurity_code_bene, "4826");
        JobSupport.tap(screen, R.id.btnFundsProceed);

        ConfirmationFragment confirm = JobSupport.await(imt, ConfirmationFragment.class);
        // The whole activity's texts are polled until the confirmation names the beneficiary,
        // before confirm is tapped.
        assertTrue("the confirmation names the beneficiary", StartSupport.await(() -> JobSupport.texts(imt).contains("Ravi Kumar")));
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);
        AuthenticationBottomSheetFragment[] auth = new AuthenticationBottomSheetFragment[1];
        // This PIN sheet is a fragment found by its tag, not a plain dialog, and it must have a
        // view before anything is typed into it.
        assertTrue("the PIN sheet is shown", StartSupport.await(() -> (auth[0] = (AuthenticationBottomSheetFragment)
                ((FragmentActivity) imt).getSupportFragmentManager().findFragmentByTag("Authentication Dialog Fragment")) != null
                && auth[0].getView() != null));
        View sheet = auth[0].requireView();
        JobSupport.type(sheet, R.id.pinET, TPIN);
        JobSupport.tap(sheet, R.id.personalDetailBT);
        String otp = awaitOtp();
        assertEquals("the OTP has the length the PIN sheet takes", 8, otp.length());
        JobSupport.type(sheet, R.id.otpET, otp);
        JobSupport.tap(sheet, R.id.personalDetailBT);

        assertTrue("the payment reaches the bank", StartSupport.await(() -> ledger.imtPayments.size() == 1));
        TransferHandlers.ImtPayment payment = ledger.imtPayments.get(0);
        assertEquals(beneficiary, payment.beneficiary);
        assertEquals(0, new BigDecimal("2000").compareTo(payment.amount));
        // The bank keeps only MiddlewareCipher's hash of the secret code, so the same hash of 4826
        // is expected.
        assertEquals(MiddlewareCipher.hashPin("4826"), payment.secretCodeHash);
        // The source account ends 2000 lower than before.
        assertEquals(0, before.subtract(new BigDecimal("2000")).compareTo(from.balance));
    }

    @Test
    public void imtPaymentWithoutABeneficiaryIsRefusedBeforeTheConfirmation() throws Exception {
        TransferHandlers.ledger(jobs.server.bank())
                .registerImtBeneficiary(customer, "Ravi Kumar", "9123456780", "12 MG Road, Pune", "411001");
        Activity imt = imt(1);

        View screen = find(imt, IMTPayFragment.class).requireView();
        JobSupport.tap(screen, R.id.fromCard);
        pickInSheet(0);
        // The to card is never tapped, so no beneficiary is chosen.
        JobSupport.type(screen, R.id.et_amount_bene, "2000");
        JobSupport.type(screen, R.id.et_security_code_bene, "4826");
        JobSupport.type(screen, R.id.et_resecurity_code_bene, "4826");
        JobSupport.tap(screen, R.id.btnFundsProceed);

        // The screen must ask for a choice instead of going on.
        assertTrue("the beneficiary is asked for", StartSupport.await(() -> JobSupport.texts(imt).contains("Choose an account first")));
        // No confirmation may follow the refused proceed.
        assertFalse(JobSupport.shown(imt) instanceof ConfirmationFragment);
    }

    /** The fund transfer screens, logged in, with the customer's payees loaded. */
    private Activity fundTransfer(int payees) throws Exception {
        loggedIn(1);
        Intent intent = new Intent(jobs.app, FundTransferActivity.class).putExtra("flowIdentifier", "Accounts");
        Activity transfer = Robolectric.buildActivity(FundTransferActivity.class, intent).setup().get();
        StartSupport.settle();
        // Exactly the payees seeded through payee(), once loaded into the user model.
        assertTrue("the payees are loaded", StartSupport.await(() -> UserModel.getInstance().getBeneficiaries().size() == payees));
        return transfer;
    }

    /** An approved payee of the customer. */
    private Bank.Payee payee(String type, String name, String accountNo, String ifsc, String nickName) {
        Bank.Payee payee = new Bank.Payee(name, accountNo, ifsc, nickName);
        // INT is used for a payee within the bank and ACC for one at another bank.
        payee.type = type;
        // A marks the payee approved; the approval test sets P afterwards.
        payee.status = "A";
        // Ids count up from 10000001 by how many payees the customer already has: the first gets
        // 10000001, the second 10000002.
        payee.payeeId = String.valueOf(10000001 + customer.payees.size());
        // Added to the bank's list directly, so it must happen before fundTransfer loads the
        // payees.
        customer.payees.add(payee);
        return payee;
    }

    /** The payee at the position of the list the screen's "to" card opens, chosen. */
    private static void pickPayee(Activity activity, View screen, int position) throws InterruptedException {
        JobSupport.tap(screen, R.id.toCard);
        // The to card opens the payee list, which is waited for before its row is tapped.
        ToAccountFragment to = JobSupport.await(activity, ToAccountFragment.class);
        tapRow(to.requireView().findViewById(R.id.rv_beneficiaries), position, R.id.cl_main);
    }

    @Test
    public void withinBankTransferPaysThePayee() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account from = customer.accounts.get(0);
        // Another customer of the same bank, so the payee's account is within it.
        Bank.Customer other = bank.addCustomer(null, "9000011111");
        Bank.Account to = bank.openAccount(other, "SBA", "Savings Account", "Savings", bank.openingDeposit);
        payee("INT", "Meera Iyer", to.number, Bank.IFSC, "Meera");
        BigDecimal fromBefore = from.balance;
        BigDecimal toBefore = to.balance;
        Activity transfer = fundTransfer(1);

        View screen = find(transfer, WithinLVBFTFragment.class).requireView();
        JobSupport.tap(screen, R.id.fromCard);
        pickInSheet(0);
        pickPayee(transfer, screen, 0);
        JobSupport.type(screen, R.id.etAmount, "700");
        JobSupport.type(screen, R.id.et_mtpin, TPIN);
        JobSupport.tap(screen, R.id.btnFundsProceed);
        JobSupport.tap(JobSupport.await(transfer, ConfirmationFragment.class).requireView(), R.id.confirmBTN);

        TransferHandlers.Ledger ledger = TransferHandlers.ledger(bank);
        assertTrue("the transfer reaches the bank", StartSupport.await(() -> ledger.transfers.size() == 1));
        // The bank records a within-bank transfer under the mode INTRA.
        assertEquals("INTRA", ledger.transfers.get(0).mode);
        assertEquals(to.number, ledger.transfers.get(0).to);
        assertEquals(0, fromBefore.subtract(new BigDecimal("700")).compareTo(from.balance));
        assertEquals(0, toBefore.add(new BigDecimal("700")).compareTo(to.balance));
    }

    /** A transfer to a payee at another bank in the mode of the radio button; the mode the bank records. */
    private void otherBankTransfer(int modeButton, String mode) throws Exception {
        // A purpose of 0 means the remarks sheet is never opened.
        otherBankTransfer(modeButton, mode, 0);
    }

    /** As above, with the purpose of the radio button (0: none) picked in the remarks sheet. */
    private void otherBankTransfer(int modeButton, String mode, int purposeButton) throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account from = customer.accounts.get(0);
        TransferHandlers.Ledger ledger = TransferHandlers.ledger(bank);
        // An account at another bank that the ledger knows; its received total is checked at the
        // end.
        TransferHandlers.OtherBankAccount to = ledger.openOtherBankAccount("HDFC0001234", "50100012345678", "Meera Iyer");
        payee("ACC", "Meera Iyer", to.accountNo, to.ifsc, "Meera");
        BigDecimal before = from.balance;
        Activity transfer = fundTransfer(1);

        View screen = find(transfer, OtherBankFTFragment.class).requireView();
        JobSupport.tap(screen, R.id.fromCard);
        pickInSheet(0);
        pickPayee(transfer, screen, 0);
        ((RadioButton) screen.findViewById(modeButton)).performClick();
        JobSupport.type(screen, R.id.etAmount, "1200");
        JobSupport.type(screen, R.id.et_mtpin, TPIN);
        // Only with a purpose: the remarks card opens a sheet where the purpose's radio button and
        // then OK are tapped.
        if (purposeButton != 0) {
            JobSupport.tap(screen, R.id.cl_remark);
            JobSupport.tapInSheet(purposeButton);
            JobSupport.tapInSheet(R.id.btnOk);
        }
        JobSupport.tap(screen, R.id.btnFundsProceed);
        // The bank's name for the account is shown; yes goes on to the transfer.
        assertTrue("the beneficiary's name is shown", StartSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes) != null));
        Dialog name = ShadowDialog.getLatestDialog();
        name.findViewById(R.id.btn_yes).performClick();

        assertTrue("the transfer reaches the bank", StartSupport.await(() -> ledger.transfers.size() == 1));
        assertEquals(mode, ledger.transfers.get(0).mode);
        // The other bank's account received exactly 1200.
        assertEquals(0, new BigDecimal("1200").compareTo(to.received));
        assertEquals(0, before.subtract(new BigDecimal("1200")).compareTo(from.balance));
    }

    @Test
    public void neftTransferReachesTheOtherBank() throws Exception {
        otherBankTransfer(R.id.rb_neft, "NEFT");
    }

    @Test
    public void impsTransferReachesTheOtherBank() throws Exception {
        // The bank records an IMPS transfer to an account under the mode P2A.
        otherBankTransfer(R.id.rb_imps, "P2A");
    }

    @Test
    public void neftTransferCarriesThePickedPurpose() throws Exception {
        otherBankTransfer(R.id.rb_neft, "NEFT", R.id.rb_groceries);
        List<Bank.Transaction> posted = customer.accounts.get(0).transactions;
        // The last transaction posted on the source account is the transfer; its narration must
        // end with the purpose's text.
        String narration = posted.get(posted.size() - 1).narration;
        assertTrue("the bank records the purpose: " + narration, narration.endsWith("Groceries"));
    }

    @Test
    public void standingInstructionIsListedAndDeleted() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account from = customer.accounts.get(0);
        Bank.Account to = bank.openAccount(customer, "SBA", "Savings Account", "Savings", bank.openingDeposit);
        // The JSON the ledger keeps for a within-bank instruction, in the form the list shows it;
        // dates are written ddMMyyyy.
        JsonObject details = new JsonObject();
        details.addProperty("debitAccountNo", from.number);
        details.addProperty("accountNumber", to.number);
        details.addProperty("toFrom", customer.name());
        details.addProperty("amount", "1500.00");
        details.addProperty("currency", "INR");
        details.addProperty("freq", "M");
        details.addProperty("frequencyCode", "M");
        details.addProperty("date", "01012027");
        details.addProperty("startnext", "01012027");
        details.addProperty("siEndDate", "01122027");
        details.addProperty("remark", "Rent");
        details.addProperty("status", "Active");
        details.addProperty("standingOrderType", "Intra Bank");
        TransferHandlers.Ledger ledger = TransferHandlers.ledger(bank);
        // Registered directly in the ledger, so the screens only list and delete it.
        ledger.registerInstruction(customer, false, details);
        // Two accounts, because the instruction's credit account was opened above.
        loggedIn(2);

        Activity instructions = Robolectric.buildActivity(StandingInstructionActivity.class,
                new Intent(jobs.app, StandingInstructionActivity.class)).setup().get();
        StartSupport.settle();
        View screen = find(instructions, SIIntraBankFragment.class).requireView();
        // The list appears only once a from account is chosen; row 0 is the debit account the
        // instruction names.
        JobSupport.tap(screen, R.id.fromCard);
        pickInSheet(0);
        RecyclerView listed = screen.findViewById(R.id.rv_intra_SI);
        // Polls until the adapter exists and lists the one instruction.
        assertTrue("the instruction is listed", StartSupport.await(() -> listed.getAdapter() != null && listed.getAdapter().getItemCount() == 1));
        // Tapping the row's llmain opens the delete page.
        tapRow(listed, 0, R.id.llmain);

        View delete = find(instructions, DeleteSIFragment.class).requireView();
        JobSupport.tap(delete, R.id.delete_btn);
        // The delete button opens a sheet that takes the TPIN and then yes.
        Dialog sheet = ShadowDialog.getLatestDialog();
        JobSupport.type(sheet.findViewById(android.R.id.content), R.id.et_mtpin, TPIN);
        sheet.findViewById(R.id.btn_yes).performClick();

        // The bank's list must become empty.
        assertTrue("the instruction is deleted at the bank", StartSupport.await(ledger.standingInstructions::isEmpty));
    }

    @Test
    public void cardlessCashRequestIsCancelled() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account account = customer.accounts.get(0);
        BigDecimal before = account.balance;
        // Books a request of 1000 straight in the ledger; its status and the account's balance are
        // checked after the cancel.
        TransferHandlers.CashRequest request = TransferHandlers.ledger(bank)
                .holdCash(bank, account, new BigDecimal("1000"), JobSupport.MOBILE, "Self");
        loggedIn(1);

        Intent intent = new Intent(jobs.app, CardServicesActivity.class).putExtra("flowIdentifier", "CARDLESS_CASH");
        Activity cards = Robolectric.buildActivity(CardServicesActivity.class, intent).setup().get();
        StartSupport.settle();
        ViewPager pages = JobSupport.shown(cards).requireView().findViewById(R.id.viewpager);
        // Page 1 of the card services pager is the history.
        pages.setCurrentItem(1);
        StartSupport.settle();
        RecyclerView history = find(cards, ValvaRioHistoryFragment.class).requireView().findViewById(R.id.rv_cardless_history);
        assertTrue("the request is listed", StartSupport.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1));
        // The row's cancel text is tapped, which brings up a confirmation.
        tapRow(history, 0, R.id.tv_status_cancel_Val);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        // The request's status at the bank must turn to Cancelled.
        assertTrue("the request is cancelled at the bank", StartSupport.await(() -> "Cancelled".equals(request.status)));
        // The balance must end equal to the one read before the request was booked.
        assertEquals("the held amount is back", 0, before.compareTo(account.balance));
    }

    /** The within-bank payees of the manage-payee screen that the transfer screen's link opens. */
    private JnkFragment managePayees(Activity transfer) throws InterruptedException {
        // The link on the within-bank page starts the manage-payee activity.
        JobSupport.tap(find(transfer, WithinLVBFTFragment.class).requireView(), R.id.tvManageBeneficiary);
        // follow creates and shows the activity the transfer screen started, or gives null if it
        // started none.
        Activity manage = StartSupport.follow(transfer);
        assertNotNull("the manage-payee screen opens", manage);
        return find(manage, JnkFragment.class);
    }

    @Test
    public void withinBankPayeeIsAdded() throws Exception {
        Bank bank = jobs.server.bank();
        // An account of another customer of the same bank, so the new payee is within it.
        Bank.Account account = bank.openAccount(bank.addCustomer(null, "9000022222"), "SBA", "Savings Account", "Savings",
                bank.openingDeposit);
        // No payees yet, so the list opens empty.
        JnkFragment payees = managePayees(fundTransfer(0));

        JobSupport.tap(payees.requireView(), R.id.addNewBeneficiaryBtn);
        View form = find(payees.requireActivity(), AddNewPayeeFragment.class).requireView();
        // The account number goes into both fields, the second confirming the first.
        JobSupport.type(form, R.id.et_acctNo, account.number);
        JobSupport.type(form, R.id.et_acctNo1, account.number);
        JobSupport.type(form, R.id.et_beneName, "Kiran Shah");
        JobSupport.type(form, R.id.et_nickName, "Kiran");
        JobSupport.type(form, R.id.et_bene_mob, "9000022222");
        JobSupport.tap(form, R.id.procedBtn);

        // The bank adds the new payee to the customer's own list.
        assertTrue("the payee reaches the bank", StartSupport.await(() -> customer.payees.size() == 1));
        Bank.Payee added = customer.payees.get(0);
        assertEquals("INT", added.type);
        assertEquals(account.number, added.accountNo);
        assertEquals("Kiran", added.nickName);
        // A payee added through the app starts as P, not A.
        assertEquals("a new payee waits for approval", "P", added.status);
    }

    @Test
    public void payeeIsDeletedWithTheTransactionPin() throws Exception {
        Bank.Account to = jobs.server.bank().openAccount(jobs.server.bank().addCustomer(null, "9000033333"),
                "SBA", "Savings Account", "Savings", jobs.server.bank().openingDeposit);
        payee("INT", "Kiran Shah", to.number, Bank.IFSC, "Kiran");
        JnkFragment payees = managePayees(fundTransfer(1));

        RecyclerView list = payees.requireView().findViewById(R.id.rvBeneficiary);
        assertTrue("the payee is listed", StartSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        tapRow(list, 0, R.id.img_delete);
        // Yes on the delete confirmation opens the PIN sheet, which settle lets appear.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        StartSupport.settle();
        Dialog pin = ShadowDialog.getLatestDialog();
        JobSupport.type(pin.findViewById(android.R.id.content), R.id.pinET, TPIN);
        pin.findViewById(R.id.personalDetailBT).performClick();

        // The customer's payee list at the bank must become empty.
        assertTrue("the payee is deleted at the bank", StartSupport.await(customer.payees::isEmpty));
    }

    @Test
    public void payeeIsDeletedWithTheTransactionPinAfterAnEarlierSheetHadTheInternetBankingPin() throws Exception {
        Bank.Account to = jobs.server.bank().openAccount(jobs.server.bank().addCustomer(null, "9000033333"),
                "SBA", "Savings Account", "Savings", jobs.server.bank().openingDeposit);
        payee("INT", "Kiran Shah", to.number, Bank.IFSC, "Kiran");
        JnkFragment payees = managePayees(fundTransfer(1));

        RecyclerView list = payees.requireView().findViewById(R.id.rvBeneficiary);
        assertTrue("the payee is listed", StartSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // A first attempt: the internet banking PIN picked, then the sheet closed.
        tapRow(list, 0, R.id.img_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        StartSupport.settle();
        Dialog first = ShadowDialog.getLatestDialog();
        // ibPinCB switches the sheet to the internet banking PIN before it is closed unused.
        first.findViewById(R.id.ibPinCB).performClick();
        first.findViewById(R.id.cancelLL).performClick();
        StartSupport.settle();
        // The second sheet opens on the TPIN, which the user enters.
        tapRow(list, 0, R.id.img_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        StartSupport.settle();
        Dialog pin = ShadowDialog.getLatestDialog();
        JobSupport.type(pin.findViewById(android.R.id.content), R.id.pinET, TPIN);
        pin.findViewById(R.id.personalDetailBT).performClick();

        // Only the TPIN entered in the second sheet may delete the payee.
        assertTrue("the payee is deleted at the bank", StartSupport.await(customer.payees::isEmpty));
    }

    @Test
    public void payeeDeletedWhileSearchingStaysGoneWhenTheSearchIsCleared() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account kiran = bank.openAccount(bank.addCustomer(null, "9000033333"), "SBA", "Savings Account", "Savings", bank.openingDeposit);
        Bank.Account meera = bank.openAccount(bank.addCustomer(null, "9000044444"), "SBA", "Savings Account", "Savings", bank.openingDeposit);
        payee("INT", "Kiran Shah", kiran.number, Bank.IFSC, "Kiran");
        payee("INT", "Meera Iyer", meera.number, Bank.IFSC, "Meera");
        JnkFragment payees = managePayees(fundTransfer(2));

        View screen = payees.requireView();
        RecyclerView list = screen.findViewById(R.id.rvBeneficiary);
        assertTrue("both payees are listed", StartSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Typing into the search filters the list down to the matching payee.
        JobSupport.type(screen, R.id.et_search, "Kiran");
        assertTrue("the search finds one", StartSupport.await(() -> list.getAdapter().getItemCount() == 1));
        tapRow(list, 0, R.id.img_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        StartSupport.settle();
        Dialog pin = ShadowDialog.getLatestDialog();
        JobSupport.type(pin.findViewById(android.R.id.content), R.id.pinET, TPIN);
        pin.findViewById(R.id.personalDetailBT).performClick();
        // One payee is left at the bank, the one the search hid.
        assertTrue("the payee is deleted at the bank", StartSupport.await(() -> customer.payees.size() == 1));
        // The filtered list must drop the deleted payee.
        assertTrue("the search lists none", StartSupport.await(() -> list.getAdapter().getItemCount() == 0));

        // Clearing the search brings back the unfiltered list.
        JobSupport.type(screen, R.id.et_search, "");
        StartSupport.settle();
        // Exactly one row: the deleted payee must not come back once the filter is cleared.
        assertEquals("only the other payee is listed", 1, list.getAdapter().getItemCount());
    }

    @Test
    public void pendingPayeeIsApprovedWithTheTransactionPin() throws Exception {
        Bank.Account to = jobs.server.bank().openAccount(jobs.server.bank().addCustomer(null, "9000044444"),
                "SBA", "Savings Account", "Savings", jobs.server.bank().openingDeposit);
        Bank.Payee pending = payee("INT", "Kiran Shah", to.number, Bank.IFSC, "Kiran");
        // Pending, so the row offers approval.
        pending.status = "P";
        JnkFragment payees = managePayees(fundTransfer(1));

        RecyclerView list = payees.requireView().findViewById(R.id.rvBeneficiary);
        assertTrue("the payee is listed", StartSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // tvApprove on the row opens the approval page.
        tapRow(list, 0, R.id.tvApprove);
        View approve = find(payees.requireActivity(), ApproveBeneFragment.class).requireView();
        JobSupport.type(approve, R.id.et_tpin, TPIN);
        JobSupport.tap(approve, R.id.btnSubmit);

        // The same payee object at the bank must turn to A.
        assertTrue("the payee is approved at the bank", StartSupport.await(() -> "A".equals(pending.status)));
    }

    /**
     * The manage-MMID screen that the Manage MMID link of the first account's details opens; its
     * SMS go out from the default SIM (-111, the app's value for it), and its SMS helper is made
     * for this activity, as in a new process.
     */
    private Activity manageMmid() throws Exception {
        loggedIn(1);
        UserInfoData.getInstance().saveValue(Constants.Companion.getSubscriptionInfoIdOne(), "-111");
        // Sets SingletonHolder's private instance field to null on MMIDSMSHelper.Companion, so the
        // next request for the helper makes a new one.
        java.lang.reflect.Field instance = SingletonHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(MMIDSMSHelper.Companion, null);
        Bank.Account account = customer.accounts.get(0);
        // The extras AccountInfoActivityR reads, taken from the first account, with its first page
        // and tab.
        Intent open = new Intent(jobs.app, AccountInfoActivityR.class).putExtra("accountType", account.type)
                .putExtra("accTypeCode", account.typeCode).putExtra("accSubType", account.subType)
                .putExtra("pagerPosition", 0).putExtra("tabPosition", 0);
        Activity info = Robolectric.buildActivity(AccountInfoActivityR.class, open).setup().get();
        StartSupport.settle();
        // The details page's Manage MMID link starts the manage-MMID activity.
        JobSupport.tap(find(info, AccountDetailsFragment.class).requireView(), R.id.tv_manageMMID);
        Activity manage = StartSupport.follow(info);
        assertTrue("the account details open the manage-MMID screen", manage instanceof ManageMMIDActivity);
        StartSupport.settle();
        return manage;
    }

    /** The MMID option at the position of the manage-MMID list: its first account chosen, proceeded and confirmed; the SMS it sends reaches the bank. */
    private <T extends Fragment> void mmidBySms(Activity manage, int option, Class<T> form) throws InterruptedException {
        // The options are rows of rvSettings: 0 creates, 1 cancels and 2 enquires, as the tests
        // use them.
        tapRow(JobSupport.shown(manage).requireView().findViewById(R.id.rvSettings), option, R.id.row);
        View screen = find(manage, form).requireView();
        // Position 1 of the dropdown, after the prompt, is the first account.
        pick(screen.findViewById(R.id.spn_accounts), 1);
        JobSupport.tap(screen, R.id.btnProceed);
        // Yes on the confirmation sends the SMS; settle lets it go out before it is handed to the
        // bank.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        StartSupport.settle();
        jobs.deliverSentSms();
    }

    @Test
    public void mmidIsCreatedAndTheEnquiryGivesItBack() throws Exception {
        Bank.Account account = customer.accounts.get(0);
        TransferHandlers.Ledger ledger = TransferHandlers.ledger(jobs.server.bank());
        Activity manage = manageMmid();

        // Option 0 creates an MMID with an account.
        mmidBySms(manage, 0, CreateWithAccountFragment.class);
        assertEquals("the bank issues an MMID for the account", 1, ledger.mmids.size());
        // The only key in the ledger's MMID map, mapped to the account it was issued for.
        String mmid = ledger.mmids.keySet().iterator().next();
        assertEquals(account, ledger.mmids.get(mmid));

        // Back returns from the form to the option list.
        manage.onBackPressed();
        StartSupport.settle();
        // Option 2 is the enquiry, answered by an SMS to the customer.
        mmidBySms(manage, 2, MMIDEnquiryFragment.class);
        // The bank's answer must quote the MMID issued above.
        assertTrue("the enquiry answers with the account's MMID", jobs.lastSmsToCustomer().contains(mmid));
        assertEquals("the enquiry issues no other", 1, ledger.mmids.size());
    }

    @Test
    public void mmidWithoutAnAccountIsAskedForBySms() throws Exception {
        Activity manage = manageMmid();
        tapRow(JobSupport.shown(manage).requireView().findViewById(R.id.rvSettings), 0, R.id.row);
        // Tab 1 of the create page is the form without an account.
        ViewPager tabs = find(manage, CreateMMIDFragment.class).requireView().findViewById(R.id.viewpager);
        tabs.setCurrentItem(1);
        StartSupport.settle();
        JobSupport.tap(find(manage, CreateWithOutAccountFragment.class).requireView(), R.id.btnProceed);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        StartSupport.settle();

        // The last SMS the phone sent; its text must be just MMID.
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertNotNull("the phone sends the MMID SMS", sms);
        assertEquals("MMID", sms.getText());
    }

    @Test
    public void mmidSmsShowsItsProgressOnTheManageMmidScreenOpenedAgain() throws Exception {
        Activity first = manageMmid();
        mmidBySms(first, 0, CreateWithAccountFragment.class);
        // The first screen is finished and destroyed, then a new one is built from its intent.
        first.finish();
        JobSupport.destroyFinished(first);
        Activity manage = Robolectric.buildActivity(ManageMMIDActivity.class, first.getIntent()).setup().get();
        StartSupport.settle();

        mmidBySms(manage, 2, MMIDEnquiryFragment.class);

        // The latest dialog must be showing the progress text while the SMS goes out.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue("the screen opened again shows the SMS being sent", progress != null && progress.isShowing()
                && StartSupport.texts(progress.getWindow().getDecorView()).contains("Please wait..."));
    }

    @Test
    public void mmidIsCancelled() throws Exception {
        TransferHandlers.Ledger ledger = TransferHandlers.ledger(jobs.server.bank());
        // An MMID already issued for the first account, so there is one to cancel.
        ledger.mmids.put("9014321", customer.accounts.get(0));
        Activity manage = manageMmid();

        // Option 1 cancels an MMID with an account.
        mmidBySms(manage, 1, CancelWithAccountFragment.class);

        assertTrue("the MMID is cancelled at the bank", ledger.mmids.isEmpty());
    }

    @Test
    public void payeeIsEdited() throws Exception {
        Bank.Account to = jobs.server.bank().openAccount(jobs.server.bank().addCustomer(null, "9000055555"),
                "SBA", "Savings Account", "Savings", jobs.server.bank().openingDeposit);
        // A mobile number is set, so the edit changes it from a known value.
        payee("INT", "Kiran Shah", to.number, Bank.IFSC, "Kiran").mobileNo = "9000055555";
        JnkFragment payees = managePayees(fundTransfer(1));
        Activity manage = payees.requireActivity();

        RecyclerView list = payees.requireView().findViewById(R.id.rvBeneficiary);
        assertTrue("the payee is listed", StartSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // frontLayoutPayee on the row opens the payee's details page.
        tapRow(list, 0, R.id.frontLayoutPayee);
        JobSupport.tap(find(manage, FragmentPayeeDetails.class).requireView(), R.id.edit_btn);
        View form = find(manage, EditBeneficiaryDetailsFragment.class).requireView();
        // The name is retyped unchanged; only the mobile number differs.
        JobSupport.type(form, R.id.et_bene_name, "Kiran Shah");
        JobSupport.type(form, R.id.et_bene_mob, "9000066666");
        JobSupport.tap(form, R.id.btnProceed);
        JobSupport.tap(find(manage, ConfirmationFragment.class).requireView(), R.id.confirmBTN);

        // The bank must hold the new number on the same payee.
        assertTrue("the new mobile number reaches the bank", StartSupport.await(() -> "9000066666".equals(customer.payees.get(0).mobileNo)));
        assertEquals("the same account stays approved", "A", customer.payees.get(0).status);
        assertEquals(to.number, customer.payees.get(0).accountNo);
    }

    /** An IMT payment of 2,000 to Ravi Kumar, sent before the IMT page is opened. */
    private TransferHandlers.ImtPayment imtPayment() {
        Bank bank = jobs.server.bank();
        TransferHandlers.Ledger ledger = TransferHandlers.ledger(bank);
        TransferHandlers.ImtBeneficiary beneficiary =
                ledger.registerImtBeneficiary(customer, "Ravi Kumar", "9123456780", "12 MG Road, Pune", "411001");
        // A payment of 2000 with secret code 4826, booked straight in the ledger.
        return ledger.sendImt(bank, customer.accounts.get(0), beneficiary, new BigDecimal("2000"), "4826");
    }

    /** The IMT page's history tab, once it lists the one payment: its row. */
    private static View imtHistoryRow(Activity imt) throws InterruptedException {
        ViewPager pages = JobSupport.shown(imt).requireView().findViewById(R.id.viewpager);
        // Page 2 of the IMT pager is the history.
        pages.setCurrentItem(2);
        StartSupport.settle();
        RecyclerView history = find(imt, IMTHistoryFragment.class).requireView().findViewById(R.id.rv_history);
        assertTrue("the payment is listed", StartSupport.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1));
        // The view of row 0, taken once the list holds the one payment.
        return JobSupport.row(history, 0);
    }

    @Test
    public void imtHistoryListsThePayment() throws Exception {
        TransferHandlers.ImtPayment payment = imtPayment();
        View row = imtHistoryRow(imt(1));
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The row's transaction id text must contain the payment's id.
        assertTrue(((TextView) row.findViewById(R.id.tv_txn_id)).getText().toString().contains(payment.txnId));
        // A payment booked this way shows as Pending.
        assertEquals("Pending", ((TextView) row.findViewById(R.id.tv_txn_status)).getText().toString());
    }

    @Test
    public void imtHistoryRowOpensTheDetailsPageAndItsDisputeSheets() throws Exception {
        imtPayment();
        Activity imt = imt(1);
        // Tapping the row opens the details page.
        imtHistoryRow(imt).performClick();
        IMTHistoryDetailsFragment details = JobSupport.await(imt, IMTHistoryDetailsFragment.class);
        // The first commit's page shows its fixed rows, not the payment's.
        RecyclerView rows = details.requireView().findViewById(R.id.rv_history_details);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("Test User", ((TextView) JobSupport.row(rows, 3).findViewById(R.id.tv_val)).getText().toString());
        // Raise dispute: the dispute sheet, whose apply opens the PIN sheet; a PIN of four digits only closes it.
        JobSupport.tap(details.requireView(), R.id.btn_raise_dispute);
        // Apply on the dispute sheet opens the PIN sheet.
        JobSupport.tapInSheet(R.id.applyBTN);
        Dialog pin = ShadowDialog.getLatestDialog();
        // The PIN sheet's views are found through its window's decor view.
        JobSupport.type(pin.getWindow().getDecorView(), R.id.pinET, TPIN);
        JobSupport.tap(pin.getWindow().getDecorView(), R.id.personalDetailBT);
        // After the PIN, the sheet must no longer be showing.
        assertTrue("the PIN sheet closes", !pin.isShowing());
    }

    @Test
    public void standingInstructionToAnotherBankIsCreated() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account from = customer.accounts.get(0);
        TransferHandlers.Ledger ledger = TransferHandlers.ledger(bank);
        // An account at another bank, with an approved ACC payee for it, so the credit dropdown
        // has one entry.
        TransferHandlers.OtherBankAccount to = ledger.openOtherBankAccount("HDFC0001234", "50100012345678", "Meera Iyer");
        payee("ACC", "Meera Iyer", to.accountNo, to.ifsc, "Meera");
        loggedIn(1);

        Bundle account = new Bundle();
        account.putParcelable("AccountModel", UserModel.getInstance().getAccounts().get(0));
        Intent intent = new Intent(jobs.app, StandingInstructionInnerActivity.class)
                .putExtra("Flow_Redirect", "Other Bank").putExtra("Bundle", account);
        // The activity is kept as a FragmentActivity for the container lookups below.
        FragmentActivity inner = (FragmentActivity) Robolectric.buildActivity(StandingInstructionInnerActivity.class, intent).setup().get();
        StartSupport.settle();
        View screen = ((AddOtherBankSIFragment) inner.getSupportFragmentManager().findFragmentById(R.id.accountsInnerContainer)).requireView();

        // Position 0 of each dropdown is its prompt: 1 is the payee, the deposit type; 3 is monthly.
        AutoCompleteTextView payees = screen.findViewById(R.id.spn_credit_acct);
        // Two entries: the prompt and the one payee.
        assertTrue("the payees are loaded", StartSupport.await(() -> payees.getAdapter() != null && payees.getAdapter().getCount() == 2));
        pick(payees, 1);
        TextView payeeInfo = screen.findViewById(R.id.tv_acc_info);
        // Waits until the payee's details show its IFSC, so they are loaded before the form goes
        // on.
        assertTrue("the payee's details are loaded", StartSupport.await(() -> payeeInfo.getText().toString().contains(to.ifsc)));
        pick(screen.findViewById(R.id.spn_bene_type), 1);
        pick(screen.findViewById(R.id.spn_payment_frequency), 3);
        pickDate(screen, R.id.et_start_si_date, 1);
        pickDate(screen, R.id.et_end_si_date, 90);
        JobSupport.type(screen, R.id.et_amount, "2500");
        JobSupport.type(screen, R.id.et_remarks, "Rent");
        JobSupport.type(screen, R.id.et_mtpin, TPIN);
        JobSupport.tap(screen, R.id.btn_yes);
        Object[] confirm = new Object[1];
        assertTrue("the confirmation is shown", StartSupport.await(() -> (confirm[0] = inner
                .getSupportFragmentManager().findFragmentById(R.id.accountsInnerContainer)) instanceof ConfirmationFragment));
        JobSupport.tap(((ConfirmationFragment) confirm[0]).requireView(), R.id.confirmBTN);

        List<TransferHandlers.StandingInstruction> instructions = ledger.standingInstructions;
        assertTrue("the instruction reaches the bank", StartSupport.await(() -> instructions.size() == 1));
        JsonObject created = instructions.get(0).details;
        // The ledger marks this instruction as going to another bank.
        assertTrue(instructions.get(0).otherBank);
        // Other-bank instructions use their own field names: remitAcct, benfAccNo and benfIFSC.
        assertEquals(from.number, created.get("remitAcct").getAsString());
        assertEquals(to.accountNo, created.get("benfAccNo").getAsString());
        assertEquals(to.ifsc, created.get("benfIFSC").getAsString());
        // Dropdown position 3, monthly, reaches the bank as M.
        assertEquals("M", created.get("frequency").getAsString());
        assertEquals(0, new BigDecimal("2500").compareTo(created.get("amount").getAsBigDecimal()));
        // Tomorrow, as pickDate set the start field, in the ddMMyyyy form the bank receives.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new java.text.SimpleDateFormat("ddMMyyyy").format(start.getTime()), created.get("siStartDate").getAsString());
    }
}
