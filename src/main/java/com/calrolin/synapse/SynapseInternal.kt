package com.calrolin.synapse

import com.calrolin.synapse_interface.models.UserDetails
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import java.io.IOException
import java.util.Properties

/**
 * The SDK's state and its way to the host app: every call the SDK's screens make on the host goes
 * through here to the host's callback.
 */
enum class SynapseInternal {
    INSTANCE;

    lateinit var sdkBase: SdkBase

    val isInitialized: Boolean
        get() = this::sdkBase.isInitialized

    var showPoweredByNuclei = false

    /**
     * The channel to the merchant backend: the one the settings file (assets/server.properties)
     * names with synapse.grpc.host, else the host app's.
     */
    val grpcChannel: ManagedChannel by lazy {
        val settings = Properties()
        try {
            sdkBase.applicationContext.assets.open(SETTINGS_FILE).use { settings.load(it) }
        } catch (e: IOException) {
            // no settings file: the host's channel
        }
        val host = settings.getProperty("synapse.grpc.host")
        if (host.isNullOrEmpty()) {
            sdkBase.synapseCallback.getGrpcChannel()
        } else {
            val builder = OkHttpChannelBuilder.forTarget(host)
            if (settings.getProperty("synapse.grpc.plaintext").toBoolean()) {
                builder.usePlaintext()
            }
            builder.build()
        }
    }

    /** The signed-in user, or null when nobody is signed in to the host. */
    val userDetails: UserDetails?
        get() = if (sdkBase.synapseCallback.isUserLoggedIn()) sdkBase.synapseCallback.getUserDetails() else null

    fun setMerchantUrlInCache(payload: String?) {
        payload?.let { sdkBase.synapseCallback.setMerchantUrlInCache(it) }
    }

    fun handleNucleiHeartbeat() {
        sdkBase.synapseCallback.handleNucleiHeartbeat()
    }

    fun handleDeeplink(deeplink: String) {
        sdkBase.synapseCallback.handleDeeplink(deeplink)
    }

    fun startPayment(payload: Map<String, String>, orderId: String, paymentProperties: Map<String, String>) {
        sdkBase.synapseCallback.startPayment(payload, orderId, paymentProperties)
    }

    companion object {
        const val SETTINGS_FILE = "server.properties"
    }
}
