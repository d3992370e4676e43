/*
 * Declares the user service calls as RxJava Observables: sending the device's FCM token, and
 * listing, saving and deleting traveller profiles.
 */
package com.ralnotec.sdk.grpc.commonservices.user_service;

import com.google.protobuf.Empty;
import com.torverio.proto.message.ResponseStatus;
import com.torverio.userservices.proto.messages.AccountStatus;
import com.torverio.userservices.proto.messages.DeleteTravellerProfileRequest;
import com.torverio.userservices.proto.messages.GetTravellerProfileListResponse;
import com.torverio.userservices.proto.messages.TokenData;
import com.torverio.userservices.proto.messages.TravellerIdentityRequest;
import com.torverio.userservices.proto.messages.TravellerProfile;
import com.torverio.userservices.proto.messages.TravellerProfileResponse;

import io.reactivex.Observable;

/**
 * The user's FCM token and traveller profiles.
 */
public interface IUserService {

    /**
     * The token comes back answered with an AccountStatus, not an empty acknowledgement.
     */
    Observable<AccountStatus> sendTokenToServer(TokenData tokenData);

    Observable<GetTravellerProfileListResponse> getTravellerProfileList(Empty empty);

    /**
     * Adding and updating share this one call, and the request is the TravellerProfile message
     * itself rather than a wrapper.
     */
    Observable<TravellerProfileResponse> addOrUpdateTravellerProfile(TravellerProfile travellerProfile);

    Observable<TravellerProfileResponse> addTravellerIdentity(TravellerIdentityRequest travellerIdentityRequest);

    /**
     * Answers with the shared ResponseStatus, unlike the add calls, which return a
     * TravellerProfileResponse.
     */
    Observable<ResponseStatus> deleteTravellerProfile(DeleteTravellerProfileRequest deleteTravellerProfileRequest);
}
