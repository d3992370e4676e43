/*
 * Encrypts a string with AES under either a fresh random key and IV or hex values set by the
 * caller, then protects the key (and, by mode, the IV and api text) through the subclass's
 * rsaEncryptText and packs the results into an EncryptedPayload. Callers set the public fields
 * before calling encrypt. Each call overwrites sessionKey and initVector and also stores them in
 * UniversalSDKCache. The rsaPadding getter maps hashingAlgorithm to an RSA transformation name and
 * throws on names it does not list.
 */
package com.cysazo.network.security

import android.util.Base64
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.helpers.logError
import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

abstract class SecurityUtil {

    /**
     * When true, encrypt decodes externalSessionKey and externalIv from hex instead of generating
     * them; both must then be non-null, since those !! calls sit outside the try and would throw
     * out of encrypt.
     */
    var useExternalKey = false
    var externalSessionKey: String? = null
    var externalIv: String? = null
    /**
     * When true, encryptedData holds the IV bytes first, then ciphertext and tag, so a receiver
     * splits off the first initVector.size bytes.
     */
    var isIvWithData = false
    lateinit var initVector: ByteArray               // Initial vector for AES encryption
    /**
     * When true, the RSA step receives the bytes of the Base64 key text instead of the raw key
     * bytes.
     */
    var encodeAesBeforeEncryption = false
    var api: String? = null
    lateinit var sessionKey: ByteArray                // AES Key for encrypting data
    /**
     * Used for both the data cipher and the api cipher, each always initialised with a
     * GCMParameterSpec, so it must name a mode that accepts that spec.
     */
    var aesAlgo = "AES/GCM/NoPadding"  // default
    var hashingAlgorithm ="NONE"
    var ivMode = ValueMode.Base64            // Init Vector encoding mode
    var apiMode = ValueMode.Base64
    /**
     * Sizes generated keys only: 32 bytes gives AES-256, while an external key's length comes from
     * its hex string.
     */
    var aesKeyLength = 32                      // key length in bytes

    /**
     * In bytes; multiplied by Byte.SIZE_BITS it gives the 128-bit GCM tag that doFinal appends, so
     * the ciphertext is 16 bytes longer than the plaintext.
     */
    private val tagLength = 16


    /**
     * Returns null when a step inside the try fails, such as an unknown transformation or a null
     * api; the exception is only printed.
     */
    fun encrypt(value: String): EncryptedPayload? { // Encrypt data, API and aesKey with rsaKey

        // Creation of Session Key
        if (useExternalKey) {
            initVector = FieldUtil.hex2byte(externalIv!!)
            sessionKey = FieldUtil.hex2byte(externalSessionKey!!)
        } else {
            val random = SecureRandom()
            // Generate Session Key
            sessionKey = ByteArray(aesKeyLength)
            random.nextBytes(sessionKey)
            // Generate Init Vector
            val iv = ByteArray(16)
            Arrays.fill(iv, 0)
            random.nextBytes(iv)
            try {
                initVector = iv
            } catch (e: Exception) {
                logError("SecurityUtil : createKey(): Exception $e")
            }
        }

        try {

            val encryptedPayload = EncryptedPayload()
            val initVectorSpec = IvParameterSpec(initVector)
            val keySpec = SecretKeySpec(sessionKey, "AES")

            val iv = Base64.encodeToString(initVector, Base64.NO_WRAP)
            val aesKey = Base64.encodeToString(sessionKey, Base64.NO_WRAP)

            val transform = aesAlgo
            val cipher = Cipher.getInstance(transform)
            cipher.init(
                Cipher.ENCRYPT_MODE,
                keySpec,
                GCMParameterSpec(tagLength * Byte.SIZE_BITS, initVector)
            )

            // Example: a 10-byte UTF-8 value gives 26 bytes (10 plus the 16-byte tag); with
            // isIvWithData the 16-byte IV is prepended for 42 bytes, which Base64 turns into 56
            // characters.
            var output = cipher.doFinal(value.toByteArray(charset("UTF-8")))

            if (isIvWithData) {
                val encryptedValue = String(output, Charset.forName("UTF-8"))
                // Prepend the IV to the encrypted data before Base64 encoding
                output = initVector concatenate output
            }

            encryptedPayload.encryptedData =
                Base64.encodeToString(output, Base64.NO_WRAP)

            if (api!!.isNotEmpty()) {
                encryptedPayload.api = when (apiMode) {

                    ValueMode.Base64 -> {
                        // A cipher of its own: a GCM cipher takes a key and IV it has used only once.
                        val apiCipher = Cipher.getInstance(transform)
                        apiCipher.init(Cipher.ENCRYPT_MODE, keySpec, GCMParameterSpec(tagLength * Byte.SIZE_BITS, initVector))
                        Base64.encodeToString(apiCipher.doFinal(api!!.toByteArray(charset= Charsets.UTF_8)), Base64.NO_WRAP)
                    }

                    ValueMode.RsaBase64 -> {
                        rsaEncryptText(api!!.toByteArray(charset = Charsets.UTF_8))
                    }
                }
            }

            // Both modes keep the raw IV in initVectorArr and in the cache; only the text form
            // differs, Base64 of the bytes or the RSA output.
            when (ivMode) {

                ValueMode.Base64 -> {
                    encryptedPayload.initVector = Base64.encodeToString(initVector, Base64.NO_WRAP)
                    encryptedPayload.initVectorArr = initVector
                    UniversalSDKCache.initVector = initVector
                }

                ValueMode.RsaBase64 -> {
                    encryptedPayload.initVector = rsaEncryptText(initVector)
                    encryptedPayload.initVectorArr = initVector
                    UniversalSDKCache.initVector = initVector
                }
            }

            var encryptedAESKey: String? = null
            encryptedAESKey = if (encodeAesBeforeEncryption) {
                rsaEncryptText(
                    Base64.encode(sessionKey, Base64.NO_WRAP)
                )
            } else {
                rsaEncryptText(sessionKey)
            }

            encryptedPayload.sessionKeyArr = sessionKey
            UniversalSDKCache.sessionKey = sessionKey  //setting session key
            encryptedPayload.encryptedKey = encryptedAESKey
            encryptedPayload.oaepHashingAlgorithm = hashingAlgorithm
            return encryptedPayload
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Subclasses supply the RSA step; encrypt passes it the key bytes and, in RsaBase64 mode, the
     * IV or api bytes, and stores the returned text in the payload.
     */
    @Throws(Exception::class)
    abstract fun rsaEncryptText(dataToEncrypt: ByteArray?): String?

    val rsaPadding: String
        get() = when (hashingAlgorithm) {
            "SHA256", "SHA-256" -> "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
            "SOM"         -> "RSA/ECB/OAEPWithSHA1AndMGF1Padding"
            "NONE"        -> "RSA/ECB/PKCS1Padding"
            "SHA1"        -> "RSA/NONE/OAEPWithSHA1AndMGF1Padding"
            "BASIC"       -> "RSA/None/PKCS1Padding"
            else          -> throw RuntimeException("Invalid RSA Algorithm $hashingAlgorithm")
        }

    /**
     * Chooses how the IV and api appear in the payload: Base64 (for api, AES-encrypted first) or
     * encrypted through rsaEncryptText.
     */
    enum class ValueMode {
        Base64,
        RsaBase64
    }

    companion object {

        /**
         * Both values must be arrays with component types related by assignment, or require and
         * the else branch throw.
         */
        infix fun <T : Any> T.concatenate(other: T): T {     // concatenate two generic array using reflection
            require(javaClass.isArray)
            require(other.javaClass.isArray)

            var classOfT = javaClass.componentType
            val otherClass: Class<*> = other.javaClass.componentType

            // Use the wider of the two component types
            when {
                classOfT.isAssignableFrom(otherClass) -> {
                    // keep classOfT
                }

                otherClass.isAssignableFrom(classOfT) -> {
                    classOfT = otherClass
                }

                else -> throw IllegalArgumentException()
            }

            val aLen = java.lang.reflect.Array.getLength(this)
            val bLen = java.lang.reflect.Array.getLength(other)
            // newInstance builds an array of the chosen component type, primitive or not, and the
            // two copies put this first and other at offset aLen, so a 16-byte IV joined with n
            // bytes gives 16 + n bytes with the IV leading.
            val result = java.lang.reflect.Array.newInstance(classOfT, aLen + bLen) as T
            System.arraycopy(this, 0, result, 0, aLen)
            System.arraycopy(other, 0, result, aLen, bLen)
            return result
        }
    }
}
