/*
 * Runs one registration or refresh pass for a FirebaseInstallations instance, starting from the
 * entry returned by d(). Errored or unregistered entries go to g(); other entries go to b(), but
 * only when forced or when the token is expired. An exception from either goes to h() and ends the
 * pass. The new entry then goes to e(), the listeners in k hear of any ID change, and j takes the
 * ID once the entry is registered. Finally the outcome is reported to h() as an error or to i().
 */
package app.installations.tasks;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

public final class RegisterFidTask implements Runnable {

    public final FirebaseInstallations installations;
    public final boolean forceRefresh;

    public RegisterFidTask(FirebaseInstallations firebaseInstallations, boolean forceRefresh) {
        this.installations = firebaseInstallations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        FirebaseInstallations firebaseInstallations = this.installations;
        boolean forceRefresh = this.forceRefresh;
        Object obj = FirebaseInstallations.m;
        PersistedInstallationEntry entry = firebaseInstallations.d();
        PersistedInstallationEntry updatedEntry;
        try {
            if (entry.isErrored() || entry.isUnregistered()) {
                updatedEntry = firebaseInstallations.g(entry);
            } else {
                // With an unexpired token and no forced refresh, the pass ends here: nothing is
                // written and no listener or result call is made.
                if (!(forceRefresh || firebaseInstallations.d.isAuthTokenExpired(entry))) {
                    return;
                }
                updatedEntry = firebaseInstallations.b(entry);
            }
        } catch (FirebaseInstallationsException e) {
            firebaseInstallations.h(e);
            return;
        }
        firebaseInstallations.e(updatedEntry);
        synchronized (firebaseInstallations) {
            // Listeners are notified only when the ID actually changes. TextUtils.equals treats
            // two null IDs as equal, so an entry with no ID before and after notifies no one.
            if (firebaseInstallations.k.size() != 0) {
                if (!TextUtils.equals(entry.getFirebaseInstallationId(), updatedEntry.getFirebaseInstallationId())) {
                    for (FidListener listener : (HashSet<FidListener>) firebaseInstallations.k) {
                        listener.onFidChanged(updatedEntry.getFirebaseInstallationId());
                    }
                }
            }
        }
        if (updatedEntry.isRegistered()) {
            String firebaseInstallationId = updatedEntry.getFirebaseInstallationId();
            synchronized (firebaseInstallations) {
                firebaseInstallations.j = firebaseInstallationId;
            }
        }
        // An errored entry maps to a BAD_CONFIG exception, and a not-generated entry maps to an
        // IOException that asks for a retry. Every other state is passed to i().
        if (updatedEntry.isErrored()) {
            firebaseInstallations.h(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
        } else if (updatedEntry.isNotGenerated()) {
            firebaseInstallations.h(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
            firebaseInstallations.i(updatedEntry);
        }
    }
}
