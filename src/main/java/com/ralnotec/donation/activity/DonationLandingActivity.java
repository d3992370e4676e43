/*
 * Hosts DonationLandingController inside a Conductor router attached to controller_container.
 * onCreate sets the layout and toolbar before attaching the router, because attachRouter looks up
 * the container in that layout. A root controller is set only when the router has none after
 * restoring state, and again on each new intent. With the deep-link flag, the intent extras become
 * the controller's arguments; otherwise it gets an empty Bundle. Back presses go to the router
 * first.
 */
package com.ralnotec.donation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.ralnotec.donation.R;
import com.ralnotec.donation.controller.DonationLandingController;
import com.ralnotec.donation.deeplink.DonationDeepLink;
import com.ralnotec.sdk.base.ActionBarProvider;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.deeplink.AppDeepLink;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@DonationDeepLink("/causeDetails")
@AppDeepLink(value = "/donation")
public class DonationLandingActivity extends BaseActivity implements ActionBarProvider {

    private Bundle bundle;
    /**
     * Assigned in attachRouter, so onBackPressed and setRootController rely on onCreate having
     * run.
     */
    private Router router;

    private void attachRouter(Activity activity, Bundle savedInstanceState) {
        ViewGroup container = findViewById(R.id.controller_container);
        router=Conductor.attachRouter(activity, container, savedInstanceState);
        // After a restore from savedInstanceState the router already has a root, so the existing
        // controller stack is kept instead of being replaced.
        if(!router.hasRootController()){
            setRootController();
        }
    }

    private void setRootController() {
        // Only intents carrying the deep-link flag pass their extras through.
        if(getIntent().getBooleanExtra("is_deep_link_flag",false)){
            bundle=getIntent().getExtras();
        }else {
            bundle=new Bundle();
        }
        router.setRoot(RouterTransaction.with(DonationLandingController.newInstance(bundle)));
    }

    @Override
    public void onBackPressed() {
        // The activity's default back handling runs only when the router has nothing to handle.
        if(!router.handleBack()){
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation_landing);
        initializeToolbar(getString(R.string.nu_title_activity_donation_landing), R.id.toolbar);

        attachRouter(this, savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The partner menu is turned off before the base class builds the menu.
        setShouldAddPartnerMenu(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntent in setRootController reads this new intent
        // rather than the old one.
        setIntent(intent);
        // Rebuild the root controller on the main thread for the new intent
        compositeDisposable.add(Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::reloadRoot, throwable -> Logger.log(String.valueOf(throwable))));
    }

    /**
     * The Integer carries only the Observable.just emission and is ignored.
     */
    private void reloadRoot(Integer x) {
        setRootController();
    }

    /** Runs reloadRoot for the stream that subscribes it. */
    public static void reloadRootController(DonationLandingActivity owner, Integer x) {
        // Static entry point that invokes the private reload on the given activity.
        owner.reloadRoot(x);
    }
}
