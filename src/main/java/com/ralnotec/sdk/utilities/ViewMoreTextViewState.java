package com.ralnotec.sdk.utilities;

/**
 * Whether a list row's ViewMoreTextView shows its whole text, kept by the list so a recycled row
 * shows the state of the item it is bound to.
 */
public class ViewMoreTextViewState {

    private boolean expanded;

    public ViewMoreTextViewState(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
