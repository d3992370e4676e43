/*
 * Hands out the shared Rx schedulers and a coupon-list presenter; DaggerGraph's same-named methods
 * reuse one scheduler set and build a new presenter on every call.
 */
package com.ralnotec.sdk.dagger.component;

import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract;

/**
 * The SDK's schedulers and presenters.
 */
public interface ApplicationComponent {

    RxSchedulersAbstractBase getRxSchedular();

    CouponsViewPresenterContract.Presenter provideCouponsListPresenter();
}
