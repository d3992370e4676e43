/*
 * Returns the session key from an encrypted request model, throwing NullPointerException when the
 * transaction id or key is null.
 */
package com.cysazo.api

import com.cysazo.api.model.SDKRequestModel

abstract class SessionKeyUtil {
    companion object {

        fun extractSessionKey(
            txnID: String?,
            param: SDKRequestModel
        ): ByteArray {
            // the transaction id has to be present
            txnID!!
            val sessionKey = param.sessionKey!!
            return sessionKey
        }
    }
}
