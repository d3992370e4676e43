/*
 * These Robolectric tests start the investment SDK the way the host app does, against a local
 * FisdomServer that is configured from the app's own server.properties, so its key and port match
 * what the SDK uses. start registers a callback that appends every event to heard and keeps the
 * init details, then pumps the main looper until something is heard. Tests then take the activity
 * the SDK launched, build it with that intent, and drive its login WebView through page-finished
 * and page-started events, JavaScript bridge calls through FisdomJavascriptInterface, and back
 * presses, checking loaded URLs and evaluated scripts. The server, heard and userData are per-test
 * fields; the server is started before each test and stopped after it.
 */
package hostapp.fisdom.com.fisdomsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.google.gson.JsonObject;

import hostapp.fisdom.com.fisdomsdk.utils.FisdomCallbackInterface;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubs.fisdom.FisdomServer;

/** The investment SDK as the bank's dashboard starts it, against its server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FisdomSdkTest {

    private FisdomServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callback events in the order they arrived; tests compare the whole list, so both order and
     * count matter.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * The details passed to onInitializationComplete; it stays null if initialization fails.
     */
    private JSONObject userData;

    @Before
    public void startServer() throws Exception {
        // The key and port are read from the app's main assets, so the server listens where the
        // SDK will connect.
        Properties settings = FisdomServer.settings(Paths.get("src/main/assets/server.properties"));
        server = new FisdomServer(settings.getProperty("key")).start(Integer.parseInt(settings.getProperty("port")));
        JsonObject user = new JsonObject();
        user.addProperty("user_id", "u-17");
        // Registers bank-token for partner BOM as the user u-17; other tokens are unknown unless a
        // test adds them.
        server.addPartnerUser("BOM", "bank-token", user);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void start(String token) throws Exception {
        // Every callback that matters here adds one label to heard; the failure callback also adds
        // its message, so tests can check the reason.
        FisdomSdk.getInstance(app).startFisdom(new JSONObject().put("token", token), "BOM", "FISDOM",
                new FisdomCallbackInterface() {
                    public void onInitializationComplete(JSONObject details) { userData = details; heard.add("init"); }
                    public void onInitializationFailed(String message) { heard.add("failed: " + message); }
                    public void onSDKLaunchSuccess() { heard.add("launched"); }
                    public void onSDKLaunchFailed(String message) { heard.add("launch failed"); }
                    public void onSDKClosed() { heard.add("closed"); }
                    public void receiveFisdomHeartBeat(boolean isAlive) { }
                    public void receiveEventCallback(JSONObject event) { }
                    public void onFisdomSessionTimedOut(String message) { }
                    public void onPaymentRequired(long amount, String id, String account, String hostId) { }
                });
        // Returns as soon as one event is recorded; tests that expect several events assert the
        // whole list right after.
        waitFor(() -> !heard.isEmpty());
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds plus
     * idle time, then asserts the condition, failing if it never became true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The SDK's screen as last started, with the user's data. */
    private Intent lastStarted() {
        // Takes the next started activity from the shadow application and then clears the queue,
        // so a later call sees only new starts; the result is null if nothing was started.
        Intent latest = shadowOf(app).getNextStartedActivity();
        shadowOf(app).clearNextStartedActivities();
        return latest;
    }

    @Test
    public void bankTokenLogsInAndOpensTheSdkWithTheUsersData() throws Exception {
        start("bank-token");

        // Initialization must be reported before the launch, and each exactly once.
        assertEquals(List.of("init", "launched"), heard);
        assertEquals("u-17", userData.getString("user_id"));
        assertEquals(1, server.sessionCount());
        // The SDK's heartbeat reaches the server after the launch, so the test waits for exactly
        // one ping from u-17.
        waitFor(() -> server.pingsOf("u-17") == 1);
        Intent launch = lastStarted();
        assertTrue(new JSONObject(launch.getStringExtra(FisdomSdkStart.EXTRA_USER_DATA)).has("user_data"));
        ActivityController<FisdomSdkStart> screen = Robolectric.buildActivity(FisdomSdkStart.class, launch).setup();
        // After setup, the screen must hold the login WebView fragment under the tag
        // login_webview.
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("login_webview"));
        screen.destroy();
    }

    @Test
    public void userDataWithAnApostropheReachesThePage() throws Exception {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", "u-18");
        // The apostrophe in the name tests that the user data survives being quoted into the
        // page's script.
        user.addProperty("name", "Joan D'Souza");
        server.addPartnerUser("BOM", "quote-token", user);
        start("quote-token");
        ActivityController<FisdomSdkStart> controller = Robolectric.buildActivity(FisdomSdkStart.class, lastStarted()).setup();
        LoginFragment page = (LoginFragment) controller.get().getSupportFragmentManager().findFragmentByTag("login_webview");
        WebView web = page.getView().findViewById(R.id.webview);
        // The shadow WebView loads nothing itself, so onPageFinished is called by hand; this makes
        // the client evaluate its script with the user data.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());

        String script = shadowOf(web).getLastEvaluatedJavascript();
        // Cuts out the argument between ".return_data(" and the last ")"; JSONTokener reads it as
        // a quoted string, undoing its escapes, and that string is then parsed as JSON.
        String literal = script.substring(script.indexOf(".return_data(") + ".return_data(".length(), script.lastIndexOf(')'));
        JSONObject sent = new JSONObject((String) new JSONTokener(literal).nextValue());
        assertEquals("Joan D'Souza", sent.getJSONObject("user_data").getJSONObject("partner_user_data").getString("name"));
        controller.destroy();
    }

    @Test
    public void backFromAPartnersPageReturnsToTheSdksPageWithItsParamsKept() throws Exception {
        start("bank-token");
        ActivityController<FisdomSdkStart> controller = Robolectric.buildActivity(FisdomSdkStart.class, lastStarted()).setup();
        LoginFragment page = (LoginFragment) controller.get().getSupportFragmentManager().findFragmentByTag("login_webview");
        WebView web = page.getView().findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // the SDK's page hands over to a partner's page; back returns to a page whose param holds an escaped "&"
        String back = Uri.encode(AppConstants.SERVER_WEB_URL + "invest/done?fund=" + Uri.encode("Debt&Equity"));
        JSONObject positive = new JSONObject().put("action_name", "positive").put("redirect_url", back);
        // A third_party_redirect action whose dialog has one positive action carrying the redirect
        // URL; the looper is idled afterwards so the main-thread work runs.
        FisdomJavascriptInterface.getInstance().callbackNative(new JSONObject().put("action", "third_party_redirect")
                .put("action_data", new JSONObject().put("dialog", new JSONObject().put("action", new JSONArray().put(positive)))).toString());
        shadowOf(Looper.getMainLooper()).idle();

        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back must load the decoded redirect with the fund value still escaped as %26 and with
        // data={} appended.
        assertEquals(AppConstants.SERVER_WEB_URL + "invest/done?fund=Debt%26Equity&data={}", shadowOf(web).getLastLoadedUrl());
        controller.destroy();
    }

    @Test
    public void unknownTokenFailsAndClosesTheSdk() throws Exception {
        // This token is not registered on the server, so start must fail.
        start("stolen-token");

        // The failure carries the server's message, then the SDK reports that it closed; no
        // session may be opened.
        assertEquals(List.of("failed: Invalid partner token", "closed"), heard);
        assertEquals(0, server.sessionCount());
    }

    @Test
    public void pageOpensTheSignaturePadAndGetsTheSignedImage() throws Exception {
        start("bank-token");
        ActivityController<FisdomSdkStart> controller = Robolectric.buildActivity(FisdomSdkStart.class, lastStarted()).setup();
        LoginFragment page = (LoginFragment) controller.get().getSupportFragmentManager().findFragmentByTag("login_webview");
        WebView web = page.getView().findViewById(R.id.webview);
        // the SDK's web app has loaded its first page
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());

        // open_canvas asks the native side to start the signature screen for a result.
        FisdomJavascriptInterface.getInstance().callbackNative("{\"action\":\"open_canvas\",\"action_data\":{\"file_name\":\"sign\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent signIntent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        SignatureActivity pad = Robolectric.buildActivity(SignatureActivity.class, signIntent).setup().get();
        CaptureSignature canvas = pad.findViewById(R.id.capturesign);
        // The layout gives the canvas a size so the touches fall inside it; a down at (10,10) and
        // a move to (200,120) draw one stroke.
        canvas.layout(0, 0, 400, 200);
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.findViewById(R.id.done).performClick();
        // Done saves the signature and finishes the pad, which the test waits for.
        waitFor(pad::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        Intent result = shadowOf(pad).getResultIntent();
        // The result names the saved image file, which must not be empty.
        assertTrue(new File(result.getStringExtra("current_file_path")).length() > 0);
        // The result is handed back to the fragment as the activity would hand it, and the page
        // must then receive an upload_blob call.
        page.onActivityResult(5, Activity.RESULT_OK, result);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains(".upload_blob("));
        controller.destroy();
    }

    @Test
    public void partnerPageOpenedByTheSdkGetsNoNativeActions() throws Exception {
        start("bank-token");
        ActivityController<FisdomSdkStart> controller = Robolectric.buildActivity(FisdomSdkStart.class, lastStarted()).setup();
        LoginFragment page = (LoginFragment) controller.get().getSupportFragmentManager().findFragmentByTag("login_webview");
        WebView web = page.getView().findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        String openCanvas = "{\"action\":\"open_canvas\",\"action_data\":{\"file_name\":\"sign\"}}";

        // the SDK's page opens a partner's page in its WebView
        FisdomJavascriptInterface.getInstance().callbackNative("{\"action\":\"open_url\",\"action_data\":{\"url\":\"https://partner.example/mandate\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://partner.example/mandate", shadowOf(web).getLastLoadedUrl());
        // Starting a page on the partner's URL puts the WebView on a page outside the SDK, so
        // open_canvas must start nothing.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://partner.example/mandate", null);
        FisdomJavascriptInterface.getInstance().callbackNative(openCanvas);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());

        // back on the SDK's page its actions work again
        shadowOf(web).getWebViewClient().onPageStarted(web, AppConstants.SERVER_WEB_URL, null);
        FisdomJavascriptInterface.getInstance().callbackNative(openCanvas);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(controller.get()).getNextStartedActivityForResult());
        controller.destroy();
    }
}
