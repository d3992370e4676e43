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
    public void demoVideosAreListed() throws Exception {
        open(new DemoFragment());
        assertTrue(StartSupport.await(() -> shows(pages.demos.get(0)[0])));
    }

    @Test
    public void aboutUsIsShown() throws Exception {
        open(new AboutusFragment());
        assertTrue(JobSupport.texts(registration).length() > 0);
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
}
