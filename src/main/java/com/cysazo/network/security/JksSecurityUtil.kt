package com.cysazo.network.security

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * SecurityUtil with the server's RSA public key (Base64 of its X.509 form) for the session key,
 * the IV and the API path.
 */
class JksSecurityUtil(publicKey: String) : SecurityUtil() {

    private val rsaKey = KeyFactory.getInstance("RSA")
        .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)))

    override fun rsaEncryptText(dataToEncrypt: ByteArray?): String? {
        val cipher = Cipher.getInstance(rsaPadding)
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey)
        return Base64.encodeToString(cipher.doFinal(dataToEncrypt), Base64.NO_WRAP)
    }
}
