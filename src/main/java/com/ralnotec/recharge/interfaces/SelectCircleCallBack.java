package com.ralnotec.recharge.interfaces;

import com.ralnotec.recharge.model.CircleData;
import com.ralnotec.recharge.model.OperatorData;

/**
 * The circle picked for an operator.
 */
public interface SelectCircleCallBack {
    void onSelectedCircleOperator(OperatorData.Operator operator, CircleData.Circle circle);
}
