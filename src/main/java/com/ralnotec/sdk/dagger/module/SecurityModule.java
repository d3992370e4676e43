package com.ralnotec.sdk.dagger.module;

import android.content.Context;

import com.ralnotec.sdk.security.ISecretKeeper;
import com.ralnotec.sdk.security.NucleiSecretKeeper;
import com.ralnotec.sdk.security.NucleiSecretKeeperV17;

import java.security.Security;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * The secret store: wrapped by the Android key store where the platform has one, else under an
 * AES key of the SDK's own (NucleiSecretKeeperV17).
 */
@dagger.Module
public class SecurityModule {

    @Provides
    @Singleton
    public ISecretKeeper provideSecretKeeper(Context context) {
        if (Security.getProvider("AndroidKeyStore") != null) {
            return new NucleiSecretKeeper(context);
        }
        return new NucleiSecretKeeperV17();
    }
}
