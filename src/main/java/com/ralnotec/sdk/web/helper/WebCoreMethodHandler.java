package com.ralnotec.sdk.web.helper;

import com.google.gson.reflect.TypeToken;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.network.RequestHeader;
import com.ralnotec.sdk.payments.data.NucleiPayment;
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.utilities.GsonUtil;
import com.ralnotec.sdk.utilities.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the SDK's web pages ask of the app: host, theme, the partner's menu, headers, settings and
 * the payment of an order.
 */
public final class WebCoreMethodHandler {

    private WebCoreMethodHandler() {
    }

    public static String getHostName() {
        return NucleiApplication.getInstance().getGrpcServerHost();
    }

    public static Map<Integer, String> getThemeData() {
        return NucleiApplication.getInstance().getThemeData();
    }

    public static List<String> getPartnerMenuOptions() {
        return NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().getPartnerMenuList();
    }

    /** The partner's menu item of that title, by its position in the partner's menu. */
    public static void onPartnerMenuOptionClicked(String title) {
        int index = getPartnerMenuOptions().indexOf(title);
        if (index >= 0) {
            NucleiApplication.getInstance().getProviderComponent().getMenuProvider().onOptionsItemSelected(index);
        }
    }

    public static boolean isTestInternal() {
        return NucleiApplication.getInstance().isTestInternal();
    }

    /**
     * A page's order to pay ({categoryId, orderId, transactionId, amount, payload}): handed to the
     * partner app's payment.
     */
    public static void handleProceedToPay(String payload) {
        Map<String, Object> order = GsonUtil.getInstance().getGson()
                .fromJson(payload, new TypeToken<Map<String, Object>>() { }.getType());
        if (order == null) {
            Logger.log("WebCoreMethodHandler", "no order to pay");
            return;
        }
        NucleiPayment payment = new NucleiPayment(
                ((Number) order.getOrDefault("categoryId", 0)).intValue(),
                String.valueOf(order.get("orderId")),
                String.valueOf(order.get("transactionId")),
                ((Number) order.getOrDefault("amount", 0)).doubleValue(),
                order.get("payload") == null ? null : String.valueOf(order.get("payload")));
        NucleiApplication.getInstance().getProviderComponent().getPaymentProvider().providePaymentInterface()
                .startPayment(new NucleiPaymentInitData(payment));
    }

    public static Map<String, String> getRequestHeaderMap() {
        return RequestHeader.getHeaders();
    }

    /** The partner's SDK settings as the page reads them. */
    public static Map<String, Object> getConfigMap() {
        String json = SDKManager.getInstance().getSdkConfigRawData();
        Map<String, Object> config = json == null ? null : GsonUtil.getInstance().getGson()
                .fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
        return config == null ? new HashMap<>() : config;
    }
}
