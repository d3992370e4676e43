/*
 * Parses a page's JSON into a string map, builds an analytics event from its category and
 * description, adds the two optional descriptions only when present, and tracks it.
 */
package com.ralnotec.sdk.web.helper.events_tracking;

import com.google.gson.reflect.TypeToken;
import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.utilities.GsonUtil;
import com.ralnotec.sdk.utilities.Logger;

import java.util.Map;

/**
 * A web page's analytics event (JSON of event_category, event_desc, desc_1, desc_2) tracked as the
 * SDK's own.
 */
public final class EventTrackingUtil {

    private EventTrackingUtil() {
    }

    public static void track(String eventJson) {
        try {
            Map<String, String> event = GsonUtil.getInstance().getGson()
                    .fromJson(eventJson, new TypeToken<Map<String, String>>() { }.getType());
            IAnalytics.Builder builder = new IAnalytics.Builder()
                    .setEventCategory(event.get("event_category"))
                    .setEventDesc(event.get("event_desc"));
            if (event.get("desc_1") != null) builder.setDesc1(event.get("desc_1"));
            if (event.get("desc_2") != null) builder.setDesc2(event.get("desc_2"));
            NucleiAnalyticsTracker.track(builder, true);
        } catch (RuntimeException e) {
            // Malformed JSON throws here, and so does null JSON, whose null map fails on
            // event.get. Either way the RuntimeException is caught, so a bad event is logged and
            // dropped without reaching the page's caller.
            Logger.log("EventTrackingUtil", "not an event: " + eventJson);
        }
    }
}
