/*
 * Starts optional feature modules by reflection and routes calls to other modules through one
 * lazily created singleton. getInstance must run before initialize or isInitialized, because it
 * also creates the shared static map of per-module results. initialize records true or false for
 * each module name and then starts dependencies. Order details open in a web activity, through a
 * reflected Flutter entry point, or through an event-bus fallback. Payment callbacks reach the
 * Synapse SDK only when it reports being initialized.
 */
package com.ralnotec.sdk.init;

import android.content.Intent;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.web.MwaActivity;
import com.ralnotec.sdk.web.WebViewActivity;
import com.ralnotec.sdk.web.model.WebViewOrderDetailsOpenEvent;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NucleiInitializer {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static NucleiInitializer instance;
    /**
     * Maps a library name to whether its initialize call succeeded; it is null until getInstance
     * first runs.
     */
    public static HashMap<String, Boolean> initializedLibraries;

    /**
     * Invokes a static no-argument initialize on the named class, since invoke receives a null
     * target. Any failure is caught and stored as false: a missing class, a missing method, or an
     * exception thrown inside initialize. A module that is absent from the build therefore reads
     * as not initialized.
     */
    private void initializeLibrary(String className, String libraryName) {
        try {
            Class<?> c = Class.forName(className);
            Method method = c.getDeclaredMethod("initialize");
            method.invoke(null);

            initializedLibraries.put(libraryName, Boolean.TRUE);
        } catch (Exception e) {
            initializedLibraries.put(libraryName, Boolean.FALSE);
        }
    }

    public static NucleiInitializer getInstance() {
        if (instance == null) {
            instance = new NucleiInitializer();
            initializedLibraries = new HashMap<>();
        }

        return instance;
    }

    public void initialize() {
        // The returned component is not used; the call runs before any module is initialized.
        NucleiApplication.getInstance().getComponent();

        // Initialize available libraries via reflection
        initializeLibrary("com.ralnotec.recharge.RechargeApplication", "recharge");
        initializeLibrary("com.ralnotec.cabs.CabsApplication", "cabs");
        initializeLibrary("com.ralnotec.billpayment.BillPaymentApplication", "billpayment");
        initializeLibrary("com.ralnotec.hotels.HotelsApplication", "hotels");
        initializeLibrary("com.ralnotec.flights.application.FlightsApplication", "flights");
        initializeLibrary("com.ralnotec.bus.BusApplication", "bus");
        initializeLibrary("com.ralnotec.gold.GoldApplication", "gold");
        initializeLibrary("com.ralnotec.donation.DonationApplication", "donation");
        initializeLibrary("com.ralnotec.creditscore.CreditScoreApplication", "credit_score");
        initializeLibrary("com.ralnotec.giftcard.GiftCardApplication", "gift_card");

        // Start dependencies
        NucleiApplication.getInstance().startDependencies();
    }

    /**
     * Returns false for failed modules and for names never attempted. For example, "hotels" maps
     * to FALSE when HotelsApplication is absent, and an unknown name yields null; both give false.
     */
    public boolean isInitialized(String libraryName) {
        Boolean initialized = initializedLibraries.get(libraryName);
        return initialized != null && initialized.booleanValue();
    }

    /**
     * Web categories open MwaActivity. Other categories call Flutter's openOrderDetails, and if
     * that throws for any reason they fall back to WebViewActivity through EventBus.
     */
    public void openOrderDetailsV2(int categoryId, String orderId, boolean gifted) {
        if (SDKManager.getInstance().isWebCategory(categoryId)) {
            Intent intent = new Intent(NucleiApplication.getInstanceContext(), MwaActivity.class);

            String url = SDKManager.getInstance().getWebUriWithRedirectUrlForCategoryAndOrderId("torverio://torverio/orderdetails", categoryId, orderId);
            intent.putExtra("webUri", url);
            // NEW_TASK lets startActivity run from a non-activity context, and CLEAR_TOP removes
            // any activities above an existing MwaActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            NucleiApplication.getInstanceContext().startActivity(intent);
            Logger.log("Opening Order Details V2", "for web category id =" + categoryId + " with url " + url);
        } else {
            try {
                Class c = Class.forName("com.ralnotec.fluttercore.FlutterCoreApplication");
                // The parameter types must match exactly, with primitive int and boolean; invoke
                // unboxes the boxed arguments.
                Method method = c.getDeclaredMethod("openOrderDetails", int.class, String.class, boolean.class);
                method.invoke(null, categoryId, orderId, gifted);
            } catch (Exception e) {
                Logger.log("Opening Order Details V2", e.getMessage());

                Logger.log("Opening Order Details V2", "for legacy web category id = " + categoryId);
                // With no subscriber, a posted event would go unhandled, so the activity is
                // started carrying the event (built with the extra true flag). Otherwise the event
                // goes to the existing subscriber.
                if (!EventBus.getDefault().hasSubscriberForEvent(WebViewOrderDetailsOpenEvent.class)) {
                    WebViewActivity.Companion.startActivityWithEvent(new WebViewOrderDetailsOpenEvent(categoryId, orderId, gifted, true));
                } else {
                    EventBus.getDefault().post(new WebViewOrderDetailsOpenEvent(categoryId, orderId, gifted));
                }
            }
        }
    }

    /**
     * Reports login success to the Flutter module; any failure, including the module being absent,
     * is logged rather than thrown.
     */
    public void sendLoginCallbackToFlutter() {
        try {
            final Class<?> flutterCoreClass = Class.forName("com.ralnotec.fluttercore.FlutterCoreApplication");
            final Method loginSuccessCallbackMethod = flutterCoreClass.getDeclaredMethod("loginSuccessCallback");
            loginSuccessCallbackMethod.invoke(null);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Same reflective pattern as the login callback, but for theme updates.
     */
    public void sendThemeUpdatedCallbackToFlutter() {
        try {
            final Class<?> flutterCoreClass = Class.forName("com.ralnotec.fluttercore.FlutterCoreApplication");
            final Method updateThemeCallbackMethod = flutterCoreClass.getDeclaredMethod("updateThemeCallback");
            updateThemeCallbackMethod.invoke(null);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The anonymous map captures both arguments under the keys merchantPayload and paymentStatus;
     * when Synapse is not initialized, only a log line is written.
     */
    public void synapseFinishPayment(String merchantPayload, String paymentStatus) {
        if (NucleiApplication.getInstance().isSynapseInitialized()) {
            NucleiApplication.getInstance().getSynapseSdk().onFinishPayment(new HashMap<String, String>() {{
                put("merchantPayload", merchantPayload);
                put("paymentStatus", paymentStatus);
            }});
        } else {
            Logger.log("Synapse is not initialized");
        }
    }

    /**
     * Same as synapseFinishPayment, but sends only the payload key.
     */
    public void synapsePaymentAbort(String merchantPayload) {
        if (NucleiApplication.getInstance().isSynapseInitialized()) {
            NucleiApplication.getInstance().getSynapseSdk().onPaymentAbort(new HashMap<String, String>() {{
                put("merchantPayload", merchantPayload);
            }});
        } else {
            Logger.log("Synapse is not initialized");
        }
    }
}
