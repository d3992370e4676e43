/*
 * JSON payload carried by the webview deeplink. SerializedName on each backing field fixes the key
 * Gson writes, for example "webUrl" and "isBaseUrl".
 */
package com.calrolin.synapse.deeplink

import com.google.gson.annotations.SerializedName

class WebViewParam(
    @field:SerializedName("webUrl") var webUrl: String,
    @field:SerializedName("title") var title: String,
    @field:SerializedName("iconUrl") var iconUrl: String,
    @field:SerializedName("merchantId") var merchantId: String,
    @field:SerializedName("isBaseUrl") var isBaseUrl : Boolean = false
)
