/*
 * Presents cart review data from the view's observables and keeps the latest full
 * CartReviewResponse, which the view can set, read and merge cart updates into. A refresh
 * subscribes on the io scheduler and delivers on the main thread. Failed refreshes are retried
 * recursively until the counter passes four. Success and final failure both reach the view only
 * when it is still attached.
 */
package com.ralnotec.sdk.base.cartreviewgrpc;

import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.network.api.PaymentServiceApi;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CartReviewPresenterImpl extends CartReviewPresenter {


    private PaymentServiceApi paymentServiceApi;
    private final String cartId;
    private int categoryId;

    private CartReviewResponse completeCartReviewResponse;
    private String orderId;

    public CartReviewPresenterImpl(String cartId, int categoryId) {
        this.cartId = cartId;
        this.categoryId = categoryId;
        paymentServiceApi = NucleiApplication.getInstance().getComponent().getPaymentServiceApi();
    }


    @Override
    public boolean isNoContent(CartReviewResponse cartReviewResponse) {
        // Always false, so no response is treated as empty content.
        return false;
    }

    @Override
    public Observable<CartReviewResponse> loadFromServer() {

        // The initial load comes from the view's observable, not from paymentServiceApi.
        return getView().getCartDataObservable();
    }

    @Override
    public void refreshCartData(int repeatCount) {
        // Retries call this method again, so a view that detaches mid-retry also ends the retry
        // chain.
        if (getView() == null) {
            return;
        }

        // Retries the refresh until more than 4 retries have failed
        compositeDisposable.add(getRefreshCartObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRefreshCartData,
                        ex -> {
                            // Starting from 0, attempts run with counts 0 to 5, which is six
                            // subscriptions. The failure at count 5 is the one reported.
                            if (repeatCount > 4) {
                                handleRefreshCartDataFailed(ex);
                            } else {
                                refreshCartData(repeatCount + 1);
                            }
                        }));

    }

    private Observable<CartReviewResponse> getRefreshCartObservable() {
        return getView().getRefreshCartDataObservable();
    }

    public void handleRefreshCartData(CartReviewResponse completeCartReviewResponse) {
        // ifViewAttached drops the result when no view is attached.
        ifViewAttached(args -> args.onCartDataRefreshSuccess(completeCartReviewResponse));
    }

    private void handleRefreshCartDataFailed(Throwable ex) {

        ifViewAttached(args -> args.handleCartRefreshFailed(ex));

        // The exception is logged even when no view is attached to receive it.
        Logger.logException(ex);
    }

    @Override
    public void updateCartData(GetCartResponse getCartResponse) {
        // CartReviewUtil merges the cart payload into the stored review, and the merged result
        // replaces it.
        completeCartReviewResponse = CartReviewUtil.updateCartData(completeCartReviewResponse, getCartResponse);
    }

    @Override
    public void setCarReviewResponse(CartReviewResponse completeCartReviewResponse) {
        this.completeCartReviewResponse = completeCartReviewResponse;
    }

    /** Hands a refreshed review to the view. */
    public static void deliverCartReview(CartReviewResponse response, CartReviewView view) {
        // Unlike handleRefreshCartData, this has no attachment check and calls the given view
        // directly, so a non-null view is required.
        view.onCartDataRefreshSuccess(response);
    }

    @Override
    public CartReviewResponse getCartReviewResponse() {
        // Holds whatever was last set or merged, and is null until one of those happens.
        return completeCartReviewResponse;
    }

}
