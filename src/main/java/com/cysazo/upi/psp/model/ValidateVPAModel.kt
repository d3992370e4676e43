package com.cysazo.upi.psp.model

/**
 * The payee details of the last successful VPA validation (ValidateVPAMobileAppData), kept by the
 * pay screens until the payment is sent.
 */
data class ValidateVPAModel(
    var maskName: String? = null,
    var code: String? = null,
    var type: String? = null,
    var mid: String? = null,
    var sid: String? = null,
    var tid: String? = null,
    var merchantGenre: String? = null
)
