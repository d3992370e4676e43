/*
 * Sets result to the response message only when the code is "0" and the payload's string form
 * equals SUCCESS, ignoring case; otherwise result is left unchanged.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

data class GenerateOTPMobileAppData(
    var result: String = ""
) : MobileAppData {
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        if (upisdkResponse.mobileAppData != null && upisdkResponse.response.equals("0")) {
            if (upisdkResponse.mobileAppData.toString().equals("SUCCESS", true))
                this.result = upisdkResponse.message!!
        }
        return this
    }
}
