/*
 * A pair of callbacks, one given an installation entry and one given an exception; each returns a
 * boolean to its caller.
 */
package app.installations.tasks;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface FidStateListener {
    boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry);

    boolean handleException(Exception exc);
}
