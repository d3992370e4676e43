/*
 * Reads the mobile number as the payload's string form when the response code is "0" and a payload
 * exists; otherwise mobile keeps its current value.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

class GetMobileNumberMobileAppData :MobileAppData {
    var mobile : String = ""
    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        if (response.mobileAppData != null && response.response.equals("0")) {
            this.mobile = response.mobileAppData.toString()
        }
        return this
    }
}
