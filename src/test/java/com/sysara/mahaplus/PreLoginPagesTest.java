package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sysara.mahaplus.nli.fragment.AboutusFragment;
import com.sysara.mahaplus.nli.fragment.ContactUsFragment;
import com.sysara.mahaplus.nli.fragment.DemoFragment;
import com.sysara.mahaplus.nli.fragment.FAQFragment;
import com.sysara.mahaplus.nli.fragment.FeedbackFragment;
import com.sysara.mahaplus.nli.fragment.FullMapViewFragment;
import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment;
import com.sysara.mahaplus.nli.fragment.HolidayFragment;
import com.sysara.mahaplus.nli.fragment.HolidayListFragment;
import com.sysara.mahaplus.nli.fragment.LocateUsFragment;
import com.sysara.mahaplus.nli.fragment.MoreNLIFragment;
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
import org.robolectric.shadows.ShadowDialog;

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

    /** Picks the entry of the drop-down as a tap on its row does: the text set, the list's item listener told. */
    private static void pick(AutoCompleteTextView field, String entry) throws InterruptedException {
        ListAdapter adapter = field.getAdapter();
        int position = 0;
        while (position < adapter.getCount() && !entry.equals(adapter.getItem(position))) {
            position++;
        }
        assertTrue(entry + " is offered", position < adapter.getCount());
        ListView list = new ListView(field.getContext());
        list.setAdapter(adapter);
        field.setText(entry, false);
        field.getOnItemClickListener().onItemClick(list, adapter.getView(position, null, list), position, position);
        StartSupport.settle();
    }

    @Test
    public void locateUsShowsTheBranchOfTheChosenStateCityAndArea() throws Exception {
        PreLoginHandlers.Place branch = pages.places.get(0);
        shadowOf((Application) jobs.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JobSupport.tap(landing.requireView(), R.id.locateusIM);
        LocateUsFragment locate = JobSupport.await(registration, LocateUsFragment.class);
        StartSupport.settle();
        GoogleMapsFragment map = (GoogleMapsFragment) locate.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoogleMapsFragment).findFirst().get();
        JobSupport.tap(map.requireView(), R.id.tv_advance_search);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AutoCompleteTextView states = sheet.findViewById(R.id.spn_state);
        AutoCompleteTextView cities = sheet.findViewById(R.id.spn_city);
        AutoCompleteTextView areas = sheet.findViewById(R.id.spn_branch);
        StartSupport.await(() -> states.getAdapter() != null && states.getAdapter().getCount() > 1);
        assertEquals(branch.state, states.getAdapter().getItem(1));
        pick(states, branch.state);
        StartSupport.await(() -> cities.getAdapter().getCount() > 1);
        pick(cities, branch.city);
        StartSupport.await(() -> areas.getAdapter().getCount() > 1);
        pick(areas, branch.area);
        JobSupport.tap(sheet, R.id.cb_branch);
        JobSupport.tap(sheet, R.id.searchBTN);
        assertTrue(StartSupport.await(() -> shows(branch.name + " - Branch") && shows(branch.address)));
        RecyclerView found = map.requireView().findViewById(R.id.bankAtmListRV);
        found.getChildAt(0).performClick();
        FullMapViewFragment onMap = JobSupport.await(registration, FullMapViewFragment.class);
        assertEquals(branch.name, onMap.getGoogleMapPin().getBranchName());
        assertEquals(branch.latitude, onMap.getGoogleMapPin().getLatitude());
    }

    @Test
    public void pincodeSearchFindsTheBranch() throws Exception {
        SearchByPincodeFragment search = open(new SearchByPincodeFragment());
        JobSupport.tap(search.requireView(), R.id.cb_branch);
        JobSupport.type(search.requireView(), R.id.et_search, "411005");
        JobSupport.tap(search.requireView(), R.id.iv_search);
        assertTrue(StartSupport.await(() -> shows(stubs.middleware.Bank.BRANCH)));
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
        SecurityTipsFragment tips = open(new SecurityTipsFragment());
        JobSupport.tap(tips.requireView(), R.id.ivArrow1);
        assertTrue(StartSupport.await(() -> shows(pages.securityTips.get(0)[1])));
    }

    @Test
    public void securityTipsOpenEmptyWhenTheBankHasNone() throws Exception {
        pages.securityTips.clear();
        SecurityTipsFragment tips = open(new SecurityTipsFragment());
        JobSupport.tap(tips.requireView(), R.id.ivArrow1);
        assertTrue(JobSupport.shown(registration) instanceof SecurityTipsFragment);
        assertEquals(0, ((RecyclerView) tips.requireView().findViewById(R.id.rvDont)).getAdapter().getItemCount());
    }

    @Test
    public void needAssistanceShowsTheSteps() throws Exception {
        NeedAssistantanceFragment assistance = open(new NeedAssistantanceFragment());
        StartSupport.await(() -> shows(pages.assistanceTitle));
        JobSupport.tap(assistance.requireView(), R.id.ivArrow);
        assertTrue(StartSupport.await(() -> shows(pages.assistance.get(0)[1])));
    }

    @Test
    public void holidaysOfTheStateAndYear() throws Exception {
        HolidayFragment holidays = open(new HolidayFragment());
        AutoCompleteTextView state = holidays.requireView().findViewById(R.id.stateSPN);
        StartSupport.await(() -> state.getAdapter().getCount() > 1);
        state.setText("Maharashtra", false);
        ((AutoCompleteTextView) holidays.requireView().findViewById(R.id.yearSPN)).setText(String.valueOf(LocalDate.now().getYear()), false);
        JobSupport.tap(holidays.requireView(), R.id.submitBTN);
        JobSupport.await(registration, HolidayListFragment.class);
        assertTrue(StartSupport.await(() -> shows("Maharashtra Day")));
    }

    @Test
    public void dematAccountTileOpensTheBanksPage() throws Exception {
        JobSupport.tap(landing.requireView(), R.id.moreIM);
        View more = JobSupport.await(registration, MoreNLIFragment.class).requireView();
        // A tap before the services list has arrived opens an empty address.
        Intent[] page = new Intent[1];
        assertTrue(StartSupport.await(() -> {
            more.findViewById(R.id.dematIM).performClick();
            page[0] = shadowOf(registration).getNextStartedActivity();
            return page[0] != null && !page[0].getDataString().isEmpty();
        }));
        assertEquals(Intent.ACTION_VIEW, page[0].getAction());
        assertEquals("https://www.northwind.example/demat-account", page[0].getDataString());
    }

    @Test
    public void friendIsInvitedInTheCustomersName() throws Exception {
        String name = jobs.registered().name();
        ReferFriendFragment refer = open(new ReferFriendFragment());
        JobSupport.tap(refer.requireView(), R.id.btRefer);
        Intent share = shadowOf(registration).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(name));
    }
}
