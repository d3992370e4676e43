/*
 * Shows a cart's add-on items as checkable rows and turns each check or uncheck into an apply or
 * un-apply request through the presenter. The cart and the add-on list arrive as protobuf bytes in
 * the argument bundle and are parsed each time the view is created. A check shows a progress
 * dialog and records which row was touched. The presenter then reports success, which hides the
 * dialog and passes the response to the host activity, or failure, which puts that row's checkbox
 * back.
 */
package com.ralnotec.sdk.addOn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.torbetra.commonservice.proto.messages.AddOnOperationResponse;
import com.common.proto.messages.GetCartResponse;
import com.torverio.addon.v1.messages.AddOnItem;
import com.torverio.addon.v1.messages.ListAllAddOnResponse;
import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.conductor.MvpController;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.views.AddOnLayout;
import com.ralnotec.sdk.base.views.NucleiDialog;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class NuAddOnController extends MvpController<AddOnViewPresenterContract.View, AddOnViewPresenterContract.Presenter> implements AddOnLayout.AddOnUrlClickListener, AddOnViewPresenterContract.View {
    public static final String TAG = NuAddOnController.class.getSimpleName();
    private static final String ARG_CART_DATA = "arg_cart_data";
    private static final String ARG_ADD_ON_DATA = "arg_addon_data";
    private ListAllAddOnResponse addOnListResponse;
    private LinearLayout addOnContainer;
    private GetCartResponse cartResponse;
    private CompositeDisposable disposables = new CompositeDisposable();
    private AddOnCallback callback;
    /**
     * Row whose apply or un-apply request is in flight, so a failure can restore its checkbox;
     * after addAddOnViews it holds the last row built.
     */
    private AddOnLayout currentAddOnLayout;
    /**
     * Parallel to the add-on item list: position i holds the row built for item i, which
     * isAddonChecked relies on to find a row by index.
     */
    private final List<AddOnLayout> addOnLayouts = new ArrayList<>();
    private NucleiDialog progressDialog;

    @NonNull
    @Override
    public AddOnViewPresenterContract.Presenter createPresenter() {
        // The presenter comes from the application's dependency component, not from this
        // controller.
        return NucleiApplication.getInstance().getComponent().provideAddOnPresenter();
    }

    @NonNull
    @Override
    public AddOnViewPresenterContract.Presenter getPresenter() {
        return super.getPresenter();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View inflateView = layoutInflater.inflate(R.layout.nu_controller_addon_layout, viewGroup, false);
        // Parsing must come first because addAddOnViews reads addOnListResponse, and bindViews
        // must come before it because the rows are added to addOnContainer.
        parseArguments();
        bindViews(inflateView);
        addAddOnViews();
        return inflateView;
    }

    private void addAddOnViews() {
        // Cleared so a recreated view does not keep rows from an earlier view and the indexes stay
        // aligned with the item list.
        addOnLayouts.clear();
        for (AddOnItem addOnItem : addOnListResponse.getAddOnItemList()) {
            currentAddOnLayout = new AddOnLayout(getActivity());
            currentAddOnLayout.setAddonItem(addOnItem, this);
            addOnContainer.addView(currentAddOnLayout);
            addOnLayouts.add(currentAddOnLayout);
        }
    }

    @Override
    public void onTermAndConditionUrlClicked(String url) {
        NuWebViewFragment newFragment = NuWebViewFragment.newInstance(url);
        // The host activity must be an AppCompatActivity, because the terms page opens as a dialog
        // fragment on its support fragment manager.
        newFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "NuWebViewFragment");
    }

    @Override
    public void isAddonChecked(boolean isChecked, AddOnItem addOnItem) {
        // indexOf uses protobuf value equality, so the tapped item is found even if it is a
        // different instance; if it is not found, the previously tracked row stays current.
        int index = addOnListResponse.getAddOnItemList().indexOf(addOnItem);
        if (index >= 0 && index < addOnLayouts.size()) {
            currentAddOnLayout = addOnLayouts.get(index);
        }
        showProgressDialog();
        // isChecked true sends an APPLY request and false sends UNAPPLY; the result comes back
        // through onAddonApplyAndUnApplySuccess or onAddonApplyAndUnApplyFailed.
        getPresenter().applyAddOn(cartResponse, addOnItem, isChecked);
        Logger.log("Addon Checked", isChecked);
    }

    private void bindViews(View view) {
        addOnContainer = view.findViewById(R.id.addOn_linear_layout);
        setCallbackListener();
    }

    private void parseArguments() {
        try {
            // A parse failure is logged and leaves the field as it was instead of throwing.
            cartResponse = GetCartResponse.parseFrom(getArgs().getByteArray(ARG_CART_DATA));
            addOnListResponse = ListAllAddOnResponse.parseFrom(getArgs().getByteArray(ARG_ADD_ON_DATA));
        } catch (InvalidProtocolBufferException e) {
            Logger.logException(TAG, e);
        }
    }

    public void setCallbackListener() {
        // The cast fails with ClassCastException unless the host activity implements
        // AddOnCallback.
        callback = (AddOnCallback) getActivity();
    }

    public interface AddOnCallback {
        void onApplyAddOnCashSuccess(AddOnOperationResponse addOnOperationResponse);
    }

    public NuAddOnController(Bundle args) {
        super(args);
    }

    /**
     * Both responses are stored as bytes in the bundle, so the controller can be rebuilt from its
     * arguments alone.
     */
    public static NuAddOnController newInstance(GetCartResponse getCartResponse, ListAllAddOnResponse addOnListResponse) {
        Bundle bundle = new Bundle();
        bundle.putByteArray(ARG_CART_DATA, getCartResponse.toByteArray());
        bundle.putByteArray(ARG_ADD_ON_DATA, addOnListResponse.toByteArray());
        return new NuAddOnController(bundle);
    }

    public void showProgressDialog() {
        // A new dialog is created only when none exists or the last one is no longer shown, so
        // repeated taps do not stack dialogs.
        if (progressDialog == null || !progressDialog.isShown()) {
            progressDialog = NucleiDialog.create(getView());
            progressDialog.progressBar.setNoLoaderImage();
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        // The dialog is dismissed but the reference is kept; showProgressDialog creates a new one
        // when it is needed again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAddonApplyAndUnApplySuccess(AddOnOperationResponse addOnOperationResponse) {
        hideProgressDialog();
        callback.onApplyAddOnCashSuccess(addOnOperationResponse);
    }

    @Override
    public void onAddonApplyAndUnApplyFailed(boolean isChecked) {
        if (currentAddOnLayout != null) {
            currentAddOnLayout.backToPreviousCheckBoxState(isChecked);
        }
        hideProgressDialog();
    }

    /**
     * Later apply and un-apply requests use this cart's uid and category id.
     */
    public void updateCartData(GetCartResponse data) {
        this.cartResponse = data;
    }
}
