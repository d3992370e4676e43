/*
 * Turns queued events into bytes for the file-backed queue and back again. toBytes writes the
 * event as Gson JSON in UTF-8, and from parses it with the same Gson, so both directions share one
 * field mapping.
 */
package com.ralnotec.analytics.common;

import com.google.gson.Gson;
import com.ralnotec.analytics.model.AnalyticsEventsModel;
import com.ralnotec.eventqueue.rx.tape.FileObjectQueue;

import java.nio.charset.StandardCharsets;

/**
 * Keeps a queued analytics event as its JSON.
 */
public class EventsPayloadConverter implements FileObjectQueue.Converter<AnalyticsEventsModel.Events> {

    private final Gson gson;

    public EventsPayloadConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public AnalyticsEventsModel.Events from(byte[] bytes) {
        // Both directions use UTF-8, so non-ASCII property text comes back exactly as it was
        // written.
        return gson.fromJson(new String(bytes, StandardCharsets.UTF_8), AnalyticsEventsModel.Events.class);
    }

    @Override
    public byte[] toBytes(AnalyticsEventsModel.Events item) {
        return gson.toJson(item).getBytes(StandardCharsets.UTF_8);
    }
}
