/*
 * Saves serialized search requests per category through RecentSearchesRequestDao and reads them
 * back newest first. insertRecentSearch stamps a new row with the current time and hands it to an
 * upsert on the io scheduler, which logs its result on the main thread. The upsert refreshes the
 * timestamp and blob when the key already exists in the category. Otherwise it trims the
 * category's oldest entry once the category holds 10 or more rows, then inserts.
 */
package com.ralnotec.sdk.db.daowrapper;

import android.annotation.SuppressLint;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.db.RecentSearchRepository;
import com.ralnotec.sdk.db.RecentSearchRequestDatabase;
import com.ralnotec.sdk.db.dao.RecentSearchesRequestDao;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecentSearchRepositoryImpl implements RecentSearchRepository {

  private RecentSearchesRequestDao recentSearchesDao;

  public RecentSearchRepositoryImpl() {
    // The DAO is looked up once, at construction, from the application's component.
    recentSearchesDao = NucleiApplication.getInstance().getComponent().getNucleiDatabase()
                                             .recentSearchesRequestDao();
  }

  @Override
  public void insertRecentSearch(final int categoryId, final String srcDstCart,
                                 final byte[] request) {

    RecentSearchRequestDatabase recentSearch = new RecentSearchRequestDatabase();
    recentSearch.setTimestamp(System.currentTimeMillis());
    recentSearch.setCategory_id(categoryId);
    recentSearch.setSearchkey(srcDstCart);
    recentSearch.setSearch_object(request);
    insertInBackground(recentSearch);
  }

  @SuppressLint("CheckResult")
  private void insertInBackground(final RecentSearchRequestDatabase recentSearch) {
    // The subscription is discarded, so the write cannot be cancelled and its outcome is only
    // logged.
    Observable.fromCallable(() -> upsertSearch(recentSearch)).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      RecentSearchRepositoryImpl::logInsertSuccess,
                      RecentSearchRepositoryImpl::logInsertFailure
                        );
  }

  private Boolean upsertSearch(final RecentSearchRequestDatabase recentSearch) throws Exception {
    if (recentSearchesDao.isKeyExists(recentSearch.getSearchkey(), recentSearch.getCategory_id())
        != 0) {
      Logger.log("GetInsertRecentSearches",
                      "the search object is already there in the database.");
      // update matches on the key within this category only.
      recentSearchesDao.update(System.currentTimeMillis(), recentSearch.getSearchkey(),
                               recentSearch.getSearch_object(), recentSearch.getCategory_id());
      Logger.log("GetInsertRecentSearches", "the existing object is now updated.");
    } else {
      // Example: a new key in a category holding 10 rows hits the limit, so the oldest-timestamp
      // row goes and the insert brings the category back to 10; at 9 rows nothing is deleted and
      // the count becomes 10.
      if (recentSearchesDao.getNumberOfRows(recentSearch.getCategory_id()) >= 10) {
        Logger.log("GetInsertRecentSearches", "entries are more than 10. deleting the oldest entry.. ");
        recentSearchesDao.delete(recentSearch.getCategory_id());
      }
      Logger.log("GetInsertRecentSearches", "inserting the recent entry..");
      recentSearchesDao.insert(recentSearch);
    }
    // Both branches report true; failures surface only as exceptions routed to logInsertFailure.
    return true;
  }

  private static void logInsertSuccess(Boolean isSuccess) throws Exception {
    Logger.log("GetInsertRecentSearches", "Recent search request insert/update success= " + isSuccess);
  }

  private static void logInsertFailure(Throwable throwable) throws Exception {
    Logger.log("GetInsertRecentSearches", "Recent search request insert/update Failed");
  }

  @Override
  public Maybe<List<byte[]>> getRecentSearches(int categoryId, int countGet) {
    // Passes the limit straight through; the query runs only when the returned Maybe is
    // subscribed.
    return recentSearchesDao.getRecentSearches(categoryId, countGet);
  }

}
