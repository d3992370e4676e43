/*
 * Turns Firebase data messages into system notifications and stores refreshed FCM tokens.
 * onMessageReceived reads title, NotificationMessage, image and link from the data map and may
 * download the image. It picks a tap target, either the app's launcher entry or WebViewActivity
 * with the link, and posts through a single high-importance channel. Because NOTIFICATION_ID stays
 * 1, each new message replaces the notification shown before it. onNewToken writes each new token
 * to UserInfoData under tokenFCM.
 */
package com.sysara.mahaplus.pushNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Patterns
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

class MyFireBaseMessagingService : FirebaseMessagingService() {
    var NOTIFICATION_ID = 1
    var isNotificationArrive = false
    /**
     * Returns a BitmapDrawable's own bitmap directly. Any other drawable is drawn onto a new
     * ARGB_8888 bitmap of its intrinsic size, so it must report a positive width and height or
     * createBitmap throws.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only messages carrying a data map are handled; an empty map posts nothing.
        if (remoteMessage.data.isNotEmpty()) {
            val data = remoteMessage.data
            val Title = data["title"]
            val NotificationMessage = data["NotificationMessage"]
            val image = data["image"]
            val link = data["link"]
            var bitmap: Bitmap? = null
            // The image is fetched only when it is longer than four characters and matches
            // Patterns.WEB_URL. Otherwise bitmap stays null and the big-text style is used below.
            if (image != null && image.isNotEmpty() && image.length > 4 && Patterns.WEB_URL.matcher(
                    image
                )
                    .matches()
            ) {
                bitmap = Utilities.getBitmapFromURL(image)
            }
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.setBigContentTitle(Title)
            bigPictureStyle.setSummaryText(NotificationMessage)
            bigPictureStyle.bigPicture(bitmap)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val launchIntent: Intent?
            launchIntent = if (link.isNullOrEmpty()) {
                packageManager.getLaunchIntentForPackage("com.sysara.mahaplus")
            } else {
                Intent(applicationContext, WebViewActivity::class.java).putExtra("WEBURL", link)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, whose extras are
            // replaced by the latest message's link. FLAG_IMMUTABLE is required on newer Android
            // versions.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, launchIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val channel = NotificationChannel(
                "ID",
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel whose id already exists adds no second channel, so repeating this
            // on every message keeps a single "ID" channel.
            notificationManager.createNotificationChannel(channel)
            val builder: NotificationCompat.Builder?
            builder = NotificationCompat.Builder(applicationContext, channel.id)
            builder.setSmallIcon(R.drawable.bom_ic_launcher)
            builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.bom_ic_launcher))
            if (bitmap != null) {
                builder.setStyle(bigPictureStyle)
            } else {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(NotificationMessage))
            }
            builder.setAutoCancel(true)
            builder.setVibrate(longArrayOf(1000, 1000))
            builder.setContentTitle(Title)
            builder.setContentText(NotificationMessage)
            builder.setContentIntent(pendingIntent)
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Utilities.showLogE("FCM Token", s)
        val appPreference = UserInfoData.instance
        appPreference!!.saveValue(UserInfoData.tokenFCM, s)
    }
}
