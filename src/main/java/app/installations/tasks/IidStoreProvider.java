/*
 * A Provider that builds a new IidStore for the stored FirebaseApp on every get() call. Nothing is
 * cached, so repeated calls return separate instances.
 */
package app.installations.tasks;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

public final class IidStoreProvider implements Provider {

    public final FirebaseApp app;

    public IidStoreProvider(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public final Object get() {
        FirebaseApp firebaseApp = this.app;
        Object obj = FirebaseInstallations.m;
        return new IidStore(firebaseApp);
    }
}
