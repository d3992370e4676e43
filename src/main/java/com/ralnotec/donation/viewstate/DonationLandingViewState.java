/*
 * Keeps the donation home's LandingScreenResponse through Mosby's view-state lifecycle.
 * setLandingResponse stores the response and saveInstanceState writes it to the Bundle as protobuf
 * bytes under key_data. restoreInstanceState parses the bytes back, and apply replays the response
 * into the view's setContent. getLandingScreenResponse returns the response held, which is null
 * until one is set or restored.
 */
package com.ralnotec.donation.viewstate;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.donation.contract.DonationLandingContract;
import com.ralnotec.sdk.utilities.Logger;
import com.torverio.donation.v1.messages.LandingScreenResponse;

/**
 * The donation home's loaded causes and programmes. Kept as protobuf bytes across recreation.
 */
public class DonationLandingViewState implements RestorableViewState<DonationLandingContract.View> {
    private static final String TAG = DonationLandingViewState.class.getSimpleName();
    private static final String KEY_DATA = "key_data";
    private LandingScreenResponse landingScreenResponse;

    @Override
    public void apply(DonationLandingContract.View view, boolean retained) {
        if (landingScreenResponse != null) {
            view.setContent(landingScreenResponse);
        }
    }

    public void setLandingResponse(LandingScreenResponse landingScreenResponse) {
        this.landingScreenResponse = landingScreenResponse;
    }

    /**
     * This returns null before any response is set or restored, so callers must check it before
     * reading from it.
     */
    public LandingScreenResponse getLandingScreenResponse() {
        return landingScreenResponse;
    }

    @Override
    public RestorableViewState<DonationLandingContract.View> restoreInstanceState(Bundle bundle) {
        // A null bundle or a missing key leaves the current response untouched; a parse failure is
        // logged and also leaves it as it was.
        if (bundle != null && bundle.containsKey(KEY_DATA)) {
            try {
                landingScreenResponse = LandingScreenResponse.parseFrom(bundle.getByteArray(KEY_DATA));
            } catch (InvalidProtocolBufferException e) {
                Logger.logException(TAG, e);
            }
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        if (landingScreenResponse != null) {
            bundle.putByteArray(KEY_DATA, landingScreenResponse.toByteArray());
        }
    }
}
