/*
 * Reduces a collect-from-VPA response to one string: the message, replaced by the app data's
 * string form when the code is "0" and that data is non-empty.
 */
package com.cysazo.api.model.payment.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

class CollectFromVpaMobileAppData : MobileAppData {
    var result: String = ""

    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        // A null message becomes the text "null" here.
        result = upisdkResponse.message.toString()

        if (upisdkResponse.response == "0") {
            if (upisdkResponse.mobileAppData != null && upisdkResponse.mobileAppData.toString() != "")
                result = upisdkResponse.mobileAppData.toString()
        }
        return this
    }
}
