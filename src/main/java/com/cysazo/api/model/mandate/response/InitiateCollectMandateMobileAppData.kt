/*
 * Parses the reply to a collect-mandate request into a result text and an optional Mandate built
 * by Gson from the JSON text of details.mandate. Only codes "0" and "91" are parsed. Any other
 * code leaves result as the message and mandate as its default empty Mandate.
 */
package com.cysazo.api.model.mandate.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.extentions.isString
import com.cysazo.models.Mandate
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONObject

class InitiateCollectMandateMobileAppData : MobileAppData {
    var result: String = ""
    var mandate: Mandate? = Mandate()

    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        result = upisdkResponse.message.toString()
        upisdkResponse.mobileAppData?.let { data ->
            if (upisdkResponse.response == "0" || upisdkResponse.response == "91") {
                // This value is provisional. A string payload puts the message back, and a string
                // mandate replaces it, so "SUCCESS" survives only when details.mandate is an
                // object or absent.
                result = "SUCCESS"
                if (data is String) {
                    result = upisdkResponse.message.toString()
                    // A string payload clears mandate, so callers must handle null here rather
                    // than an empty Mandate.
                    mandate = null
                } else {
                    val jsonObject = JSONObject(data as Map<*, *>)
                    val detailsData = jsonObject["details"] as JSONObject
                    if (detailsData.has("mandate")) {
                        val mandateValue = detailsData["mandate"]
                        if (mandateValue.isString()) {
                            result = mandateValue.toString()
                        } else {
                            val details = mandateValue as JSONObject
                            mandate = Gson().fromJson(details.toString(), Mandate::class.java) as Mandate
                        }
                    }
                }
            }
        }
        return this
    }
}
