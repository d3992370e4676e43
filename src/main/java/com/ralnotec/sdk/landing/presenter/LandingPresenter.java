/*
 * Runs the landing screen's data loading and hands each result to the attached view.
 * fetchLandingData shows the grid stored in the database and then asks the server. A server grid
 * is shown and then stored, so a later cached load can find it. The wallet request is sent only
 * when the SDK has the wallet turned on. A successful hamburger menu is saved to preferences as
 * Base64 of its proto bytes under "hamburger_menu", and LandingActivity reads that key back. Every
 * view call checks for null, since the view is cleared on detach while subscriptions keep running
 * until destroy.
 */
package com.ralnotec.sdk.landing.presenter;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.torbetra.commonservice.proto.messages.GetGridListResponse;
import com.torbetra.commonservice.proto.messages.UserWalletRequest;
import com.torbetra.commonservice.proto.messages.UserWalletResponse;
import com.common.master.proto.messages.HamburgerMenuResponse;
import com.torverio.proto.message.ResponseCode;
import com.google.protobuf.Empty;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.db.tables.LandingGrid;
import com.ralnotec.sdk.landing.interfaces.LandingInteractor;
import com.ralnotec.sdk.landing.interfaces.LandingScreenContract;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LandingPresenter extends LandingScreenContract.Presenter {
    public final String TAG = LandingPresenter.class.getSimpleName();
    private LandingInteractor interactor;
    private LandingScreenContract.View view;
    /**
     * Every subscription goes in here, so destroy can release them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public LandingPresenter(LandingInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void fetchLandingData() {
        // The cache read starts before the server request, so a stored grid can appear while the
        // request is still open. Both are asynchronous, so the order in which their results arrive
        // is not fixed.
        loadCachedGrid();
        fetchGridFromServer();
    }

    private void loadCachedGrid() {
        // The database read runs on the io scheduler. Delivery happens on the main thread because
        // handleCachedGrid goes on to update the view.
        disposables.add(interactor.fetchFromCache().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCachedGrid, Logger::logException));
    }

    private void fetchGridFromServer() {
        // No schedulers are applied here, unlike loadCachedGrid, so the thread is whatever the
        // interactor's stream uses.
        disposables.add(interactor.getGridList(Empty.newBuilder().build())
                .subscribe(this::handleServerGrid,
                        this::onGridFetchFailed));
    }

    private void handleServerGrid(GetGridListResponse response) {
        Logger.log(TAG, "handleServerGridResponse: " + response);
        showGridData(response);
        // The grid is stored after it is shown, so the view update does not wait on the database
        // write.
        interactor.storeInDb(response);
    }

    /**
     * If parseFrom throws on a bad row, RxJava passes the exception to the subscription's error
     * consumer, Logger::logException.
     */
    private void handleCachedGrid(List<LandingGrid> gridList) throws Exception {
        // A null or empty list shows nothing. Only the first row is parsed, even when several are
        // stored.
        if (!BasicUtils.isNullOrEmpty(gridList)) {
            GetGridListResponse response = GetGridListResponse.parseFrom(gridList.get(0).gridData);
            handleCacheGrid(response);
        }
    }

    private void handleCacheGrid(GetGridListResponse response) {
        Logger.log(TAG, "handleCacheGridResponse: " + response);
        showGridData(response);
    }

    /**
     * If no view is attached, the response is simply dropped.
     */
    private void showGridData(GetGridListResponse response) {
        if (view != null) {
            view.setGridData(response);
        }
    }

    private void onGridFetchFailed(Throwable t) throws Exception {
        Logger.log(TAG, "fetchGridDataFromServer failed");
        Logger.logException(t);
    }

    @Override
    public void walletDetailsRequest() {
        // When the wallet is turned off, no request is made and the view gets neither the success
        // nor the failure callback.
        if (SDKManager.getInstance().getIsWalletEnabled()) {
            UserWalletRequest walletRequest = UserWalletRequest.newBuilder().build();
            disposables.add(interactor.getWalletDetails(walletRequest)
                    .subscribe(this::handleWalletResponse, this::onWalletFailed));
        }
    }

    private void handleWalletResponse(UserWalletResponse response) {

        // Only a non-null response with code SUCCESS counts as success. Any other code becomes a
        // failure whose Throwable carries the server's response message.
        if (response != null && response.getResponse().getResponseCode() == ResponseCode.SUCCESS) {
            if (view != null) {
                view.walletDetailsResponseSuccess(response);
            }
        } else {
            onWalletFailed(new Throwable(response.getResponse().getResponseMessage()));
        }

    }

    private void onWalletFailed(Throwable e) {
        if (view != null) {
            view.walletDetailsResponseFailed(e);
        }
    }

    @Override
    public void attachView(@NonNull LandingScreenContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void detachView(boolean unsubscribe) {
        // Only the view reference is cleared. Running subscriptions continue, and their results
        // are discarded by the null checks.
        this.view = null;

    }

    @Override
    public void destroy() {
        RxUtil.onLifeCycleUnsubscribe(disposables);
    }

    @Override
    public void fetchHamburgerMenu() {
        Logger.log(TAG, "fetchHamburgerMenu");
        // Errors are only logged here. The view is not told, so any drawer already built from the
        // cache stays as it is.
        disposables.add(interactor.getHamburgerMenu()
                .subscribe(this::handleHamburgerMenu, t -> Logger.logException(t)));
    }

    private void handleHamburgerMenu(HamburgerMenuResponse response) {
        Logger.log(TAG, "handleHamburgerMenuResponse: " + response);
        // A menu is saved and shown only on SUCCESS. A failed response leaves both the preferences
        // and the drawer unchanged.
        if (!BasicUtils.isNull(response) && response.getStatus().getResponseCode().equals(ResponseCode.SUCCESS)) {
            saveHamburgerMenu(response);
            if (view != null) {
                view.setHamburgerMenu(response);
            }
        }
    }

    // Caches the menu so the drawer can be filled before the next server response
    private void saveHamburgerMenu(HamburgerMenuResponse response) {
        SharedPreferences pref = NucleiApplication.getInstance().getNucleiPreferences();
        // LandingActivity.loadCachedMenu decodes this string with the same key and the same Base64
        // flag. apply() writes to disk asynchronously.
        pref.edit().putString("hamburger_menu", Base64.encodeToString(response.toByteArray(), Base64.DEFAULT)).apply();
    }

    /** Runs onGridFetchFailed for the stream that subscribes it. */
    public static void forwardGridFailure(LandingPresenter owner, Throwable t) throws Exception {
        owner.onGridFetchFailed(t);
    }

    /** Runs handleHamburgerMenu for the stream that subscribes it. */
    public static void forwardHamburgerMenu(LandingPresenter owner, HamburgerMenuResponse response) {
        owner.handleHamburgerMenu(response);
    }

    /** Runs handleWalletResponse for the stream that subscribes it. */
    public static void forwardWalletResponse(LandingPresenter owner, UserWalletResponse response) {
        owner.handleWalletResponse(response);
    }
}
