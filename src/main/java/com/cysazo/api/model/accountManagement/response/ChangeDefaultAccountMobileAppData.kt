/*
 * Builds a result string from a UniversalSDKResponse: it starts with the message and is replaced
 * by the string form of mobileAppData when that payload is non-null.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

data class ChangeDefaultAccountMobileAppData(
    var result: String = ""
) : MobileAppData {
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        // Throws NullPointerException if message is null.
        this.result = upisdkResponse.message!!
        if(upisdkResponse.mobileAppData!=null) {
            upisdkResponse.mobileAppData.toString()
            this.result = upisdkResponse.mobileAppData.toString()

        }
        return this
    }

}
