package com.calrolin.synapse_interface

import android.content.Context
import com.calrolin.synapse_interface.models.UserDetails
import io.grpc.ManagedChannel

/**
 * What the host app does for the merchant web SDK: its user and session, its gRPC channel,
 * payments, deep links and its own screens.
 */
abstract class ISynapseCallback {
    abstract fun getUserDetails(): UserDetails

    abstract fun getGrpcChannel(): ManagedChannel

    abstract fun isPartnerLoggedIn(): Boolean

    abstract fun isUserLoggedIn(): Boolean

    abstract fun openMyTransaction(context: Context)

    abstract fun partnerMenuItemClick(id: Int)

    abstract fun setMerchantUrlInCache(payloadToCache: String)

    /** Pays for an order: its payment payload, its id, and the polling settings of the merchant. */
    abstract fun startPayment(
        cartReviewKeyMap: Map<String, String>,
        userId: String,
        nucleiPaymentProperties: Map<String, String>
    )

    abstract fun doLogout()

    abstract fun openHelpSection()

    abstract fun onLoginDone(from: String)

    abstract fun handleDeeplink(deeplink: String)

    abstract fun handleNucleiHeartbeat()
}
