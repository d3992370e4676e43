/*
 * Stores the response message as result and returns this; a null message throws
 * NullPointerException through the !! operator.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

data class RemoveAccountMobileAppData(
    var result :String = "",
) : MobileAppData {
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        result = upisdkResponse.message!!

        return this
    }
}
