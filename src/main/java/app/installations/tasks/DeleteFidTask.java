/*
 * A Callable that works on a FirebaseInstallations instance. Under that instance's lock it sets
 * field j to null, then reads the entry from d(). If the entry is registered, it calls
 * deleteFirebaseInstallation on b_4 with c(), the installation ID, the app's project ID and the
 * refresh token. It then passes the entry with its generated ID removed to e() and returns null.
 */
package app.installations.tasks;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.concurrent.Callable;

public final class DeleteFidTask implements Callable {

    public final FirebaseInstallations installations;

    public DeleteFidTask(FirebaseInstallations firebaseInstallations) {
        this.installations = firebaseInstallations;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException {
        FirebaseInstallations firebaseInstallations = this.installations;
        Object obj = FirebaseInstallations.m;
        synchronized (firebaseInstallations) {
            firebaseInstallations.j = null;
        }
        PersistedInstallationEntry entry = firebaseInstallations.d();
        // An unregistered entry skips the delete call but is still passed to e() below.
        if (entry.isRegistered()) {
            firebaseInstallations.b_4.deleteFirebaseInstallation(firebaseInstallations.c(), entry.getFirebaseInstallationId(), firebaseInstallations.a.getOptions().getProjectId(), entry.getRefreshToken());
        }
        firebaseInstallations.e(entry.withNoGeneratedFid());
        return null;
    }
}
