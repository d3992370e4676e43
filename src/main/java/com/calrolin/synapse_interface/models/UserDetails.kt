package com.calrolin.synapse_interface.models

/**
 * The signed-in user as the host app hands it to the merchant web SDK; the login popup shows the
 * e-mail id and mobile number.
 */
class UserDetails(
    val userId: String?,
    val userUid: String?,
    val mobileNumber: String?,
    val emailId: String?,
    val countryCode: String?,
    val partnerId: String?,
    val lastAuthData: String?,
    val cif: String?,
    val analyticsId: String?
)
