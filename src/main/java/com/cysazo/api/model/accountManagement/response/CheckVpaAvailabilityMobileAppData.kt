/*
 * Copies the string form of the response payload into result when the payload is non-null;
 * otherwise result keeps its current value, which is empty by default.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

data class CheckVpaAvailabilityMobileAppData(
    var result: String = ""
) : MobileAppData {
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        if(upisdkResponse.mobileAppData!=null){
            this.result=upisdkResponse.mobileAppData.toString()
        }
        return this
    }
}
