/*
 * Sets result to the payload's toString text when a payload is present; a null payload leaves
 * result at its previous value, which starts empty.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

class UnblockUPIMobileAppData : MobileAppData {
    var result :String= ""
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {

        if (upisdkResponse.mobileAppData != null) {
            result = upisdkResponse.mobileAppData.toString()
        }
        return this
    }
}
