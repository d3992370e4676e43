/*
 * Reduces a pay-to-self response to one result string: the message, unless the code is "0" with
 * non-empty app data, whose string form then wins. upiLiteStatus is never set here.
 */
package com.cysazo.api.model.payment.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

class PayToSelfMobileAppData : MobileAppData {
    var result: String =""
    var upiLiteStatus: String =""
    override fun getParsedMobileAppData(upisdkResponse : UniversalSDKResponse) : MobileAppData {
        result = upisdkResponse.message.toString()

        if(upisdkResponse.response == "0") {
            if(upisdkResponse.mobileAppData != null && upisdkResponse.mobileAppData.toString() != "")
                result = upisdkResponse.mobileAppData.toString()
        }
        return this
    }
}
