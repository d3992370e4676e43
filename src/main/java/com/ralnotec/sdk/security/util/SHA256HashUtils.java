/*
 * Hashes the UTF-8 bytes of a text with SHA-256 into 32 raw bytes. A new MessageDigest each call
 * means no state is shared between callers.
 */
package com.ralnotec.sdk.security.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 of a text.
 */
public final class SHA256HashUtils {

    private SHA256HashUtils() {
    }

    public static byte[] generateSha256Hash(String text) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
