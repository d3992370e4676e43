/*
 * Serializable holder for adding a bank account: the chosen account, provider, payer VPA, PINs,
 * OTP, card details and default debit and credit flags, with every string defaulting to empty.
 */
package com.cysazo.api.model.accountManagement.request

import com.cysazo.models.Accounts

import java.io.Serializable

data class AddAccountReq(
    var selectedAccount: Accounts = Accounts(),
    var accountProvider: String? = "",
    var payerVa: String? = "",
    val otp: String? = "",
    val mpin: String? = "",
    val atmpin: String? = "",
    var cardDigits: String? = "",
    var expiryDate: String? = "",
    val payerBankName: String? = "",
    var accountType: String? = "",
    var defaultDebit: String? = "",
    var defaultCredit: String? = ""

) : Serializable
