package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysara.mahaplus.cardservices.CardServicesActivity;
import com.sysara.mahaplus.cardlesscash.fragments.RequestCashFragment;
import com.sysara.mahaplus.common.model.UserModel;
import com.sysara.mahaplus.fundTransfer.FundTransferActivity;
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment;
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment;
import com.sysara.mahaplus.registration.fragment.LoginFragment;
import com.sysara.mahaplus.standingInstruction.StandingInstructionInnerActivity;
import com.sysara.mahaplus.standingInstruction.fragment.AddIntraSIFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import stubs.middleware.Bank;
import stubs.middleware.TransferHandlers;

/** Fund transfer between the customer's own accounts, a standing instruction between them, and a cardless cash request. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    private static final String TPIN = "2468";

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

    /** Logged in by MPIN; the dashboard the login leads to has loaded the customer's accounts. */
    private void loggedIn(int accounts) throws Exception {
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        JobSupport.type(fragment.requireView(), R.id.mpinET, JobSupport.MPIN);
        Intent[] next = new Intent[1];
        assertTrue("the login leads to the dashboard", StartSupport.await(() -> {
            next[0] = shadowOf(login).peekNextStartedActivity();
            return next[0] != null && next[0].getComponent().getClassName().endsWith("DashBoardNavigationActivity");
        }));
        StartSupport.follow(login);
        assertTrue("the accounts are loaded", StartSupport.await(() -> UserModel.getInstance() != null
                && UserModel.getInstance().getAccounts() != null && UserModel.getInstance().getAccounts().size() >= accounts));
    }

    /** The sheet on screen: the row at the position of its list tapped, then its apply button. */
    private static void pickInSheet(int position) throws InterruptedException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("an account sheet is shown", sheet);
        RecyclerView list = sheet.findViewById(R.id.selfTransferRV);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_main).performClick();
        StartSupport.settle();
        sheet.findViewById(R.id.applyBTN).performClick();
        StartSupport.settle();
    }

    @Test
    public void ownAccountTransferMovesTheMoney() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account from = customer.accounts.get(0);
        Bank.Account to = bank.openAccount(customer, "SBA", "Savings Account", "Savings", bank.openingDeposit);
        BigDecimal fromBefore = from.balance;
        BigDecimal toBefore = to.balance;
        loggedIn(2);

        Intent intent = new Intent(jobs.app, FundTransferActivity.class).putExtra("flowIdentifier", "Accounts");
        Activity transfer = Robolectric.buildActivity(FundTransferActivity.class, intent).setup().get();
        StartSupport.settle();
        SelfFTFragment self = (SelfFTFragment) JobSupport.shown(transfer).getChildFragmentManager().getFragments().get(0);
        View screen = self.requireView();

        JobSupport.tap(screen, R.id.fromCard);
        pickInSheet(0);
        JobSupport.tap(screen, R.id.toCard);
        pickInSheet(1);
        JobSupport.type(screen, R.id.etAmount, "500");
        JobSupport.type(screen, R.id.et_mtpin, TPIN);
        JobSupport.tap(screen, R.id.btnFundsProceed);

        ConfirmationFragment confirm = JobSupport.await(transfer, ConfirmationFragment.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);

        TransferHandlers.Ledger ledger = TransferHandlers.ledger(bank);
        assertTrue("the transfer reaches the bank", StartSupport.await(() -> ledger.transfers.size() == 1));
        TransferHandlers.Transfer done = ledger.transfers.get(0);
        assertEquals(from.number, done.from);
        assertEquals(to.number, done.to);
        assertEquals(0, new BigDecimal("500").compareTo(done.amount));
        assertEquals(0, fromBefore.subtract(new BigDecimal("500")).compareTo(from.balance));
        assertEquals(0, toBefore.add(new BigDecimal("500")).compareTo(to.balance));
    }

    /** The date picker that the tap on the field opened, set to the day from today and confirmed. */
    private static void pickDate(View screen, int field, int daysAhead) throws InterruptedException {
        JobSupport.tap(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.settle();
    }

    @Test
    public void standingInstructionBetweenOwnAccountsIsCreated() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account from = customer.accounts.get(0);
        Bank.Account to = bank.openAccount(customer, "SBA", "Savings Account", "Savings", bank.openingDeposit);
        loggedIn(2);

        Bundle account = new Bundle();
        account.putParcelable("AccountModel", UserModel.getInstance().getAccounts().get(0));
        Intent intent = new Intent(jobs.app, StandingInstructionInnerActivity.class)
                .putExtra("Flow_Redirect", "Intra Bank").putExtra("Bundle", account);
        Activity inner = Robolectric.buildActivity(StandingInstructionInnerActivity.class, intent).setup().get();
        StartSupport.settle();
        AddIntraSIFragment form = (AddIntraSIFragment) ((androidx.fragment.app.FragmentActivity) inner)
                .getSupportFragmentManager().findFragmentById(R.id.accountsInnerContainer);
        View screen = form.requireView();

        // Position 0 of both dropdowns is their prompt: 1 is the other own account, 2 a frequency.
        AutoCompleteTextView credit = screen.findViewById(R.id.spn_credit_acct);
        credit.getOnItemClickListener().onItemClick(null, credit, 1, 1);
        AutoCompleteTextView frequency = screen.findViewById(R.id.spn_payment_frequency);
        frequency.getOnItemClickListener().onItemClick(null, frequency, 2, 2);
        pickDate(screen, R.id.et_start_si_date, 1);
        pickDate(screen, R.id.et_end_si_date, 90);
        JobSupport.type(screen, R.id.et_amount, "1500");
        JobSupport.type(screen, R.id.et_remarks, "Rent");
        JobSupport.type(screen, R.id.et_mtpin, TPIN);
        JobSupport.tap(screen, R.id.btn_yes);

        Object[] confirm = new Object[1];
        assertTrue("the confirmation is shown", StartSupport.await(() -> (confirm[0] = ((androidx.fragment.app.FragmentActivity) inner)
                .getSupportFragmentManager().findFragmentById(R.id.accountsInnerContainer)) instanceof ConfirmationFragment));
        JobSupport.tap(((ConfirmationFragment) confirm[0]).requireView(), R.id.confirmBTN);

        List<TransferHandlers.StandingInstruction> instructions = TransferHandlers.ledger(bank).standingInstructions;
        assertTrue("the instruction reaches the bank", StartSupport.await(() -> instructions.size() == 1));
        TransferHandlers.StandingInstruction created = instructions.get(0);
        assertEquals(customer, created.customer);
        assertEquals(from.number, created.details.get("debitAccountNo").getAsString());
        assertEquals(to.number, created.details.get("accountNumber").getAsString());
        assertEquals(0, new BigDecimal("1500").compareTo(created.details.get("amount").getAsBigDecimal()));
    }

    @Test
    public void cardlessCashRequestIsRegistered() throws Exception {
        Bank bank = jobs.server.bank();
        Bank.Account account = customer.accounts.get(0);
        loggedIn(1);

        Intent intent = new Intent(jobs.app, CardServicesActivity.class).putExtra("flowIdentifier", "CARDLESS_CASH");
        Activity cards = Robolectric.buildActivity(CardServicesActivity.class, intent).setup().get();
        StartSupport.settle();
        RequestCashFragment request = (RequestCashFragment) JobSupport.shown(cards).getChildFragmentManager().getFragments().get(0);
        View screen = request.requireView();

        // Position 0 of the dropdown is its prompt; the first account follows it.
        AutoCompleteTextView accounts = screen.findViewById(R.id.spn_accounts);
        accounts.getOnItemClickListener().onItemClick(null, accounts, 1, 1);
        JobSupport.type(screen, R.id.et_amount, "500");
        JobSupport.type(screen, R.id.et_mtpin, TPIN);
        JobSupport.tap(screen, R.id.btn_submit);

        ConfirmationFragment confirm = JobSupport.await(cards, ConfirmationFragment.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);

        List<TransferHandlers.CashRequest> requests = TransferHandlers.ledger(bank).cashRequests;
        assertTrue("the request reaches the bank", StartSupport.await(() -> requests.size() == 1));
        assertEquals(account, requests.get(0).account);
        assertEquals(0, new BigDecimal("500").compareTo(requests.get(0).amount));
        assertEquals(JobSupport.MOBILE, requests.get(0).mobileNo);
    }
}
