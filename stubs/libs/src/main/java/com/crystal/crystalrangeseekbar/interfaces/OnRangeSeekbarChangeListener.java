// Stand-in for the Crystal Range Seekbar library (com.crystal:crystalrangeseekbar 1.1.x), which
// Maven Central does not serve: the range listener the SDK's filter rows use.
package com.crystal.crystalrangeseekbar.interfaces;

/** The picked range changed: minValue to maxValue, within the bar's bounds. */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
