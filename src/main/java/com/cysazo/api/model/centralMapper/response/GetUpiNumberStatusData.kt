/*
 * Fills a UPI number status result from a universal SDK response. When the response code is "0"
 * and mobile app data is present, it copies the "result" string and turns each "upiNumberStatus"
 * entry into a UpiNumberStatus with Gson, then returns the same instance.
 */
package com.cysazo.api.model.centralMapper.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.UpiNumberStatus
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

data class GetUpiNumberStatusData(
    var result: String = "",
    var upiNumberStatusList: ArrayList<UpiNumberStatus> = ArrayList()
) : MobileAppData {

    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        // A missing payload or any code other than "0" returns this instance unchanged, so the
        // defaults stay: an empty result and an empty list.
        if (upisdkResponse.mobileAppData == null || upisdkResponse.response != "0") return this
        // The payload must be a Map; any other type makes the cast throw.
        val resp = JSONObject(upisdkResponse.mobileAppData as Map<*, *>)

        if (resp.has("result")) this.result = resp.getString("result")

        // The status may arrive as a single object or as an array of objects
        if (resp.has("upiNumberStatus")) {
            val numberUpiStatusObj = resp.get("upiNumberStatus")
            // A value that is neither an object nor an array is skipped, and the list is left as
            // it was.
            if (numberUpiStatusObj is JSONObject) {
                val numberStatusObj =
                    Gson().fromJson(numberUpiStatusObj.toString(), UpiNumberStatus::class.java) as UpiNumberStatus
                // Entries are appended and never cleared, so parsing twice into one instance
                // repeats them.
                this.upiNumberStatusList.add(numberStatusObj)
            } else if (numberUpiStatusObj is JSONArray) {
                for (i in 0 until numberUpiStatusObj.length()) {
                    val numberStatusObj = Gson().fromJson(
                        numberUpiStatusObj.getJSONObject(
                            i
                        ).toString(), UpiNumberStatus::class.java
                    ) as UpiNumberStatus
                    this.upiNumberStatusList.add(numberStatusObj)
                }
            }
        }
        return this
    }

}
