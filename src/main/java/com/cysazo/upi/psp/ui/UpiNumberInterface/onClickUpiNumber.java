/*
 * Three callbacks, each receiving the non-null ListUpiNumber entry being acted on: click, UPI ID
 * change and delete.
 */
package com.cysazo.upi.psp.ui.UpiNumberInterface;

import com.cysazo.models.ListUpiNumber;

import org.jetbrains.annotations.NotNull;

public interface onClickUpiNumber {
    void itemClick(@NotNull ListUpiNumber listUpiNumber);
    void itemChangeUPIID(@NotNull ListUpiNumber listUpiNumber);
    void itemDelete(@NotNull ListUpiNumber listUpiNumber);
}
