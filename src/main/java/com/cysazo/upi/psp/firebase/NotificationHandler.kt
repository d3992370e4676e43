/*
 * Converts push payload JSON into NotificationModel objects and shows them as system
 * notifications. manageNotificationData maps keys to model fields, using empty strings for missing
 * keys and a counter for ids. handleRemoteMessageData ensures the channel exists and broadcasts
 * non-mandate payloads inside the app. It then posts a notification that opens LaunchUiSDKActivity
 * when tapped, provided the notification permission is granted.
 */
package com.cysazo.upi.psp.firebase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.PspLogger
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.model.NotificationModel
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

object NotificationHandler {

    /**
     * Starts at 1, and incrementAndGet is used, so the first id handed out is 2. The atomic
     * counter gives concurrent calls distinct ids, and it restarts with the process.
     */
    private val notificationCounter = AtomicInteger(1)

    fun handleRemoteMessageData(context: Context, payload: NotificationModel) {
        val notificationManager = NotificationManagerCompat.from(context)
        // Creating a channel with an id that already exists does not create a duplicate, so this
        // is run on every call.
        val channel = NotificationChannelCompat.Builder("channel_id", NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName("PSP_PROD")
            .setDescription("PSP_PROD")
            .build()
        notificationManager.createNotificationChannel(channel)
        // The case-insensitive check leaves the two mandate types out of the in-app broadcast, but
        // they still get a system notification.
        if (!payload.txnType.equals("MANDATE-RESPONSE", true) && !payload.txnType.equals("MANDATE-COLLECT", true)) {
            val intent: Intent = Intent("NOTIFICATION_RECEIVED").apply {
                // Setting the package limits delivery to receivers inside this app.
                setPackage(context.packageName)
                putExtra("notification", payload)
            }
            context.sendBroadcast(intent)
        }

        val notifyIntent = Intent(context, LaunchUiSDKActivity::class.java).apply {
            action = "FCM_PLUGIN_ACTIVITY"
            putExtra("notification", payload)
            // SINGLE_TOP sends the intent to an activity already on top instead of creating
            // another one. NEW_TASK allows starting the activity from a non-activity context.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // With the fixed request code 3 and FLAG_UPDATE_CURRENT, every notification shares one
        // PendingIntent, and its extras are replaced by the latest payload.
        val pendingIntent = PendingIntent.getActivity(context, 3, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, "channel_id")
            .setContentTitle(payload.title)
            .setContentText(payload.body)
            .setSmallIcon(R.drawable.fcm_push_icon)
            .setColor(-7829368)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(defaultSoundUri)
            .setDefaults(NotificationCompat.DEFAULT_SOUND)
            .setContentIntent(pendingIntent)

        // When permission is denied, no system notification is shown, but the broadcast above has
        // already been sent.
        val permissionStatus = ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            // Each notification is keyed by the payload's id, so distinct counter ids show as
            // separate notifications, while a repeated id replaces the earlier one.
            notificationManager.notify(
                payload.notificationId,
                notificationBuilder.build()
            )
        }

    }

    fun manageNotificationData(dataJson: JSONObject): NotificationModel {
        val notificationModel = NotificationModel()
        try {
            // The id is taken before any parsing, so a call that fails later still consumes a
            // number.
            val notificationId: Int = notificationCounter.incrementAndGet()
            notificationModel.title = if (dataJson.has("title")) dataJson.getString("title") else ""
            // Apart from title, values are read with toString, so non-string values become text;
            // an Amount of 250.5 becomes "250.5".
            notificationModel.message = if (dataJson.has("message")) dataJson["message"].toString() else ""
            notificationModel.note = if (dataJson.has("Note")) dataJson["Note"].toString() else ""
            notificationModel.notificationId = notificationId
            notificationModel.body = if (dataJson.has("body")) dataJson["body"].toString() else ""
            notificationModel.amount = if (dataJson.has("Amount")) dataJson["Amount"].toString() else ""
            notificationModel.txnCompletionDate = if (dataJson.has("TxnCompletionDate")) dataJson["TxnCompletionDate"].toString() else ""
            notificationModel.txnType = if (dataJson.has("TxnType")) dataJson["TxnType"].toString() else ""
            notificationModel.complaintRefNo = if (dataJson.has("complaintRefNo")) dataJson["complaintRefNo"].toString() else ""
            notificationModel.originalTxnId = if (dataJson.has("OriginalTxnId")) {
                dataJson["OriginalTxnId"].toString()
            } else {
                ""
            }
            if (dataJson.has("Payee")) {
                // Payee is parsed as a JSON object from the value's string form, and only VA,
                // Mobile and Name are copied.
                val payee = JSONObject(dataJson.getString("Payee"))
                notificationModel.payee.va = if (payee.has("VA")) payee["VA"].toString() else ""
                notificationModel.payee.mobile = if (payee.has("Mobile")) payee["Mobile"].toString() else ""
                notificationModel.payee.name = if (payee.has("Name")) payee["Name"].toString() else ""
            }
            if (dataJson.has("Payer")) {
                val payer = JSONObject(dataJson.getString("Payer"))
                notificationModel.payer.va = if (payer.has("VA")) payer["VA"].toString() else ""
                notificationModel.payer.mobile = if (payer.has("Mobile")) payer["Mobile"].toString() else ""
                notificationModel.payer.name = if (payer.has("Name")) payer["Name"].toString() else ""
            }
        } catch (e: Exception) {
            PspLogger.logError("NotificationHandler::  manageNotificationData(): exception:", e)
        }
        return notificationModel
    }
}
