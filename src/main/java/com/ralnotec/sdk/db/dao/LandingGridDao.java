/*
 * Declares three operations on the landinggrid table: read every row, insert one row, and empty
 * the table; the read has no ORDER BY, so rows come in no set order.
 */
package com.ralnotec.sdk.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralnotec.sdk.db.tables.LandingGrid;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The cached landing grid.
 */
@Dao
public interface LandingGridDao {

    @Query("SELECT * FROM landinggrid")
    Maybe<List<LandingGrid>> getAll();

    @Insert
    void insert(LandingGrid landingGrid);

    @Query("DELETE FROM landinggrid")
    void deleteAll();
}
