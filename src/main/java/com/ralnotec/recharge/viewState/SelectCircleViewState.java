/*
 * Keeps the circle list for the circle-selection screen of a Mosby MVP view across state saves.
 * The ListCirclesResposne protobuf message is written to the Bundle as its serialized bytes and
 * parsed back on restore. apply then hands it to the view only when one is present, so a screen
 * with no data is left untouched.
 */
package com.ralnotec.recharge.viewState;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.torverio.recharge.proto.messages.v1.ListCirclesResposne;
import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.recharge.contract.SelectCircleContract;
import com.ralnotec.sdk.utilities.Logger;

public class SelectCircleViewState implements RestorableViewState<SelectCircleContract.View> {
    private static final String TAG = SelectCircleViewState.class.getSimpleName();
    private static final String KEY_DATA = "key_data";
    private ListCirclesResposne circleData;

    @Override
    public void apply(SelectCircleContract.View selectCircleContractView, boolean b) {
        if (circleData != null) {
            selectCircleContractView.setContent(circleData);
        }
    }

    public ListCirclesResposne getCircleData() {
        return circleData;
    }

    @Override
    public RestorableViewState<SelectCircleContract.View> restoreInstanceState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(KEY_DATA)) {
            try {
                // A corrupt byte array is logged and circleData keeps its previous value, normally
                // null, so apply does nothing afterwards.
                circleData = ListCirclesResposne.parseFrom(bundle.getByteArray(KEY_DATA));
            } catch (InvalidProtocolBufferException e) {
                Logger.logException(TAG, e);
            }
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // Nothing is written when there is no data, which is why restore checks containsKey first.
        if (circleData != null)
            bundle.putByteArray(KEY_DATA, circleData.toByteArray());

    }

    public void setCircleData(ListCirclesResposne circleData) {
        this.circleData = circleData;
    }
}
