/*
 * Reads the complaint list from a successful reply whose mobileAppData is a non-empty map,
 * replacing complaintList with one ComplaintList per entry of details.complaintList and returning
 * the same instance.
 */
package com.cysazo.api.model.transaction.response

import app.util.JsonObjectMapper
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.ComplaintList
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

data class GetComplaintListMobileAppData(
	var complaintList: ArrayList<ComplaintList> = ArrayList()
) : MobileAppData {
	override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
		if (upisdkResponse.response == "0") {
			if (upisdkResponse.mobileAppData != null && upisdkResponse.mobileAppData.toString() != "" && upisdkResponse.mobileAppData !is String) {
				val mJsonData = JSONObject((upisdkResponse.mobileAppData as Map<*, *>))
				val detailsObject =
					mJsonData.get("details") as JSONObject
				if (detailsObject.has("complaintList")) {
					val arrayObject = detailsObject.get("complaintList") as JSONArray
					// Reset before filling, so each call replaces any earlier list instead of
					// appending to it.
					complaintList = ArrayList()
					for (i in 0 until arrayObject.length()) {
						val complaint =
							JsonObjectMapper.parse(
								arrayObject.getJSONObject(i),
								ComplaintList::class.java,
								"null cannot be cast to non-null type com.cysazo.models.ComplaintList"
							) as ComplaintList
						complaintList.add(complaint)
					}
				}
			}
		}

		return this
	}
}
