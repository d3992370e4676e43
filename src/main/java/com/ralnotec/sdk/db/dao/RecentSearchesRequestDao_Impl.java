/*
 * Implements the recent-search request DAO on Room: writes go through one insertion adapter and
 * three shared statements built once in the constructor, while reads build a pooled
 * RoomSQLiteQuery on each call. Each write binds its arguments and runs inside its own
 * transaction, and the statement-based writes release their shared statement in a finally block so
 * the next caller can acquire it. Counts come back as plain ints, and recent searches come back as
 * a Maybe that runs its query only when subscribed. The synchronous queries and writes first
 * assert that they are not inside a suspending transaction.
 */
package com.ralnotec.sdk.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnotec.sdk.db.RecentSearchRequestDatabase;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchesRequestDao_Impl implements RecentSearchesRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchRequestDatabase> __insertionAdapterOfRecentSearchRequestDatabase;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Holds the trim statement, which deletes a category's oldest-timestamp row rather than a given
  // row.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Built once per DAO; each SharedSQLiteStatement caches its compiled statement and hands it out
  // through acquire while it is free.
  public RecentSearchesRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchRequestDatabase = new RecentSearchInsertAdapter(__db);
    this.__preparedStmtOfUpdate = new RecentSearchUpdateStatement(__db);
    this.__preparedStmtOfDelete = new RecentSearchTrimStatement(__db);
    this.__preparedStmtOfDeleteAll = new RecentSearchDeleteAllStatement(__db);
  }

  @Override
  public void insert(RecentSearchRequestDatabase recentSearch) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing: if setTransactionSuccessful is never
    // reached, endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchRequestDatabase.insert(recentSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(long timestamp, String sourceDestinationCategoryKey, byte[] searchObject,
      int categoryId) {
    __db.assertNotSuspendingTransaction();
    // The SQL placeholders run timestamp, search_object, key, then category, which is not the
    // parameter order. Binding follows the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    if (searchObject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, searchObject);
    }
    _argIndex = 3;
    if (sourceDestinationCategoryKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sourceDestinationCategoryKey);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, categoryId);
    // Binding happens before the transaction opens; the finally block both ends the transaction
    // and returns the statement, so an exception during the update neither leaks it nor commits.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void delete(int categoryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int getNumberOfRows(int categoryId) {
    // COUNT(*) always yields one row, so the zero fallback below only covers a cursor with no rows
    // at all.
    final String _sql = "SELECT COUNT(*) FROM RecentSearchRequestDatabase where category_id = ?";
    // RoomSQLiteQuery comes from a pool keyed by argument count; the release in the finally block
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isKeyExists(String keyName, int categoryId) {
    // Returns a count rather than a boolean, and the repositories treat any nonzero value as
    // present. A null key binds NULL, which SQL equality never matches, so the count is 0.
    final String _sql = "SELECT COUNT(*) FROM RecentSearchRequestDatabase where source_destination_category= ? and category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<byte[]>> getRecentSearches(final int categoryId, int countGet) {
    // Newest first: ordering by timestamp descending and then limiting to countGet means 12 stored
    // rows with countGet 10 return the 10 latest.
    final String _sql = "SELECT search_object FROM RecentSearchRequestDatabase WHERE category_id = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, countGet);
    // Arguments are bound now, but the query runs only when the Maybe is subscribed, on the thread
    // the subscriber provides.
    return Maybe.fromCallable(new Callable<List<byte[]>>() {
      @Override
      public List<byte[]> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result still yields an empty list, so the Maybe emits a value instead of
          // completing empty.
          final List<byte[]> _result = new ArrayList<byte[]>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final byte[] _item;
            // A NULL search_object becomes a null entry, keeping list positions aligned with rows.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getBlob(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, so every
        // subscription reruns the same bound statement until then.
        _statement.release();
      }
    });
  }

  // No type converters are needed, since the bound columns are all longs, strings and blobs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
