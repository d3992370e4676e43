/*
 * Pairs the add-on view and presenter: applyAddOn takes the cart, the add-on and isCashApply, and
 * the view hears back with the service response or a failure.
 */
package com.ralnotec.sdk.addOn;

import com.common.proto.messages.GetCartResponse;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.torbetra.commonservice.proto.messages.AddOnOperationResponse;
import com.torverio.addon.v1.messages.AddOnItem;

/**
 * The add-on section of a cart review: applying or removing an add-on product.
 */
public interface AddOnViewPresenterContract {

    interface View extends MvpView {
        void onAddonApplyAndUnApplySuccess(AddOnOperationResponse addOnOperationResponse);

        /**
         * The failure carries a check state back to the view.
         */
        void onAddonApplyAndUnApplyFailed(boolean isChecked);

        void hideProgressDialog();
    }

    abstract class Presenter implements MvpPresenter<View> {
        public abstract void applyAddOn(GetCartResponse getCartResponse, AddOnItem addOnItem, boolean isCashApply);
    }
}
