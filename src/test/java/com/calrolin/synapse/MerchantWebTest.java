/*
 * Robolectric tests that run the merchant SDK against a local SynapseServer holding merchant m-1.
 * Synapse is initialized with a host callback that records payment requests into heard. Each test
 * then either calls SynapseApi directly or opens MerchantWebViewActivity through a generated deep
 * link and drives the page's DWebView bridge. waitFor pumps the main looper until the expected
 * work shows up.
 */
package com.calrolin.synapse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;

import com.calrolin.synapse.activity.MerchantWebViewActivity;
import com.calrolin.synapse.databinding.SyLoginDetailsSectionBinding;
import com.calrolin.synapse.databinding.SyLoginDetailsSectionBindingImpl;
import com.calrolin.synapse.deeplink.DeeplinkGenerator;
import com.calrolin.synapse.grpc.NetworkCallBack;
import com.calrolin.synapse.grpc.merchant.SynapseApi;
import com.calrolin.synapse.util.ErrorCode;
import com.calrolin.synapse_interface.ISynapseCallback;
import com.calrolin.synapse_interface.models.UserDetails;

import io.grpc.ManagedChannel;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubs.synapse.SynapseServer;
import synapse.bff.v1.GetConfigRequest;
import synapse.bff.v1.MerchantConfig;
import synapse.bff.v1.Order;
import synapse.merchant.v1.GenerateGrantTokenRequest;
import wendu.dsbridge.DWebView;

/** The merchant web SDK against its backend's stand-in: its page as a synapse deep link opens it. */
@RunWith(RobolectricTestRunner.class)
public class MerchantWebTest {

    private SynapseServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Event log shared by recorder's callbacks and the host's startPayment, kept in the order they
     * fire; the assertions compare it whole.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Set only by open. Tests that never open a page leave it null, which stop checks for.
     */
    private ActivityController<MerchantWebViewActivity> controller;

    @Before
    public void start() throws Exception {
        // The server listens on the port named in the app's assets file server.properties.
        server = new SynapseServer().start(SynapseServer.portOf(Paths.get("src/main/assets/server.properties")));
        // Merchant m-1 allows only shop.example, and the pages opened below are checked against
        // that domain.
        server.addMerchant(MerchantConfig.newBuilder().setMerchantId("m-1").setDisplayName("Green Grocer")
                .addAllowedDomains("shop.example").build());
        Synapse.getInstance().initialize(new SdkBase(app, com.sysara.mahaplus.R.style.AppTheme, null, new ISynapseCallback() {
            public UserDetails getUserDetails() { return null; }
            // Throws, so any test fails loudly if the SDK asks the host for a channel.
            public ManagedChannel getGrpcChannel() { throw new IllegalStateException("the settings name the backend"); }
            public boolean isPartnerLoggedIn() { return true; }
            public boolean isUserLoggedIn() { return false; }
            public void openMyTransaction(Context context) { }
            public void partnerMenuItemClick(int id) { }
            public void setMerchantUrlInCache(String payload) { }
            // Records "pay", the order id and the page's merchantPayload, for example "pay <id>
            // cart-9".
            public void startPayment(Map<String, String> payload, String orderId, Map<String, String> properties) {
                heard.add("pay " + orderId + " " + payload.get("merchantPayload"));
            }
            public void doLogout() { }
            public void openHelpSection() { }
            public void onLoginDone(String from) { }
            public void handleDeeplink(String deeplink) { }
            public void handleNucleiHeartbeat() { }
        }));
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds,
        // stopping early once the condition holds; the final assert fails the test on timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Maps the three NetworkCallBack outcomes to "offline", "error" and "content" in heard.
     */
    private <T> NetworkCallBack<T> recorder() {
        return new NetworkCallBack<T>() {
            public void noNetworkError() { heard.add("offline"); }
            public void onError() { heard.add("error"); }
            public void onContent(T response) { heard.add("content"); }
        };
    }

    @Test
    public void grantTokenIsGivenForTheMerchant() throws Exception {
        List<String> tokens = new ArrayList<>();
        // Only the token from the Observable is awaited, so the check below expects the callback's
        // "content" to be logged by then.
        SynapseApi.INSTANCE.getGrantToken(GenerateGrantTokenRequest.newBuilder().setMerchantId("m-1").build(), recorder())
                .subscribe(token -> tokens.add(token.getToken()));
        waitFor(() -> !tokens.isEmpty());

        // The server maps the issued token back to m-1, showing that the request named this
        // merchant.
        assertEquals("m-1", server.merchantOfGrantToken(tokens.get(0)));
        assertEquals(List.of("content"), heard);
    }

    @Test
    public void configOfAnUnknownMerchantIsAnError() throws Exception {
        // m-2 was never added, so the callback's onError and the subscriber's error handler are
        // both expected, callback first.
        SynapseApi.INSTANCE.getMerchantConfig(GetConfigRequest.newBuilder().setName("merchants/m-2/config").build(), recorder())
                .subscribe(config -> heard.add("config"), error -> heard.add("failed"));
        waitFor(() -> heard.size() == 2);

        assertEquals(List.of("error", "failed"), heard);
    }

    /** The activity as the deep link's route opens it: its query parameter as the "param" extra. */
    private ShadowWebView open(String url) throws InterruptedException {
        return open(url, "Green Grocer");
    }

    private ShadowWebView open(String url, String title) throws InterruptedException {
        // Builds the link for the url, title, icon and merchant m-1. The activity receives only
        // the link's "param" query value, as Uri decodes it.
        String deeplink = DeeplinkGenerator.INSTANCE.generateDeeplink(url, title, "https://shop.example/icon.png", "m-1", true);
        Intent intent = new Intent(app, MerchantWebViewActivity.class)
                .putExtra("param", Uri.parse(deeplink).getQueryParameter("param"));
        // setup() drives the activity through creation to a resumed, visible state.
        controller = Robolectric.buildActivity(MerchantWebViewActivity.class, intent).setup();
        ShadowWebView web = shadowOf(controller.get().binding.synapseWebview);
        // Either a URL load or an error toast ends the wait, so refused pages return without
        // timing out.
        waitFor(() -> web.getLastLoadedUrl() != null || ShadowToast.getLatestToast() != null);
        return web;
    }

    @Test
    public void merchantPageLoadsAfterItsConfigAndPaysForAnOrder() throws Exception {
        ShadowWebView web = open("https://shop.example/store?item=red apples");
        // The space in the query value arrives as '+', in form-style encoding.
        assertEquals("https://shop.example/store?item=red+apples", web.getLastLoadedUrl());

        // the page asks for an order through the bridge
        DWebView.Bridge bridge = (DWebView.Bridge) web.getJavascriptInterface(DWebView.BRIDGE_NAME);
        // The args are JSON whose _dscbstub names the page callback, cb1, that receives the
        // answer.
        bridge.call("synapse.createOrder", "{\"data\":{\"merchantId\":\"m-1\",\"merchantPayload\":\"cart-9\"},\"_dscbstub\":\"cb1\"}");
        // The startPayment entry is the sign that the order was created on the server.
        waitFor(() -> !heard.isEmpty());
        Order order = server.orders().get(0);
        assertEquals(List.of("pay " + order.getOrderId() + " cart-9"), heard);
        // cb1 is called with a success JSON string whose quotes are escaped for the script.
        assertTrue(web.getLastEvaluatedJavascript().contains("cb1(\"{ \\\"data\\\" : {\\\"success\\\": true}}\")"));

        // The host reports the payment result, and the page gets completeSynapsePayment carrying
        // the server order's payment payload.
        Synapse.getInstance().onFinishPayment(Map.of("paymentStatus", "SUCCESS"));
        assertTrue(web.getLastEvaluatedJavascript().contains("completeSynapsePayment"));
        assertTrue(web.getLastEvaluatedJavascript().contains(order.getMerchantPaymentPayload()));
    }

    @Test
    public void paymentResultReachesThePageWholeWhenThePaymentPayloadHoldsQuotes() throws Exception {
        // A payload containing quotes checks that the result survives JSON escaping when it is
        // embedded in script.
        server.setPaymentPayload("{\"ref\":\"r-1\"}");
        ShadowWebView web = open("https://shop.example/store");
        DWebView.Bridge bridge = (DWebView.Bridge) web.getJavascriptInterface(DWebView.BRIDGE_NAME);
        bridge.call("synapse.createOrder", "{\"data\":{\"merchantId\":\"m-1\",\"merchantPayload\":\"cart-9\"},\"_dscbstub\":\"cb1\"}");
        waitFor(() -> !heard.isEmpty());

        Synapse.getInstance().onFinishPayment(Map.of("paymentStatus", "SUCCESS"));
        // window._handleMessageFromNative({... "data": "[<the result>]"})
        String script = web.getLastEvaluatedJavascript();
        // Takes everything between the first '(' and the last ')' as the message object.
        JSONObject message = new JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')));
        // data is a string holding a JSON array whose first item is the result as a JSON string,
        // so it is parsed twice.
        JSONObject result = new JSONObject(new JSONArray(message.getString("data")).getString(0));
        assertEquals("{\"ref\":\"r-1\"}", result.getString("merchantPaymentPayload"));
        assertEquals("SUCCESS", result.getString("paymentStatus"));
    }

    @Test
    public void merchantPageQueryValueIsEncodedOnce() throws Exception {
        ShadowWebView web = open("https://shop.example/store?item=apples/pears");
        // '/' becomes %2F exactly once; a second pass would turn the '%' into %25 and give %252F.
        assertEquals("https://shop.example/store?item=apples%2Fpears", web.getLastLoadedUrl());
    }

    @Test
    public void merchantPageWithAQueryKeyWithoutAValueLoads() throws Exception {
        ShadowWebView web = open("https://shop.example/store?preview&item=apples");
        // The bare key "preview" stays bare, with no '=' added.
        assertEquals("https://shop.example/store?preview&item=apples", web.getLastLoadedUrl());
    }

    @Test
    public void orderWithoutAMerchantPayloadIsAnsweredWithAnError() throws Exception {
        ShadowWebView web = open("https://shop.example/store");

        DWebView.Bridge bridge = (DWebView.Bridge) web.getJavascriptInterface(DWebView.BRIDGE_NAME);
        // merchantPayload is left out of data.
        bridge.call("synapse.createOrder", "{\"data\":{\"merchantId\":\"m-1\"},\"_dscbstub\":\"cb2\"}");
        // Only one looper pass runs before the checks, and no server answer is awaited.
        shadowOf(Looper.getMainLooper()).idle();

        // String.valueOf turns a missing script into "null", so a failed assertion still prints
        // readable text.
        String script = String.valueOf(web.getLastEvaluatedJavascript());
        // cb2 receives the error text as a quoted JSON string, and the line after checks that the
        // server recorded no order.
        assertTrue(script, script.contains("cb2(" + JSONObject.quote(ErrorCode.SOMETHING_WENT_WRONG.getError()) + ")"));
        assertEquals(List.of(), server.orders());
    }

    @Test
    public void titleWhosePayloadsBase64HoldsAPlusIsShown() throws Exception {
        // this title's link payload encodes to Base64 with a '+' in it ("...IH5+fiIs...")
        open("https://shop.example/store", "Green Grocer ~~~");

        // Android's getQueryParameter turns an unescaped '+' into a space, so the title shows
        // whole only if its '+' survives that decoding.
        assertEquals("Green Grocer ~~~", controller.get().binding.txtTitle.getText().toString());
    }

    @Test
    public void pageOutsideTheMerchantsDomainsIsNotLoaded() throws Exception {
        ShadowWebView web = open("https://elsewhere.example/store");

        // elsewhere.example is outside m-1's allowed domains, so nothing loads and the service
        // error toast appears instead.
        assertEquals(null, web.getLastLoadedUrl());
        assertEquals(app.getString(R.string.synapse_sdk_service_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingFieldIdsAreNamedAsInBr() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals("description", mapper.convertBrIdToString(BR.description));
        assertEquals("userDetails", mapper.convertBrIdToString(BR.userDetails));
    }

    @Test
    public void loginDetailsOfAUserWithoutAnEmailShowTheMaskedMobileNumber() {
        SyLoginDetailsSectionBindingImpl section = (SyLoginDetailsSectionBindingImpl) SyLoginDetailsSectionBinding.inflate(LayoutInflater.from(app));
        section.setUserDetails(new UserDetails("1", "u-1", "9876543210", null, "91", "p-1", null, null, null));
        section.executePendingBindings();
        // 9876543210 shows its first three and last three digits with four stars between them:
        // 987****210.
        assertEquals("987****210", section.mboundView2.getText().toString());
    }
}
