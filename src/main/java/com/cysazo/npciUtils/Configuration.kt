package com.cysazo.npciUtils

import org.json.JSONObject

object Configuration {

    /** How the NPCI library shows its credential screen: the payer's bank, and whether an OTP can be asked again. */
    fun getKeyValueList(data: CredentialData, resendOtp: Boolean): String? = JSONObject().apply {
        put("payerBankName", data.payerBankName)
        put("resendOTPFeature", resendOtp.toString())
    }.toString()
}
