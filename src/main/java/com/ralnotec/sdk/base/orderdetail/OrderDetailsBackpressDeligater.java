/*
 * Decides where the back press from an order details screen goes, based on a back-press type held
 * by SDKManager. A type of CATEGORY_LANDING opens the category's landing deep link, NUCLEI_GRID
 * opens the common landing, and any other value asks the application to exit the SDK. For category
 * 29 the back press also reports the stored merchant payload and order status through
 * synapseFinishPayment.
 */
package com.ralnotec.sdk.base.orderdetail;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.init.NucleiInitializer;
import com.ralnotec.sdk.provider.SDKManager;

public class OrderDetailsBackpressDeligater {
    /**
     * The literal-first equals calls mean a null back-press type matches neither branch and falls
     * through to handlePartnerGrid, which exits the SDK.
     */
    public static void handleBackPress(int categoryId) {
        String backPressType = SDKManager.getInstance().getOrderDetailBackPressType();
        if ("CATEGORY_LANDING".equals(backPressType)) {
            handleCategoryLanding(categoryId);
        } else if ("NUCLEI_GRID".equals(backPressType)) {
            handleNucleiGrid();
        } else {
            handlePartnerGrid();
        }
    }

    public static void handleCategoryLanding(int categoryId) {
        switch (categoryId) {
            case 1:
                DeepLinkHandler.openDeeplink("torverio://torverio/recharge/cleartop");
                break;
            case 7:
                DeepLinkHandler.openDeeplink("torverio://torverio/flights/cleartop");
                break;
            case 17:
                DeepLinkHandler.openDeeplink("torverio://torverio/hotels/cleartop");
                break;
            case 18:
                DeepLinkHandler.openDeeplink("torverio://torverio/bus/cleartop");
                break;
            case 16:
                DeepLinkHandler.openDeeplink("torverio://torverio/gold/cleartop");
                break;
            case 19:
                DeepLinkHandler.openDeeplink("torverio://torverio/donation/cleartop");
                break;
            // Appends the cached merchant payload to the URL exactly as stored, or nothing if it
            // is unset. When Synapse is initialized it then passes the payload and the last order
            // state to synapseFinishPayment. OrderDetailsPresenter writes that state under
            // synapse_merchant_payload_status whenever it receives an order state.
            case 29:
                DeepLinkHandler.openDeeplink("torverio://torverio/common/synapse/merchantWebView/cleartop?param=" +
                        NucleiPreferences.getInstance().getString("cached_merchant_payload", ""));
                if (NucleiApplication.getInstance().isSynapseInitialized()) {
                    String payload = NucleiPreferences.getInstance().getString("synapse_merchant_payload", "");
                    String status = NucleiPreferences.getInstance().getString("synapse_merchant_payload_status", "");
                    NucleiInitializer.getInstance().synapseFinishPayment(payload, status);
                }
                break;
            case 11:
                // This is the only case whose deep link has no /cleartop suffix.
                DeepLinkHandler.openDeeplink("torverio://torverio/cabs");
                break;
            case 2:
                DeepLinkHandler.openDeeplink("torverio://torverio/billpayment/cleartop");
                break;
            case 27:
                DeepLinkHandler.openDeeplink("torverio://torverio/giftcard/cleartop");
                break;
            case 28:
                DeepLinkHandler.openDeeplink("torverio://torverio/events/cleartop");
                break;
            case 31:
                DeepLinkHandler.openDeeplink("torverio://torverio/carrental/cleartop");
                break;
            case 23:
                DeepLinkHandler.openDeeplink("torverio://torverio/creditscore/cleartop");
                break;
            // Any unlisted id, including 0 or a negative id, falls back to the same common landing
            // link that handleNucleiGrid opens.
            default:
                DeepLinkHandler.openDeeplink("torverio://torverio/common/landing/cleartop");
        }
    }

    private static void handleNucleiGrid() {
        DeepLinkHandler.openDeeplink("torverio://torverio/common/landing/cleartop");
    }

    private static void handlePartnerGrid() {
        NucleiApplication.getInstance().doSdkExit();
    }
}
