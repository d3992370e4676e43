/*
 * Every public method ends in one of two Cipher calls. Encryption draws a new random nonce on each
 * call. Decryption either splits the nonce off the front of the decoded text or takes it from the
 * caller. A wrong key, nonce or altered text fails in doFinal with a GeneralSecurityException
 * instead of giving wrong text.
 */
package com.ralnotec.sdk.security.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM of the SDK's secrets. The stored text is Base64 of the 12-byte nonce followed by the
 * cipher text; the nonce can also come separately (the partner's encrypted payloads).
 */
public final class AESEncryptionUtils {

    /**
     * GCM needs no padding. Its output is the plain bytes followed by a 16-byte tag.
     */
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int NONCE_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private AESEncryptionUtils() {
    }

    public static String encrypt(byte[] key, String plainText) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_LENGTH];
        // A fresh nonce on each call means one key never encrypts twice under the same nonce,
        // which GCM depends on. It also makes equal texts encrypt differently.
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, nonce));
        // For the 5-byte text "hello", doFinal gives 21 bytes (5 plus the tag). With the 12-byte
        // nonce that is 33 bytes, which become 44 Base64 characters.
        byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return FormatConverter.toStringBase64(ByteBuffer.allocate(nonce.length + cipherText.length)
                .put(nonce).put(cipherText).array());
    }

    public static String encrypt(String keyBase64, String plainText) throws GeneralSecurityException {
        // The decoded key must be 16, 24 or 32 bytes, or init throws InvalidKeyException.
        // SecretKeyGenerator gives 32.
        return encrypt(FormatConverter.toBytes(keyBase64), plainText);
    }

    public static String decrypt(byte[] key, String encrypted) throws GeneralSecurityException {
        byte[] data = FormatConverter.toBytes(encrypted);
        byte[] nonce = new byte[NONCE_LENGTH];
        // If the decoded text is shorter than 12 bytes, arraycopy throws IndexOutOfBoundsException
        // here before any cipher check. For 33 bytes the split is 12 nonce bytes and 21 cipher
        // bytes.
        System.arraycopy(data, 0, nonce, 0, NONCE_LENGTH);
        byte[] cipherText = new byte[data.length - NONCE_LENGTH];
        System.arraycopy(data, NONCE_LENGTH, cipherText, 0, cipherText.length);
        return decrypt(key, cipherText, nonce);
    }

    public static String decrypt(String keyBase64, String encrypted) throws GeneralSecurityException {
        return decrypt(FormatConverter.toBytes(keyBase64), encrypted);
    }

    /** Decrypts Base64 cipher text made under a nonce that travels beside it. */
    public static String decrypt(byte[] key, String encrypted, byte[] nonce) throws GeneralSecurityException {
        // The nonce must be the same bytes used when the text was encrypted.
        return decrypt(key, FormatConverter.toBytes(encrypted), nonce);
    }

    private static String decrypt(byte[] key, byte[] cipherText, byte[] nonce) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, nonce));
        // doFinal checks the 128-bit tag before returning any text. Cipher text shorter than the
        // tag, or a mismatched key or nonce, throws AEADBadTagException.
        return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
    }
}
