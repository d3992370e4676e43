package com.ralnotec.recharge.interfaces;

import com.ralnotec.recharge.model.OperatorPlans;

/**
 * The plan picked in the plan browser.
 */
public interface SelectPlanCallBack {
    void onSelectedPlan(OperatorPlans.PlanList plan);
}
