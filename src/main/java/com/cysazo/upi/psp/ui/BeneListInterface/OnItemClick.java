/*
 * Callback pair taking an untyped Object, so implementers must cast it.
 */
package com.cysazo.upi.psp.ui.BeneListInterface;

import org.jetbrains.annotations.NotNull;

public interface OnItemClick {
    void itemClick(@NotNull Object object);

    void itemRemove(@NotNull Object object);
}
