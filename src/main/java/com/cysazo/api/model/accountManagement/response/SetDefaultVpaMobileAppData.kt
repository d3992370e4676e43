package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

class SetDefaultVpaMobileAppData : MobileAppData {
    var result :String= ""
    /**
     * When both values are null, result becomes the literal string "null".
     */
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        // Prefers the mobile app data, falling back to the response message
        result = (upisdkResponse.mobileAppData ?: upisdkResponse.message).toString()
        return this
    }
}
