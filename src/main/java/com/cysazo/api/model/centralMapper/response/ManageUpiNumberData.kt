/*
 * Reads only the "result" string from a universal SDK response that has code "0" and a Map
 * payload; in any other case the empty default stays.
 */
package com.cysazo.api.model.centralMapper.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONObject

data class ManageUpiNumberData(
    var result: String = ""
) : MobileAppData {

    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        if (upisdkResponse.mobileAppData == null || upisdkResponse.response != "0") return this
        val resp = JSONObject(upisdkResponse.mobileAppData as Map<*, *>)

        // A missing key keeps the current value.
        if (resp.has("result")) this.result = resp.getString("result")

        return this
    }

}
