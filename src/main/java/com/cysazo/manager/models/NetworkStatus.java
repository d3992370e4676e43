/*
 * Three reachability states, not reachable, via WWAN, or via WiFi, with a Kotlin entries list
 * cached at class load.
 */
package com.cysazo.manager.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NetworkStatus {
    notReachable,
    reachableViaWWAN,
    reachableViaWiFi;

    private static final EnumEntries<NetworkStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NetworkStatus> getEntries() {
        return ENTRIES;
    }
}
