/*
 * Single callback receiving a non-null Beneficiary; what the deletion means is left to
 * implementers.
 */
package com.sysara.mahaplus.fundTransfer;

import com.sysara.mahaplus.fundTransfer.model.Beneficiary;

import org.jetbrains.annotations.NotNull;

public interface DeleteFavourite {
   void onFavouriteDeleteFromOthers(@NotNull Beneficiary beneficiary);
}
