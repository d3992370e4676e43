package com.ralnotec.recharge.interfaces;

import com.ralnotec.recharge.model.OperatorData;

/**
 * The operator picked (for operators without circles).
 */
public interface SelectOperatorCallBack {
    void onSelectedOperator(OperatorData.Operator operator);
}
