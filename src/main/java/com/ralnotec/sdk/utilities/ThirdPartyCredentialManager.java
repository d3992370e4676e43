/*
 * Wraps the application's ISecretKeeper to store and read partner SDK secrets. These are the
 * Base64 credential blob written by SdkUpdateHandler, and an account id and token that
 * updateCleverTapCred decrypts from the SDK config. One lazily created instance holds the secret
 * keeper taken from the application component, so the application must be set up before the first
 * getInstance call. Saves run on background schedulers and report back on the main thread through
 * a SaveSecretCallBack, while reads return the secret keeper's Single as is. The
 * partner-credential reload flag kept here in NucleiPreferences is read and written by
 * SdkUpdateHandler.
 */
package com.ralnotec.sdk.utilities;

import android.annotation.SuppressLint;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.security.ISecretKeeper;
import com.ralnotec.sdk.security.SaveSecretCallBack;
import com.ralnotec.sdk.security.util.AESEncryptionUtils;
import com.ralnotec.sdk.security.util.FormatConverter;
import com.ralnotec.sdk.security.util.SHA256HashUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.util.Map;

public class ThirdPartyCredentialManager {
    private static ThirdPartyCredentialManager instance = null;
    private static final String TAG = "ThirdPartyCredentialManager";
    private ISecretKeeper secretKeeper;
    //--Encryption Map
    public final String KEY_NONCE = "nonce";
    public final String CLEVERTAP_ACCOUNT_ID_SHA256 = "CLEVERTAP_ACCOUNT_ID_SHA256";
    public final String CLEVERTAP_ACCOUNT_TOKEN_SHA256 = "CLEVERTAP_ACCOUNT_TOKEN_SHA256";

    private static void logSetCredentialsError(Throwable throwable) {
        Logger.logException(TAG, throwable);
    }

    /**
     * Ignores the saved value and only signals completion to the caller.
     */
    public static void onSetCredentialsSaved(SaveSecretCallBack callback, String value) {
        callback.onSecretSaved();
    }

    public static void logUpdateCleverTapError(Throwable err) {
        Logger.logException(TAG, "Error setting CleverTap account ID ", err);
    }

    private ThirdPartyCredentialManager() {
        secretKeeper = NucleiApplication.getInstance().getComponent().getSecretKeeper();
    }

    /**
     * Lazily creates the single instance on the first call and returns the same one afterwards.
     */
    public static ThirdPartyCredentialManager getInstance() {
        if (instance == null) {
            instance = new ThirdPartyCredentialManager();
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    private Completable setCleverTapAccountId(String accountId) {
        return Completable.fromObservable(secretKeeper.saveSecret("clevertap_account_id", accountId));
    }

    @SuppressLint("CheckResult")
    private Completable setCleverTapAccountToken(String accountToken) {
        return Completable.fromObservable(secretKeeper.saveSecret("clevertap_account_token", accountToken));
    }

    public Single<String> getCleverTapAccountId() {
        return secretKeeper.getSecret("clevertap_account_id");
    }

    public Single<String> getCleverTapAccountToken() {
        return secretKeeper.getSecret("clevertap_account_token");
    }

    /**
     * synchronized covers only building the call; the secret keeper's Single does its work when
     * subscribed.
     */
    public synchronized Single<String> getThirdPartyCredentials() {
        return secretKeeper.getSecret("nuclei_third_party_sdk_credentials");
    }

    @SuppressLint("CheckResult")
    public synchronized void setThirdPartyCredentials(String value, SaveSecretCallBack callback) {
        secretKeeper.saveSecret("nuclei_third_party_sdk_credentials", value)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedValue -> onSetCredentialsSaved(callback, savedValue), ThirdPartyCredentialManager::logSetCredentialsError);
    }

    /**
     * Defaults to true, so credentials are fetched when the flag has never been written.
     */
    public boolean shouldReloadPartnerCredential() {
        return NucleiPreferences.getInstance().getBoolean("should_reload_partner_credential", true);
    }

    @SuppressLint("CheckResult")
    //This function updates cleverTap credentials basically these are present in encryptedPayload map
    public void updateCleverTapCred(SaveSecretCallBack callBack) {
        Map<String, String> encryptedPayloadMap = SDKManager.getInstance().getSDKConfigData().encryptedPayloadMap;

        if (encryptedPayloadMap != null && encryptedPayloadMap.containsKey(CLEVERTAP_ACCOUNT_ID_SHA256)
                && encryptedPayloadMap.containsKey(CLEVERTAP_ACCOUNT_TOKEN_SHA256) && encryptedPayloadMap.containsKey(KEY_NONCE)) {

            try {
                // The AES key is the SHA-256 digest of the partner key. Both values are decrypted
                // with that key and the same nonce converted to bytes.
                byte[] digest = SHA256HashUtils.generateSha256Hash(SDKManager.getInstance().getPartnerKey());
                String accountId = AESEncryptionUtils.decrypt(digest, encryptedPayloadMap.get(CLEVERTAP_ACCOUNT_ID_SHA256), FormatConverter.toBytes(encryptedPayloadMap.get(KEY_NONCE)));
                // Both saves then run concurrently on the IO scheduler. mergeArray completes, and
                // callBack runs on the main thread, only when both succeed. Each failure is logged
                // by its own doOnError and then absorbed by the empty error handler, so the caller
                // sees no error.
                String accountToken = AESEncryptionUtils.decrypt(digest, encryptedPayloadMap.get(CLEVERTAP_ACCOUNT_TOKEN_SHA256), FormatConverter.toBytes(encryptedPayloadMap.get(KEY_NONCE)));

                // Perform asynchronous operations on an IO scheduler
                Completable.mergeArray(
                        setCleverTapAccountId(accountId)
                                .subscribeOn(Schedulers.io())
                                .doOnError(err -> logUpdateCleverTapError(err)),
                        setCleverTapAccountToken(accountToken)
                                .subscribeOn(Schedulers.io())
                                .doOnError(err -> Logger.logException(TAG, "Error setting CleverTap account token ", err)))
                        .observeOn(AndroidSchedulers.mainThread()) // Observe on main thread
                        .doOnComplete(callBack::onSecretSaved)
                        .subscribe(() -> { }, err -> { });
            } catch (GeneralSecurityException e) {
                // A decryption failure is only logged; nothing is saved and callBack is not
                // called.
                Logger.log(this.getClass().getSimpleName(), e);
            }
        }
    }

    /**
     * SdkUpdateHandler writes true once the fetch time passes and false after a successful fetch.
     */
    public void updateShouldReloadPartnerCredentialFlag(boolean shouldReloadPartnerCredential) {
        NucleiPreferences.getInstance().set("should_reload_partner_credential", shouldReloadPartnerCredential);
    }
}
