/*
 * Wraps one private SharedPreferences file as an injected app-wide singleton, reading and writing
 * typed values under the string keys declared in the companion object. Missing keys read back as
 * an empty string, 0 or false. Writes use apply(), so they land in memory at once and reach disk
 * in the background. A profile reset wipes the file but keeps the stored Android ID.
 */
package com.cysazo.upi.psp.utils

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefsStore @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * Keys are mutable vars, so code that reassigns one changes where every later read and write
     * for it lands.
     */
    companion object {
        var FILE_NAME = "SRVT_UPI_PREFS"
        var ANDROID_ID = "ANDROID_ID"
        var IS_AUTHENTICATED = "IS_AUTHENTICATED"
        var SIM_SELECTED_INDEX = "SIM_SELECTED_INDEX"
        var LOCKED_STATE = "LOCKED_STATE"
        var SIM_ID = "SIM_ID"
        var SIM_NAME = "SIM_NAME"
        var LAST_REQUEST_DATE = "LAST_REQUEST_DATE"
        var INTENT_URI = "INTENT_URI"
        var PROFILE_ID = "PROFILE_ID"
        var LAST_SUCCESS_TXN = "LAST_SUCCESS_TXN"
        var AADHAAR_COUNTER = "AADHAAR_COUNTER"
        var AADHAAR_TIMER = "AADHAAR_TIMER"
        var LOCATION_CONSENT = "LOCATION_CONSENT"
        var MOBILE_NO = "MOBILE_NO"
        var UPILITE_ACTIVE = "false"
        var LAST_TIME_UPI_NUMBER_CHECKED = "LAST_TIME_UPI_NUMBER_CHECKED"
        var IS_UPI_NUMBER_CREATED = "IS_UPI_NUMBER_CREATED"
        var APP_ID = "APP_ID"
    }

    /**
     * The file name is read once, at construction, so changing FILE_NAME afterwards has no effect
     * on this instance.
     */
    private val preferences = context.getSharedPreferences(
        FILE_NAME,
        Context.MODE_PRIVATE
    )

    fun getPrefs() = preferences
    /**
     * The non-null default means a missing key yields "" rather than null.
     */
    fun getPrefString(key: String): String = preferences.getString(key, "").toString()
    fun getPrefInt(key: String): Int = preferences.getInt(key, 0)
    fun getPrefBoolean(key: String): Boolean = preferences.getBoolean(key, false)
    fun getPrefLong(key: String): Long = preferences.getLong(key, 0)

    fun savePrefString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun savePrefInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun savePrefBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun savePrefLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun saveAndroidId(id: String) {
        preferences.edit().putString(ANDROID_ID, id).apply()
    }

    fun getAndroidId(): String = preferences.getString(ANDROID_ID, "").toString()

    /**
     * The ID is read before the clear so it can be written back right after, leaving it as the
     * only surviving entry.
     */
    fun deleteProfile() {
        val androidId = getAndroidId()
        preferences.edit().clear().apply()
        saveAndroidId(androidId)
    }

    fun setAppID( appId:String = "android.pspclient.example"){
        savePrefString(APP_ID,appId)
    }

    fun getAppID():String = preferences.getString(APP_ID, "").toString()
}
