/*
 * Activity that shows the SDK web content in a LoginFragment tagged "login_webview" inside
 * R.id.container. Each intent from getIntent either refreshes the fragment in place or replaces
 * it. User touches, back presses and new intents update an interaction timestamp. A repeating
 * check started on resume times out the session through FisdomSdk when the user is idle too long.
 * The static myActvity lets FisdomSdk close the screen through killSdk, and web events such as
 * payment requests are forwarded to FisdomSdk.
 */
package hostapp.fisdom.com.fisdomsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import hostapp.fisdom.com.fisdomsdk.utils.DialogCallback;
import hostapp.fisdom.com.fisdomsdk.utils.DialogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FisdomSdkStart extends AppCompatActivity implements FragmentInteractionInterface {

    /**
     * Key for the JSON string of partner and user data. It is absent when getIntent gets a null
     * config.
     */
    public static final String EXTRA_USER_DATA = "hostapp.fisdom.com.fisdomsdk." +
            "FisdomSdkStart.Extra.EXTRA_USER_DATA";

    public Toolbar toolbar;
    private ActionConfig positiveAction, negativeAction;
    private JSONObject thirdPartyArguments;
    /**
     * The idle clock is elapsedRealtime in milliseconds. The runnable is built once and reused, so
     * removeCallbacks can find the pending copy.
     */
    private final Handler inactivityHandler = new Handler();
    private long lastInteractionTimeStamp;
    private Runnable inactivityRunnable;
    private boolean isRunning = false;

    /**
     * The most recently created instance, which killSdk finishes from outside the activity.
     */
    public static AppCompatActivity myActvity = null;

    /**
     * Exceptions are swallowed, for example when there is no action bar.
     */
    @Override
    public void setUpIcon(int id) {
        try {
            getSupportActionBar().setHomeAsUpIndicator(id);
        } catch (Exception e) {
        }

    }

    /**
     * Passes the stored third-party arguments along with the URL to the fragment.
     */
    @Deprecated
    private void redirectWebView(String url) {
        LoginFragment loginFragment =
                (LoginFragment) getSupportFragmentManager().findFragmentByTag("login_webview");
        if (loginFragment != null) {
            loginFragment.redirectWebView(url, thirdPartyArguments);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because FisdomSdk starts this activity from an application
     * context. The extras bundle is attached even when empty.
     */
    public static Intent getIntent(Context context, @Nullable JSONObject config) {
        Intent intent = new Intent(context, FisdomSdkStart.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle intentExtras = new Bundle();
        if (config != null) {
            intentExtras.putString(EXTRA_USER_DATA, config.toString());
        }
        intent.putExtras(intentExtras);
        return intent;
    }

    /**
     * The layout must be set before the toolbar lookup. setupToolbar leaves the toolbar hidden,
     * and idle time counts from creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myActvity = this;

        setContentView(R.layout.sdk_layout);
        toolbar = findViewById(R.id.toolbar);
        setupToolbar("back");

        Bundle bundle = getIntent().getExtras();
        launchWebView(bundle);
        lastInteractionTimeStamp = SystemClock.elapsedRealtime();

    }

    /**
     * Extras delivered to the running activity, such as a payment result, go through the same
     * refresh-or-replace path, and idle time restarts.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        launchWebView(bundle);
        lastInteractionTimeStamp = SystemClock.elapsedRealtime();
    }

    /**
     * First asks the current LoginFragment to reload from the bundle. If it returns false or
     * throws, a new fragment replaces it. A finishing activity is left alone.
     */
    private void launchWebView(Bundle bundle) {
        if (isFinishing()) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        boolean reloaded = false;
        if (fragment instanceof LoginFragment) {
            try {
                LoginFragment loginFragment = (LoginFragment) fragment;
                reloaded = loginFragment.refreshWeb(bundle);
            } catch (Exception e) {
                reloaded = false;
            }
        }

        if (!reloaded) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            LoginFragment loginFragment;
            loginFragment = LoginFragment.newInstance(bundle);
            fragmentTransaction.replace(R.id.container, loginFragment, "login_webview");
            fragmentTransaction.commit();
        }
    }

    /**
     * If a key is missing, the fields already set keep their values and the later ones keep what
     * they held before.
     */
    private void setValues(ActionConfig object, JSONObject jsonObject) {
        try {
            object.actionText = jsonObject.getString("action_text");
            jsonObject.getString("action_type");
            object.redirectUrl = jsonObject.getString("redirect_url");
        } catch (JSONException e) {
        }
    }


    /**
     * super is never called, so back never closes the activity directly. It exits only when the
     * fragment cannot go back in its web history, and it does nothing if no LoginFragment is
     * found.
     */
    @Override
    public void onBackPressed() {
        lastInteractionTimeStamp = SystemClock.elapsedRealtime();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("login_webview");
        if (fragment instanceof LoginFragment) {
            if (!((LoginFragment) fragment).goBack()) {
                exitFisdomSDK();
            } else {
                return;
            }
        }
    }

    /**
     * The fragment reports user touches here, which restarts the idle count.
     */
    @Override
    public void onUserInteractedWithView() {
        lastInteractionTimeStamp = SystemClock.elapsedRealtime();
    }

    @Override
    public void onDestroy() {
        try {
            inactivityHandler.removeCallbacks(inactivityRunnable);
        } catch (NullPointerException e) {

        }
        super.onDestroy();
    }

    @Override
    public void sendEventtoPlatform(JSONObject jsonstring) {
        FisdomSdk.getInstance().sendEventtoNative(jsonstring);
    }

    /**
     * The idle check stops first, since FisdomSdk.onPaymentRequired then finishes this activity
     * through killSdk.
     */
    @Override
    public void onPaymentRequired(JSONObject paymentRequiredConfig) {
        inactivityHandler.removeCallbacks(inactivityRunnable);
        FisdomSdk.getInstance().onPaymentRequired(paymentRequiredConfig);

    }

    /**
     * Restarts the idle check on every resume and locks the screen to portrait.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onResume() {
        super.onResume();
        startInactivityHandler();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Saves the arguments for redirectWebView and showPopUp. If show_toolbar is missing, the
     * toolbar is left as it is.
     */
    @Deprecated
    @Override
    public void thirdPartyReceived(JSONObject jsonObject) {
        FisdomJavascriptInterface.getInstance();
        thirdPartyArguments = jsonObject;

        try {
            manageToolBar(jsonObject.getBoolean("show_toolbar"));
        } catch (JSONException e) {

        }
    }

    /**
     * Builds a dialog from thirdPartyArguments.dialog, using its message and action array. OK
     * hides the toolbar and redirects to the positive URL. Cancel redirects only when the negative
     * URL is not empty.
     */
    @Deprecated
    private void showPopUp() {
        try {
            JSONObject jsonObject = thirdPartyArguments.getJSONObject("dialog");
            JSONArray array = jsonObject.getJSONArray("action");
            setupActionObject(array);

            DialogUtils.verificationDialog(this, positiveAction.actionText,
                    negativeAction.actionText, jsonObject.getString("message"), false,
                    new DialogCallback() {
                        @Override
                        public void onOK() {
                            manageToolBar(false);
                            redirectWebView(positiveAction.redirectUrl);
                            FisdomJavascriptInterface.getInstance();
                        }

                        @Override
                        public void onCancel() {
                            if (!negativeAction.redirectUrl.isEmpty()) {
                                manageToolBar(false);
                                redirectWebView(negativeAction.redirectUrl);
                                FisdomJavascriptInterface.getInstance();
                            }

                        }
                    });
        } catch (JSONException e) {

        }
    }

    /**
     * An entry with action_name "positive" (any case) fills positiveAction, and every other entry
     * fills negativeAction. A later entry overwrites an earlier one.
     */
    private void setupActionObject(JSONArray actionArray) {
        try {
            for (int i = 0; i < actionArray.length(); i++) {
                JSONObject action = actionArray.getJSONObject(i);
                if (action.getString("action_name").equalsIgnoreCase("positive")) {
                    positiveAction = new ActionConfig();
                    setValues(positiveAction, action);
                } else {
                    negativeAction = new ActionConfig();
                    setValues(negativeAction, action);
                }
            }
        } catch (JSONException e) {

        }
        // The default runs only while negativeAction has never been set. The empty strings let the
        // dialog's cancel handler test isEmpty. positiveAction gets no default.
        if (negativeAction == null) {
            negativeAction = new ActionConfig();
            negativeAction.actionText = "";
            negativeAction.redirectUrl = "";
        }
    }

    /**
     * The close icon calls onBackPressed, so tapping it follows the same web-back-or-exit rule as
     * the system back key.
     */
    private void setupToolbar(String homeIcon) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationIcon(R.drawable.close);
        toolbar.setBackgroundColor(Color.parseColor("#000000"));
        manageToolBar(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void resetBackButtonControl(int callbackid, boolean isSuccess) {
        FisdomJavascriptInterface.getInstance();
        FisdomJavascriptInterface.getInstance();
    }

    @Override
    public void takeBackButtonControl(int type, boolean closePopUp, String description, String positiveAction) {
        FisdomJavascriptInterface.getInstance();
        FisdomJavascriptInterface.getInstance();
    }

    /**
     * Exceptions are swallowed, for example when there is no action bar.
     */
    @Override
    public void setActionBarTitle(String title) {
        try {
            getSupportActionBar().setTitle(title);
        } catch (Exception e) {

        }
    }

    /**
     * true shows the toolbar. hideActionBar uses the opposite sense.
     */
    @Override
    public void manageToolBar(boolean showHide) {
        if (showHide) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * A static method that FisdomSdk can call without holding the activity. It dismisses the
     * progress dialog, finishes the last created activity, and then sends the host onSDKClosed.
     */
    public static void killSdk() {
        DialogUtils.cancelProgressDialog();
        if (myActvity != null) {
            myActvity.finish();
        }
        FisdomSdk.getInstance().closeSDK();
    }

    /**
     * Each run takes whole seconds since the last interaction. If that reaches
     * inactivityMaxDuration, it times out the session; otherwise it reschedules after
     * inactivityMaxDuration. For example, with 300 and a last touch 310 s ago, 310 ≥ 300 ends the
     * session.
     */
    private void startInactivityHandler() {
        if (inactivityRunnable == null) {
            inactivityRunnable = new Runnable() {
                @Override
                public void run() {

                    long timeElapsed =
                            (SystemClock.elapsedRealtime() - lastInteractionTimeStamp) / 1000;
                    if (timeElapsed >= AppConstants.inactivityMaxDuration) {
                        inactivityHandler.removeCallbacks(inactivityRunnable);
                        isRunning = false;
                        FisdomSdk fisdomSdk = FisdomSdk.getInstance();
                        if (fisdomSdk != null) {
                            fisdomSdk.sessionTimedOut("user idle");
                        }


                    } else {
                        isRunning = true;
                        inactivityHandler.postDelayed(this,
                                AppConstants.inactivityMaxDuration);
                    }
                }
            };
        }
        // Drop a pending check first, so each resume keeps one chain of checks, not one more.
        inactivityHandler.removeCallbacks(inactivityRunnable);
        inactivityHandler.post(inactivityRunnable);
    }

    /**
     * The finally block ensures killSdk runs even if removing the idle check throws.
     */
    @Override
    public void exitFisdomSDK() {
        try {

            inactivityHandler.removeCallbacks(inactivityRunnable);
        } catch (NullPointerException e) {

        } finally {
            killSdk();
        }
    }

    /**
     * true hides the toolbar, which is the opposite sense to manageToolBar.
     */
    @Override
    public void hideActionBar(boolean state) {
        if (!state) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses the idle check. The interaction timestamp is not reset, so the paused time still
     * counts after restartInactivityTimer.
     */
    @Override
    public void removeInactivityHandler() {
        try {

            inactivityHandler.removeCallbacks(inactivityRunnable);
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void restartInactivityTimer() {
        startInactivityHandler();
    }

    /**
     * Holds one dialog button's text and redirect URL, filled by setValues.
     */
    public final class ActionConfig {
        public String actionText;
        public String redirectUrl;
    }


}
