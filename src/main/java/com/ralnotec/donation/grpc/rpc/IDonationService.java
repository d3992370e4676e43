/*
 * Declares the donation operations that callers depend on. Each takes a single protobuf request
 * message and returns an RxJava Observable of the matching response type. DonationService
 * implements it by sending every request through one blocking gRPC stub. Callers that hold this
 * interface reach the backend only through Observables; the synchronous calls exist only on the
 * concrete class.
 */
package com.ralnotec.donation.grpc.rpc;

import com.common.proto.messages.CartReviewRequest;
import com.common.proto.messages.CartReviewResponse;
import com.torverio.donation.v1.messages.CartCreationRequest;
import com.torverio.donation.v1.messages.CartCreationResponse;
import com.torverio.donation.v1.messages.CauseDetailsRequest;
import com.torverio.donation.v1.messages.CauseDetailsResponse;
import com.torverio.donation.v1.messages.CreateOrderRequest;
import com.torverio.donation.v1.messages.CreateOrderResponse;
import com.torverio.donation.v1.messages.GlobalSearchRequest;
import com.torverio.donation.v1.messages.GlobalSearchResponse;
import com.torverio.donation.v1.messages.LandingScreenResponse;
import com.torverio.donation.v1.messages.ProgramNgoDetailsRequest;
import com.torverio.donation.v1.messages.ProgramNgoDetailsResponse;
import com.torverio.donation.v1.messages.UserFormRequest;
import com.torverio.donation.v1.messages.UserFromResponse;
import com.google.protobuf.Empty;

import io.reactivex.Observable;

public interface IDonationService {
    Observable<CartCreationResponse> createCart ( CartCreationRequest request );
    Observable<CreateOrderResponse> createOrder ( CreateOrderRequest request );
    /**
     * Unlike the other requests, the cart review messages come from the shared common proto
     * package, not the donation v1 package.
     */
    Observable<CartReviewResponse> getCartReviewDetails (CartReviewRequest request );

    /**
     * The only operation the concrete class also offers as a synchronous call.
     */
    Observable<CauseDetailsResponse> getCauseDetailData ( CauseDetailsRequest request );


    /**
     * Takes an Empty message because the landing screen request carries no parameters.
     */
    Observable<LandingScreenResponse> getLandingScreenData ( Empty request );
    Observable<ProgramNgoDetailsResponse> getProgramNgoList ( ProgramNgoDetailsRequest request );
    Observable<UserFromResponse> getUserForm ( UserFormRequest request );
    Observable<GlobalSearchResponse> globalSearch(GlobalSearchRequest request);
}
