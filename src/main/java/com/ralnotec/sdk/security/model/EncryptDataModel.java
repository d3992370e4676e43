package com.ralnotec.sdk.security.model;

/**
 * A secret as stored: its alias, its AES key wrapped by the key store's key, and the encrypted data.
 */
public class EncryptDataModel {
    public final String alias;
    public final String encryptedKey;
    public final String encryptedData;

    public EncryptDataModel(String alias, String encryptedKey, String encryptedData) {
        this.alias = alias;
        this.encryptedKey = encryptedKey;
        this.encryptedData = encryptedData;
    }
}
