/*
 * Turns the mobileAppData of a successful response into a list of Beneficiary objects.
 * getParsedMobileAppData reads details.beneList, which may be one object or an array, converts
 * each entry with Gson, appends it to beneficiaries and returns this same instance.
 */
package com.cysazo.api.model.beneficiary.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.Beneficiary
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

data class ListBeneMobileAppData(var beneficiaries:ArrayList<Beneficiary> = ArrayList()): MobileAppData {

    /**
     * Entries are appended, not replaced, so calling this twice on one instance adds the same
     * beneficiaries again.
     */
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        // Only a response code of "0" is parsed; any other code returns this with the list
        // untouched.
        if (upisdkResponse.response== "0") {
            if (upisdkResponse.mobileAppData != null && upisdkResponse.mobileAppData.toString() != "") {
                // The cast expects mobileAppData to be a Map; any other type throws
                // ClassCastException.
                val data = upisdkResponse.mobileAppData as Map<*, *>
                var obj = JSONObject(data)
                // A missing "details" key makes JSONObject.get throw JSONException, while a
                // missing beneList just leaves the list empty.
                val detailObject = obj.get("details") as JSONObject
                if (detailObject.has("beneList")) {
                    when (val result: Any = detailObject["beneList"]) {
                        is JSONObject -> {
                            val listOBJ = Gson().fromJson(result.toString(), Beneficiary::class.java)
                            beneficiaries.add(listOBJ)
                        }
                        is JSONArray -> {
                            for (i in 0 until result.length()) {
                                val listOBJ = result.getJSONObject(i)
                                beneficiaries.add(Gson().fromJson(listOBJ.toString(), Beneficiary::class.java) as Beneficiary)
                            }
                        }
                    }
                }

            }
        }
        return this
    }
}
