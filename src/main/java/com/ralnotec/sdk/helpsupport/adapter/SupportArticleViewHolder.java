/*
 * Binds one help article to a list row: the title view shows the article title, and a tap on the
 * row's layout passes that same article to the supplied callbacks.
 */
package com.ralnotec.sdk.helpsupport.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.databinding.NuItemHelpArticleBinding;
import com.ralnotec.sdk.helpsupport.callbacks.SupportArticleCallbacks;
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle;

public class SupportArticleViewHolder extends RecyclerView.ViewHolder {
    private NuItemHelpArticleBinding binding;


    public SupportArticleViewHolder(@NonNull NuItemHelpArticleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Each bind replaces the row's click listener, so a recycled row reports only the article it
     * was last bound to.
     */
    public void bind(final ZendeskArticle article, final SupportArticleCallbacks supportArticleCallbacks) {
        binding.categoryTitle.setText(article.title);
        binding.layout2.setOnClickListener(view -> supportArticleCallbacks.onArticleClick(article));
    }
}
