/*
 * Builds a list of TrnHistory records from a successful SDK response whose mobile app data holds a
 * details object. getParsedMobileAppData reads details.transaction_list, which may be a single
 * object or an array. It appends each entry to transactionhistory and returns the same instance,
 * so repeated calls on one instance keep adding to the list.
 */
package com.cysazo.api.model.payment.response

import app.util.JsonObjectMapper
import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.TrnHistory
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

data class TransactionHistoryMobileAppData(
    var transactionhistory: ArrayList<TrnHistory> = arrayListOf()
) : MobileAppData {
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        if (upisdkResponse.response == "0" && upisdkResponse.mobileAppData != null && upisdkResponse.mobileAppData.toString() != "") {
            var transactionlist =
                JSONObject(upisdkResponse.mobileAppData as Map<*, *>).get("details") as JSONObject
            if (transactionlist.has("transaction_list")) {
                val obj_transactionlist = transactionlist.get("transaction_list")
                // One record arrives as a bare object and is read with Gson, several arrive as an
                // array; any other type leaves the list unchanged.
                if (obj_transactionlist is JSONObject) {
                    val json =
                        Gson().fromJson(obj_transactionlist.toString(), TrnHistory::class.java)
                    transactionhistory!!.add(json)
                } else if (obj_transactionlist is JSONArray) {
                    for (i in 0 until obj_transactionlist!!.length()) {
                        transactionhistory.add(
                            JsonObjectMapper.parse(
                                obj_transactionlist.getJSONObject(i),
                                TrnHistory::class.java,
                                "null cannot be cast to non-null type com.cysazo.models.TrnHistory"
                            ) as TrnHistory
                        )
                    }
                }
            }
        }
        return this
    }
}
