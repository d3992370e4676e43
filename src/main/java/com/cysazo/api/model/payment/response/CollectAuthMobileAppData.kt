/*
 * Turns a collect-auth response into a result string, which is always the response message
 * whatever the response code or app data.
 */
package com.cysazo.api.model.payment.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

data class CollectAuthMobileAppData(var result: String = "") : MobileAppData {
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        // The !! throws NullPointerException when the message is null.
        result = upisdkResponse.message!!

        if (upisdkResponse.response == "0") {
            if (upisdkResponse.mobileAppData != null && upisdkResponse.mobileAppData.toString() != "") {
                // the message stays the result
            }
        }
        return this
    }
}
