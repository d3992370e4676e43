package com.ralnotec.sdk.universaltravellerprofile.presenter.views;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.torverio.proto.message.ResponseStatus;
import com.torverio.userservices.proto.messages.TravellerProfile;

/**
 * The add/edit traveller form: told how adding, editing or deleting a traveller profile went.
 */
public interface TravellerProfileView extends MvpView {
    void onAddSuccess(TravellerProfile travellerProfile);

    void onAddFail(String error, String message);

    void onEditSuccess(TravellerProfile travellerProfile);

    void onEditFail(String error, String message);

    void onDeleteSuccess(ResponseStatus responseStatus);

    void onDeleteFail(String error, String message);
}
