/*
 * Declares three operations on the countrylist table: read every row, insert one row, and empty
 * the table; the read waits for subscription.
 */
package com.ralnotec.sdk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralnotec.sdk.db.tables.CountryListDataEntity;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The cached country list.
 */
@Dao
public interface CountryListDao {

    @Query("SELECT * FROM countrylist")
    Maybe<List<CountryListDataEntity>> getAll();

    @Insert
    void insert(CountryListDataEntity countryListDataEntity);

    @Query("DELETE FROM countrylist")
    void deleteAll();
}
