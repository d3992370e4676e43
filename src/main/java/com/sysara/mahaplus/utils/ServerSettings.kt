package com.sysara.mahaplus.utils

import android.content.Context
import android.util.Log
import com.sysara.mahaplus.common.services.VolleyRequestTag
import java.io.IOException
import java.util.Properties

/**
 * Points the middleware URLs (Constants.URL, VolleyRequestTag.BASE_URL) and BillPay's landing
 * page (billPayUrl) at the server that assets/server.properties names, and takes the middleware's
 * certificate from it (Constants.publicCertificate). Called once from the Application's onCreate;
 * a key the file lacks leaves its value unchanged.
 */
object ServerSettings {

    const val FILE_NAME = "server.properties"

    /** Where BillPayWebViewActivity posts the customer's details to open BillPay. */
    @JvmStatic
    var billPayUrl = ""

    @JvmStatic
    fun load(context: Context) {
        val properties = Properties()
        try {
            context.assets.open(FILE_NAME).use { properties.load(it) }
        } catch (e: IOException) {
            Log.e(Constants.LOGKEY, "" + e.message)
            return
        }
        properties.getProperty("middleware.url")?.let { Constants.URL = it }
        properties.getProperty("middleware.baseUrl")?.let { VolleyRequestTag.BASE_URL = it }
        properties.getProperty("billpay.url")?.let { billPayUrl = it }
        properties.getProperty("middleware.publicCertificate")?.let { Constants.publicCertificate = it }
    }
}
