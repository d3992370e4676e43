/*
 * Extracts customer accounts from a successful response, meaning code "0" with a payload. The
 * payload map becomes a JSONObject and its "details" object is read. The "accounts" entry there
 * may be a single object or an array; Gson deserializes each element into Accounts and appends it
 * to accounts. Repeated calls on the same instance therefore accumulate entries.
 */
package com.cysazo.api.model.accountManagement.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.Accounts
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

data class CustomerAccountsMobileAppData(
    var accounts: ArrayList<Accounts> = arrayListOf()
) : MobileAppData {

    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        if (response.mobileAppData != null && response.response.equals("0")) {

            // This cast throws ClassCastException if the payload is not a Map.
            val mobileAppData = response.mobileAppData as Map<*, *>
            val jsonObject = JSONObject(mobileAppData)
            // get throws JSONException when "details" is absent, and a non-object value fails the
            // cast.
            val detailsInJson = jsonObject.get("details") as JSONObject
            if (detailsInJson.has("accounts")) {
                val any = detailsInJson.get("accounts")
                if (any is JSONObject) {
                    val accountInJson = any
                    val account = Gson().fromJson(accountInJson.toString(), Accounts::class.java) as Accounts
                    this.accounts.add(account)
                } else if (any is JSONArray) {
                    val accountsInJson = any
                    for (i in 0 until accountsInJson.length()) {
                        val accountInJson = accountsInJson.getJSONObject(i)
                        val account = Gson().fromJson(accountInJson.toString(), Accounts::class.java) as Accounts
                        this.accounts.add(account)
                    }
                }
            }
        }
        return this
    }
}
