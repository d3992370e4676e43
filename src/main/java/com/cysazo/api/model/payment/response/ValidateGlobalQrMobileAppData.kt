/*
 * Keeps the whole mobile app data of a successful response as a JSONObject in result and returns
 * the same instance.
 */
package com.cysazo.api.model.payment.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.helpers.logDebug
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONObject

data class ValidateGlobalQrMobileAppData(
    var result: JSONObject = JSONObject()
) : MobileAppData {
    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        if (response.mobileAppData != null) {
            if (response.response == "0" && response.mobileAppData != null && response.mobileAppData.toString() != "") {
                // Round-trips the data through Gson so a map or object becomes a JSONObject; data
                // that does not serialize to a JSON object makes the constructor throw.
                val obj = JSONObject(Gson().toJson(response.mobileAppData))
                logDebug("MobileAppData:: $obj")
                result = obj
            }

        }

        return this
    }
}
