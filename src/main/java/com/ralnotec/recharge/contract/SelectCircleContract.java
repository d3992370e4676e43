/*
 * Ties the circle picker's view and presenter to the MvpLce base types with ListCirclesResposne as
 * content, the message IRechargeService.fetchListCircle emits; neither adds members.
 */
package com.ralnotec.recharge.contract;

import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.torverio.recharge.proto.messages.v1.ListCirclesResposne;

/**
 * The circle picker: loads an operator's circles.
 */
public interface SelectCircleContract {

    interface View extends MvpLceIdView<ListCirclesResposne> {
    }

    abstract class Presenter extends MvpLcePresenter<View, ListCirclesResposne> {
    }
}
