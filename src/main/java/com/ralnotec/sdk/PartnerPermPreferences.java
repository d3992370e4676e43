/*
 * Wraps the private SharedPreferences file nuclei_partner_preferences in one lazily built
 * instance, shared by every caller. getInstance takes the context from NucleiApplication on its
 * first call. reset lets the next call reopen the file. Typed setters write one key each, and the
 * matching getters read it back with a default.
 */
package com.ralnotec.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The partner's settings that outlive an SDK login ("nuclei_partner_preferences"): partner key,
 * SDK config, device id, SDK version. Logout leaves them.
 */
public class PartnerPermPreferences {

    public static final String FILE_NAME = "nuclei_partner_preferences";
    /**
     * Guarded by the class lock, since both getInstance and reset are static synchronized.
     */
    private static PartnerPermPreferences instance;
    private final SharedPreferences preferences;

    private PartnerPermPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Drops the instance, so the next getInstance reads the files of the current context. */
    static synchronized void reset() {
        instance = null;
    }

    public static synchronized PartnerPermPreferences getInstance() {
        if (instance == null) {
            // The context is read only here, so a later change of context is seen only after
            // reset.
            instance = new PartnerPermPreferences(NucleiApplication.getInstanceContext()
                    .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        }
        return instance;
    }

    /**
     * apply updates the in-memory copy at once, so a following get sees the value, and writes to
     * disk in the background without reporting a failure.
     */
    public void set(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void set(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void set(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void set(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Returns defaultValue when the key is absent; reading a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
