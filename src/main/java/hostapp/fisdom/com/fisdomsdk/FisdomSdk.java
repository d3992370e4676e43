/*
 * Runs the SDK session for a host app through one shared instance. startFisdom with options resets
 * state, opens the SDK activity and sends the login call. A good login stores the user result,
 * copies the server's timing values into AppConstants, and starts three self-repeating loops: a
 * heartbeat to the host, a check that the host keeps calling sendPartnerHeartBeat, and a server
 * ping. Logout, a missed host beat, or user idleness reported by the activity clears the state,
 * stops every loop and finishes the activity. getInstance(Context) must run before any start call,
 * because the context it sets is cleared on logout or timeout.
 */
package hostapp.fisdom.com.fisdomsdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hostapp.fisdom.com.fisdomsdk.apis.NetworkCallback;
import hostapp.fisdom.com.fisdomsdk.apis.NetworkHandler;
import hostapp.fisdom.com.fisdomsdk.utils.FisdomCallbackInterface;

import org.json.JSONException;
import org.json.JSONObject;

public final class FisdomSdk {
    /**
     * Shared instance. It is created lazily by getInstance(Context) and is never reset here.
     */
    private static FisdomSdk instance;
    /**
     * Application context used to start the activity. It is overwritten on each
     * getInstance(Context) call and set to null on logout or timeout.
     */
    public static Context appContext;
    private static FisdomCallbackInterface fisdomCallbackInterface;

    /**
     * The "result" object from a good login. It is null before login and after a failure, and
     * getPreFetchedData returns null while it is null.
     */
    private JSONObject result;
    private JSONObject partnerUserData;
    private String partnerCode;

    private String mModule;


    /**
     * Number of host-to-SDK intervals that may pass without a host beat. For example, an interval
     * of 10 s gives a limit of 3 × 10 = 30 s.
     */
    private int maxMissBeatAllowed = 3;
    private boolean isLoggedIn = false;
    /**
     * elapsedRealtime in milliseconds of the last host beat. Zero means no beat yet, and
     * partnerBeatExists treats that as alive.
     */
    private long partnerLastBeatTimeStamp;

    /**
     * The three handlers use the looper of the thread that first builds the instance, so the loops
     * and timeouts run on that thread.
     */
    private final Handler hearBeatHandler = new Handler();
    private final Handler hostSessionHandler = new Handler();

    private final Handler fisdomServerPingHandler = new Handler();



    private FisdomSdk() {
        partnerUserData = null;
    }

    /**
     * If the instance is already created return it or else create a new instance and return it.
     * @return {@link FisdomSdk} instance
     */
    public static FisdomSdk getInstance(@NonNull Context fragmentContext) {
        // Only the first call creates the instance. Later calls reuse it but still refresh
        // appContext with the application context.
        if(instance == null) {
            instance = new FisdomSdk();
        }
        appContext = fragmentContext.getApplicationContext();
        return instance;
    }

    /**
     * Returns null until getInstance(Context) has run once.
     */
    @Nullable
    public static FisdomSdk getInstance() {
        return instance;
    }

    /**
     * Builds {"partner": code, "user_data": result} only when both are set. Otherwise it returns
     * null, and the activity intent then carries no user data.
     */
    @Nullable
    private JSONObject getPreFetchedData() {
        JSONObject config = null;
        try {
            if (!TextUtils.isEmpty(partnerCode) && result != null) {
                config = new JSONObject();
                config.put("partner", partnerCode);
                config.put("user_data", result);
            }
        } catch (JSONException e) {
            config = null;
        }
        return config;
    }

    /**
     * Notifies the host that the SDK has been closed.
     */
    public void closeSDK(){
        // Sends the host onSDKClosed. FisdomSdkStart.killSdk calls this, so every path that
        // finishes the activity also reaches here.
        fisdomCallbackInterface.onSDKClosed();
    }


    /**
     * Initializes the SDK. Callback would be returned to {@link FisdomCallbackInterface#onInitializationComplete(JSONObject)}
     * if the initialization is completed without any errors else callback would be returned to
     * {@link FisdomCallbackInterface#onInitializationFailed(String)} with an error message
     * @param configOptions - options sent along with the login call.
     * @param partner - partner code.
     * @param env - environment used to select the base url.
     * @param fisdomCallbackInterface - callback interface for reading SDK responses
     * @param module - module to open after the initialization, or null for the default view
     */
    public void startFisdom(JSONObject configOptions, String partner,
                            String env, FisdomCallbackInterface fisdomCallbackInterface, String module) {
        // The module is held until login succeeds, then opened in place of the default view.
        mModule = module;
        initializeFisdomSDK(configOptions, partner, env, fisdomCallbackInterface);

    }

    public void startFisdom(JSONObject configOptions, String partner,
                            String env, FisdomCallbackInterface fisdomCallbackInterface) {
        // Clears any module left from an earlier call, so this start opens the default view.
        mModule = null;
        initializeFisdomSDK(configOptions, partner, env, fisdomCallbackInterface);
    }


    /**
     * Launches the sdk.
     */
    public void startFisdom() {
        // Reopens the view at the base URL. Without a successful login, the host gets
        // onSDKLaunchFailed instead.
        launchFisdomSDK();
    }

    /**
     * Opens the view at the module's URL. It has the same login check as the plain start.
     */
    public void startFisdom(String module) {

        launchFisdomSDK(module);

    }

    /**
     * Initialization of necessary items for the sdk and makes the callback to
     * {@link FisdomCallbackInterface#onInitializationComplete(JSONObject)}
     * @param configOptions - options sent along with the login call.
     * @param partner - partner code.
     * @param env - environment used to select the base url.
     * @param fisdomCallbackInterface - callback interface for reading SDK responses
     */
    private void initializeFisdomSDK(JSONObject configOptions, String partner,
                                     String env, FisdomCallbackInterface fisdomCallbackInterface) {
        // State is cleared first, so a failed login leaves the SDK logged out rather than holding
        // the last session.
        try {
            result = null;
            partnerCode = null;
            isLoggedIn = false;
            partnerLastBeatTimeStamp = 0;
        }catch (Exception e){
            e.printStackTrace();
        }

        // result and partnerCode were just cleared, so this intent carries no user data. The
        // activity opens at once while login is still running.
        appContext.startActivity(FisdomSdkStart.getIntent(appContext, getPreFetchedData()));
        //WebKit UserAgent capturing
        NetworkHandler.WEBKIT_USER_AGENT = new WebView(appContext).getSettings().getUserAgentString();
        AppConstants.ENV = env;
        // env picks the base URL that the login call and later views use.
        AppConstants.updateBaseUrl(env);
        // Stored before the login call, because killSdk's closeSDK reads this field on each
        // failure path below.
        this.fisdomCallbackInterface = fisdomCallbackInterface;
        this.partnerCode = partner;

        // Expects
        // {"pfwstatus_code":200,"pfwresponse":{"status_code":200,"result":{…,"partner_user_data":{…}}}}.
        // A non-200 outer code, a parse error or a network failure is reported as "Connection
        // timed out". A non-200 inner code reports result.error.
        NetworkHandler.callLogin(configOptions, partner, fisdomCallbackInterface, new NetworkCallback() {
            @Override
            public void onSuccess(String responseString) {

                try {
                    JSONObject pfwresponse = new JSONObject(responseString);
                    JSONObject dataResponse = pfwresponse.getJSONObject("pfwresponse");
                    int pfwStatusCode = pfwresponse.getInt("pfwstatus_code");
                    if (pfwStatusCode == 200) {
                        FisdomSdk.this.result = null;
                        int statusCode = dataResponse.getInt("status_code");
                        if(statusCode == 200){

                            FisdomSdk.this.result = dataResponse.getJSONObject("result");
                            FisdomSdk.this.partnerUserData = FisdomSdk.this.result.getJSONObject("partner_user_data");
                            // Must run before the loops start, because each loop reads its
                            // interval from AppConstants.
                            FisdomSdk.this.setPartnerDetails(result);
                            FisdomSdk.this.isLoggedIn = true;

                            fisdomCallbackInterface.onInitializationComplete(partnerUserData);
                            // Each loop posts its first run at once and then repeats. Stopping one
                            // needs removeCallbacksAndMessages on its handler.
                            FisdomSdk.this.sendHeartBeatToHost();

                            setUpPartnerBeatTimeOut();
                            setUpFisdomServerPing();

                            // The pending module is used for this one launch and then cleared.
                            if(TextUtils.isEmpty(mModule)) {
                                launchFisdomSDK();
                            }else{
                                launchFisdomSDK(mModule);
                                mModule = null;
                            }
                        }else{
                            result = null;
                            isLoggedIn = false;
                            JSONObject errorObject = dataResponse.getJSONObject("result");
                            String errorMsg = errorObject.getString("error");
                            fisdomCallbackInterface.onInitializationFailed(errorMsg);
                            // Finishes the activity opened before login and, through closeSDK,
                            // also sends the host onSDKClosed.
                            FisdomSdkStart.killSdk();
                        }
                    } else {
                        result = null;
                        fisdomCallbackInterface.onInitializationFailed("Connection " +
                                "timed out");
                        FisdomSdkStart.killSdk();
                    }
                } catch (Exception e) {
                    result = null;
                    fisdomCallbackInterface.onInitializationFailed("Connection " +
                            "timed out");
                    FisdomSdkStart.killSdk();
                }
            }

            @Override
            public void onFailure(String responseString) {
                result = null;
                fisdomCallbackInterface.onInitializationFailed("Connection " +
                        "timed out");
                FisdomSdkStart.killSdk();
            }
        });
    }

    /**
     * Launches the sdk view
     */
    private void launchFisdomSDK() {
        // Resets the web URL to the environment's base URL, which replaces a URL set earlier for a
        // module.
        AppConstants.updateBaseUrl(AppConstants.ENV);
                openView();
    }

    private void launchFisdomSDK(String module) {
        AppConstants.updateWebUrlForModule(module);
        openView();
    }

    /**
     * Calls the server to logout the existing user
     */
    private void logoutFisdomSession() {
        // Sends no callback, so nothing waits for the server's answer.
        NetworkHandler.logout(null);
    }

    /**
     * Opens the sdk view.
     */
    private void openView() {
        // isLoggedIn is set only by a good login, and cleared by logout, timeout or a failed
        // login.
        if (!isLoggedIn) {
            if (fisdomCallbackInterface != null) {
                fisdomCallbackInterface.onSDKLaunchFailed("Fisdom SDK must be initialized first");
            }
        }else{
            startSdkView();
        }
    }

    private void startSdkView(){
        Intent intent = FisdomSdkStart.getIntent(appContext, getPreFetchedData());
        // A true first-launch flag sets this intent apart from the payment-return intent, which
        // sends false.
        intent.putExtra("hostapp.fisdom.com.fisdomsdk.KEY_IS_FIRST_LAUNCH", true);
        appContext.startActivity(intent);
        fisdomCallbackInterface.onSDKLaunchSuccess();
    }


    /**
     * Logs out the user from the server and clears all the local variables of the
     * SDK.
     */
    public void logoutFisdom() {
        // Does nothing unless logged in. After it runs, appContext is null, so the host must call
        // getInstance(Context) again before starting.
        if (isLoggedIn) {
            logoutFisdomSession();
            isLoggedIn = false;
            AppSavedData.clearAll(appContext);
            appContext = null;
            hearBeatHandler.removeCallbacksAndMessages(null);
            fisdomServerPingHandler.removeCallbacksAndMessages(null);
            hostSessionHandler.removeCallbacksAndMessages(null);
            FisdomSdkStart.killSdk();
        }
    }

    /**
     * Reopens the activity with the payment outcome in the extras. The first-launch flag is false,
     * and the activity hands the bundle to its fragment.
     */
    public void onPaymentCompleted(long amount, String fisdomTransactionId,
                                   String accountNumber, String hostTransactionId,
                                   boolean paymentStatus) {
        Intent intent = FisdomSdkStart.getIntent(appContext, getPreFetchedData());
        intent.putExtra("amount", amount);
        intent.putExtra("fisdomTransactionId", fisdomTransactionId);
        intent.putExtra("transactionId", hostTransactionId);
        intent.putExtra("accountNumber", accountNumber);
        intent.putExtra("paymentstatus", paymentStatus);
        intent.putExtra("hostapp.fisdom.com.fisdomsdk.KEY_IS_FIRST_LAUNCH", false);
        appContext.startActivity(intent);
    }

    /**
     * The activity closes before the fields are read. The keys map as follows: invest_id becomes
     * the SDK transaction id and remark becomes the host transaction id. If any key is missing,
     * the host callback is skipped.
     */
    public void onPaymentRequired(JSONObject data) {
        FisdomSdkStart.killSdk();
        try {
            String fisdomTransactionId = data.getString("invest_id");
            String accountNumber = data.getString("account_number");
            long amount = data.getLong("amount");
            String hostTransactionId = data.getString("remark");
            fisdomCallbackInterface.onPaymentRequired(amount, fisdomTransactionId,
                    accountNumber, hostTransactionId);
        } catch (JSONException e) {}
    }

    private void pingFisdomServer() {
        NetworkHandler.pingFisdomServer(null);
    }

    /**
     * The host calls this on a regular schedule. Each call refreshes the timestamp that
     * partnerBeatExists checks, and false ends the session at once.
     */
    public void sendPartnerHeartBeat(boolean isAlive) {
        partnerLastBeatTimeStamp = SystemClock.elapsedRealtime();
        if (!isAlive) {
            FisdomSdkStart.killSdk();
            logoutFisdom();
        }
    }

    public void sendEventtoNative(JSONObject data) {
        fisdomCallbackInterface.receiveEventCallback(data);
    }


    /**
     * Called when host beats stop or when the activity reports the user idle. It does nothing
     * before a callback interface is set, and otherwise tears down like logoutFisdom but skips the
     * server logout.
     */
    public void sessionTimedOut(String reason) {
        if (fisdomCallbackInterface == null) {
            return;
        }
        fisdomCallbackInterface.onFisdomSessionTimedOut(reason);
        FisdomSdkStart.killSdk();
        isLoggedIn = false;
        AppSavedData.clearAll(appContext);
        appContext = null;
        fisdomServerPingHandler.removeCallbacksAndMessages(null);
        hearBeatHandler.removeCallbacksAndMessages(null);
        hostSessionHandler.removeCallbacksAndMessages(null);
        fisdomCallbackInterface.onSDKClosed();
    }

    /**
     * Calls receiveFisdomHeartBeat(true) and reschedules itself after sdkToHostInterval seconds (5
     * becomes 5000 ms). It runs until hearBeatHandler is cleared.
     */
    private void sendHeartBeatToHost() {
        Runnable m_Runnable = new Runnable() {

            public void run() {
                fisdomCallbackInterface.receiveFisdomHeartBeat(true);
                hearBeatHandler.postDelayed(this, AppConstants.sdkToHostInterval * 1000);
            }
        };
        hearBeatHandler.post(m_Runnable);
    }

    /**
     * Pings the server now and then every pingInterval seconds until fisdomServerPingHandler is
     * cleared.
     */
    private void setUpFisdomServerPing() {
        Runnable m_Runnable = new Runnable() {
            public void run() {
                pingFisdomServer();
                fisdomServerPingHandler.postDelayed(this, AppConstants.pingInterval * 1000);
            }
        };
        fisdomServerPingHandler.post(m_Runnable);
    }

    /**
     * Reschedules only while partnerBeatExists is true. A false result has already called
     * sessionTimedOut, so the chain simply stops.
     */
    private void setUpPartnerBeatTimeOut() {
        Runnable m_Runnable = new Runnable() {
            public void run() {
                if (partnerBeatExists()) {
                    hostSessionHandler.postDelayed(this, AppConstants.hostToSdkInterval * 1000);
                }
            }
        };
        hostSessionHandler.post(m_Runnable);
    }

    /**
     * Compares whole seconds since the last beat against maxMissBeatAllowed × hostToSdkInterval.
     * With an interval of 10, a beat 31.4 s ago gives 31 ≥ 30, so the session times out. A beat
     * 29.9 s ago floors to 29 and stays alive.
     */
    private boolean partnerBeatExists() {
        if (partnerLastBeatTimeStamp == 0) {
            return true;
        }

        long elapsedtime = (SystemClock.elapsedRealtime() - partnerLastBeatTimeStamp) / 1000;

        // both values are in seconds
        long expectedBeatTime = (maxMissBeatAllowed * AppConstants.hostToSdkInterval);

        if (elapsedtime >= expectedBeatTime) {
            sessionTimedOut("Partner beat not received");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The keys are read in order. A missing key stops the reads there and leaves that value and
     * every later one at its previous setting.
     */
    private void setPartnerDetails(JSONObject resultObject){
        try{
            AppConstants.pingInterval = resultObject.getInt("ping_interval");
            JSONObject partnerObject = resultObject.getJSONObject("partner");
            AppConstants.hostToSdkInterval = partnerObject.getInt("host_to_sdk_ping_interval");
            AppConstants.sdkToHostInterval = partnerObject.getInt("sdk_to_host_ping_interval");
            AppConstants.inactivityMaxDuration = partnerObject.getInt("inactivity_timeout_duration");
            AppConstants.apiTimeOutDuration = partnerObject.getInt("session_timeout_duration");
        }catch (JSONException e){

        }

    }

    public String getPartnerCode() {
        return this.partnerCode;
    }

}
