/*
 * Turns IAM calls into RxJava Observables: seamless login, user details and the FCM token update.
 * Two blocking stubs come from the same provider at construction. The internal IAM stub serves
 * login and user details, and the external stub serves the token update. Each public method passes
 * a lambda around a private fetch helper to RpcCallUtil.getObservableIOToMain, so the stub call
 * runs only when that lambda is invoked.
 */
package com.ralnotec.sdk.grpc.commonservices.seemless;

import com.torbetra.proto.messages.TorbetraIamMessages.SeamlessRequest;
import com.torbetra.proto.messages.TorbetraIamMessages.SeamlessResponse;
import com.torbetra.proto.messages.TorbetraIamMessages.UserDetailsRequest;
import com.torbetra.proto.messages.TorbetraIamMessages.UserDetailsResponse;
import com.torbetra.proto.services.TorbetraIamExternalServiceGrpc;
import com.torbetra.proto.services.TorbetraIamServiceGrpc;
import com.torverio.proto.message.Empty;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;

import io.reactivex.Observable;

public class IamServiceRpcObservableImpl implements IIamService {

    private final TorbetraIamServiceGrpc.TorbetraIamServiceBlockingStub blockingStub;
    private final TorbetraIamExternalServiceGrpc.TorbetraIamExternalServiceBlockingStub externalBlockingStub;

    public IamServiceRpcObservableImpl(IIamStubProvider stubProvider) {
        this.blockingStub = stubProvider.getBlockingStub();
        this.externalBlockingStub = stubProvider.getExternalBlockingStub();
    }

    @Override
    public Observable<SeamlessResponse> SeamlessLogin(SeamlessRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> fetchSeamlessLogin(request));
    }

    private SeamlessResponse fetchSeamlessLogin(SeamlessRequest request) {
        return blockingStub.seamlessLogin(request);
    }

    @Override
    public Observable<UserDetailsResponse> GetUserDetails(UserDetailsRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> fetchUserDetails(request));
    }

    private UserDetailsResponse fetchUserDetails(UserDetailsRequest request) {
        return blockingStub.getUserDetails(request);
    }

    /**
     * Takes no arguments, because the request it sends is an empty message with no fields.
     */
    @Override
    public Observable<Empty> updateFcmToken() {
        return RpcCallUtil.getObservableIOToMain(() -> fetchFcmTokenUpdate());
    }

    private Empty fetchFcmTokenUpdate() {
        // The fully qualified name is needed because the imported Empty is a different type. The
        // request is protobuf's Empty, while the reply is the imported Empty type.
        return externalBlockingStub.updateFcmToken(com.google.protobuf.Empty.getDefaultInstance());
    }

}
