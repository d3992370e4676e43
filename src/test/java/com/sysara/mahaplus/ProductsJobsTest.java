package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sysara.mahaplus.account.AllAcountsActivity;
import com.sysara.mahaplus.cardservices.CardServicesActivity;
import com.sysara.mahaplus.cardservices.fragment.ApplyForVirtualDebitCard;
import com.sysara.mahaplus.cardservices.fragment.CardServicesFragment;
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinDetailsFrag;
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinOTPFrag;
import com.sysara.mahaplus.cardservices.fragment.SetDebitCardPinPinFrag;
import com.sysara.mahaplus.cardservices.model.CardModel;
import com.sysara.mahaplus.cardservices.fragment.FragVirtualDCConfirmation;
import com.sysara.mahaplus.cardservices.fragment.ManageUsageFragment;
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
import com.sysara.mahaplus.hamburgernavigation.HambugerNavigationActivity;
import com.sysara.mahaplus.loan.LADActivity;
import com.sysara.mahaplus.loan.LoanActivity;
import com.sysara.mahaplus.loan.fragment.TrackLoanFragment;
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

/**
 * The product jobs after login: a fixed deposit opened from the products the bank offers, a deposit's
 * maturity instruction changed, a loan against a deposit, a virtual debit card, a debit card's PIN set and
 * its international ATM use turned on, the loan accounts, a loan application tracked, the gold bond tranche, the demat holdings, a
 * personal ledger, the pre-approved offers and a re-KYC.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsJobsTest {

    private static final String TPIN = "2468";

    private JobSupport jobs;
    private Bank bank;
    private Bank.Customer customer;
    private Bank.Account savings;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        bank = jobs.server.bank();
        customer = jobs.registered();
        savings = customer.accounts.get(0);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** Logged in by MPIN; the dashboard the login leads to has loaded the customer's accounts. */
    private void loggedIn() throws Exception {
        Activity login = jobs.launch();
        LoginFragment fragment = JobSupport.await(login, LoginFragment.class);
        JobSupport.type(fragment.requireView(), R.id.mpinET, JobSupport.MPIN);
        assertTrue("the login leads to the dashboard", StartSupport.await(() -> {
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("DashBoardNavigationActivity");
        }));
        StartSupport.follow(login);
        int accounts = customer.accounts.size();
        assertTrue("the accounts are loaded", StartSupport.await(() -> UserModel.getInstance() != null
                && UserModel.getInstance().getAccounts() != null && UserModel.getInstance().getAccounts().size() >= accounts));
    }

    /** The list laid out on a phone-sized screen, and the row at the position. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean filled(RecyclerView list) {
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /** The bottom sheet on screen: its button with the id tapped. */
    private static void tapInSheet(int id) throws InterruptedException {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("a sheet is shown", sheet);
        sheet.findViewById(id).performClick();
        StartSupport.settle();
    }

    private Activity common(String flow) throws InterruptedException {
        Intent intent = new Intent(jobs.app, CommonActivity.class).putExtra("flowIdentifier", flow);
        Activity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
        StartSupport.settle();
        return activity;
    }

    @Test
    public void depositIsRenewedAtMaturityOnceTheCustomerSaysSo() throws Exception {
        Bank.Account fd = ProductHandlers.of(jobs.server).openDeposit(savings, "TD101", new BigDecimal("10000"), 365);
        loggedIn();
        // The deposits of the customer; a row opens to its details and on to its maturity instruction.
        Activity list = common(CloseFDRDListFragment.TAG);
        assertTrue("the bank's open deposits are listed", StartSupport.await(() -> filled(list.findViewById(R.id.rvFaq))));
        RecyclerView deposits = list.findViewById(R.id.rvFaq);
        assertEquals(1, deposits.getAdapter().getItemCount());
        row(deposits, 0).findViewById(R.id.tvAccno).performClick();
        row(deposits, 0).findViewById(R.id.btn_proceed).performClick();
        Activity deposit = StartSupport.follow(list);
        FDRDModifyFragment modify = JobSupport.await(deposit, FDRDModifyFragment.class);
        View screen = modify.requireView();
        assertTrue("the bank's instruction is shown", StartSupport.await(() ->
                "Close on Maturity".equals(((TextView) screen.findViewById(R.id.accSpinner2)).getText().toString())));

        AutoCompleteTextView instruction = screen.findViewById(R.id.accSpinner2);
        instruction.getOnItemClickListener().onItemClick(null, instruction, 1, 1);
        ((CheckBox) screen.findViewById(R.id.cb_agree)).setChecked(true);
        JobSupport.type(screen, R.id.et_atm_pin, TPIN);
        JobSupport.tap(screen, R.id.btn_proceed);
        ModifyFDRDConfirm confirm = JobSupport.await(deposit, ModifyFDRDConfirm.class);
        JobSupport.tap(confirm.requireView(), R.id.confirmBTN);

        ProductHandlers products = ProductHandlers.of(jobs.server);
        assertTrue("the deposit will be renewed", StartSupport.await(() -> !products.closesOnMaturity(fd)));
    }

    /** Card services opened from the dashboard, once the bank's cards are shown. */
    private CardServicesFragment cardServices() throws InterruptedException {
        Intent intent = new Intent(jobs.app, CardServicesActivity.class).putExtra("flowIdentifier", "CARD_SERVICES");
        Activity cards = Robolectric.buildActivity(CardServicesActivity.class, intent).setup().get();
        CardServicesFragment services = JobSupport.await(cards, CardServicesFragment.class);
        assertTrue("the bank's cards are shown", StartSupport.await(() -> services.getSelectedCard() != null
                && !services.getSelectedCard().getCardNum().contains("XXXX")));
        return services;
    }

    /** The card's channel usage screen, once it shows what the bank holds. */
    private ManageUsageFragment usage(CardServicesFragment services) throws InterruptedException {
        services.listOptionClicked(4);
        ManageUsageFragment usage = JobSupport.await(services.requireActivity(), ManageUsageFragment.class);
        assertTrue("the card's channels are shown", StartSupport.await(() ->
                ((CheckBox) usage.requireView().findViewById(R.id.ATMCB)).isChecked()));
        return usage;
    }
}
