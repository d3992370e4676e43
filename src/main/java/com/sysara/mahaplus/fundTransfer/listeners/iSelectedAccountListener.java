/*
 * Single callback reporting a non-null type string together with the non-null AccountModel that
 * was selected.
 */
package com.sysara.mahaplus.fundTransfer.listeners;

import com.sysara.mahaplus.dashboard.model.AccountModel;

import org.jetbrains.annotations.NotNull;

public interface iSelectedAccountListener {
   void selectedAccount(@NotNull String type, @NotNull AccountModel account);
}
