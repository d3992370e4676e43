/*
 * Declares the operations on RecentSearchRequestDatabase: insert, an update by key and category,
 * per-category counts, removal of the oldest entry, and reading a category's newest saved requests
 * as raw bytes.
 */
package com.ralnotec.sdk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralnotec.sdk.db.RecentSearchRequestDatabase;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The recent searches of the categories' search forms.
 */
@Dao
public interface RecentSearchesRequestDao {

    @Insert
    void insert(RecentSearchRequestDatabase recentSearch);

    @Query("UPDATE RecentSearchRequestDatabase SET timestamp = ?, search_object = ? WHERE source_destination_category = ? AND category_id = ?")
    void update(long timestamp, String sourceDestinationCategoryKey, byte[] searchObject, int categoryId);

    /**
     * The inner query finds this category's oldest timestamp, and the outer delete removes every
     * row with that timestamp, whatever its category.
     */
    @Query("DELETE FROM RecentSearchRequestDatabase WHERE timestamp IN (SELECT timestamp from RecentSearchRequestDatabase WHERE category_id = ? ORDER BY timestamp LIMIT 1)")
    void delete(int categoryId);

    @Query("DELETE FROM RecentSearchRequestDatabase")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM RecentSearchRequestDatabase WHERE category_id = ?")
    int getNumberOfRows(int categoryId);

    @Query("SELECT COUNT(*) FROM RecentSearchRequestDatabase WHERE source_destination_category = ? AND category_id = ?")
    int isKeyExists(String keyName, int categoryId);

    /**
     * Returns only the stored byte arrays, newest first, and at most countGet of them.
     */
    @Query("SELECT search_object FROM RecentSearchRequestDatabase WHERE category_id = ? ORDER BY timestamp DESC LIMIT ?")
    Maybe<List<byte[]>> getRecentSearches(int categoryId, int countGet);
}
