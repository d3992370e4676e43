/*
 * Parses a balance-check response. When the response code is "0" and a payload exists, result
 * holds the payload string, which is then split into status, ledgerBalance and balance. Otherwise
 * result holds the message.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

data class CheckBalanceMobileAppData(
    var balance: String = "",
    var result: String = "",
    var status: String = "",
    var ledgerBalance:String=""
) : MobileAppData {

    // Comma-separated entries: the first is the status, the rest are "key=value" pairs
    private fun splitBalanceResponse(balanceResponse: String) {
        // For example, "SUCCESS,Balance=100" gives status "SUCCESS", result "SUCCESS" and balance
        // "100".
        val values = balanceResponse.split(",")
        if (values.isNotEmpty()) status = values[0]
        for (keyValue in values) {
            // Every entry containing SUCCESS overwrites result, so the last such entry wins.
            if (keyValue.contains("SUCCESS", ignoreCase = true)) {
                result = keyValue
            } else if (keyValue.contains("ledgerBalance=", ignoreCase = true)) {
                // This test must come before the Balance= branch, because "ledgerBalance=" also
                // contains "Balance=" when case is ignored; "ledgerBalance=50" sets ledgerBalance
                // to "50" and leaves balance unchanged.
                ledgerBalance=keyValue.substring(keyValue.indexOf('=') + 1)
            } else if (keyValue.contains("Balance=", ignoreCase = true)) {
                balance = keyValue.substring(keyValue.indexOf('=') + 1)
            }
        }
    }

    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        result = upisdkResponse.message.toString()
        if (upisdkResponse.mobileAppData != null && upisdkResponse.response.equals("0")) {
            result = upisdkResponse.mobileAppData!!.toString()
            splitBalanceResponse(upisdkResponse.mobileAppData!!.toString())
        }
        return this
    }

}
