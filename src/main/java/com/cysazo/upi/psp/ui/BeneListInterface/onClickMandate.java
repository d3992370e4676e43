/*
 * Two callbacks, each receiving a non-null Beneficiary, for click and delete actions.
 */
package com.cysazo.upi.psp.ui.BeneListInterface;

import com.cysazo.models.Beneficiary;

import org.jetbrains.annotations.NotNull;

public interface onClickMandate {
    void itemClick(@NotNull Beneficiary beneficiary);
    void itemDelete(@NotNull Beneficiary beneficiary);
}
