/*
 * Three token states, ready, expired and notAvailable, with a Kotlin entries list built once in
 * declaration order.
 */
package com.cysazo.helpers.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CLTokenStatus {
    ready,
    expired,
    notAvailable;

    private static final EnumEntries<CLTokenStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CLTokenStatus> getEntries() {
        return ENTRIES;
    }
}
