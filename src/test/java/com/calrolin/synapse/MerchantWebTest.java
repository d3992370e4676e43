package com.calrolin.synapse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.calrolin.synapse.grpc.NetworkCallBack;
import com.calrolin.synapse.grpc.merchant.SynapseApi;
import com.calrolin.synapse_interface.ISynapseCallback;
import com.calrolin.synapse_interface.models.UserDetails;

import io.grpc.ManagedChannel;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.synapse.SynapseServer;
import synapse.bff.v1.GetConfigRequest;
import synapse.bff.v1.MerchantConfig;
import synapse.merchant.v1.GenerateGrantTokenRequest;

/** The merchant web SDK against its backend's stand-in, as the host app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MerchantWebTest {

    private SynapseServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = new SynapseServer().start(SynapseServer.portOf(Paths.get("src/main/assets/server.properties")));
        server.addMerchant(MerchantConfig.newBuilder().setMerchantId("m-1").setDisplayName("Green Grocer")
                .addAllowedDomains("shop.example").build());
        Synapse.getInstance().initialize(new SdkBase(app, com.sysara.mahaplus.R.style.AppTheme, null, new ISynapseCallback() {
            public UserDetails getUserDetails() { return null; }
            public ManagedChannel getGrpcChannel() { throw new IllegalStateException("the settings name the backend"); }
            public boolean isPartnerLoggedIn() { return true; }
            public boolean isUserLoggedIn() { return false; }
            public void openMyTransaction(Context context) { }
            public void partnerMenuItemClick(int id) { }
            public void setMerchantUrlInCache(String payload) { }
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
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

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
        SynapseApi.INSTANCE.getGrantToken(GenerateGrantTokenRequest.newBuilder().setMerchantId("m-1").build(), recorder())
                .subscribe(token -> tokens.add(token.getToken()));
        waitFor(() -> !tokens.isEmpty());

        assertEquals("m-1", server.merchantOfGrantToken(tokens.get(0)));
        assertEquals(List.of("content"), heard);
    }

    @Test
    public void configOfAnUnknownMerchantIsAnError() throws Exception {
        SynapseApi.INSTANCE.getMerchantConfig(GetConfigRequest.newBuilder().setName("merchants/m-2/config").build(), recorder())
                .subscribe(config -> heard.add("config"), error -> heard.add("failed"));
        waitFor(() -> heard.size() == 2);

        assertEquals(List.of("error", "failed"), heard);
    }
}
