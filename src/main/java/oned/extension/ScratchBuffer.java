package oned.extension;

/** Reusable buffers for decoding the two-digit extension. */
public final class ScratchBuffer {
    /**
     * One slot per bar or space of a single encoded digit.
     */
    public final int[] counters = new int[4];
    public final StringBuilder text = new StringBuilder();
}
