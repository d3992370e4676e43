/*
 * Implements CountryListDao over a RoomDatabase. insert and deleteAll each run in their own
 * transaction on the calling thread, while getAll returns a Maybe that runs the query on
 * subscription and maps each cursor row into a CountryListDataEntity. The insert SQL and the
 * delete statement are built once in the constructor and then reused.
 */
package com.ralnotec.sdk.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnotec.sdk.db.tables.CountryListDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;

/**
 * CountryListDao over Room, as Room's compiler writes a DAO.
 */
public final class CountryListDao_Impl implements CountryListDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<CountryListDataEntity> __insertionAdapter;
    /**
     * A shared statement that deleteAll borrows and returns on each call so it can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CountryListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<CountryListDataEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity not yet saved gets its key from
                // the table; with OR ABORT, a clashing id makes the insert fail.
                return "INSERT OR ABORT INTO `countrylist` (`id`,`country_list_data`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CountryListDataEntity value) {
                stmt.bindLong(1, value.id);
                if (value.countryListData == null) stmt.bindNull(2); else stmt.bindString(2, value.countryListData);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM countrylist";
            }
        };
    }

    @Override
    public Maybe<List<CountryListDataEntity>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM countrylist", 0);
        // Only the statement is acquired here; the query runs when the Maybe is subscribed to, and
        // it succeeds with a list that is empty when the table has no rows.
        return Maybe.fromCallable(() -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final List<CountryListDataEntity> _result = new ArrayList<>(_cursor.getCount());
                // Column positions are looked up once by name, and getColumnIndexOrThrow throws if
                // a column is missing.
                int id = _cursor.getColumnIndexOrThrow("id");
                int data = _cursor.getColumnIndexOrThrow("country_list_data");
                while (_cursor.moveToNext()) {
                    final CountryListDataEntity _item = new CountryListDataEntity();
                    _item.id = _cursor.getInt(id);
                    _item.countryListData = _cursor.isNull(data) ? null : _cursor.getString(data);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally frees the cursor even when reading a row throws.
                _cursor.close();
            }
        });
    }

    @Override
    public void insert(CountryListDataEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(entity);
            // Marking success before endTransaction commits the insert; if the insert throws,
            // endTransaction rolls it back.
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
            // Released after the transaction ends, so the next deleteAll can borrow the same
            // statement.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
