/*
 * Gathers pending transactions from a successful response into penndingRequests: the app data map
 * is wrapped as JSON, and the pending entry inside details is mapped to PendingTransaction with
 * Gson. Items are appended rather than replaced, so reusing one instance accumulates them.
 */
package com.cysazo.api.model.payment.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.PendingTransaction
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

data class PendingRequestsMobileAppData(var penndingRequests : ArrayList<PendingTransaction> = arrayListOf()) : MobileAppData {
    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        if (response.response == "0") {
            if (response.mobileAppData != null
                && response.mobileAppData.toString() != ""
            ) {
                val jsonObject = JSONObject(response.mobileAppData as Map<*, *>)
                // A details value that is a String adds nothing, so the list stays as it was.
                if (jsonObject.get("details") is String) {

                } else {
                    // Any details that is neither a String nor a JSON object makes this cast
                    // throw.
                    val details = jsonObject.get("details") as JSONObject
                    if (details.has("pending")) {
                        val pendingTransactions = details.get("pending")
                        // One object gives one entry, while an array of three gives three entries,
                        // read in index order.
                        if (pendingTransactions is JSONObject) {
                            val pendingTransaction = Gson().fromJson(pendingTransactions.toString(), PendingTransaction::class.java) as PendingTransaction
                            penndingRequests.add(pendingTransaction)
                        } else if (pendingTransactions is JSONArray) {
                            for (i in 0 until pendingTransactions.length()) {
                                val pendingTransaction = Gson().fromJson(pendingTransactions.getJSONObject(i).toString(), PendingTransaction::class.java) as PendingTransaction
                                penndingRequests.add(pendingTransaction)
                            }
                        }
                    }
                }
            }

        }
        return this
    }
}
