/*
 * Reads a validated VPA's details from a successful response by splitting the text form of its
 * mobile app data on commas and copying each key=value segment into the matching string field.
 * Fields with no matching segment stay empty, and a later segment with the same key overwrites an
 * earlier one.
 */
package com.cysazo.api.model.payment.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

class ValidateVPAMobileAppData : MobileAppData {
    var result: String = ""
    var maskName: String = ""
    var type: String = ""
    var code: String = ""
    var upiNumber: String = ""
    var upiNumberVPA: String = ""
    var verifiedMerchant: String = ""
    var mid: String = ""
    var sid: String = ""
    var tid: String = ""
    var merchantGenre: String = ""
    var OnBoardingType: String = ""

    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        if (upisdkResponse.response == "0" && upisdkResponse.mobileAppData != null) {
            val response = upisdkResponse.mobileAppData!!.toString()
            splitValidateVPAResponse(response)
        }

        return this
    }

    private fun splitValidateVPAResponse(response: String) {
        // Segments are not trimmed, so a segment with leading whitespace matches no prefix below.
        val responses = response.split(",")


        responses.forEach {
            // The first matching branch wins and all checks ignore case; e.g. "Mask Name=Ab" sets
            // maskName to "Ab", while any segment containing SUCCESS is stored whole in result
            // before any prefix is tried.
            when {
                it.contains("SUCCESS", true) -> {
                    result = it
                }
                it.startsWith("Mask Name=", true) -> {
                    maskName = it.substring(it.indexOf('=') + 1)
                }
                it.startsWith("type=", true) -> {
                    type = it.substring(it.indexOf('=') + 1)
                }
                it.startsWith("code=", true) -> {
                    code = it.substring(it.indexOf('=') + 1)
                }
                it.startsWith("upiNumber=", true) -> {
                    upiNumber = it.substring(it.indexOf('=') + 1)
                }
                it.startsWith("upiNumberVpa=", true) -> {
                    upiNumberVPA = it.substring(it.indexOf('=') + 1)
                }
                // These prefixes omit '=', so any segment starting with these letters matches; if
                // it has no '=', indexOf gives -1 and the whole segment is stored.
                it.startsWith("verifiedMerchant", true) -> {
                    verifiedMerchant = it.substring(it.indexOf('=') + 1)
                }
                it.startsWith("Mid", true) -> {
                    mid = it.substring(it.indexOf('=') + 1)
                }

                it.startsWith("Sid", true) -> {
                    sid = it.substring(it.indexOf('=') + 1)
                }
                it.startsWith("Tid", true) -> {
                    tid = it.substring(it.indexOf('=') + 1)
                }
                it.startsWith("MerchantGenre", true) -> {
                    merchantGenre = it.substring(it.indexOf('=') + 1)
                }
                it.startsWith("OnBoardingType", true) -> {
                    OnBoardingType = it.substring(it.indexOf('=') + 1)
                }
            }
        }
    }
}
