/*
 * Pairs a blocked address with its display name as two nullable strings; nothing here checks that
 * the address is set or well formed.
 */
package com.cysazo.models;

import java.io.Serializable;

/**
 * A payee address the user blocked (list-blocked-vpa).
 */
public class BlockedVPA implements Serializable {

    private String blockedVpa;
    private String blockedVpaName;

    public String getBlockedVpa() { return blockedVpa; }
    public void setBlockedVpa(String blockedVpa) { this.blockedVpa = blockedVpa; }
    public String getBlockedVpaName() { return blockedVpaName; }
    public void setBlockedVpaName(String blockedVpaName) { this.blockedVpaName = blockedVpaName; }
}
