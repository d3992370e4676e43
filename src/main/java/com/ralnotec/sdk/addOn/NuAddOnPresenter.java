/*
 * Turns an add-on check or uncheck into an AddOnOperationRequest, sends it through the interactor
 * and reports the result to the attached view. It remembers the direction of the latest request,
 * so a failure tells the view which checkbox state to undo. Errors are logged and shown as a
 * generic toast before the view is told.
 */
package com.ralnotec.sdk.addOn;

import androidx.annotation.NonNull;

import com.torbetra.commonservice.proto.messages.AddOnOperation;
import com.torbetra.commonservice.proto.messages.AddOnOperationRequest;
import com.torbetra.commonservice.proto.messages.AddOnOperationResponse;
import com.common.proto.messages.GetCartResponse;
import com.torverio.addon.v1.messages.AddOnItem;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuToast;

public class NuAddOnPresenter extends AddOnViewPresenterContract.Presenter {

    private AddOnIntractor interactor;
    private AddOnViewPresenterContract.View view;
    /**
     * Direction of the most recent applyAddOn call, passed to the view on failure.
     */
    private boolean applyingAddOn;

    public NuAddOnPresenter(AddOnIntractor interactorObject) {
        this.interactor = interactorObject;
    }

    private void showError(Throwable throwable) {
        Logger.logException(throwable);
        NuToast.show(R.string.nu_something_went_wrong);
        // With no view attached, the error is still logged and toasted but no checkbox is
        // reverted.
        if (view != null) {
            view.onAddonApplyAndUnApplyFailed(applyingAddOn);
        }
    }

    /** Shows an add-on apply or un-apply failure (the error consumer of those calls). */
    public static void setError(NuAddOnPresenter presenter, Throwable throwable) {
        presenter.showError(throwable);
    }

    private void showSuccess(AddOnOperationResponse addOnOperationResponse) {
        if (view != null) {
            view.onAddonApplyAndUnApplySuccess(addOnOperationResponse);
        }
    }

    @Override
    public void applyAddOn(GetCartResponse getCartResponse, AddOnItem addOnItem, boolean isCashApply) {
        // Set before subscribing so showError reports the direction of this request, not an
        // earlier one.
        applyingAddOn = isCashApply;
        AddOnOperation operation = isCashApply ? AddOnOperation.APPLY : AddOnOperation.UNAPPLY;
        // The cart supplies the cart uid and category id, and the item supplies the add-on id.
        AddOnOperationRequest addOnOperationRequest = AddOnOperationRequest.newBuilder()
                .setCartUid(getCartResponse.getCartUid())
                .setAddOnItemUid(addOnItem.getAddOnItemId())
                .setCategoryId(getCartResponse.getCategoryId())
                .setOperation(operation)
                .build();
        interactor.useAddOnProduct(addOnOperationRequest).subscribe(addOnOperationResponse ->
                showSuccess(addOnOperationResponse), throwable ->
                showError(throwable));
    }

    @Override
    public void attachView(@NonNull AddOnViewPresenterContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView(boolean retainInstance) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void destroy() {
    }

    /** Runs showSuccess for the stream that subscribes it. */
    public static void forwardSuccess(NuAddOnPresenter owner, AddOnOperationResponse addOnOperationResponse) {
        owner.showSuccess(addOnOperationResponse);
    }
}
