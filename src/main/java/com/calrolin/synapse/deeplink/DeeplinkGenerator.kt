/*
 * Builds a deeplink that opens the merchant webview on its cleartop route. It wraps the inputs in
 * a WebViewParam and serializes that to JSON with the shared Gson instance. The JSON is encoded as
 * UTF-8 bytes, then as Base64, then URL-encoded as the param query value.
 */
package com.calrolin.synapse.deeplink

import android.net.Uri
import android.util.Base64
import com.calrolin.synapse.util.GsonUtil
import java.nio.charset.StandardCharsets

object DeeplinkGenerator {

    fun generateDeeplink(
        url: String,
        title: String,
        iconUrl: String,
        merchantId: String,
        isBaseUrl: Boolean
    ): String {
        val webViewParam = WebViewParam(url, title, iconUrl, merchantId, isBaseUrl)
        val jsonParam = GsonUtil.getInstance().gson.toJson(webViewParam)
        // Base64.DEFAULT may insert line breaks and ends with a newline, so Uri.encode below must
        // escape those along with '+', '/' and '='.
        val base64Param =
            Base64.encodeToString(jsonParam.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
        return "torverio://torverio/" + "common/synapse/merchantWebView/cleartop?param=" + Uri.encode(base64Param)
    }

    fun generateExternalDeeplink(
        url: String,
        title: String,
        iconUrl: String,
        merchantId: String,
        isBaseUrl: Boolean
    ): String {
        // Same steps and target route as generateDeeplink, so both return identical strings for
        // identical arguments.
        val webViewParam = WebViewParam(url, title, iconUrl, merchantId, isBaseUrl)
        val jsonParam = GsonUtil.getInstance().gson.toJson(webViewParam)
        val base64Param =
            Base64.encodeToString(jsonParam.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
        return "torverio://torverio/" + "common/synapse/merchantWebView/cleartop?param=" + Uri.encode(base64Param)
    }
}
