/*
 * A Runnable that holds a FirebaseInstallations instance and a forceRefresh flag, and calls
 * a(forceRefresh) on that instance when run. The flag is fixed at construction, so forced and
 * unforced refreshes need separate tasks.
 */
package app.installations.tasks;

import com.google.firebase.installations.FirebaseInstallations;

public final class FidRefreshTask implements Runnable {

    public final FirebaseInstallations installations;
    public final boolean forceRefresh;

    public FidRefreshTask(FirebaseInstallations firebaseInstallations, boolean forceRefresh) {
        this.installations = firebaseInstallations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        FirebaseInstallations firebaseInstallations = this.installations;
        boolean forceRefresh = this.forceRefresh;
        Object obj = FirebaseInstallations.m;
        firebaseInstallations.a(forceRefresh);
    }
}
