/*
 * Login-consent and payment failure codes, each pairing a number with a message and able to render
 * both as a JSON-style string.
 */
package com.calrolin.synapse.util

enum class ErrorCode(val errorCode: Int, val errorMessage: String) {
    SOMETHING_WENT_WRONG(3, "Something Went Wrong"),
    USER_DENIED_LOGIN_CONSENT(142, "User denied login consent"),
    PARTNER_APP_DENIED_LOGIN_CONSENT(141, "Partner app denied login consent"),

    PAYMENT_INITIATE_FAILED(161, "Payment initiation failed"),
    USER_ABORTED_PAYMENT(162, "User aborted the Payment"),

    CREATE_ORDER_FAILED(163, "Create order failed, payment not initiated")

    ;

    val error: String
        get() {
            // For SOMETHING_WENT_WRONG this yields { "error" : "3", "message" : "Something Went
            // Wrong" }, with the number quoted as text.
            return "{ \"error\" : \"$errorCode\", \"message\" : \"$errorMessage\" }"
        }
}
