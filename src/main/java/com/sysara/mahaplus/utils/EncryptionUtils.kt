/*
 * Provides string crypto helpers: AES-GCM encrypt, decrypt and a decrypt check that all set up the
 * key and nonce the same way, public-key encryption with a key read from a PEM certificate, a
 * SHA-512 hex digest and a PBKDF2 key derivation. The AES key is the UTF-8 bytes of the caller's
 * key string, so a 16-character ASCII string such as the one genKey returns gives a 16-byte
 * AES-128 key. The GCM nonce is the first 16 characters of Utilities.getCertificateInfo for the
 * application context, so encrypt and decrypt agree only while that value stays the same. Errors
 * are swallowed and turned into an empty string, null, false or the unchanged input.
 */
package com.sysara.mahaplus.utils

import android.annotation.SuppressLint

import Decoder.BASE64Decoder
import Decoder.BASE64Encoder

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.InvalidKeySpecException

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import kotlin.jvm.JvmStatic

@SuppressLint("all")
class EncryptionUtils {
    companion object {
        @JvmStatic
        fun encrypt(data: String, secretKeySpec: String): String {
            try {
                val aesKey = SecretKeySpec((secretKeySpec).toByteArray(Charset.forName("UTF-8")), "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // GCM here uses a 128-bit tag; if the certificate info is shorter than 16
                // characters, substring throws and the method returns an empty string.
                cipher.init(Cipher.ENCRYPT_MODE, aesKey,
                    GCMParameterSpec(128, Utilities.getCertificateInfo(
                        BOMApplication.context,"SHA1").substring(0, 16).toByteArray()))
                val encrypted = cipher.doFinal(data.toByteArray())
                var base64Encode = BASE64Encoder().encode(encrypted)
                // Any CR or LF the encoder emits is removed so the ciphertext comes back as one
                // Base64 line.
                base64Encode = base64Encode.replace(Regex("\\r"), "")
                base64Encode = base64Encode.replace(Regex("\\n"), "")
                return base64Encode
            } catch (e: Exception) {
            }
            // Reached on any failure, since the catch block is empty.
            return ""
        }


        fun getEncryptedValueFromCert(transformation: String?,
                                      certificateType: String?,
                                      certGivnBack: String?,
                                      strToBeEncrypted: String?): String {
            // The input is returned unchanged when the certificate is null or blank, or when
            // parsing or encryption fails.
            var encryptedString = strToBeEncrypted
            if (certGivnBack != null) {
                try {
                    if (certGivnBack.trim { it <= ' ' }.length != 0) {
                        // The header is matched together with its trailing newline, while the
                        // footer is matched on its own.
                        val certWithoutHeader = certGivnBack.replace(
                            "-----BEGIN CERTIFICATE-----\n", "")
                        val certBase64 = certWithoutHeader.replace("-----END CERTIFICATE-----", "")
                        val decoder = BASE64Decoder()
                        val derEncodedCert = decoder.decodeBuffer(certBase64)
                        val cf = CertificateFactory.getInstance(
                            certificateType)
                        val `is`: InputStream = ByteArrayInputStream(derEncodedCert)
                        val cert = cf.generateCertificate(`is`) as X509Certificate
                        val publicKey = cert.publicKey
                        val cipher = Cipher.getInstance(transformation)
                        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                        // With a non-null certificate and a null input, this !! throws inside the
                        // try, the exception is logged, and the final !! then throws.
                        val cipherData = cipher.doFinal(strToBeEncrypted!!.toByteArray())
                        val encoder = BASE64Encoder()
                        encryptedString = encoder.encode(cipherData)
                    }
                } catch (cre: CertificateException) {
                    Utilities.showStackTrace(cre)
                } catch (exp: Exception) {
                    Utilities.showStackTrace(exp)
                }
            }
            return encryptedString!!
        }


        @JvmStatic
        fun decrypt(encrypted: String?, secretKeySpec: String): String? {
            try {
                val aesKey = SecretKeySpec((secretKeySpec).toByteArray(Charset.forName("UTF-8")), "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, aesKey,
                    GCMParameterSpec(128, Utilities.getCertificateInfo(
                        BOMApplication.context,"SHA1").substring(0, 16).toByteArray()))
                // GCM checks the tag here, so a wrong key, a different nonce or altered text
                // throws and the method returns null.
                val decrypted = cipher.doFinal(BASE64Decoder().decodeBuffer(encrypted))
                return String(decrypted)
            } catch (e: Exception) {
            }
            return null
        }

        @SuppressLint("all")
        fun isDecrypt(encrypted: String?, secretKeySpec: String): Boolean {
            var result = false
            try {
                // Computed before decryption so that a null or empty input can never report true.
                val hasValue = encrypted != null && encrypted != ""
                val aesKey = SecretKeySpec((secretKeySpec).toByteArray(Charset.forName("UTF-8")), "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, aesKey,
                    GCMParameterSpec(128, Utilities.getCertificateInfo(
                        BOMApplication.context,"SHA1").substring(0, 16).toByteArray()))
                val decrypted = cipher.doFinal(BASE64Decoder().decodeBuffer(encrypted))
                String(decrypted)
                // Reached only after doFinal has authenticated the data, so true means the text
                // decrypts under this key and nonce.
                result = hasValue
            } catch (e: Exception) {
                Utilities.showStackTrace(e)
            }
            return result
        }

        fun encryptPassword(input: String): String {
            try {
                val pass = input.toByteArray()
                // Create MessageDigest instance for SHA-512
                val md = MessageDigest.getInstance("SHA-512")
                val digest = md.digest(pass)
                // Signum 1 reads the digest as a positive number. Leading zero bytes vanish from
                // its hex form, and the loop below prepends '0' until the string has at least 32
                // characters.
                val no = BigInteger(1, digest)
                var hashtext = no.toString(16)
                while (hashtext.length < 32) {
                    hashtext = "0$hashtext"
                }
                return hashtext
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Derives 128 bits with PBKDF2-HMAC-SHA1 over 100 iterations. The 16 key bytes
         * Base64-encode to 24 characters ending in "==", and the first 16 of these are returned.
         * Returns null if the algorithm or key spec is rejected.
         */
        fun genKey(keyValue: String, salt: String): String? {
            val iterations = 100
            val keyLength = 128
            val chars = keyValue.toCharArray()
            val saltBytes = salt.toByteArray()

            val spec = PBEKeySpec(chars, saltBytes, iterations, keyLength)
            return  try {
                val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                val secretKey: Key = skf.generateSecret(spec)
                val res = BASE64Encoder().encode(secretKey.encoded)
                res.substring(0, 16)
            } catch (e: InvalidKeySpecException) {
                Utilities.showLogE("Error in generating key -", e.toString())
                null
            } catch (e: NoSuchAlgorithmException) {
                Utilities.showLogE("Error in generating key -", e.toString())
                null
            }
        }

    }
}
