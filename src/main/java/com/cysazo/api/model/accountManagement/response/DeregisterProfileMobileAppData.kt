/*
 * Stores the response message as result whatever the response code, and throws
 * NullPointerException when the message is null.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

data class DeregisterProfileMobileAppData(
    var result: String = ""
) : MobileAppData {
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        this.result = upisdkResponse.message!!
        return this
    }

}
