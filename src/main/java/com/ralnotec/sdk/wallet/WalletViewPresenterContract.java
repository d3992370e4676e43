/*
 * Pairs the wallet view with its presenter. The presenter takes a cart uid to apply or remove
 * wallet cash, and reports back through one success callback and one failure callback for each
 * action.
 */
package com.ralnotec.sdk.wallet;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.torbetra.commonservice.proto.messages.ApplyWalletResponse;
import com.torbetra.commonservice.proto.messages.UnApplyWalletResponse;

/**
 * The wallet section of a cart review: paying part of the cart from the wallet, or not.
 */
public interface WalletViewPresenterContract {

    interface View extends MvpView {
        void onApplyWalletCashSuccess(ApplyWalletResponse applyWalletResponse);

        void onApplyWalletCashFailed(Throwable throwable);

        void onUnApplyWalletCashSuccess(UnApplyWalletResponse unApplyWalletResponse);

        void onUnApplyWalletCashFailed(Throwable throwable);
    }

    /**
     * Abstract, so a subclass must supply both actions as well as Mosby's attach and detach
     * methods.
     */
    abstract class Presenter implements MvpPresenter<View> {
        public abstract void applyWalletCash(String cartUid);

        public abstract void unApplyWalletCash(String cartUid);
    }
}
