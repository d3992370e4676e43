package com.ralnotec.sdk.model;

/**
 * Posted when the transaction list must be reloaded on return (item true).
 */
public class ReloadTransactionData {
    public final boolean item;

    public ReloadTransactionData(boolean item) {
        this.item = item;
    }
}
