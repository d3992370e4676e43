/*
 * Turns a UPI Lite detail response into this object, which is filled in place and returned from
 * getParsedMobileAppData. A string payload becomes result. Otherwise, when response is "0", the
 * payload map is read as JSON, and each entry of details.upiLiteList is mapped to a LiteDetails
 * and added to detailList.
 */
package com.cysazo.api.model.accountManagement.response

import app.util.JsonObjectMapper
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.LiteDetails
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

class GetUPILiteDetailMobileAppData : MobileAppData {
    var result :String= ""
    var upiLiteStatus : String = ""
    /**
     * Stays null unless details.upiLiteList is present, so callers must tell "no list" apart from
     * an empty list.
     */
    var detailList :ArrayList<LiteDetails>?= null

    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {

        if (upisdkResponse.mobileAppData != null) {

            val obj=upisdkResponse.mobileAppData
            // A plain string payload is taken as the result message
            if(obj is String) {
                result=obj.toString()
            }
            else if(upisdkResponse.response.equals("0")) {
                // Any payload that is not a string is cast to Map here, so another type fails with
                // ClassCastException.
                val objectData = JSONObject(upisdkResponse.mobileAppData as Map<*, *>)

                if(objectData.has("details")) {
                    if(objectData.get("details") is JSONObject) {

                        val details = objectData.get("details") as JSONObject

                        if (details.has("upiLiteList")) {
                            var objarray = details.get("upiLiteList") as JSONArray

                            // A fresh list is made on each call, so parsing again replaces earlier
                            // entries instead of adding to them.
                            detailList = ArrayList<LiteDetails>()
                            for (i in 0 until objarray.length()) {
                                val obj = objarray.getJSONObject(i)

                                val res = JsonObjectMapper.fromJsonObject(obj, LiteDetails::class.java) as LiteDetails

                                detailList?.add(res)
                            }
                        }
                    }
                }
            }

        }
        return this
    }

    override fun toString(): String {
        return "GetUPILiteDetailMobileAppData(result='$result', upiLiteStatus='$upiLiteStatus', detailList=$detailList)"
    }


}
