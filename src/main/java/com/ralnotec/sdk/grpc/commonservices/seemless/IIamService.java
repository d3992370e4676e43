/*
 * Declares the identity calls as RxJava Observables: seamless login, the user's details, and the
 * FCM token update.
 */
package com.ralnotec.sdk.grpc.commonservices.seemless;

import com.torbetra.proto.messages.TorbetraIamMessages.SeamlessRequest;
import com.torbetra.proto.messages.TorbetraIamMessages.SeamlessResponse;
import com.torbetra.proto.messages.TorbetraIamMessages.UserDetailsRequest;
import com.torbetra.proto.messages.TorbetraIamMessages.UserDetailsResponse;
import com.torverio.proto.message.Empty;

import io.reactivex.Observable;

/**
 * Login with the partner's token, the user's details and the FCM token.
 */
public interface IIamService {

    Observable<SeamlessResponse> SeamlessLogin(SeamlessRequest request);

    Observable<UserDetailsResponse> GetUserDetails(UserDetailsRequest request);

    /**
     * Takes no argument, so the implementation must supply the token itself. Its Empty is the
     * torverio message type, not protobuf's.
     */
    Observable<Empty> updateFcmToken();
}
