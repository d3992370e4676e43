/*
 * Reads a mandate-history reply into a Mandate plus its list of transactions. When the code is "0"
 * and details.mandate is an object, Gson maps the mandate from its JSON text. Each element of the
 * mandate's transactionDetails array then goes through JsonObjectMapper into a
 * MandateTransactionDetails. result is set to the response message after parsing, whatever the
 * code.
 */
package com.cysazo.api.model.mandate.response

import app.util.JsonObjectMapper
import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.Mandate
import com.cysazo.models.MandateTransactionDetails
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

class MandatesHistoryMobileAppData : MobileAppData {
    var mandate: Mandate? = null
    var result: String = ""

    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        response.mobileAppData?.let { data ->
            if (response.response == "0") {
                if (data.toString() != "") {
                    val jsonObject = JSONObject(data as Map<*, *>)
                    val detailsData = jsonObject["details"] as JSONObject
                    if (detailsData.has("mandate")) {
                        val mandateValue = detailsData["mandate"]
                        if (mandateValue is JSONObject) {
                            mandate = Gson().fromJson(mandateValue.toString(), Mandate::class.java) as Mandate

                            // opt returns null for a missing key, so an absent or non-array
                            // transactionDetails falls to the else branch and yields an empty
                            // list.
                            val transactionDetails = mandateValue.opt("transactionDetails")
                            if (transactionDetails is JSONArray) {
                                val mandateTrxList = arrayListOf<MandateTransactionDetails>()
                                for (i in 0 until transactionDetails.length()) {
                                    // getJSONObject throws if an element is not an object, which
                                    // aborts the whole parse.
                                    val jObj = transactionDetails.getJSONObject(i)
                                    val mandateTrxObj =
                                        JsonObjectMapper.parse(
                                            jObj,
                                            MandateTransactionDetails::class.java,
                                            "null cannot be cast to non-null type com.cysazo.models.MandateTransactionDetails"
                                        ) as MandateTransactionDetails
                                    mandateTrxList.add(mandateTrxObj)
                                }
                                // This is assigned after the Gson step, so this list replaces
                                // whatever that step left in transactionDetailsList.
                                mandate?.transactionDetailsList = mandateTrxList
                            } else {
                                mandate?.transactionDetailsList = arrayListOf()
                            }
                        }
                    }
                }
            }
        }
        result = response.message.toString()
        return this
    }
}
