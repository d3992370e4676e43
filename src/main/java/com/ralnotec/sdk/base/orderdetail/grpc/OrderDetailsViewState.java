package com.ralnotec.sdk.base.orderdetail.grpc;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;

/**
 * The order details' view state: an order's state changes while the screen is away, so nothing is
 * kept and a recreated screen loads the order again (restoreInstanceState gives null).
 */
public class OrderDetailsViewState implements RestorableViewState<MvpView> {

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
    }

    @Override
    public RestorableViewState<MvpView> restoreInstanceState(Bundle in) {
        return null;
    }

    @Override
    public void apply(MvpView view, boolean retained) {
    }
}
