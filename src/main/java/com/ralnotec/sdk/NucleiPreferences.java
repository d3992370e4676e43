package com.ralnotec.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The SDK's settings of the logged-in session ("nuclei_preferences"). Logout clears them; the
 * partner's settings that outlive a session are in PartnerPermPreferences.
 */
public class NucleiPreferences {

    public static final String FILE_NAME = "nuclei_preferences";
    private static NucleiPreferences instance;
    private final SharedPreferences preferences;

    NucleiPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Drops the instance, so the next getInstance reads the files of the current context. */
    static synchronized void reset() {
        instance = null;
    }

    public static synchronized NucleiPreferences getInstance() {
        if (instance == null) {
            instance = new NucleiPreferences(NucleiApplication.getInstanceContext()
                    .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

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

    /** A string is kept as it is, anything else as its JSON. */
    public void putObject(String key, Object value) {
        set(key, value instanceof String ? (String) value : new Gson().toJson(value));
    }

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

    public boolean contain(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
