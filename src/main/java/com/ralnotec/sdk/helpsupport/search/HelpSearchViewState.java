/*
 * Keeps the last article list a help search view showed, so Mosby can replay it after recreation.
 * setArticles stores a copy, saveInstanceState writes it into the Bundle as one Serializable list,
 * restoreInstanceState reads it back, and apply pushes it into the view through setContent, which
 * stores it here again.
 */
package com.ralnotec.sdk.helpsupport.search;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.sdk.helpsupport.model.ZendeskArticle;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles shown so far, kept across recreation.
 */
public class HelpSearchViewState implements RestorableViewState<HelpSearchView> {
    private static final String KEY_ARTICLES = "key_articles";
    private ArrayList<ZendeskArticle> articles;

    @Override
    public void apply(HelpSearchView view, boolean retained) {
        // With nothing loaded yet the view is left alone rather than shown an empty list.
        if (articles != null) {
            view.setContent(articles);
        }
    }

    public List<ZendeskArticle> getArticles() {
        return articles;
    }

    public void setArticles(List<ZendeskArticle> articles) {
        // Copied so later changes to the caller's list do not reach the saved state, and so the
        // Bundle gets a Serializable list.
        this.articles = articles == null ? null : new ArrayList<>(articles);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RestorableViewState<HelpSearchView> restoreInstanceState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(KEY_ARTICLES)) {
            // A bundle without the key leaves the current list untouched.
            articles = (ArrayList<ZendeskArticle>) bundle.getSerializable(KEY_ARTICLES);
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // Nothing is written while no list was set.
        if (articles != null) {
            bundle.putSerializable(KEY_ARTICLES, articles);
        }
    }
}
