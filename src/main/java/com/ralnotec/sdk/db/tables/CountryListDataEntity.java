package com.ralnotec.sdk.db.tables;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The countries the SDK offers, as their JSON.
 */
@Entity(tableName = "countrylist")
public class CountryListDataEntity {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "country_list_data")
    public String countryListData;
}
