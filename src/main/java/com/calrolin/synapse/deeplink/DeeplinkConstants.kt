/*
 * Holds the fixed keys and paths for the merchant webview deeplinks. The nested interface names
 * the query parameters. The companion holds the scheme prefix, the route paths and a registry
 * class name.
 */
package com.calrolin.synapse.deeplink

class DeeplinkConstants {
    interface WebViewParams {
        companion object {
            const val URL = "webviewurl"
            const val TITLE = "title"
            const val ICON_URL = "iconUrl"
            const val PARAM = "param"
            const val CACHE_ENABLED = "cache_enabled"
            const val IS_BASE_URL = "isBaseUrl"

        }
    }

    companion object {
        /**
         * DeeplinkGenerator repeats this prefix and the cleartop path as literals rather than
         * reading these constants.
         */
        const val BASE_DEEPLINK = "torverio://torverio/"
        const val SYNAPSE = "synapse"
        const val SYNAPSE_MERCHANT_WEB_VIEW = "common/synapse/merchantWebView"
        const val SYNAPSE_MERCHANT_WEB_VIEW_CLEARTOP =
            "common/synapse/merchantWebView/cleartop"
        const val SYNAPSE_DEEPLINK_REGISTRY =
            "com.calrolin.synapse.deeplink.SynapseDeepLinkModuleRegistry"
    }
}
