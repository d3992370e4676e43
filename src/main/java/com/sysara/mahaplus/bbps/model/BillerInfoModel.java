/*
 * Holds a biller's name and id in four separate nullable fields, two spellings for each.
 * biller_name and billerName never copy into each other, and the same holds for billerId and
 * billerid. Whichever spelling the data used is the only one filled. Callers have to check both
 * getters for the same value.
 */
package com.sysara.mahaplus.bbps.model;

import org.jetbrains.annotations.Nullable;

public final class BillerInfoModel {

    @Nullable
    private String biller_name;

    @Nullable
    private String billerId;

    @Nullable
    private String billerName;

    @Nullable
    private String billerid;

    @Nullable
    public final String getBillerId() {
        return this.billerId;
    }

    @Nullable
    public final String getBillerName() {
        return this.billerName;
    }

    @Nullable
    public final String getBiller_name() {
        return this.biller_name;
    }

    @Nullable
    public final String getBillerid() {
        return this.billerid;
    }

    public final void setBillerId(@Nullable String billerId) {
        this.billerId = billerId;
    }

    public final void setBillerName(@Nullable String billerName) {
        this.billerName = billerName;
    }

    public final void setBiller_name(@Nullable String biller_name) {
        this.biller_name = biller_name;
    }

    public final void setBillerid(@Nullable String billerid) {
        this.billerid = billerid;
    }
}
