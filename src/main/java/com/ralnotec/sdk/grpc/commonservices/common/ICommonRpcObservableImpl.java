/*
 * Implements ICommonService by running each request through a gRPC blocking stub and returning the
 * result as an RxJava Observable. The stub is taken once from the ICommonStubProvider in the
 * constructor and shared by every method. Each method hands RpcCallUtil.getObservableIOToMain a
 * lambda that makes one blocking call. No network work happens when the method itself is called;
 * the call runs only when RpcCallUtil invokes the lambda.
 */
package com.ralnotec.sdk.grpc.commonservices.common;

import com.torbetra.commonservice.proto.messages.AdMetadataRequest;
import com.torbetra.commonservice.proto.messages.AdMetadataResponse;
import com.torbetra.commonservice.proto.messages.AddOnOperationRequest;
import com.torbetra.commonservice.proto.messages.AddOnOperationResponse;
import com.torbetra.commonservice.proto.messages.ApplyCouponsRequest;
import com.torbetra.commonservice.proto.messages.ApplyCouponsResponse;
import com.torbetra.commonservice.proto.messages.ApplyWalletRequest;
import com.torbetra.commonservice.proto.messages.ApplyWalletResponse;
import com.torbetra.commonservice.proto.messages.GetGridListResponse;
import com.torbetra.commonservice.proto.messages.ListBookingRequest;
import com.torbetra.commonservice.proto.messages.ListCouponsRequest;
import com.torbetra.commonservice.proto.messages.ListCouponsResponse;
import com.torbetra.commonservice.proto.messages.RemoveCouponRequest;
import com.torbetra.commonservice.proto.messages.RemoveCouponResponse;
import com.torbetra.commonservice.proto.messages.UnApplyWalletRequest;
import com.torbetra.commonservice.proto.messages.UnApplyWalletResponse;
import com.torbetra.commonservice.proto.messages.UpdatePaymentModeRequest;
import com.torbetra.commonservice.proto.messages.UpdatePaymentModeResponse;
import com.torbetra.commonservice.proto.messages.UserWalletRequest;
import com.torbetra.commonservice.proto.messages.UserWalletResponse;
import com.torbetra.commonservice.proto.services.CommonServiceGrpc;
import com.common.master.proto.messages.HamburgerMenuResponse;
import com.common.master.proto.messages.ThirdPartySdkConfigResponse;
import com.common.proto.messages.CalendarWithFareRequest;
import com.common.proto.messages.CalendarWithFareResponse;
import com.google.protobuf.Any;
import com.google.protobuf.Empty;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;

import io.reactivex.Observable;

public class ICommonRpcObservableImpl implements ICommonService {
    /**
     * Final and set only in the constructor, so a stub the provider hands out later is not picked
     * up by this instance.
     */
    private final CommonServiceGrpc.CommonServiceBlockingStub blockingStub;

    public ICommonRpcObservableImpl(ICommonStubProvider iCommonBaseRpcImpl) {
        blockingStub = iCommonBaseRpcImpl.getCommonServiceBlockingStub();
    }

    @Override
    public Observable<HamburgerMenuResponse> GetHamburgerMenu(Empty request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getHamburgerMenu(request));

    }

    @Override
    public Observable<GetGridListResponse> GetGridList(Empty request) {
        // Follows the same pattern as the hamburger menu call: an Empty request and one blocking
        // RPC that fetches the grid list.
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getGridList(request));

    }

    @Override
    public Observable<ListCouponsResponse> ListAllCoupons(ListCouponsRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.listAllCoupons(request));
    }

    @Override
    public Observable<ApplyCouponsResponse> applyCoupon(ApplyCouponsRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.applyCoupon(request));
    }

    @Override
    public Observable<RemoveCouponResponse> removeCoupon(RemoveCouponRequest request) {
        return RpcCallUtil.getObservableIOToMain(() ->  blockingStub.removeCoupon(request));

    }

    @Override
    public Observable<ApplyWalletResponse> applyWallet(ApplyWalletRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.applyWallet(request));
    }

    @Override
    public Observable<UnApplyWalletResponse> unApplyWallet(UnApplyWalletRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.unApplyWallet(request));
    }

    @Override
    public Observable<UserWalletResponse> getWalletDetails(UserWalletRequest request) {
        // The interface names this getWalletDetails, but the RPC it makes is getUserWallet.
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getUserWallet(request));

    }

    @Override
    public Observable<ThirdPartySdkConfigResponse> GetThirdPartySdkConfig(Empty request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getThirdPartySdkConfig(request));

    }

    @Override
    public Observable<Any> ListAllBookings(ListBookingRequest request) {
        // Unlike the other methods, the result is typed as protobuf Any, so subscribers must
        // unpack it into the concrete message they expect.
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.listAllBookings(request));
    }

    @Override
    public Observable<AddOnOperationResponse> useAddOnProduct(AddOnOperationRequest request) {
        // The request is captured by the lambda, so the stub receives the same request object that
        // was passed to this method.
        return RpcCallUtil.getObservableIOToMain(() ->  blockingStub.useAddOnProduct(request));

    }

    @Override
    public Observable<AdMetadataResponse> getAdMetadata(AdMetadataRequest request) {
        return RpcCallUtil.getObservableIOToMain(() -> blockingStub.getAdMetadata(request));
    }

    @Override
    public Observable<CalendarWithFareResponse> getFareCalendar(CalendarWithFareRequest request) {
        // The fare calendar uses message types from a different proto package than the other
        // calls, but the same stub and call pattern.
        return RpcCallUtil.getObservableIOToMain(() ->  blockingStub.getFareCalendar(request));

    }

    @Override
    public Observable<UpdatePaymentModeResponse> updatePaymentMode(UpdatePaymentModeRequest request) {
        // As in every method here, an error thrown by the blocking stub arises only inside the
        // lambda, so how it reaches subscribers depends on RpcCallUtil.
        return RpcCallUtil.getObservableIOToMain(() ->  blockingStub.updatePaymentMode(request));
    }
}
