/*
 * Starts the app under Robolectric against the stubs that a new JobSupport runs for each test, and
 * checks the first screens. It covers where a new and a registered user land, the update alert
 * when the server asks for a newer build, the alert after a no on the landing page, and what
 * choosing a language stores. JobSupport.launch gives the activity that the start leads to, and
 * JobSupport.await waits for a fragment in it.
 */
package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sysara.mahaplus.registration.LoginActivity;
import com.sysara.mahaplus.registration.fragment.LandingPageFragment;
import com.sysara.mahaplus.registration.fragment.SelectLanguageFragment;
import com.sysara.mahaplus.utils.UserInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.sysara.mahaplus.registration.RegistrationActivity;

/** The start: splash to the first screen, the update alert, the language choice. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private JobSupport jobs;

    @Before
    public void setUp() throws Exception {
        jobs = new JobSupport();
    }

    @After
    public void tearDown() {
        // Runs after each test, failed or not, so the stubs it started are always stopped.
        jobs.stop();
    }

    @Test
    public void newUserStartsWithTheLanguageChoice() throws Exception {
        Activity next = jobs.launch();
        assertTrue(next instanceof RegistrationActivity);
        // A new user's registration screen opens on the language choice; await fails the test if
        // that fragment never shows.
        JobSupport.await(next, SelectLanguageFragment.class);
    }

    @Test
    public void registeredUserStartsAtLogin() throws Exception {
        // Done before launch, so the start leads to the login instead of registration.
        jobs.registered();
        assertTrue(jobs.launch() instanceof LoginActivity);
    }

    @Test
    public void outdatedVersionIsToldToUpdate() throws Exception {
        // The channel's minimum is raised to 9.0.0, which the test expects the installed build to
        // fall below.
        jobs.server.channel().minimumVersion = "9.0.0";
        Intent launcher = jobs.app.getPackageManager().getLaunchIntentForPackage(jobs.app.getPackageName());
        // The splash is built directly, not through launch, so the test keeps hold of it and can
        // see it finish.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The alert comes after a server answer on another thread, so the main looper runs until
        // it is the latest dialog.
        StartSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please update the app to continue.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button finishes the splash; await reports whether that happened within
        // about 20 seconds.
        assertTrue(StartSupport.await(splash::isFinishing));
    }

    @Test
    public void unregisteredUserSayingNoIsAlerted() throws Exception {
        // With the language already chosen, registration opens on the landing page instead of the
        // language choice.
        UserInfoData.getInstance().saveBooleanValue(UserInfoData.IS_LANGUAGE_SELECTED, true);
        Activity registration = jobs.launch();
        JobSupport.tap(JobSupport.await(registration, LandingPageFragment.class).requireView(), R.id.registrationBTN);
        // In the dialog that the registration button opened, no is tapped; a second alert then
        // becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.cancelLL).performClick();
        assertFalse(alert.isShowing());
    }

    @Test
    public void languageChosenOpensTheLandingPage() throws Exception {
        Activity registration = jobs.launch();
        SelectLanguageFragment language = JobSupport.await(registration, SelectLanguageFragment.class);
        JobSupport.tap(language.requireView(), R.id.englishLL);
        JobSupport.tap(language.requireView(), R.id.applyBTN);
        JobSupport.await(registration, LandingPageFragment.class);
        // Choosing English and applying stores both the language flag and the code en.
        assertTrue(UserInfoData.getInstance().isLanguageSelected());
        assertEquals("en", UserInfoData.getLanguage());
    }
}
