/*
 * Turns a universal SDK response into one result string, taking the mobile app data on success and
 * the response message otherwise.
 */
package com.cysazo.api.model.common

import com.cysazo.network.response.UniversalSDKResponse

data class CommonMobileAppData(var result: String = "",var upiLiteStatus: String = "") : MobileAppData {

    override fun getParsedMobileAppData(response: UniversalSDKResponse) : MobileAppData {
        // Success needs response code "0" and mobileAppData whose text is not empty; null data,
        // empty data or any other code all fall back to the message.
        result = if (response.response == "0" && response.mobileAppData != null && response.mobileAppData.toString() != "") {
            response.mobileAppData.toString()
        } else response.message.toString()
        return this
    }

    override fun toString(): String {
        return "CommonMobileAppData(result='$result', upiLiteStatus='$upiLiteStatus')"
    }
}
