package com.cysazo.npciUtils

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Trust {

    /**
     * The trust of a salt: Base64 of its HMAC-SHA256 under the token the app registered with the
     * NPCI library (Base64), which shows the library that the request comes from this app.
     */
    fun createTrust(salt: String, token: String): String? {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(Base64.decode(token, Base64.NO_WRAP), "HmacSHA256"))
        return Base64.encodeToString(mac.doFinal(salt.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
