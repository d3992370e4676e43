/*
 * Runs RecentSearchDao's statements on a RoomDatabase. Inserts, deletes and the update each run
 * synchronously in their own transaction, using statements prepared once in the constructor and
 * borrowed for each call. isKeyExists also runs at once, while the two fetches return a Maybe that
 * queries on subscription. Both fetches share read, which turns every cursor row into a
 * RecentSearch through its setters.
 */
package com.ralnotec.sdk.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnotec.sdk.db.RecentSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;

/**
 * RecentSearchDao over Room, as Room's compiler writes a DAO.
 */
public final class RecentSearchDao_Impl implements RecentSearchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RecentSearch> __insertionAdapter;
    /**
     * Deletes by primary key only, so a RecentSearch passed to delete needs only its id set.
     */
    private final EntityDeletionOrUpdateAdapter<RecentSearch> __deletionAdapter;
    private final SharedSQLiteStatement __preparedStmtOfUpdate;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RecentSearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<RecentSearch>(__db) {
            @Override
            public String createQuery() {
                // Because of autoGenerate, a RecentSearch whose id is still 0 binds NULL here and
                // gets a new id; a non-zero id already in the table makes OR ABORT fail the call.
                return "INSERT OR ABORT INTO `recentsearch` (`id`,`category_id`,`category_data`,`key`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCategoryId());
                if (value.getCategoryData() == null) stmt.bindNull(3); else stmt.bindBlob(3, value.getCategoryData());
                if (value.getKey() == null) stmt.bindNull(4); else stmt.bindString(4, value.getKey());
                stmt.bindLong(5, value.getTimestamp());
            }
        };
        this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<RecentSearch>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `recentsearch` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE recentsearch SET timestamp = ?, category_data = ? WHERE `key` = ? AND category_id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM recentsearch";
            }
        };
    }

    @Override
    public void insertAll(RecentSearch... recentSearches) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All the passed rows go in under one transaction, so if one fails none of them are
            // kept.
            __insertionAdapter.insert(recentSearches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(long timestamp, String key, byte[] categoryData, int categoryId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        // Arguments are bound in the order of the SQL's placeholders: timestamp, then data, then
        // key, then category.
        _stmt.bindLong(1, timestamp);
        if (categoryData == null) _stmt.bindNull(2); else _stmt.bindBlob(2, categoryData);
        // A null key binds NULL, and key = NULL is never true in SQL, so no row is updated.
        if (key == null) _stmt.bindNull(3); else _stmt.bindString(3, key);
        _stmt.bindLong(4, categoryId);
        __db.beginTransaction();
        try {
            // Changes every row with this key in this category, which may be none, one or many.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    public int isKeyExists(String key, int categoryId) {
        // Unlike the fetches, this runs the count at once on the calling thread.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM recentsearch WHERE `key` = ? AND category_id = ?", 2);
        if (key == null) _statement.bindNull(1); else _statement.bindString(1, key);
        _statement.bindLong(2, categoryId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // COUNT(*) always returns one row, so the result is the number of matches: for example
            // 1 when the key was saved once for this category, and 0 when it never was or the key
            // is null.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            // Releasing the query after closing the cursor returns it to Room's pool.
            _statement.release();
        }
    }

    @Override
    public Maybe<List<RecentSearch>> fetchAllCategoryId(int categoryId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM recentsearch WHERE category_id = ? ORDER BY timestamp DESC", 1);
        _statement.bindLong(1, categoryId);
        // The query runs on each subscription and succeeds with a list, which is empty when the
        // category has no rows.
        return Maybe.fromCallable(() -> read(_statement));
    }

    @Override
    public Maybe<List<RecentSearch>> fetchByCategoryId(int categoryId, int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM recentsearch WHERE category_id = ? ORDER BY timestamp DESC LIMIT ?", 2);
        _statement.bindLong(1, categoryId);
        // With 8 rows in the category and a limit of 5, the 5 newest rows by timestamp come back.
        _statement.bindLong(2, limit);
        return Maybe.fromCallable(() -> read(_statement));
    }

    private List<RecentSearch> read(RoomSQLiteQuery statement) {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
            final List<RecentSearch> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentSearch _item = new RecentSearch();
                // Column positions are looked up by name for every row, and a missing column
                // throws.
                _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
                _item.setCategoryId(_cursor.getInt(_cursor.getColumnIndexOrThrow("category_id")));
                int data = _cursor.getColumnIndexOrThrow("category_data");
                // NULL data or key columns read back as null, not as an empty array or string.
                _item.setCategoryData(_cursor.isNull(data) ? null : _cursor.getBlob(data));
                int key = _cursor.getColumnIndexOrThrow("key");
                _item.setKey(_cursor.isNull(key) ? null : _cursor.getString(key));
                _item.setTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("timestamp")));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void delete(RecentSearch recentSearch) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle deletes the row with a matching id, and nothing changes when that id is not
            // present.
            __deletionAdapter.handle(recentSearch);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Handing the statement back lets later deleteAll calls reuse it.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No converters are needed, because every column is an int, long, string or byte array.
        return Collections.emptyList();
    }
}
