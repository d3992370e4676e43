package com.ralnotec.recharge.interfaces;

import com.ralnotec.recharge.model.QuickRecharge;

/**
 * A quick recharge entry picked to fill a recharge tab.
 */
public interface QuickRechargeDataListener {
    void onQuickRechargeDataListener(QuickRecharge quickRecharge, int position);
}
