// Stand-in for the bank's middleware, for tests and the start command: the encoding of its
// messages, written from the app's EncryptionUtils (AES/GCM, PBKDF2 keys, SHA-512 PIN hashes).
package stubs.middleware;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app derives its IV and its pre-login key from the strings its certificate check returns
 * (Utilities.getCertificateInfo with "SHA1" and "SHA256"); the stand-in is given the same two
 * strings.
 */
public final class MiddlewareCipher {

    private final byte[] iv;
    private final String appKey;

    public MiddlewareCipher(String certSha1, String certSha256) {
        this.iv = certSha1.substring(0, 16).getBytes(StandardCharsets.UTF_8);
        this.appKey = certSha256.substring(0, 16);
    }

    /** The 16-character key the app uses before it knows a mobile number or a session. */
    public String appKey() {
        return appKey;
    }

    /** EncryptionUtils.genKey: PBKDF2WithHmacSHA1, 100 rounds, 128 bits, first 16 Base64 chars. */
    public static String genKey(String keyValue, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(keyValue.toCharArray(),
                    salt.getBytes(StandardCharsets.UTF_8), 100, 128);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(key).substring(0, 16);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String data, String key) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns null when the text was not encrypted under this key. */
    public String decrypt(String encrypted, String key) {
        if (encrypted == null || encrypted.isEmpty()) {
            return null;
        }
        try {
            byte[] in = Base64.getMimeDecoder().decode(encrypted);
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private Cipher cipher(int mode, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new GCMParameterSpec(128, iv));
        return cipher;
    }

    /** EncryptionUtils.encryptPassword: SHA-512 as hex, left-padded to at least 32 digits. */
    public static String hashPin(String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder hash = new StringBuilder(new BigInteger(1, digest).toString(16));
            while (hash.length() < 32) {
                hash.insert(0, '0');
            }
            return hash.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
