/*
 * Fills a list-of-UPI-numbers result from a universal SDK response. When the code is "0" and
 * mobile app data is present, it copies "result" and turns each "upiNumberList" entry into a
 * ListUpiNumber with Gson, appending it to upiNumberList.
 */
package com.cysazo.api.model.centralMapper.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.ListUpiNumber
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

data class ListUpiNumberData(
    var result: String = "",
    var upiNumberList: ArrayList<ListUpiNumber> = ArrayList()
) : MobileAppData {

    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        // A missing payload or a code other than "0" returns this instance with its current
        // values.
        if (upisdkResponse.mobileAppData == null || upisdkResponse.response != "0") return this
        val resp = JSONObject(upisdkResponse.mobileAppData as Map<*, *>)

        if (resp.has("result")) this.result = resp.getString("result")

        // The list may arrive as a single object or as an array of objects
        if (resp.has("upiNumberList")) {
            val numberListObj = resp.get("upiNumberList")
            if (numberListObj is JSONObject) {
                val list = Gson().fromJson(numberListObj.toString(), ListUpiNumber::class.java) as ListUpiNumber
                this.upiNumberList.add(list)
            } else if (numberListObj is JSONArray) {
                // Each array element must be an object; otherwise getJSONObject throws a
                // JSONException and the list is left partly filled.
                for (i in 0 until numberListObj.length()) {
                    val list =
                        Gson().fromJson(
                            numberListObj.getJSONObject(i).toString(),
                            ListUpiNumber::class.java
                        ) as ListUpiNumber
                    // Each entry is added after any already held, so calling this again on one
                    // instance duplicates entries.
                    this.upiNumberList.add(list)
                }
            }
        }
        return this
    }

}
