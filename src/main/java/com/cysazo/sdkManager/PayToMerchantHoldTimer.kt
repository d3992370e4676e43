/*
 * Counts down a hold period in one-second ticks; when it runs out, the manager's pending
 * payToMerchantVpaReq is cleared and a PAY_TO_MERCHANT timeout failure is sent to the manager's
 * apiCallBack.
 */
package com.cysazo.sdkManager

import android.os.CountDownTimer
import com.cysazo.helpers.logError
import com.cysazo.manager.universalException.UniversalSDKException
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse

class PayToMerchantHoldTimer(
    timeLeftInFuture: Long,
    private val manager: BaseSDKManager
) : CountDownTimer(timeLeftInFuture,1000L) {

    override fun onFinish() {
        logError("PayToMerchant HOLD Timeout")
        manager.payToMerchantVpaReq=null
        val response = UniversalSDKResponse().apply {
            this.response=UniversalSDKException.payToMerchantHoldTransactionTimeOut.error
            // The message repeats the timeout error text, and no throwable is passed to onFailure.
            this.message=this.response
            this.reqCode=RequestCodes.PAY_TO_MERCHANT.requestCode
        }
        manager.apiCallBack.onFailure(response, null)
    }

    override fun onTick(millisUntilFinished: Long) {}
}
