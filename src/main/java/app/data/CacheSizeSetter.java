/*
 * Turns a fixed SQL statement cache size into a function applied to a SupportSQLiteDatabase; it
 * returns null because only the side effect matters.
 */
package app.data;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CacheSizeSetter implements Function {
    public final int size;

    public CacheSizeSetter(int i) {
        this.size = i;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setMaxSqlCacheSize(this.size);
        return null;
    }
}
