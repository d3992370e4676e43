/*
 * Keeps a carousel's current index between 0 and totalSize - 1, or at 0 when there are no banners.
 */
package com.ralnotec.sdk.dfp.utils;

/**
 * Which banner of a carousel is shown, of how many.
 */
public class DFPPositionController {
    private int currentPosition;
    private int totalSize;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        // floorMod wraps in both directions: with 4 banners, position 5 becomes 1 and -1 becomes
        // 3.
        currentPosition = totalSize == 0 ? 0 : Math.floorMod(position, totalSize);
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
        if (currentPosition >= totalSize) {
            currentPosition = 0;
        }
    }

    public boolean isTotalSizeOneOrLess() {
        return totalSize <= 1;
    }
}
