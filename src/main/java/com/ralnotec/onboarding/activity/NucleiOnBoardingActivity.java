/*
 * Runs the mobile sign-up flow. A Conductor router inside the container view stacks a sign-in
 * screen and then an OTP-verification screen, and this activity is the callback both controllers
 * cast their host activity to. start() refuses to launch when SDK config data is missing, and
 * onCreate sends a user who is already logged in to the landing screen. Otherwise the router gets
 * its sign-in root unless state restoration already supplied one. Back presses pop the router
 * stack first, and a successful signup opens either the landing screen or the stored redirect deep
 * link.
 */
package com.ralnotec.onboarding.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.ralnotec.onboarding.R;
import com.ralnotec.onboarding.controller.OtpVerifyController;
import com.ralnotec.onboarding.controller.SignInController;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.deeplink.AppDeepLink;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.landing.ui.activity.LandingActivity;
import com.ralnotec.sdk.model.SignupData;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuToast;

@AppDeepLink({"/onbarding"})
public class NucleiOnBoardingActivity extends BaseActivity
        implements OtpVerifyController.Callback, SignInController.Callback {
    // Attached in setupRouter during onCreate; every push and pop goes through it, so it must
    // exist before attachLoginController or any controller callback runs.
    private Router loginRouter;

    private void assertUserNotLoggedIn() {
        // An existing session skips onboarding: the landing screen is opened and this activity is
        // finished.
        if (UserManager.getInstance().isUserLoggedIn()) {
            LandingActivity.startActivity(this);
            finish();
        }
    }

    private void attachLoginController() {
        SignInController firstScreen = SignInController.newInstance();
        controllerUtil.pushController(loginRouter, firstScreen, false);
    }

    private void setupRouter(Bundle savedInstanceState) {
        ViewGroup container = findViewById(R.id.container_controller);
        // Passing savedInstanceState lets Conductor rebuild the controller stack after recreation,
        // which is why onCreate checks hasRootController before pushing.
        loginRouter = Conductor.attachRouter(this, container, savedInstanceState);
    }

    public static void start(Context context) {
        if (SDKManager.getInstance().getSDKConfigData() == null) {
            NuToast.show("Configuration Data is not available");
            return;
        }
        Intent intent = new Intent(context, NucleiOnBoardingActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance and removes activities above it;
        // NEW_TASK allows starting from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoader() {
        hideFullScreenProgressDialog();
    }

    @Override
    public void log(String msg) {
        Logger.log(getClass().getSimpleName(), msg);
    }

    @Override
    public void logException(Throwable e) {
        Logger.logException(getClass().getSimpleName(), e);
    }

    @Override
    public void moveToVerifyOtpScreen(SignupData signUpData) {
        OtpVerifyController controller = OtpVerifyController.newInstance(signUpData);
        controllerUtil.pushController(loginRouter, controller, false);
    }

    @Override
    public void onBackPressed() {
        // The default back handling, which finishes the activity, runs only when
        // controllerUtil.popController reports false.
        if (!controllerUtil.popController(loginRouter)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nu_nuclei_login_activity);
        assertUserNotLoggedIn();
        setupRouter(savedInstanceState);
        // A restored stack already has its root, so the sign-in screen is pushed only on a fresh
        // start.
        if (!loginRouter.hasRootController()) {
            attachLoginController();
        }
    }

    @Override
    public void onSignupSuccess() {
        // An empty redirect target means the landing screen; otherwise the deep link is opened
        // with the task cleared.
        if (SDKManager.getInstance().getRedirectTo().isEmpty()) {
            LandingActivity.startActivity(this);
        } else {
            DeepLinkHandler.openDeeplinkClearTaskNewTask(SDKManager.getInstance().getRedirectTo());
        }
    }

    @Override
    public void showLoader() {
        showFullScreenProgressDialog();
    }
}
