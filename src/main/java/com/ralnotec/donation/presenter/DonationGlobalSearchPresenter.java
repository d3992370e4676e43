package com.ralnotec.donation.presenter;

import androidx.annotation.NonNull;

import com.torverio.donation.v1.messages.GlobalSearchRequest;
import com.torverio.donation.v1.messages.GlobalSearchResponse;
import com.ralnotec.donation.DonationApplication;
import com.ralnotec.donation.contract.DonationGlobalSearchContract;
import com.ralnotec.donation.grpc.rpc.IDonationService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Runs a global donation search and passes each result or error to the view it holds. Unlike the
 * other presenters, it keeps its own view reference and disposable set. Detaching only drops the
 * view, so requests in flight still finish and their results are discarded by the null checks.
 * destroy also cancels them.
 */
public class DonationGlobalSearchPresenter implements DonationGlobalSearchContract.Presenter {

    private DonationGlobalSearchContract.View view;
    private IDonationService iDonationService;
    private CompositeDisposable compositeDisposable;


    /**
     * The view is held from construction, and attachView replaces it. Results go to whichever view
     * is held; after detachView or destroy none is held and results are dropped.
     */
    public DonationGlobalSearchPresenter(DonationGlobalSearchContract.View view) {
        this.view = view;
        iDonationService = DonationApplication.getInstance().getComponent().getDonationService();
        compositeDisposable = new CompositeDisposable();
    }

    public void getGlobalSearchData(String query) {
        // Each call adds a new subscription without cancelling earlier ones, so every query's
        // result reaches the view as it arrives.
        compositeDisposable.add(
                iDonationService.globalSearch(GlobalSearchRequest.newBuilder().setSearchQuery(query).build())
                        .subscribe(this::onGlobalSearchResult, this::onGlobalSearchError)
        );
    }

    private void onGlobalSearchError(Throwable throwable) {
        // With no view held, the error is dropped without being logged.
        if (view != null) {
            view.onGlobalSearchResultError(throwable);
        }
    }


    private void onGlobalSearchResult(GlobalSearchResponse response) {
        if (view != null) {
            view.onGlobalSearchResult(response);
        }
    }

    @Override
    public void attachView(@NonNull DonationGlobalSearchContract.View view) {
        this.view = view;

    }

    @Override
    public void detachView() {
        this.view = null;

    }

    @Override
    public void destroy() {
        // clear disposes the running requests but leaves the set usable, so a search can still
        // start after destroy; its result is dropped because the view is null.
        compositeDisposable.clear();
        this.view = null;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // retainInstance is ignored; the view is dropped as in detachView().
        this.view = null;
    }

    /** Runs onGlobalSearchError for the stream that subscribes it. */
    public static void forwardGlobalSearchError(DonationGlobalSearchPresenter owner, Throwable throwable) {
        owner.onGlobalSearchError(throwable);
    }
}
