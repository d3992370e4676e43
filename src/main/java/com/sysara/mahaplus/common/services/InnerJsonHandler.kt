/*
 * Builds JSON request bodies for service calls. The constructor converts a BaseRequest for the
 * given sub-action and action into baseJSON. Each request method then fills innerObject with its
 * parameters and the stored customer and mobile values, nests it under the input-param key of
 * baseJSON, and returns that same baseJSON. Because baseJSON belongs to the instance, a second
 * call on one handler overwrites the earlier input param in an object already handed out. The
 * companion's deviceTAG separately builds a device description in a static field. JSON errors are
 * logged, and the partly filled object is still returned.
 */
package com.sysara.mahaplus.common.services

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.listeners3.ErrorLogger
import com.google.gson.Gson
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.DeviceInfo
import com.sysara.mahaplus.utils.TelephonyInfo
import com.sysara.mahaplus.utils.UserInfoData
import app.text.TravellerJsonUtils
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

class InnerJsonHandler(var mContext: Context, subAction: BaseRequest.SubAction, action: BaseRequest.Action) {
    var innerObject: JSONObject? = null
    var baseJSON: JSONObject? = null

    init {
        val mGSONInstance = Gson()
        try {
            // Gson produces a JSON string that org.json parses back, so BaseRequest's serialized
            // fields become keys of baseJSON; if parsing throws, baseJSON stays null.
            baseJSON = JSONObject(mGSONInstance.toJson(BaseRequest(subAction, action)))
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }
    }

    //checkForUpdate
    fun checkForUpdate(mobileOS: String?, appVersion: String?, token: String): JSONObject? {
        innerObject = TravellerJsonUtils.emptyJson(token, "token")

        try {
            // In this request the entity id is placed both inside the input params and, below, at
            // the top level of baseJSON.
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")

            innerObject!!.put("mobileOS", mobileOS)
            innerObject!!.put(VolleyRequestTag.TOKEN, token)
            // The customer id and mobile number are read from the UserInfoData singleton under
            // these keys as they stand.
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))
            innerObject!!.put("appVersion", appVersion)

            // Nesting happens only after innerObject is complete, and this put replaces any input
            // param left by an earlier call on this handler.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        // Returns the instance's own object rather than a copy.
        return baseJSON
    }

    //creditScoreDemandActionAPI
    fun creditScoreDemandActionAPI(accountNumber: String): JSONObject? {

        // Unlike checkForUpdate, this request puts the entity id only at the top level, with no
        // language or token inside.
        innerObject = TravellerJsonUtils.emptyJson(accountNumber, "accno")

        try {
            innerObject!!.put(VolleyRequestTag.KEY_ACCOUNT_NUMBER_OD, accountNumber)
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!
                    .getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!
                    .getValue("FKDC"))
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
        }

        return baseJSON
    }
    companion object {

        /**
         * Shared by every caller; each deviceTAG call replaces it with a new object.
         */
        var deviceJSON: JSONObject? = null

        @SuppressLint("MissingPermission")
        @JvmStatic
        fun deviceTAG(context: Context): JSONObject? {
            deviceJSON = JSONObject()

            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Initialises the shared TelephonyInfo instance
            TelephonyInfo.getInstance(context)
            try {
                deviceJSON!!.put(VolleyRequestTag.TOKEN,
                        UserInfoData.getInstance()!!.getValue(UserInfoData.tokenFCM))
                deviceJSON!!.put("app", "BOM")
                deviceJSON!!.put("deviceId", DeviceInfo.getDeviceId(context))
                // The same IPv4 value is sent again under the ipv4 key.
                deviceJSON!!.put("deviceIp", DeviceInfo.getIPv4Address())
                deviceJSON!!.put("deviceOs", DeviceInfo.getOSVersion())
                deviceJSON!!.put("deviceVersion", Build.VERSION.RELEASE)
                // Location is sent as fixed values
                deviceJSON!!.put("longitude", "72.8777")
                deviceJSON!!.put("latitude", "19.0760")
                deviceJSON!!.put("location", "Mumbai")
                // Hardware and SIM identifiers go out as empty strings, so the operator name is
                // the only value read from TelephonyManager.
                deviceJSON!!.put("imei1", "")
                deviceJSON!!.put("imei2", "")
                deviceJSON!!.put("imsi", "")
                // Concatenating onto an empty string stores text even when the platform returns
                // null, in which case the value is the word null.
                deviceJSON!!.put("operatorId", "" + telephonyManager.networkOperatorName)
                deviceJSON!!.put("simSerialNo", "")
                deviceJSON!!.put("telecom", "")
                deviceJSON!!.put("ipv4", DeviceInfo.getIPv4Address())
                deviceJSON!!.put("ipv6", DeviceInfo.getIPv6Address())
                deviceJSON!!.put("uuid", "")
            } catch (e: JSONException) {
                ErrorLogger.logError(e, StringBuilder(""), Constants.LOGKEY)
            }

            return deviceJSON
        }
    }
}
