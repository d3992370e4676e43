/*
 * Single callback with a position plus a Beneficiary and a type string that may each be null, so
 * implementers must check both.
 */
package com.sysara.mahaplus.fundTransfer;

import com.sysara.mahaplus.fundTransfer.model.Beneficiary;

import org.jetbrains.annotations.Nullable;

public interface updateFavouriteListener {
   void updateFavouriteListener(int position, @Nullable Beneficiary beneficiary, @Nullable String type);
}
