/*
 * encrypt and decrypt are inverses over one layout: the Base64 of a fresh IV followed by the
 * cipher text. Both rebuild the key from AppConstants.PAYLOAD_KEY on every call, so each side must
 * hold the same key.
 */
package hostapp.fisdom.com.fisdomsdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import hostapp.fisdom.com.fisdomsdk.AppConstants;

/**
 * The "_encr_payload" of the SDK's requests and replies: AES/CBC/PKCS5Padding under the partner's
 * key (AppConstants.PAYLOAD_KEY, Base64), a random IV before the cipher text, all in Base64.
 */
public final class AESEncryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private AESEncryption() {
    }

    private static SecretKeySpec key() {
        if (AppConstants.PAYLOAD_KEY == null) {
            throw new IllegalStateException("no payload key");
        }
        // The decoded key must be 16, 24 or 32 bytes for AES; any other length fails at cipher
        // init.
        return new SecretKeySpec(Base64.getDecoder().decode(AppConstants.PAYLOAD_KEY), "AES");
    }

    public static String encrypt(String plainText) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        // Example: 5 UTF-8 bytes pad to one 16-byte block, so out is 32 bytes and the Base64
        // string is 44 characters. Exactly 16 bytes gain a whole padding block, giving 48 bytes.
        byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + cipherText.length);
        System.arraycopy(cipherText, 0, out, IV_LENGTH, cipherText.length);
        return Base64.getEncoder().encodeToString(out);
    }

    /** Throws IllegalArgumentException for a payload that isn't one of ours. */
    public static String decrypt(String payload) {
        try {
            byte[] in = Base64.getDecoder().decode(payload);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Fewer than 16 decoded bytes make IvParameterSpec throw. The catch below wraps that,
            // bad Base64, a null payload, a padding failure and even the missing-key
            // IllegalStateException alike.
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IllegalArgumentException("payload", e);
        }
    }
}
