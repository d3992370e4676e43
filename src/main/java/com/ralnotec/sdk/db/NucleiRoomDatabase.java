/*
 * Declares the SDK's Room database over four entity tables at schema version 1, with one accessor
 * per DAO. It also adds a way to clear search and landing-grid rows off the main thread.
 * clearAllTablesInWorkerThread wraps clearAllDaos in an Observable, runs it on the computation
 * scheduler, observes on the main thread and logs errors through ThrowableLoggingConsumer.
 */
package com.ralnotec.sdk.db;

import android.annotation.SuppressLint;

import androidx.annotation.UiThread;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.db.dao.CountryListDao;
import com.ralnotec.sdk.db.dao.LandingGridDao;
import com.ralnotec.sdk.db.dao.RecentSearchDao;
import com.ralnotec.sdk.db.dao.RecentSearchesRequestDao;
import com.ralnotec.sdk.db.tables.CountryListDataEntity;
import com.ralnotec.sdk.db.tables.LandingGrid;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import app.dispatch2.ThrowableLoggingConsumer;

/**
 * With exportSchema=false no schema JSON is written, so there is no exported schema history to
 * check migrations against.
 */
@Database(entities = {RecentSearchRequestDatabase.class, RecentSearch.class, LandingGrid.class, CountryListDataEntity.class}, version = 1, exportSchema = false)
public abstract class NucleiRoomDatabase extends RoomDatabase {

    public abstract LandingGridDao landingGridDaoDao();

    public abstract RecentSearchesRequestDao recentSearchesRequestDao();

    public abstract RecentSearchDao recentSearchDao();

    public abstract CountryListDao countryListDataDao();


    private <T> Observable<T> createClearAllObservable() {
        // Observable.create defers the deletes until subscription, so they run on whichever
        // scheduler subscribeOn chooses.
        return Observable.create(emitter -> clearAllDaos(emitter));
    }

    private static void logClearAll(Object o) throws Exception {
        Logger.log("All DB TABLES CLEAR");
    }

    /** Empties the SDK's tables of database, for the shared subscribe handler. */
    public static void clearAllDaosOf(NucleiRoomDatabase database, ObservableEmitter emitter) throws Exception {
        database.clearAllDaos(emitter);
    }

    // Deletes rows through three DAOs; the country list table is left as it is here, whereas
    // RoomDatabase.clearAllTables empties it too.
    private void clearAllDaos(ObservableEmitter emitter) throws Exception {
        recentSearchDao().deleteAll();
        recentSearchesRequestDao().deleteAll();
        landingGridDaoDao().deleteAll();
    }

    @UiThread
    @SuppressLint("CheckResult")
    public void clearAllTablesInWorkerThread() {
        RxSchedulersAbstractBase IO_MAIN_THREAD_SCHEDULER = NucleiApplication.getInstance().getComponent().getRxSchedular();
        // The Disposable from subscribe is not kept, hence the CheckResult suppression; once
        // started, the clear cannot be cancelled by the caller.
        createClearAllObservable()
                .subscribeOn(IO_MAIN_THREAD_SCHEDULER.getComputationScheduler())
                .observeOn(IO_MAIN_THREAD_SCHEDULER.getMainThreadScheduler())
                .subscribe(o -> logClearAll(o), new ThrowableLoggingConsumer(2));
    }
}
