/*
 * Shows the wallet row of a cart screen as a Conductor controller paired with a presenter. The
 * cart arrives as a protobuf byte array in the args bundle and is parsed when the view is created.
 * It then drives the label, balances, banner and enabled state of the row. A tap toggles the
 * checkbox at once and asks the presenter to apply or remove wallet cash for the cart. The
 * presenter answers through the View methods, which hide the progress dialog and then either pass
 * the success to the Callback or flip the checkbox back, and updateCartData lets the host swap in
 * a new cart and redraw.
 */
package com.ralnotec.sdk.wallet;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torbetra.commonservice.proto.messages.ApplyWalletResponse;
import com.torbetra.commonservice.proto.messages.UnApplyWalletResponse;
import com.common.proto.messages.GetCartResponse;
import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.conductor.MvpController;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.views.NucleiDialog;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;

import io.reactivex.disposables.CompositeDisposable;

public class NuWalletController extends MvpController<WalletViewPresenterContract.View, WalletViewPresenterContract.Presenter>
        implements WalletViewPresenterContract.View {
    public static final String TAG = "NuWalletController";
    /**
     * Null until onCreateView parses the args, and replaced later by updateCartData.
     */
    private GetCartResponse cartResponse;
    private Callback callback;
    private NucleiDialog progressDialog;
    private CheckBox walletCheckBox;
    private TextView walletLabelTv, availableBalanceTv, appliedBalanceTv, walletInfoTv;
    private RelativeLayout walletLayout;
    /**
     * Holds the row click subscription. clear() keeps the container usable, so a recreated view
     * can subscribe again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Serializes the cart under the "cart_data" key, which parseCartData reads back, so the cart
     * travels with the controller's args.
     */
    public static NuWalletController newInstance(GetCartResponse cartResponse) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("cart_data", cartResponse.toByteArray());
        NuWalletController walletController = new NuWalletController(bundle);
        return walletController;
    }

    public NuWalletController(Bundle bundle) {
        super(bundle);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.nu_controller_wallet_layout, viewGroup, false);
        // Parsing must come before both the balance check and bindViews, since both read
        // cartResponse.
        parseCartData();
        // With a zero total balance no click listener is attached, so tapping the row does
        // nothing.
        if (cartResponse.getWalletDetails().getWalletTotalBalance() > 0.0) {
            bindClickListener(rootView);
        }
        bindViews(rootView);
        return rootView;
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        disposables.clear();
        super.onDestroyView(view);
    }

    private void bindClickListener(View view) {
        // Each tap on the row is dispatched, and stream errors are only logged through
        // reportClickError.
        disposables.add(RxViewUtil.click(view.findViewById(R.id.wallet_ll))
                .subscribe(this::dispatchWalletClick, NuWalletController::reportClickError));
    }

    private void dispatchWalletClick(Object view) {
        // The checked state before the tap gives the current state: checked means wallet cash is
        // applied, so this tap removes it.
        toggleWalletCash(walletCheckBox.isChecked());
    }


    public static void reportClickError(Throwable throwable) {
        Logger.log(TAG, "wallet click " + throwable.getMessage());
    }

    private void toggleWalletCash(boolean isWalletApplied) {
        // Without a network nothing is sent and the checkbox stays as it was; only a toast is
        // shown.
        if (NetworkConnectivityUtils.isNetworkAvailable(NucleiApplication.getInstanceContext())) {
            showProgressDialog();
            if (isWalletApplied) {
                getPresenter().unApplyWalletCash(cartResponse.getCartUid());
            } else {
                getPresenter().applyWalletCash(cartResponse.getCartUid());
            }
            // The box flips right away, before the result arrives, and the failure callbacks flip
            // it back. Example: the box is unchecked, so apply is sent and the box becomes
            // checked; if apply fails, it returns to unchecked.
            walletCheckBox.setChecked(!walletCheckBox.isChecked());
        } else {
            NucleiApplication.getInstance().showToast(R.string.nu_no_network);
        }
    }

    @NonNull
    @Override
    public WalletViewPresenterContract.Presenter createPresenter() {
        // The presenter comes from the application's component, which also supplies its
        // WalletInteractor.
        return NucleiApplication.getInstance().getComponent().provideWalletPresenter();
    }

    private void parseCartData() {
        try {
            // If the byte array is malformed, the exception is only logged and cartResponse keeps
            // its earlier value.
            cartResponse = GetCartResponse.parseFrom(getArgs().getByteArray("cart_data"));
        } catch (InvalidProtocolBufferException e) {
            Logger.logException(TAG, e);
        }
    }

    private void bindViews(View rootView) {
        walletCheckBox = rootView.findViewById(R.id.apply_wallet_cb);
        walletLayout = rootView.findViewById(R.id.wallet_ll);
        walletLabelTv = rootView.findViewById(R.id.wallet_label_tv);
        availableBalanceTv = rootView.findViewById(R.id.available_balance_label_tv);
        appliedBalanceTv = rootView.findViewById(R.id.applied_balance_value_tv);
        walletInfoTv = rootView.findViewById(R.id.txtWalletInfo);
        walletLabelTv.setText(cartResponse.getWalletDetails().getWalletName());
        // updateUi writes to every view field assigned above, so it has to run last.
        updateUi();
    }


    private void updateUi() {
        cartResponse.getPriceDetails().getCurrencySymbol();
        // The shown balance is total minus applied. With 500 total and 200 applied, the formatted
        // 300 fills the nu_balance string after a leading space.
        availableBalanceTv.setText(String.format(NucleiApplication.getInstanceContext().getString(R.string.nu_balance), " " +
                CommonUtil.getIndFormattedAmountWithCurrencySymbolAndUptoTwoDecimal(cartResponse.getWalletDetails().getWalletTotalBalance() - cartResponse.getWalletDetails().getWalletAppliedAmount())));
        availableBalanceTv.setTextColor(getResources().getColor(R.color.nu_green_299A54));
        // The enabled state first follows the total balance alone; the check at the end of the
        // method can still disable the row.
        if (cartResponse.getWalletDetails().getWalletTotalBalance() > 0.0) {
            enableWalletViews();
        } else {
            disableWalletViews();
        }
        // The box is checked only when the applied amount is above zero, so a refreshed cart
        // resets it to the cart's state.
        walletCheckBox.setChecked(cartResponse.getWalletDetails().getWalletAppliedAmount() > 0.0);
        // A positive total shows the applied amount in green with a minus sign, for example 200 as
        // "- " plus the formatted 200. Otherwise it is shown in gray with no sign.
        if (cartResponse.getWalletDetails().getWalletTotalBalance() > 0.0) {
            appliedBalanceTv.setTextColor(getResources().getColor(R.color.nu_green_299A54));
            appliedBalanceTv.setText("- " + CommonUtil.getIndFormattedAmountWithCurrencySymbolAndUptoTwoDecimal(cartResponse.getWalletDetails().getWalletAppliedAmount()));
        } else {
            appliedBalanceTv.setTextColor(getResources().getColor(R.color.gray_dark));
            appliedBalanceTv.setText(CommonUtil.getIndFormattedAmountWithCurrencySymbolAndUptoTwoDecimal(cartResponse.getWalletDetails().getWalletAppliedAmount()));
        }
        // The banner is shown only when its text is non-empty; otherwise GONE removes the view
        // from the layout.
        if (TextUtils.isEmpty(cartResponse.getWalletDetails().getBanner())) {
            walletInfoTv.setVisibility(View.GONE);
        } else {
            walletInfoTv.setVisibility(View.VISIBLE);
            walletInfoTv.setText(cartResponse.getWalletDetails().getBanner());
        }
        // Nothing left to pay and wallet not applied: keep the wallet disabled
        if (cartResponse.getModifiedCartAmount() <= 0 && !walletCheckBox.isChecked()) {
            disableWalletViews();
        }
    }


    private void disableWalletViews() {
        // An unclickable row, a disabled box and gray tints on both mark the wallet as
        // unavailable. enableWalletViews undoes each of these four changes.
        walletLayout.setClickable(false);
        walletCheckBox.setEnabled(false);
        walletCheckBox.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(walletCheckBox.getContext(), R.color.gray_dark)));
        walletLabelTv.setTextColor(ContextCompat.getColor(walletLabelTv.getContext(), R.color.gray_dark));
    }

    private void enableWalletViews() {
        walletLayout.setClickable(true);
        walletCheckBox.setEnabled(true);
        // The enabled tint comes from the theme's colorPrimary attribute rather than a fixed color
        // resource.
        walletCheckBox.setButtonTintList(ColorStateList.valueOf(AndroidUtilities.getColor(R.attr.colorPrimary, walletCheckBox.getContext())));
        walletLabelTv.setTextColor(ContextCompat.getColor(walletLabelTv.getContext(), R.color.nu_text_color));

    }

    @Override
    public void onApplyWalletCashSuccess(ApplyWalletResponse applyWalletResponse) {
        // Each result callback hides the dialog first. A success leaves the checkbox as toggled
        // and hands the response to the callback when one is set.
        hideProgressDialog();
        if (null != callback) {
            callback.onApplyWalletCashSuccess(applyWalletResponse);
        }
    }

    @Override
    public void onApplyWalletCashFailed(Throwable throwable) {
        hideProgressDialog();
        // A failure undoes the toggle made in toggleWalletCash and shows a generic error toast.
        revertCheckedState();
        NucleiApplication.getInstance().showToast(R.string.nu_err_msg_generic);
    }

    @Override
    public void onUnApplyWalletCashSuccess(UnApplyWalletResponse unApplyWalletResponse) {
        hideProgressDialog();
        if (null != callback) {
            callback.onUnApplyWalletCashSuccess(unApplyWalletResponse);
        }
    }

    @Override
    public void onUnApplyWalletCashFailed(Throwable throwable) {
        hideProgressDialog();
        revertCheckedState();
        NucleiApplication.getInstance().showToast(R.string.nu_err_msg_generic);
    }

    private void revertCheckedState() {
        // Inverting the box matches the single flip toggleWalletCash made when the request was
        // sent.
        walletCheckBox.setChecked(!walletCheckBox.isChecked());
    }

    public void setCallbackListener(Callback callback) {
        this.callback = callback;
    }

    public void showProgressDialog() {
        // A new dialog is built only when none exists or the last one is not shown, so repeated
        // taps during a request do not stack dialogs.
        if ((null == progressDialog) || (!progressDialog.isShown())) {
            progressDialog = NucleiDialog.create(getView());
            progressDialog.progressBar.setNoLoaderImage();
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog has been created yet.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    /**
     * Host hook for successful changes only; failures are handled inside the controller and are
     * not reported here.
     */
    public interface Callback {
        void onApplyWalletCashSuccess(ApplyWalletResponse applyWalletResponse);

        void onUnApplyWalletCashSuccess(UnApplyWalletResponse unApplyWalletResponse);

    }

    public void updateCartData(GetCartResponse response) {
        // Replaces the cart and redraws. The views must already be bound, because updateUi writes
        // to them.
        this.cartResponse = response;
        updateUi();
    }

    /** Runs dispatchWalletClick for the stream that subscribes it. */
    public static void dispatchWalletClick(NuWalletController owner, Object view) {
        owner.dispatchWalletClick(view);
    }
}
