/*
 * Defines four transaction type constants; getEntries returns them in declaration order, UPI_LITE
 * first and CREDIT last.
 */
package com.cysazo.upi.psp.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TxnType {
    UPI_LITE,
    COLLECT_PAY,
    COLLECTMANDATE,
    CREDIT;

    @NotNull
    public static EnumEntries<TxnType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the enum class initializes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
