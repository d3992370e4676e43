/*
 * Declares the operations on the recentsearch table: inserts, an update and a count matched by key
 * and category, newest-first reads with or without a row limit, and deletes of one row or of all
 * rows.
 */
package com.ralnotec.sdk.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralnotec.sdk.db.RecentSearch;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The recent searches of a category, newest first.
 */
@Dao
public interface RecentSearchDao {

    @Insert
    void insertAll(RecentSearch... recentSearches);

    @Query("UPDATE recentsearch SET timestamp = ?, category_data = ? WHERE `key` = ? AND category_id = ?")
    void update(long timestamp, String key, byte[] categoryData, int categoryId);

    @Query("SELECT COUNT(*) FROM recentsearch WHERE `key` = ? AND category_id = ?")
    int isKeyExists(String key, int categoryId);

    @Query("SELECT * FROM recentsearch WHERE category_id = ? ORDER BY timestamp DESC")
    Maybe<List<RecentSearch>> fetchAllCategoryId(int categoryId);

    /**
     * SQLite treats a negative limit as no limit, so only values of 0 or more shorten the list,
     * and 0 gives an empty list.
     */
    @Query("SELECT * FROM recentsearch WHERE category_id = ? ORDER BY timestamp DESC LIMIT ?")
    Maybe<List<RecentSearch>> fetchByCategoryId(int categoryId, int limit);

    @Delete
    void delete(RecentSearch recentSearch);

    @Query("DELETE FROM recentsearch")
    void deleteAll();
}
