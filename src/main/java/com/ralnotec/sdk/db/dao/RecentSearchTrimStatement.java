/*
 * Supplies the statement that drops the oldest-timestamp entry of one category.
 */
package com.ralnotec.sdk.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchTrimStatement extends SharedSQLiteStatement {
  public RecentSearchTrimStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // Example: category 3 holding timestamps 100, 200 and 300 loses the rows at 100; the outer
    // DELETE matches on timestamp only.
    final String _query = "DELETE FROM RecentSearchRequestDatabase WHERE timestamp IN (SELECT timestamp from RecentSearchRequestDatabase WHERE category_id = ? ORDER BY timestamp LIMIT 1) ";
    return _query;
  }
}
