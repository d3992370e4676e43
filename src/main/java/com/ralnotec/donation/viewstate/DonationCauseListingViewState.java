/*
 * Keeps the programmes listed so far on the cause-listing screen through Mosby's view-state
 * lifecycle. setProgramNgoDetailsList wraps the list in a ProgramNgoDetailsResponse so it can be
 * written as one protobuf byte array. saveInstanceState stores those bytes in the Bundle,
 * restoreInstanceState parses them back, and apply passes the response to the view's setContent.
 * Nothing is saved or shown until a list is set or restored.
 */
package com.ralnotec.donation.viewstate;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.donation.contract.DonationCauseListingContract;
import com.ralnotec.sdk.utilities.Logger;
import com.torverio.donation.v1.messages.ProgramNgoData;
import com.torverio.donation.v1.messages.ProgramNgoDetailsResponse;

import java.util.List;

/**
 * The programmes listed so far, kept as protobuf bytes across recreation.
 */
public class DonationCauseListingViewState implements RestorableViewState<DonationCauseListingContract.View> {
    private static final String TAG = DonationCauseListingViewState.class.getSimpleName();
    private static final String KEY_DATA = "key_data";
    private ProgramNgoDetailsResponse programNgoDetails;

    @Override
    public void apply(DonationCauseListingContract.View view, boolean retained) {
        if (programNgoDetails != null) {
            view.setContent(programNgoDetails);
        }
    }

    public void setProgramNgoDetailsList(List<ProgramNgoData> programNgoDataList) {
        // Each call builds a new response from the whole list and replaces the old one instead of
        // appending to it, so the list passed must hold every programme to keep.
        programNgoDetails = ProgramNgoDetailsResponse.newBuilder().addAllProgramNgoData(programNgoDataList).build();
    }

    @Override
    public RestorableViewState<DonationCauseListingContract.View> restoreInstanceState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(KEY_DATA)) {
            try {
                // A parse failure is logged and leaves the earlier response in place.
                programNgoDetails = ProgramNgoDetailsResponse.parseFrom(bundle.getByteArray(KEY_DATA));
            } catch (InvalidProtocolBufferException e) {
                Logger.logException(TAG, e);
            }
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        if (programNgoDetails != null) {
            bundle.putByteArray(KEY_DATA, programNgoDetails.toByteArray());
        }
    }
}
