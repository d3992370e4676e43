package com.ralnotec.sdk.dagger.component;

import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract;
import com.ralnotec.sdk.universaltravellerprofile.controllers.UniversalAddEditTravellerDialog;

/**
 * The SDK's schedulers, presenters and injections.
 */
public interface ApplicationComponent {

    RxSchedulersAbstractBase getRxSchedular();

    CouponsViewPresenterContract.Presenter provideCouponsListPresenter();

    void inject(UniversalAddEditTravellerDialog dialog);
}
