/*
 * Exposes the secret keeper, which SecurityModule picks by key-store availability.
 */
package com.ralnotec.sdk.dagger.component;

import com.ralnotec.sdk.security.ISecretKeeper;

public interface SecurityComponent {
    ISecretKeeper getSecretKeeper();
}
