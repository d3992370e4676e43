/*
 * Loads cart data and creates payment orders for the cart review screen. The view supplies the
 * cart observable, so the initial load and each refreshCartData subscribe to whatever
 * getCartDataObservable returns. Refresh failures are retried at once before being reported.
 * proceedToPayment sends an order request with a bearer token and passes the outcome to consumer
 * objects. The private handlers act on the view only while it is attached, and every subscription
 * goes into compositeDisposable.
 */
package com.ralnotec.sdk.base.cartreview;

import app.actions.CartReviewAction;
import app.actions.CartReviewDispatchAction;
import app.data.ViewActionHandler;
import app.dispatch2.ProfileRoutingConsumer;
import app.dispatch2.ResponseConsumer;
import app.dispatch2.ViewStateConsumer;
import app.registration.ViewActionDispatcher;

import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.dagger.module.NetworkModule;
import com.ralnotec.sdk.model.CartDataBean;
import com.ralnotec.sdk.model.CartReviewResponse;
import com.ralnotec.sdk.model.CreateOrderPayload;
import com.ralnotec.sdk.model.PaymentOrderResponse;
import com.ralnotec.sdk.network.api.PaymentServiceApi;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@Deprecated
public class CartReviewPresenter<P extends CartReviewResponse> extends
        MvpLcePresenter<CartReviewViewBase<P>, P> {

    private String cartId;
    /**
     * Built once when the presenter is constructed, so a token issued later is not picked up by
     * this presenter.
     */
    private String token =
            "Bearer " + UserManager.getInstance().getAuthToken();
    private int categoryId;
    private CartDataBean cartDataBean;

    private PaymentServiceApi paymentServiceApi;

    public CartReviewPresenter(String cartId, int categoryId) {
        this.cartId = cartId;
        this.categoryId = categoryId;
        paymentServiceApi = NucleiApplication.getInstance().getComponent().getPaymentServiceApi();
    }

    public CartDataBean getCartDataBean() {
        return cartDataBean;
    }

    @Override
    public boolean isNoContent(P data) {
        // Every response counts as content, whatever it holds.
        return false;
    }

    @Override
    public Observable<P> loadFromServer() {
        // Needs an attached view; each call takes a fresh observable from it.
        return getView().getCartDataObservable();
    }

    public void proceedToPayment() {
        final CreateOrderPayload req = new CreateOrderPayload();
        req.cartUid = cartId;
        req.additionalData = new HashMap<>();
        // Sends the discount-coupon flag as the string "true" under the configured key.
        req.additionalData.put(NucleiApplication.getString(R.string.nu_discount_coupon_key),
                String.valueOf(true));
        Disposable disposable = paymentServiceApi.getOrderTransactionDetails(req, token)
                .compose(RxSchedulersAbstractBase.getIOToMainTransformer())
                .compose(NetworkModule.common())
                .subscribe(new ProfileRoutingConsumer(this, 3),
                        new ViewStateConsumer(this, 3));

        compositeDisposable.add(disposable);
    }

    private void handleOrderCreationResponse(final PaymentOrderResponse response) {
        // ifViewAttached runs the action only while a view is attached, so results arriving after
        // detach are dropped.
        ifViewAttached(new CartReviewAction(response));
    }

    private void handleOrderCreationFailed(Throwable e) {
        ifViewAttached(new ViewActionHandler(2));
        Logger.logException(e);
    }

    private void handleRefreshCartData(P data) {
        ifViewAttached(new CartReviewDispatchAction(data, 1));
    }

    private void handleRefreshCartDataFailed(Throwable e) {
        ifViewAttached((com.hannesdorfmann.mosby3.mvp.MvpBasePresenter.ViewAction) new ViewActionDispatcher(e));
        Logger.logException(e);
    }

    public void setCartData(CartDataBean cartDataBean) {
        this.cartDataBean = cartDataBean;
    }

    //Reloads cart data, retrying on failure until the retry count exceeds 4
    public void refreshCartData(final int retryCount){
        // Each attempt subscribes anew on the IO scheduler with no delay. Starting from 0, counts
        // 0 to 4 each retry, and the attempt with count 5 reports the failure, so there are six
        // attempts in all.
        Disposable disposable = loadFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(this, 3),
                    throwable -> {
                        if(retryCount > 4){
                            handleRefreshCartDataFailed(throwable);
                        }else{
                            refreshCartData(retryCount + 1);
                        }
                    });
        compositeDisposable.add(disposable);
    }

    //Proxy methods to invoke methods from generated consumer classes
    public static void notifyCartRefreshed(CartReviewResponse response, CartReviewViewBase view) {
        view.onCartDataRefreshSuccess(response);
    }

    public static void notifyCartRefreshFailed(Throwable e, CartReviewViewBase view) {
        view.handleCartRefreshFailed(e);
    }

    public static void dismissProgress(CartReviewViewBase view) {
        view.hideProgress();
    }

    public static void handleOrderResponse(CartReviewPresenter presenter,
            PaymentOrderResponse response) {
        presenter.handleOrderCreationResponse(response);
    }

    public static void refreshCartDataOn(CartReviewPresenter presenter,
                                              CartReviewResponse response) {
        presenter.handleRefreshCartData(response);
    }

    public static void notifyOrderCreationFailed(CartReviewPresenter presenter, Throwable e) {
        presenter.handleOrderCreationFailed(e);
    }

    public static void notifyPaymentReady(PaymentOrderResponse response, CartReviewViewBase view) {
        view.processPayment(response);
    }

}
