/*
 * Sends add, edit and delete traveller-profile requests through the injected user service and
 * reports each result to the attached view. Every subscription goes into one CompositeDisposable.
 * An edit whose profile holds identities with id 0 first sends those through addTravellerIdentity.
 * It then swaps them for the identities the server returns and saves the profile, all in one
 * stream. A SUCCESS code goes to the view's success callback, and any other code goes to its fail
 * callback with the code name and message. A missing status or a stream error gives a generic
 * failure with an empty code.
 */
package com.ralnotec.sdk.universaltravellerprofile.presenter;

import android.text.TextUtils;

import com.torverio.proto.message.ResponseCode;
import com.torverio.proto.message.ResponseStatus;
import com.torverio.userservices.proto.messages.DeleteTravellerProfileRequest;
import com.torverio.userservices.proto.messages.Salutation;
import com.torverio.userservices.proto.messages.TravellerIdentity;
import com.torverio.userservices.proto.messages.TravellerIdentityRequest;
import com.torverio.userservices.proto.messages.TravellerProfile;
import com.torverio.userservices.proto.messages.TravellerProfileResponse;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.ralnotec.sdk.grpc.commonservices.user_service.IUserService;
import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog;
import com.ralnotec.sdk.universaltravellerprofile.model.SubmitValidationModel;
import com.ralnotec.sdk.universaltravellerprofile.presenter.views.TravellerProfileView;
import com.ralnotec.sdk.utilities.DateTimeUtils;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.RxApiUtil;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TravellerProfilePresenter extends MvpBasePresenter<TravellerProfileView> {

    private static final String TAG = "TravellerProfilePresenter";
    private CompositeDisposable disposables = new CompositeDisposable();
    private UniversalAddEditTravellerDialog.Builder travellerControllerBuilder;


    @Inject
    public IUserService userService;

    @Inject
    public TravellerProfilePresenter() {
    }

    /**
     * The request goes through RxApiUtil.build; a response goes to handleAddResponse and a stream
     * error to handleAddError.
     */
    public void addTravellerProfile(final TravellerProfile travellerProfile) {


        disposables.add(RxApiUtil.build(userService.addOrUpdateTravellerProfile(travellerProfile))
                .subscribe(this::handleAddResponse, this::handleAddError));
    }

    /**
     * The request carries only the profile id, and the service answers with a bare ResponseStatus,
     * not a profile response.
     */
    public void deleteTravellerProfile(int travellerId) {
        DeleteTravellerProfileRequest deleteTravellerProfileRequest =
                DeleteTravellerProfileRequest.newBuilder().setId(travellerId).build();

        disposables.add(RxApiUtil.build(userService.deleteTravellerProfile(deleteTravellerProfileRequest))
                .subscribe(this::handleDeleteResponse, this::handleDeleteError));
    }

    public TravellerProfile.Builder getAddEditRequestModel(SubmitValidationModel submitValidationModel) {
        TravellerProfile.Builder builder = TravellerProfile.newBuilder();
        // Salutation.valueOf matches the enum constant name exactly and throws
        // IllegalArgumentException when the string matches none.
        builder.setSalutation(Salutation.valueOf(submitValidationModel.salutation))
                .setFirstName(submitValidationModel.firstName)
                .setLastName(submitValidationModel.lastName);


        if (CommonUtil.isNonNull(submitValidationModel.dob)) {
            builder.setDob(submitValidationModel.dob);
        }

        // Nationality is set only when both the nation and its shortName are non-null.
        if (CommonUtil.isNonNull(submitValidationModel.nation)
                && CommonUtil.isNonNull(submitValidationModel.nation.shortName)) {
            builder.setNationality(submitValidationModel.nation.shortName);
        }

        DateTimeUtils.TimeFormats requiredFormat = DateTimeUtils.TimeFormats.YYYY_MM_DD;

        // Sets dob again in YYYY_MM_DD form, replacing any raw value set above.
        builder.setDob(submitValidationModel.getDobInFormat(requiredFormat));


        // A passport identity is added only when both the number and the expiry date are
        // non-empty; the expiry date uses the same YYYY_MM_DD format.
        if (!TextUtils.isEmpty(submitValidationModel.passportNum) && !TextUtils.isEmpty(submitValidationModel.passExpDate)) {
            List<TravellerIdentity> travellerDocumentList = new ArrayList<>();
            String passExpDateInFormat = submitValidationModel.getPassExpDateInFormat(requiredFormat);

            travellerDocumentList.add(CommonUtil.getPassportDocument(submitValidationModel.passportNum,
                    passExpDateInFormat, 0));

            builder.addAllTravellerIdentities(travellerDocumentList);
        }

        return builder;
    }

    public UniversalAddEditTravellerDialog.Builder getTravellerControllerBuilder() {
        return travellerControllerBuilder;
    }

    public void setTravellerControllerBuilder(UniversalAddEditTravellerDialog.Builder travellerControllerBuilder) {
        this.travellerControllerBuilder = travellerControllerBuilder;
    }

    public void updateTravellerProfile(TravellerProfile travellerProfile) {
        boolean hasIdentityToUpdate = false;

        TravellerIdentityRequest.Builder travellerIdentityRequestBuilder = TravellerIdentityRequest.newBuilder()
                .setTravellerProfileId(travellerProfile.getId());


        int size = travellerProfile.getTravellerIdentitiesCount();
        if (size > 0) {
            List<TravellerIdentity> travellerIdentities = travellerProfile.getTravellerIdentitiesList();

            for (TravellerIdentity travellerIdentity : travellerIdentities) {
                // Only identities with id 0 go into the identity request; those with a nonzero id
                // stay in the profile and are saved unchanged.
                if (travellerIdentity.getId() == 0) {
                    hasIdentityToUpdate = true;
                    travellerIdentityRequestBuilder.addTravellerIdentities(travellerIdentity);
                }
            }
        }

        if (hasIdentityToUpdate) {


            // The identity request runs on the io scheduler. concatMap then chains the profile
            // save on the identity response, and the final profile response reaches the handlers
            // on the main thread.
            disposables.add(userService.addTravellerIdentity(travellerIdentityRequestBuilder.build())
                    .subscribeOn(Schedulers.io())
                    .concatMap(response -> mergeIdentitiesAndAdd(travellerProfile, response))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleEditResponse, this::handleEditError));

        } else {
            // With no id-0 identities, the profile is saved directly in a single request.
            disposables.add(RxApiUtil.build(userService.addOrUpdateTravellerProfile(travellerProfile))
                    .subscribe(this::handleEditResponse, this::handleEditError));
        }
    }

    /////////////////////////////////////////////////////
    //
    // handling utils
    //
    /////////////////////////////////////////////////////

    private ObservableSource<TravellerProfileResponse> mergeIdentitiesAndAdd(TravellerProfile travellerProfile,
                                                   TravellerProfileResponse response) throws Exception {
        // Copies the profile into a builder, removes each id-0 identity and appends the identities
        // from the identity response. For example, [A id 5, B id 0, C id 0] loses index 2 and then
        // index 1, leaving [A] before the server's list is appended.
        TravellerProfile.Builder finalRequestBuilder = TravellerProfile.newBuilder(travellerProfile);

        if (travellerProfile.getTravellerIdentitiesCount() > 0) {
            // iterate backwards so removals do not shift the indices still to be checked
            for (int i = travellerProfile.getTravellerIdentitiesCount() - 1; i >= 0; i--) {
                if (travellerProfile.getTravellerIdentities(i).getId() == 0)
                    finalRequestBuilder.removeTravellerIdentities(i);
            }
        }

        finalRequestBuilder.addAllTravellerIdentities(response.getTravellerProfile().getTravellerIdentitiesList());
        // The returned observable becomes the inner stream of concatMap, so its response is the
        // one handleEditResponse receives.
        return userService.addOrUpdateTravellerProfile(finalRequestBuilder.build());
    }

    private void handleEditResponse(TravellerProfileResponse response) {
        // A response without a status is handled as an error: it logs a new RuntimeException and
        // shows the generic edit failure.
        if (response.hasStatus()) {
            if (response.getStatus().getResponseCode().equals(ResponseCode.SUCCESS))
                ifViewAttached(view -> notifyEditSuccess(response, view));
            else
                ifViewAttached(view -> notifyEditFail(response, view));
        } else
            handleEditError(new RuntimeException());
    }

    /**
     * Logs the error and reports a failure with an empty code and a fixed message, since there is
     * no response code to pass.
     */
    public void handleAddError(Throwable error) {
        Logger.logException(TAG, error);
        ifViewAttached(view -> notifyAddFailGeneric(view));
    }


    private static void notifyAddSuccess(TravellerProfileResponse response, TravellerProfileView view) {
        view.onAddSuccess(response.getTravellerProfile());
    }

    private static void notifyEditSuccess(TravellerProfileResponse response, TravellerProfileView view) {
        view.onEditSuccess(response.getTravellerProfile());
    }

    public void handleEditError(Throwable error) {
        Logger.logException(TAG, error);
        ifViewAttached(view -> notifyEditFailGeneric(view));
    }

    private static void notifyEditFailGeneric(TravellerProfileView view) {
        view.onEditFail("", "Something went wrong.");
    }

    public void handleAddResponse(TravellerProfileResponse response) {
        if (response.hasStatus()) {
            if (response.getStatus().getResponseCode().equals(ResponseCode.SUCCESS))
                ifViewAttached(view -> notifyAddSuccess(response, view));
            else
                ifViewAttached(view -> notifyAddFail(response, view));
        } else
            handleAddError(new RuntimeException());
    }

    private static void notifyAddFail(TravellerProfileResponse response, TravellerProfileView view) {
        // Passes the enum name of the returned code and the server's message; a SUCCESS code never
        // gets here.
        view.onAddFail(response.getStatus().getResponseCode().name(), response.getStatus().getResponseMessage());
    }

    private void handleDeleteError(Throwable error) {
        Logger.logException(TAG, error);
        ifViewAttached(view -> notifyDeleteFailGeneric(view));
    }

    private static void notifyEditFail(TravellerProfileResponse response, TravellerProfileView view) {
        view.onEditFail(response.getStatus().getResponseCode().name(), response.getStatus().getResponseMessage());
    }

    public static void notifyAddFailGeneric(TravellerProfileView view) {
        view.onAddFail("", "Something went wrong.");
    }

    private static void notifyDeleteSuccess(ResponseStatus response, TravellerProfileView view) {
        view.onDeleteSuccess(response);
    }

    /**
     * A success code tells the view the delete succeeded; any other code tells it the delete failed.
     */
    private void handleDeleteResponse(ResponseStatus responseStatus) {
        if (responseStatus.getResponseCode().equals(ResponseCode.SUCCESS))
            ifViewAttached(view -> notifyDeleteSuccess(responseStatus, view));
        else
            ifViewAttached(view -> notifyDeleteFail(responseStatus, view));
    }

    private static void notifyDeleteFail(ResponseStatus response, TravellerProfileView view) {
        view.onDeleteFail(response.getResponseCode().name(), response.getResponseMessage());
    }

    private static void notifyDeleteFailGeneric(TravellerProfileView view) {
        view.onDeleteFail("", "Something went wrong.");
    }

    public static void notifyDeleteSuccessStatus(ResponseStatus response, TravellerProfileView view) {
        view.onDeleteSuccess(response);
    }

    /** Runs handleAddResponse for the stream that subscribes it. */
    public static void onAddResponseStatic(TravellerProfilePresenter owner, TravellerProfileResponse response) {
        owner.handleAddResponse(response);
    }

    /** Runs handleEditError for the stream that subscribes it. */
    public static void onEditErrorHandlerStatic(TravellerProfilePresenter owner, Throwable error) {
        owner.handleEditError(error);
    }

    /** Runs handleEditResponse for the stream that subscribes it. */
    public static void onEditResponseStatic(TravellerProfilePresenter owner, TravellerProfileResponse response) {
        owner.handleEditResponse(response);
    }
}
