/*
 * Defines how a search presenter reports back: the full GlobalSearchResponse on success, or the
 * Throwable itself on failure, so the view decides what to show.
 */
package com.ralnotec.donation.contract;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.torverio.donation.v1.messages.GlobalSearchResponse;

/**
 * Search over all causes and programmes.
 */
public interface DonationGlobalSearchContract {

    interface View extends MvpView {

        void onGlobalSearchResult(GlobalSearchResponse globalSearchResponse);

        void onGlobalSearchResultError(Throwable throwable);
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
