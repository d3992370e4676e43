/*
 * Keeps the loaded donor's form, a UserFromResponse, through Mosby's view-state lifecycle.
 * setUserFormResponse stores the form and saveInstanceState writes it to the Bundle as protobuf
 * bytes. restoreInstanceState parses the bytes back, and apply gives the form to the view's
 * setContent. Until a form is set or restored, nothing is saved and apply does nothing.
 */
package com.ralnotec.donation.viewstate;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.donation.contract.DonationUserFormContract;
import com.ralnotec.sdk.utilities.Logger;
import com.torverio.donation.v1.messages.UserFromResponse;

/**
 * The loaded donor's form. Kept as protobuf bytes across recreation.
 */
public class DonationUserFormViewState implements RestorableViewState<DonationUserFormContract.View> {
    private static final String TAG = DonationUserFormViewState.class.getSimpleName();
    /**
     * The other donation view states use the same key string, so two of them writing into one
     * Bundle would overwrite each other.
     */
    private static final String KEY_DATA = "key_data";
    private UserFromResponse userFromResponse;

    @Override
    public void apply(DonationUserFormContract.View view, boolean retained) {
        if (userFromResponse != null) {
            view.setContent(userFromResponse);
        }
    }

    public void setUserFormResponse(UserFromResponse userFromResponse) {
        this.userFromResponse = userFromResponse;
    }

    @Override
    public RestorableViewState<DonationUserFormContract.View> restoreInstanceState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(KEY_DATA)) {
            try {
                userFromResponse = UserFromResponse.parseFrom(bundle.getByteArray(KEY_DATA));
            } catch (InvalidProtocolBufferException e) {
                Logger.logException(TAG, e);
            }
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // When no form is held the write is skipped, so key_data is absent and
        // restoreInstanceState treats that as nothing to restore.
        if (userFromResponse != null) {
            bundle.putByteArray(KEY_DATA, userFromResponse.toByteArray());
        }
    }
}
