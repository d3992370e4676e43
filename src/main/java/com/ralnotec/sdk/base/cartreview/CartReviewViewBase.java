package com.ralnotec.sdk.base.cartreview;

import com.ralnotec.archbase.base.MvpLceView;
import com.ralnotec.sdk.model.CartReviewResponse;
import com.ralnotec.sdk.model.PaymentOrderResponse;

import io.reactivex.Observable;

/**
 * The JSON cart review screen, as CartReviewPresenter drives it: it supplies the cart request and
 * receives the refreshed cart and the order to pay.
 */
@Deprecated
public interface CartReviewViewBase<P extends CartReviewResponse> extends MvpLceView<P> {

    /** The category's request for this cart's review. */
    Observable<P> getCartDataObservable();

    void onCartDataRefreshSuccess(CartReviewResponse data);

    void handleCartRefreshFailed(Throwable throwable);

    void processPayment(PaymentOrderResponse response);

    void consumeData(CartReviewResponse cartDataResponse);

    void hideProgress();
}
