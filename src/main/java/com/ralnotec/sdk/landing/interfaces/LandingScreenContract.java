/*
 * Pairs a Mosby view and presenter for the landing screen. The presenter offers three fetches, for
 * landing data, wallet details and the hamburger menu, and the view has callbacks for grid data,
 * the menu, a general error and wallet success or failure.
 */
package com.ralnotec.sdk.landing.interfaces;

import com.common.master.proto.messages.HamburgerMenuResponse;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.torbetra.commonservice.proto.messages.GetGridListResponse;
import com.torbetra.commonservice.proto.messages.UserWalletResponse;

/**
 * The landing screen: its category grid, hamburger menu and wallet.
 */
public interface LandingScreenContract {

    interface View extends MvpView {
        void setGridData(GetGridListResponse gridResponse);

        void setHamburgerMenu(HamburgerMenuResponse hamburgerMenuResponse);

        /**
         * Takes no argument, so the view learns only that something failed, not what.
         */
        void errorView();

        void walletDetailsResponseSuccess(UserWalletResponse userWalletResponse);

        void walletDetailsResponseFailed(Throwable throwable);
    }

    abstract class Presenter implements MvpPresenter<View> {
        public abstract void fetchLandingData();

        public abstract void walletDetailsRequest();

        public abstract void fetchHamburgerMenu();
    }
}
