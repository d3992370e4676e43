/*
 * Supplies the shared statement that removes every row from the recent search request table, used
 * by the DAO's deleteAll.
 */
package com.ralnotec.sdk.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchDeleteAllStatement extends SharedSQLiteStatement {
  public RecentSearchDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM RecentSearchRequestDatabase";
    return _query;
  }
}
