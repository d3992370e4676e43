/*
 * Binds one help section to a row that reuses the article item layout: the section name fills the
 * title and a tap on the row's layout hands that section to the callbacks.
 */
package com.ralnotec.sdk.helpsupport.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.databinding.NuItemHelpArticleBinding;
import com.ralnotec.sdk.helpsupport.callbacks.SupportSectionCallbacks;
import com.ralnotec.sdk.helpsupport.model.ZendeskSection;

public class SupportSectionViewHolder extends RecyclerView.ViewHolder {
    private NuItemHelpArticleBinding binding;

    public SupportSectionViewHolder(@NonNull NuItemHelpArticleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Each bind replaces the row's click listener, so a reused row reports only the section it was
     * last bound to.
     */
    public void bind(final ZendeskSection section, final SupportSectionCallbacks supportSectionCallbacks) {
        binding.categoryTitle.setText(section.name);
        binding.layout2.setOnClickListener(view -> supportSectionCallbacks.onSectionClick(section));
    }
}
