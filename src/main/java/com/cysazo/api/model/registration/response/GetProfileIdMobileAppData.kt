/*
 * Parses a response by copying its message into result and returning this same instance.
 */
package com.cysazo.api.model.registration.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.network.response.UniversalSDKResponse

data class GetProfileIdMobileAppData(
  var result: String = ""
) : MobileAppData {

  override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
    // Throws if the response has no message.
    result = response.message!!
    response.mobileAppData?.let {
      if (response.response == "0") {
      }
    }

    return this
  }
}
