/*
 * Keeps the last category list a help category view showed, so Mosby can replay it after the view
 * is recreated or the process is restored. setCategories stores a copy, saveInstanceState writes
 * it into the Bundle as one Serializable list, restoreInstanceState reads it back, and apply
 * pushes it into the view through setContent.
 */
package com.ralnotec.sdk.helpsupport.category;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories shown so far, kept across recreation.
 */
public class HelpCategoryViewState implements RestorableViewState<HelpCategoryView> {
    private static final String KEY_CATEGORIES = "key_categories";
    private ArrayList<ZendeskCategory> categories;

    @Override
    public void apply(HelpCategoryView view, boolean retained) {
        // With nothing loaded yet the view is left alone rather than shown an empty list.
        if (categories != null) {
            view.setContent(categories);
        }
    }

    public List<ZendeskCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<ZendeskCategory> categories) {
        // Copied into an ArrayList so later changes to the caller's list do not reach the saved
        // state, and so the Bundle receives a Serializable list.
        this.categories = categories == null ? null : new ArrayList<>(categories);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RestorableViewState<HelpCategoryView> restoreInstanceState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(KEY_CATEGORIES)) {
            // A bundle without the key leaves the current list untouched; returning this keeps the
            // same state object.
            categories = (ArrayList<ZendeskCategory>) bundle.getSerializable(KEY_CATEGORIES);
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // Nothing is written while no list was set, so a restore then finds no key.
        if (categories != null) {
            bundle.putSerializable(KEY_CATEGORIES, categories);
        }
    }
}
