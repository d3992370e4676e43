/*
 * Routes each value delivered to this RxJava Consumer to one of four static handlers, chosen by
 * the integer fixed at construction, and passes along the stored target object. Each branch casts
 * the target and usually the value to the types its handler expects. A mismatched pairing
 * therefore fails with a ClassCastException when accept runs.
 */
package com.ralnotec.recharge.presenter;

import com.torverio.recharge.proto.messages.v1.GetBillResponse;
import com.ralnotec.sdk.addOn.NuAddOnPresenter;
import com.ralnotec.sdk.landing.ui.activity.LandingActivity;
import com.ralnotec.sdk.wallet.NuWalletPresenter;

import io.reactivex.functions.Consumer;

// Hands the consumed value to the handler selected by branch.
public final class DelegatingConsumer implements Consumer {
    public final int branch;
    public final Object target;

    public DelegatingConsumer(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Branches 0, 1 and 2 are matched exactly, and any other number, such as -1 or 7, reaches
        // the wallet error handler. A target built with such a number must therefore be a
        // NuWalletPresenter, and the value must be a Throwable.
        switch (branch) {
            case 0:
                DataCardControllerPresenter.onBillResponse((DataCardControllerPresenter) target, (GetBillResponse) value);
                return;
            case 1:
                NuAddOnPresenter.setError((NuAddOnPresenter) target, (Throwable) value);
                return;
            case 2:
                // Only this branch hands the value on without casting it.
                LandingActivity.navMenuApi((LandingActivity) target, value);
                return;
            default:
                NuWalletPresenter.applyWalletError((NuWalletPresenter) target, (Throwable) value);
                return;
        }
    }
}
