/*
 * Builds a DataCollectionConfigStorage each time get is called, from the stored Context, the
 * FirebaseApp's persistence key and the Publisher that the app's d field returns for
 * Publisher.class.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider<DataCollectionConfigStorage> {
    public final Context context;
    public final FirebaseApp firebaseApp;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.firebaseApp = firebaseApp;
        this.context = context;
    }

    @Override
    public DataCollectionConfigStorage get() {
        FirebaseApp firebaseApp = this.firebaseApp;
        Context context = this.context;
        String defaultAppName = FirebaseApp.DEFAULT_APP_NAME;
        // A fresh storage object is created on every call and nothing is cached here, so callers
        // needing one shared instance must keep the result.
        return new DataCollectionConfigStorage(context, firebaseApp.getPersistenceKey(), firebaseApp.d.get(Publisher.class));
    }
}
