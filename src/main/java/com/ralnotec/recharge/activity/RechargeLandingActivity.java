/*
 * Hosts the recharge flow at the /recharge deep link. It sets up the toolbar and a Conductor
 * router in the controller container, then places a HomeController at the root. setRootController
 * decides how: when the intent carries is_deep_link_flag, passDeepLinkHomeController copies the
 * intent extras into fields and builds the controller from them, and otherwise a default
 * HomeController tagged HOME_CONTROLLER is used. A new intent repeats this through an Rx emission
 * observed on the main thread. Back presses, including the toolbar home arrow, go to the router
 * first. Subscriptions collect in compositeDisposable, which is released in onDestroy.
 */
package com.ralnotec.recharge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.base.ActionBarProvider;
import com.ralnotec.recharge.controller.HomeController;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.deeplink.AppDeepLink;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

@AppDeepLink("/recharge")
public class RechargeLandingActivity extends BaseActivity implements ActionBarProvider {

    private static final String TAG = RechargeLandingActivity.class.getSimpleName();
    /**
     * Tag of the default root controller; QuickRechargeListAdapter uses it to look the home
     * controller up on the router.
     */
    public static final String HOME_CONTROLLER = "homeController";
    /**
     * Country code that passDeepLinkHomeController assigns when the deep link gives neither
     * country_code nor is_operator_selection_disabled.
     */
    public static final int COUNTRY_INDIA = 91;

    /**
     * Names of the extras read from deep-link intents. All are read as strings except
     * operator_alert, which is read with getInt; recharge_mode, country_code and
     * is_operator_selection_disabled are then parsed.
     */
    private static final String KEY_RECHARGE_TYPE = "rechargeType";
    private static final String KEY_SUBSCRIBER_ID = "subscriber_id";
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_OPERATOR_ID = "operator_id";
    private static final String KEY_CIRCLE_ID = "circle_id";
    private static final String KEY_RECHARGE_MODE = "recharge_mode";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_OPERATOR_LOGO_URL = "operator_logo_url";
    private static final String KEY_CIRCLE_NAME = "circle_name";
    private static final String KEY_OPERATOR_NAME = "operator_name";
    private static final String KEY_OPERATOR_MESSAGE = "operator_msg";
    private static final String KEY_OPERATOR_ALERT_TYPE = "operator_alert";
    private static final String KEY_IS_OPERATOR_SELECTION_DISABLED="is_operator_selection_disabled";


    /**
     * Values passed on to HomeController. They are never reset, so a key missing from a later deep
     * link reuses the value from the earlier one rather than these defaults.
     */
    private String rechargeType = "";
    private String subscriberId = "";
    private String amount = "";
    private int rechargeMode = 1;
    /**
     * Kept as strings and parsed with Integer.parseInt when the root is built, so the default "0"
     * becomes operator and circle id 0.
     */
    private String operatorId = "0";
    private String circleId = "0";
    private String operatorName = "";
    private String operatorLogoUrl = "";
    private String circleName = "";
    private int alertType = 0;
    private String operatorMessage = "";
    private boolean isOperatorSelectionDisabled = false;


    private Router router;

    private CompositeDisposable compositeDisposable;

    /**
     * Starts at 0 and changes only in passDeepLinkHomeController.
     */
    private int countryCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nu_activity_recharge);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The router must exist before setRootController sets its root; passing null restores no
        // saved router state.
        router = Conductor.attachRouter(this, findViewById(R.id.controller_container), null);

        setRootController();
        Logger.log("On Create View Call in Recharge Landing Activity");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Set before super.onCreateOptionsMenu runs, so the flag is in place while the base
        // activity builds the menu.
        setShouldAddPartnerMenu(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent in setRootController reads the new extras.
        setIntent(intent);

        Logger.log("On New Intent Call in Recharge Landing Activity");

        // Rebuilds the root controller from a one-item stream observed on the main thread; an
        // error is only printed.
        compositeDisposable.add(Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> onNewIntentLambda(o),
                        Throwable::printStackTrace));
    }

    public void onNewIntentLambda(Integer o) throws Exception {
        setRootController();
    }


    @Override
    public void onDestroy() {
        // Reports this activity to the app-wide provider before the base teardown; the
        // subscriptions are disposed only after super.onDestroy.
        NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().onActivityBackPressed(RechargeLandingActivity.this);
        super.onDestroy();
        RxUtil.onLifeCycleUnsubscribe(compositeDisposable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home (up) taps go through a one-item stream throttled to one per second, then on to
            // onBackPressed; the tap is always reported as handled.
            compositeDisposable.add(Observable.just(Boolean.TRUE)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> onOptionsItemSelectedLambda(o)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onOptionsItemSelectedLambda(Boolean o) throws Exception {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The router pops its top controller when it can. Only when it has nothing left to pop
        // does the activity's default back behaviour run.
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Method to handle deep link
     */
    private void passDeepLinkHomeController(Intent intent) {
        // Stays 2 unless the extras contain is_user_come_by_notification, which makes it 1; the
        // value is passed to HomeController.
        int isUserComeByNotification = 2;

        Bundle extras = intent.getExtras();
        // Each key is copied only if present, so absent keys leave the fields at their current
        // values.
        if (extras != null) {

            if (extras.containsKey(KEY_RECHARGE_TYPE)) {
                rechargeType = extras.getString(KEY_RECHARGE_TYPE);
            }
            if (extras.containsKey(KEY_SUBSCRIBER_ID)) {
                subscriberId = extras.getString(KEY_SUBSCRIBER_ID);
            }
            if (extras.containsKey(KEY_AMOUNT)) {
                amount = extras.getString(KEY_AMOUNT);
            }
            if (extras.containsKey(KEY_OPERATOR_ID)) {
                operatorId = extras.getString(KEY_OPERATOR_ID);
            }
            if (extras.containsKey(KEY_CIRCLE_ID)) {
                circleId = extras.getString(KEY_CIRCLE_ID);
            }
            if (extras.containsKey(KEY_OPERATOR_NAME)) {
                operatorName = extras.getString(KEY_OPERATOR_NAME);
            }
            if (extras.containsKey(KEY_OPERATOR_LOGO_URL)) {
                operatorLogoUrl = extras.getString(KEY_OPERATOR_LOGO_URL);
            }
            if (extras.containsKey(KEY_CIRCLE_NAME)) {
                circleName = extras.getString(KEY_CIRCLE_NAME);
            }
            if (extras.containsKey(KEY_RECHARGE_MODE)) {
                // A missing or non-numeric string here or for country_code makes Integer.parseInt
                // throw NumberFormatException.
                rechargeMode = Integer.parseInt(extras.getString(KEY_RECHARGE_MODE));
            }
            if (extras.containsKey(KEY_COUNTRY_CODE)) {
                countryCode = Integer.parseInt(extras.getString(KEY_COUNTRY_CODE));
            }
            if (extras.containsKey(KEY_OPERATOR_MESSAGE)) {
                operatorMessage = extras.getString(KEY_OPERATOR_MESSAGE);
            }
            if (extras.containsKey(KEY_OPERATOR_ALERT_TYPE)) {
                alertType = extras.getInt(KEY_OPERATOR_ALERT_TYPE);
            }
            // Boolean.parseBoolean yields true only for "true", ignoring case. Because of the
            // else-if, India is assumed only when both this key and country_code are absent. With
            // this key present and no country_code, countryCode keeps its previous value, which is
            // 0 on first use.
            if (extras.containsKey(KEY_IS_OPERATOR_SELECTION_DISABLED)){
                isOperatorSelectionDisabled=Boolean.parseBoolean(extras.getString(KEY_IS_OPERATOR_SELECTION_DISABLED));
            }else if (!extras.containsKey(KEY_COUNTRY_CODE)) countryCode = COUNTRY_INDIA;

            if (extras.containsKey("is_user_come_by_notification")) {
                isUserComeByNotification = 1;
            }

            // setRoot replaces any controllers already on the router's stack with this new
            // HomeController.
            router.setRoot(RouterTransaction.with(HomeController.newInstance(rechargeType, subscriberId, amount, Integer.parseInt(operatorId),
                    Integer.parseInt(circleId), operatorName, circleName, rechargeMode, countryCode, isUserComeByNotification, alertType, operatorMessage, isOperatorSelectionDisabled, operatorLogoUrl)));
        } else {
            Logger.log(TAG, "Bundle is null");
            router.setRoot(RouterTransaction.with(HomeController.newInstance()).tag(HOME_CONTROLLER));
        }

    }

    private void setRootController() {
        // A fresh CompositeDisposable is created on every call, including calls from onNewIntent.
        // It exists only once onCreate has run, and onOptionsItemSelected adds to it.
        compositeDisposable = new CompositeDisposable();

        Intent intent = getIntent();
        // Only intents flagged with is_deep_link_flag have their extras read; any other intent
        // gets a default HomeController tagged HOME_CONTROLLER.
        boolean deepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        if (deepLink) {
            passDeepLinkHomeController(intent);
        } else {
            router.setRoot(RouterTransaction.with(HomeController.newInstance()).tag(HOME_CONTROLLER));
        }
    }

    /** Runs onOptionsItemSelectedLambda for the stream that subscribes it. */
    public static void lambdaOnOptionsItemSelected(RechargeLandingActivity owner, Boolean o) throws Exception  {
        owner.onOptionsItemSelectedLambda(o);
    }
}
