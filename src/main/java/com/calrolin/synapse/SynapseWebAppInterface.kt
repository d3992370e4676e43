package com.calrolin.synapse

import android.webkit.JavascriptInterface
import com.calrolin.synapse.activity.MerchantWebViewActivity
import com.calrolin.synapse.util.ErrorCode
import io.reactivex.Observable
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

/**
 * What the merchant's page may call, under the "synapse" namespace of the web view's bridge. Each
 * call answers the page once: the result, or an ErrorCode text.
 */
class SynapseWebAppInterface(private val activity: MerchantWebViewActivity) {

    val DS_BRIDGE_NAMESPACE = "synapse"

    /** {"merchantId", "merchantPayload"}: creates the order and starts its payment. */
    @JavascriptInterface
    fun createOrder(args: Any?, handler: CompletionHandler<String>) {
        val request = JSONObject(args.toString())
        answer(handler) {
            activity.createOrder(request.getString("merchantId"), request.getString("merchantPayload"))
        }
    }

    /** {"merchantId"}: a grant token for the merchant, once the user allows it. */
    @JavascriptInterface
    fun fetchGrantToken(args: Any?, handler: CompletionHandler<String>) {
        val request = JSONObject(args.toString())
        answer(handler) { activity.fetchGrantToken(request.getString("merchantId")) }
    }

    @JavascriptInterface
    fun openHelpSection(args: Any?) {
        SynapseInternal.INSTANCE.sdkBase.synapseCallback.openHelpSection()
    }

    @JavascriptInterface
    fun openMyTransactions(args: Any?) {
        SynapseInternal.INSTANCE.sdkBase.synapseCallback.openMyTransaction(activity)
    }

    private fun answer(handler: CompletionHandler<String>, call: () -> Observable<String>) {
        activity.runOnUiThread {
            activity.compositeDisposable.add(
                Observable.defer { call() }.subscribe(
                    { handler.complete(it) },
                    { handler.complete(ErrorCode.SOMETHING_WENT_WRONG.error) })
            )
        }
    }
}
