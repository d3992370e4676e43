package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysara.mahaplus.nli.fragment.AboutusFragment;
import com.sysara.mahaplus.nli.fragment.ContactUsFragment;
import com.sysara.mahaplus.nli.fragment.DemoFragment;
import com.sysara.mahaplus.nli.fragment.FAQFragment;
import com.sysara.mahaplus.nli.fragment.FeedbackFragment;
import com.sysara.mahaplus.nli.fragment.HolidayFragment;
import com.sysara.mahaplus.nli.fragment.HolidayListFragment;
import com.sysara.mahaplus.nli.fragment.IFSCFragment;
import com.sysara.mahaplus.nli.fragment.LocateUsFragment;
import com.sysara.mahaplus.nli.fragment.NeedAssistantanceFragment;
import com.sysara.mahaplus.nli.fragment.ProductsFragment;
import com.sysara.mahaplus.nli.fragment.ReferFriendFragment;
import com.sysara.mahaplus.nli.fragment.SearchByPincodeFragment;
import com.sysara.mahaplus.nli.fragment.SecurityTipsFragment;
import com.sysara.mahaplus.registration.fragment.LandingPageFragment;
import com.sysara.mahaplus.utils.MyFragmentManager;
import com.sysara.mahaplus.utils.UserInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubs.middleware.PreLoginHandlers;

/** The pages before login, each opened as the landing page or the More page opens it, filled by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PreLoginPagesTest {

    private JobSupport jobs;
    private PreLoginHandlers pages;
    private Activity registration;
    private LandingPageFragment landing;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
        pages = PreLoginHandlers.of(jobs.server);
        UserInfoData.getInstance().saveBooleanValue(UserInfoData.IS_LANGUAGE_SELECTED, true);
        registration = jobs.launch();
        landing = JobSupport.await(registration, LandingPageFragment.class);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** Opens the page as MoreAdapter's row does and waits for the stand-in's answer. */
    private <T extends Fragment> T open(T page) throws Exception {
        MyFragmentManager.callFragment(((FragmentActivity) registration).getSupportFragmentManager(), page, R.id.container, null);
        T shown = JobSupport.await(registration, (Class<T>) page.getClass());
        StartSupport.settle();
        return shown;
    }

    private boolean shows(String text) {
        return JobSupport.texts(registration).contains(text);
    }

    @Test
    public void contactUsShowsTheBanksContacts() throws Exception {
        JobSupport.tap(landing.requireView(), R.id.contactusIM);
        JobSupport.await(registration, ContactUsFragment.class);
        assertTrue(StartSupport.await(() -> shows("care@northwind.example")));
    }

    @Test
    public void locateUsListsTheBranchStates() throws Exception {
        JobSupport.tap(landing.requireView(), R.id.locateusIM);
        JobSupport.await(registration, LocateUsFragment.class);
        StartSupport.settle();
        assertTrue(StartSupport.await(() -> shows("Maharashtra") || shows(pages.places.get(0).name)));
    }

    @Test
    public void pincodeSearchFindsTheBranch() throws Exception {
        SearchByPincodeFragment search = open(new SearchByPincodeFragment());
        JobSupport.type(search.requireView(), R.id.et_search, "411005");
        JobSupport.tap(search.requireView(), R.id.iv_search);
        assertTrue(StartSupport.await(() -> shows(stubs.middleware.Bank.BRANCH)));
    }

    @Test
    public void ifscSearchOffersTheBanks() throws Exception {
        IFSCFragment ifsc = open(new IFSCFragment());
        AutoCompleteTextView banks = ifsc.requireView().findViewById(R.id.spn_banks);
        StartSupport.await(() -> banks.getAdapter() != null && banks.getAdapter().getCount() > 2);
        ListAdapter adapter = banks.getAdapter();
        assertEquals("Harbor City Bank", adapter.getItem(2));
    }

    @Test
    public void faqShowsTheQuestions() throws Exception {
        open(new FAQFragment());
        assertTrue(StartSupport.await(() -> shows(pages.faqs.get(0)[0])));
    }

    @Test
    public void productsShowTheBanksProducts() throws Exception {
        open(new ProductsFragment());
        assertTrue(StartSupport.await(() -> shows("Fixed Deposit")));
    }

    @Test
    public void securityTipsAreShown() throws Exception {
        open(new SecurityTipsFragment());
        assertTrue(StartSupport.await(() -> shows(pages.securityTips.get(0))));
    }

    @Test
    public void demoVideosAreListed() throws Exception {
        open(new DemoFragment());
        assertTrue(StartSupport.await(() -> shows(pages.demos.get(0)[0])));
    }

    @Test
    public void needAssistanceShowsTheSteps() throws Exception {
        open(new NeedAssistantanceFragment());
        assertTrue(StartSupport.await(() -> shows(pages.assistance.get(0)[0])));
    }

    @Test
    public void aboutUsIsShown() throws Exception {
        open(new AboutusFragment());
        assertTrue(JobSupport.texts(registration).length() > 0);
    }

    @Test
    public void holidaysOfTheStateAndYear() throws Exception {
        HolidayFragment holidays = open(new HolidayFragment());
        String year = String.valueOf(LocalDate.now().getYear());
        StartSupport.await(() -> ((AutoCompleteTextView) holidays.requireView().findViewById(R.id.stateSPN)).getAdapter() != null);
        ((AutoCompleteTextView) holidays.requireView().findViewById(R.id.stateSPN)).setText("Maharashtra", false);
        ((AutoCompleteTextView) holidays.requireView().findViewById(R.id.yearSPN)).setText(year, false);
        JobSupport.tap(holidays.requireView(), R.id.submitBTN);
        JobSupport.await(registration, HolidayListFragment.class);
        assertTrue(StartSupport.await(() -> shows("Maharashtra Day")));
    }

    @Test
    public void feedbackReachesTheBank() throws Exception {
        FeedbackFragment feedback = open(new FeedbackFragment());
        JobSupport.tap(feedback.requireView(), R.id.lin_rate_bar_4);
        JobSupport.type(feedback.requireView(), R.id.et_feedback_description, "Quick transfers");
        JobSupport.tap(feedback.requireView(), R.id.btn_submit);
        StartSupport.await(() -> !pages.feedback.isEmpty());
        assertEquals("4", pages.feedback.get(0)[1]);
    }

    @Test
    public void friendIsReferredOnce() throws Exception {
        jobs.registered();
        ReferFriendFragment refer = open(new ReferFriendFragment());
        JobSupport.type(refer.requireView(), R.id.etMobileNumber, "9123456780");
        JobSupport.tap(refer.requireView(), R.id.btRefer);
        StartSupport.await(() -> !pages.referrals.isEmpty());
        assertEquals("9123456780", pages.referrals.get(0)[1]);
    }
}
