/*
 * Shows a list of coupons and, in the cart flow, lets the user type or pick a coupon code, apply
 * it, replace it or remove it. The Bundle arguments pick the mode and are read first when the view
 * is initialized; the view binding and Rx subscriptions then follow. User actions go to the
 * presenter, and its results come back through the contract's success and failure callbacks. Those
 * callbacks update the applied-coupon fields, the progress dialog and the optional
 * CouponListCallback. Each Rx subscription is added to the inherited compositeDisposable, which is
 * also handed to the adapter.
 */
package com.ralnotec.sdk.coupons.controller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.commonservice.proto.messages.ListCouponsResponse;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.base.views.NucleiDialog;
import com.ralnotec.sdk.coupons.CouponsViewState;
import com.ralnotec.sdk.coupons.adapter.CouponsListingAdapter;
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract;
import com.ralnotec.sdk.coupons.data.BaseCouponItemData;
import com.ralnotec.sdk.coupons.data.CouponItemData;
import com.ralnotec.sdk.coupons.data.CouponSelectionData;
import com.ralnotec.sdk.coupons.dialog.CouponsConditionsDialog;
import com.ralnotec.sdk.coupons.dialog.CouponsConditionsDialogForFlutter;
import com.ralnotec.sdk.coupons.interfaces.CouponListCallback;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CouponsListingController
        extends BaseMvpLceController<CouponsViewPresenterContract.View,
        CouponsViewPresenterContract.Presenter, CouponsViewState, ListCouponsResponse>
        implements CouponsViewPresenterContract.View {

    public static final String TAG = "CouponsListingController";

    private View appliedCouponLayout;
    private RecyclerView couponsRecyclerView;
    private LinearLayout noCouponsLayout;
    private Button applyButton;
    private TextView appliedCouponDescText;
    private ImageView removeCouponIcon;

    private NuEditText couponEditText;
    private ErrorView errorView;

    /**
     * Built from the response in setContent; it stays null until content arrives, which
     * onViewStateInstanceRestored uses to choose the empty layout.
     */
    private List<BaseCouponItemData> couponItems;
    private CouponsListingAdapter couponAdapter;
    /**
     * mode is 1 for a category listing and 2 for a cart; only the field matching the mode is read
     * from the arguments, so the other keeps its default of 0 or null.
     */
    private int categoryId, mode;
    private String cartId;
    private NucleiDialog progressDialog;
    /**
     * The code and message of the coupon now on the cart; applyTypedCoupon tests the message to
     * decide whether anything is applied, and both are cleared together on removal.
     */
    private String appliedCouponCode;
    private String appliedCouponMsg;
    private CouponListCallback couponCallback;
    /**
     * Index of the last list item (size minus one), reported with every apply result event.
     */
    private int lastIndex;
    /**
     * "Manual" after any edit of the code field, or "Listing" after a list pick; sent with apply
     * result events.
     */
    private String source;
    /**
     * Counts failed apply attempts for this controller and is sent as a string with each result
     * event; nothing shown here resets it.
     */
    private int failureCount = 0;


    /**
     * The keys written here are the ones readModeArguments and restoreAppliedCoupon read back.
     */
    private static CouponsListingController newCartInstance(String cartId, String appliedCouponCode, String appliedCouponMsg) {
        Bundle args = new Bundle();
        args.putString("cart_id", cartId);
        args.putString("applied_coupon_code", appliedCouponCode);
        args.putString("applied_coupon_msg", appliedCouponMsg);
        args.putInt("mode", 2);
        return new CouponsListingController(args);
    }


    private static CouponsListingController newCategoryInstance(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putInt("mode", 1);
        return new CouponsListingController(args);
    }

    public CouponsListingController(Bundle args) {
        super(args);
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_coupons_listing_layout;
    }

    @Override
    public void onControllerViewInitialized(@NonNull View view) {
        // Must run before bindViews, because bindViews shows the code-entry layout and restores
        // the applied coupon only when mode is 2.
        readModeArguments();
        bindViews(view);
        bindEvents();
    }

    private void addCouponTextWatcher() {
        couponEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including setText calls made by this class, marks the source as
                // manual; onCouponSelected overwrites it afterwards.
                source = "Manual";
            }
        });
    }

    private void restoreAppliedCoupon() {
        appliedCouponCode = getArgs().getString("applied_coupon_code");
        appliedCouponMsg = getArgs().getString("applied_coupon_msg");
        // The applied banner is shown only when both code and message were passed, so a code
        // without a message shows nothing.
        if (!TextUtils.isEmpty(appliedCouponCode) && !TextUtils.isEmpty(appliedCouponMsg)) {
            showAppliedCoupon(appliedCouponMsg);
        }
    }


    private void bindViews(View v) {
        couponsRecyclerView = v.findViewById(R.id.coupons_rv);
        View  couponCodeLayout = v.findViewById(R.id.layout_coupon_nuclei);
        applyButton = v.findViewById(R.id.coupon_nuclei_apply_btn);
        couponEditText = v.findViewById(R.id.coupon_nuclei_tie);
        appliedCouponLayout = v.findViewById(R.id.applied_coupon_layout);
        appliedCouponDescText = v.findViewById(R.id.desc_applied_coupon_tv);
        removeCouponIcon = v.findViewById(R.id.remove_coupon_iv);
        // Hidden by default; restoreAppliedCoupon or a successful apply makes it visible again.
        appliedCouponLayout.setVisibility(View.GONE);
        errorView = v.findViewById(R.id.errorView);
        noCouponsLayout = v.findViewById(R.id.no_coupons_layout);


        // Mode 2 is the cart flow, where a coupon code can be typed and applied
        if (mode == 2) {
            couponCodeLayout.setVisibility(View.VISIBLE);
            restoreAppliedCoupon();
        } else {
            couponCodeLayout.setVisibility(View.GONE);
        }
        errorView.onTryAgain(this::retryLoad);
        addCouponTextWatcher();
    }

    private void bindEvents(){
        // textChanges emits the current text on subscription, so the apply button state is set at
        // once and then follows every edit.
        Disposable couponCodeChangeDisposable = RxTextView
                .textChanges(couponEditText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::toggleApplyButton, throwable -> Logger.logException(TAG, throwable));
        compositeDisposable.add(couponCodeChangeDisposable);

        Disposable applyBtnClickDisposable = RxViewUtil.click(applyButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onApplyClickEvent, throwable -> Logger.log(TAG, throwable.getMessage()));
        compositeDisposable.add(applyBtnClickDisposable);

        Disposable closeIconClickDisposable = RxViewUtil.click(removeCouponIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::removeCouponClicked, throwable -> Logger.log(TAG, throwable.getMessage()));
        compositeDisposable.add(closeIconClickDisposable);
    }

    /** A click stream failed; only its message is logged, for the shared error consumers. */
    public static void logMessageQuietly(Throwable throwable) {
        Logger.log(TAG, throwable.getMessage());
    }

    private void toggleApplyButton(CharSequence charSequence) throws Exception {
        // Enabled only for non-empty text; for example typing one letter enables it and clearing
        // the field disables it.
        if (charSequence.length() > 0) {
            applyButton.setEnabled(true);
        } else {
            applyButton.setEnabled(false);
        }
    }

    private void removeCouponClicked(Object o) throws Exception {
        showProgressDialog();
        // The presenter answers through onRemoveCouponSuccess or onRemoveCouponFailed, both of
        // which deal with the progress dialog.
        getPresenter().removeCoupon(cartId);
    }

    private void onApplyClickEvent(Object o) throws Exception {
        applyTypedCoupon();
    }

    private void applyTypedCoupon() {
        String couponValue = couponEditText.getText().toString();
        // Three cases: nothing applied applies the typed code; a different code than the applied
        // one asks to replace it; the same code only shows a toast. For example with SAVE10
        // applied, typing SAVE20 opens the replace dialog.
        if (TextUtils.isEmpty(appliedCouponMsg)) {
            applyCoupon(couponValue);
        } else if (!couponValue.equals(appliedCouponCode)) {
            confirmReplaceCoupon(couponValue);
        } else {
            NucleiApplication.getInstance().showToast(getString(R.string.nu_coupon_already_applied));
        }
    }

    private void confirmReplaceCoupon(String couponValue) {
        // Nothing happens when a message is stored but the code is empty, since the dialog needs
        // the old code for its text.
        if (!TextUtils.isEmpty(appliedCouponCode)) {
            String message = getResources().getString(R.string.nu_coupons_replace_message, appliedCouponCode);
            String cancelText = getString(R.string.nu_cancel);
            String replaceText = getString(R.string.nu_replace);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                    R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setMessage(message)
                    .setPositiveButton(replaceText, (dialog, which) -> replaceCoupon(couponValue))
                    .setNegativeButton(cancelText, (dialog, which) -> dialog.dismiss())
                    .create();
            // Only the builder's second create call is shown; the replace button hands the typed
            // value to replaceCoupon, and cancel just dismisses.
            builder.create().show();
        }
    }

    private void replaceCoupon(String couponValue) {
        showProgressDialog();
        // Remove and apply go to the presenter as one request, so the old coupon is not first
        // cleared on its own in the UI.
        getPresenter().removeCouponAndApplyNewCoupon(cartId, couponValue);
    }

    private void applyCoupon(String couponValue) {
        // Without a network the request is not sent and no progress dialog appears.
        if (NetworkConnectivityUtils.isNetworkAvailable(getApplicationContext())) {
            showProgressDialog();
            getPresenter().applyCoupon(cartId, couponValue);
        } else {
            showToast(R.string.nu_no_internet_connection_msg);
        }
    }

    public void showProgressDialog() {
        // A new dialog is made only when none exists or the last one is no longer shown, so
        // repeated clicks do not stack dialogs.
        if (null == progressDialog || !progressDialog.isShown()) {
            progressDialog = NucleiDialog.create(getView());
            progressDialog.progressBar.setNoLoaderImage();
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (null != progressDialog)
            progressDialog.dismiss();
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.errorView;
    }

    @Override
    public int getNoContentViewId() {
        return R.id.no_coupons_layout;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        // Error type 0 with a retry title is used when a network is present; otherwise the
        // no-internet state takes over the whole screen.
        if (NetworkConnectivityUtils.isNetworkAvailable(getActivity())) {
            errorView.setErrorType(0);
            errorView.setTitle(getResources().getString(R.string.nu_something_went_wrong));
            errorView.btnTryAgain.setText(getResources().getString(R.string.nu_retry));
        } else {
            showNoInternetState();
        }
    }

    private void showNoInternetState() {
        errorView.setVisibility(View.VISIBLE);
        // The inherited loading and content views are hidden so only the error view remains.
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        errorView.setErrorType(1);
        errorView.setTitle(getResources().getString(R.string.nu_no_internet_connection_msg));
    }

    private void retryLoad() {
        getPresenter().retry();
    }

    /** The error view's try-again, for the shared callback adapter. */
    public static void retryLoadFor(CouponsListingController controller) {
        // Gives outside code a way to reach the private retryLoad, which asks the presenter to
        // retry the load.
        controller.retryLoad();
    }

    @Override
    public void onRemoveCouponSuccess(boolean isHideDiag) {
        // The flag lets a caller keep the progress dialog up; onApplyCouponFailedWithMsg passes
        // true after already hiding it.
        if (isHideDiag) {
            hideProgressDialog();
        }
        ViewUtils.setGone(appliedCouponLayout);
        // Clearing the field also fires the text watcher, setting source to "Manual" and disabling
        // the apply button.
        couponEditText.setText("");
        appliedCouponCode = null;
        appliedCouponMsg = null;
        if (null != couponCallback) {
            couponCallback.onRemoveCouponSuccessCallback();
        }
    }

    @Override
    public void onRemoveCouponFailed() {
        hideProgressDialog();
        NucleiApplication.getInstance().showToast(R.string.nu_something_went_wrong);

    }

    @Override
    public void onApplyCouponSuccess(String couponCode, String couponMsg) {
        hideProgressDialog();
        showAppliedCoupon(couponMsg);
        // The banner is shown before the fields are stored; the callback then gets the coupon and
        // an event with the last index, source and failure count.
        appliedCouponCode = couponCode;
        appliedCouponMsg = couponMsg;
        if (null != couponCallback) {
            couponCallback.onApplyCouponSuccessCallback(couponCode, couponMsg);
            couponCallback.eventDataForCouponCallback(String.valueOf(lastIndex), source, String.valueOf(failureCount));
        }
    }

    private void showAppliedCoupon(String couponMsg) {
        ViewUtils.setVisible(appliedCouponLayout);
        appliedCouponDescText.setText(couponMsg);

    }

    @Override
    public void onApplyCouponFailed() {
        hideProgressDialog();
        NucleiApplication.getInstance().showToast(R.string.nu_something_went_wrong);
        // The count grows before the event is sent, so the first failure reports "1".
        failureCount++;
        couponCallback.eventDataForCouponCallback(String.valueOf(lastIndex), source, String.valueOf(failureCount));
    }

    @Override
    public void onApplyCouponFailedWithMsg(String errorMsg) {
        hideProgressDialog();
        NucleiApplication.getInstance().showToast(errorMsg);
        // Reuses the remove-success path to clear the field, hide the banner, drop the stored
        // coupon and notify the callback.
        onRemoveCouponSuccess(true);
        failureCount++;
        couponCallback.eventDataForCouponCallback(String.valueOf(lastIndex), source, String.valueOf(failureCount));
    }

    /** Logs a failure of the coupon list's selection streams. */
    public static void logSelectionErrorQuietly(Throwable throwable) {
        Logger.log(TAG, "item selection error: " + throwable.getMessage());
    }

    private void subscribeAdapterEvents(CouponsListingAdapter couponsListingAdapter) {

        // Both adapter streams are observed on the main thread because their handlers touch views
        // and the edit text.
        Disposable itemCouponCopyDisposable = couponsListingAdapter.getItemCouponSelectionSubject()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCouponSelected,
                        throwable -> Logger.log(TAG, "item selection error: " + throwable.getMessage()));
        compositeDisposable.add(itemCouponCopyDisposable);

        Disposable itemCouponTncClickDisposable = couponsListingAdapter.getTncClickSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showConditionsDialog,
                        throwable -> Logger.log(TAG, "item selection error: " + throwable.getMessage()));
        compositeDisposable.add(itemCouponTncClickDisposable);
    }

    private void showConditionsDialog(CouponSelectionData couponSelectionData) {
        // AppCompat hosts get the support dialog added with commitAllowingStateLoss, which does
        // not throw after state is saved; other activities use the framework fragment manager
        // variant.
        if (getActivity() instanceof AppCompatActivity) {
            CouponsConditionsDialog couponsConditionsDialog = CouponsConditionsDialog.newInstance(couponSelectionData.couponItemData);
            ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction()
                    .add(couponsConditionsDialog, "CouponsConditionsDialog")
                    .commitAllowingStateLoss();
        } else{
            CouponsConditionsDialogForFlutter.newInstance(couponSelectionData.couponItemData)
                    .show(getActivity().getFragmentManager(), "CouponsConditionsDialog");
        }
    }

    private void onCouponSelected(CouponSelectionData couponSelectionData) {
        // A copy-code tap only asks the callback to dismiss; a plain tap selects the row and fills
        // the code field.
        if (couponSelectionData.isCopyCode) {
            couponCallback.handleDismissCallback();
        } else {
            updateSelection(couponSelectionData.pos);
            // setText triggers the text watcher and sets source to "Manual", so the next line must
            // run after it to record "Listing".
            couponEditText.setText(couponSelectionData.couponItemData.couponCode);
            source = "Listing";
        }
    }

    @Override
    public void onNoContent() {
        Logger.log(TAG, "onNoContent listing ");
        super.onNoContent();
        // Content is made visible again after super so the no-coupons layout is shown in place of
        // the list.
        contentView.setVisibility(View.VISIBLE);

        couponsRecyclerView.setVisibility(View.GONE);
        noCouponsLayout.setVisibility(View.VISIBLE);
    }

    private void updateSelection(int position) {

        try {
            // Clears the old selection first; for example with row 2 selected and row 5 tapped,
            // row 2 is unset and redrawn, then row 5 is set, stored as previous and redrawn.
            if (couponAdapter.getPreviousSelectedItem() > -1) {
                int pos = couponAdapter.getPreviousSelectedItem();
                ((CouponItemData) couponAdapter.getItem(pos)).isSelected = false;
                couponAdapter.notifyItemChanged(pos);
            }
            // Out-of-range positions leave nothing selected; any cast or lookup failure is caught
            // and only logged.
            if (position > -1 && position < couponAdapter.getItemCount()) {
                ((CouponItemData) couponAdapter.getItem(position)).isSelected = true;
                couponAdapter.setPreviousSelectedItem(position);
                couponAdapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public void setContent(ListCouponsResponse data) {
        super.setContent(data);

        getViewState().setListCouponsResponse(data);
        // A list of one item or fewer is treated as no content, so at least two items are needed
        // for the list to appear.
        couponItems = getPresenter().convertToLocalCouponsData(data, true);
        if(couponItems.size() > 1){
            setupList(couponItems);
        }else{
            onNoContent();
        }
    }

    private void setupList(List<BaseCouponItemData> couponItems) {
        // The adapter gets the shared compositeDisposable, and a new adapter with fresh
        // subscriptions is made on each content update.
        couponAdapter = new CouponsListingAdapter(couponItems, mode, compositeDisposable);
        couponsRecyclerView.setAdapter(couponAdapter);
        couponsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // For example five items give a lastIndex of 4.
        lastIndex = couponItems.size()-1;
        subscribeAdapterEvents(couponAdapter);
    }

    @NonNull
    @Override
    public CouponsViewPresenterContract.Presenter createPresenter() {
        // initData reads cartId and categoryId as they stand when this runs; readModeArguments is
        // what fills them.
        CouponsViewPresenterContract.Presenter presenter = NucleiApplication.getInstance().getComponent().provideCouponsListPresenter();
        presenter.initData(cartId, categoryId);
        return presenter;
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
        // A null list means no content was received in this instance, so the empty layout is shown
        // instead of the list.
        if (null == couponItems) {
            couponsRecyclerView.setVisibility(View.GONE);
            noCouponsLayout.setVisibility(View.VISIBLE);
        } else {
            couponsRecyclerView.setVisibility(View.VISIBLE);
            noCouponsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewViewStateInstance() {
        // Only a fresh view state triggers a load; a restored one keeps its shown state.
        getPresenter().loadData();
    }

    @NonNull
    @Override
    public CouponsViewState createViewState() {
        return new CouponsViewState();
    }


    @Override
    public CouponsViewState getViewState() {
        return super.getViewState();
    }

    @NonNull
    @Override
    public CouponsViewPresenterContract.Presenter getPresenter() {
        return super.getPresenter();
    }

    // Mode 1 lists coupons for a category, any other mode works on a cart
    private void readModeArguments() {
        // A missing mode defaults to 1, the category listing.
        mode = getArgs().getInt("mode", 1);
        if (mode == 1) {
            categoryId = getArgs().getInt("category_id", 0);
        } else {
            cartId = getArgs().getString("cart_id");
        }
    }

    //region Entry Points
    public static Controller launchNgetCouponsForCheckout(Router router, String cartId, String appliedCouponCode, String appliedCouponMsg) {
        // An existing instance tagged with the class name is popped only when an applied code is
        // given, before the new one is pushed.
        if (router.getControllerWithTag(CouponsListingController.class.getName()) != null  && !BasicUtils.isNullOrEmpty(appliedCouponCode)) {
            router.popController(router.getControllerWithTag(CouponsListingController.class.getName()));
        }
        CouponsListingController couponsListingController = newCartInstance(cartId, appliedCouponCode, appliedCouponMsg);

        // The second tag call replaces the first, so the transaction is tagged with the class name
        // that the lookup above uses; the false handler keeps the previous view under this one
        // during the push.
        router.pushController(RouterTransaction
                .with(couponsListingController)
                .tag("CouponsListingController")
                .pushChangeHandler(new VerticalChangeHandler(false))
                .popChangeHandler(new VerticalChangeHandler())
                .tag(CouponsListingController.class.getName()));
        return couponsListingController;
    }

    public static CouponsListingController launchNgetCouponsForList(Router router, int categoryId) {
        CouponsListingController couponsListingController = newCategoryInstance(categoryId);
        // Tagged only with the short name, so the class-name lookup in the checkout entry point
        // does not find this instance.
        router.pushController(RouterTransaction
                .with(couponsListingController)
                .tag("CouponsListingController")
                .pushChangeHandler(new VerticalChangeHandler(false))
                .popChangeHandler(new VerticalChangeHandler()));
        return couponsListingController;
    }
    //endregion

    public void setCouponCallback(CouponListCallback couponCallback) {
        // May stay null; apply success and remove success check for that, the failure and
        // selection handlers call it directly.
        this.couponCallback = couponCallback;
    }

    /** The error handler of the apply/remove click streams: logs the message only. */
    public static void logThrowableMessageQuietly(Throwable throwable) {
        Logger.log(TAG, throwable.getMessage());
    }

    /** The error handler of the adapter's selection streams. */
    public static void logSelectionFailureQuietly(Throwable throwable) {
        Logger.log(TAG, "item selection error: " + throwable.getMessage());
    }

    /** Runs onApplyClickEvent for the stream that subscribes it. */
    public static void onApplyClickFor(CouponsListingController owner, Object o) throws Exception  {
        // Declares Exception because onApplyClickEvent does, so callers must handle or pass it on.
        owner.onApplyClickEvent(o);
    }

    /** Runs onCouponSelected for the stream that subscribes it. */
    public static void onCouponSelectedFor(CouponsListingController owner, CouponSelectionData couponSelectionData) {
        // Routes to the private handler, which selects the row or asks the callback to dismiss.
        owner.onCouponSelected(couponSelectionData);
    }

    /** Runs showConditionsDialog for the stream that subscribes it. */
    public static void showConditionsDialogFor(CouponsListingController owner, CouponSelectionData couponSelectionData) {
        // Routes to the private handler, which picks the dialog type from the host activity.
        owner.showConditionsDialog(couponSelectionData);
    }
}
