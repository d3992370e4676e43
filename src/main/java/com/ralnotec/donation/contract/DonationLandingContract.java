package com.ralnotec.donation.contract;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.ralnotec.archbase.base.BaseMvpLceView;
import com.ralnotec.archbase.base.MvpLceIdView;
import com.torverio.donation.v1.messages.LandingScreenResponse;

/**
 * The donation home: loads the cause categories and the recommended programmes.
 */
public interface DonationLandingContract {

    interface View extends BaseMvpLceView<LandingScreenResponse>, MvpLceIdView<LandingScreenResponse> {
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
