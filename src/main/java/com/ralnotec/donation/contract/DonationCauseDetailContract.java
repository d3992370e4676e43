package com.ralnotec.donation.contract;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.ralnotec.archbase.base.BaseMvpLceView;
import com.ralnotec.archbase.base.MvpLceIdView;
import com.torverio.donation.v1.messages.CauseDetailsResponse;

/**
 * A programme's details and the amount the donor gives; an amount outside the limits shows its
 * message.
 */
public interface DonationCauseDetailContract {

    interface View extends BaseMvpLceView<CauseDetailsResponse>, MvpLceIdView<CauseDetailsResponse> {

        void showErrorMsg(String errorMsg);

        void viewHideMsg();
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
