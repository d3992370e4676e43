/*
 * Turns a dispute status reply into Dispute objects. The reply message always goes into result.
 * Only a reply with response code "0" and map-shaped mobileAppData is read further: each entry of
 * the dispute array in its details object is mapped into disputeInfo, and the same instance is
 * returned, filled in place.
 */
package com.cysazo.api.model.transaction.response

import app.util.JsonObjectMapper
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.Dispute
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

data class DisputeStatusMobileAppData(
    var result: String= "",
    var disputeInfo: ArrayList<Dispute> =ArrayList()
): MobileAppData {

    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        // Set before the response check, so result carries the message even for a failed reply.
        result = response.message.toString()
        if (response.response == "0") {
            if (response.mobileAppData != null && response.mobileAppData !is String) {
                val mJsonData = JSONObject((response.mobileAppData as Map<*, *>))
                if (mJsonData.has("details")) {
                    if (mJsonData.has("details")) {
                        val detailsObject =
                            mJsonData.get("details") as JSONObject
                        var arrayObject = JSONArray()
                        // A "Dispute" array wins when both keys exist; with neither, the empty
                        // array leaves the loop unrun.
                        if (detailsObject.has("Dispute")) {
                            arrayObject = detailsObject.get("Dispute") as JSONArray
                        }else if(detailsObject.has("DisputeHist")){
                            arrayObject = detailsObject.get("DisputeHist") as JSONArray
                        }
                        if (arrayObject.length() > 0) {
                            for (i in 0 until arrayObject.length()) {
                                val dispute: Dispute = JsonObjectMapper.parse(
                                    arrayObject.getJSONObject(i),
                                    Dispute::class.java,
                                    "null cannot be cast to non-null type com.cysazo.models.Dispute"
                                ) as Dispute
                                // disputeInfo is never cleared here, so a second call appends to
                                // the entries of the first.
                                disputeInfo.add(dispute)
                            }
                        }
                    }
                }
            }
        }
        return this
    }
}
