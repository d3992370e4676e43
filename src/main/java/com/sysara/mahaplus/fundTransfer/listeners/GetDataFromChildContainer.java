/*
 * Single callback through which a child passes an amount and an AccountModel upward; either may be
 * null.
 */
package com.sysara.mahaplus.fundTransfer.listeners;

import com.sysara.mahaplus.dashboard.model.AccountModel;

import org.jetbrains.annotations.Nullable;

public interface GetDataFromChildContainer {
   void sendDataToParent(@Nullable String amount, @Nullable AccountModel account);
}
