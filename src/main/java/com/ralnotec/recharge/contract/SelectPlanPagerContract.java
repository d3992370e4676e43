package com.ralnotec.recharge.contract;

import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.recharge.model.OperatorPlans;

/**
 * The plan browser: loads an operator's plans for a circle, grouped by kind.
 */
public interface SelectPlanPagerContract {

    interface View extends MvpLceIdView<OperatorPlans> {
    }

    abstract class Presenter extends MvpLcePresenter<View, OperatorPlans> {
    }
}
