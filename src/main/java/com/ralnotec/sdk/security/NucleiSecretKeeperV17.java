/*
 * Stores string secrets per alias, encrypted with one shared symmetric key that is kept as a
 * string in NucleiPreferences under "aes_secret_key_v17", with no keystore involved. The key is
 * loaded or generated once, in the constructor. saveSecret encrypts a secret and writes it to
 * "aes_entry_" plus the alias; getSecret and getSecretSync read that entry and decrypt it;
 * hasSecret checks that the entry exists; deleteSecret removes it. The reactive methods defer
 * their work until subscription and report failures through onError.
 */
package com.ralnotec.sdk.security;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.security.exception.DecryptionException;
import com.ralnotec.sdk.security.exception.KeyGenerationException;
import com.ralnotec.sdk.security.util.AESEncryptionUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.validations.BasicValidator;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NucleiSecretKeeperV17 implements ISecretKeeper {
    private SecretKeyGenerator keyGenerator;
    /**
     * Shared by every alias. Stays null if key generation threw, because that error is only
     * logged.
     */
    private String secretKey;

    public NucleiSecretKeeperV17() {
        initSecretKey(); //INSTANTIATE SECRET KEY
    }

    //INSTANTIATE SECRET KEY
    private void initSecretKey() {
        try {
            keyGenerator = new SecretKeyGenerator();
            secretKey = loadOrCreateSecretKey();
        } catch (KeyGenerationException e) {
            logError(e);
        }
    }

    @Override
    // RETURNS DECRYPTED VALUE
    public Single<String> getSecret(String alias) {
        return Single.create(emitter -> emitSecretSync(alias, emitter));
    }

    @Override
    // DECRYPTS AND RETURNS VALUE
    public String getSecretSync(String alias) throws DecryptionException {
        // A null or empty alias and a missing entry both return "" instead of throwing.
        if (isSecretAvailable(alias)) {
            try {
                String encryptedMessage = getEncryptedMessage(alias);
                logDebug("encrypted message --> " + encryptedMessage);
                logDebug("secret key --> " + secretKey);
                String decryptMessage = AESEncryptionUtils.decrypt(secretKey, encryptedMessage);
                logDebug(" decrypted message --> " + decryptMessage);

                return decryptMessage;
            } catch (Exception e) {
                // Any failure is wrapped as a DecryptionException, and no stored entry is removed.
                throw new DecryptionException(e);
            }
        } else {
            logDebug("no secret available for alias --> " + alias);
            return "";
        }
    }

    // EMITS WHETHER A SECRET IS STORED FOR THE ALIAS
    private void emitSecret(String alias, SingleEmitter<Boolean> emitter) throws Exception {
        emitter.onSuccess(isSecretAvailable(alias));
    }

    public void emitSecretSync(String alias, SingleEmitter<String> emitter) throws Exception {
        try {
            emitter.onSuccess(getSecretSync(alias));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    @Override
    public synchronized Single<Boolean> deleteSecret(String alias) {
        return Single.create(emitter -> emitRemove(alias, emitter))
                .map((result) -> toTrueBoxed(result));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public synchronized void clearSecrets() {
        // Deletes the two fixed aliases in order on the io scheduler. An error in the first skips
        // the second, and the caller is not told the outcome.
        Single.concat(
                deleteSecret("Authorization"),
                deleteSecret("nuclei_third_party_sdk_credentials"))
                .subscribeOn(Schedulers.io())
                .doOnError(Throwable::printStackTrace)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    // removes the cached entry and signals success
    private void emitRemove(String alias, SingleEmitter emitter) throws Exception {
        removeSecret(alias);
        emitter.onSuccess(true);
    }

    private static Boolean toTrueBoxed(Object result) throws Exception {
        return true;
    }

    @Override
    public Observable<String> saveSecret(String alias, String rawMessage) {
        return Observable.create(emitter -> emitEncrypted(alias, rawMessage, emitter));
    }

    private void emitEncrypted(String alias, String message, ObservableEmitter<String> emitter) throws Exception {
        try {
            // Any exception from validation, encryption or storing goes to onError, and then
            // nothing is emitted.
            BasicValidator.notEmpty(alias, message);
            String encryptedMessage = AESEncryptionUtils.encrypt(secretKey, message);
            // The value is stored before it is emitted, so subscribers receive it only after it
            // has been cached.
            storeEncryptedMessage(alias, encryptedMessage);
            logDebug("cached encryptedMessage --> " + encryptedMessage);

            emitter.onNext(encryptedMessage);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    @Override
    public Single<Boolean> hasSecret(String alias) {
        return Single.create(emitter -> emitSecret(alias, emitter));
    }


    /*-------------------------------- CORE METHODS --------------------------------*/

    private boolean isSecretAvailable(String alias) {
        // Checked before the entry name is built; otherwise a null alias would be concatenated
        // into "aes_entry_null".
        if (BasicUtils.isNullOrEmpty(alias)) {
            return false;
        } else {
            return hasEntry(alias);
        }
    }

    private void storeEncryptedMessage(String alias, String encryptedData) {
        String encDataKey = aesEntryName(alias);
        NucleiPreferences.getInstance().set(encDataKey, encryptedData);
    }

    private String getEncryptedMessage(String alias) {
        String encDataKey = aesEntryName(alias);
        return NucleiPreferences.getInstance().getString(encDataKey, "");
    }

    private boolean hasEntry(String alias) {
        String encDataKey = aesEntryName(alias);
        return NucleiPreferences.getInstance().contain(encDataKey);
    }

    private void removeSecret(String alias) {
        String encDataKey = aesEntryName(alias);
        NucleiPreferences.getInstance().remove(encDataKey);
    }

    private String loadOrCreateSecretKey() throws KeyGenerationException {
        // The first run generates and stores the key, and later instances read the same string, so
        // every instance uses one key for as long as that preference remains.
        if (NucleiPreferences.getInstance().contain("aes_secret_key_v17")) {
            String cachedSecretKey = NucleiPreferences.getInstance().getString("aes_secret_key_v17", "");
            logDebug("retrieved cached SECRET_KEY--> " + cachedSecretKey);
            return cachedSecretKey;

        } else {
            String generatedSecretKey = keyGenerator.getSecretKeyStringBase64();
            NucleiPreferences.getInstance().set("aes_secret_key_v17", generatedSecretKey);
            logDebug("generated and cached new SECRET_KEY --> " + generatedSecretKey);
            return generatedSecretKey;
        }
    }
    /*-------------------------------- CORE METHODS --------------------------------*/


    /*-------------------------------- HELPER METHODS --------------------------------*/
    private String aesEntryName(String alias) {
        // For example, the alias "Authorization" gives the entry name "aes_entry_Authorization".
        return "aes_entry_" + alias;
    }

    // LOGGING METHODS
    private void logError(Throwable error) {
        Logger.logException(getClass().getSimpleName(), error);
    }

    // debug logging is disabled
    private void logDebug(String text) {
    }
    /*-------------------------------- HELPER METHODS --------------------------------*/

    /** The Single.create body of the remove call. */
    public static void emitRemoveFor(NucleiSecretKeeperV17 keeper, String alias, SingleEmitter emitter) throws Exception {
        // Runs the removal at once on the caller's thread rather than deferring it to a
        // subscription.
        keeper.emitRemove(alias, emitter);
    }
}
