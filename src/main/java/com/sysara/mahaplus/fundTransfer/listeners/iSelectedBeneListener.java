/*
 * Single callback reporting a position and the non-null Beneficiary chosen there.
 */
package com.sysara.mahaplus.fundTransfer.listeners;

import com.sysara.mahaplus.fundTransfer.model.Beneficiary;

import org.jetbrains.annotations.NotNull;

public interface iSelectedBeneListener {
   void selectedBene(int position, @NotNull Beneficiary beneficiary);
}
