package com.ralnotec.donation.contract;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.ralnotec.archbase.base.BaseMvpLceView;
import com.ralnotec.archbase.base.MvpLceIdView;
import com.torverio.donation.v1.messages.ProgramNgoDetailsResponse;

/**
 * The programmes of a cause (or the recommended ones), a page at a time, with a search.
 */
public interface DonationCauseListingContract {

    interface View extends BaseMvpLceView<ProgramNgoDetailsResponse>, MvpLceIdView<ProgramNgoDetailsResponse> {

        void programNgoDetailsResponse(ProgramNgoDetailsResponse response);

        void programNgoDetailsResponseSearch(ProgramNgoDetailsResponse response);

        void addLoaderFooter();

        void removeLoadingFooter();

        /** A full page came: more may follow, so the list shows its loading footer. */
        default void loadMoreItems() {
            addLoaderFooter();
        }

        /** The next page came. */
        default void hideLoadMoreProgress() {
            removeLoadingFooter();
        }
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
