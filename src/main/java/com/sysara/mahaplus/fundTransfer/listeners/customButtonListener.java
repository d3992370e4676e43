/*
 * Three row-level callbacks, each given the row position and a Beneficiary that may be null;
 * onButtonClickListner also passes a boolean whose meaning is left to implementers.
 */
package com.sysara.mahaplus.fundTransfer.listeners;

import com.sysara.mahaplus.fundTransfer.model.Beneficiary;

import org.jetbrains.annotations.Nullable;

public interface customButtonListener {
   void onButtonClick(int position, @Nullable Beneficiary beneficiary);

   void onButtonClickListner(int position, @Nullable Beneficiary beneficiary, boolean type);

   void onButtonEditClick(int position, @Nullable Beneficiary beneficiary);
}
