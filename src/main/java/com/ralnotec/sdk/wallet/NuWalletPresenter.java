/*
 * Turns a cart id into apply or remove wallet requests, runs them through WalletInteractor and
 * reports the outcome to the attached view. Each request's subscription is kept in one
 * CompositeDisposable, which destroy passes to RxUtil. Success handlers need a non-null response
 * with a SUCCESS code; anything else goes to the matching error handler with a generic exception.
 * The view is held between attachView and detachView, and results that arrive while no view is
 * attached are only logged.
 */
package com.ralnotec.sdk.wallet;

import androidx.annotation.NonNull;

import com.torbetra.commonservice.proto.messages.ApplyWalletRequest;
import com.torbetra.commonservice.proto.messages.ApplyWalletResponse;
import com.torbetra.commonservice.proto.messages.UnApplyWalletRequest;
import com.torbetra.commonservice.proto.messages.UnApplyWalletResponse;
import com.torverio.proto.message.ResponseCode;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.disposables.CompositeDisposable;

public class NuWalletPresenter extends WalletViewPresenterContract.Presenter {
    public static final String TAG = "NuWalletPresenter";
    private WalletInteractor walletInteractor;
    /**
     * Null before attachView and after detachView; every handler checks it before calling back.
     */
    private WalletViewPresenterContract.View walletView;
    private CompositeDisposable disposables;

    public NuWalletPresenter(WalletInteractor walletInteractor) {
        this.walletInteractor = walletInteractor;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void attachView(@NonNull WalletViewPresenterContract.View view) {
        this.walletView = view;
    }

    @Override
    public void detachView() {
        this.walletView = null;
    }

    @Override
    public void detachView(boolean retainInstance) {

    }

    @Override
    public void applyWalletCash(String cartId) {
        ApplyWalletRequest applyWalletRequest = ApplyWalletRequest.newBuilder().setCartUid(cartId).build();
        // The subscription is kept so that destroy can end a request that is still pending.
        disposables.add(walletInteractor.applyWallet(applyWalletRequest)
                .subscribe(this::handleApplyWalletSuccess, this::handleApplyWalletError));
    }

    private void handleApplyWalletSuccess(ApplyWalletResponse applyWalletResponse) {
        Logger.log(TAG, "applyWalletCash success: " + applyWalletResponse);
        // A response that arrives with a non-SUCCESS code counts as a failure, so the view gets
        // onApplyWalletCashFailed and reverts its checkbox.
        if (applyWalletResponse != null && applyWalletResponse.getStatus().getResponseCode() == ResponseCode.SUCCESS) {
            if (walletView != null) {
                walletView.onApplyWalletCashSuccess(applyWalletResponse);
            }
        } else {
            handleApplyWalletError(new Exception("applyWalletCash response failed"));
        }
    }

    private void handleApplyWalletError(Throwable throwable) {
        // The message is logged even when no view is attached, and in that case logging is the
        // only effect.
        Logger.log(TAG, "applyWalletCash failed: " + throwable.getMessage());
        if (walletView != null) {
            walletView.onApplyWalletCashFailed(throwable);
        }
    }

    /** Reports a failed wallet cash application (the error consumer of that call). */
    public static void applyWalletError(NuWalletPresenter presenter, Throwable throwable) {
        presenter.handleApplyWalletError(throwable);
    }

    @Override
    public void unApplyWalletCash(String cartId) {
        UnApplyWalletRequest unApplyWalletRequest = UnApplyWalletRequest.newBuilder().setCartUid(cartId).build();
        disposables.add(walletInteractor.unApplyWallet(unApplyWalletRequest)
                .subscribe(this::handleUnApplyWalletSuccess, this::handleUnApplyWalletError));

    }

    private void handleUnApplyWalletSuccess(UnApplyWalletResponse unApplyWalletResponse) {
        Logger.log(TAG, "unApplyWalletCash success: " + unApplyWalletResponse);
        // Same rule as for apply: a null response or a non-SUCCESS status becomes an error with a
        // fixed message.
        if (unApplyWalletResponse != null && unApplyWalletResponse.getStatus().getResponseCode() == ResponseCode.SUCCESS) {
            if (walletView != null) {
                walletView.onUnApplyWalletCashSuccess(unApplyWalletResponse);
            }
        } else {
            handleUnApplyWalletError(new Exception("unApplyWalletCash response failed"));
        }
    }

    private void handleUnApplyWalletError(Throwable throwable) {
        Logger.log(TAG, "unApplyWalletCash failed: " + throwable.getMessage());
        if (walletView != null) {
            walletView.onUnApplyWalletCashFailed(throwable);
        }
    }

    @Override
    public void destroy() {
        Logger.log(TAG, "destroy..");
        RxUtil.onLifeCycleUnsubscribe(disposables);
    }

    /** Runs handleApplyWalletSuccess for the stream that subscribes it. */
    public static void forwardApplyWalletSuccess(NuWalletPresenter owner, ApplyWalletResponse applyWalletResponse) {
        owner.handleApplyWalletSuccess(applyWalletResponse);
    }
}
