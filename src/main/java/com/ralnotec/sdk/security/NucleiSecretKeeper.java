/*
 * Stores string secrets per alias by encrypting each one with a symmetric key, wrapping that key
 * with an RSA key pair held in the Android keystore under the same alias, and saving both the
 * wrapped key and the ciphertext in NucleiPreferences. The reactive methods wrap synchronous
 * helpers: saveSecret goes through encryptSecret, getSecret and getSecretSync through
 * decryptSecret, and deleteSecret clears the preference entries before the keystore entry.
 * Decryption is gated on the keystore alias, while key reuse is gated on the two preference
 * entries, so both must stay in step. A failure in encryptSecret or decryptSecret deletes the
 * keystore entry for that alias before the exception is rethrown.
 */
package com.ralnotec.sdk.security;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;

import androidx.annotation.RequiresApi;

import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.security.exception.DecryptionException;
import com.ralnotec.sdk.security.exception.EncryptionException;
import com.ralnotec.sdk.security.exception.KeyGenerationException;
import com.ralnotec.sdk.security.model.DecryptDataModel;
import com.ralnotec.sdk.security.model.EncryptDataModel;
import com.ralnotec.sdk.security.util.AESEncryptionUtils;
import com.ralnotec.sdk.security.util.FormatConverter;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

public class NucleiSecretKeeper implements ISecretKeeper {
    /**
     * Stays null if initKeyStore caught an exception, because the error is only logged there.
     */
    private KeyStore keyStore;
    private SecretKeyGenerator keyGenerator;
    private Context context;

    public NucleiSecretKeeper(Context context) {
        this.context = context;
        initKeyStore(); //INSTANTIATE KEYSTORE
    }

    //INSTANTIATE KEYSTORE
    private void initKeyStore() {
        try {
            keyGenerator = new SecretKeyGenerator();
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded before it is queried; it takes no stream
            // or password, hence null.
            keyStore.load(null);
        } catch (Exception e) {
            logError(e);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    // RETURNS DECRYPTED VALUE
    public Single<String> getSecret(String alias) {
        // Decryption runs only when the Single is subscribed, on whatever scheduler the caller
        // picks; a DecryptionException reaches onError.
        return Single.create(emitter -> emitSecretSync(alias, emitter));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    // DECRYPTS AND RETURNS VALUE
    public String getSecretSync(String alias) throws DecryptionException {
        // Yields "" when the keystore has no entry for the alias.
        return decryptSecret(alias).decryptedData;
    }

    // EMITS WHETHER THE KEYSTORE HAS AN ENTRY FOR THE ALIAS
    private void emitSecret(String alias, SingleEmitter<Boolean> emitter) throws Exception {
        emitter.onSuccess(hasAlias(alias));
    }

    private void emitSecretSync(String alias, SingleEmitter<String> emitter) throws Exception {
        try {
            emitter.onSuccess(getSecretSync(alias)); // synchronous decryption

        } catch (DecryptionException e) {
            emitter.onError(e);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public synchronized Single<Boolean> deleteSecret(String alias) {
        // synchronized covers only building the Single; the work runs later, on subscription. The
        // preference entries are removed in create, then map deletes the keystore entry. The
        // emitted Boolean is therefore deleteKeyStoreEntry's result, and the TRUE from emitRemove
        // is discarded.
        return Single.create(emitter -> emitRemove(alias, emitter))
                .map(result -> toDeleteResult(alias, result));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public synchronized void clearSecrets() {
        // Deletes two fixed aliases on the io scheduler. concat subscribes to the second only
        // after the first succeeds, so an error in the first skips the second. The caller is not
        // told the outcome.
        Single.concat(
                deleteSecret("Authorization"),
                deleteSecret("nuclei_third_party_sdk_credentials"))
                .subscribeOn(Schedulers.io())
                .doOnError(Throwable::printStackTrace)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    // removes the cached entries, then signals the emitter
    private void emitRemove(String alias, SingleEmitter<Object> emitter) throws Exception {
        removeStoredKeys(alias);
        emitter.onSuccess(Boolean.TRUE);
    }

    private Boolean toDeleteResult(String alias, Object result) throws Exception {
        return deleteKeyStoreEntry(alias);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public Observable<String> saveSecret(String alias, String secret) {
        // Emits the ciphertext string once and then completes; an EncryptionException goes to
        // onError.
        return Observable.create(emitter -> emitEncryptedSecret(alias, secret, emitter));
    }

    private void emitEncryptedSecret(String alias, String secret, ObservableEmitter<String> emitter) throws Exception {
        try {
            EncryptDataModel encryptDataModel = encryptSecret(alias, secret);
            emitter.onNext(encryptDataModel.encryptedData);
            emitter.onComplete();
        } catch (EncryptionException e) {
            emitter.onError(e);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public Single<Boolean> hasSecret(String alias) {
        return Single.create(emitter -> emitSecret(alias, emitter));
    }

    /* INTERNAL METHODS */

    // MANAGE KEYSTORE ENTRY
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private KeyPair getOrCreateKeyPair(String alias) throws KeyStoreException, InvalidAlgorithmParameterException, NoSuchProviderException, NoSuchAlgorithmException, UnrecoverableEntryException {
        KeyPair keyPair;
        // Generating with the AndroidKeyStore provider stores the new pair under the alias, so a
        // later hasAlias for it returns true.
        if (!hasAlias(alias)) {
            logDebug("keystore does not have keyPair for alias: " + alias + " generating one...");
            KeyPairGenerator keyPairGenerator;
            keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            keyPairGenerator.initialize(buildKeyPairSpec(alias));
            keyPair = keyPairGenerator.generateKeyPair();
        } else {
            logDebug("keystore has keyPair for alias: " + alias);
            // The public key comes from the certificate stored with the entry. The private key is
            // read with a null password, because AndroidKeyStore entries use none.
            PublicKey publicKey = getPublicKey2(alias);
            PrivateKey privateKey = getPrivateKey(alias);
            keyPair = new KeyPair(publicKey, privateKey);
        }
        return keyPair;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private KeyPairGeneratorSpec buildKeyPairSpec(String alias) {

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The self-signed certificate is valid from now until 25 years later. The subject and
        // serial number 1 are the same for every alias.
        end.add(Calendar.YEAR, 25);

        return new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(new X500Principal("CN=Sample Name, O=Android Authority"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
    }

    private boolean hasAlias(String alias) {
        boolean hasAlias;
        try {
            // A KeyStoreException is reported as false. This makes decryptSecret return "" and
            // makes getOrCreateKeyPair try to generate a new pair.
            hasAlias = keyStore.containsAlias(alias);
        } catch (KeyStoreException e) {
            logError(e);
            hasAlias = false;
        }
        return hasAlias;
    }

    private PublicKey getPublicKey2(String alias) throws KeyStoreException {
        // Reached only after hasAlias returned true; for an absent alias getCertificate returns
        // null.
        return keyStore.getCertificate(alias).getPublicKey();
    }

    private PrivateKey getPrivateKey(String alias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException {
        return (PrivateKey) keyStore.getKey(alias, null);
    }

    private boolean deleteKeyStoreEntry(String alias) {
        boolean success = false;
        try {
            if (hasAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
            // Success covers both a deleted entry and an alias that was not there; false is
            // returned only on a KeyStoreException.
            success = true;
        } catch (KeyStoreException e) {
            logError(e);
        }
        return success;
    }

    // MANAGE ENCRYPTION

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private EncryptDataModel encryptSecret(String alias, String secret) throws EncryptionException {
        EncryptDataModel encryptDataModel;

        try {
            logDebug("INPUT DATA to be encrypted -> " + secret);
            //DEMAND SYMMETRIC KEY (NEW or EXISTING)
            Key symmetricKey = getOrCreateSecretKey(alias);
            logDebug("GOT THE SYMMETRIC KEY..." + alias);
            //DEMAND KEY PAIR (NEW or EXISTING)
            KeyPair keyPair = getOrCreateKeyPair(alias);
            logDebug("GOT THE KEY-PAIR...");
            //ENCRYPT DATA WITH SYMMETRIC KEY
            String encryptedData = AESEncryptionUtils.encrypt(symmetricKey.getEncoded(), secret);
            logDebug("GOT THE DATA ENCRYPTED : data --> " + encryptedData);
            //ENCRYPT SYMMETRIC KEY WITH RSA PUBLIC KEY
            String encryptedKey = wrapKey(keyPair.getPublic(), symmetricKey);
            logDebug("GOT THE SYMMETRIC KEY WRAPPED...");
            //SAVE BOTH ON PREFERENCES
            storeEncryptedSecret(alias, encryptedKey, encryptedData);

            encryptDataModel = new EncryptDataModel(alias, encryptedKey, encryptedData);

        } catch (Exception e) {
            logError(e);
            // Only the keystore pair is deleted here; the preference entries written for the alias
            // are left in place.
            deleteKeyStoreEntry(alias);
            throw new EncryptionException(e);
        }

        return encryptDataModel;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private DecryptDataModel decryptSecret(String alias) throws DecryptionException {
        DecryptDataModel decryptDataModel;

        try {
            // Whether anything is stored is decided by the keystore alias, not by the preferences;
            // an absent alias yields an empty result rather than an error.
            if (hasAlias(alias)) {
                logDebug("alias " + alias + " is available in keystore...");
                //RETRIEVE SYMMETRIC KEY (UNWRAPPED)
                Key symmetricKey = getOrCreateSecretKey(alias);
                logDebug(" GOT THE SYMMETRIC KEY... for alias " + alias);
                //RETRIEVE ENCRYPTED DATA FROM PREFERENCES
                String messageForDecryption = getEncryptedData(alias);
                logDebug("GOT THE ENCRYPTED DATA FROM PREFERENCES..." + messageForDecryption);
                //DECRYPT WITH SYMMETRIC KEY
                String outputMessage = AESEncryptionUtils.decrypt(symmetricKey.getEncoded(), messageForDecryption);
                logDebug("OUTPUT MESSAGE : " + outputMessage);

                decryptDataModel = new DecryptDataModel(alias, outputMessage);
            } else {
                logDebug("DATA NOT AVAILABLE IN KEY_STORE");
                // "" is the value that tells callers no secret is stored.
                decryptDataModel = new DecryptDataModel(alias, "");
            }

        } catch (Exception e) {
            logError(e);
            deleteKeyStoreEntry(alias);
            throw new DecryptionException(e);
        }

        return decryptDataModel;
    }

    // WRAP KEY METHOD
    private String wrapKey(Key publicKey, Key symmetricKey) throws GeneralSecurityException {
        // Wrapping and unwrapping use the same transformation and provider. The wrapped bytes are
        // turned into text with FormatConverter.toStringBase64 and read back with
        // FormatConverter.toBytes.
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", "AndroidKeyStoreBCWorkaround");
        cipher.init(Cipher.WRAP_MODE, publicKey);
        byte[] wrappedKey = cipher.wrap(symmetricKey);
        return FormatConverter.toStringBase64(wrappedKey);
    }

    //UNWRAP KEY METHOD
    private Key unwrapKey(PrivateKey privateKey, byte[] wrappedKey) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding", "AndroidKeyStoreBCWorkaround");
        cipher.init(Cipher.UNWRAP_MODE, privateKey);
        // Unwrapped as an AES secret key, which matches the SecretKey cast in
        // getOrCreateSecretKey.
        return cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
    }

    //GETS OR CREATES -> SYMMETRIC KEY
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private SecretKey getOrCreateSecretKey(String alias) throws GeneralSecurityException, KeyGenerationException, IOException {
        SecretKey secretKey;

        // Both the _enc_key and the _enc_data entries must exist; if only one does, a new key is
        // generated.
        if (!hasStoredKeys(alias)) {
            logDebug("no symmetric key found for alias " + alias + " generating one...");

            secretKey = keyGenerator.getSecretKey();

        } else {
            final String encryptedSymKey = getEncryptedKey(alias);
            logDebug("found symmetric key for alias:" + alias + " encryptedSymKey is :" + encryptedSymKey);
            KeyPair keyPair = getOrCreateKeyPair(alias);

            try {
                secretKey = (SecretKey) unwrapKey(keyPair.getPrivate(), FormatConverter.toBytes(encryptedSymKey));
            } catch (InvalidKeyException e) {
                secretKey = keyGenerator.getSecretKey();
            }
        }
        return secretKey;
    }

    //CACHES ENCRYPTED SYMMETRIC KEY AND ENCRYPTED DATA
    private void storeEncryptedSecret(String alias, String encryptedKey, String encryptedData) {
        storeEncryptedKey(alias, encryptedKey);
        storeEncryptedData(alias, encryptedData);
    }

    //STORE ENCRYPTED KEY
    private void storeEncryptedKey(String alias, String encryptedKey) {
        String encKeyName = encKeyName(alias);
        NucleiPreferences.getInstance().set(encKeyName, encryptedKey);
    }

    //STORE ENCRYPTED DATA
    private void storeEncryptedData(String alias, String encryptedData) {
        String encDataName = encDataName(alias);
        NucleiPreferences.getInstance().set(encDataName, encryptedData);
    }

    private boolean hasStoredKeys(String alias) {
        return NucleiPreferences.getInstance().contain(encKeyName(alias)) && NucleiPreferences.getInstance().contain(encDataName(alias));
    }

    private String getEncryptedKey(String alias) {
        String encKeyName = encKeyName(alias);
        return NucleiPreferences.getInstance().getString(encKeyName, "");
    }

    private String getEncryptedData(String alias) {
        String encDataName = encDataName(alias);
        return NucleiPreferences.getInstance().getString(encDataName, "");
    }

    //REMOVE ENTRIES
    private void removeStoredKeys(String alias) {
        // If only one of the two entries exists, nothing is removed and that single entry stays.
        if (!hasStoredKeys(alias)) {
            return;
        }
        String encKeyName = encKeyName(alias);
        String encDataName = encDataName(alias);
        NucleiPreferences.getInstance().remove(encKeyName);
        NucleiPreferences.getInstance().remove(encDataName);
    }

    private String encKeyName(String alias) {
        // For example, the alias "Authorization" gives the names "Authorization_enc_key" and
        // "Authorization_enc_data".
        return alias + "_enc_key";
    }

    private String encDataName(String alias) {
        return alias + "_enc_data";
    }

    // LOGGING METHODS
    private void logError(Throwable error) {
        Logger.logException(getClass().getSimpleName(), error);
    }

    // debug logging is disabled
    private void logDebug(String text) {
    }
}
