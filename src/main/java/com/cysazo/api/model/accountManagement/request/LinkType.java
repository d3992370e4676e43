/*
 * Two constants, MOBILE and AADHAAR, exposed through a cached Kotlin entries list.
 */
package com.cysazo.api.model.accountManagement.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LinkType {
    MOBILE,
    AADHAAR;

    /**
     * Built once from values(), which returns a fresh array on every call.
     */
    private static final EnumEntries<LinkType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LinkType> getEntries() {
        return ENTRIES;
    }
}
