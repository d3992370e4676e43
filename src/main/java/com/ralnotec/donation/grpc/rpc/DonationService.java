/*
 * Exposes the donation backend's remote calls to callers as RxJava Observables. The constructor
 * takes one blocking gRPC stub from an IDonationStubProvider, and every method sends its request
 * through that same stub. The interface methods put the blocking call in a lambda and pass it to
 * RpcCallUtil.getObservableIOToMain, which builds the Observable returned to the caller.
 * callGetCauseDetailData and the two static helpers make the same stub calls directly and return
 * the response synchronously.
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
import com.torverio.donation.v1.service.DonationServiceGrpc;
import com.google.protobuf.Empty;
import com.ralnotec.donation.grpc.stub.IDonationStubProvider;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;

import io.reactivex.Observable;

public class DonationService implements IDonationService {

    /**
     * Set once in the constructor and shared by every call, so all requests use whatever channel
     * the provider built its stub on.
     */
    private final DonationServiceGrpc.DonationServiceBlockingStub
            donationServiceBlockingStub;

    //rx schedulers
    private final RxSchedulersAbstractBase
            rxSchedulersAbstractBase = NucleiApplication.getInstance()
            .getComponent().getRxSchedular();

    public DonationService(IDonationStubProvider donationStubProvider) {

        // The stub is read once here, so a provider that later hands out a different stub does not
        // affect this instance.
        donationServiceBlockingStub = donationStubProvider.getDonationBloackingStub();

    }

    @Override
    public Observable<CartCreationResponse> createCart(CartCreationRequest request) {
        // The stub call sits in a lambda, so building the Observable here sends no request; the
        // request goes out only when RpcCallUtil runs the lambda.
        return RpcCallUtil.getObservableIOToMain(() -> donationServiceBlockingStub.cartCreation(request));
    }

    @Override
    public Observable<CreateOrderResponse> createOrder(CreateOrderRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> donationServiceBlockingStub.createOrder(request));
    }

    @Override
    public Observable<CartReviewResponse> getCartReviewDetails(CartReviewRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> donationServiceBlockingStub.getCartReviewDetails(request));
    }

    /** The cause's details, fetched on the calling thread. */
    public CauseDetailsResponse callGetCauseDetailData(CauseDetailsRequest request) {
        // A failed call surfaces as an exception thrown from the blocking stub straight to this
        // caller, rather than through an Observable.
        return donationServiceBlockingStub.getCauseDetails(request);
    }

    @Override
    public Observable<CauseDetailsResponse> getCauseDetailData(CauseDetailsRequest request) {
        // Same request as callGetCauseDetailData, but deferred into an Observable instead of run
        // at once.
        return RpcCallUtil.getObservableIOToMain(() -> donationServiceBlockingStub.getCauseDetails(request));
    }

    @Override
    public Observable<LandingScreenResponse> getLandingScreenData(Empty request) {
        // The landing screen call takes no input, so callers pass an empty protobuf message.
        return RpcCallUtil.getObservableIOToMain(() -> donationServiceBlockingStub.getLandingScreen(request));
    }

    @Override
    public Observable<ProgramNgoDetailsResponse> getProgramNgoList(ProgramNgoDetailsRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> donationServiceBlockingStub.getProgramNgoList(request));
    }

    @Override
    public Observable<UserFromResponse> getUserForm(UserFormRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> donationServiceBlockingStub.getUserForm(request));
    }

    @Override
    public Observable<GlobalSearchResponse> globalSearch(GlobalSearchRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> donationServiceBlockingStub.globalSearch(request));
    }

    /** The blocking call inside createCart. */
    public static CartCreationResponse callCreateCart(DonationService service, CartCreationRequest request) {
        // Static, so a caller with only a DonationService reference can reach the private stub;
        // any gRPC error is thrown to that caller.
        return service.donationServiceBlockingStub.cartCreation(request);
    }

    /** The blocking call inside getCartReviewDetails. */
    public static CartReviewResponse callGetCartReviewDetails(DonationService service, CartReviewRequest request) {
        // Works like callCreateCart, but for the cart review request from the common proto
        // package.
        return service.donationServiceBlockingStub.getCartReviewDetails(request);
    }
}
