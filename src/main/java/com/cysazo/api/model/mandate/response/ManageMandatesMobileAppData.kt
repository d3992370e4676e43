/*
 * Builds a Mandate from a manage-mandate reply only when the code is "0" and details.mandate is an
 * object, using Gson on its JSON text. Otherwise mandate keeps its current value.
 */
package com.cysazo.api.model.mandate.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.Mandate
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONObject

data class ManageMandatesMobileAppData(var result: String = "", var mandate: Mandate? = null) : MobileAppData {
    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        response.mobileAppData?.let { data ->
            if (response.response == "0") {
                // Any non-empty data must be a Map, since the cast below throws for anything else.
                if (data.toString() != "") {
                    val jsonObject = JSONObject(data as Map<*, *>)
                    val detailsData = jsonObject["details"] as JSONObject
                    if (detailsData.has("mandate")) {
                        val mandateValue = detailsData["mandate"]
                        if (mandateValue is JSONObject) {
                            mandate = Gson().fromJson(mandateValue.toString(), Mandate::class.java) as Mandate
                        }
                    }
                }
            }
        }
        // This runs after parsing, so result is the response message on every path.
        result = response.message.toString()
        return this
    }
}
