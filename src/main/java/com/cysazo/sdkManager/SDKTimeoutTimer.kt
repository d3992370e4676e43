/*
 * A one-shot timer. When it expires, it stops OTP SMS reading, detaches the lifecycle observer and
 * cancels pending device-binding retries, then reports a failed BIND_DEVICE response.
 */
package com.cysazo.sdkManager

import android.os.CountDownTimer
import com.cysazo.helpers.logDebug
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse

class SDKTimeoutTimer(
    millisInFuture: Long, private val sdkManager: BaseSDKManager
) : CountDownTimer(millisInFuture, millisInFuture) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        logDebug("Sdk Timeout")
        sdkManager.autoReadOTP?.stopSMSReceiver()
        sdkManager.removeLifecycleObserver()
        sdkManager.handler.removeCallbacks(sdkManager.deviceBindingRetryRunnable)

        val response = UniversalSDKResponse().apply {
            success = "false"
            reqCode = RequestCodes.BIND_DEVICE.requestCode
            this.response = "-1"
            message = "Sdk Timeout"
        }

        sdkManager.apiCallBack.onFailure(response, null)
    }
}
