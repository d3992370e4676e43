package com.ralnotec.sdk.helpsupport.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnotec.sdk.databinding.NuItemHelpCategoryBinding;
import com.ralnotec.sdk.helpsupport.callbacks.SupportCategoryClickCallbacks;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;

public class SupportCategoryViewHolder extends RecyclerView.ViewHolder {
    private NuItemHelpCategoryBinding binding;

    public SupportCategoryViewHolder(@NonNull NuItemHelpCategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Sets the name and click target for one category row. The icon loads only when iconUrl is
     * set; otherwise the logo view is left untouched.
     */
    public void bind(final ZendeskCategory category, final SupportCategoryClickCallbacks supportCategoryClickCallbacks) {
        binding.categoryTitle.setText(category.name);
        binding.layout2.setOnClickListener(view -> supportCategoryClickCallbacks.onClickCategory(category));
        if (category.iconUrl != null)
            Glide.with(binding.logo.getContext()).load(category.iconUrl).into(binding.logo);
    }
}
