/*
 * Keeps the last loaded operator plans so the pager can redraw them after recreation:
 * saveInstanceState wraps them with Parceler into the bundle, restoreInstanceState unwraps them
 * back into planList, and apply hands them to the view.
 */
package com.ralnotec.recharge.viewState;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.recharge.contract.SelectPlanPagerContract;
import com.ralnotec.recharge.model.OperatorPlans;

import org.parceler.Parcels;

/**
 * Keeps the loaded plans across recreation, wrapped by Parceler.
 */
public class SelectPlanPagerViewState implements RestorableViewState<SelectPlanPagerContract.View> {
    private static final String KEY_DATA = "key_data";
    private OperatorPlans planList;

    @Override
    public void apply(SelectPlanPagerContract.View view, boolean retained) {
        // Before any plans are set nothing is pushed, so the view keeps what it shows.
        if (planList != null) {
            view.setContent(planList);
        }
    }

    public OperatorPlans getPlanList() {
        return planList;
    }

    public void setPlanList(OperatorPlans planList) {
        this.planList = planList;
    }

    @Override
    public RestorableViewState<SelectPlanPagerContract.View> restoreInstanceState(Bundle bundle) {
        if (bundle != null && bundle.containsKey(KEY_DATA)) {
            planList = Parcels.unwrap(bundle.getParcelable(KEY_DATA));
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // With no plans loaded the key is left out, so a later restore leaves planList null.
        if (planList != null) {
            bundle.putParcelable(KEY_DATA, Parcels.wrap(planList));
        }
    }
}
