/*
 * Holds the most recent coupon list for a screen and writes it to, or reads it back from, a
 * saved-state bundle as protobuf bytes. When the state is applied, it pushes the list into the
 * view. The setter must be given the loaded list before saving can write anything.
 */
package com.ralnotec.sdk.coupons;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract;
import com.ralnotec.sdk.utilities.Logger;
import com.torbetra.commonservice.proto.messages.ListCouponsResponse;

/**
 * Keeps the last coupon list across configuration changes by saving it as protobuf bytes under
 * KEY_DATA.
 */
public class CouponsViewState implements RestorableViewState<CouponsViewPresenterContract.View> {
    private static final String TAG = "CouponsViewState";
    private static final String KEY_DATA = "key_coupons_data";
    /**
     * Null until it is set or restored; while null, saving writes nothing and applying does
     * nothing.
     */
    private ListCouponsResponse listCouponsResponse;

    public CouponsViewState() {
    }

    @Override
    public void apply(CouponsViewPresenterContract.View view, boolean retained) {
        // Without a list the view is left untouched.
        if (listCouponsResponse != null) {
            view.setContent(listCouponsResponse);
        }
    }

    public ListCouponsResponse getListCouponsResponse() {
        return listCouponsResponse;
    }

    public void setListCouponsResponse(ListCouponsResponse listCouponsResponse) {
        this.listCouponsResponse = listCouponsResponse;
    }

    @Override
    public RestorableViewState<CouponsViewPresenterContract.View> restoreInstanceState(Bundle in) {
        // A missing bundle, a missing key or unparseable bytes all return null: nothing restored.
        if (in != null && in.containsKey(KEY_DATA)) {
            try {
                listCouponsResponse = ListCouponsResponse.parseFrom(in.getByteArray(KEY_DATA));
                // Returning this tells the caller that a state was restored, and apply then pushes
                // it into the view.
                return this;
            } catch (InvalidProtocolBufferException e) {
                Logger.logException(TAG, e);
            }
        }
        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        if (listCouponsResponse != null) {
            // Only a non-null list writes the key, so a later restore from this bundle finds no
            // key and returns null.
            out.putByteArray(KEY_DATA, listCouponsResponse.toByteArray());
        }
    }
}
