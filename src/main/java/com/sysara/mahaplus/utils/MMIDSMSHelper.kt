/*
 * Sends one text message through the platform SMS manager and follows it from sending to delivery,
 * with a progress dialog and message dialogs along the way. The caller sets the text and a success
 * callback, then calls sendSMS. sendSMS checks the network, the two runtime permissions and the
 * SIM state. If a permission is missing it asks for it, and the activity has to pass the result to
 * onRequestPermissionsResult, which calls sendSMS again. sendSmsWithSubscription starts a
 * 30-second timer, sends the message and registers the sent and delivered receivers. smsDelivered,
 * deliveryTimer, the receivers and progressDialog are shared between the timer callbacks, both
 * receivers and the sending code.
 */
package com.sysara.mahaplus.utils

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.sysara.mahaplus.R
import java.util.Locale
import kotlin.system.exitProcess

/**
 * Shared instance built from a Context, built again when another Context (a new or recreated
 * activity) asks for it. The code casts that Context to CustomDialogClick,
 * Activity and AppCompatActivity, so it must be an AppCompatActivity that implements
 * CustomDialogClick.
 */
class MMIDSMSHelper private constructor(val context: Context) : CustomDialogClick {

    /**
     * Must be set through setSMSText before sending; reading it unset throws, and the catch in
     * sendSmsWithSubscription turns that into the "sending failed" snackbar.
     */
    lateinit var smsText: String
    /**
     * hideProgressDialog dismisses this and sets it back to null, so calling hide again does
     * nothing.
     */
    private var progressDialog: CustomProgressDialog? = null

    var arraySimInfo: ArrayList<Int>? = null
    var arraySimOperator: ArrayList<String>? = null

    var deliveryTimer: CountDownTimer? = null
    /**
     * Reset to false before each send and set true only by DeliverReceiver; the timer's onFinish
     * reads it to decide whether to report non-delivery.
     */
    var smsDelivered = false

    /**
     * Broadcast PendingIntents for the "SMS_SENT" and "SMS_DELIVERED" actions, limited to this
     * package, which the two receivers' filters match.
     */
    var sentPI: PendingIntent? = null
    var deliveredPI: PendingIntent? = null

    /**
     * Registered on the helper's context after each send and unregistered either on successful
     * delivery or when the timer runs out undelivered.
     */
    var dr: DeliverReceiver? = null
    var sr: SentReceiver? = null
    /**
     * The cast runs at construction, so a context that does not implement CustomDialogClick throws
     * there; the SIM, network and non-delivery dialogs send their button presses to this listener,
     * not to the empty overrides below.
     */
    private var dialogListener: CustomDialogClick? = context as CustomDialogClick
    var mmidCallBack: MMIDSuccessCallBack? = null
    var registeredSim: String = "1"

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    /**
     * The private constructor is reachable only through this holder, which receives it as a
     * function reference.
     */
    companion object : SingletonHolder<MMIDSMSHelper, Context>(::MMIDSMSHelper) {


    }

    /**
     * Progress dialog handlers
     */
    fun showProgressDialog(activity: Activity?, message: String?) {
        // A null or finishing activity gets no dialog, and progressDialog keeps whatever value it
        // had.
        if (activity != null && !activity.isFinishing) {
            progressDialog = CustomProgressDialog(activity, message, false)
            progressDialog!!.show()
        }
    }

    /**
     * fromWhere only goes into the log; each hiding path passes its own tag, "1" to "8", so the
     * log shows which path closed the dialog.
     */
    internal fun hideProgressDialog(fromWhere: String) {
        if (progressDialog != null) {
            progressDialog!!.dismiss()

            progressDialog = null

            Utilities.showLogE(Constants.LOGKEY, "Progress hide:" + fromWhere)
        }

    }

    /**
     * Opens this app's system details screen, where the user can grant the permissions; NEW_TASK
     * lets the start work even from a non-activity context.
     */
    private fun goToSettings() {
        val uri = Uri.fromParts("package", context.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    interface MMIDSuccessCallBack {
        fun onSMSSuccess()
    }

    /**
     * Only the grant results are read, not the permission names, so the order of grantResults does
     * not matter.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == Constants.PERMISSIONS_REQUEST) {
            Utilities.showLogE(Constants.LOGKEY, "Perv Permission : true")
            // Folds the results so the flag stays true only while every entry equals 0
            // (PERMISSION_GRANTED): for [0, -1] it goes true, then false. An empty array leaves it
            // true, and sendSMS then checks the permissions again itself.
            var permission: Boolean? = true
            for (i in grantResults.indices) {
                permission = if (permission == true && grantResults[i] == 0) {
                    true
                } else {
                    false
                }
            }

            if (permission == false) {
                Utilities.showSnackMessage((context as AppCompatActivity).findViewById<View>(android.R.id.content), context, context.getString(R.string.msg_permissions_required))
                Utilities.showCustomDialog(context, object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        // Handler() posts goToSettings 500 ms later on the calling thread's
                        // looper.
                        Handler().postDelayed({
                            goToSettings()
                        }, 500)

                    }

                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                        // "Exit" ends the whole app process, not only the activity.
                        exitProcess(0)
                    }
                }, "Please go to app settings and allow sms permissions", Constants.ErrorDialogTag.NetworkError, "Allow", "Exit")

            } else {
                // With everything granted, sendSMS runs again and now passes its permission check.
                sendSMS()
            }

            Utilities.showLogE(Constants.LOGKEY, "Permission : " + permission!!)
        } else {
            // Any other request code only shows the snackbar and sends nothing.
            Utilities.showSnackMessage((context as AppCompatActivity).findViewById<View>(android.R.id.content), context, context.getString(R.string.msg_permissions_required))
        }

    }

    fun sendSMS() {

        if (Utilities.isNetworkAvailable(context)) {
            if (Utilities.hasPermission(context, Manifest.permission.SEND_SMS) && Utilities.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                Utilities.showLogE(Constants.LOGKEY, "All Permissions Granted!!")

                // simState describes the default SIM, not necessarily the subscription used for
                // sending.
                val state = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState

                // Only READY and UNKNOWN go on to send; ABSENT shows the NoSimCard dialog, and
                // every other state is only logged.
                when (state) {
                    TelephonyManager.SIM_STATE_ABSENT -> {

                        Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_ABSENT")

                        Utilities.showCustomDialog(context, dialogListener!!
                                , context.getString(R.string.msg_sim_change_detected), Constants.ErrorDialogTag.NoSimCard
                                , "Retry", "Cancel")


                    }
                    TelephonyManager.SIM_STATE_CARD_IO_ERROR -> {
                        Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_CARD_IO_ERROR")
                    }
                    TelephonyManager.SIM_STATE_CARD_RESTRICTED -> Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_CARD_RESTRICTED")
                    TelephonyManager.SIM_STATE_PERM_DISABLED -> Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_PERM_DISABLED")
                    TelephonyManager.SIM_STATE_NETWORK_LOCKED -> {
                        Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_NETWORK_LOCKED")
                    }
                    TelephonyManager.SIM_STATE_NOT_READY -> {
                        Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_NOT_READY")
                    }
                    TelephonyManager.SIM_STATE_READY -> {
                        Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_READY")
                        sendSmsWithSubscription()

                    }
                    TelephonyManager.SIM_STATE_PUK_REQUIRED -> Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_PUK_REQUIRED")
                    TelephonyManager.SIM_STATE_PIN_REQUIRED ->
                        Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_PIN_REQUIRED")
                    TelephonyManager.SIM_STATE_UNKNOWN -> {
                        Utilities.showLogE(Constants.LOGKEY, "SIM_STATE_UNKNOWN")
                        sendSmsWithSubscription()
                    }
                }


            } else {
                Utilities.showLogE(Constants.LOGKEY, "Permissions Pending!!")

                val listPermissionsNeeded = ArrayList<String>()

                // Only the permissions still missing are requested, so the dialog does not ask
                // again for one already granted.
                if (!Utilities.hasPermission(context, Manifest.permission.SEND_SMS))
                    listPermissionsNeeded.add(Manifest.permission.SEND_SMS)

                if (!Utilities.hasPermission(context, Manifest.permission.READ_PHONE_STATE))
                    listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE)

                if (listPermissionsNeeded.size > 0) {

                    val permissionsRequired = listPermissionsNeeded.toTypedArray()

                    Utilities.showLogE(Constants.LOGKEY, "Permission Required : " + permissionsRequired.size)

                    // The answer arrives in the activity's own permission callback; it has to
                    // forward it here with Constants.PERMISSIONS_REQUEST for sending to continue.
                    ActivityCompat.requestPermissions(context as AppCompatActivity, permissionsRequired, Constants.PERMISSIONS_REQUEST)

                } else {

                    Utilities.showLogE(Constants.LOGKEY, "Dual SIM PHONE : " + TelephoneMgr.isDualMode())

                }
            }
        } else {
            // Retry and Cancel on this dialog go to the activity through dialogListener.
            Utilities.showCustomDialog(context, dialogListener!!, context.getString(R.string.no_network)
                    , Constants.ErrorDialogTag.NetworkError, context.getString(R.string.str_retry), context.getString(R.string.str_cancel))
        }
    }


    fun sendSmsWithSubscription() {

        // This runs before the try, so a missing stored value (the !!) or a non-numeric one
        // (toInt) throws to the caller instead of showing the failure snackbar.
        val subscriptionId = UserInfoData.getInstance()!!.getValue(Constants.subscriptionInfoIdOne)!!.toInt()

        Utilities.showLogE(Constants.LOGKEY, "subscriptionId : $subscriptionId")

        // Both use request code 0 but different actions, so the system keeps them as two separate
        // PendingIntents.
        sentPI = PendingIntent.getBroadcast(context, 0, Intent("SMS_SENT").setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE)
        deliveredPI = PendingIntent.getBroadcast(context, 0, Intent("SMS_DELIVERED").setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE)

        try {
            // If the context is not an Activity, the cast throws and the catch below handles it.
            showProgressDialog(context as Activity, "Please wait...")

            smsDelivered = false
            // Counts down 30 seconds in 1-second ticks; if delivery is not confirmed before it
            // ends, onFinish reports failure.
            deliveryTimer = object : CountDownTimer(30000, 1000) {
                override fun onFinish() {
                    try {
                        hideProgressDialog("1")

                        // A successful delivery cancels the timer first, so this check matters
                        // only if the finish fires anyway.
                        if (!smsDelivered) {
                            Utilities.showCustomDialog(context, dialogListener!!, context.getString(R.string.msg_no_network_for_sms_verification),
                                    Constants.ErrorDialogTag.SMSNotDelivered, context.getString(R.string.btn_ok), "")

                            // unregisterReceiver throws IllegalArgumentException for a receiver
                            // that is not registered; the catch below logs it.
                            if (dr != null) context.unregisterReceiver(dr)
                            if (sr != null) context.unregisterReceiver(sr)


                        }
                    } catch (e: Exception) {
                        Utilities.showStackTrace(e)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Example: 29400 ms left gives 29400 / 1000 = 29, and 29 % 60 = 29, logged as
                    // "29"; with a 30-second timer the modulo never changes the value.
                    val seconds = millisUntilFinished / 1000 % 60
                    Utilities.showLogE(Constants.LOGKEY, "Seconds Remaining - " + String.format(Locale.ENGLISH, "%02d", seconds))
                }
            }.start()

            val smsManager = SmsManager.getDefault()

            // The stored value -111 selects the default SmsManager; any other value picks the SIM
            // by that subscription id.
            if (subscriptionId == -111) {
                Utilities.showLogE(Constants.LOGKEY, "Test1")
                smsManager.sendTextMessage("+910000000000", null, smsText, sentPI, deliveredPI)
            } else {
                Utilities.showLogE(Constants.LOGKEY, "Test2")
                SmsManager.getSmsManagerForSubscriptionId(subscriptionId).sendTextMessage("+910000000000", null, smsText, sentPI, deliveredPI)
            }

            sr = SentReceiver()
            dr = DeliverReceiver()
            context.registerReceiver(sr, IntentFilter("SMS_SENT"), Context.RECEIVER_NOT_EXPORTED)
            context.registerReceiver(dr, IntentFilter("SMS_DELIVERED"), Context.RECEIVER_NOT_EXPORTED)


        } catch (e: Exception) {
            // The progress dialog is hidden and the timer is stopped.
            hideProgressDialog("8")
            Utilities.showSnackMessage((context as AppCompatActivity).findViewById<View>(android.R.id.content), context, context.getString(R.string.msg_sending_sms_failed))
            if (deliveryTimer != null) {
                deliveryTimer!!.cancel()
            }
            Utilities.showStackTrace(e)
        }
    }

    /**
     * An inner class, so it can reach the helper's progress dialog; unlisted result codes are
     * ignored.
     */
    inner class SentReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                // On success the progress dialog stays up, because the flow still waits for the
                // delivery report.
                Activity.RESULT_OK -> {
                    Utilities.showSnackMessage((context as AppCompatActivity).findViewById<View>(android.R.id.content), context, context.getString(R.string.msg_sms_sent))
                    Utilities.showLogE("SMS Sent", "Done")
                }
                // The error branches hide the dialog and show a toast but do not cancel
                // deliveryTimer, so its onFinish still runs after the 30 seconds.
                SmsManager.RESULT_ERROR_GENERIC_FAILURE -> {
                    hideProgressDialog("2")
                    Toast.makeText(context, context.getString(R.string.msg_unable_to_send_sms_check_settings), Toast.LENGTH_SHORT).show()
                }
                SmsManager.RESULT_ERROR_NO_SERVICE -> {
                    hideProgressDialog("3")
                    Toast.makeText(context, context.getString(R.string.msg_no_network_for_sms_verification), Toast.LENGTH_SHORT).show()
                }
                SmsManager.RESULT_ERROR_NULL_PDU -> {
                    hideProgressDialog("4")
                    Toast.makeText(context, context.getString(R.string.msg_no_network_for_sms_verification), Toast.LENGTH_SHORT).show()
                }
                SmsManager.RESULT_ERROR_RADIO_OFF -> {
                    hideProgressDialog("5")
                    Toast.makeText(context, context.getString(R.string.msg_no_network_for_sms_verification), Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    inner class DeliverReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Utilities.showLogE("SMS delivered", "Done")

                    // Set before the timer is cancelled, so even a finish that still runs sees the
                    // message as delivered.
                    smsDelivered = true

                    if (deliveryTimer != null) {
                        deliveryTimer!!.cancel()
                    }

                    try {
                        // Qualified with the outer instance because the onReceive parameter named
                        // context shadows the helper's field.
                        if (sr != null) this@MMIDSMSHelper.context.unregisterReceiver(sr)
                        if (dr != null) this@MMIDSMSHelper.context.unregisterReceiver(dr)
                    } catch (e: java.lang.Exception) {
                        Utilities.showStackTrace(e)
                    }
                    // Waits 5 seconds before closing the dialog and calling onSMSSuccess, on the
                    // receiving thread's looper.
                    Handler().postDelayed({
                        hideProgressDialog("6")
                        mmidCallBack?.onSMSSuccess()
                    }, 5000)


                }
                // A cancelled delivery report hides the dialog and shows a snackbar; the receivers
                // stay registered and the timer keeps running.
                Activity.RESULT_CANCELED -> {
                    hideProgressDialog("7")
                    Utilities.showSnackMessage((context as AppCompatActivity).findViewById<View>(android.R.id.content), context, context.getString(R.string.msg_no_network_for_sms_verification))

                }
            }
        }
    }

    /**
     * Replaces any earlier callback; only the last one set gets onSMSSuccess, because the shared
     * instance keeps it across activities.
     */
    fun setListeners(listener: MMIDSuccessCallBack) {
        this.mmidCallBack = listener
    }

    /**
     * Has to be called before sendSMS leads to sendSmsWithSubscription, which reads smsText.
     */
    fun setSMSText(sms: String) {
        this.smsText = sms
    }
}
