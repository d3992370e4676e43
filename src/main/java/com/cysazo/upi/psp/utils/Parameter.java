/*
 * Enumerates short parameter keys such as pa, pn, am and cu; each constant's name() returns its
 * identifier exactly as written, so pa gives "pa" and Query keeps its capital Q.
 */
package com.cysazo.upi.psp.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Parameter {
    pa, pn, mc, mode, tid,
    tr, tn, am, mam, cu, url, purpose,
    sign, orgid, mid, msid, mtid, Query,
    aid, amt, acc, accname, rrn, statusmsg,
    responsecode, page, note,vpa,txnsectionid,staus,type,code,pin,amount;

    @NotNull
    public static EnumEntries<Parameter> getEntries() {
        return $ENTRIES;
    }

    /**
     * Wraps values() once when the enum class initializes, so getEntries returns the same list on
     * every call, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
