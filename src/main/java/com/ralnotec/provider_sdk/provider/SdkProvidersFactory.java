package com.ralnotec.provider_sdk.provider;

import android.app.Activity;
import android.view.Menu;

import com.ralnotec.provider_sdk.provider.interfaces.NucleiAnalyticsCallback;
import com.ralnotec.provider_sdk.provider.interfaces.ProfileModeCallback;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.analytics.NucleiEvent;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsActivity;
import com.ralnotec.sdk.payments.data.NucleiAccountSelectionData;
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.provider.base.ProviderModule;
import com.ralnotec.sdk.provider.base.interfaces.IBaseAppProvider;
import com.ralnotec.sdk.provider.base.interfaces.IMenuProvider;
import com.ralnotec.sdk.provider.base.interfaces.IOnBoardingProvider;
import com.ralnotec.sdk.provider.base.interfaces.IPaymentsProvider;
import com.ralnotec.sdk.provider.base.interfaces.IThemeProvider;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The partner app's providers, made from the callbacks the partner registered on its
 * NucleiSdkInternal.
 */
public class SdkProvidersFactory implements ProviderModule.ProvidersFactory {

    private NucleiSdkInternal sdk;

    public void setNucleiSdkInternal(NucleiSdkInternal sdk) {
        this.sdk = sdk;
    }

    @Override
    public IBaseAppProvider getBaseAppProvider() {
        return new IBaseAppProvider() {
            @Override
            public boolean isParentAppLoggedIn() {
                return sdk.getNucleiCallback() != null && sdk.getNucleiCallback().isParentAppLoggedIn();
            }

            @Override
            public String getCurrentUserProfileMode() {
                ProfileModeCallback callback = sdk.getProfileModeCallback();
                return callback == null || callback.getCurrentUserProfileMode() == null ? "" : callback.getCurrentUserProfileMode();
            }

            @Override
            public Map<String, String> getPartnerRegisteredUserModes() {
                ProfileModeCallback callback = sdk.getProfileModeCallback();
                return callback == null ? Collections.emptyMap() : callback.getPartnerRegisteredUserModes();
            }

            @Override
            public Map<String, Map<String, String>> getBlockedCategoriesByProfileModes() {
                ProfileModeCallback callback = sdk.getProfileModeCallback();
                return callback == null ? Collections.emptyMap() : callback.getBlockedCategoriesByProfileModes();
            }

            @Override
            public int getDefaultNotificationIcon() {
                return sdk.getNucleiCallback() == null ? 0 : sdk.getNucleiCallback().getDefaultNotificationIcon();
            }

            @Override
            public int getSmallNotificationIcon() {
                return sdk.getNucleiCallback() == null ? 0 : sdk.getNucleiCallback().getSmallNotificationIcon();
            }

            @Override
            public List<String> getPartnerMenuList() {
                return sdk.getMenuList();
            }

            @Override
            public List<String> getPartnerPublicKeys() {
                return sdk.getPublicKeys();
            }

            @Override
            public void onActivityBackPressed(Activity activity) {
                activity.finish();
                onSdkExit();
            }

            @Override
            public void onAnalyticsEventTrack(String eventName, Properties properties) {
                for (NucleiAnalyticsCallback callback : sdk.getAnalyticsCallbackList()) {
                    callback.onTrackNucleiEvent(eventName, properties);
                }
            }

            @Override
            public void onAnalyticsEventTrack(String eventName, Map<NucleiEvent, String> events) {
                for (NucleiAnalyticsCallback callback : sdk.getAnalyticsCallbackList()) {
                    callback.onTrackNucleiEvent(eventName, events);
                }
            }

            @Override
            public void onNucleiHeartBeat() {
                if (sdk.getNucleiCallback() != null) {
                    sdk.getNucleiCallback().onNucleiHeartBeat();
                }
            }

            @Override
            public void onParentAppLoginRequest(String deepLink) {
                if (sdk.getAuthCallback() != null) {
                    sdk.getAuthCallback().onUserLoginRequest(deepLink);
                }
            }

            @Override
            public void onSdkLoginRequest(String deepLink) {
                sdk.doSdkLogin(deepLink);
            }

            @Override
            public void openOrderDetails(int categoryId, String orderId, boolean isPaymentFlow) {
                OrderDetailsActivity.startForPaymentFinish(
                        com.ralnotec.sdk.NucleiApplication.getInstanceContext(), categoryId, orderId);
            }

            @Override
            public void onSdkLoggedOut() {
                if (sdk.getAuthCallback() != null) {
                    sdk.getAuthCallback().onSdkLoggedOut();
                }
            }

            @Override
            public void onSdkExit() {
                if (sdk.getNucleiCallback() != null) {
                    sdk.getNucleiCallback().onNucleiSDKExit();
                }
                if (sdk.getNucleiFlutterPluginCallback() != null) {
                    sdk.getNucleiFlutterPluginCallback().onSdkClosed();
                }
            }
        };
    }

    @Override
    public IMenuProvider getMenuProvider() {
        return new IMenuProvider() {
            @Override
            public void hideMyTransactionInContextMenu(Menu menu) {
                menu.removeItem(R.id.menuOrderHistory);
            }

            @Override
            public void onOptionsItemSelected(int itemId) {
                if (sdk.getNucleiCallback() != null) {
                    sdk.getNucleiCallback().onNucleiOptionsItemSelected(itemId);
                }
            }
        };
    }

    @Override
    public IOnBoardingProvider getOnboardingProvider() {
        return () -> SDKManager.getInstance().getSDKConfigData() != null
                && "seamless".equalsIgnoreCase(SDKManager.getInstance().getSDKConfigData().loginType);
    }

    @Override
    public IPaymentsProvider getPaymentProvider() {
        return () -> new IPaymentsProvider.PaymentInterface() {
            @Override
            public void startPayment(NucleiPaymentInitData data) {
                if (sdk.getPaymentCallback() != null) {
                    sdk.getPaymentCallback().onPaymentInit(data);
                }
            }

            @Override
            public void startAccountSelection(NucleiAccountSelectionData data) {
                if (sdk.getPaymentCallback() != null) {
                    sdk.getPaymentCallback().onAccountSelectionInit(data);
                }
            }
        };
    }

    @Override
    public IThemeProvider getThemeProvider() {
        return () -> sdk.getTheme();
    }
}
