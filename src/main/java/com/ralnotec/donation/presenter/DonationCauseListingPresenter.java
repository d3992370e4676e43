/*
 * Pages through program NGOs for one cause category, or through recommended ones, ten at a time.
 * The base load fetches page 0. loadMoreItem then fetches the next page and hands it to the view,
 * and fetchSearchData restarts at page 0 with a search key and hands results to the view's search
 * callback. updateProgramNgoDataList accumulates items and decides from the page size whether
 * another page exists.
 */
package com.ralnotec.donation.presenter;

import com.torverio.donation.v1.messages.ProgramNgoData;
import com.torverio.donation.v1.messages.ProgramNgoDetailsRequest;
import com.torverio.donation.v1.messages.ProgramNgoDetailsResponse;
import com.ralnotec.donation.contract.DonationCauseListingContract;
import com.ralnotec.donation.model.CauseCategoryItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DonationCauseListingPresenter extends BaseDonationPresenter<DonationCauseListingContract.View, ProgramNgoDetailsResponse>
        implements DonationCauseListingContract.Presenter {

    private boolean islastPage;
    private boolean isLoading;
    /**
     * Page number sent as the request offset; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int currentPage = 0;
    private List<ProgramNgoData> programNgoDataList = new ArrayList<>();
    private CauseCategoryItem causeCategoryItem;
    private boolean isRecommended;

    public DonationCauseListingPresenter(CauseCategoryItem causeCategoryItem, boolean isRecommended) {
        super();
        this.causeCategoryItem = causeCategoryItem;
        this.isRecommended = isRecommended;
    }

    private ProgramNgoDetailsRequest getRequest(int offset, String searchKey) {
        // causeCategoryItem is read only in the non-recommended branch, so it is used only when
        // isRecommended is false.
        if (isRecommended) {
            return ProgramNgoDetailsRequest.newBuilder().setIsRecommended(isRecommended).setOffset(offset).setLimit(10).setSearchKey(searchKey).build();
        } else {
            return ProgramNgoDetailsRequest.newBuilder().setCauseId(causeCategoryItem.id).setOffset(offset).setLimit(10).setSearchKey(searchKey).build();
        }
    }

    @Override
    public Observable loadFromServer() {
        // The first load always uses page 0 unless setCurrentPage changed it, with an empty search
        // key.
        return iDonationService.getProgramNgoList(getRequest(currentPage, ""));
    }


    /**
     * Example: a page of 10 items leaves islastPage false and asks the view to load more, while a
     * page of 7 marks the last page. Either way the items are appended to the list.
     */
    public void updateProgramNgoDataList(ProgramNgoDetailsResponse response) {
        // A full page of 10 means more items may follow
        if (response.getProgramNgoDataList().size() == 10) {
            islastPage = false;
            ifViewAttached(view -> view.loadMoreItems());
        } else {
            islastPage = true;
        }
        programNgoDataList.addAll(response.getProgramNgoDataList());
    }

    public void loadMoreItem(String query) {
        // Cleared again by both the response and the error handler, so isPageLoading reports an
        // outstanding load-more request.
        isLoading = true;
        currentPage += 1;
        compositeDisposable.add(
                iDonationService.getProgramNgoList(getRequest(currentPage, query))
                        .subscribe(this::programNgoDataResponse, this::programNgoDataError)
        );

    }

    public boolean isLastPage() {
        return islastPage;
    }

    public boolean isPageLoading() {
        return isLoading;
    }

    private void programNgoDataError(Throwable e) {
        isLoading = false;
        // Undoing the increment makes the next loadMoreItem ask for the same page again.
        currentPage -= 1;
        logException(e);
    }

    private void programNgoDataResponse(ProgramNgoDetailsResponse response) {
        // The progress indicator is hidden only on success; on error the view is not told.
        ifViewAttached(view -> view.hideLoadMoreProgress());
        isLoading = false;
        ifViewAttached(view -> view.programNgoDetailsResponse(response));

    }


    public void fetchSearchData(String query) {
        // The list is emptied and the page reset so search results start from page 0. isLoading is
        // not changed here.
        clearProgramDataList();
        currentPage = 0;
        compositeDisposable.add(
                iDonationService.getProgramNgoList(getRequest(currentPage, query))
                        .subscribe(this::searchQueryResponse, this::searchQueryError)
        );
    }

    private void searchQueryError(Throwable e) {
        logException(e);
    }

    private void searchQueryResponse(ProgramNgoDetailsResponse response) {
        // Search errors are only logged, so the view gets no callback when a search fails.
        log("Search Size:- " + response.getProgramNgoDataList().size());
        ifViewAttached(view -> showSearchResults(response, view));
    }

    /** Hands the search results to the attached view. */
    public static void showSearchResults(ProgramNgoDetailsResponse response, DonationCauseListingContract.View view) {
        view.programNgoDetailsResponseSearch(response);
    }

    public void clearProgramDataList() {
        programNgoDataList.clear();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /** Runs searchQueryError for the stream that subscribes it. */
    public static void forwardSearchError(DonationCauseListingPresenter owner, Throwable e) {
        owner.searchQueryError(e);
    }
}
