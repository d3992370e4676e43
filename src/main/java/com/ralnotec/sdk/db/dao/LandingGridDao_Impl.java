/*
 * Implements LandingGridDao over a RoomDatabase. Writes run synchronously inside transactions, and
 * getAll returns a Maybe that queries on subscription and turns each row into a LandingGrid that
 * holds its grid bytes.
 */
package com.ralnotec.sdk.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnotec.sdk.db.tables.LandingGrid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;

/**
 * LandingGridDao over Room, as Room's compiler writes a DAO.
 */
public final class LandingGridDao_Impl implements LandingGridDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LandingGrid> __insertionAdapter;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LandingGridDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<LandingGrid>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 is bound and nullif turns it into NULL, so the table chooses the key;
                // a duplicate id aborts the insert.
                return "INSERT OR ABORT INTO `landinggrid` (`id`,`grid_data`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LandingGrid value) {
                stmt.bindLong(1, value.id);
                // Grid data is stored as a blob, or NULL when the array is null.
                if (value.gridData == null) stmt.bindNull(2); else stmt.bindBlob(2, value.gridData);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM landinggrid";
            }
        };
    }

    @Override
    public Maybe<List<LandingGrid>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM landinggrid", 0);
        // Nothing touches the database until subscription, and each subscription runs the callable
        // again on the subscribing thread.
        return Maybe.fromCallable(() -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final List<LandingGrid> _result = new ArrayList<>(_cursor.getCount());
                int id = _cursor.getColumnIndexOrThrow("id");
                int data = _cursor.getColumnIndexOrThrow("grid_data");
                while (_cursor.moveToNext()) {
                    final LandingGrid _item = new LandingGrid();
                    _item.id = _cursor.getInt(id);
                    // A NULL column reads back as a null array, not an empty one.
                    _item.gridData = _cursor.isNull(data) ? null : _cursor.getBlob(data);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
            }
        });
    }

    @Override
    public void insert(LandingGrid entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(entity);
            // Reached only when the insert returns normally; if it throws, this line is skipped
            // and endTransaction rolls back.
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
            // Returning the statement lets SharedSQLiteStatement hand it out again instead of
            // compiling a new one.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * No type converters are needed, because every column maps to an int or a byte array.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
