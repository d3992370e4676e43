package com.ralnotec.sdk.analytics;

import java.util.LinkedHashMap;

/**
 * An analytics event as a list of the partner's event keys and their values, in order.
 */
public class NucleiEventAnalytics {

    public static class Builder {
        public final LinkedHashMap<NucleiEvent, String> events = new LinkedHashMap<>();

        public Builder put(NucleiEvent event, String value) {
            events.put(event, value);
            return this;
        }
    }
}
