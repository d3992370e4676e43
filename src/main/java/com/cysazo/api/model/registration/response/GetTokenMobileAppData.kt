/*
 * Pulls a token out of the response's XML payload and keeps it both on this object and in
 * UniversalSDKCache.token. The token is the trimmed text of the first keyValue element. The
 * response message always goes into result. Parser and I/O errors are logged and leave token as it
 * was, and the same instance is returned in every case.
 */
package com.cysazo.api.model.registration.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logError
import com.cysazo.models.KEYValue
import com.cysazo.models.Key
import com.cysazo.models.KeyList
import com.cysazo.models.RespListKeys
import com.cysazo.network.response.UniversalSDKResponse

import java.io.IOException
import java.io.StringReader

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

data class GetTokenMobileAppData(
  var token: String = "",
  var result: String = ""
) : MobileAppData {
  // Stores the keyValue content as the token and caches it
  private fun formMobileAppDataToken(token: String): String {
    val keyValue = KEYValue()
    keyValue.setContent(token)
    this.token = keyValue.getContent()!!
    // Later readers of UniversalSDKCache.token see this value, not only this object.
    UniversalSDKCache.token = this.token
    val keyList = KeyList()
    val key = Key()
    val keys = RespListKeys()
    key.keyValue = keyValue
    keyList.key = key
    keys.keyList = keyList
    return this.token
  }

  override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
    // A null message becomes the text "null" rather than throwing.
    result = response.message.toString()

    response.mobileAppData?.let {
      // An empty payload skips parsing, so token keeps its previous value.
      if (response.mobileAppData.toString().length > 0) {
        try {
          val factory = XmlPullParserFactory.newInstance()
          // With namespaces on, xpp.name is the local name, so a prefixed tag such as ns:keyValue
          // still matches.
          factory.isNamespaceAware = true
          val xpp = factory.newPullParser()
          xpp.setInput(StringReader(response.mobileAppData.toString()))

          var eventType: Int = xpp.eventType

          // Advance to the <keyValue> start tag
          while (
              eventType != XmlPullParser.END_DOCUMENT &&
              !(
                  eventType == XmlPullParser.START_TAG
                      && xpp.name == "keyValue"
                      )
          ) {
            eventType = xpp.next()
          }

          // If no keyValue tag was found, the parser sits at END_DOCUMENT and nextText throws
          // XmlPullParserException, which is caught and logged below.
          val tokenValue = xpp.nextText()
          // Trimming drops layout whitespace, so "\n  abc\n" becomes "abc".
          formMobileAppDataToken(tokenValue.trim())
          logError("GetTokenMobileAppData:: Token received")

        } catch (e: XmlPullParserException) {
          logError("Exception: parseXML: XmlPullParserException:: " + e.message!!)
        } catch (ex: IOException) {
          logError("Exception: parseXML: IOException:: " + ex.message!!)
        }
      }

    }
    return this
  }
}
