/*
 * Holds process-wide SDK session state in one singleton: cipher key and IV bytes, device, mobile
 * and profile identifiers, token, accounts and location. Request code reads these values, and
 * getDefaultRequestFields() copies the current ones into a new UniversalSDKRequest on every call.
 * The server URL and key come from assets/server.properties. clearCacheData() resets the
 * per-session values but keeps seqNo, deviceID, appId, channelCode, institute, challenge,
 * isCLServiceEnabled and apiKey.
 */
package com.cysazo.helpers

import com.cysazo.api.model.accountManagement.request.GenerateOTPReq
import com.cysazo.app.SDKApplication
import com.cysazo.extentions.StringExt
import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.models.Accounts
import com.cysazo.network.request.UniversalSDKRequest
import com.cysazo.utils.NetworkUtils
import java.util.Properties

object UniversalSDKCache {

    var sessionKey: ByteArray? = null

    var initVector: ByteArray? = null

    var operatorName = ""

    var verificationData: String=""

    var simId: String=""

    /**
     * Generated once, when the object is initialised; clearCacheData() does not regenerate it.
     */
    var seqNo: String = StringExt.generateSeqNumber()

    /**
     * Read from prefs only at initialisation. After clearCacheData() it stays empty until assigned
     * again, so default requests carry an empty mobile.
     */
    var mobileNo: String = UserDefaultsPrefs.getMobile()

    var saltSeqNo: String=""

    var deviceID: String = UserDefaultsPrefs.getDeviceID()

    var isUPIInitSuccess=false
    var token=""
    var salt=""
    var trust=""
    var listAccounts: ArrayList<Accounts> = ArrayList<Accounts>()
    var geocode=""
    var location=""
    var generateOTPReq: GenerateOTPReq? = null
    var channelCustomerId=""

    fun clearCacheData() {
        sessionKey = null
        initVector = null
        operatorName = ""
        verificationData = ""
        simId = ""
        profileId = ""
        isUPIInitSuccess=false
        mobileNo = ""
        saltSeqNo = ""
        token = ""
        salt= ""
        trust = ""
        // Assigns a new list instead of clearing the old one, so code that still holds the
        // previous list keeps its contents.
        listAccounts = ArrayList<Accounts>()
        geocode = ""
        location=""
        generateOTPReq = null
        channelCustomerId=""
    }

    /**
     * Initialisers run in declaration order, so this prefs read happens after the fields above it
     * are set.
     */
    var profileId: String = UserDefaultsPrefs.getUserProfileID()

    var isCLServiceEnabled: Boolean = true
    var appId: String = ""
    var challenge: String? = ""
    var channelCode: String = "MAHAMOBILE"

    var institute: String = "1"

    /**
     * assets/server.properties: upi.url and, for a server with its own RSA key (the UPI server
     * stand-in), upi.apiKey.
     */
    private val serverSettings: Properties by lazy {
        // The apiKey initialiser reads this value, so the asset loads while the object
        // initialises, not on first use of baseUrl; use() closes the stream.
        Properties().apply { SDKApplication.instance.assets.open("server.properties").use { load(it) } }
    }
    /**
     * Uses the built-in key only when upi.apiKey is absent from the properties file.
     */
    var apiKey = serverSettings.getProperty("upi.apiKey") ?:
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvExszEW3XiBxgghX95uaZBG2ZMTCUth55x3xJ0id8+e66GjQpU/BXP9PxT5BBa2J4AyA89dQQZExQsG+x2IlZqMWSzhXGnFXYcFqsBWdsQ60tkukES0scK2j6SWyaeSu2IuMygjcoi9s1Cw/a8r2E3GGDfIcb7O/aVZr8svFVnQX3lO8STIJqQo/eBJcl+UzAkWinWajhKgoroGSI0gDTlQOH2xlgqmJripvoGwx9I6sjdE6Fj7Lk+dE3LjSou4mV7+8j3DymWBt8heNE3xmLeBMXwv9jx5U5P4d6s+nZM+h0S5ow3uZoVIMFAbr1FLyqyNmI5y6wTEYvwxOknc2JwIDAQAB"

    /** Where the UPI server answers: upi.url of assets/server.properties. */
    val baseUrl: String
        get() = serverSettings.getProperty("upi.url")

    /** The same fields as getDefaultRequestFields(), as the request classes read them. */
    val defaultRequestFields: UniversalSDKRequest
        /**
         * Without this name, the getter's JVM name would clash with getDefaultRequestFields().
         * Each read builds a new request.
         */
        @JvmName("defaultRequestFields") get() = getDefaultRequestFields()

    fun getDefaultRequestFields(): UniversalSDKRequest {

        val defaultFields = UniversalSDKRequest()
        defaultFields.setDeviceId(deviceID)
        defaultFields.setMobile(mobileNo)
        defaultFields.setChannelCode(channelCode)
        defaultFields.setAppId(appId)
        defaultFields.setOs("android")
        // The IP, profile ID, geocode and location are set only when non-empty; otherwise the
        // request keeps its own value for them.
        var ip=NetworkUtils.getIPAddress(SDKApplication.instance)
        if(ip!=null && ip.isNotEmpty()){
            defaultFields.setIp(ip)
        }



        // Check if the profile ID is done and then set it
        if (profileId.isNotEmpty()) {
            defaultFields.setProfileId(profileId)
        }
        if(geocode!=null && geocode.isNotEmpty()){
            defaultFields.setGeocode(geocode)
        }
        if(location!=null && location.isNotEmpty()){
            defaultFields.setLocation(location)
        }
        return defaultFields
    }
}
