/*
 * Turns a mandate-list response into a Mandate that keeps payee-side and payer-side entries in two
 * separate lists. getParsedMobileAppData first sets result to the response message. It reads
 * details.mandate only when the response code is "0" and mobileAppData is present. A plain mandate
 * value becomes both result and the mandate status, while an object has its UserAsPayee and
 * UserAsPayer arrays mapped item by item into MandateDetails. Both fields live on the instance and
 * are only overwritten, so a reused instance keeps lists from an earlier call when a later
 * response lacks that key.
 */
package com.cysazo.api.model.mandate.response

import app.util.JsonObjectMapper
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.extentions.isString
import com.cysazo.models.Mandate
import com.cysazo.models.MandateDetails
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

class GetAllMandatesMobileAppData : MobileAppData {
    var result: String = ""
    var mandate: Mandate = Mandate()

    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        result = response.message.toString()
        response.mobileAppData?.let { data ->
            if (response.response == "0") {
                // JSONObject(Map) wraps nested maps as JSONObject and lists as JSONArray, which is
                // what lets the casts below succeed. A missing details key makes get throw, and a
                // details value that is not an object fails the cast.
                val jsonObj = JSONObject(data as Map<*, *>)
                val detailsData = jsonObj["details"] as JSONObject
                if (detailsData.has("mandate")) {
                    val mandateValue = detailsData["mandate"]
                    // When isString() is true, the same text goes to both result and
                    // mandateStatus, and neither list is touched.
                    if (mandateValue.isString()) {
                        result = mandateValue.toString()
                        mandate.mandateStatus = result
                    } else {
                        val jObjMandate = mandateValue as JSONObject
                        if (jObjMandate.has("UserAsPayee")) {
                            val mandateListAsPayee = jObjMandate["UserAsPayee"] as JSONArray
                            val mandateAsPayeeList = arrayListOf<MandateDetails>()
                            for (i in 0 until mandateListAsPayee.length()) {
                                val jObj = mandateListAsPayee.getJSONObject(i)
                                val mandateObj = JsonObjectMapper.parse(
                                    jObj,
                                    MandateDetails::class.java,
                                    "null cannot be cast to non-null type com.cysazo.models.MandateDetails"
                                ) as MandateDetails
                                // Tags each entry with the name of its source array, so the entry
                                // still records its side once it is taken out of userAsPayee.
                                mandateObj.userAs = "UserAsPayee"
                                mandateAsPayeeList.add(mandateObj)
                            }
                            mandate.userAsPayee = mandateAsPayeeList
                        }
                        if (jObjMandate.has("UserAsPayer")) {
                            val mandateListAsPayer = jObjMandate["UserAsPayer"] as JSONArray
                            val mandateAsPayerList = arrayListOf<MandateDetails>()
                            for (i in 0 until mandateListAsPayer.length()) {
                                val jObj = mandateListAsPayer.getJSONObject(i)
                                val mandateObj = JsonObjectMapper.parse(
                                    jObj,
                                    MandateDetails::class.java,
                                    "null cannot be cast to non-null type com.cysazo.models.MandateDetails"
                                ) as MandateDetails
                                mandateObj.userAs = "UserAsPayer"
                                mandateAsPayerList.add(mandateObj)
                            }
                            mandate.userAsPayer = mandateAsPayerList
                        }
                    }
                }
            }
        }
        return this
    }

}
