/*
 * Process-wide holder for the push token, written by the messaging service and after successful
 * registration.
 */
package com.cysazo.upi.psp.cache

object AppCache {
    var fcmToken : String = ""
}
