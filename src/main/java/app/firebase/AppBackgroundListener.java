/*
 * Listens for Firebase background-state changes. When the callback reports false, it gets the
 * object held by the app's h field and calls registerHeartBeat on it.
 */
package app.firebase;

import com.google.firebase.FirebaseApp;

public final class AppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp firebaseApp;

    public AppBackgroundListener(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    @Override
    public void onBackgroundStateChanged(boolean enabled) {
        if (!enabled) {
            this.firebaseApp.h.get().registerHeartBeat();
        } else {
            String defaultAppName = FirebaseApp.DEFAULT_APP_NAME;
        }
    }
}
