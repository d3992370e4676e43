/*
 * Keeps the user's settings and session values in one private SharedPreferences file, opened
 * through the application context. Most string values pass through EncryptionUtils on save and on
 * read, with a key cut from the app's certificate info, while booleans and a few strings are
 * stored as given. The raw and decrypted paths must be paired, since a value saved one way cannot
 * be read back the other way. All writers share one Editor, so any commit also writes edits
 * another method left pending. Callers reach the object through the lazily built companion
 * instance, which also holds the key names.
 */
package com.sysara.mahaplus.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Calendar

class UserInfoData(var _context: Context?) {
    private val prefName = "asdgjsbdfvbcygefwvtrh"
    var PRIVATE_MODE = Context.MODE_PRIVATE

    /**
     * Opened from the application context, not the constructor's, so every instance reads and
     * writes the same file.
     */
    var pref: SharedPreferences =
        BOMApplication.context.getSharedPreferences(prefName, PRIVATE_MODE)
    /**
     * One editor for the object's lifetime; commit writes synchronously and returns whether it
     * succeeded.
     */
    var editor: SharedPreferences.Editor = pref.edit()

    fun clearAll() {
        // Removes every key in the file, encrypted or not, including the login, language and
        // permission flags.
        editor.clear()
        editor.commit()
    }

    // Values are encrypted with the first 16 characters of the app's SHA-256 certificate info
    fun saveValue(key: String?, value: String?) {
        // A null value is written as putString(key, null), which removes the key, so getValue then
        // returns null.
        if (value == null) editor.putString(key, null) else editor.putString(
            key,
            EncryptionUtils.encrypt(
                value,
                Utilities.getCertificateInfo(BOMApplication.context, "SHA256")
                    .substring(0, 16)
            )
        )
        editor.commit()
    }

    fun saveValueWithoutEncrypt(key: String?, value: String?) {
        // Stored as given; read it back with getValueWithoutEncrypt or getModulesValues, not
        // getValue.
        editor.putString(key, value)
        editor.commit()
    }

    fun getValue(key: String?): String? {
        val value = pref.getString(key, null)
        // Decrypts with the same 16-character key that saveValue uses; a missing key returns null
        // without calling decrypt.
        return if (value != null) EncryptionUtils.decrypt(
            value,
            Utilities.getCertificateInfo(BOMApplication.context, "SHA256")
                .substring(0, 16)
        ) else null
    }

    fun getValueWithoutEncrypt(key: String?): String? {
        return pref.getString(key, null)
    }

    fun saveBooleanValue(key: String?, value: Boolean) {
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun getBooleanValue(key: String?): Boolean {
        // False when the key was never saved or after clearAll.
        return pref.getBoolean(key, false)
    }

    @get:JvmName("userRegisteredFlag")
    val isUserRegistered: Boolean
        get() = getBooleanValue(IS_USER_REGISTERED)
    val isPermissionGranted: Boolean
        get() = getBooleanValue(IS_PERMISSION_GRANTED)
    @get:JvmName("beforeLoggedInValue")
    @set:JvmName("beforeLoggedInValue")
    var beforeLoggedIn: String?
    get() {
        // Presence, not content, decides here: any stored value yields TRUE and only a missing key
        // yields FALSE, so setting null is what turns it back to FALSE.
        return if (getValue(beforeLoggedInKey) != null) TRUE else FALSE
    }
    set(logged){
            saveValue(beforeLoggedInKey,logged)
    }
    val isTpinGenerated: String?
        get() = getValue(IS_TPIN_GENERATED)
    val isLanguageSelected: Boolean
        get() = getBooleanValue(IS_LANGUAGE_SELECTED)
    val isUserLoggedIn: Boolean
        get() = getBooleanValue(IS_USER_LOG_IN)
    @get:JvmName("isDeviceDualSimValue")
    val ISDEVICEDUALSIM: String
        get() = if (getValue(IsDualSimKey) != null) TRUE else FALSE

    fun logout() {
        // Only the login flag is cleared; session values and other keys stay in the file.
        saveBooleanValue(IS_USER_LOG_IN, false)
    }
    fun setLanguageSelected() {
        editor.putBoolean(IS_LANGUAGE_SELECTED, true)
        editor.commit()
    }

    fun setUserRegistered(tpinStatus: String?) {
        // The boolean waits in the shared editor and is written by the commit inside saveValue, so
        // the final commit has nothing new to write.
        editor.putBoolean(IS_USER_REGISTERED, true)
        saveValue(IS_TPIN_GENERATED, tpinStatus)
        editor.commit()
    }

    fun setIsPermissionGranted() {
        editor.putBoolean(IS_PERMISSION_GRANTED, true)
        editor.commit()
    }
    var fileStorageUri: String?
        get() = getValue(FILE_STORAGE_URI_PATH)
        set(uri) {
            saveValue(FILE_STORAGE_URI_PATH, uri)
            editor.commit()
        }
    val getLogoutFirstTime: String?
        get() = pref.getString(LOGOUT_FIRST_TIME,"")

    fun setLogoutFirstTime(isLogout: String?) {
        editor.putString(LOGOUT_FIRST_TIME, isLogout)
        editor.commit()
    }
    var imagePath: String?
        get() = getValue(PROFILE_IMG_PATH)
        set(path) {
            saveValue(PROFILE_IMG_PATH, path)
            // Setting the path also stamps lastProfileUpdated with the current time as day, short
            // month, year and 24-hour time, which goes through that property's setter and so is
            // encrypted too.
            val date =
                Calendar.getInstance().time
            @SuppressLint("SimpleDateFormat") val formatter = SimpleDateFormat("dd MMM yyyy, HH:mm")
            lastProfileUpdated = formatter.format(date)
            editor.commit()
        }
    var lastLoginTime: String?
    get() = getValue(LAST_LOGIN_TIME)
    set(time) {
        saveValue(LAST_LOGIN_TIME, time)
        editor.commit()
    }
    var lastProfileUpdated: String?
    get() = getValue(PROFILE_LAST_EDITED)
    set(date){
            saveValue(PROFILE_LAST_EDITED,date)
            editor.commit()
    }

    fun getModulesValues(conetxt: Context, key: String?): String? {
        // Reads raw from the same file through the given context, where mode 0 is MODE_PRIVATE;
        // values saved with saveValue come back as stored ciphertext.
        val sharedPreferences: SharedPreferences = conetxt.getSharedPreferences(prefName, 0)
        return sharedPreferences.getString(key, null)
    }

    val sharedPref: SharedPreferences
        get() = BOMApplication.context.getSharedPreferences(prefName, 0)

    // The stored key is the companion's rechargeAmount value
    var rechargeAmount: String?
        get() = pref.getString(Companion.rechargeAmount, "")
        set(amount) {
            // Stored unencrypted, and a read of a missing value gives an empty string.
            editor.putString(Companion.rechargeAmount, amount)
            editor.commit()
        }
    val selectedLanguage: String?
        get() = pref.getString(SELECTED_LANGUAGE, "")

    fun selectedLanguage(slectedLang: String?) {
        editor.putString(SELECTED_LANGUAGE, slectedLang)
        // Uses apply, so the disk write happens asynchronously, unlike the commit calls elsewhere.
        editor.apply()
    }
    /**
     * A read gives the literal "blank" when nothing is stored, so callers never get null here.
     */
    @get:JvmName("subscriptionIdOneValue")
    @set:JvmName("subscriptionIdOneValue")
    var subscriptionIdOne: String?
        get() = getValue(subscriptionIdOneKey) ?: "blank"
        set(subsId) = saveValue(subscriptionIdOneKey, subsId)
    @get:JvmName("subscriptionIdTwoValue")
    @set:JvmName("subscriptionIdTwoValue")
    var subscriptionIdTwo: String?
        get() = getValue(subscriptionIdTwoKey) ?: "blank"
        set(subsId) = saveValue(subscriptionIdTwoKey, subsId)
    // Accessor-style names that callers use for the properties above.
    fun getBeforeLoggedIn(): String? = beforeLoggedIn
    fun setBeforeLoggedIn(logged: String?) {
        beforeLoggedIn = logged
    }
    fun getISDEVICEDUALSIM(): String = ISDEVICEDUALSIM
    fun getSubscriptionIdOne(): String? = subscriptionIdOne
    fun setSubscriptionIdOne(subsId: String?) {
        subscriptionIdOne = subsId
    }
    fun getSubscriptionIdTwo(): String? = subscriptionIdTwo
    fun setSubscriptionIdTwo(subsId: String?) {
        subscriptionIdTwo = subsId
    }

    // Other names callers use for reading a value, clearing and the registration flag.
    fun getData(key: String?): String = getValue(key) ?: ""
    fun getString(key: String?): String = getValue(key) ?: ""
    fun getUserInfoValue(key: String?): String = getValue(key) ?: ""
    fun isUserRegistered(): Boolean = isUserRegistered
    fun clear() = clearAll()
    /**
     * A read returns the decrypted TPIN status; a write sets the registered flag and stores the
     * status.
     */
    @get:JvmName("userRegisteredValue")
    @set:JvmName("userRegisteredValue")
    var userRegistered: String?
        get() = isTpinGenerated
        set(tpinStatus) = setUserRegistered(tpinStatus)

    companion object {

        @JvmStatic
        fun getInstance(): UserInfoData? = instance

        /** The chosen language, English until one is chosen. */
        @JvmStatic
        fun getLanguage(): String = instance?.selectedLanguage?.takeIf { it.isNotEmpty() } ?: "en"

        // Unlike the instance method of the same name, a missing key gives null here.
        fun getUserInfoValue(key: String?): String? = instance?.getValue(key)

        @JvmStatic
        fun isFingerPrintLoginEnable(): String = isFingerPrintLoginEnable

        @JvmStatic
        fun getTokenFCM(): String = tokenFCM

        // The synchronized getter builds the object on first access, so concurrent first calls
        // share one instance, and the private setter stops other code from replacing it.
        @JvmStatic
        @get:Synchronized
        @get:JvmName("instanceValue")
        var instance: UserInfoData? = null
            get() {
                if (field == null) {
                    field = UserInfoData(BOMApplication.context)
                }
                return field
            }
            private set

        const val MOBILE_NO = "FKDC"
        const val CUSTOMER_NAME = "VFKS"
        const val KEY_CHANNEL_CODE = "KCC"
        const val VPA_AVLIABLE = "UHT"
        const val UPI_FIRST_NAME = "UFN"
        const val UPI_LAST_NAME = "ULN"
        // Keys declared with var can be reassigned at run time, which changes where values are
        // later stored and read.
        var IsMobileNoVPAAvailable = "DSH"
        var beforeLoggedInKey = "DGG"
        //        for SIM info
        var IsDualSimKey = "FSD"
        var registeredSIM = "FAE"
        var subscriptionIdOneKey = "FHS"
        var subscriptionIdTwoKey = "HSJ"
        var simInfoCapturedKey = "HSS"
        const val PRODUCT_SELECTED = "productSelected"
        // Flag strings returned by beforeLoggedIn and ISDEVICEDUALSIM.
        var TRUE = "Y"
        var FALSE = "N"
        @get:JvmName("fingerPrintLoginEnableKey")
        var isFingerPrintLoginEnable = "IFE"
        var preApprovedLoanServiceFlag = "RTN"
        var isReKYCRequired = "RKYCD"
        var kycExpiryDate = "RKYCED"
        var showPreApprovedLoanDialog = "YUJ"
        const val AUTHENTICATION_NUMBER = "authenticationNo"
        const val SOL_ID = "solID"
        //        Common Data
        const val SESSION_ID = "RONNID"
        const val CUSTOMER_ID = "THMD"
        const val ENCRYPTION_KEY = "encryptionKey"
        const val MIGRATE_USER = "MIGRATEUSER"
        const val ADHAR_NUMBER = "ADHARNUMBER"
        const val ADHAR_FLAG = "ADHARFLAG"
        const val KEY_MB_PERMITTED = "MBP"

        //        SharedPrefencesKey
        const val LAST_LOGIN_TIME = "QRWT"
        const val PROFILE_IMG_PATH = "XWE"
        const val FAVOURITE_FEATURE_LIST = "FFL"
        const val UPI_REGISTRATION = "URT"
        const val UPI_EMAIL_ID = "UEI"
        const val KEY_MB_USER = "MBUSER"
        const val PROFILE_LAST_EDITED = "PLE"
        const val FILE_STORAGE_URI_PATH = "FILESTORAGEURIPATH"
        const val LOGOUT_FIRST_TIME = "LOGOUT_FIRST_TIME"
        var rechargeAmount = ""
        const val IS_USER_REGISTERED = "NMPI"
        const val IS_USER_LOG_IN = "KLMO"
        const val IS_PERMISSION_GRANTED = "IPG"
        const val IS_TPIN_GENERATED = "RTYG"
        const val IS_UPI_REG = "ISUP"
        const val IS_LANGUAGE_SELECTED = "ILS"
        @get:JvmName("tokenFCMKey")
        var tokenFCM = ""
        const val SELECTED_LANGUAGE = "SL"
        const val EMAIL = "MAIL"
        const val KEY_RC_FLAG = "KRCF"
        var uniquerequestId = ""

    }
}
