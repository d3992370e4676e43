/*
 * Singleton holding process-wide merchant flags and a base URL, and onDestroy returns all three to
 * their starting values.
 */
package com.calrolin.synapse.cache

object MerchantCache {
    var onBaseUrl = false
    var isMerchantOrderDetailsLoaded = false
    var merchantBaseUrl: String? = null

    fun onDestroy() {
        onBaseUrl = false
        isMerchantOrderDetailsLoaded = false
        merchantBaseUrl = null
    }
}
