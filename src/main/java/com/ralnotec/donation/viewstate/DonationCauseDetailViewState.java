/*
 * Keeps a programme's loaded CauseDetailsResponse for the detail screen through Mosby's view-state
 * lifecycle. setCauseDetailsResponse stores the response and saveInstanceState writes it to the
 * Bundle as protobuf bytes. restoreInstanceState parses those bytes back, and apply hands the
 * response to the view's setContent. While no response is held, nothing is saved and apply leaves
 * the view as it is.
 */
package com.ralnotec.donation.viewstate;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.donation.contract.DonationCauseDetailContract;
import com.ralnotec.sdk.utilities.Logger;
import com.torverio.donation.v1.messages.CauseDetailsResponse;

/**
 * A programme's loaded details. Kept as protobuf bytes across recreation.
 */
public class DonationCauseDetailViewState implements RestorableViewState<DonationCauseDetailContract.View> {
    private static final String TAG = DonationCauseDetailViewState.class.getSimpleName();
    private static final String KEY_DATA = "key_data";
    private CauseDetailsResponse causeDetailsResponse;

    @Override
    public void apply(DonationCauseDetailContract.View view, boolean retained) {
        // The field is null until a response is set or restored, so the view keeps its own default
        // state.
        if (causeDetailsResponse != null) {
            view.setContent(causeDetailsResponse);
        }
    }

    public void setCauseDetailsResponse(CauseDetailsResponse causeDetailsResponse) {
        this.causeDetailsResponse = causeDetailsResponse;
    }

    @Override
    public RestorableViewState<DonationCauseDetailContract.View> restoreInstanceState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(KEY_DATA)) {
            try {
                // If the bytes are corrupt, the failure is logged and the field keeps its previous
                // value; the method still returns this.
                causeDetailsResponse = CauseDetailsResponse.parseFrom(bundle.getByteArray(KEY_DATA));
            } catch (InvalidProtocolBufferException e) {
                Logger.logException(TAG, e);
            }
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        if (causeDetailsResponse != null) {
            bundle.putByteArray(KEY_DATA, causeDetailsResponse.toByteArray());
        }
    }
}
