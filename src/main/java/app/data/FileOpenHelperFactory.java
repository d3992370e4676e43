/*
 * Builds SupportSQLiteOpenHelper instances that wrap a delegate helper in Room's
 * SQLiteCopyOpenHelper, so a database can be seeded from a named asset, a file or an input stream
 * supplier; at most one of these sources is expected to be set.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class FileOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Nullable
    public final Callable<InputStream> assetSupplier;
    @NonNull
    public final SupportSQLiteOpenHelper.Factory delegateFactory;
    @Nullable
    public final File file;
    @Nullable
    public final String name;

    public FileOpenHelperFactory(@Nullable String str, @Nullable File file, @Nullable Callable<InputStream> callable, @NonNull SupportSQLiteOpenHelper.Factory factory) {
        this.name = str;
        this.file = file;
        this.assetSupplier = callable;
        this.delegateFactory = factory;
    }

    @Override
    @NonNull
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // A fresh delegate helper is created from the same configuration on every call, and the
        // version handed to the copy helper is taken from the configuration's callback.
        return new SQLiteCopyOpenHelper(configuration.context, this.name, this.file, this.assetSupplier, configuration.callback.version, this.delegateFactory.create(configuration));
    }
}
