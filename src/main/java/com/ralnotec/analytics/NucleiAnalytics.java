/*
 * Starts the SDK's analytics and passes events on. build() creates the instance, and its
 * constructor calls AnalyticsHandler.setupAppAnalytics with the builder's context, partner key and
 * base URL. After that, trackBasic and trackAdvanced hand a copy of each event's properties to the
 * shared AnalyticsHandler instance under a fixed event name. The builder keeps only the
 * application context.
 */
package com.ralnotec.analytics;

import android.content.Context;

import com.ralnotec.analytics.handler.AnalyticsHandler;
import com.ralnotec.analytics.interfaces.IAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's own analytics: events queued on the device and sent in batches to the analytics
 * server of the partner's key.
 */
public class NucleiAnalytics {

    private final Builder builder;

    /**
     * Setup runs in the constructor, so each build() call runs setupAppAnalytics again.
     */
    private NucleiAnalytics(Builder builder) {
        this.builder = builder;
        AnalyticsHandler.setupAppAnalytics(builder);
    }

    public void trackBasic(IAnalytics.Builder event) {
        // Every basic event goes out under the same name, and only its properties set it apart
        // from other basic events.
        track("click_basic", event);
    }

    public void trackAdvanced(IAnalytics.Builder event) {
        track("click_advanced", event);
    }

    private void track(String name, IAnalytics.Builder event) {
        // The properties are copied when the event is tracked, so setX calls made later on the
        // same event builder do not change the map already handed over.
        HashMap<Object, Object> properties = new HashMap<>();
        for (Map.Entry<Object, Object> entry : event.properties.entrySet()) {
            properties.put(entry.getKey(), entry.getValue());
        }
        AnalyticsHandler.getInstance().track(name, properties);
    }

    public static class Builder {
        private final Context applicationContext;
        private String partnerKey;
        private String baseUrl;

        public Builder(Context context) {
            // Only the application context is kept, so passing an activity here does not keep that
            // activity alive through the builder.
            this.applicationContext = context.getApplicationContext();
        }

        public Builder setPartnerKey(String partnerKey) {
            this.partnerKey = partnerKey;
            return this;
        }

        /** The analytics server's base URL. */
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public String getPartnerKey() {
            return partnerKey;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public NucleiAnalytics build() {
            return new NucleiAnalytics(this);
        }
    }
}
