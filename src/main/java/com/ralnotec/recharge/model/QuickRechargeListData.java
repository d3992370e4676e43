/*
 * Puts the whole quick recharge list into one home list entry, so the list draws it as a single
 * row.
 */
package com.ralnotec.recharge.model;

import java.util.List;

/**
 * The home list's row of quick recharges.
 */
public class QuickRechargeListData implements HomeRecyclerData {

    public List<QuickRecharge> quickRechargeList;

    public QuickRechargeListData(List<QuickRecharge> quickRechargeList) {
        this.quickRechargeList = quickRechargeList;
    }

    @Override
    public int viewType() {
        return 1;
    }
}
