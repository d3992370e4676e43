package com.cysazo.npciUtils

import com.cysazo.helpers.UniversalSDKCache
import org.json.JSONObject

object Salt {

    /**
     * The salt of a credential request, which binds the captured credentials to this transaction,
     * device and app: txnId (random when the data has none), amount, device, app, mobile number
     * and the two addresses.
     */
    fun createSalt(data: CredentialData, random: String, credType: Array<String>): JSONObject = JSONObject().apply {
        put("txnId", data.txnId?.takeIf { it.isNotEmpty() } ?: random)
        put("txnAmount", data.txnAmount)
        put("deviceId", UniversalSDKCache.deviceID)
        put("appId", UniversalSDKCache.appId)
        put("mobileNumber", UniversalSDKCache.mobileNo)
        put("payerAddr", data.payerAddr)
        put("payeeAddr", data.payeeAddr)
        put("credType", credType.joinToString(","))
    }
}
