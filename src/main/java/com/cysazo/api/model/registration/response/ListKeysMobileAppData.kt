/*
 * Sorts the response's key-list payload into listKeysXml or errorMessage, then returns a copy of
 * this object made by a Gson round trip. The payload text is first stored on the response as
 * keysXmlPayload. An empty payload leaves both fields as they were.
 */
package com.cysazo.api.model.registration.response

import com.google.gson.Gson
import com.cysazo.api.model.common.MobileAppData
import com.cysazo.extentions.isString
import com.cysazo.network.response.UniversalSDKResponse

data class ListKeysMobileAppData(
  var listKeysXml: String = "",
  var errorMessage: String = ""
) : MobileAppData {
  override fun getParsedMobileAppData(upisdkResponse: UniversalSDKResponse): MobileAppData {
    // Getting here listKeys Payload after response
    upisdkResponse.keysXmlPayload = upisdkResponse.mobileAppData!!.toString()
    val responsePayload: String? = upisdkResponse.keysXmlPayload

    if (!responsePayload.isNullOrEmpty()) {
      if (responsePayload.isString()) {
        // Any payload that contains an XML declaration, such as one starting "<?xml version", is
        // kept as XML. Other text is stored as errorMessage.
        if (responsePayload.contains("<?xml")) {
          listKeysXml = responsePayload.toString()
        } else {
          errorMessage = upisdkResponse.mobileAppData.toString()
        }
      } else {
        errorMessage = upisdkResponse.mobileAppData.toString()
      }
    }

    // Returns a new instance rebuilt from this instance's Gson JSON form.
    val listKeysMobileAppData: MobileAppData = Gson().fromJson(
        Gson().toJson(this),
        ListKeysMobileAppData::class.java
    )

    return listKeysMobileAppData
  }

  /**
   * Gives text such as {listKeysXml='<?xml...', errorMessage=''}.
   */
  override fun toString(): String = "{" +
      "listKeysXml='" + listKeysXml + '\''.toString() +
      ", errorMessage='" + errorMessage + '\''.toString() +
      '}'.toString()
}
