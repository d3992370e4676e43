/*
 * Turns a fixed choice to switch foreign key enforcement on or off into a function applied to a
 * SupportSQLiteDatabase, returning null since only the side effect counts.
 */
package app.data;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeyToggle implements Function {
    public final boolean enabled;

    public ForeignKeyToggle(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setForeignKeyConstraintsEnabled(this.enabled);
        return null;
    }
}
