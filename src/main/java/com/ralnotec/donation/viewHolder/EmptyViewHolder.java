package com.ralnotec.donation.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralnotec.donation.model.BaseDonationLandingItem;

/**
 * The row of a section the donation home does not know; it shows nothing.
 */
public class EmptyViewHolder extends BaseDonationLandingViewHolder {

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BaseDonationLandingItem baseDonationLandingItem) {
    }
}
