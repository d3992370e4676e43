/*
 * Binds one recent search request row into the insert statement, mapping the entity's getters to
 * the five columns in the order the SQL lists them.
 */
package com.ralnotec.sdk.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnotec.sdk.db.RecentSearchRequestDatabase;

public final class RecentSearchInsertAdapter extends EntityInsertionAdapter<RecentSearchRequestDatabase> {
  public RecentSearchInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // An id of 0 is sent as NULL through nullif, so the database can supply the key instead of
    // storing 0; OR ABORT makes a constraint conflict fail the statement.
    return "INSERT OR ABORT INTO `RecentSearchRequestDatabase` (`id`,`source_destination_category`,`search_object`,`timestamp`,`category_id`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, RecentSearchRequestDatabase value) {
    stmt.bindLong(1, value.getId());
    if (value.getSearchkey() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getSearchkey());
    }
    if (value.getSearch_object() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindBlob(3, value.getSearch_object());
    }
    stmt.bindLong(4, value.getTimestamp());
    stmt.bindLong(5, value.getCategory_id());
  }
}
