/*
 * Stores and reads the landing grid as a serialized blob through LandingGridDao. storeGridData
 * wraps the bytes in a new LandingGrid, then clears the table and inserts that row on the io
 * scheduler, logging the outcome on the main thread. getGridData returns the DAO's Maybe with no
 * scheduler applied.
 */
package com.ralnotec.sdk.db.daowrapper;

import android.annotation.SuppressLint;

import com.ralnotec.sdk.db.dao.LandingGridDao;
import com.ralnotec.sdk.db.tables.LandingGrid;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LandingGridRepositoryImpl {

    public static final String TAG = "LandingGridRepositoryImpl";

    private LandingGridDao landingGridDao;

    public LandingGridRepositoryImpl(LandingGridDao landingGridDao) {
        this.landingGridDao = landingGridDao;
    }

    /**
     * Returns all the stored landing grid rows.
     *
     * @return the stored landing grids.
     */
    public Maybe<List<LandingGrid>> getGridData() {
        return landingGridDao.getAll();
    }


    @SuppressLint("CheckResult")
    public void storeGridData(byte[] gridData) {
        final LandingGrid localGrid = new LandingGrid();
        localGrid.gridData = gridData;
        // Fire-and-forget: the subscription is not kept, so callers cannot cancel or await the
        // write and learn of failures only through the log.
        Observable.fromCallable(() -> storeGrid(localGrid))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(LandingGridRepositoryImpl::onStoreResult, throwable -> logStoreFailure(throwable));

    }

    /**
     * Returns true once both calls succeed; a thrown exception skips the return and reaches
     * logStoreFailure instead.
     */
    private Boolean storeGrid(LandingGrid localGrid) throws Exception {
        landingGridDao.deleteAll();
        landingGridDao.insert(localGrid);
        return true;
    }

    public static void onStoreResult(Boolean result) {
        Logger.log(TAG, "storeGridData success: ");
    }

    private static void logStoreFailure(Throwable t) throws Exception {
        Logger.log(TAG, "storeGridData is failed: " + t.getMessage());
    }
}
