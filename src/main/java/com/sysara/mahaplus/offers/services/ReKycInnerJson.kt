/*
 * Builds JSON request bodies for fetching KYC details and for a KYC address update confirmed by a
 * TPIN. The constructor turns the sub-action and action into baseJSON through a Gson-serialized
 * BaseRequest. Each method puts a new innerObject under the input-param key of that same baseJSON
 * and returns it. Because baseJSON is shared, calling the second method rewrites the object the
 * first one returned.
 */
package com.sysara.mahaplus.offers.services

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.EncryptionUtils
import com.sysara.mahaplus.utils.UserInfoData
import org.json.JSONException
import org.json.JSONObject

class ReKycInnerJson(var mContext: Context, service: BaseRequest.SubAction?,
                                 action: BaseRequest.Action?
) {
    var baseJSON: JSONObject? = null
    var innerObject: JSONObject? = null
    var deviceJSON: JSONObject? = null

    init {
        val gson = Gson()
        // Null arguments throw here. A JSONException is only logged and leaves baseJSON null, so
        // the builder methods would then throw at baseJSON!!.
        val baseRequest = BaseRequest(service!!, action!!)
        try {
            val jsonstring = gson.toJson(baseRequest)

            baseJSON = JSONObject(jsonstring)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e.localizedMessage)
        }

    }

    fun getKycDetails() : JSONObject? {
        innerObject = JSONObject()
        try {

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            // Unlike the offer requests, this copies the entity id to the top level rather than
            // the language.
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e.localizedMessage)
        }
        return baseJSON
    }

    fun updateaddressforKYC(tpin: String) : JSONObject? {
       innerObject = JSONObject()
        try {

            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_CHANNEL_NAME, "MBANKING")
            // The TPIN goes into this body only after passing through
            // EncryptionUtils.encryptPassword.
            innerObject!!.put(VolleyRequestTag.KEY_CREAD_DATE, EncryptionUtils.encryptPassword(tpin))


            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")

        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e.localizedMessage)
        }
        return baseJSON
    }
}
