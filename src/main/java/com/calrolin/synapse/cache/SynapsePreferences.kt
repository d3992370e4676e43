/*
 * Stores booleans and Gson-serialised objects in a private SharedPreferences file and writes them
 * asynchronously with apply. putObject writes an object as a JSON string, and getObject parses
 * that string back into the class it is asked for.
 */
package com.calrolin.synapse.cache

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class SynapsePreferences(context: Context) {
    private val sharedPreferences: SharedPreferences
    private val gson: Gson

    init {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
        gson = Gson()
    }

    /**
     * An empty key is skipped without any error, and getBoolean returns false for it.
     */
    fun putBoolean(key: String, value: Boolean) {
        if (key.isNotEmpty()) {
            sharedPreferences.edit().putBoolean(key, value).apply()
        }
    }

    /**
     * A null object is also written, as Gson's JSON for null.
     */
    fun <T> putObject(key: String, `object`: T) {
        if (key.isNotEmpty()) {
            val jsonString = gson.toJson(`object`)
            sharedPreferences.edit().putString(key, jsonString).apply()
        }
    }

    fun getBoolean(key : String): Boolean {
        return if (key.isNotEmpty()) {
            sharedPreferences.getBoolean(key, false)
        } else {
            false
        }
    }

    fun <T> getObject(key: String, tClass: Class<T>?): T? {
        // A key that is not present gives null, while a key holding a boolean makes getString
        // throw ClassCastException.
        val jsonString = sharedPreferences.getString(key, null) ?: return null

        return try {
            gson.fromJson(jsonString, tClass)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is reported as IllegalArgumentException and names the key.
            throw IllegalArgumentException("Object stored with key $key is of a different class")
        }
    }


    companion object {
        private const val PREFERENCES_FILE_NAME = "synapse_prefs"
    }
}
