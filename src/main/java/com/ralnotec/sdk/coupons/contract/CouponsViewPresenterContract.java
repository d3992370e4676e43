/*
 * Declares the view callbacks and presenter operations for loading a cart's coupons and applying
 * or removing one. The view shows a ListCouponsResponse as its content. The presenter turns a
 * response into list rows and holds one disposable container for its subscriptions, which is
 * cleared on destroy.
 */
package com.ralnotec.sdk.coupons.contract;

import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.sdk.coupons.data.BaseCouponItemData;
import com.torbetra.commonservice.proto.messages.ListCouponsResponse;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The coupon list of a cart: listing, applying and removing coupons.
 */
public interface CouponsViewPresenterContract {

    interface View extends MvpLceIdView<ListCouponsResponse> {
        void onApplyCouponSuccess(String couponCode, String displayMessage);

        void onApplyCouponFailed();

        void onApplyCouponFailedWithMsg(String message);

        void onRemoveCouponSuccess(boolean removed);

        void onRemoveCouponFailed();

        /** A call failed without an answer: shown as the screen's error. */
        default void onFailure(Throwable throwable) {
            // Routing to onError lets views that don't override this show a failed call the same
            // way as any load error.
            onError(throwable);
        }
    }

    abstract class Presenter extends MvpLcePresenter<View, ListCouponsResponse> {
        protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

        public abstract List<BaseCouponItemData> convertToLocalCouponsData(ListCouponsResponse response, boolean showHeader);

        public abstract void initData(String cartUid, int categoryId);

        public abstract void applyCoupon(String cartUid, String couponCode);

        public abstract void removeCoupon(String cartUid);

        public abstract void removeCouponAndApplyNewCoupon(String cartUid, String couponCode);

        @Override
        public void destroy() {
            // Clearing before the base destroy disposes every subscription added to the container;
            // unlike dispose, clear leaves the container open for later additions.
            compositeDisposable.clear();
            super.destroy();
        }
    }
}
