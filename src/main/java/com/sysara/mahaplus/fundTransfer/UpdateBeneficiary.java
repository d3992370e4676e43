/*
 * Single callback carrying a non-null Beneficiary, a non-null text value and a needToUpdate flag,
 * each interpreted by implementers.
 */
package com.sysara.mahaplus.fundTransfer;

import com.sysara.mahaplus.fundTransfer.model.Beneficiary;

import org.jetbrains.annotations.NotNull;

public interface UpdateBeneficiary {
   void onBeneUpdated(@NotNull Beneficiary beneficiary, @NotNull String bene, boolean needToUpdate);
}
