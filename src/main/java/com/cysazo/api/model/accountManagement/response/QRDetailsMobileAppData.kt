/*
 * Holds QR code details set by whoever builds it. getParsedMobileAppData reads nothing from the
 * response and returns this unchanged, so qrdetails stays as constructed.
 */
package com.cysazo.api.model.accountManagement.response

import com.cysazo.api.model.common.MobileAppData
import com.cysazo.models.QRCodeDetails
import com.cysazo.network.response.UniversalSDKResponse

class QRDetailsMobileAppData(
    var qrdetails: QRCodeDetails? = null
)  : MobileAppData {
    override fun getParsedMobileAppData(response: UniversalSDKResponse): MobileAppData {
        return this
    }

    override fun toString(): String {
        return "QRDetailsMobileAppData(qrdetails=$qrdetails)"
    }
}
