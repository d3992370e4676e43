/*
 * Presents a coupon list and runs coupon actions for a cart. initData stores a cart uid and
 * category id that buildListRequest reads when loadFromServer builds the list request.
 * convertToLocalCouponsData turns the first coupon group of a response into display rows. The
 * apply, remove and remove-then-apply calls subscribe right away and add each subscription to
 * compositeDisposable. Each result goes through a handle* method and then a chain of static
 * dispatch/notify helpers, and the view is called only when ifViewAttached finds one attached.
 */
package com.ralnotec.sdk.coupons.presenter;

import android.text.TextUtils;

import com.torbetra.commonservice.proto.messages.ApplyCouponsRequest;
import com.torbetra.commonservice.proto.messages.ApplyCouponsResponse;
import com.torbetra.commonservice.proto.messages.CouponData;
import com.torbetra.commonservice.proto.messages.ListCouponsRequest;
import com.torbetra.commonservice.proto.messages.ListCouponsResponse;
import com.torbetra.commonservice.proto.messages.RemoveCouponRequest;
import com.torbetra.commonservice.proto.messages.RemoveCouponResponse;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract;
import com.ralnotec.sdk.coupons.data.BaseCouponItemData;
import com.ralnotec.sdk.coupons.data.CouponItemData;
import com.ralnotec.sdk.coupons.data.CouponsHeaderItemData;
import com.ralnotec.sdk.grpc.commonservices.common.ICommonService;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class CouponsListPresenter extends CouponsViewPresenterContract.Presenter {

    /**
     * Used as the log tag for every Logger.log call in this presenter.
     */
    public static final String TAG = CouponsListPresenter.class.getSimpleName();
    private ICommonService commonService;
    /**
     * Set by initData and read only by buildListRequest. Until then it is null and is left out of
     * the request.
     */
    private String cartUid;
    private int categoryId;

    public CouponsListPresenter(ICommonService commonService) {
        this.commonService = commonService;

    }

    /**
     * Reads only coupon group 0, so callers should check isNoContent first, because that group is
     * read whatever showHeader is. Rows keep the server order, with the optional header first. For
     * example, a group holding 3 coupons with showHeader true gives 4 rows: one
     * CouponsHeaderItemData titled with the group name, then 3 CouponItemData.
     */
    @Override
    public List<BaseCouponItemData> convertToLocalCouponsData(ListCouponsResponse listCouponsResponse,
                                                              boolean showHeader) {
        List<BaseCouponItemData> localCouponsData = new ArrayList<>();

        boolean showGroupHeader = showHeader;

        if (showGroupHeader) {
            CouponsHeaderItemData couponsHeaderItemData = new CouponsHeaderItemData();
            couponsHeaderItemData.title = listCouponsResponse.getCouponGroup(0).getGroupName();
            localCouponsData.add(couponsHeaderItemData);
        }

        List<CouponData> coupons = listCouponsResponse.getCouponGroup(0).getCouponDataList();
        for (CouponData coupon : coupons) {
            CouponItemData couponItemData = new CouponItemData();
            couponItemData.setData(coupon);

            localCouponsData.add(couponItemData);
        }

        return localCouponsData;
    }

    /**
     * The stored values only shape later list requests. An empty cartUid or a categoryId of 0
     * means that field is not sent at all.
     */
    @Override
    public void initData(String cartUid, int categoryId) {
        this.cartUid = cartUid;
        this.categoryId = categoryId;
    }

    /**
     * Returns the service Observable without subscribing, so the caller owns the subscription and
     * its disposal. The apply and remove methods below subscribe themselves instead.
     */
    @Override
    public Observable<ListCouponsResponse> loadFromServer() {
        final ListCouponsRequest request = buildListRequest();
        return commonService.ListAllCoupons(request);
    }

    /**
     * Uses the cartUid argument, not the one stored by initData. The request carries the same
     * client metadata entry (a resource-defined key mapped to "true") as list requests. The
     * outcome arrives through handleApplyResponse, or through handleApplyError for stream errors.
     */
    @Override
    public void applyCoupon(String cartUid, final String couponCode) {
        ApplyCouponsRequest applyCouponsRequest = ApplyCouponsRequest.newBuilder()
                .setCartUid(cartUid)
                .setCouponCode(couponCode)
                .putClientMetadata(NucleiApplication.getString(R.string.nu_discount_coupon_key), "true")
                .build();
        // Keeping the subscription in compositeDisposable lets it be disposed together with the
        // presenter's other pending calls.
        compositeDisposable.add(
                commonService.applyCoupon(applyCouponsRequest)
                        .subscribe(applyCouponsResponse ->
                                onApplyResponse(couponCode, applyCouponsResponse),
                                throwable -> handleApplyError(throwable)));
    }

    @Override
    public void removeCoupon(String cartUid) {
        RemoveCouponRequest request = RemoveCouponRequest.newBuilder().setCartUid(cartUid).build();

        compositeDisposable.add(commonService.removeCoupon(request)
                .subscribe(
                        response ->
                                handleRemoveResponse(response),
                        t ->
                                handleRemoveError(t)));
    }

    /**
     * The apply step runs only after the remove call succeeds. If the remove status is a failure,
     * or the stream errors, the new code is never applied.
     */
    @Override
    public void removeCouponAndApplyNewCoupon(String cartUid, String couponCode) {
        RemoveCouponRequest request = RemoveCouponRequest.newBuilder().setCartUid(cartUid)
                .build();

        compositeDisposable.add(commonService.removeCoupon(request)
                .subscribe(response ->
                        handleRemoveAndApplyResponse(cartUid, couponCode, response), throwable ->
                        handleRemoveAndApplyError(throwable)));
    }

    private void onApplyResponse(String couponCode, ApplyCouponsResponse applyCouponsResponse)
            throws Exception {
        handleApplyResponse(couponCode, applyCouponsResponse);
    }

    /**
     * A response with at least one group counts as content even when that group has no coupons. In
     * that case convertToLocalCouponsData returns only the header row, or an empty list.
     */
    @Override
    public boolean isNoContent(ListCouponsResponse response) {
        boolean isNoContent = BasicUtils.isNull(response) ||
                BasicUtils.isNullOrEmpty(response.getCouponGroupList());
        return isNoContent;
    }

    /**
     * The view always gets onRemoveCouponSuccess: true when the status is a success, false
     * otherwise. The server's response message is logged either way.
     */
    private void handleRemoveResponse(RemoveCouponResponse response) {
        if (!RpcCallUtil.isSuccess(response.getStatus())) {
            ifViewAttached(view -> dispatchRemoveFailure(view));
            Logger.log(TAG, "handleRemoveCouponResponse Failed " +
                    response.getStatus().getResponseMessage());
        } else {
            ifViewAttached(view -> dispatchRemoveSuccess(view));
            Logger.log(TAG, "handleRemoveCouponResponse Success " +
                    response.getStatus().getResponseMessage());

        }
    }

    /**
     * On success the view is told about the removal first, and then a separate apply request is
     * started. So the view gets two callbacks: onRemoveCouponSuccess(true), then the apply
     * outcome.
     */
    private void handleRemoveAndApplyResponse(String cartUid, String couponCode,
                                              RemoveCouponResponse response)
            throws Exception {


        if (!RpcCallUtil.isSuccess(response.getStatus())) {
            ifViewAttached(view -> dispatchRemoveFailure(view));
            Logger.log(TAG, "handleRemoveCouponResponse Failed " +
                    response.getStatus().getResponseMessage());
        } else {
            ifViewAttached(view -> dispatchRemoveSuccess2(view));
            Logger.log(TAG, "handleRemoveCouponResponse Success " +
                    response.getStatus().getResponseMessage());

            // Starts a second, independent subscription whose result comes back through
            // handleApplyResponse.
            applyCoupon(cartUid, couponCode);
        }
    }

    /**
     * There are three outcomes. A success status with isValid true goes to onApplyCouponSuccess
     * with the server's display message. A success status with isValid false goes to
     * onApplyCouponFailedWithMsg. Any non-success status gives the generic onFailure(null)
     * whatever isValid says.
     */
    private void handleApplyResponse(String couponCode, ApplyCouponsResponse response) {
        if (RpcCallUtil.isSuccess(response.getStatus()) && response.getIsValid()) {
            ifViewAttached(view -> dispatchApplySuccess(couponCode, response, view));

        } else if (RpcCallUtil.isSuccess(response.getStatus()) && !response.getIsValid()) {
            ifViewAttached(view -> dispatchApplyFailure(response, view));
        } else {
            ifViewAttached(view -> dispatchError(view));
        }
    }

    /**
     * Stream errors show the generic failure, then log both the message and the full exception.
     */
    private void handleApplyError(Throwable throwable) throws Exception {
        ifViewAttached(view -> dispatchError(view));
        Logger.log(TAG, throwable.getMessage());
        Logger.logException(throwable);
    }

    private void handleRemoveError(Throwable throwable) throws Exception {
        ifViewAttached(view -> dispatchError(view));
        Logger.log(TAG, throwable.getMessage());
        Logger.logException(throwable);
    }

    private void handleRemoveAndApplyError(Throwable throwable) throws Exception {
        ifViewAttached(view -> dispatchError(view));
        Logger.log(TAG, throwable.getMessage());
        Logger.logException(throwable);
    }

    /**
     * Only non-default fields are set. For example, cartUid "" and categoryId 0 produce a request
     * that holds nothing but the client metadata entry.
     */
    private ListCouponsRequest buildListRequest() {
        ListCouponsRequest.Builder builder = ListCouponsRequest.newBuilder();
        if (!TextUtils.isEmpty(this.cartUid)) {
            builder.setCartUid(this.cartUid);
        }
        if (this.categoryId != 0) {
            builder.setCategoryId(this.categoryId);
        }

        builder.putClientMetadata(NucleiApplication.getString(R.string.nu_discount_coupon_key),
                "true");

        return builder.build();
    }

    /**
     * These helpers are static and take the view as an argument. The ifViewAttached lambdas pass
     * in the attached view, so none of them touch a detached view.
     */
    private static void dispatchApplySuccess(String couponCode, ApplyCouponsResponse response,
                                             CouponsViewPresenterContract.View view) {
        notifyApplySuccess(couponCode, response, view);
    }

    public static void dispatchApplyFailure(ApplyCouponsResponse response,
                                             CouponsViewPresenterContract.View view) {
        notifyApplyFailure(response, view);
    }

    private static void dispatchRemoveSuccess(CouponsViewPresenterContract.View view) {
        notifyRemoveSuccess(view);
    }

    /**
     * Used only on the remove-then-apply path. It ends in the same onRemoveCouponSuccess(true)
     * call as dispatchRemoveSuccess.
     */
    private static void dispatchRemoveSuccess2(CouponsViewPresenterContract.View view) {
        notifyRemoveSuccess2(true, view);
    }

    private static void dispatchRemoveFailure(CouponsViewPresenterContract.View view) {
        notifyRemoveFailure(view);
    }

    private static void notifyApplySuccess(String couponCode, ApplyCouponsResponse response,
                                           CouponsViewPresenterContract.View view) {
        view.onApplyCouponSuccess(couponCode, response.getDisplayMessage());
    }

    private static void notifyApplyFailure(ApplyCouponsResponse response,
                                           CouponsViewPresenterContract.View view) {
        view.onApplyCouponFailedWithMsg(response.getDisplayMessage());
    }

    private static void notifyRemoveSuccess(CouponsViewPresenterContract.View view) {
        view.onRemoveCouponSuccess(true);
    }

    private static void notifyRemoveSuccess2(boolean isRemoved,
                                             CouponsViewPresenterContract.View view) {
        view.onRemoveCouponSuccess(isRemoved);
    }

    /**
     * A failed removal is reported through onRemoveCouponSuccess(false), not through a separate
     * failure callback.
     */
    private static void notifyRemoveFailure(CouponsViewPresenterContract.View view) {
        view.onRemoveCouponSuccess(false);
    }

    private static void dispatchError(CouponsViewPresenterContract.View view) {
        showError(view);
    }

    /**
     * Passes no message to onFailure. All network errors and non-success apply statuses end here.
     */
    private static void showError(CouponsViewPresenterContract.View view) {
        view.onFailure(null);
    }

    /** Runs handleApplyError for the stream that subscribes it. */
    public static void dispatchApplyError(CouponsListPresenter owner, Throwable throwable) throws Exception {
        // Calls the owner's private handler, so the view gets onFailure(null) and the throwable is
        // logged just as for an error inside applyCoupon.
        owner.handleApplyError(throwable);
    }

    /** Runs handleRemoveError for the stream that subscribes it. */
    public static void dispatchRemoveError(CouponsListPresenter owner, Throwable throwable) throws Exception {
        // Same path as a remove stream error: a generic failure on the view, and logging of the
        // message and the exception.
        owner.handleRemoveError(throwable);
    }
}
