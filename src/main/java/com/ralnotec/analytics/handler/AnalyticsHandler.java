/*
 * Entry point for sending tracked events. setupAppAnalytics first checks whether the remote
 * analytics config is due. If it is, the config is fetched asynchronously and cached with its
 * fetch time and next interval. It then creates a singleton wrapping an AnalyticsProcessor. track
 * turns an event name and property map into a timestamped Events entry for that processor.
 * updateTraits and updateExtraTraits store user traits as JSON in the file NukeAnalyticsUtils
 * reads when building each envelope.
 */
package com.ralnotec.analytics.handler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ralnotec.analytics.NucleiAnalytics;
import com.ralnotec.analytics.model.AnalyticsConfigModel;
import com.ralnotec.analytics.model.AnalyticsEventsModel;
import com.ralnotec.analytics.network.AnalyticsApiClient;
import com.ralnotec.analytics.util.Logger;
import com.ralnotec.sdk.utilities.GsonUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyticsHandler {

    /**
     * Assigned once by init; it stays null until setupAppAnalytics has run.
     */
    private static AnalyticsHandler instance;

    private AnalyticsProcessor analyticsProcessor;

    private AnalyticsHandler(AnalyticsProcessor analyticsProcessor) {
        this.analyticsProcessor = analyticsProcessor;
    }

    private static String TAG = "AnalyticsHandler";

    /**
     * This only logs when setup has not happened and still returns null, so callers must run
     * setupAppAnalytics first.
     */
    public static AnalyticsHandler getInstance() {
        if (instance == null) {
            Logger.log(TAG, "Must initialise AnalyticsHandler first via AnalyticsHandler.init() call");
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    private static synchronized void fetchAnalyticsConfigIfNeeded(NucleiAnalytics
                                                                          .Builder analyticsConfigBuilder) {
        SharedPreferences sharedPreferences = analyticsConfigBuilder.getApplicationContext()
                .getSharedPreferences("nuke_analytics_queue_prefs", Context.MODE_PRIVATE);
        long configFetchTimeMillis = sharedPreferences.getLong(
                "nu_config_fetch_timestamp_pref", 0);
        long timeInSecondToFetchAnalyticsConfig = sharedPreferences.getLong(
                "nu_time_to_fetch_next_config_data", 0);
        // Both stored values default to 0, so the first run always fetches. With an interval of
        // 3600 stored at time T, the next fetch happens only once now minus T reaches 3,600,000
        // ms.
        if (System.currentTimeMillis() - configFetchTimeMillis >=
                TimeUnit.SECONDS.toMillis(timeInSecondToFetchAnalyticsConfig)) {
            AnalyticsApiClient.getAnalyticsApi(analyticsConfigBuilder)
                    .getAnalyticsConfig(analyticsConfigBuilder.getPartnerKey()).enqueue(new Callback<AnalyticsConfigModel>() {
                @Override
                public void onFailure(Call<AnalyticsConfigModel> call, Throwable t) {
                    // Nothing is written on failure, so the next setup call tries again.
                    Logger.log(TAG, t.getLocalizedMessage());
                }

                @Override
                public void onResponse(@NonNull Call<AnalyticsConfigModel> call, @NonNull Response<AnalyticsConfigModel> response) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // The fetch time is written even when the body is null, so an empty response
                    // still defers the next attempt by the previously stored interval; config and
                    // interval change only when a body is present.
                    edit.putLong("nu_config_fetch_timestamp_pref", System.currentTimeMillis());
                    if (response.body() != null) {
                        edit.putString("nu_analytic_model_pref",
                                GsonUtil.getInstance().getGson().toJson(response.body()));
                        edit.putLong("nu_time_to_fetch_next_config_data",
                                response.body().nextCallFreq);
                    }
                    edit.apply();
                }
            });
        }
    }

    /**
     * Builds the processor and singleton only on the first call; builders passed later are ignored
     * here.
     */
    private static synchronized AnalyticsHandler init(NucleiAnalytics.Builder analyticsConfigBuilder) {
        if (instance == null) {
            AnalyticsProcessor analyticsProcessor = AnalyticsProcessor.getInstance(analyticsConfigBuilder);
            instance = new AnalyticsHandler(analyticsProcessor);
        }
        return instance;
    }

    public static synchronized void setupAppAnalytics(NucleiAnalytics.Builder analyticsConfigBuilder) {
        // The config check runs on every setup call, while init takes effect only once.
        fetchAnalyticsConfigIfNeeded(analyticsConfigBuilder);
        init(analyticsConfigBuilder);
    }

    /**
     * The map is assigned as the event's properties directly, and the timestamp uses the same GMT
     * pattern as NukeAnalyticsUtils.DATE_FORMAT.
     */
    public void track(String experimentName, HashMap<Object, Object> experimentDetailsMap) {
        AnalyticsEventsModel.Events events = new AnalyticsEventsModel.Events();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss'm'Z zzz");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        events.originalTimestamp = sdf.format(Calendar.getInstance().getTimeInMillis());
        events.properties = experimentDetailsMap;
        events.event = experimentName;
        analyticsProcessor.submitPayload(events);
    }


    public void updateExtraTraits(Context context, Map<String, String> extraTraitsMap) {
        SharedPreferences analyticsSharedPreferences
                = context.getSharedPreferences("nu_user_static_analytics_data",
                Context.MODE_PRIVATE);
        String savedExtraTraitsJson = analyticsSharedPreferences.getString
                ("nu_user_extra_traits_data_key", "{}");
        Map<String, String> savedExtraTraits = GsonUtil.getInstance().getGson().fromJson(savedExtraTraitsJson, Map.class);

        // New entries overwrite stored ones with the same key. For example, stored {"a":"1"}
        // merged with {"a":"2","b":"3"} is saved as {"a":"2","b":"3"}.
        savedExtraTraits.putAll(extraTraitsMap);
        analyticsSharedPreferences.edit()
                .putString
                        ("nu_user_extra_traits_data_key", GsonUtil.getInstance().getGson().toJson
                                (savedExtraTraits)).apply();
        Logger.log(TAG, "Writing extra traits: " + extraTraitsMap.toString());
    }

    /**
     * Replaces the stored traits as a whole with no merging; refetchVariables picks them up on the
     * next send.
     */
    public void updateTraits(Context context, AnalyticsEventsModel.Traits traits) {
        SharedPreferences analyticsSharedPreferences = context.getSharedPreferences("nu_user_static_analytics_data",
                Context.MODE_PRIVATE);
        analyticsSharedPreferences.edit()
                .putString
                        ("nu_user_traits_data_key", GsonUtil.getInstance().getGson().toJson
                                (traits)).apply();
        Logger.log(TAG, "Writing traits: " + traits.toString());
    }
}
