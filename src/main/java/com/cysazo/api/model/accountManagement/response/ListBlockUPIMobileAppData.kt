/*
 * Parses a blocked-VPA list response. A string payload becomes result, and for response "0",
 * details may be one object or an array of BlockedVPA entries. A single object is appended to any
 * existing list, while an array replaces the list with a new one.
 */
package com.cysazo.api.model.accountManagement.response

import app.util.JsonObjectMapper
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.BlockedVPA
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

class ListBlockUPIMobileAppData : MobileAppData {
    var result :String = ""
    /**
     * Stays null until a details entry is parsed, including when details is absent.
     */
    var blockUPI: ArrayList<BlockedVPA>? = null
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {

        if (upisdkResponse.mobileAppData != null) {
             val obj = upisdkResponse.mobileAppData

            // A plain string payload is taken as the result message
            if(obj is String) {
                result=obj.toString()
            }else if(upisdkResponse.response.equals("0")) {
                val objectData = JSONObject(upisdkResponse.mobileAppData as Map<*, *>)

                if (objectData.has("details")) {
                    if (objectData.get("details") is JSONObject) {

                        val details = objectData.get("details") as JSONObject

                        val blocked = JsonObjectMapper.fromJsonObject(details, BlockedVPA::class.java) as BlockedVPA
                        if (blockUPI == null) {
                            blockUPI = ArrayList<BlockedVPA>()
                        }
                        blockUPI?.add(blocked)
                    } else {
                        // Any details value that is not a JSONObject is cast to JSONArray, so a
                        // string or number there throws ClassCastException.
                        var objarray = objectData.get("details") as JSONArray
                        // Example: after one parse that added a single object, a later array of
                        // two leaves exactly two entries.
                        blockUPI = ArrayList<BlockedVPA>()
                        for (i in 0 until objarray.length()) {
                            val obj = objarray.getJSONObject(i)

                            val blocked = JsonObjectMapper.fromJsonObject(obj, BlockedVPA::class.java) as BlockedVPA
                            blockUPI?.add(blocked)
                        }
                    }
                }

            }

        }
        return this
    }


}
