/*
 * Keeps a per-category history of recent searches through RecentSearchDao, doing the work with
 * RxJava on the io scheduler and reporting on the main thread. addRecentSearch builds a
 * timestamped RecentSearch, starts a trim pass and then an upsert; both are subscribed separately,
 * so this code fixes no order between the trim and the new row landing. The trim fetches the
 * category's rows and deletes each one past index maxRecentSearches as its own Completable. The
 * upsert updates the row when the key already exists in the category and inserts it otherwise.
 * Outcomes are only logged, and nothing is returned to the caller.
 */
package com.ralnotec.sdk.db.daowrapper;

import android.annotation.SuppressLint;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.db.RecentSearch;
import com.ralnotec.sdk.db.dao.RecentSearchDao;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CategoryRecentSearchAdapter {

  public static final String TAG = "CategoryRecentSearchAdapter";
  private RecentSearchDao recentSearchDao;
  private int maxRecentSearches = 10; //10 rows will be allowed per category.

  /**
   * Constructor. Gets the recent search DAO from the application database.
   */
  public CategoryRecentSearchAdapter() {
    // The DAO is looked up once, at construction, from the application's component.
    recentSearchDao = NucleiApplication.getInstance().getComponent()
                                       .getNucleiDatabase()
                                       .recentSearchDao();
  }

  /**
   * Insert the search category in the table for future use.
   */
  public void addRecentSearch(int category, final byte[] searchObject, final String key,
                              final CompositeDisposable compositeDisposable) {
    final RecentSearch recentSearch = new RecentSearch();
    recentSearch.setCategoryId(category);
    recentSearch.setCategoryData(searchObject);
    recentSearch.setKey(key);
    // The stored timestamp is taken here, while an existing row is re-stamped with a fresh time
    // inside upsertRecentSearch instead.
    recentSearch.setTimestamp(System.currentTimeMillis());
    //we are refreshing the database here to make room for new value.
    refreshDatabase(category, compositeDisposable);
    // The Completable is added to the caller's CompositeDisposable, so disposing it cancels a
    // pending upsert and its logging.
    compositeDisposable.add(Completable.fromAction(new Action() {
      @Override
      public void run() throws Exception {
        upsertRecentSearch(key, category, searchObject, recentSearch);
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
      @Override
      public void run() throws Exception {
        logAddSuccess();

      }
    }, CategoryRecentSearchAdapter::logAddFailure));
  }

  private static void logAddSuccess() throws Exception {
    Logger.log(TAG, "addRecentSearch success");
  }

  private void upsertRecentSearch(final String key, final int category, final byte[] searchObject,
                                  final RecentSearch recentSearch) throws Exception {
    // isKeyExists counts matching rows; any nonzero count means the key is already stored in this
    // category, so only the timestamp and blob change.
    if (recentSearchDao.isKeyExists(key, category) != 0) {
      recentSearchDao.update(System.currentTimeMillis(), key, searchObject, category);
    } else {
      recentSearchDao.insertAll(recentSearch);
    }
  }

  @SuppressLint("CheckResult")
  private void refreshDatabase(int category, final CompositeDisposable compositeDisposable) {

    // The trim subscription itself is not tracked by the composite; only each per-row delete
    // started from it is added there.
    recentSearchDao.fetchAllCategoryId(category).toObservable().subscribeOn(Schedulers.io()).switchMap(
            currentCount -> trimOverflow(compositeDisposable, currentCount))
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(
                           CategoryRecentSearchAdapter::logRefreshResult,
                           CategoryRecentSearchAdapter::logRefreshFailure
                             );
  }

  private ObservableSource<Boolean> trimOverflow(CompositeDisposable compositeDisposable, List<RecentSearch> searches) throws Exception {
    if (searches.size() > maxRecentSearches) {

      // Example: with maxRecentSearches at 10 and 13 fetched rows, subList(10, 13) removes the
      // three rows at indexes 10 to 12, in whatever order the DAO returned them.
      final List<RecentSearch> forRemoval = searches.subList(maxRecentSearches, searches.size());
      for (RecentSearch search : forRemoval) {
        trimSearch(search, compositeDisposable);
      }
      // True reports that deletes were started, not that they finished, since each one runs on its
      // own subscription.
      return Observable.just(true);
    }
    return Observable.just(false);

  }

  private static void logRefreshResult(Boolean result) throws Exception {
    Logger.log(TAG, "refreshDb: " + result);
  }

  public static void logAddFailure(Throwable e) throws Exception {
    Logger.log(TAG, "addRecentSearch failed:" + e);
  }

  private static void logRefreshFailure(Throwable throwable) throws Exception {
    Logger.log(TAG, "refreshDb:false " + throwable.getMessage());
  }

  private void deleteSearch(RecentSearch search) throws Exception {
    recentSearchDao.delete(search);
  }

  private void trimSearch(final RecentSearch search, CompositeDisposable compositeDisposable) {

    compositeDisposable.add(Completable.fromAction(() -> deleteSearch(search))
                                       .subscribeOn(Schedulers.io())
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(
                                               CategoryRecentSearchAdapter::logDeleteSuccess,
                                               CategoryRecentSearchAdapter::logDeleteFailure
                                                 )
                           );

  }

  private static void logDeleteFailure(Throwable t) {
    Logger.log(TAG, "delete failed:" + t);
  }

  private static void logDeleteSuccess() throws Exception {
    Logger.log(TAG, "delete success");
  }

  /**
   * Delete a recent search category
   *
   * @param lastRefNo the recent search to be deleted.
   */
  public void deleteRecentSearch(RecentSearch lastRefNo) {
    // Calls the DAO straight from the caller's thread, with no scheduler switch, unlike
    // addRecentSearch.
    recentSearchDao.delete(lastRefNo);
  }

  /**
   * Get the recent searches in the database for the given category, up to the allowed maximum.
   *
   * @param category type of search objects to get.
   */
  public Maybe<List<RecentSearch>> getRecentSearch(int category) {
    // The cap doubles as the fetch limit, so at most maxRecentSearches rows are asked for.
    return recentSearchDao.fetchByCategoryId(category, maxRecentSearches);
  }


}
