/*
 * Carries two keys for analytics: customKey names the value for CleverTap, and inclusiveKey is
 * matched against the "desc_" pattern when limiting events. It can be sent through a Parcel and
 * built from JSON.
 */
package com.ralnotec.sdk.analytics;

import com.ralnotec.sdk.utilities.Logger;

import org.json.JSONObject;
import org.parceler.Parcel;

@Parcel
public class NucleiEvent {
    public String customKey;
    public String inclusiveKey;

    /**
     * Needed by the parcel reader, which creates an empty event before filling in its keys.
     */
    public NucleiEvent() {
    }

    public NucleiEvent(String customKey, String inclusiveKey) {
        this.customKey = customKey;
        this.inclusiveKey = inclusiveKey;
    }

    public static NucleiEvent fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // Both keys are required; a missing key or invalid JSON is logged and the method
            // returns null.
            return new NucleiEvent(object.getString("customKey"), object.getString("inclusiveKey"));
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }
}
