package com.ralnotec.donation.viewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.donation.databinding.NuFooterProgressBarLayoutBinding;

/**
 * The loading footer under a list while its next page loads.
 */
public class FooterProgressBarViewHolder extends RecyclerView.ViewHolder {

    public FooterProgressBarViewHolder(NuFooterProgressBarLayoutBinding binding) {
        super(binding.getRoot());
    }
}
