/*
 * Sends analytics events to the host app's provider and, where it is set up, to CleverTap. Events
 * with a description also send a heartbeat. Event-map tracking caps what goes to the host app at
 * the entries before the first "desc_<digit>" key plus up to 15 from there, while CleverTap gets
 * the full map keyed by custom key. Heartbeats go through one shared subject, created on first
 * use, whose throttle lets at most one heartbeat reach the provider per timeout window.
 */
package com.ralnotec.sdk.analytics;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class NucleiAnalyticsTracker {
    public static final String TAG = NucleiAnalyticsTracker.class.getSimpleName();
    /**
     * Created lazily by sendNucleiHeartBeat; the only subscriber is attached when it is created.
     */
    private static PublishSubject<Boolean> heartbeatSubject;

    /**
     * Example: with 20 entries where index 3 is the first whose inclusive key matches
     * "desc_<digit>...", indexes 0 to 2 are kept and then 3 to 17, 18 entries in all; with no
     * match, all entries are kept and the second loop adds nothing.
     */
    private static LinkedHashMap<NucleiEvent, String> limitEvents(NucleiEventAnalytics.Builder builder) {
        LinkedHashMap<NucleiEvent, String> events = new LinkedHashMap<>();
        int interval = 0;
        for (; interval < builder.events.size(); interval++) {
            if (builder.events.keySet().toArray(new NucleiEvent[interval])[interval].inclusiveKey.matches("desc_[0-9].*"))
                break;
            events.put((NucleiEvent) builder.events.keySet().toArray()[interval], builder.events.get(builder.events.keySet().toArray()[interval]));
        }
        for (int i = interval; i < interval + 15 && i < builder.events.size(); i++)
            events.put((NucleiEvent) builder.events.keySet().toArray()[i], builder.events.get(builder.events.keySet().toArray()[i]));

        return events;
    }

    private static void pushEventsToCleverTap(NucleiEventAnalytics.Builder builder) {
        Logger.log(TAG, "cleverTap: " + builder.events);
        if (NucleiApplication.getInstance().getCleverTap() != null) {
            // Keys become each event's customKey; events that share a customKey leave only the
            // last value, in the position of the first.
            LinkedHashMap<String, Object> events = new LinkedHashMap<>();
            for (NucleiEvent event : builder.events.keySet()) {
                events.put(event.customKey, builder.events.get(event));
            }
            Logger.log(events);
            // The CleverTap event name is the value stored under the custom key "event_desc".
            NucleiApplication.getInstance().getCleverTap().pushEvent((String) events.get("event_desc"), events);
        } else {
            Logger.log("CleverTap is DISABLED for this partner");
        }
    }

    @Deprecated
    public static void track(@NonNull IAnalytics.Builder builder, boolean cleverTap) {
        Logger.log(TAG, "track: " + builder.properties);
        if (NucleiApplication.getInstance().getNucleiAnalyticsSdk() != null) {
            NucleiApplication.getInstance().getNucleiAnalyticsSdk().trackBasic(builder);
        }
        NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().onAnalyticsEventTrack("click_basic", builder.properties);
        if (cleverTap) {
            pushPropertiesToCleverTap(builder);
        }
    }

    @Deprecated
    public static void trackAdvanced(@NonNull IAnalytics.Builder builder, boolean cleverTap) {
        Logger.log(TAG, "trackAdvanced: " + builder.properties);
        if (NucleiApplication.getInstance().getNucleiAnalyticsSdk() != null) {
            NucleiApplication.getInstance().getNucleiAnalyticsSdk().trackAdvanced(builder);
        }
        NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().onAnalyticsEventTrack("click_advanced", builder.properties);
        if (cleverTap) {
            pushPropertiesToCleverTap(builder);
        }
        sendNucleiHeartBeat();
    }

    @Deprecated
    private static void pushPropertiesToCleverTap(IAnalytics.Builder builder) {
        Logger.log(TAG, "cleverTap: " + builder.properties);
        if (NucleiApplication.getInstance().getCleverTap() != null) {
            NucleiApplication.getInstance().getCleverTap().pushEvent(builder.properties.getProperty("event_desc"), (Map) builder.properties);
        }
    }

    public static void track(@NonNull NucleiEventAnalytics.Builder builder) {
        Logger.log(TAG, "track: " + builder.events);
        LinkedHashMap<NucleiEvent, String> events = limitEvents(builder);
        // Only the host app gets the limited map; CleverTap receives the whole builder.
        NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().onAnalyticsEventTrack("click_basic", events);
        pushEventsToCleverTap(builder);
    }

    public static void trackAdvanced(@NonNull NucleiEventAnalytics.Builder builder) {
        Logger.log(TAG, "track: " + builder.events);
        LinkedHashMap<NucleiEvent, String> events = limitEvents(builder);
        NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().onAnalyticsEventTrack("click_advanced", events);
        pushEventsToCleverTap(builder);
        sendNucleiHeartBeat();
    }

    @SuppressLint("CheckResult")
    private static void subscribeToHeartbeat() {
        // throttleFirst passes the first heartbeat and drops any more until the window from
        // SDKManager's heartbeat timeout, in milliseconds, has passed; the provider is then called
        // on the main thread.
        heartbeatSubject.subscribeOn(Schedulers.io())
                .throttleFirst(SDKManager.getInstance().getHeartbeatTimeout(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    onHeartbeat(integer);
                }, throwable -> {
                    onHeartbeatError(throwable);
                });
    }

    private static void onHeartbeat(Boolean aBoolean) throws Exception {
        Logger.log(TAG, "subscribeToHeartbeat");
        NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider().onNucleiHeartBeat();
    }

    public static void onHeartbeatError(Throwable throwable) throws Exception {
        Logger.log(TAG, "error in subscribeToHeartbeat: " + throwable.getMessage());
    }

    public static void sendNucleiHeartBeat() {
        if (heartbeatSubject == null) {
            heartbeatSubject = PublishSubject.create();
            subscribeToHeartbeat();
        }
        // Every call emits, and the throttle decides whether the provider hears about it.
        heartbeatSubject.onNext(true);
    }

    /**
     * Pushes a ready-made map under the given name without limiting it or mapping its keys.
     */
    public static void trackCleverTapEvent(String eventName, Map<String, Object> events) {
        Logger.log(TAG, "cleverTap: " + events);
        if (NucleiApplication.getInstance().getCleverTap() != null) {
            NucleiApplication.getInstance().getCleverTap().pushEvent(eventName, events);
        }
    }
}
