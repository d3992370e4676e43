/*
 * Sends one SMS on the SIM subscription held in UniversalSDKCache.simId and reports the sent and
 * delivered outcomes to the SDK manager. sendSMS first checks its preconditions and builds two
 * PendingIntents whose actions are the SMS_SENT and SMS_DELIVERED request-code strings. It then
 * registers the two matching receivers and sends the message. The sent receiver reports success,
 * or one of several failure texts under SMS_SENT_FAILED; on success it also posts ActionRunnable
 * after smsDelay. The delivered receiver reports the delivery result. Each receiver unregisters
 * itself once it fires, and a send failure unregisters both.
 */
package com.cysazo.manager.smsUtils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.RECEIVER_EXPORTED
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.telephony.SmsManager
import androidx.core.content.ContextCompat
import app.data.ActionRunnable
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logDebug
import com.cysazo.helpers.logError
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.RequestCodes
import com.cysazo.sdkManager.BaseSDKManager

class SmsUtils(
    mContext: Context,
    sdkManager: BaseSDKManager
) {
    var sdkManager: BaseSDKManager? = null
    /**
     * Never changed from 0, so both PendingIntents share this request code; they stay distinct
     * because their intent actions differ.
     */
    private var smsReqCode = 0
    /**
     * Holds the latest send outcome, either "SMS sent" or the matching UniversalSDKException error
     * text.
     */
    var sentMessage = ""
    private var deliveredMessage = ""
    /**
     * Set before the empty check in sendSMS, so it keeps the last text passed even when nothing is
     * sent.
     */
    private var smsText = ""
    private var mContext: Context? = null


    /**
     * 10000 ms, so ActionRunnable runs 10 seconds after a successful send.
     */
    private var smsDelay:Long = 10000

    /**
     * Registers both receivers for the request-code actions. Android 13 and later demand an export
     * flag, and RECEIVER_EXPORTED is passed there. sendSMS calls this once per send, just before
     * sending.
     */
    private fun registerReceiverForSMS() {
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext?.registerReceiver(
                sendBroadcastReceiver,
                IntentFilter(RequestCodes.SMS_SENT.requestCode), RECEIVER_EXPORTED)
        } else {
            mContext?.registerReceiver(
                sendBroadcastReceiver,
                IntentFilter(RequestCodes.SMS_SENT.requestCode)
            )
        }

        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext?.registerReceiver(
                deliveredBroadcastReceiver,
                IntentFilter(RequestCodes.SMS_DELIVERED.requestCode),  RECEIVER_EXPORTED
            )
        } else {
            mContext?.registerReceiver(
                deliveredBroadcastReceiver,
                IntentFilter(RequestCodes.SMS_DELIVERED.requestCode)
            )
        }
    }

    /**
     * resultCode is the value the system attaches when it fires the sent PendingIntent.
     */
    private var sendBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                RESULT_OK -> {
                    // On success only this receiver is unregistered, so the delivered receiver
                    // stays registered for the delivery report.
                    unRegisterSentReceiver()
                    sentMessage = "SMS sent"
                    logDebug("SMS Sent Successfully")
                    sdkManager?.sendSMSSuccessCallback()
                    // ActionRunnable runs on the main thread once smsDelay has elapsed after the
                    // success callback.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ActionRunnable(this@SmsUtils, 2),smsDelay
                    )
                }

                // Each failure branch sets its own error text, unregisters both receivers so
                // nothing waits for a delivery report, and reports SMS_SENT_FAILED.
                SmsManager.RESULT_ERROR_GENERIC_FAILURE -> {
                    unRegisterSMSReceivers()
                    sentMessage = UniversalSDKException.smsSendFail.getError()
                    sdkManager?.sendSMSFailure(sentMessage, RequestCodes.SMS_SENT_FAILED.requestCode)
                }

                SmsManager.RESULT_ERROR_RADIO_OFF -> {
                    sentMessage = UniversalSDKException.smsSendFailRadioOff.getError()
                    unRegisterSMSReceivers()

                    sdkManager?.sendSMSFailure(sentMessage, RequestCodes.SMS_SENT_FAILED.requestCode)
                }

                SmsManager.RESULT_ERROR_NULL_PDU -> {
                    sentMessage = UniversalSDKException.smsSendFailNullPDU.getError()
                    unRegisterSMSReceivers()

                    sdkManager?.sendSMSFailure(sentMessage, RequestCodes.SMS_SENT_FAILED.requestCode)
                }

                SmsManager.RESULT_ERROR_NO_SERVICE -> {
                    sentMessage = UniversalSDKException.smsSendFailNoService.getError()
                    unRegisterSMSReceivers()
                    sdkManager?.sendSMSFailure(sentMessage, RequestCodes.SMS_SENT_FAILED.requestCode)
                }

                else -> {
                    // Any other result code, including codes not listed above, maps to the
                    // unknown-error text.
                    sentMessage = UniversalSDKException.smsSendFailUnknownError.getError()
                    unRegisterSMSReceivers()
                    sdkManager?.sendSMSFailure(sentMessage, RequestCodes.SMS_SENT_FAILED.requestCode)
                }
            }
        }
    }

    /**
     * Every branch unregisters this receiver first, so one delivery report ends the flow for that
     * send.
     */
    private var deliveredBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                RESULT_OK -> {
                    unRegisterDeliverReceiver()
                    deliveredMessage = "SMS delivered"
                    logDebug("SMS Delivered Successfully")
                    sdkManager?.sendSMSSuccess(
                        deliveredMessage,
                        RequestCodes.SMS_DELIVERY_SUCCESS.requestCode
                    )
                }

                // A cancelled result means the delivery report came back as not delivered.
                Activity.RESULT_CANCELED -> {
                    unRegisterDeliverReceiver()
                    deliveredMessage = UniversalSDKException.smsNotDelivered.getError()
                    sdkManager?.sendSMSFailure(
                        deliveredMessage,
                        RequestCodes.SMS_DELIVERED_FAILED.requestCode
                    )
                }

                else -> {
                    // Any other delivery result is reported as an unknown receipt under the same
                    // failed-delivery code.
                    unRegisterDeliverReceiver()
                    deliveredMessage = UniversalSDKException.smsUnknowDeliveredReceipt.getError()
                    sdkManager?.sendSMSFailure(
                        deliveredMessage,
                        RequestCodes.SMS_DELIVERED_FAILED.requestCode
                    )
                }
            }
        }
    }

    /**
     * Used by the send-failure branches; each call tolerates a receiver that is already
     * unregistered.
     */
    private fun unRegisterSMSReceivers() {
        unRegisterSentReceiver()
        unRegisterDeliverReceiver()
    }

    /**
     * Catches the IllegalArgumentException thrown when this receiver is not currently registered,
     * then logs it.
     */
    private fun unRegisterSentReceiver() {
        try {
            mContext?.unregisterReceiver(sendBroadcastReceiver)
        } catch (_exception: IllegalArgumentException) {
            logError("Exception: unRegisterDeliverReceiver: $_exception")
        }
    }

    private fun unRegisterDeliverReceiver() {
        try {
            mContext?.unregisterReceiver(deliveredBroadcastReceiver)
        } catch (_exception: IllegalArgumentException) {
            logError("Exception: unRegisterDeliverReceiver: $_exception")
        }
    }

    companion object {
        /**
         * Activity.RESULT_OK under a short name so both when blocks can match resultCode against
         * it.
         */
        private const val RESULT_OK = Activity.RESULT_OK
    }

    init {
        this.mContext = mContext
        this.sdkManager = sdkManager
    }

    /**
     * Returns silently, with no callback, when READ_PHONE_STATE is not granted or smsText is
     * empty; mContext!! throws if the context is null.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun sendSMS(toVMN: String, smsText: String) {
        if (ContextCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        )
            return
        this.smsText = smsText
        if (smsText.isEmpty())
            return

        val sentPI: PendingIntent
        val deliverPI: PendingIntent
        // Both branches build the same immutable PendingIntents, and FLAG_IMMUTABLE is mandatory
        // from Android 12 (S).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sentPI = PendingIntent.getBroadcast(
                mContext!!,
                smsReqCode,
                Intent(RequestCodes.SMS_SENT.requestCode),
                PendingIntent.FLAG_IMMUTABLE
            )
            deliverPI = PendingIntent.getBroadcast(
                mContext,
                smsReqCode,
                Intent(RequestCodes.SMS_DELIVERED.requestCode),
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            sentPI = PendingIntent.getBroadcast(
                mContext!!,
                smsReqCode,
                Intent(RequestCodes.SMS_SENT.requestCode),
                PendingIntent.FLAG_IMMUTABLE
            )

            deliverPI = PendingIntent.getBroadcast(
                mContext!!,
                smsReqCode,
                Intent(RequestCodes.SMS_DELIVERED.requestCode),
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        // Receivers are registered before sendTextMessage so the sent broadcast cannot arrive
        // while nothing is listening.
        registerReceiverForSMS()
        // simId is parsed with toInt, which throws NumberFormatException for a non-numeric value
        // before anything is sent.
        val smsManager: SmsManager = SmsManager.getSmsManagerForSubscriptionId(
            UniversalSDKCache.simId.toInt()
        )
        // A null service-center address makes SmsManager use the default SMSC for that
        // subscription.
        smsManager.sendTextMessage(toVMN, null, smsText, sentPI, deliverPI)
    }

}
