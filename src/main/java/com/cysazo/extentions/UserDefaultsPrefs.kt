/*
 * Persists SDK state in one private SharedPreferences file and exposes a getter and setter per
 * item over two generic typed helpers. Most keys are prefixed with the currently stored SDK type
 * through buildKey, so setSDKType has to run before other values are written for them to land
 * under the intended type. Changing the type later leaves earlier values in place, but these
 * getters no longer reach them. Only the SDK type and the allow-bind-on-wifi flag use unprefixed
 * keys. setDeviceID also copies the stored id into UniversalSDKCache, and clearAllPrefs empties
 * both the preferences and that cache.
 */
package com.cysazo.extentions

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.cysazo.app.SDKApplication
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logError
import java.util.Date

object UserDefaultsPrefs {
    /**
     * Each KEY equals its constant's name and is used as the suffix passed to buildKey.
     */
    enum class Prefs(val KEY: String) {
        PREFS_ALLOW_BIND_ON_WIFI("PREFS_ALLOW_BIND_ON_WIFI"),
        PREFS_SDK_TYPE("PREFS_SDK_TYPE"),
        PREFS_TOKEN_KEY("PREFS_TOKEN_KEY"),
        PREFS_DEVICE_BIND_KEY("PREFS_DEVICE_BIND_KEY"),
        PREFS_TIMESTAMP_KEY("PREFS_TIMESTAMP_KEY"),
        PREFS_LIST_KEY_XML_PAYLOAD("PREFS_LIST_KEY_XML_PAYLOAD"),
        PREFS_ACTIVATED_SIM("PREFS_ACTIVATED_SIM"),
        PREFS_SUB_TYPE_KEY("PREFS_SUB_TYPE_KEY"),
        PREFS_CHALLENGE_KEY("PREFS_CHALLENGE_KEY"),
        PREFS_MOBILE_KEY("PREFS_MOBILE_KEY"),
        PREFS_PROFILE_ID("PREFS_PROFILE_ID"),
        PREFS_INIT_SUCCESS("PREFS_INIT_SUCCESS"),
        PREFS_DEVICE_ID("PREFS_DEVICE_ID")
    }


    /**
     * Looks up the file on SDKApplication.instance on every call, so that instance must exist
     * before any method here runs.
     */
    fun getPreferences(): SharedPreferences {
        return SDKApplication.instance.getSharedPreferences("SDK_PREFS", Context.MODE_PRIVATE)
    }

    /**
     * Example: type "A" with PREFS_TOKEN_KEY gives "A_PREFS_TOKEN_KEY".
     */
    private fun buildKey(type: String, key: String): String {
        return type + "_" + key
    }


    // Writes the value with the editor method matching T; a missing value falls back to a type default.
    @SuppressLint("UseKtx")
    private inline fun <reified T : Any> putPrefs(prefs: SharedPreferences, key: String, value: T? = null) {
            val edit = prefs.edit()
           // The branch is chosen by T as inferred at the call site, not by the runtime value; a
           // value that fails the cast is written as the type default shown.
           when (T::class) {
                String::class -> edit.putString(key, value as? String)
                Int::class -> edit.putInt(key, (value as? Int) ?: 0)
                Long::class -> edit.putLong(key, (value as? Long) ?: -1L)
                Float::class -> edit.putFloat(key, (value as? Float) ?: -1.0f)
                Boolean::class -> edit.putBoolean(key, (value as? Boolean) ?: false)
                else -> throw IllegalArgumentException("Unsupported type: ${T::class.java}")
            }
            // apply updates the in-memory map at once and writes to disk in the background, so
            // later reads in this process see the new value.
            edit.apply()
    }

  // Reads the value with the getter matching T; a missing default falls back to a type default.
  private inline fun <reified T : Any> getPrefs(prefs: SharedPreferences, key: String, defValue: T? = null): T {
            // If the key already holds a different type, the SharedPreferences getter throws
            // ClassCastException rather than returning the default.
            when (T::class) {
                String::class -> {
                    return prefs.getString(key, defValue as? String) as T
                }

                Int::class -> {
                    return prefs.getInt(key, (defValue as? Int) ?: 0) as T
                }

                Long::class -> {
                    return prefs.getLong(key, (defValue as? Long) ?: -1L) as T
                }

                Float::class -> {
                    return prefs.getFloat(key, (defValue as? Float) ?: -1.0f) as T
                }

                Boolean::class -> {
                    return prefs.getBoolean(key, (defValue as? Boolean) ?: false) as T
                }

                else -> throw IllegalArgumentException("Unsupported type: ${T::class.java}")
            }
    }

    @SuppressLint("UseKtx")
    internal fun getSDKInitializedStatus(): Boolean {
       // The init flag is kept per SDK type, so after a type change this reports false until
       // setSDKInitialized runs for the new type.
       val key = buildKey(getSdkType(), Prefs.PREFS_INIT_SUCCESS.KEY)
        val default = false
        return getPreferences().getBoolean(key, default)
    }
    @SuppressLint("UseKtx")
    internal fun setSDKInitialized(isInitialized:Boolean) {
        val key = buildKey(getSdkType(), Prefs.PREFS_INIT_SUCCESS.KEY)
        return getPreferences().edit().putBoolean(key, isInitialized).apply()
    }


    fun getSdkType(): String {
        // This key is unprefixed because its value is itself the prefix for every other namespaced
        // key.
        var sdkType = Prefs.PREFS_SDK_TYPE.KEY
        val default = ""
        return getPreferences().getString(sdkType, default)!!
    }

    @SuppressLint("UseKtx")
    internal fun setSDKType(sdkType: String) {
        // Later calls build keys with this new prefix.
        val key = Prefs.PREFS_SDK_TYPE.KEY
        getPreferences().edit().putString(key, sdkType).apply()
    }




    internal fun setToken(token: String?) {
        // The token and its write time share one SDK-type prefix; getTimeStampKey reads the time
        // back in epoch milliseconds.
        val key = buildKey(getSdkType(), Prefs.PREFS_TOKEN_KEY.KEY)
        val timestampeKey = buildKey(getSdkType(), Prefs.PREFS_TIMESTAMP_KEY.KEY)
        val timestampeValue = Date().getTime()
        // T is inferred as String, and a null token goes to putString as null, which removes the
        // entry, so getKeyToken then returns its default.
        putPrefs(getPreferences(),key, token)
        putPrefs<Long>(getPreferences(),timestampeKey, timestampeValue)
    }

    fun getKeyToken(): String {
        val default = ""
        var default1 = buildKey(getSdkType(), Prefs.PREFS_TOKEN_KEY.KEY)


        return getPrefs(getPreferences(), default1,default)
    }
    /**
     * True only when a non-empty token is stored; a missing key yields the empty default and so
     * false.
     */
    internal fun isTokenAvailable(): Boolean {
        val s = buildKey(getSdkType(), Prefs.PREFS_TOKEN_KEY.KEY)
        val keyToken = getPrefs(getPreferences(), s, "")
        return keyToken.isNotEmpty() && keyToken.isNotEmpty()
    }

    internal fun setDeviceBindingFlag(flag: String) {
        putPrefs(getPreferences(), buildKey(getSdkType(), Prefs.PREFS_DEVICE_BIND_KEY.KEY), flag)

    }

    internal fun getDeviceBindingStatus(): Boolean {
        val s = getPrefs<String>(
            getPreferences(),
            buildKey(getSdkType(), Prefs.PREFS_DEVICE_BIND_KEY.KEY),
            ""
        )
        // Only the exact, case-sensitive value "Y" counts as bound; any other stored value, or
        // none, gives false.
        if (s.isEmpty())
            return false
        else return s.equals("Y")


    }

    internal fun setSubType(subType: String?) {


        putPrefs(
            getPreferences(),
            buildKey(getSdkType(), Prefs.PREFS_SUB_TYPE_KEY.KEY), subType)

    }

    internal fun getSubType(): String {

        val s = getPrefs<String>(getPreferences(), buildKey(getSdkType(), Prefs.PREFS_SUB_TYPE_KEY.KEY), "")
        return s
    }


    internal fun setTime() {

        // Writes 0 instead of removing the key, so getTimeStampKey returns 0 after this call and
        // -1 only when no time was ever written.
        val timestampeValue = 0L
        putPrefs<Long>(getPreferences(),buildKey(getSdkType(), Prefs.PREFS_TIMESTAMP_KEY.KEY), timestampeValue)

    }



    internal fun getTimeStampKey(): Long {
        var sdkType = buildKey(getSdkType(), Prefs.PREFS_TIMESTAMP_KEY.KEY)
        val default = -1
        // The Int default is widened so that T is inferred as Long and the getLong branch is
        // taken.
        return getPrefs(getPreferences(), sdkType, default.toLong())
    }

   internal fun getMobile(): String {
       var sdkType = buildKey(getSdkType(), Prefs.PREFS_MOBILE_KEY.KEY)
       val default = ""
       val s = getPrefs(getPreferences(), sdkType, default)
       // Logs the stored value on every read.
       logError("SDKLOG: getMobile Prefs.: "+s)

        return s
    }

    internal fun setMobile(id: String) {
        logError("SDKLOG: setMobile.: "+id)
        // Empty input is ignored, so an already stored value is kept; setDeviceID, setChallenge
        // and setUserProfileID follow the same rule.
        if (id.isEmpty())
            return
        putPrefs(
            getPreferences(),
            buildKey(getSdkType(), Prefs.PREFS_MOBILE_KEY.KEY),id)


    }

    internal fun setDeviceID(id: String) {
        if (id.isEmpty())
            return
        putPrefs(
            getPreferences(),
            buildKey(getSdkType(), Prefs.PREFS_DEVICE_ID.KEY),id)
        // Reading back right after the apply-based write gets the new id from the in-memory map,
        // so the cache matches what was stored.
        UniversalSDKCache.deviceID = getDeviceID()
    }

    internal fun getDeviceID(): String {
        var sdkType = buildKey(getSdkType(), Prefs.PREFS_DEVICE_ID.KEY)
        val default = ""
        return getPrefs(getPreferences(), sdkType, default)
    }


    internal fun setChallenge(id: String) {
        if (id.isEmpty())
            return
        putPrefs(getPreferences(),buildKey(getSdkType(), Prefs.PREFS_CHALLENGE_KEY.KEY), id)
    }

    internal fun getChallenge(): String {
        var sdkType = buildKey(getSdkType(), Prefs.PREFS_CHALLENGE_KEY.KEY)
        val default = ""

        return getPrefs(getPreferences(), sdkType, default)
    }


    internal fun setActivatedSim(activatedSim: Int) {
        // T is inferred as Int, so the value goes through putInt.
        putPrefs(
            getPreferences(),
            buildKey(getSdkType(), Prefs.PREFS_ACTIVATED_SIM.KEY), activatedSim)
    }

    internal fun getActivatedSim(): Int {
        var sdkType = buildKey(getSdkType(), Prefs.PREFS_ACTIVATED_SIM.KEY)
        // -1 is returned when no SIM has been stored for the current type.
        val default = -1


        return getPrefs(getPreferences(), sdkType, default)
    }


    internal fun setUserProfileID(profileId: String) {
        if (profileId.isEmpty())
            return

        putPrefs(
            getPreferences(),
            buildKey(getSdkType(), Prefs.PREFS_PROFILE_ID.KEY), profileId)
    }


    internal fun getUserProfileID(): String {
        val s = getPrefs(
            getPreferences(),
            buildKey(getSdkType(), Prefs.PREFS_PROFILE_ID.KEY),
            ""
        )

        return s
    }


    internal fun setListKeysXml(xmlPayload: String) {

        putPrefs(
            getPreferences(),
            buildKey(getSdkType(), Prefs.PREFS_LIST_KEY_XML_PAYLOAD.KEY), xmlPayload)
    }

    internal fun getListKeysXml(): String {
        val arg = ""

        return getPrefs(
            getPreferences(),
            buildKey(getSdkType(), Prefs.PREFS_LIST_KEY_XML_PAYLOAD.KEY),
            arg
        )
    }

    internal fun isAllowBindingOnWifi(): Boolean {

        // Unprefixed key, so one flag is shared by every SDK type.
        val s = getPrefs<Boolean>(
            getPreferences(),
            Prefs.PREFS_ALLOW_BIND_ON_WIFI.KEY,
            false
        )
        return s

    }
    @SuppressLint("UseKtx")
    internal fun allowDeviceBindingOnWifi(allow: Boolean) {

       return getPreferences().edit().putBoolean(Prefs.PREFS_ALLOW_BIND_ON_WIFI.KEY, allow).apply()

    }

    internal fun clearAllPrefs() {
        // clear removes every key in the file, the SDK type included, so setSDKType has to run
        // again before namespaced values are stored under the intended type.
        getPreferences().edit().clear().apply()
        UniversalSDKCache.clearCacheData()
    }

}
