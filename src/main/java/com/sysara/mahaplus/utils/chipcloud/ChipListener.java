/*
 * Callbacks reporting a chip's index when it is selected or deselected.
 */
package com.sysara.mahaplus.utils.chipcloud;

public interface ChipListener {
    void chipSelected(int position);
    void chipDeselected(int position);
}
