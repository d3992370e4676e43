/*
 * Parses a successful account-list response into Accounts objects and publishes the list to
 * UniversalSDKCache.listAccounts. For each account entry, the CredsAllowed.Child entries become
 * AllowedCredentials and the CredsAllowed key is removed from the JSON. The rest of the entry is
 * then mapped to Accounts, and the credentials are attached.
 */
package com.cysazo.api.model.accountManagement.response

import app.util.JsonObjectMapper
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.models.Accounts
import com.cysazo.network.response.AllowedCredentials
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

class ListAccountsMobileAppData() :
    MobileAppData {
    var accounts =  ArrayList<Accounts>()
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        if (upisdkResponse.mobileAppData!=null && upisdkResponse.response.equals("0")) {
            val objectData = JSONObject(upisdkResponse.mobileAppData as Map<*, *>)
            val details = objectData.get("details") as JSONObject

            if (details.has("accounts")) {

                var objarray = details.get("accounts") as JSONArray
                for (i in 0 until objarray.length()) {
                    val obj = objarray.getJSONObject(i)

                    // Stays empty when CredsAllowed is absent, so such an account gets an empty
                    // list, not null.
                    val list = ArrayList<AllowedCredentials>()

                    // Credentials are parsed separately and removed before mapping the account
                    if(obj.has("CredsAllowed")) {

                        val cred = obj.getJSONObject("CredsAllowed")

                        // Child must be an array; a single object here throws ClassCastException.
                        val array = cred.get("Child") as JSONArray

                        for (i in 0 until array.length()) {
                            val obj = array.getJSONObject(i)

                            val act = JsonObjectMapper.fromJsonObject(obj, AllowedCredentials::class.java) as AllowedCredentials
                            list.add(act)
                        }
                        obj.remove("CredsAllowed")
                    }


                    val jsonObjectMapper = JsonObjectMapper.fromJsonObject(obj, Accounts::class.java) as Accounts
                    jsonObjectMapper.allowedCredentials = list

                    accounts.add(jsonObjectMapper)
                }
            }

        }

        // Runs even for failed or empty responses, so the cache then receives this object's list
        // as it stands, which is empty on a fresh instance.
        UniversalSDKCache.listAccounts = accounts
        return this
    }

}
