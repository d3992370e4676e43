/*
 * Declares the SDK's requests to the common service. Each takes one protobuf request and returns
 * an RxJava Observable of the response, so callers subscribe rather than wait on a result. Calls
 * that need no input take protobuf's Empty. The interface fixes only request and response types;
 * the implementation decides which thread runs a call and how its errors reach the subscriber.
 */
package com.ralnotec.sdk.grpc.commonservices.common;

import com.common.master.proto.messages.HamburgerMenuResponse;
import com.common.master.proto.messages.ThirdPartySdkConfigResponse;
import com.common.proto.messages.CalendarWithFareRequest;
import com.common.proto.messages.CalendarWithFareResponse;
import com.google.protobuf.Any;
import com.google.protobuf.Empty;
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

import io.reactivex.Observable;

/**
 * The common service's calls: menu, grid, wallet, coupons, add-ons, ads, fare calendar, payment
 * mode.
 */
public interface ICommonService {

    /**
     * Several names start with a capital letter, matching the service's own casing;
     * implementations must override them exactly as written.
     */
    Observable<HamburgerMenuResponse> GetHamburgerMenu(Empty request);

    Observable<GetGridListResponse> GetGridList(Empty request);

    Observable<ListCouponsResponse> ListAllCoupons(ListCouponsRequest request);

    /**
     * Applying and removing a coupon are separate calls with their own request and response types,
     * so undoing an applied coupon is its own request.
     */
    Observable<ApplyCouponsResponse> applyCoupon(ApplyCouponsRequest request);

    Observable<RemoveCouponResponse> removeCoupon(RemoveCouponRequest request);

    /**
     * The wallet works the same way: unApplyWallet, not a second applyWallet, takes the wallet
     * back off.
     */
    Observable<ApplyWalletResponse> applyWallet(ApplyWalletRequest request);

    Observable<UnApplyWalletResponse> unApplyWallet(UnApplyWalletRequest request);

    Observable<UserWalletResponse> getWalletDetails(UserWalletRequest request);

    Observable<ThirdPartySdkConfigResponse> GetThirdPartySdkConfig(Empty request);

    /**
     * The response is a protobuf Any, so the subscriber must unpack it to the booking message it
     * expects; unpacking to a different type fails.
     */
    Observable<Any> ListAllBookings(ListBookingRequest request);

    Observable<AddOnOperationResponse> useAddOnProduct(AddOnOperationRequest request);

    Observable<AdMetadataResponse> getAdMetadata(AdMetadataRequest request);

    Observable<CalendarWithFareResponse> getFareCalendar(CalendarWithFareRequest request);

    Observable<UpdatePaymentModeResponse> updatePaymentMode(UpdatePaymentModeRequest request);
}
