/*
 * Collects complaint reason codes from a successful response: the app data map is wrapped as JSON,
 * its details object is read, and the reasons entry is mapped to ReasonCodes with Gson and
 * appended. Other response codes or empty data leave the list unchanged.
 */
package com.cysazo.api.model.payment.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.ReasonCodes
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

data class GetComplaintReasonsMobileAppData(var reasons : ArrayList<ReasonCodes> = arrayListOf()) : MobileAppData {
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        if (upisdkResponse.response == "0") {
            if (upisdkResponse.mobileAppData != null
                && upisdkResponse.mobileAppData.toString() != ""
            ) {
                val jsonObject = JSONObject(upisdkResponse.mobileAppData as Map<*, *>)
                // Details must be a JSON object, since any other type makes this cast throw.
                val details = jsonObject.get("details") as JSONObject
                if(details.has("reasons")) {
                    val reasonDetails = details.get("reasons")
                    // A single object adds one entry and an array adds one per element, so parsing
                    // twice with the same instance appends duplicates.
                    if (reasonDetails is JSONObject) {
                        val codes = Gson().fromJson(reasonDetails.toString(), ReasonCodes::class.java) as ReasonCodes
                        reasons.add(codes)
                    } else if (reasonDetails is JSONArray) {
                        for (i in 0 until reasonDetails.length()) {
                            val reasonCodes = Gson().fromJson(reasonDetails.getJSONObject(i).toString(), ReasonCodes::class.java) as ReasonCodes
                            reasons.add(reasonCodes)
                        }
                    }
                }
            }
        }
        return this
    }

}
