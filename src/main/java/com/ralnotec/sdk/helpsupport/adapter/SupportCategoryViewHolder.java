/*
 * Binds one help category to a list row: the name goes into the title, a tap is routed through
 * handleCategoryClick to the callbacks, and Glide loads the icon into the logo view when the
 * category has an icon URL.
 */
package com.ralnotec.sdk.helpsupport.adapter;

import android.view.View;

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

    public void bind(final ZendeskCategory category, final SupportCategoryClickCallbacks supportCategoryClickCallbacks) {
        binding.categoryTitle.setText(category.name);
        binding.layout2.setOnClickListener(view -> handleCategoryClick(supportCategoryClickCallbacks, category, view));
        // When iconUrl is null, no load is started and the logo view is left as it is.
        if (category.iconUrl != null)
            Glide.with(binding.logo.getContext()).load(category.iconUrl).into(binding.logo);
    }

    /** A category row's tap: the callbacks get the row's category. */
    public static void handleCategoryClick(SupportCategoryClickCallbacks callbacks, ZendeskCategory category, View view) {
        // The view argument is not read; only the bound category reaches the callbacks.
        callbacks.onClickCategory(category);
    }
}
