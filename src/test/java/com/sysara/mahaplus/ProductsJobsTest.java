/*
 * Drives the app's product screens end to end under Robolectric against an in-process server, one
 * test per job. Each test seeds the server's bank state through Bank or ProductHandlers (deposits,
 * cards, loan leads, demat moves, offers). It then logs the customer in with jobs.dashboard,
 * builds the activity under test and fills fields and taps buttons. Finally it polls the server's
 * records or the visible texts with StartSupport.await. setUp builds a fresh JobSupport and
 * registered customer before every test and tearDown stops it, so no state carries over. Private
 * helpers gather the navigation several tests repeat: card services, the usage screen, card
 * options, the TPIN sheet, dropdown picks and the gold bond screen.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.MultiClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysara.mahaplus.account.AllAcountsActivity;
import com.sysara.mahaplus.cardservices.CardServicesActivity;
import com.sysara.mahaplus.cardservices.fragment.ApplyForVirtualDebitCard;
import com.sysara.mahaplus.cardservices.fragment.CardServicesFragment;
import com.sysara.mahaplus.cardservices.fragment.ChangeDebitCardPinFragment;
import com.sysara.mahaplus.cardservices.fragment.CommonCardFragment;
import com.sysara.mahaplus.cardservices.fragment.HotListDebitCardFragment;
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinDetailsFrag;
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinOTPFrag;
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinPinFrag;
import com.sysara.mahaplus.cardservices.model.CardModel;
import com.sysara.mahaplus.cardservices.fragment.FragVirtualDCConfirmation;
import com.sysara.mahaplus.cardservices.fragment.GreenPinFragment;
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment;
import com.sysara.mahaplus.cardservices.fragment.ConvertToPhyDebtCConfirmation;
import com.sysara.mahaplus.cardservices.fragment.ConvertToPhysDebtcardFragment;
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment;
import com.sysara.mahaplus.common.model.UserModel;
import com.sysara.mahaplus.demat.DematActivity;
import com.sysara.mahaplus.fdrd.fragment.CloseFDRDListFragment;
import com.sysara.mahaplus.fundTransfer.fragments.ConfirmationFragment;
import com.sysara.mahaplus.fdrd.fragment.FDRDModifyFragment;
import com.sysara.mahaplus.fdrd.fragment.FDRDProductlistFragment;
import com.sysara.mahaplus.fdrd.fragment.ManageFDRDNomineeFragment;
import com.sysara.mahaplus.fdrd.fragment.ManageNomineeConfirm;
import com.sysara.mahaplus.fdrd.fragment.ModifyFDRDConfirm;
import com.sysara.mahaplus.fdrd.fragment.OpenFDRDFragment;
import com.sysara.mahaplus.goalsLedgerServices.fragment.CreateLedgerFragment;
import com.sysara.mahaplus.goalsLedgerServices.fragment.ViewLedgersFragment;
import com.sysara.mahaplus.goldbond.SovereignGoldBondActivity;
import com.sysara.mahaplus.goldbond.fragments.ApplicationHistoryFragment;
import com.sysara.mahaplus.goldbond.fragments.ApplyForSGBStep1Fragment;
import com.sysara.mahaplus.goldbond.fragments.ApplyForSGBStep2Fragment;
import com.sysara.mahaplus.goldbond.fragments.ApplyForSGBStep3Fragment;
import com.sysara.mahaplus.hamburgernavigation.HambugerNavigationActivity;
import com.sysara.mahaplus.loan.LADActivity;
import com.sysara.mahaplus.loan.LoanActivity;
import com.sysara.mahaplus.loan.fragment.TrackLoanFragment;
import com.sysara.mahaplus.loan.fragment.ViewLoanProductDetailsFragment;
import com.sysara.mahaplus.offers.activity.CommonActivity;
import com.sysara.mahaplus.offers.fragments.PreApprovedOffersFragment;
import com.sysara.mahaplus.offers.fragments.ReKYCFragment;
import com.sysara.mahaplus.registration.fragment.LoginFragment;
import com.sysara.mahaplus.utils.MyFragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubs.middleware.Bank;
import stubs.middleware.ProductHandlers;
import stubs.middleware.Reply;

/**
 * The product jobs after login: a fixed deposit opened from the products the bank offers, a deposit's
 * maturity instruction changed, a loan against a deposit, a virtual debit card, a debit card's PIN set and
 * its international ATM use turned on, the loan accounts, a loan application tracked, the gold bond tranche, the demat holdings, a
 * personal ledger, the pre-approved offers and a re-KYC; a debit card blocked for the time being, unblocked and
 * blocked for good, its green PIN, its limits set, a virtual card made physical, a new loan applied for on the
 * bank's loan portal, a gold bond bought (its form also without the investor's details) and the gold bond history.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsJobsTest {

    /**
     * The one transaction PIN typed into every TPIN field and authentication sheet in this class,
     * so changing it changes every flow's authorisation at once.
     */
    private static final String TPIN = "2468";

    /**
     * Created anew in setUp and stopped in tearDown, so every test runs against its own server and
     * a customer registered for that test alone; nothing seeded in one test reaches the next.
     */
    private JobSupport jobs;
    private Bank bank;
    private Bank.Customer customer;
    /**
     * The registered customer's first account. Tests set its balance directly before login and
     * later read savings.balance to check debits and credits, so those checks rely on the server
     * changing this same object.
     */
    private Bank.Account savings;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        bank = jobs.server.bank();
        customer = jobs.registered();
        // get(0) expects registration to have given the customer at least one account; the deposit
        // and loan tests treat it as the only one, since they later wait for the list to reach two
        // or three.
        savings = customer.accounts.get(0);
    }

    @After
    public void tearDown() {
        // Runs after each test, passing or failing, so the server from one test never answers the
        // next.
        jobs.stop();
    }

    /**
     * Builds CommonActivity with the flow name in the flowIdentifier extra, which picks the screen
     * it shows, and returns it only after StartSupport.settle so the first work has run before the
     * caller polls for views.
     */
    private Activity common(String flow) throws InterruptedException {
        Intent intent = new Intent(jobs.app, CommonActivity.class).putExtra("flowIdentifier", flow);
        Activity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        StartSupport.settle();
        return activity;
    }

    @Test
    public void depositIsRenewedAtMaturityOnceTheCustomerSaysSo() throws Exception {
        // The deposit is opened on the server before login, so the deposit list fetched after
        // login already holds it; fd is kept to ask the server later how it will mature.
        Bank.Account fd = ProductHandlers.of(jobs.server).openDeposit(savings, "TD101", new BigDecimal("10000"), 365);
        // The count passed includes the deposit, since openDeposit added it to customer.accounts.
        jobs.dashboard(customer.accounts.size());
        // The deposits of the customer; a row opens to its details and on to its maturity instruction.
        Activity list = common(CloseFDRDListFragment.TAG);
        // Polls until the list is filled, then expects exactly one row: the deposit opened above,
        // with the savings account not listed.
        assertTrue("the bank's open deposits are listed", StartSupport.await(() -> JobSupport.filled(list.findViewById(R.id.rvFaq))));
        RecyclerView deposits = list.findViewById(R.id.rvFaq);
        assertEquals(1, deposits.getAdapter().getItemCount());
        // The row's account number is tapped before its Proceed button; Proceed starts the
        // deposit's own activity, which StartSupport.follow picks up from the list activity.
        JobSupport.row(deposits, 0).findViewById(R.id.tvAccno).performClick();
        JobSupport.row(deposits, 0).findViewById(R.id.btn_proceed).performClick();
        Activity deposit = StartSupport.follow(list);
        FDRDModifyFragment modify = JobSupport.await(deposit, FDRDModifyFragment.class);
        View screen = modify.requireView();
        // The wait lasts until the server's current instruction for the new deposit is shown; the
        // last assertion needs this starting point to prove that the instruction changed.
        assertTrue("the bank's instruction is shown", StartSupport.await(() ->
                "Close on Maturity".equals(((TextView) screen.findViewById(R.id.accSpinner2)).getText().toString())));

        AutoCompleteTextView instruction = screen.findViewById(R.id.accSpinner2);
        // The dropdown's click listener is called directly with position 1, the entry after the
        // one shown, without opening the popup.
        instruction.getOnItemClickListener().onItemClick(null, instruction, 1, 1);
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btn_proceed);
        // Proceed with the terms ticked and the TPIN typed leads to the confirmation fragment in
        // the same activity; only its confirm button sends the change to the server.
        ModifyFDRDConfirm confirm = JobSupport.await(deposit, ModifyFDRDConfirm.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);

        ProductHandlers products = ProductHandlers.of(jobs.server);
        // closesOnMaturity is read on the server's record for fd, so this proves the change
        // reached the bank and not the screen alone.
        assertTrue("the deposit will be renewed", StartSupport.await(() -> !products.closesOnMaturity(fd)));
    }

    /** Card services opened from the dashboard, once the bank's cards are shown. */
    private CardServicesFragment cardServices() throws InterruptedException {
        // The CARD_SERVICES flow opens the card list; the helper returns only when a card is
        // selected and its number no longer contains XXXX, so callers get the full number that
        // products.cards uses as its key.
        Intent intent = new Intent(jobs.app, CardServicesActivity.class).putExtra("flowIdentifier", "CARD_SERVICES");
        Activity cards = Robolectric.buildActivity(CardServicesActivity.class, intent).setup().get();
        CardServicesFragment services = JobSupport.await(cards, CardServicesFragment.class);
        assertTrue("the bank's cards are shown", StartSupport.await(() -> services.getSelectedCard() != null
                && !services.getSelectedCard().getCardNum().contains("XXXX")));
        return services;
    }

    /** The card's channel usage screen, once it shows what the bank holds. */
    private ManageUsageFragment usage(CardServicesFragment services) throws InterruptedException {
        // Option 4 of the card services list opens the channel usage screen; waiting for the
        // domestic ATM box to be ticked means the card's settings have come back from the bank, so
        // callers read loaded values and not the layout's defaults.
        services.listOptionClicked(4);
        ManageUsageFragment usage = JobSupport.await(services.requireActivity(), ManageUsageFragment.class);
        assertTrue("the card's channels are shown", StartSupport.await(() ->
                ((CheckBox) usage.requireView().findViewById(R.id.ATMCB)).isChecked()));
        return usage;
    }

    @Test
    public void fixedDepositIsOpenedFromTheBanksProductsAndDebitsTheAccount() throws Exception {
        // Read before login, so the final check can prove the savings account lost exactly the
        // deposit amount.
        BigDecimal before = savings.balance;
        jobs.dashboard(customer.accounts.size());

        // The menu's "open FD/RD": the bank's FD products by rate; the first row opens the deposit screen.
        Intent open = new Intent(jobs.app, AllAcountsActivity.class).putExtra("flowIdentifier", "OPEN FDRD").putExtra("pos", "0");
        // The OPEN FDRD flow with pos 0 selects the products page of AllAcountsActivity; the
        // products list sits in a child fragment of the one tagged InnerFrag, so the wait below
        // searches for it there.
        FragmentActivity accounts = Robolectric.buildActivity(AllAcountsActivity.class, open).setup().get();
        // A one-element array lets the lambda hand the found list back out, because a lambda can
        // only capture effectively final locals.
        RecyclerView[] products = new RecyclerView[1];
        assertTrue("the bank's FD products are listed", StartSupport.await(() -> {
            Fragment inner = accounts.getSupportFragmentManager().findFragmentByTag("InnerFrag");
            // Pages are checked until an FDRDProductlistFragment with a view is found; until then
            // the lambda returns false and await tries again.
            for (Fragment page : inner.getChildFragmentManager().getFragments()) {
                if (page instanceof FDRDProductlistFragment && page.getView() != null) {
                    products[0] = page.requireView().findViewById(R.id.accountsRecycler);
                    return JobSupport.filled(products[0]);
                }
            }
            return false;
        }));
        // The first product row's container is tapped; follow then picks up the deposit activity
        // it starts.
        JobSupport.row(products[0], 0).findViewById(R.id.constr).performClick();
        Activity deposit = StartSupport.follow(accounts);
        OpenFDRDFragment form = JobSupport.await(deposit, OpenFDRDFragment.class);
        View screen = form.requireView();

        // 10,000 for a year; the bank computes the maturity before the deposit can be opened.
        JobSupport.type(screen, R.id.edittxtmonthlyoncome2, "10000");
        JobSupport.type(screen, R.id.edittxtmonthlyoncome3, "365");
        JobSupport.tap(screen, R.id.btn_cal_maturity);
        // getMaturityCalculated turns true once the bank's maturity answer has arrived; the
        // details block being visible is checked as well, and Proceed is tapped only after both.
        assertTrue("the bank's maturity is shown", StartSupport.await(() -> form.getMaturityCalculated()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.muturitydetailsLL).getVisibility());
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btn_proceed);

        // No nominee: the TPIN and a reason, confirmed on the sheet, then on the confirmation screen.
        ManageFDRDNomineeFragment nominee = JobSupport.await(deposit, ManageFDRDNomineeFragment.class);
        View nomineeScreen = nominee.requireView();
        // rb_1000 is the choice that opens the deposit without a nominee, which is why a reason is
        // typed beside the TPIN.
        JobSupport.tap(nomineeScreen, R.id.rb_1000);
        JobSupport.type(nomineeScreen, R.id.et_atm_pin, TPIN);
        JobSupport.type(nomineeScreen, R.id.et_reason, "Will add one at the branch");
        JobSupport.tap(nomineeScreen, R.id.btn_proceed);
        // Proceed raises a bottom sheet asking to confirm; its Yes leads on to the nominee
        // confirmation fragment, whose button finally sends the opening.
        JobSupport.tapInSheet(R.id.btn_yes);
        ManageNomineeConfirm confirm = JobSupport.await(deposit, ManageNomineeConfirm.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);

        // Two accounts means the savings account plus the new deposit, which the server appends at
        // index 1.
        assertTrue("the deposit is opened", StartSupport.await(() -> customer.accounts.size() == 2));
        Bank.Account fd = customer.accounts.get(1);
        assertEquals("TDA", fd.typeCode);
        // compareTo is used instead of equals because BigDecimal.equals also compares scale: 10000
        // and 10000.00 are equal by compareTo but not by equals.
        assertEquals(0, new BigDecimal("10000").compareTo(fd.balance));
        // The savings balance must have fallen by exactly the deposit: from 25000 before, it must
        // be 15000 after.
        assertEquals(0, before.subtract(new BigDecimal("10000")).compareTo(savings.balance));
    }

    /** The loan form of 15,000 for the tenure given, credited to the savings account, with the TPIN and the terms: submitted. */
    private void submitLoanAgainstDeposit(Activity lad, String tenure) throws InterruptedException {
        // Position 0 of the credit dropdown is its prompt; the savings account follows it.
        AutoCompleteTextView credit = lad.findViewById(R.id.spn_loan_credit_accounts);
        // The listener is called with position 1 and id 1, the savings account after the prompt at
        // 0; the popup is never shown.
        credit.getOnItemClickListener().onItemClick(null, credit, 1, 1);
        // The fields sit in the activity's own layout, so they are found from the window's decor
        // view rather than a fragment's view.
        JobSupport.type(lad.getWindow().getDecorView(), R.id.et_lad_amount, "15000");
        JobSupport.type(lad.getWindow().getDecorView(), R.id.et_days, tenure);
        JobSupport.type(lad.getWindow().getDecorView(), R.id.et_mtpin, TPIN);
        ((CheckBox) lad.findViewById(R.id.cbAgree)).setChecked(true);
        // After submit the callers look for confirmBTN in the activity: present when the form was
        // accepted, absent when the tenure was refused.
        JobSupport.tap(lad.getWindow().getDecorView(), R.id.btn_submit);
    }

    @Test
    public void loanAgainstDepositIsCreditedToTheChosenAccount() throws Exception {
        // The balance is raised so the 20000 deposit can be funded; before is read only after
        // openDeposit, so whatever that call takes from savings is left out of the credit check.
        savings.balance = new BigDecimal("50000");
        Bank.Account fd = ProductHandlers.of(jobs.server).openDeposit(savings, "TD101", new BigDecimal("20000"), 730);
        BigDecimal before = savings.balance;
        jobs.dashboard(customer.accounts.size());

        // The deposit's account screen offers the loan against it.
        Activity lad = Robolectric.buildActivity(LADActivity.class,
                new Intent(jobs.app, LADActivity.class).putExtra("selectedAcct", fd.number)).setup().get();
        // The wait ends when the maximum tenure shown parses to at least 23, so the tenure of 12
        // typed next lies within what is shown.
        assertTrue("the bank's tenure for the deposit is shown", StartSupport.await(() -> {
            TextView maxDays = lad.findViewById(R.id.tv_days_max);
            return maxDays != null && maxDays.getText().length() > 0 && Integer.parseInt(maxDays.getText().toString()) >= 23;
        }));
        submitLoanAgainstDeposit(lad, "12");

        // Confirmed with the OTP the bank sends.
        TextView confirm = lad.findViewById(R.id.confirmBTN);
        // Submit accepted the form, so the confirmation button is in the activity's layout.
        assertNotNull("the confirmation is shown", confirm);
        confirm.performClick();
        // Both conditions are needed: the SMS proves the server issued an OTP, and the dialog with
        // its OTP field is where it must be typed.
        assertTrue("the bank's OTP is asked for", StartSupport.await(() -> jobs.lastSmsToCustomer().contains("OTP")
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_otp) != null));
        // The latest dialog is the OTP sheet the wait found; the OTP from jobs.lastOtp is typed
        // into it and its button sends the loan.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_otp)).setText(jobs.lastOtp());
        sheet.findViewById(R.id.personalDetailBT).performClick();

        // Three accounts: savings, the deposit, and the new loan account the server appends at
        // index 2.
        assertTrue("the loan account is opened", StartSupport.await(() -> customer.accounts.size() == 3));
        Bank.Account loan = customer.accounts.get(2);
        assertEquals("LNA", loan.typeCode);
        // A loan account holds what is owed as a negative balance, so a 15000 loan shows as -15000
        // while the savings account rises by 15000.
        assertEquals(0, new BigDecimal("-15000").compareTo(loan.balance));
        assertEquals(0, before.add(new BigDecimal("15000")).compareTo(savings.balance));
    }

    @Test
    public void loanAgainstDepositOpenedWithoutAChosenDepositTakesTheShownOneAndItsTenureRange() throws Exception {
        savings.balance = new BigDecimal("50000");
        // The deposit is opened but not passed in: selectedAcct is an empty string, and the screen
        // falls back to the first deposit it shows.
        ProductHandlers.of(jobs.server).openDeposit(savings, "TD101", new BigDecimal("20000"), 730);
        jobs.dashboard(customer.accounts.size());

        // The loan products list opens the screen with no deposit chosen: the first one is shown.
        Activity lad = Robolectric.buildActivity(LADActivity.class,
                new Intent(jobs.app, LADActivity.class).putExtra("selectedAcct", "")).setup().get();
        // Any text in the maximum tenure field shows that the shown deposit's tenure range was
        // fetched, which the tenure check on submit works against.
        assertTrue("the shown deposit's tenure is fetched", StartSupport.await(() -> {
            TextView maxDays = lad.findViewById(R.id.tv_days_max);
            return maxDays != null && maxDays.getText().length() > 0;
        }));
        submitLoanAgainstDeposit(lad, "0");
        // A tenure of 0 is below the bank's minimum, so submit stops at the form and no
        // confirmation button is added.
        assertNull("a tenure below the bank's minimum goes no further", lad.findViewById(R.id.confirmBTN));
    }

    @Test
    public void virtualDebitCardIsIssuedOnTheAccount() throws Exception {
        jobs.dashboard(customer.accounts.size());
        Intent intent = new Intent(jobs.app, CardServicesActivity.class).putExtra("flowIdentifier", "APPLY_VIRTUAL_DEBT");
        Activity cards = Robolectric.buildActivity(CardServicesActivity.class, intent).setup().get();
        // APPLY_VIRTUAL_DEBT opens the virtual card form directly, without going through the card
        // list.
        ApplyForVirtualDebitCard apply = JobSupport.await(cards, ApplyForVirtualDebitCard.class);
        View screen = apply.requireView();
        TextView account = screen.findViewById(R.id.accSpinner);
        // The account dropdown's text equals the savings number once the accounts have loaded; the
        // form is filled only after that.
        assertTrue("the accounts are offered", StartSupport.await(() -> savings.number.equals(account.getText().toString())));
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btnProceed);

        FragVirtualDCConfirmation confirm = JobSupport.await(cards, FragVirtualDCConfirmation.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);

        ProductHandlers products = ProductHandlers.of(jobs.server);
        // products.cards maps each card number to its status text; a Virtual Card Active value
        // among them means the server issued the card.
        assertTrue("the virtual card is issued", StartSupport.await(() ->
                products.cards(customer).containsValue("Virtual Card Active")));
    }

    @Test
    public void debitCardPinIsSetAfterTheCardCheckAndOtp() throws Exception {
        jobs.dashboard(customer.accounts.size());
        CardServicesFragment services = cardServices();
        Activity cards = services.requireActivity();
        CardModel card = services.getSelectedCard();
        // The first card shown belongs to the savings account, the customer's only account here.
        assertEquals(savings.number, card.getAccountNo());
        // Option 1 starts setting the card's PIN; settle lets the fragment transaction run before
        // the details screen is awaited.
        services.listOptionClicked(1);
        StartSupport.settle();

        // The card's expiry and CVV, as the card shows them; the bank answers with an OTP.
        SetDebitCardPinDetailsFrag details = JobSupport.await(cards, SetDebitCardPinDetailsFrag.class);
        // The CVV and expiry are read from the card model the server sent; the expiry goes into
        // the field with id et_address.
        JobSupport.type(details.requireView(), R.id.et_cvv, card.getCardcvv());
        JobSupport.type(details.requireView(), R.id.et_address, card.getCardExpDate());
        JobSupport.tap(details.requireView(), R.id.btnProceed);
        SetDebitCardPinOTPFrag otp = JobSupport.await(cards, SetDebitCardPinOTPFrag.class);
        // The OTP field takes jobs.lastOtp, the code the server sent after the card details were
        // accepted.
        JobSupport.type(otp.requireView(), R.id.otpET, jobs.lastOtp());
        JobSupport.tap(otp.requireView(), R.id.btnProceed);

        SetDebitCardPinPinFrag pin = JobSupport.await(cards, SetDebitCardPinPinFrag.class);
        // The new PIN and its confirmation are the same four digits; the server's answer comes
        // back in a dialog's tvMessage.
        JobSupport.type(pin.requireView(), R.id.et_new_mpin, "4826");
        JobSupport.type(pin.requireView(), R.id.et_confirm_mpin, "4826");
        JobSupport.tap(pin.requireView(), R.id.btnProceed);
        // The latest dialog may not exist yet or may lack tvMessage, so both are checked for null
        // before the text is read.
        assertTrue("the bank confirms the new PIN", StartSupport.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : dialog.findViewById(R.id.tvMessage);
            return message != null && message.getText().toString().contains("PIN is set");
        }));
    }

    @Test
    public void debitCardPinChangeWaitsForTheNewAndConfirmedPin() throws Exception {
        jobs.dashboard(customer.accounts.size());
        CardServicesFragment services = cardServices();
        Bundle card = new Bundle();
        // The selected card is passed under the CARDMODEL key and the fragment is opened directly,
        // not through an option of the list.
        card.putParcelable("CARDMODEL", services.getSelectedCard());
        MyFragmentManager.callFragment(services.requireActivity().getSupportFragmentManager(),
                new ChangeDebitCardPinFragment(), R.id.container, card);
        ChangeDebitCardPinFragment change = JobSupport.await(services.requireActivity(), ChangeDebitCardPinFragment.class);

        // Only the card's current PIN typed: Proceed asks for no authentication yet.
        JobSupport.type(change.requireView(), R.id.et_old_card_pin, "4826");
        // Only the current PIN is filled; Proceed with the new PIN fields empty must leave
        // getAuthenticationDialog null, so no authentication sheet was built.
        JobSupport.tap(change.requireView(), R.id.btnProceed);
        assertNull(change.getAuthenticationDialog());
    }

    @Test
    public void internationalAtmUseIsTurnedOnForTheCard() throws Exception {
        jobs.dashboard(customer.accounts.size());
        ManageUsageFragment usage = usage(cardServices());
        View screen = usage.requireView();
        CheckBox internationalAtm = screen.findViewById(R.id.ATMCBInternational);
        // The international box starts unticked for the card the server issued; ticking it is the
        // only change sent.
        assertTrue("new cards are for domestic use", !internationalAtm.isChecked());
        internationalAtm.setChecked(true);
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        // The TPIN on the form, then confirm on the confirmation fragment; the bank's reply is
        // searched among all texts of the activity.
        JobSupport.tap(screen, R.id.btnProceed);
        ConfirmationFragment confirm = JobSupport.await(usage.requireActivity(), ConfirmationFragment.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);
        assertTrue("the bank confirms", StartSupport.await(() -> JobSupport.texts(usage.requireActivity()).contains("Your card usage is updated.")));

        // Opened again, the card shows the bank's new setting.
        ManageUsageFragment again = usage(cardServices());
        // cardServices builds a new activity, so the ticked box here comes from the server's
        // stored setting, not from the screen just changed.
        assertTrue(((CheckBox) again.requireView().findViewById(R.id.ATMCBInternational)).isChecked());
    }

    @Test
    public void loanAccountsAreListed() throws Exception {
        // openAccount takes a zero balance and the debt is set afterwards as a negative number,
        // the way loan accounts hold what is owed.
        Bank.Account loan = bank.openAccount(customer, "LNA", "Loan Account", "Home Loan", BigDecimal.ZERO);
        loan.balance = new BigDecimal("-2500000");
        jobs.dashboard(customer.accounts.size());
        Intent intent = new Intent(jobs.app, LoanActivity.class).putExtra("flowIdentifier", "LOAN_ACCOUNTS");
        Activity loans = Robolectric.buildActivity(LoanActivity.class, intent).setup().get();
        assertTrue("the bank's loan accounts are listed", StartSupport.await(() -> JobSupport.filled(loans.findViewById(R.id.accountsRecycler))));
        // Exactly one row: only the loan account is listed, the savings account is left out.
        assertEquals(1, ((RecyclerView) loans.findViewById(R.id.accountsRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void loanApplicationIsTrackedToTheStepItReached() throws Exception {
        // loanLead records an application from the given field and value pairs and returns its
        // lead id, which the list's row must show as its title.
        String lead = ProductHandlers.of(jobs.server).loanLead(customer, "typeOfCustomer", "Individual",
                "emailId", "asha.rao@example.in", "loanType", "Home Loan");
        jobs.dashboard(customer.accounts.size());
        Intent intent = new Intent(jobs.app, LoanActivity.class).putExtra("flowIdentifier", "TRACK_LOAN");
        Activity loans = Robolectric.buildActivity(LoanActivity.class, intent).setup().get();
        assertTrue("the customer's applications are listed", StartSupport.await(() -> JobSupport.filled(loans.findViewById(R.id.rv_lead_ids))));
        RecyclerView leads = loans.findViewById(R.id.rv_lead_ids);
        assertEquals(1, leads.getAdapter().getItemCount());
        View application = JobSupport.row(leads, 0);
        assertEquals(lead, ((TextView) application.findViewById(R.id.tvMoreTitle)).getText().toString());
        // The row's image opens tracking for that lead.
        application.findViewById(R.id.imageView4).performClick();
        // Progress is compared as exact text, so the wait goes on until the server's steps have
        // been turned into the percentage shown.
        TrackLoanFragment track = JobSupport.await(loans, TrackLoanFragment.class);
        // Customer type and e-mail given: the first step of four is done.
        assertTrue("the application's progress is shown", StartSupport.await(() ->
                "40%".equals(((TextView) track.requireView().findViewById(R.id.text_view_progress)).getText().toString())));
    }

    @Test
    public void goldBondsOfferTheOpenTranche() throws Exception {
        jobs.dashboard(customer.accounts.size());
        Activity gold = Robolectric.buildActivity(SovereignGoldBondActivity.class).setup().get();
        // One row: the server's single open tranche.
        assertTrue("the bank's open tranche is listed", StartSupport.await(() -> JobSupport.filled(gold.findViewById(R.id.rv_tranche_details))));
        assertEquals(1, ((RecyclerView) gold.findViewById(R.id.rv_tranche_details)).getAdapter().getItemCount());
    }

    @Test
    public void dematHoldingsAreTheDepositorysRecord() throws Exception {
        // openDemat gives the customer a demat account whose moves form the depository record the
        // holdings screen reads.
        ProductHandlers.Demat demat = ProductHandlers.of(jobs.server).openDemat(customer);
        LocalDate bought = LocalDate.now().minusMonths(2);
        // Each move gives date, security code, name, quantity, whether it is a purchase, and
        // price; both purchases are dated two months back.
        demat.move(bought, "INE002A01018", "RELIANCE INDUSTRIES LTD", 10, true, new BigDecimal("2450.00"));
        demat.move(bought, "INE040A01034", "HDFC BANK LTD", 25, true, new BigDecimal("1530.00"));
        // Five days ago all 25 units of the second security are sold: 25 bought minus 25 sold
        // leaves none, so only the first security's 10 units remain.
        demat.move(LocalDate.now().minusDays(5), "INE040A01034", "HDFC BANK LTD", 25, false, new BigDecimal("1610.00"));
        jobs.dashboard(customer.accounts.size());
        Activity screen = Robolectric.buildActivity(DematActivity.class).setup().get();
        // Sold out of one security: the holdings list the other only.
        assertTrue("the holdings are listed", StartSupport.await(() -> {
            // The count is checked inside the wait, so the test passes only once the list shows
            // exactly one row.
            RecyclerView holdings = screen.findViewById(R.id.statementHoldingRV);
            return JobSupport.filled(holdings) && holdings.getAdapter().getItemCount() == 1;
        }));
    }

    @Test
    public void personalLedgerIsKeptByTheBank() throws Exception {
        jobs.dashboard(customer.accounts.size());
        // KEY_VAS opens the menu activity on the value-added services; settle lets its start-up
        // run before the ledger list replaces its container.
        Intent intent = new Intent(jobs.app, HambugerNavigationActivity.class).putExtra("flowIdentifier", "KEY_VAS");
        FragmentActivity menu = Robolectric.buildActivity(HambugerNavigationActivity.class, intent).setup().get();
        StartSupport.settle();
        // The value-added services' goals and ledgers: the customer's ledgers, then "create ledger".
        MyFragmentManager.callFragment(menu.getSupportFragmentManager(), new ViewLedgersFragment(), R.id.container, null);
        // callFragment with a null bundle put the ledger list in R.id.container; its create ledger
        // button opens the form.
        ViewLedgersFragment ledgers = JobSupport.await(menu, ViewLedgersFragment.class);
        JobSupport.tap(ledgers.requireView(), R.id.btn_create_ledger);
        View form = JobSupport.await(menu, CreateLedgerFragment.class).requireView();
        JobSupport.type(form, R.id.et_personal_ledger, "Rent");
        JobSupport.type(form, R.id.et_opening_date, "01/12/2026");
        // The opening balance is typed as plain digits; the balance type dropdown next gets its
        // text through setText with filtering off, so no suggestion popup opens.
        JobSupport.type(form, R.id.et_opening_balance, "5000");
        ((AutoCompleteTextView) form.findViewById(R.id.spn_bal_type)).setText("CR- Credit", false);
        JobSupport.type(form, R.id.et_remarks, "Flat rent");
        JobSupport.tap(form, R.id.btnProceed);
        assertTrue("the bank keeps the ledger", StartSupport.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : dialog.findViewById(R.id.tvMessage);
            // The server's answer names the ledger, so finding Rent in the dialog's message shows
            // the bank stored it.
            return message != null && message.getText().toString().contains("Rent");
        }));

        // The list is put back as a fresh fragment so it fetches the ledgers again from the server
        // rather than showing the earlier empty list.
        MyFragmentManager.callFragment(menu.getSupportFragmentManager(), new ViewLedgersFragment(), R.id.container, null);
        ViewLedgersFragment again = JobSupport.await(menu, ViewLedgersFragment.class);
        assertTrue("the ledger is listed", StartSupport.await(() -> JobSupport.filled(again.requireView().findViewById(R.id.rv_ledger))));
        // One ledger: the only one created in this test.
        assertEquals(1, ((RecyclerView) again.requireView().findViewById(R.id.rv_ledger)).getAdapter().getItemCount());
    }

    @Test
    public void ledgerWithALoneDecimalPointIsRefused() throws Exception {
        jobs.dashboard(customer.accounts.size());
        Intent intent = new Intent(jobs.app, HambugerNavigationActivity.class).putExtra("flowIdentifier", "KEY_VAS");
        FragmentActivity menu = Robolectric.buildActivity(HambugerNavigationActivity.class, intent).setup().get();
        StartSupport.settle();
        MyFragmentManager.callFragment(menu.getSupportFragmentManager(), new ViewLedgersFragment(), R.id.container, null);
        JobSupport.tap(JobSupport.await(menu, ViewLedgersFragment.class).requireView(), R.id.btn_create_ledger);
        View form = JobSupport.await(menu, CreateLedgerFragment.class).requireView();
        JobSupport.type(form, R.id.et_personal_ledger, "Rent");
        JobSupport.type(form, R.id.et_opening_date, "01/12/2026");
        // A lone decimal point has no digits, so the form must refuse it with its amount message
        // instead of sending it.
        JobSupport.type(form, R.id.et_opening_balance, ".");
        JobSupport.tap(form, R.id.btnProceed);
        assertTrue(StartSupport.await(() -> JobSupport.texts(menu).contains("Enter a valid amount")));
    }

    @Test
    public void preApprovedOffersAreTheBanksOffersForTheCustomer() throws Exception {
        List<String[]> offers = new ArrayList<>();
        // Each offer is a name and a link; both are stored under the customer id, the key the
        // offers screen's request is answered from.
        offers.add(new String[] {"Personal Loan", "https://offers.example/personal"});
        offers.add(new String[] {"Car Loan", "https://offers.example/car"});
        ProductHandlers.of(jobs.server).offers.put(customer.customerId, offers);
        jobs.dashboard(customer.accounts.size());
        Activity screen = common(PreApprovedOffersFragment.TAG);
        assertTrue("the offers are listed", StartSupport.await(() -> JobSupport.filled(screen.findViewById(R.id.rv_vas))));
        // Two rows: one per offer stored for this customer.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_vas)).getAdapter().getItemCount());
    }

    @Test
    public void reKycWithTheAddressOnRecordRenewsTheKyc() throws Exception {
        // An expiry of yesterday makes the KYC due, so the re-KYC screen offers renewal.
        customer.kycExpiry = LocalDate.now().minusDays(1);
        jobs.dashboard(customer.accounts.size());
        Activity screen = common(ReKYCFragment.TAG);
        assertTrue("the address on record is shown", StartSupport.await(() -> {
            TextView address = screen.findViewById(R.id.comAdd);
            // The address on record comes from the customer's data; the test waits for a known
            // part of it before choosing no changes.
            return address != null && address.getText().toString().contains("Pune");
        }));
        // No changes keeps the address on record, so only the TPIN is needed before Proceed.
        screen.findViewById(R.id.rbNoChanges).performClick();
        JobSupport.type(screen.getWindow().getDecorView(), R.id.et_tpin, TPIN);
        JobSupport.tap(screen.getWindow().getDecorView(), R.id.btn_proceed);
        // The self-declaration sheet; agreeing sends the re-KYC.
        JobSupport.tapInSheet(R.id.btnOK);
        // The expiry was yesterday; a ten-year renewal moves it to about ten years ahead, which
        // lies after now plus nine years, so the check holds even if the server counts from a
        // slightly different day.
        assertTrue("the KYC runs ten more years", StartSupport.await(() -> customer.kycExpiry.isAfter(LocalDate.now().plusYears(9))));
    }

    /** The card services' option at the position: the TPIN typed, Proceed, Yes on the sheet; the card's number. */
    private String cardOption(int position) throws Exception {
        // Logs in, opens card services and picks the option at the position; this class uses 0
        // (blocked for good), 2 (blocked for now) and 3 (unblock), all on CommonCardFragment. The
        // card number is read after the taps and is the key callers look up in products.cards.
        jobs.dashboard(customer.accounts.size());
        CardServicesFragment services = cardServices();
        services.listOptionClicked(position);
        CommonCardFragment option = JobSupport.await(services.requireActivity(), CommonCardFragment.class);
        JobSupport.type(option.requireView(), R.id.et_atm_pin, TPIN);
        JobSupport.tap(option.requireView(), R.id.btnProceed);
        JobSupport.tapInSheet(R.id.btn_yes);
        return services.getSelectedCard().getCardNum();
    }

    @Test
    public void debitCardIsBlockedForTheTimeBeing() throws Exception {
        // Option 2 blocks the card for the time being; the server's status for this card number
        // must read Physical Card Blocked.
        String number = cardOption(2);
        ProductHandlers products = ProductHandlers.of(jobs.server);
        assertTrue("the bank blocks the card", StartSupport.await(() ->
                "Physical Card Blocked".equals(products.cards(customer).get(number))));
    }

    @Test
    public void debitCardIsBlockedForGood() throws Exception {
        // Option 0 hotlists the card, so its status must read Physical Card Hotlisted.
        String number = cardOption(0);
        ProductHandlers products = ProductHandlers.of(jobs.server);
        assertTrue("the bank blocks the card for good", StartSupport.await(() ->
                "Physical Card Hotlisted".equals(products.cards(customer).get(number))));
    }

    @Test
    public void debitCardHotlistedForTheLastReasonSendsTheReasonTyped() throws Exception {
        jobs.dashboard(customer.accounts.size());
        CardServicesFragment services = cardServices();
        Activity cards = services.requireActivity();
        // The number is kept before the hotlist so the server's status for it can be looked up
        // afterwards.
        String number = services.getSelectedCard().getCardNum();
        Bundle card = new Bundle();
        card.putParcelable("CARDMODEL", services.getSelectedCard());
        MyFragmentManager.callFragment(services.requireActivity().getSupportFragmentManager(),
                new HotListDebitCardFragment(), R.id.container, card);
        View screen = JobSupport.await(cards, HotListDebitCardFragment.class).requireView();
        ((ViewGroup) screen.findViewById(R.id.chip_cloud_reason)).getChildAt(2).performClick();
        // The third reason chip was tapped first; the reason typed here must reach the bank, as
        // the last assertion checks.
        JobSupport.type(screen, R.id.edtOtherReason, "Taken from my bag");
        JobSupport.tap(screen, R.id.btnProceed);
        JobSupport.tapInSheet(R.id.btn_yes);
        // Authorised with the transaction PIN, then the OTP the bank sends.
        Dialog sheet = confirmedWithTheTpin(cards);
        // The OTP is taken from the SMS itself: the wait needs eight digits in a row in its text,
        // with (?s) letting the dot span line breaks.
        assertTrue("an OTP is sent", StartSupport.await(() -> jobs.lastSmsToCustomer().matches("(?s).*\\d{8}.*")));
        ((TextView) sheet.findViewById(R.id.otpET)).setText(jobs.lastSmsToCustomer().replaceAll("(?s)\\D*(\\d{8}).*", "$1"));
        // The eight-digit run was cut out of the SMS just before: for "Your code 12345678 for
        // hotlisting", \D* drops the leading text, the group keeps 12345678 and .* drops the rest.
        sheet.findViewById(R.id.personalDetailBT).performClick();
        ProductHandlers products = ProductHandlers.of(jobs.server);
        assertTrue("the bank blocks the card for good", StartSupport.await(() ->
                "Physical Card Hotlisted".equals(products.cards(customer).get(number))));
        // The reason typed must appear among the activity's texts after the hotlist.
        assertTrue(StartSupport.await(() -> JobSupport.texts(cards).contains("Taken from my bag")));
    }

    @Test
    public void debitCardOptionSheetClosesOnItsButton() throws Exception {
        jobs.dashboard(customer.accounts.size());
        CardServicesFragment services = cardServices();
        services.listOptionClicked(0);
        // The sheet is built here instead of by the fragment, so only the action
        // MultiClickListener takes when built with 0 and this sheet is tested.
        CommonCardFragment option = JobSupport.await(services.requireActivity(), CommonCardFragment.class);
        BottomSheetDialog sheet = new BottomSheetDialog(services.requireActivity());
        sheet.show();
        new MultiClickListener(0, sheet, option).onClick(option.requireView());
        // After onClick, the sheet passed in must have been dismissed.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void debitCardBlockedForTheTimeBeingIsUnblocked() throws Exception {
        ProductHandlers products = ProductHandlers.of(jobs.server);
        // The customer's first card is blocked on the server before login, so the card screen
        // starts from a temporary block.
        String number = products.cards(customer).keySet().iterator().next();
        products.blockForNow(customer, number);
        // Option 3 lifts the block; the number returned must be the blocked one, proving the
        // selected card was that card.
        assertEquals(number, cardOption(3));
        assertTrue("the bank lifts the block", StartSupport.await(() ->
                "Physical Card Active".equals(products.cards(customer).get(number))));
    }

    @Test
    public void greenPinIsSentToTheCustomersMobile() throws Exception {
        jobs.dashboard(customer.accounts.size());
        CardServicesFragment services = cardServices();
        Activity cards = services.requireActivity();
        // applyCardBtn on the card services screen opens the green PIN request.
        JobSupport.tap(services.requireView(), R.id.applyCardBtn);
        View screen = JobSupport.await(cards, GreenPinFragment.class).requireView();
        // The last reason, "Others", asks for the customer's own words.
        ((ViewGroup) screen.findViewById(R.id.chip_cloud_reason)).getChildAt(3).performClick();
        // Index 3 is the Others chip, which asks for a typed reason.
        JobSupport.type(screen, R.id.edtOtherReason, "PIN mailer never arrived");
        JobSupport.tap(screen, R.id.btnProceed);
        // Authorised with the transaction PIN on the authentication sheet.
        confirmedWithTheTpin(cards);
        // Success is judged by the SMS the server sends, which must mention the green PIN.
        assertTrue("the bank sends the green PIN", StartSupport.await(() -> jobs.lastSmsToCustomer().contains("green PIN")));
    }

    /** The card request confirmed, then the transaction PIN typed on the authentication sheet; the sheet. */
    private static Dialog confirmedWithTheTpin(Activity cards) throws Exception {
        // Shared by the hotlist and green PIN tests: confirm, wait for the sheet with pinET, type
        // the TPIN and press its button. The sheet is returned because the hotlist flow types the
        // OTP into the same dialog afterwards.
        ConfirmationFragment confirm = JobSupport.await(cards, ConfirmationFragment.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);
        assertTrue("the authentication sheet is shown", StartSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pinET) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.pinET)).setText(TPIN);
        sheet.findViewById(R.id.personalDetailBT).performClick();
        return sheet;
    }

    @Test
    public void cardLimitsAreSetForTheCard() throws Exception {
        jobs.dashboard(customer.accounts.size());
        CardServicesFragment services = cardServices();
        services.listOptionClicked(5);
        ManageCardLimitsFragment limits = JobSupport.await(services.requireActivity(), ManageCardLimitsFragment.class);
        View screen = limits.requireView();
        // Option 5 opened the limits screen; the wait ends once the domestic ATM limit has loaded
        // as 50000.
        assertTrue("the card's ATM limit is shown", StartSupport.await(() ->
                "50000".equals(((TextView) screen.findViewById(R.id.et_atm_dom_seekbar_val)).getText().toString())));
        // Typing 20000 over it is the only limit changed.
        JobSupport.type(screen, R.id.et_atm_dom_seekbar_val, "20000");
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btnProceed);
        ConfirmationFragment confirm = JobSupport.await(limits.requireActivity(), ConfirmationFragment.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);
        // Success is the confirmation text in the activity; the stored limit itself is not read
        // back.
        assertTrue("the bank confirms", StartSupport.await(() -> JobSupport.texts(limits.requireActivity()).contains("Your card limits are updated.")));
    }

    @Test
    public void virtualCardIsConvertedToAPhysicalCard() throws Exception {
        ProductHandlers products = ProductHandlers.of(jobs.server);
        // issueVirtualCard adds a virtual card on the savings account and returns its number, the
        // key read at the end.
        String virtual = products.issueVirtualCard(savings);
        jobs.dashboard(customer.accounts.size());
        CardServicesFragment services = cardServices();
        // The virtual card must be the one selected, since option 6 acts on the selected card.
        assertEquals(virtual, services.getSelectedCard().getCardNum());
        services.listOptionClicked(6);
        ConvertToPhysDebtcardFragment convert = JobSupport.await(services.requireActivity(), ConvertToPhysDebtcardFragment.class);
        View screen = convert.requireView();
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btnProceed);
        ConvertToPhyDebtCConfirmation confirm = JobSupport.await(services.requireActivity(), ConvertToPhyDebtCConfirmation.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);
        // The same card number now maps to Physical Card Active, so the conversion kept the
        // number.
        assertTrue("the card is now a physical card", StartSupport.await(() ->
                "Physical Card Active".equals(products.cards(customer).get(virtual))));
    }

    @Test
    public void newLoanApplicationOpensTheBanksLoanPortal() throws Exception {
        jobs.dashboard(customer.accounts.size());
        Intent intent = new Intent(jobs.app, LoanActivity.class).putExtra("flowIdentifier", "APPLY_LOAN");
        // APPLY_LOAN opens the loan product options.
        Activity loans = Robolectric.buildActivity(LoanActivity.class, intent).setup().get();
        ViewLoanProductDetailsFragment options = JobSupport.await(loans, ViewLoanProductDetailsFragment.class);
        RecyclerView list = options.requireView().findViewById(R.id.rv_view_loan_products);
        JobSupport.row(list, 0).findViewById(R.id.optionView).performClick();
        // Tapping the first option starts another activity rather than a fragment;
        // getNextStartedActivity returns its intent, or null if none was started.
        Intent portal = shadowOf(loans).getNextStartedActivity();
        assertNotNull("the application opens", portal);
        // The portal address is passed in the WEBURL extra and must match exactly.
        assertEquals("https://digiloans.lender.example/apply/personalloan", portal.getStringExtra("WEBURL"));
    }

    /** The dropdown's entry at the position picked, as a tap on it would. */
    private static void choose(View screen, int id, int position) {
        // Both steps are needed: setText with filtering off shows the entry without a popup, and
        // the listener call passes the position as both position and id, as a tap would. The
        // adapter must hold an item at the position, or getItem throws.
        AutoCompleteTextView dropdown = screen.findViewById(id);
        dropdown.setText(dropdown.getAdapter().getItem(position).toString(), false);
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, position, position);
    }

    /** The gold bond screen, once the bank's open tranche is listed. */
    private Activity goldBonds() throws InterruptedException {
        // Shared by the gold bond tests; returns once the tranche list is filled, so a row's apply
        // button exists.
        Activity gold = Robolectric.buildActivity(SovereignGoldBondActivity.class).setup().get();
        assertTrue("the bank's open tranche is listed", StartSupport.await(() -> JobSupport.filled(gold.findViewById(R.id.rv_tranche_details))));
        return gold;
    }

    @Test
    public void goldBondIsBoughtFromTheAccount() throws Exception {
        savings.balance = new BigDecimal("50000");
        // The email and the core banking record fields are set before login, so the investor form
        // can be filled from the bank's data.
        customer.email = "asha.rao@example.in";
        ProductHandlers.CbsRecord record = ProductHandlers.of(jobs.server).cbs(customer);
        record.gender = "Female";
        record.dateOfBirth = "12/03/1990";
        record.addressLine2 = "Camp";
        record.addressLine3 = "Pune";
        // The price is two units at the server's gold rate: at 6000 a unit it would be 12000,
        // leaving 38000 of the 50000.
        BigDecimal price = ProductHandlers.of(jobs.server).goldRate.multiply(BigDecimal.valueOf(2));
        jobs.dashboard(customer.accounts.size());
        Activity gold = goldBonds();
        JobSupport.row(gold.findViewById(R.id.rv_tranche_details), 0).findViewById(R.id.btn_apply).performClick();

        // The investor as the bank knows them; category, state and mother's name chosen.
        View investor = JobSupport.await(gold, ApplyForSGBStep1Fragment.class).requireView();
        // A PAN is ten characters, so a full-length PAN shows the investor details arrived.
        assertTrue("the investor's details are shown", StartSupport.await(() ->
                ((TextView) investor.findViewById(R.id.et_pan_no)).getText().length() == 10));
        // Position 1 is chosen in the category and state dropdowns; only the mother's name is
        // typed.
        choose(investor, R.id.spn_investor_cata, 1);
        choose(investor, R.id.spn_state, 1);
        JobSupport.type(investor, R.id.et_mother_name, "Sunita Rao");
        JobSupport.tap(investor, R.id.btn_submit);

        View nominee = JobSupport.await(gold, ApplyForSGBStep2Fragment.class).requireView();
        // settle lets the nominee step finish its start-up before its fields are typed into.
        StartSupport.settle();
        JobSupport.type(nominee, R.id.edt_nominee_details, "Ravi Rao");
        JobSupport.type(nominee, R.id.etnomineeDOB, "05/06/1988");
        JobSupport.tap(nominee, R.id.btn_submit);

        // Two units (grams) from the savings account, the limit checked first.
        View order = JobSupport.await(gold, ApplyForSGBStep3Fragment.class).requireView();
        // The yearly limit label is awaited before the order is filled.
        assertTrue("the yearly limit is shown", StartSupport.await(() ->
                ((TextView) order.findViewById(R.id.lbl_limit)).getText().toString().contains("4000")));
        choose(order, R.id.spn_Acc, 1);
        // Check limit is tapped after choosing the account and before the units are typed.
        JobSupport.tap(order, R.id.btn_checklimit);
        JobSupport.type(order, R.id.et_no_of_units, "2");
        JobSupport.type(order, R.id.et_mtpin, TPIN);
        ((CheckBox) order.findViewById(R.id.cb_agree)).setChecked(true);
        JobSupport.tap(order, R.id.btn_submit);
        ConfirmationFragment confirm = JobSupport.await(gold, ConfirmationFragment.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);

        BigDecimal after = new BigDecimal("50000").subtract(price);
        // The debit is the only effect checked: savings must equal 50000 minus the price exactly.
        assertTrue("the price is debited", StartSupport.await(() -> after.compareTo(savings.balance) == 0));
    }

    /** The bank's core banking gives no investor's details: picking the category and state is still taken. */
    @Test
    public void goldBondCategoryIsPickedWhenTheInvestorsDetailsDoNotCome() throws Exception {
        // This handler replaces the server's answer to FetchUserDataFromCBS in the session with a
        // failure carrying that message, so the investor form gets no details.
        jobs.server.handleInSession("FetchUserDataFromCBS", call -> Reply.failed("Customer details are not available."));
        jobs.dashboard(customer.accounts.size());
        Activity gold = goldBonds();
        JobSupport.row(gold.findViewById(R.id.rv_tranche_details), 0).findViewById(R.id.btn_apply).performClick();
        View investor = JobSupport.await(gold, ApplyForSGBStep1Fragment.class).requireView();
        // The failure message must be shown to the user.
        assertTrue(StartSupport.await(() -> JobSupport.texts(gold).contains("Customer details are not available.")));
        choose(investor, R.id.spn_investor_cata, 1);
        choose(investor, R.id.spn_state, 1);
        JobSupport.tap(investor, R.id.btn_submit);
        // With category and state chosen but no name from the bank, submit is refused with the
        // missing name message.
        assertTrue(StartSupport.await(() -> JobSupport.texts(gold).contains("Investor Name is not available")));
    }

    @Test
    public void goldBondHistoryListsTheCustomersBonds() throws Exception {
        savings.balance = new BigDecimal("50000");
        // One purchase of three units is made on the server before login; the history is expected
        // to show it as one row.
        ProductHandlers.of(jobs.server).buyGoldBond(savings, 3);
        jobs.dashboard(customer.accounts.size());
        Activity gold = goldBonds();
        // The history button lives in the activity's layout, so it is tapped through the decor
        // view.
        JobSupport.tap(gold.getWindow().getDecorView(), R.id.btn_view_history);
        ApplicationHistoryFragment history = JobSupport.await(gold, ApplicationHistoryFragment.class);
        assertTrue("the bonds are listed", StartSupport.await(() -> JobSupport.filled(history.requireView().findViewById(R.id.rv_history_details))));
        assertEquals(1, ((RecyclerView) history.requireView().findViewById(R.id.rv_history_details)).getAdapter().getItemCount());
    }
}
