/*
 * Supplies an open helper callback whose create and upgrade steps do nothing; on open it writes
 * the configured version to the database only when that version is below 1, so a version of 0 is
 * written while 3 leaves the stored version untouched.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class VersionCallback extends SupportSQLiteOpenHelper.Callback {
    public VersionCallback(int i) {
        super(i);
    }

    @Override
    public final void onCreate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public final void onOpen(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
        int i = this.version;
        if (i < 1) {
            supportSQLiteDatabase.setVersion(i);
        }
    }

    @Override
    public final void onUpgrade(@NonNull SupportSQLiteDatabase supportSQLiteDatabase, int i, int i2) {
    }
}
