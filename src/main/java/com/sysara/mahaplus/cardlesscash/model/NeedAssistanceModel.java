/*
 * Mutable holder for one assistance entry: nullable strings for active, id, transaction type and
 * steps, plus an expanded flag. The fields are public, so direct writes and the accessors read and
 * change the same state.
 */
package com.sysara.mahaplus.cardlesscash.model;

import org.jetbrains.annotations.Nullable;

public final class NeedAssistanceModel {

    @Nullable
    public String active;
    @Nullable
    public String id;
    @Nullable
    public String txnType;
    @Nullable
    public String txnSteps;
    /**
     * Starts as false, the Java default for a boolean field, until setExpanded changes it.
     */
    public boolean expanded;
    @Nullable
    public final String getId() {
        return id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }
    @Nullable
    public final String getTxnType() {
        return txnType;
    }

    public final void setTxnType(@Nullable String txnType) {
        this.txnType = txnType;
    }
    /**
     * Returns the String stored in active as it is, not a parsed boolean; it is null when active
     * was never set.
     */
    @Nullable
    public final String isActive() {
        return active;
    }

    public final void setActive(@Nullable String active) {
        this.active = active;
    }
    @Nullable
    public final String getTxnSteps() {
        return txnSteps;
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setTxnSteps(@Nullable String txnSteps) {
        this.txnSteps = txnSteps;
    }


}
