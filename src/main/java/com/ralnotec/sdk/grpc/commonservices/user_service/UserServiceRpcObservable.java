/*
 * Exposes user-service RPCs as RxJava Observables. Each public method wraps a private blocking
 * call on a gRPC blocking stub in a lambda and hands it to RpcCallUtil.getObservableIOToMain, so
 * the RPC runs only when that utility invokes the lambda, not when the method returns. The stub
 * comes from the provider given to the constructor and is the state every call shares. The
 * scheduler field is read from the application component at construction.
 */
package com.ralnotec.sdk.grpc.commonservices.user_service;

import com.torverio.proto.message.ResponseStatus;
import com.torverio.userservices.proto.messages.AccountStatus;
import com.torverio.userservices.proto.messages.DeleteTravellerProfileRequest;
import com.torverio.userservices.proto.messages.GetTravellerProfileListResponse;
import com.torverio.userservices.proto.messages.TokenData;
import com.torverio.userservices.proto.messages.TravellerIdentityRequest;
import com.torverio.userservices.proto.messages.TravellerProfile;
import com.torverio.userservices.proto.messages.TravellerProfileResponse;
import com.torverio.userservices.proto.services.UserServiceGrpc;
import com.google.protobuf.Empty;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;

import io.reactivex.Observable;

public class UserServiceRpcObservable implements IUserService {

    /**
     * Fetched once in the constructor and reused by every helper; a blocking stub call holds the
     * calling thread until the server replies or the call fails.
     */
    private final UserServiceGrpc.UserServiceBlockingStub blockingStub;
    private final RxSchedulersAbstractBase rxSchedulers;

    public UserServiceRpcObservable(IUserServiceStubProvider stubProvider) {
        blockingStub = stubProvider.getUserServiceBlockingStub();
        // Reads the scheduler from the application-wide component, so construction depends on that
        // component being reachable through NucleiApplication.getInstance().
        rxSchedulers = NucleiApplication.getInstance().getComponent().getRxSchedular();
    }

    /**
     * Each private helper forwards one request message to the matching stub method and returns the
     * reply unchanged; gRPC failures surface from these as a StatusRuntimeException thrown by the
     * stub.
     */
    private AccountStatus saveTokenDetailsBlocking(TokenData tokenData){
        return blockingStub.saveTokenDetails(tokenData);
    }

    private GetTravellerProfileListResponse getTravellerProfileListBlocking(Empty empty) {
        return blockingStub.getTravellerProfileList(empty);
    }

    private TravellerProfileResponse addOrUpdateTravellerProfileBlocking(TravellerProfile travellerProfile) {
        return blockingStub.addOrUpdateTravellerProfile(travellerProfile);
    }

    private TravellerProfileResponse addTravellerIdentityBlocking(TravellerIdentityRequest travellerIdentityRequest) {
        return blockingStub.addTravellerIdentity(travellerIdentityRequest);
    }

    private ResponseStatus deleteTravellerProfileBlocking(DeleteTravellerProfileRequest deleteTravellerProfileRequest) {
        return blockingStub.deleteTravellerProfile(deleteTravellerProfileRequest);
    }

    @Override
    public Observable<AccountStatus> sendTokenToServer(TokenData tokenData) {
        // The lambda only captures tokenData, and no request is sent at this point.
        return RpcCallUtil.getObservableIOToMain(() -> saveTokenDetailsBlocking(tokenData));
    }

    /**
     * Fetches the traveller profile list.
     * @return GetTravellerProfileListResponse traveller profile list
     */
    @Override
    public Observable<GetTravellerProfileListResponse> getTravellerProfileList(Empty empty) {
        // Empty is passed through as the request message, since the list RPC takes no real input.
        return RpcCallUtil.getObservableIOToMain(
                () -> getTravellerProfileListBlocking(empty));
    }

    @Override
    public Observable<TravellerProfileResponse> addOrUpdateTravellerProfile(TravellerProfile travellerProfile) {
        return RpcCallUtil.getObservableIOToMain(
                () -> addOrUpdateTravellerProfileBlocking(travellerProfile));
    }

    @Override
    public Observable<TravellerProfileResponse> addTravellerIdentity(TravellerIdentityRequest travellerIdentityRequest) {
        return RpcCallUtil.getObservableIOToMain(
                () -> addTravellerIdentityBlocking(travellerIdentityRequest));
    }

    @Override
    public Observable<ResponseStatus> deleteTravellerProfile(DeleteTravellerProfileRequest deleteTravellerProfileRequest) {
        return RpcCallUtil.getObservableIOToMain(
                () -> deleteTravellerProfileBlocking(deleteTravellerProfileRequest));
    }

    /** Runs getTravellerProfileListBlocking for the stream that subscribes it. */
    public static GetTravellerProfileListResponse invokeGetTravellerProfileList(UserServiceRpcObservable owner, Empty empty) {
        // Lets a caller holding an instance run the blocking list call directly, skipping the
        // Observable wrapper, so it blocks whichever thread calls it.
        return owner.getTravellerProfileListBlocking(empty);
    }
}
