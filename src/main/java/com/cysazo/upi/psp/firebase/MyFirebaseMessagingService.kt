/*
 * Stores each new non-empty push token in AppCache. Incoming messages are passed only to the base
 * class.
 */
package com.cysazo.upi.psp.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cysazo.upi.psp.cache.AppCache

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (token.isNotEmpty())
            AppCache.fcmToken = token
    }
}
