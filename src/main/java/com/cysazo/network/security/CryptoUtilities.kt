/*
 * Provides AES and SHA-256 helpers for the SDK's network layer. The decrypt methods take Base64
 * text and open it with AES-GCM, using either the key and IV in UniversalSDKCache or ones passed
 * in. They return null when decryption fails. The encrypt and hash methods marked @Throws let
 * exceptions reach the caller, while sha256Bytes logs errors and returns null.
 */
package com.cysazo.network.security

import android.util.Base64
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logError
import java.security.MessageDigest
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class CryptoUtilities {

    // Only if AEAD is used
    private  val tagBytes = 16


    private val logTag = "com.cysazo.npciUtils.CryptUtil"
    private val hexDigits = "0123456789ABCDEF".toCharArray()

    fun decrypt(data: String): String? {
        // Decoding happens outside the try, so malformed Base64 throws IllegalArgumentException
        // instead of returning null.
        val cipherText = Base64.decode(data, Base64.NO_WRAP)
        try {
            val iv = IvParameterSpec(UniversalSDKCache.initVector)
            val skeySpec = SecretKeySpec(UniversalSDKCache.sessionKey, "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The ciphertext must end with the 16-byte tag; a tag mismatch makes doFinal throw,
            // which is caught and yields null.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, GCMParameterSpec(tagBytes * 8, UniversalSDKCache.initVector))
            val plain = cipher.doFinal(cipherText)
            // Bytes are turned into text with the platform default charset.
            return String(plain)
        } catch (ex: Exception) {
            ex.toString()
            ex.printStackTrace()
        }
        return null
    }

    fun decrypt(data: String, sessionkey: ByteArray, initvector: ByteArray): String? {
        val cipherText = Base64.decode(data, Base64.NO_WRAP)
        try {
            val skeySpec = SecretKeySpec(sessionkey, "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Same as the cache-based overload, but the key and IV come from the caller, so the
            // cache is not needed.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, GCMParameterSpec(tagBytes * 8, initvector))
            val plain = cipher.doFinal(cipherText)
            return String(plain)
        } catch (ex: Exception) {
            ex.toString()
            ex.printStackTrace()
        }
        return null
    }

    @Throws(Exception::class)
    fun SHA256(paramString: String): ByteArray? {
        val localMessageDigest = MessageDigest.getInstance("SHA-256")
        localMessageDigest.update(paramString.toByteArray(StandardCharsets.UTF_8))
        return localMessageDigest.digest()
    }

    @Throws(Exception::class)
    fun aesEncrypt(array: ByteArray, array2: ByteArray, random: String): ByteArray {
        val skeySpec = SecretKeySpec(array2, "AES")
        val iv = IvParameterSpec(Base64.decode(random, Base64.NO_WRAP))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        return cipher.doFinal(array)
    }

    @Throws(Exception::class)
    fun encrypt(data: ByteArray?, key: ByteArray?): ByteArray {
        val skeySpec = SecretKeySpec(key, "AES")
        // PKCS5 padding rounds up to the next multiple of 16, so 20 input bytes give 32, and 16
        // give 32.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val iv = ByteArray(16)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    fun getHexArray(): CharArray {
        return hexDigits
    }

    fun sha256Bytes(s: String, salt: String?): ByteArray? {
        try {
            // The decoded salt is hashed first, then the UTF-8 bytes of s are fed in by digest(),
            // so the result is SHA-256(salt || s); any failure is logged and yields null.
            val decodeSalt = Base64.decode(salt, Base64.NO_WRAP)
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(decodeSalt)
            return digest.digest(s.toByteArray(StandardCharsets.UTF_8))
        } catch (e: Exception) {
            logError("$logTag: Error generating hash :$e")
        }
        return null
    }
}
