package com.ralnotec.sdk.security;

import com.ralnotec.sdk.security.exception.DecryptionException;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Keeps the SDK's secrets (the user's token) encrypted at rest, by alias.
 */
public interface ISecretKeeper {

    Single<String> getSecret(String alias);

    String getSecretSync(String alias) throws DecryptionException;

    Observable<String> saveSecret(String alias, String secret);

    Single<Boolean> hasSecret(String alias);

    Single<Boolean> deleteSecret(String alias);

    void clearSecrets();
}
