/*
 * Drives the donor form for a fixed donation amount: it loads the form, creates a cart, and looks
 * up addresses through the location service. Address autocomplete and place-detail requests share
 * one session token. The token is made on the first autocomplete and replaced only by
 * updateSessionToken. Cart results go to the view, a cart failure shows a generic error, and
 * location failures are only logged.
 */
package com.ralnotec.donation.presenter;

import com.torbetra.commonservice.proto.messages.AutoCompleteRequest;
import com.torbetra.commonservice.proto.messages.AutoCompleteResponse;
import com.torbetra.commonservice.proto.messages.LocationResponse;
import com.torbetra.commonservice.proto.messages.PlaceIdRequest;
import com.torverio.donation.v1.messages.CartCreationRequest;
import com.torverio.donation.v1.messages.CartCreationResponse;
import com.torverio.donation.v1.messages.UserFormRequest;
import com.torverio.donation.v1.messages.UserFromResponse;
import com.ralnotec.donation.contract.DonationUserFormContract;
import com.ralnotec.donation.utils.DonationUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.base.locationpicker.model.AutoCompleteData;
import com.ralnotec.sdk.grpc.commonservices.location.ILocationService;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.Observable;

import java.util.List;

public class DonationUserFormPresenter extends BaseDonationPresenter<DonationUserFormContract.View, UserFromResponse>
        implements DonationUserFormContract.Presenter {

    /**
     * Fixed at construction and sent with every form request.
     */
    private double amount;
    private ILocationService iLocationService;
    /**
     * Null until the first autocomplete or updateSessionToken call.
     */
    private String sessionToken;

    public DonationUserFormPresenter(double amount) {
        super();
        this.amount = amount;
        iLocationService = NucleiApplication.getInstance().getComponent().getLocationService();
    }

    private UserFormRequest getRequest() {
        return UserFormRequest.newBuilder().setAmount(amount).build();
    }

    @Override
    public Observable loadFromServer() {
        return iDonationService.getUserForm(getRequest());
    }


    public void createCart(CartCreationRequest cartCreationRequest) {
        compositeDisposable.add(
                iDonationService.createCart(cartCreationRequest)
                        .subscribe(this::cartCreateResponse, this::cartCreateResponseError)
        );
    }

    /**
     * Public, unlike the other handlers, and it only forwards the response to the attached view.
     */
    public void cartCreateResponse(CartCreationResponse response) {
        ifViewAttached(view -> view.createCartData(response));

    }

    private void cartCreateResponseError(Throwable e) {
        // The throwable is neither logged nor passed on; the view only learns that cart creation
        // failed.
        ifViewAttached(view -> view.showError());
    }

    private AutoCompleteRequest getAutoCompleteRequest(String key) {
        return AutoCompleteRequest.newBuilder()
                .setSessionToken(sessionToken)
                .setInput(key)
                .setCategoryId(19)
                .build();
    }

    public void autoCompleteAddress(String key) {
        // A session token is created lazily for the first lookup
        if (BasicUtils.isNullOrEmpty(sessionToken)) {
            // Later lookups reuse this token, so successive keystrokes belong to one session until
            // updateSessionToken replaces it.
            generateSessionToken();
        }

        compositeDisposable.add(iLocationService
                .autoCompleteAddress(getAutoCompleteRequest(key))
                .subscribe(this::autoCompleteAddressReposne, Logger::logException));
    }

    private void autoCompleteAddressReposne(AutoCompleteResponse autoCompleteResponse) {
        List<AutoCompleteData> autoCompleteDataList = DonationUtil.getAutoCompleteDataListFromResponse(autoCompleteResponse.getPlaceIdPredictionMap().entrySet());
        // An empty suggestion list is not passed to the view at all.
        if (!autoCompleteDataList.isEmpty()) {
            ifViewAttached(view -> view.onAutoSuggestedList(autoCompleteDataList));
        }
    }

    private void generateSessionToken() {
        sessionToken = DonationUtil.generateUid();
    }

    private PlaceIdRequest getPlaceDetailRequest(AutoCompleteData autoCompleteData) {
        return PlaceIdRequest.newBuilder()
                .setPlaceId(autoCompleteData.placeId)
                .setSessionToken(sessionToken)
                .setCategoryId(19)
                .build();
    }

    public void getPlaceData(AutoCompleteData autoCompleteData) {
        compositeDisposable.add(iLocationService
                .getPlaceDetails(getPlaceDetailRequest(autoCompleteData))
                .subscribe(this::placeDetailResponse, Logger::logException));
    }

    private void placeDetailResponse(LocationResponse locationResponse) {
        ifViewAttached(view -> view.placeDetailData(locationResponse));
    }

    public void updateSessionToken() {
        // Replaces the token unconditionally, so the next autocomplete and place lookup start a
        // new session.
        generateSessionToken();
    }

    /** Runs autoCompleteAddressReposne for the stream that subscribes it. */
    public static void forwardAutoCompleteResponse(DonationUserFormPresenter owner, AutoCompleteResponse autoCompleteResponse) {
        owner.autoCompleteAddressReposne(autoCompleteResponse);
    }

    /** Runs cartCreateResponseError for the stream that subscribes it. */
    public static void forwardCartCreateError(DonationUserFormPresenter owner, Throwable e) {
        owner.cartCreateResponseError(e);
    }

    /** Runs placeDetailResponse for the stream that subscribes it. */
    public static void forwardPlaceDetailResponse(DonationUserFormPresenter owner, LocationResponse locationResponse) {
        owner.placeDetailResponse(locationResponse);
    }
}
