/*
 * Receives the Fisdom SDK callbacks, and each callback it implements dismisses the shared progress
 * dialog in DialogUtils, whatever the SDK reports. Only initialization failure also tells the
 * user, through a short toast. No callback reads its payload.
 */
package com.sysara.mahaplus.dashboard

import android.content.Context
import android.widget.Toast
import hostapp.fisdom.com.fisdomsdk.utils.DialogUtils
import hostapp.fisdom.com.fisdomsdk.utils.FisdomCallbackInterface
import org.json.JSONObject

class InitializeSdkCallback(private val context: Context) : FisdomCallbackInterface {

    override fun onInitializationComplete(jsonObject: JSONObject) {
        DialogUtils.cancelProgressDialog()
    }

    override fun onInitializationFailed(message: String?) {
        DialogUtils.cancelProgressDialog()
        // This is the only place the context from the constructor is used.
        Toast.makeText(context, "Initialized Failed", Toast.LENGTH_SHORT).show()
    }

    override fun onSDKLaunchSuccess() {
        DialogUtils.cancelProgressDialog()
    }

    override fun onSDKLaunchFailed(message: String?) {
        DialogUtils.cancelProgressDialog()
    }

    override fun onSDKClosed() {
        DialogUtils.cancelProgressDialog()
    }

    override fun receiveFisdomHeartBeat(isAlive: Boolean) {
        DialogUtils.cancelProgressDialog()
    }

    override fun receiveEventCallback(event: JSONObject?) {
        DialogUtils.cancelProgressDialog()
    }

    override fun onFisdomSessionTimedOut(message: String?) {
        DialogUtils.cancelProgressDialog()
    }

    /**
     * The payment details are not read here; the call only closes the dialog.
     */
    override fun onPaymentRequired(amount: Long, orderId: String?, orderStatus: String?, billId: String?) {
        DialogUtils.cancelProgressDialog()
    }
}
