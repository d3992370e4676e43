/*
 * Makes random AES keys, raw or as Base64 text, from one KeyGenerator that the constructor sets up
 * once.
 */
package com.ralnotec.sdk.security;

import com.ralnotec.sdk.security.exception.KeyGenerationException;
import com.ralnotec.sdk.security.util.FormatConverter;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * New 256-bit AES keys for the secret store.
 */
public class SecretKeyGenerator {

    private final KeyGenerator keyGenerator;

    /**
     * Throws KeyGenerationException when the platform has no AES key generator. Because init(256)
     * runs only once, every key is 32 bytes.
     */
    public SecretKeyGenerator() throws KeyGenerationException {
        try {
            keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
        } catch (NoSuchAlgorithmException e) {
            throw new KeyGenerationException(e);
        }
    }

    public SecretKey getSecretKey() {
        return keyGenerator.generateKey();
    }

    public String getSecretKeyStringBase64() {
        // Each call makes a fresh key, so two calls never return the same text. Its 32 bytes
        // become 44 Base64 characters on one line.
        return FormatConverter.toStringBase64(getSecretKey().getEncoded());
    }
}
