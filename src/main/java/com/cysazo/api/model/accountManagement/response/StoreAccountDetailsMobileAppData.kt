/*
 * Records the response message as result, the only field this class holds, and returns this. A
 * null message throws NullPointerException through the !! operator.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

data class StoreAccountDetailsMobileAppData(
    var result :String = "",
)  : MobileAppData {
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {

        result = upisdkResponse.message!!
        if(upisdkResponse.mobileAppData!=null){
            if(upisdkResponse.response.equals("0")){

            }
        }
        return this
    }
}
