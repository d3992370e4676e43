/*
 * Loads the donation landing screen with an empty request and turns the response into the
 * adapter's items. The cause category list and the recommended cause list each become one wrapper
 * item.
 */
package com.ralnotec.donation.presenter;

import com.torverio.donation.v1.messages.LandingScreenResponse;
import com.google.protobuf.Empty;
import com.ralnotec.donation.contract.DonationLandingContract;
import com.ralnotec.donation.model.BaseDonationLandingItem;
import com.ralnotec.donation.model.CauseCategoryDataWrapper;
import com.ralnotec.donation.model.RecommendedCauseDataWrapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DonationLandingPresenter extends BaseDonationPresenter<DonationLandingContract.View, LandingScreenResponse>
        implements DonationLandingContract.Presenter {

    @Override
    public Observable<LandingScreenResponse> loadFromServer() {
        return iDonationService.getLandingScreenData(Empty.newBuilder().build());
    }

    /**
     * Returns a new list of at most two items, the category wrapper before the recommended
     * wrapper. When both are present, position 0 holds the categories and position 1 the
     * recommendations.
     */
    public List<BaseDonationLandingItem> getAdapterList(LandingScreenResponse response) {
        List<BaseDonationLandingItem> baseDonationLandingItemList = new ArrayList<>();

        if (response.getCauseCategoryList() != null) {
            baseDonationLandingItemList.add(new CauseCategoryDataWrapper(response.getCauseCategoryList()));
        }

        if (response.getRecommenedCauseDataList() != null) {
            baseDonationLandingItemList.add(new RecommendedCauseDataWrapper(response.getRecommenedCauseDataList()));
        }

        return baseDonationLandingItemList;
    }
}
