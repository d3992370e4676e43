package com.ralnotec.sdk.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchUpdateStatement extends SharedSQLiteStatement {
  public RecentSearchUpdateStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // Matches on the key within one category. Placeholders run timestamp, blob, key, category.
    final String _query = "UPDATE RecentSearchRequestDatabase set timestamp=?, search_object = ? where  source_destination_category =? and category_id = ?";
    return _query;
  }
}
