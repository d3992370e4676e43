/*
 * Callback passing on a selected LoanListModel, which is declared non-null.
 */
package com.sysara.mahaplus.loan.interfaces;

import com.sysara.mahaplus.loan.model.LoanListModel;

import org.jetbrains.annotations.NotNull;

public interface CommonLoanListener {

    void selectLoanListener(@NotNull LoanListModel loan);
}
