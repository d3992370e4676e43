/*
 * Builds the envelope that wraps each batch of analytics events before it is sent. One static
 * model is loaded lazily from a private preferences file as JSON. The first time it has no
 * context, device, app, OS and screen details are gathered once and written back to that file.
 * Every call to getEventsModel then refreshes the per-send fields: partner token, source, fixed
 * ids, app version, network state, stored traits, extra traits, OS version and a GMT send time. It
 * then attaches the given events and returns that same shared instance.
 */
package com.ralnotec.analytics.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.ralnotec.analytics.NucleiAnalytics;
import com.ralnotec.analytics.model.AnalyticsEventsModel;
import com.ralnotec.analytics.util.Logger;
import com.ralnotec.sdk.utilities.GsonUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class NukeAnalyticsUtils {

    /**
     * AnalyticsHandler names this file literally when it writes traits and extra traits, so both
     * places must keep the same name or those traits stop reaching the envelope.
     */
    public static final String PREF_FILE_NAME = "nu_user_static_analytics_data";
    /**
     * Used for sentAt with a GMT zone; AnalyticsHandler.track repeats this pattern literally for
     * event timestamps, so the two should change together.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss'm'Z zzz";
    public static final String TAG = "NukeAnalyticsUtils";
    /**
     * Process-wide cached envelope, null until the first getEventsModel call, then reused and
     * mutated by every later call rather than rebuilt.
     */
    private static AnalyticsEventsModel savedAnalyticsEventsModel;

    /**
     * A missing entry defaults to "{}", which yields an empty model whose context is null; that
     * null context is what makes refetchVariables run the one-time population.
     */
    private static void fetchSavedAnalyticsValue(Context context) {
        SharedPreferences analyticsSharedPreferences = context.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        String savedAnalyticsEventsModelJson = analyticsSharedPreferences.getString
                ("nu_user_analytics_data_key", "{}");
        savedAnalyticsEventsModel = GsonUtil.getInstance().getGson().fromJson(savedAnalyticsEventsModelJson,
                AnalyticsEventsModel.class);
    }

    private static final String SOURCE_CLIENT = "client";

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label is a literal held in nonLocalizedLabel; otherwise it is
        // resolved through resources and so follows the current locale.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * Order matters: load if not cached, refresh the per-send fields, then attach events. The
     * returned object is shared, so a second call replaces the events of the object returned by
     * the first.
     */
    public static AnalyticsEventsModel getEventsModel(NucleiAnalytics.Builder analyticsBuilder,
                                                      List<AnalyticsEventsModel.Events> eventsList) {
        if (savedAnalyticsEventsModel == null) {
            fetchSavedAnalyticsValue(analyticsBuilder.getApplicationContext());
        }
        refetchVariables(analyticsBuilder);
        savedAnalyticsEventsModel.events = eventsList;
        return savedAnalyticsEventsModel;
    }

    /**
     * Looking up the app's own package is expected to succeed, so the checked exception becomes an
     * AssertionError, an Error that catch blocks written for Exception do not intercept.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError("Package not found: " + context.getPackageName());
        }
    }

    /**
     * Fills the static part of the context and persists it; the anonymous id and the device id are
     * both read from ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    private static void populateSavedAnalyticsEventsModel(Context context) {
        savedAnalyticsEventsModel.anonymousId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        AnalyticsEventsModel.Context analyticsContext = new AnalyticsEventsModel.Context();
        /**
         * App Filling
         */
        AnalyticsEventsModel.Context.App app = new AnalyticsEventsModel.Context.App();
        // Any failure here is logged and leaves the app fields partly filled rather than stopping
        // the rest of the population.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            app.version = packageInfo.versionName;
            app.build = String.valueOf(packageInfo.versionCode);
            app.namespace = packageInfo.packageName;
            app.name = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            Logger.log(TAG, "populateSavedAnalyticsEventsModel catch block " + e);
        }
        analyticsContext.app = app;
        /**
         * Device Filling
         */
        AnalyticsEventsModel.Context.Device device = new AnalyticsEventsModel.Context.Device();
        device.adTrackingEnabled = true;
        try {
            // This Play services call blocks; on any of the listed failures advertisingId stays
            // unset and population continues.
            device.advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (IOException | GooglePlayServicesRepairableException |
                GooglePlayServicesNotAvailableException e) {
            Logger.log(TAG, e);
        }
        device.id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        device.manufacturer = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.name = Build.PRODUCT;
        device.type = "Android";
        analyticsContext.device = device;
        /**
         * OS Filling
         */
        AnalyticsEventsModel.Context.Os os = new AnalyticsEventsModel.Context.Os();
        os.name = "Android";
        os.version = Build.VERSION.RELEASE;
        analyticsContext.os = os;
        /**
         * Screen
         */
        AnalyticsEventsModel.Context.Screen screen = new AnalyticsEventsModel.Context.Screen();
        // Density comes from the app's own resources, while height and width are taken in pixels
        // from the system display metrics.
        screen.density = context.getResources().getDisplayMetrics().density;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        screen.height = displayMetrics.heightPixels;
        screen.width = displayMetrics.widthPixels;
        analyticsContext.screen = screen;

        savedAnalyticsEventsModel.context = analyticsContext;
        // Only this one-time path writes the model back, so the fields refreshed later in
        // refetchVariables are not persisted by it.
        saveAnalyticsConfigModel(context);
    }

    /**
     * Static context is populated only when it is missing, so after the first run it comes from
     * the stored JSON; everything below is recomputed on every send.
     */
    private static void refetchVariables(NucleiAnalytics.Builder analyticsBuilder) {
        if (savedAnalyticsEventsModel.context == null) {
            populateSavedAnalyticsEventsModel(analyticsBuilder.getApplicationContext());
        }
        // These four fields are overwritten on every send, so stored values for them are never
        // used.
        savedAnalyticsEventsModel.partnerToken = analyticsBuilder.getPartnerKey();
        savedAnalyticsEventsModel.source = SOURCE_CLIENT;
        savedAnalyticsEventsModel.app_id = "3";
        savedAnalyticsEventsModel.partnerId = "1";
        /**
         * App Filling
         */
        if (savedAnalyticsEventsModel.context.app == null) {
            savedAnalyticsEventsModel.context.app = new AnalyticsEventsModel.Context.App();
        }
        Context contextFromSdk = analyticsBuilder.getApplicationContext();
        try {
            PackageInfo packageInfo = contextFromSdk.getPackageManager().getPackageInfo(contextFromSdk.getPackageName(), 0);
            savedAnalyticsEventsModel.context.app.version = packageInfo.versionName;
            savedAnalyticsEventsModel.context.app.build = String.valueOf(packageInfo.versionCode);
        } catch (Exception e) {
            Logger.log(TAG, "refetchVariables catch block " + e);
        }
        /**
         * Network Filling
         */
        AnalyticsEventsModel.Context.Network network = new AnalyticsEventsModel.Context.Network();
        network.bluetooth = false;
        TelephonyManager telephonyManager
                = ((TelephonyManager) contextFromSdk.getSystemService(Context.TELEPHONY_SERVICE));
        // Get connected carrier name.
        if (telephonyManager != null) {
            network.carrier = telephonyManager.getSimOperatorName();
        }
        // Get connectivity manager system service.
        ConnectivityManager connectivityManager
                = ((ConnectivityManager) contextFromSdk.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                network.cellular = (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                network.wifi = (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI);
            }
        }
        savedAnalyticsEventsModel.context.network = network;

        /**
         * Traits
         */
        SharedPreferences analyticsSharedPreferences = contextFromSdk.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);

        String savedTraitsJon = analyticsSharedPreferences.getString
                ("nu_user_traits_data_key", null);
        Logger.log(TAG, "savedTraitsJon: " + savedTraitsJon);
        // Traits are replaced only when stored JSON is non-empty; otherwise the traits already
        // held in the context are kept. A null userId becomes "", and a value such as 42 becomes
        // "42".
        if (!TextUtils.isEmpty(savedTraitsJon)) {
            AnalyticsEventsModel.Traits traits = GsonUtil.getInstance().getGson().fromJson(savedTraitsJon, AnalyticsEventsModel.Traits.class);
            savedAnalyticsEventsModel.context.traits = traits;
            savedAnalyticsEventsModel.userId = traits.userId == null ? "" : traits.userId.toString();
        }
        /**
         * If user fill extra traits
         */
        String savedExtraTraitsJson = analyticsSharedPreferences.getString
                ("nu_user_extra_traits_data_key", "{}");
        // Parsed as a raw Map, and the "{}" default gives an empty map when updateExtraTraits has
        // never run.
        Map savedExtraTraits = GsonUtil.getInstance().getGson().fromJson(savedExtraTraitsJson, Map.class);
        Logger.log(TAG, "savedExtraTraits: " + savedExtraTraits);
        savedAnalyticsEventsModel.context.extraTraits = savedExtraTraits;
        /**
         * build.version fill also
         */
        if (savedAnalyticsEventsModel.context.os == null) {
            savedAnalyticsEventsModel.context.os = new AnalyticsEventsModel.Context.Os();
        }
        savedAnalyticsEventsModel.context.os.version = Build.VERSION.RELEASE;

        /**
         * Sent At Time Stamp
         */
        SimpleDateFormat sdf = new SimpleDateFormat(NukeAnalyticsUtils.DATE_FORMAT);
        // The send time is formatted in GMT, so the zone parts of the pattern always render the
        // GMT offset whatever the device zone is.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        savedAnalyticsEventsModel.sentAt = sdf.format(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Serializes the whole shared model as it stands at this moment, replacing the previously
     * stored JSON asynchronously via apply.
     */
    private static void saveAnalyticsConfigModel(Context context) {
        SharedPreferences analyticsSharedPreferences = context.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        analyticsSharedPreferences.edit()
                .putString
                        ("nu_user_analytics_data_key", GsonUtil.getInstance().getGson().toJson
                                
                                        (savedAnalyticsEventsModel))
                .apply();
    }
}
