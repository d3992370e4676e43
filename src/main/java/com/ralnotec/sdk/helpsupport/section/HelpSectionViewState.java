/*
 * Keeps the last section list a help section view showed, so Mosby can replay it after recreation.
 * setSections stores a copy, saveInstanceState writes it into the Bundle as one Serializable list,
 * restoreInstanceState reads it back, and apply pushes it into the view through setContent.
 */
package com.ralnotec.sdk.helpsupport.section;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.sdk.helpsupport.model.ZendeskSection;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections shown so far, kept across recreation.
 */
public class HelpSectionViewState implements RestorableViewState<HelpSectionView> {
    private static final String KEY_SECTIONS = "key_sections";
    private ArrayList<ZendeskSection> sections;

    @Override
    public void apply(HelpSectionView view, boolean retained) {
        // With nothing loaded yet the view is left alone rather than shown an empty list.
        if (sections != null) {
            view.setContent(sections);
        }
    }

    public List<ZendeskSection> getSections() {
        return sections;
    }

    public void setSections(List<ZendeskSection> sections) {
        // Copied so later changes to the caller's list do not reach the saved state, and so the
        // Bundle gets a Serializable list.
        this.sections = sections == null ? null : new ArrayList<>(sections);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RestorableViewState<HelpSectionView> restoreInstanceState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(KEY_SECTIONS)) {
            // A bundle without the key leaves the current list untouched.
            sections = (ArrayList<ZendeskSection>) bundle.getSerializable(KEY_SECTIONS);
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // Nothing is written while no list was set.
        if (sections != null) {
            bundle.putSerializable(KEY_SECTIONS, sections);
        }
    }
}
