package com.calrolin.synapse

import com.calrolin.synapse.event_bus.SyFinishPaymentEvent
import com.calrolin.synapse.event_bus.SySdkExitEvent
import org.greenrobot.eventbus.EventBus

/**
 * The merchant web SDK as the host app sees it: started once with [initialize], then told of
 * payment results and session ends.
 */
class Synapse private constructor() {

    val sdkBase: SdkBase
        get() = SynapseInternal.INSTANCE.sdkBase

    fun initialize(sdkBase: SdkBase) {
        SynapseInternal.INSTANCE.sdkBase = sdkBase
    }

    fun isInitialized(): Boolean = SynapseInternal.INSTANCE.isInitialized

    fun setPoweredByNuclei(showPoweredByNuclei: Boolean) {
        SynapseInternal.INSTANCE.showPoweredByNuclei = showPoweredByNuclei
    }

    /** The payment of the current order ended; result carries its paymentStatus. */
    fun onFinishPayment(result: Map<String, String>) {
        EventBus.getDefault().post(SyFinishPaymentEvent(result, true))
    }

    fun onPaymentAbort(result: Map<String, String>) {
        EventBus.getDefault().post(SyFinishPaymentEvent(result, false))
    }

    /** The backend refused the session: the host logs out and the SDK's screens close. */
    fun logout() {
        sdkBase.synapseCallback.doLogout()
        EventBus.getDefault().post(SySdkExitEvent(true))
    }

    companion object {
        private val synapse = Synapse()

        @JvmStatic
        fun getInstance(): Synapse = synapse

        @get:JvmName("instance")
        val instance: Synapse
            get() = synapse
    }
}
