/*
 * Builds a JSON array of name/value pairs describing a payment or PIN operation from
 * CredentialData; getPayInfo picks the fields from the control value and wraps each pair with
 * getJSON.
 */
package com.cysazo.npciUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PayInfo {
    fun getJSON(name: String?, value: String?): JSONObject {
        val obj = JSONObject()
        try {
            obj.put("name", name)
            obj.put("value", value)
        } catch (e: JSONException) {
            e.message
        }
        return obj
    }

    fun getPayInfo(data: CredentialData): JSONArray {
        return JSONArray().apply {
            // If anything throws, the pairs added so far are kept and the partial array is
            // returned.
            try {
                // Controls 1, 3 and 4 give note, account and refId; control 1 replaces the note
                // with fixed text.
                if (data.control == 3 || data.control == 4 || data.control == 1) {
                    put(getJSON("note", if (data.control == 1) "Set / Reset UPI PIN" else data.note))
                    put(getJSON("account", data.account))
                    put(getJSON("refId", data.txnId))
                } else {
                    put(getJSON("payeeName", data.payeeName))
                    put(getJSON("txnAmount", data.txnAmount))

                    // The note is added only when it is non-null and non-empty.
                    data.note?.takeIf { !it.equals("", ignoreCase = true) }?.let {
                        put(getJSON("note", data.note))
                    }

                    put(getJSON("refId", data.txnId))
                    put(getJSON("account", data.account))
                }
            } catch (e: Exception) {
            }
        }
    }

}
