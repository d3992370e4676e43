package com.ralnotec.sdk.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The last landing grid the server sent, as its proto bytes.
 */
@Entity(tableName = "landinggrid")
public class LandingGrid {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "grid_data")
    public byte[] gridData;
}
