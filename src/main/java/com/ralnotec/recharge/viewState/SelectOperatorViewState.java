/*
 * Stores the ListOperatorsResposne protobuf for an operator-selection MVP view. It is serialized
 * to bytes under KEY_DATA on save and parsed back on restore. apply forwards it to the view's
 * setContent only when present. Callers set it after loading and can read it back through the
 * getter.
 */
package com.ralnotec.recharge.viewState;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.torverio.recharge.proto.messages.v1.ListOperatorsResposne;
import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.recharge.contract.SelectOperatorContract;
import com.ralnotec.sdk.utilities.Logger;

public class SelectOperatorViewState implements RestorableViewState<SelectOperatorContract.View> {
    private static final String TAG = SelectOperatorViewState.class.getSimpleName();
    private static final String KEY_DATA = "key_data";
    private ListOperatorsResposne operatorData;

    @Override
    public void apply(SelectOperatorContract.View selectOperatorContractView, boolean b) {

        // The null check keeps a screen restored without data from receiving setContent with no
        // content.
        if (operatorData != null)
            selectOperatorContractView.setContent(operatorData);
    }

    public ListOperatorsResposne getOperatorData() {
        return operatorData;
    }

    @Override
    public RestorableViewState<SelectOperatorContract.View> restoreInstanceState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(KEY_DATA)) {
            try {
                // Parse errors are logged rather than thrown, leaving operatorData unchanged, so
                // after a failed restore apply skips the view.
                operatorData = ListOperatorsResposne.parseFrom(bundle.getByteArray(KEY_DATA));
            } catch (InvalidProtocolBufferException e) {
                Logger.logException(TAG, e);
            }

        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // Saving with no data writes no key; restore then sees containsKey false and leaves
        // operatorData null.
        if (operatorData != null)
            bundle.putByteArray(KEY_DATA, operatorData.toByteArray());

    }

    public void setOperatorData(ListOperatorsResposne operatorData) {
        this.operatorData = operatorData;
    }
}
