/*
 * Turns a status-check reply into a StatusCheck and a result text. A string payload becomes the
 * result directly, falling back to the message when the string is empty. A map payload is mapped
 * by JsonObjectMapper into StatusCheck, and its originalTxnMessage is trimmed by separateMessage
 * and also stored as result. With no payload at all, result is the message.
 */
package com.cysazo.api.model.mandate.response

import app.util.JsonObjectMapper
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.StatusCheck
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONObject

class StatusCheckMobileAppData : MobileAppData {
    var result: String = ""
    var statusCheck: StatusCheck = StatusCheck()

    // For "a|b" messages returns the part after the separator, or the first part when that is empty.
    private fun separateMessage(message: String): String {
        if (message.isNotEmpty()) {
            if (message.contains("|")) {
                val splitData = message.split("|")
                // Kotlin's split keeps empty parts. So "a|" yields ["a",""] and returns "a", "|"
                // returns the empty first part, and "a|b|c" returns "b" because later parts are
                // ignored.
                if (splitData.size > 1) {
                    val data1 = if (splitData[0].isNotEmpty()) splitData[0] else ""
                    val data2 = if (splitData[1].isNotEmpty()) splitData[1] else splitData[0]
                    if (data2.isNotEmpty()) return data2
                    return splitData[0]
                } else if (splitData.size == 1) {
                    return splitData[0]
                } else {
                    return ""
                }
            }
        }
        return message
    }

    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        response.mobileAppData?.let { data ->
            if (data is String) {
                if (data.isNotEmpty()) {
                    result = data.toString()
                } else {
                    result = response.message.toString()
                }
            } else {
                statusCheck = JsonObjectMapper.parse(
                    JSONObject(data as Map<*, *>),
                    StatusCheck::class.java,
                    "null cannot be cast to non-null type com.cysazo.models.StatusCheck"
                ) as StatusCheck
                result = separateMessage(statusCheck.originalTxnMessage.toString())
                // Writes the trimmed text back, so callers reading statusCheck see the same
                // message as result.
                statusCheck.originalTxnMessage = result
            }
        }

        if (response.mobileAppData == null)
            result = response.message.toString()
        return this
    }
}
