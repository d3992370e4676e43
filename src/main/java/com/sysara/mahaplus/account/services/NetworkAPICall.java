/*
 * Callback that receives one request's outcome: a status flag, an optional message and an optional
 * AccountModel.
 */
package com.sysara.mahaplus.account.services;

import com.sysara.mahaplus.dashboard.model.AccountModel;

import org.jetbrains.annotations.Nullable;

public interface NetworkAPICall {
    void oncompleted(boolean status, @Nullable String message, @Nullable AccountModel accountModel);
}
