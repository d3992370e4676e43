package com.ralnotec.provider_sdk.provider.interfaces;

import com.ralnotec.sdk.analytics.NucleiEvent;

import java.util.Map;
import java.util.Properties;

/**
 * Analytics events of the SDK, forwarded to the partner app.
 */
public interface NucleiAnalyticsCallback {

    void onTrackNucleiEvent(String eventName, Properties properties);

    void onTrackNucleiEvent(String eventName, Map<NucleiEvent, String> eventProperties);
}
