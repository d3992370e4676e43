/*
 * Decides whether a URI may be loaded by requiring a scheme that starts with https and a host
 * inside a domain list read from preferences, and separately recognises tel and whatsapp links by
 * prefix.
 */
package com.calrolin.synapse.util

import android.content.Context
import android.net.Uri
import com.calrolin.synapse.cache.SynapsePreferences

object UrlValidityUtil {
    private val TAG: String = UrlValidityUtil::class.java.simpleName
    private val intentPrefixes = setOf("tel","whatsapp")

    fun isUrlAuthorized(uri: Uri?, context: Context): Boolean {
        // Read again on every call; when the list is null, any() is skipped and the URI is
        // refused.
        val domainList : List<*>? = SynapsePreferences(context).getObject("allowed_domains", List::class.java)

        val scheme = uri?.scheme

        if (uri != null && scheme != null) {
            if (scheme.startsWith("https")) {
                if (domainList?.any { domain -> hostMatches(uri.host, domain as String) } == true) {
                    return true
                }
            }
        }

        Logger.logException(TAG, "URL scheme : ${uri?.scheme}, host : ${uri?.host}, Allowed domains $domainList")
        return false
    }

    private fun hostMatches(host: String?, domain: String): Boolean {
        if (host.isNullOrEmpty()) return false
        val normalizedHost = host.lowercase().trimEnd('.')
        val normalizedDomain = domain.trim().lowercase().trimEnd('.').removePrefix(".")
        if (normalizedDomain.isEmpty()) return false
        // Exact or subdomain match after lowercasing and trimming dots: host "Shop.Example.com."
        // with domain ".example.com" matches, while "badexample.com" does not because the dot is
        // required.
        return normalizedHost == normalizedDomain || normalizedHost.endsWith(".$normalizedDomain")
    }

    fun isValidIntent(uri: String): Boolean{
        for (prefix in intentPrefixes) {
            if (uri.startsWith(prefix)){
                return true
            }
        }
        return false
    }
}
