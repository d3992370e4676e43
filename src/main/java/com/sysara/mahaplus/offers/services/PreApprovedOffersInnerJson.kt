/*
 * Builds JSON request bodies for pre-approved credit card and loan lookups. The constructor turns
 * the sub-action and action into baseJSON through a Gson-serialized BaseRequest. Each method fills
 * a fresh innerObject from fixed values and UserInfoData, nests it under the input-param key and
 * returns baseJSON itself. So a later call rewrites an object returned earlier.
 */
package com.sysara.mahaplus.offers.services

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import org.json.JSONException
import org.json.JSONObject

class PreApprovedOffersInnerJson(var mContext: Context, service: BaseRequest.SubAction?,
                                 action: BaseRequest.Action?
) {
    var baseJSON: JSONObject? = null
    var innerObject: JSONObject? = null
    var deviceJSON: JSONObject? = null

    init {
        val gson = Gson()
        // Null arguments throw here. A JSONException is only logged and leaves baseJSON null, so
        // the builders then throw at baseJSON!!.
        val baseRequest = BaseRequest(service!!, action!!)
        try {
            val jsonstring = gson.toJson(baseRequest)

            baseJSON = JSONObject(jsonstring)
        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e.localizedMessage)
        }

    }

    /**
     * The flag is passed through as a string, and only this request carries the customer name.
     */
    fun getPreApprovedCredit(isPreApprovedCreditCard: String): JSONObject? {
        innerObject = JSONObject()
        try {
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))
            innerObject!!.put(VolleyRequestTag.KEY_IS_PRE_APPROVED_CREDIT_CARD, isPreApprovedCreditCard)
            innerObject!!.put("customerName", UserInfoData.getInstance()!!.getValue("VFKS"))

            // This replaces any inner object a previous call left in baseJSON.
            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")

        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e.localizedMessage)
        }

        // If a put fails, the error is only logged, and baseJSON may still hold earlier input
        // params.
        return baseJSON
    }

    fun getPreApprovedLoan() : JSONObject? {
        innerObject = JSONObject()
        try {

            innerObject!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")
            innerObject!!.put(VolleyRequestTag.KEY_ENTITY_ID, "BOM")
            innerObject!!.put(VolleyRequestTag.KEY_MOBILE_NO, UserInfoData.getInstance()!!.getValue("FKDC"))
            innerObject!!.put(VolleyRequestTag.KEY_CUSTOMER_ID, UserInfoData.getInstance()!!.getValue("THMD"))

            baseJSON!!.put(VolleyRequestTag.KEY_INPUT_PARAM, innerObject)
            baseJSON!!.put(VolleyRequestTag.KEY_LANGUAGE, "en_US")

        } catch (e: JSONException) {
            Log.d(Constants.LOGKEY, "" + e.localizedMessage)
        }
        return baseJSON
    }
}
