/*
 * Four SDK kinds, UPI, UPILITE, ERUPEE and MERCHANT, exposed as a Kotlin entries list built once
 * at class load.
 */
package com.cysazo.helpers.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SDKType {
    UPI,
    UPILITE,
    ERUPEE,
    MERCHANT;

    private static final EnumEntries<SDKType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SDKType> getEntries() {
        return ENTRIES;
    }
}
