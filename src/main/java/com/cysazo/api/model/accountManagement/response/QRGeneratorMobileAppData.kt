/*
 * Copies the response message into details when it is non-null; a null message leaves details at
 * its previous value, which starts empty.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

class QRGeneratorMobileAppData : MobileAppData {
    var details :String = ""

    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {

        if(response.message!=null) {
            details =response.message!!
        }


        return this
    }
}
