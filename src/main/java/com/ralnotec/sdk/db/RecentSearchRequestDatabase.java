/*
 * One Room row per saved search-form request: a text key, the request as bytes, a category, a
 * timestamp and an auto-assigned id; RecentSearchesRequestDao queries rows by key and category and
 * orders them by timestamp.
 */
package com.ralnotec.sdk.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recent search of a category's search form (source, destination, ...): its key, its request
 * object and when it was made.
 */
@Entity(tableName = "RecentSearchRequestDatabase")
public class RecentSearchRequestDatabase {

    /**
     * An id of 0 is written as NULL on insert, so the database picks the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * The column is named source_destination_category, and the DAO's queries use that name rather
     * than the field name.
     */
    @ColumnInfo(name = "source_destination_category")
    private String searchkey;

    @ColumnInfo(name = "search_object")
    private byte[] search_object;

    @ColumnInfo(name = "timestamp")
    private long timestamp;

    @ColumnInfo(name = "category_id")
    private int category_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public byte[] getSearch_object() {
        return search_object;
    }

    public void setSearch_object(byte[] search_object) {
        this.search_object = search_object;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }
}
