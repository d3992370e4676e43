/*
 * One Room row per recent search: a category, an opaque byte payload, a lookup key, a timestamp
 * and an auto-assigned id; RecentSearchDao reads and writes it through these getters and setters.
 */
package com.ralnotec.sdk.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recent search of a category (e.g. a picked location), by key, newest by timestamp.
 */
@Entity(tableName = "recentsearch")
public class RecentSearch {

    /**
     * Stays 0 until the row is inserted, and the database then assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "category_id")
    private int categoryId;

    @ColumnInfo(name = "category_data")
    private byte[] categoryData;

    /**
     * The DAO's update and count queries match this key together with categoryId.
     */
    @ColumnInfo(name = "key")
    private String key;

    /**
     * The DAO's reads list rows by this value, largest first.
     */
    @ColumnInfo(name = "timestamp")
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public byte[] getCategoryData() {
        return categoryData;
    }

    public void setCategoryData(byte[] categoryData) {
        this.categoryData = categoryData;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
