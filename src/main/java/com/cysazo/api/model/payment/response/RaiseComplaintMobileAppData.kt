/*
 * Pulls complaintRefNo out of details in a successful answer, response "0" with a map body;
 * anything else leaves it empty.
 */
package com.cysazo.api.model.payment.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONObject

/**
 * The reference number of a complaint raised (raise-complaint).
 */
class RaiseComplaintMobileAppData : MobileAppData {
    var complaintRefNo: String = ""

    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        val data = response.mobileAppData
        if (response.response == "0" && data is Map<*, *>) {
            // A missing details object or key also yields the empty string.
            complaintRefNo = JSONObject(data).optJSONObject("details")?.optString("complaintRefNo") ?: ""
        }
        return this
    }
}
