/*
 * Holds one nullable transaction name as a public field with a plain getter and setter.
 */
package com.sysara.mahaplus.hamburgernavigation.model;

import org.jetbrains.annotations.Nullable;

public final class TransactionTypeModel {

  @Nullable
  public String transactionName;

  @Nullable
  public final String getTransactionName() {
      return transactionName;
  }

  public final void setTransactionName(@Nullable String str) {
      transactionName = str;
  }

}
