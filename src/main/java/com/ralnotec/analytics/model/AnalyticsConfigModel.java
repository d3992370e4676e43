package com.ralnotec.analytics.model;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * How the analytics server wants events sent: batch size, send interval, events it does not
 * want, and when to ask again.
 */
@Parcel
public class AnalyticsConfigModel {
    public ArrayList<EventBasic> exclusionEvents;
    public long nextCallFreq = 3600;
    public boolean selfAnalytics = true;
    public int interval = 30000;
    public int batchSize = 20;

    @Parcel
    public static class EventBasic {
        public String eventDesc;
        public String eventName;
    }
}
