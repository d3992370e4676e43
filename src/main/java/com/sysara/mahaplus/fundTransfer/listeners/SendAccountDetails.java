/*
 * sendFromAccount hands over an AccountModel that may be null, while sendToAccount carries no data
 * and only signals the implementer.
 */
package com.sysara.mahaplus.fundTransfer.listeners;

import com.sysara.mahaplus.dashboard.model.AccountModel;

import org.jetbrains.annotations.Nullable;

public interface SendAccountDetails {
   void sendFromAccount(@Nullable AccountModel account);

   void sendToAccount();
}
