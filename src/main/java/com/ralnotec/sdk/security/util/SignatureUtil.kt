/*
 * Computes an HMAC-SHA256 digest of a string under a secret key and returns it as lowercase hex;
 * the class only holds this static helper and cannot be instantiated.
 */
package com.ralnotec.sdk.security.util

import com.google.android.gms.common.util.Hex
import java.security.SignatureException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SignatureUtil private constructor() {

    companion object {

        /**
         * Method to generate HMAC signature with secret key and data.
         */
        @Throws(SignatureException::class)
        fun calculateRFC2104HMAC(data: String, secret: String): String {
            // Both strings are encoded as UTF-8, and any failure, such as an empty secret rejected
            // by SecretKeySpec, is rethrown as SignatureException carrying only the original
            // message.
            try {
                val signingKey = SecretKeySpec(secret.toByteArray(), "HmacSHA256")
                val mac = Mac.getInstance("HmacSHA256")
                mac.init(signingKey)
                val payload = mac.doFinal(data.toByteArray())
                return Hex.bytesToStringLowercase(payload)
            } catch (e: Exception) {
                throw SignatureException("Failed to generate HMAC : ${e.message}")
            }
        }
    }
}
