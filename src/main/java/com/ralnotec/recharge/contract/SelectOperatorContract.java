package com.ralnotec.recharge.contract;

import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.torverio.recharge.proto.messages.v1.ListOperatorsResposne;

/**
 * The operator picker: loads the operators of a country and sub-category.
 */
public interface SelectOperatorContract {

    interface View extends MvpLceIdView<ListOperatorsResposne> {
    }

    abstract class Presenter extends MvpLcePresenter<View, ListOperatorsResposne> {
    }
}
