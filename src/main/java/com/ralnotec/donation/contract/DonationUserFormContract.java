/*
 * View callbacks for the donor form screen. The form itself loads through the inherited loading,
 * content and error views. The rest deliver the cart creation result, a list of address
 * suggestions, and the LocationResponse for place details.
 */
package com.ralnotec.donation.contract;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.ralnotec.archbase.base.BaseMvpLceView;
import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.sdk.base.locationpicker.model.AutoCompleteData;
import com.torbetra.commonservice.proto.messages.LocationResponse;
import com.torverio.donation.v1.messages.CartCreationResponse;
import com.torverio.donation.v1.messages.UserFromResponse;

import java.util.List;

/**
 * The donor's form (with address suggestions), then the donation's cart.
 */
public interface DonationUserFormContract {

    interface View extends BaseMvpLceView<UserFromResponse>, MvpLceIdView<UserFromResponse> {

        void createCartData(CartCreationResponse cartCreationResponse);

        void errorForCreateCart();

        /** The cart could not be made. */
        default void showError() {
            // Any call to showError on this view lands in errorForCreateCart, so it shows the
            // cart-creation failure.
            errorForCreateCart();
        }

        void onAutoSuggestedList(List<AutoCompleteData> autoCompleteDataList);

        /**
         * Takes the location details as a LocationResponse from the common service messages.
         */
        void placeDetailData(LocationResponse locationResponse);
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
