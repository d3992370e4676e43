/*
 * Feeds a Conductor pager with one plan page per entry of planList. Each page's controller is
 * created only when its router is configured, from that entry's planLists plus the shared
 * currency, target and note.
 */
package com.ralnotec.recharge.adapter;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.ralnotec.recharge.controller.SelectPlanController;
import com.ralnotec.recharge.model.OperatorPlans;

import java.util.List;

/**
 * One page of plans per plan kind, titled by the kind; a picked plan goes to the target.
 */
public class SelectPlanPagerAdapter extends RouterPagerAdapter {

    /**
     * Must be non-null, since getCount and the titles read it directly.
     */
    private final List<OperatorPlans.Plan> planList;
    private final OperatorPlans operatorPlans;
    private final Controller target;
    private final String note;

    public SelectPlanPagerAdapter(@NonNull Controller host, List<OperatorPlans.Plan> planList,
                                  OperatorPlans operatorPlans, Controller target, String note) {
        super(host);
        this.planList = planList;
        this.operatorPlans = operatorPlans;
        this.target = target;
        this.note = note;
    }

    @Override
    public void configureRouter(@NonNull Router router, int position) {
        // Only an empty router gets a new SelectPlanController; a restored router keeps the page
        // it already holds.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(SelectPlanController.newInstance(planList.get(position).planLists,
                    operatorPlans.userCurrency, target, note)));
        }
    }

    @Override
    public int getCount() {
        return planList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the entry's type exactly as received.
        return planList.get(position).type;
    }
}
