/*
 * Holds a batch of events in the shape Gson writes as the body of the events POST. Gson maps each
 * public field to a JSON key of the same name, so app_id is sent as app_id, and renaming a field
 * changes the payload. EventsPayloadConverter stores single Events entries in the same JSON form,
 * so a field change also affects how entries already queued on disk are read back.
 */
package com.ralnotec.analytics.model;

import java.util.List;
import java.util.Map;

/**
 * A batch of analytics events with the device, app and user they come from.
 */
public class AnalyticsEventsModel {
    public String anonymousId;
    public String userId;
    public String partnerToken;
    public String partnerId;
    public String app_id;
    public String source;
    public String sentAt;
    /**
     * This is the nested Context class below, not android.content.Context.
     */
    public Context context;
    public List<Events> events;

    public static class Events {
        public String event;
        public String messageId;
        public String originalTimestamp;
        /**
         * Keys and values are typed Object, so the map can hold the copy that
         * NucleiAnalytics.track makes of an event's properties.
         */
        public Map<Object, Object> properties;

        @Override
        public String toString() {
            // The output has the form "name timestamp {key=value, ...}", and a null field prints
            // as "null".
            return event + " " + originalTimestamp + " " + properties;
        }
    }

    public static class Traits {
        public Object userId;
        public Map<String, Object> values;
    }

    public static class Context {
        public App app;
        public Device device;
        public Os os;
        public Screen screen;
        public Network network;
        public Traits traits;
        public Map extraTraits;

        public static class App {
            public String name;
            public String namespace;
            public String version;
            public String build;
        }

        public static class Device {
            public String id;
            public String advertisingId;
            public boolean adTrackingEnabled;
            public String manufacturer;
            public String model;
            public String name;
            public String type;
        }

        public static class Os {
            public String name;
            public String version;
        }

        public static class Screen {
            public float density;
            public int height;
            public int width;
        }

        public static class Network {
            public boolean bluetooth;
            public String carrier;
            public boolean cellular;
            public boolean wifi;
        }
    }
}
