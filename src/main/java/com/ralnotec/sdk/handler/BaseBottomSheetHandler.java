/*
 * Base class that drives a Material bottom sheet on a given view and reports its hidden and
 * expanded transitions to a Callback, tagged with this handler's tag. The constructor starts the
 * sheet hidden and installs a state listener. Subclasses only fill the sheet through
 * populateDataOnBSView, which openBottomSheet(item) calls before expanding. isVisible is set both
 * by the open and hide methods and by the listener, so it also follows the user's drags.
 */
package com.ralnotec.sdk.handler;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BaseBottomSheetHandler {

    public interface Callback{
        void onGenericBSHidden(String tag);
        void onGenericBSExpended(String tag);
    }

    public BottomSheetBehavior<View> bottomSheetBehavior;

    public Callback callback;
    public String tag;
    public boolean isVisible;

    public BaseBottomSheetHandler(Callback calback, View mainView, String tag) {
        this.callback = calback;
        this.tag = tag;
        setupBottomSheet(mainView);
    }

    public abstract <T> void populateDataOnBSView(T item);

    private void setupBottomSheet(View mainView) {
        // Setup bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(mainView);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        attachStateCallback();
    }

    public void openBottomSheet() {
        isVisible = true;
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Turned off only after expanding, so the user can't swipe the open sheet away.
        bottomSheetBehavior.setHideable(false);
    }

    public <T> void openBottomSheet(T item) {
        populateDataOnBSView(item);
        openBottomSheet();
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void hideBottomSheet() {
        isVisible = false;
        // Must come before the state change, because a sheet that isn't hideable can't be set to
        // STATE_HIDDEN.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public boolean isVisible() {
        return isVisible;
    }

    private void attachStateCallback() {
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // handle on bottom sheet hidden
                if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    isVisible = false;
                    // The callback receives the tag current at the time of the change, so a later
                    // setTag affects later reports.
                    callback.onGenericBSHidden(tag);
                } else if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    isVisible = true;
                    callback.onGenericBSExpended(tag);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

    }
}
