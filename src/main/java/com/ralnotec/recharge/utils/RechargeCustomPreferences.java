/*
 * Stores strings, numbers, booleans and Gson-serialized objects in one private SharedPreferences
 * file through a lazily created singleton. Each put with a non-empty key goes through one shared
 * editor and commits synchronously right away. Scalar reads fall back to an empty string, false or
 * 0 when the key is empty or absent. Objects are stored as JSON strings and parsed back into the
 * requested class.
 */
package com.ralnotec.recharge.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotec.sdk.NucleiApplication;

public class RechargeCustomPreferences {

    /**
     * Created on the first getInstance call; the constructor needs NucleiApplication's context to
     * be available by then.
     */
    private static RechargeCustomPreferences rechargeCustomPreferences = null;
    private SharedPreferences sharedPreferences;
    /**
     * One editor is reused by all put methods, and commit writes whatever it holds.
     */
    private SharedPreferences.Editor editor;
    private Gson gson;

    public RechargeCustomPreferences() {
        sharedPreferences = NucleiApplication.getInstanceContext().getSharedPreferences("Recharge Preferences", Context.MODE_PRIVATE);
        gson = new Gson();
        editor = sharedPreferences.edit();
    }

    public static RechargeCustomPreferences getInstance() {
        if (rechargeCustomPreferences == null) {
            rechargeCustomPreferences = new RechargeCustomPreferences();
        }
        return rechargeCustomPreferences;
    }

    public void clearAll() {
        sharedPreferences.edit().clear().commit();
    }

    public void commit() {
        editor.commit();
    }

    /**
     * To get String Data based on the Key passed
     */
    public String getString(@NonNull String key) {
        return key.isEmpty() ? "" : sharedPreferences.getString(key, "");
    }

    /**
     * to store String data
     */
    public void putString(@NonNull String key, String data) {
        if (!key.isEmpty()) {
            editor.putString(key, data);
            commit();
        }
    }

    public Boolean getBoolean(@NonNull String key) {
        return key.isEmpty() ? false : sharedPreferences.getBoolean(key, false);
    }

    public void putBoolean(@NonNull String key, Boolean data) {
        if (!key.isEmpty()) {
            editor.putBoolean(key, data);
            commit();
        }
    }

    public Integer getInt(@NonNull String key) {
        return key.isEmpty() ? 0 : sharedPreferences.getInt(key, 0);
    }

    public long getLong(@NonNull String key, long sNumber) {
        // Returns the stored long, or 0 for an empty or missing key.
        return key.isEmpty() ? 0 : sharedPreferences.getLong(key, 0);
    }

    public void putLong(@NonNull String key, long sNumber) {
        if (!key.isEmpty()) {
            editor.putLong(key, sNumber);
            commit();
        }
    }

    public void putInt(@NonNull String key, Integer value) {
        if (!key.isEmpty()) {
            editor.putInt(key, value);
            commit();
        }
    }

    public <T> void putObject(@NonNull String key, @NonNull T object) {
        if (!key.isEmpty()) {
            // Gson serializes the object's fields to JSON, and getObject reverses this with the
            // same class.
            String objStr = gson.toJson(object);
            editor.putString(key, objStr);
            commit();
        }
    }

    /**
     * Unlike the other getters, an empty key is looked up as it is. Returns null when nothing is
     * stored; a stored value that Gson cannot parse into clazz raises IllegalArgumentException.
     */
    public <T> T getObject(@NonNull String key, Class<T> clazz) throws IllegalArgumentException {
        String objectString = sharedPreferences.getString(key, null);
        if (objectString == null) return null;
        else {
            try {
                return gson.fromJson(objectString, clazz);
            } catch (JsonSyntaxException ex) {
                throw new IllegalArgumentException("Object stored with key " + key +
                        " is of a different class");
            }
        }
    }
}
