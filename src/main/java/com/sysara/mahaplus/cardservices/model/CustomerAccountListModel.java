/*
 * Holds one customer account value and its relation string, both private and nullable, so they can
 * be read and written only through the getters and setters.
 */
package com.sysara.mahaplus.cardservices.model;

import org.jetbrains.annotations.Nullable;

public final class CustomerAccountListModel {
    /**
     * Null until setCustomerAccount is called, and the setter stores any value without checking
     * it.
     */
    @Nullable
    private String customerAccount;
    @Nullable
    private String customerAccountRelation;
    @Nullable
    public final String getCustomerAccount() {
        return customerAccount;
    }

    public final void setCustomerAccount(@Nullable String customerAccount) {
        this.customerAccount = customerAccount;
    }
    @Nullable
    public final String getCustomerAccountRelation() {
        return customerAccountRelation;
    }

    public final void setCustomerAccountRelation(@Nullable String customerAccountRelation) {
        this.customerAccountRelation = customerAccountRelation;
    }
}
