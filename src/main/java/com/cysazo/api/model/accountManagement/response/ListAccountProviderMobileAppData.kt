/*
 * Reads a provider-list response into providers when response is "0" and a payload is present. It
 * accepts details.providers either as one object, parsed with Gson, or as an array, with each
 * element mapped by JsonObjectMapper. Other responses leave the list untouched, and the same
 * instance is returned.
 */
package com.cysazo.api.model.accountManagement.response

import app.util.JsonObjectMapper
import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.Providers
import com.cysazo.network.response.UniversalSDKResponse
import org.json.JSONArray
import org.json.JSONObject

class ListAccountProviderMobileAppData : MobileAppData {
     /**
      * Never cleared here, so each call adds to the providers already held.
      */
     var providers :ArrayList<Providers> = ArrayList()
    override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
        if (upisdkResponse.mobileAppData!=null && upisdkResponse.response.equals("0")) {
            val objectData = JSONObject(upisdkResponse.mobileAppData as Map<*, *>)
            // A successful payload without details throws JSONException from get, and a value that
            // is not an object throws ClassCastException.
            val details = objectData.get("details") as JSONObject

            // "providers" may hold a single provider object or an array of them
            if(details.has("providers")) {
                if(details.get("providers") is JSONObject) {
                    val provider = Gson().fromJson(details.get("providers").toString(), Providers::class.java) as Providers

                    providers.add(provider)
                }
                else if(details.get("providers") is JSONArray) {
                    var objarray = details.get("providers") as JSONArray

                    for (i in 0 until objarray.length()) {
                        val obj = objarray.getJSONObject(i)

                        val jsonObjectMapper = JsonObjectMapper.fromJsonObject(obj, Providers::class.java) as Providers

                        providers.add(jsonObjectMapper)
                    }
                }

            }


        }
            return this
    }



}
