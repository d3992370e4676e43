package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysara.mahaplus.nli.fragment.IFSCFragment;
import com.sysara.mahaplus.registration.fragment.LandingPageFragment;
import com.sysara.mahaplus.utils.MyFragmentManager;
import com.sysara.mahaplus.utils.UserInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.middleware.PreLoginHandlers;

/**
 * Pending: the IFSC search page. No menu of the app opens IFSCFragment (nor did the first commit's), and
 * it asks for its bank list only in setUserVisibleHint(true), which only a pager calls.
 */
@RunWith(RobolectricTestRunner.class)
public class PreLoginPagesPendingTest {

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

    @Test
    public void ifscSearchOffersTheBanks() throws Exception {
        IFSCFragment ifsc = open(new IFSCFragment());
        AutoCompleteTextView banks = ifsc.requireView().findViewById(R.id.spn_banks);
        StartSupport.await(() -> banks.getAdapter() != null && banks.getAdapter().getCount() > 2);
        ListAdapter adapter = banks.getAdapter();
        assertEquals("Harbor City Bank", adapter.getItem(2));
    }
}
