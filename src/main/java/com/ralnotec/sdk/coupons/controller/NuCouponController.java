/*
 * Shows a cart's coupon section inside an MVP controller, switching between an apply row, an
 * applied row and an embedded list of coupons. The argument bundle supplies the cart and category
 * ids, and in embedded mode the presenter's coupon load feeds a RecyclerView adapter that calls
 * back into this controller. Apply, remove and replace requests go to the presenter only after a
 * network check, with a progress dialog shown first and dismissed by the presenter's success or
 * failure callbacks. Results are broadcast on EventBus and to an optional CouponEventCallBack,
 * while appliedCouponCode decides whether a tapped coupon is applied, swapped in or turned away as
 * already applied. Rx subscriptions share one CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.ralnotec.sdk.coupons.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.commonservice.proto.messages.ListCouponsResponse;
import com.hannesdorfmann.mosby3.mvp.conductor.MvpController;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.views.NucleiDialog;
import com.ralnotec.sdk.coupons.CouponsDialogFragment;
import com.ralnotec.sdk.coupons.adapter.CouponsCartReviewAdapter;
import com.ralnotec.sdk.coupons.contract.CouponsViewPresenterContract;
import com.ralnotec.sdk.coupons.data.BaseCouponItemData;
import com.ralnotec.sdk.coupons.data.CouponAppliedEvent;
import com.ralnotec.sdk.coupons.data.CouponRemovedEvent;
import com.ralnotec.sdk.coupons.interfaces.CouponActionCallback;
import com.ralnotec.sdk.coupons.interfaces.CouponListCallback;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * The controller is its own MVP View, and it is also the callback target handed to the coupons
 * dialog and the list adapter.
 */
public class NuCouponController extends MvpController<CouponsViewPresenterContract.View, CouponsViewPresenterContract.Presenter>
        implements CouponsViewPresenterContract.View, CouponActionCallback, CouponListCallback {

    private static final String TAG = "NuCouponController";

    /**
     * Read from the "cart_id" argument and passed to every presenter call and to the dialog.
     */
    private String cartId;
    /**
     * Both null and "" mean no coupon, since onCouponApplied tests it with TextUtils.isEmpty.
     */
    private String appliedCouponCode;
    private String appliedCouponMessage;
    /**
     * Both ids stay 0 when their argument keys are absent, as with the one-argument newInstance.
     */
    private int subCategoryId;
    private int categoryId;
    private List<BaseCouponItemData> couponsList;

    private CouponsCartReviewAdapter reviewAdapter;
    private RecyclerView couponsRecyclerView;

    private View applyLayout;
    private View appliedLayout;
    private View embeddedCouponLayout;
    private TextView appliedCouponDescription;
    /**
     * A new dialog is built whenever none is currently shown.
     */
    private NucleiDialog progressDialog;

    /**
     * Optional listener, and every call site null-checks it.
     */
    private CouponEventCallBack callBack;

    private CompositeDisposable disposables = new CompositeDisposable();

    public interface CouponEventCallBack {
        /**
         * The last argument is this controller's appliedCouponCode at the moment the event is
         * forwarded.
         */
        void onCouponEventCallBack(String actionEvent, String couponCode, String errorMessage, String appliedCouponCode);

        void onCouponAppliedSuccess();

        void onRemoveCouponSuccess();

        void onCouponApplyClicked();
    }


    public NuCouponController(@Nullable Bundle args) {
        super(args);
    }

    /**
     * Bundle.getString yields null when "cart_id" was never put, and the containsKey checks keep
     * absent ints from overwriting the fields.
     */
    private void readArguments() {
        cartId = getArgs().getString("cart_id");
        if (getArgs().containsKey("subCategory_id")) {
            subCategoryId = getArgs().getInt("subCategory_id");
        }
        if (getArgs().containsKey("category_id")) {
            categoryId = getArgs().getInt("category_id");
        }
    }

    private void bindClickListeners() {

        // Both rows open the same dialog, and a stream error is only printed.
        disposables.add(RxViewUtil.click(applyLayout)
                .subscribe(o -> showCouponsDialog(),
                        Throwable::printStackTrace));

        disposables.add(RxViewUtil.click(appliedLayout)
                .subscribe(o -> showCouponsDialog(),
                        Throwable::printStackTrace));

    }

    /** The coupon row was tapped, for the shared routing consumer. */
    public static void forwardCartChangedEvent(NuCouponController controller, Object click) {
        controller.showCouponsDialog();
    }

    public void showCouponsDialog() {
        // The current code and message go to the dialog so it can tell which coupon is already
        // applied.
        CouponsDialogFragment couponsDialogFragment = CouponsDialogFragment.newInstanceForCheckout(cartId, appliedCouponCode, appliedCouponMessage);
        couponsDialogFragment.setCouponCallback(this);

        // The cast requires the host activity to be an AppCompatActivity, or it throws
        // ClassCastException.
        couponsDialogFragment.show(((AppCompatActivity) (getActivity())).getSupportFragmentManager(), "CouponsDialogFragment");
        if (callBack != null) {
            callBack.onCouponApplyClicked();
        }
    }

    @Override
    public void handleDismissCallback() {

    }

    /** Removes the applied coupon when online, for the shared action runnable. */
    public static void forwardRemoveCoupon(NuCouponController controller) {
        controller.runIfNetworkAvailable(() -> controller.getPresenter().removeCoupon(controller.cartId));
    }

    /** Swaps the applied coupon for couponCode, for the shared task dispatcher. */
    public static void forwardReplaceCoupon(NuCouponController controller, String couponCode) {
        controller.replaceCoupon(couponCode);
    }

    /** Applies couponCode, for the shared dispatch runnable. */
    public static void forwardApplyCoupon(NuCouponController controller, String couponCode) {
        controller.applyCoupon(couponCode);
    }

    private void replaceCoupon(String couponCode) {
        // No network check is made here; showNewCouponApplied wraps this call in
        // runIfNetworkAvailable.
        getPresenter().removeCouponAndApplyNewCoupon(cartId, couponCode);
    }

    /**
     * Only cart_id is set, so categoryId stays 0 and embedded mode is off.
     */
    public static NuCouponController newInstance(String cartId) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_id", cartId);
        return new NuCouponController(bundle);
    }


    @NonNull
    @Override
    public CouponsViewPresenterContract.Presenter createPresenter() {
        // initData receives whatever cartId and categoryId hold when the presenter is created.
        CouponsViewPresenterContract.Presenter presenter = NucleiApplication.getInstance().getComponent().provideCouponsListPresenter();
        presenter.initData(cartId, categoryId);
        if (isEmbeddedCouponsEnabled()) {
            // In embedded mode the load starts at once, and results are observed on the main
            // thread because both handlers change view visibility.
            disposables.add(presenter.loadFromServer()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleCouponsResponse,
                            this::handleCouponsError));
        }
        return presenter;
    }

    /**
     * These ids name the MVP loading, error, network-error, content and empty views in the
     * inflated layout.
     */
    @Override
    public int getLoadingViewId() {
        return R.id.loadingView;
    }

    @Override
    public int getErrorViewId() {
        return R.id.error_view;
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.networkErrorView;
    }

    @Override
    public int getContentViewId() {
        return R.id.content_view;
    }

    @Override
    public int getNoContentViewId() {
        return R.id.noContent_view;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.nu_controller_nuclei_coupons, container, false);
        // Arguments must be read before bindViews, which checks categoryId, and views must be
        // bound before click listeners reference them.
        readArguments();
        bindViews(view);
        bindClickListeners();
        return view;
    }

    private void bindViews(View view) {
        applyLayout = view.findViewById(R.id.nu_coupon_apply_layout);
        appliedLayout = view.findViewById(R.id.nu_coupon_applied_layout);
        embeddedCouponLayout = view.findViewById(R.id.nu_embedded_coupon_layout);
        appliedCouponDescription = view.findViewById(R.id.desc_applied_coupon_tv);
        couponsRecyclerView = view.findViewById(R.id.rv_coupon_card);

        // Exactly one of the three layouts starts visible.
        if (isEmbeddedCouponsEnabled()) {
            ViewUtils.setVisible(embeddedCouponLayout);
            ViewUtils.setGone(applyLayout);
            ViewUtils.setGone(appliedLayout);
        } else {
            ViewUtils.setVisible(applyLayout);
            ViewUtils.setGone(appliedLayout);
            ViewUtils.setGone(embeddedCouponLayout);
        }
    }

    private boolean isEmbeddedCouponsEnabled() {
        // For example, categoryId 1 with the preference true gives embedded mode, while categoryId
        // 0 gives false whatever the preference says, and an unset preference reads as false.
        return categoryId == 1 && NucleiPreferences.getInstance().getBoolean("embedded_coupons_enabled", false);
    }

    @Override
    public void onDestroyView(@NonNull @NotNull View view) {
        super.onDestroyView(view);
        // clear() disposes the click, load and adapter subscriptions but leaves the container
        // usable for a later view.
        disposables.clear();
    }

    public static NuCouponController newInstance(String cartId, int subCategoryId, int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_id", cartId);
        bundle.putInt("subCategory_id", subCategoryId);
        bundle.putInt("category_id", categoryId);
        return new NuCouponController(bundle);
    }

    public void handleCouponsResponse(ListCouponsResponse response) {
        couponsList = getPresenter().convertToLocalCouponsData(response, false);

        // An empty result falls back to the apply row, yet the adapter is still set with the empty
        // list.
        if (couponsList.isEmpty()) {
            applyLayout.setVisibility(View.VISIBLE);
            embeddedCouponLayout.setVisibility(View.GONE);
            appliedLayout.setVisibility(View.GONE);
        }

        showCouponsList(couponsList);
    }


    private void handleCouponsError(Throwable error) {
        // Any load error shows the apply row and hides both other layouts.
        applyLayout.setVisibility(View.VISIBLE);
        embeddedCouponLayout.setVisibility(View.GONE);
        appliedLayout.setVisibility(View.GONE);
    }

    private void showCouponsList(List<BaseCouponItemData> couponsList) {
        // The adapter adds its subscriptions to the same disposables, so onDestroyView clears them
        // too.
        reviewAdapter = new CouponsCartReviewAdapter(couponsList, disposables, this);
        couponsRecyclerView.setAdapter(reviewAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        couponsRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onApplyCouponSuccess(String couponCode, String description) {
        hideProgressDialog();
        // The code and description are kept so the next dialog shows them as applied.
        appliedCouponCode = couponCode;
        appliedCouponMessage = description;
        NucleiApplication.getInstance().showToast(description);
        // Posted after the fields are updated, so the event carries the new code.
        EventBus.getDefault().post(new CouponAppliedEvent(appliedCouponCode));
        if (callBack != null) {
            callBack.onCouponAppliedSuccess();
        }

    }

    @Override
    public void onApplyCouponFailed() {
        hideProgressDialog();
        // Resetting to "" sends the next onCouponApplied down the plain apply path.
        appliedCouponCode = "";
        NucleiApplication.getInstance().showToast(R.string.nu_something_went_wrong);
    }

    @Override
    public void onApplyCouponFailedWithMsg(String msg) {
        hideProgressDialog();
        appliedCouponCode = "";
        NucleiApplication.getInstance().showToast(msg);
    }

    @Override
    public void onRemoveCouponSuccess(boolean couponRemoved) {
        hideProgressDialog();
        NucleiApplication.getInstance().showToast(R.string.nu_coupon_removed_successfully);
        // Listeners are told before appliedCouponCode is reset to "".
        EventBus.getDefault().post(new CouponRemovedEvent());
        if (callBack != null) {
            callBack.onRemoveCouponSuccess();
        }
        appliedCouponCode = "";
    }


    @Override
    public void onRemoveCouponFailed() {
        hideProgressDialog();
        appliedCouponCode = "";
        NucleiApplication.getInstance().showToast(R.string.nu_something_went_wrong);
    }

    private void showNewCouponApplied(String couponCode) {
        // The replace request itself still goes through the network check, and being offline
        // dismisses the progress dialog.
        NucleiApplication.getInstance().showToast(R.string.nu_new_coupon_applied);
        runIfNetworkAvailable(() -> {
            replaceCoupon(couponCode);
        });
    }

    /**
     * These MVP hooks are left empty, and the embedded load is handled by handleCouponsResponse
     * and handleCouponsError instead.
     */
    @Override
    public void onLoadStart() {

    }

    @Override
    public void onNetworkError(Throwable err) {

    }

    @Override
    public void onNoContent() {

    }

    @Override
    public void setContent(ListCouponsResponse data) {

    }

    @Override
    public void onError(Throwable err) {

    }

    public void applyCoupon(String couponCode) {
        // The dialog goes up first, and runIfNetworkAvailable takes it down again when offline.
        showProgressDialog();
        runIfNetworkAvailable(() -> {
            getPresenter().applyCoupon(cartId, couponCode);
        });
    }

    public void showProgressDialog() {
        // Because a dialog is only created when none is showing, onCouponApplied followed by
        // applyCoupon shows just one dialog.
        if (progressDialog == null || !progressDialog.isShown()) {
            progressDialog = NucleiDialog.create(getView());
            progressDialog.progressBar.setNoLoaderImage();
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {

        // Does nothing when no dialog was ever created.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onCouponApplied(String couponCode) {
        showProgressDialog();
        // Example: with "" applied, tapping "A" applies it; with "A" applied, tapping "B" removes
        // A and applies B; tapping "A" again only shows the already-applied toast.
        if (TextUtils.isEmpty(appliedCouponCode)) {
            applyCoupon(couponCode);
        } else if (!couponCode.equals(appliedCouponCode)) {
            showNewCouponApplied(couponCode);
        } else {
            hideProgressDialog();
            NucleiApplication.getInstance().showToast(NucleiApplication.getString(R.string.nu_coupon_already_applied));
        }
        // Recorded before the server answers, and only when a request can go out; the failure
        // callbacks set it back to "" so the next attempt goes through applyCoupon again.
        if (NetworkConnectivityUtils.isNetworkAvailable(getApplicationContext())) {
            appliedCouponCode = couponCode;
        }
    }

    @Override
    public void onCouponRemoved() {
        // Progress shows before the network check, which hides it again when offline.
        showProgressDialog();
        runIfNetworkAvailable(() -> {
            getPresenter().removeCoupon(cartId);
        });
    }

    @Override
    public void eventDataForCouponCallback(String actionEvent, String couponCode, String errorMessage) {
        if (callBack != null) {
            callBack.onCouponEventCallBack(actionEvent, couponCode, errorMessage, appliedCouponCode);
        }
    }

    @Override
    public void onApplyCouponSuccessCallback(String couponCode, String couponMessage) {
        // Unlike onApplyCouponSuccess, this only updates state and the rows, with no toast,
        // EventBus post or listener call.
        appliedCouponCode = couponCode;
        appliedCouponMessage = couponMessage;
        showAppliedCouponState();
    }

    private void showAppliedCouponState() {
        ViewUtils.setGone(applyLayout);
        ViewUtils.setVisible(appliedLayout);
        // Shows the stored message in the applied row.
        appliedCouponDescription.setText(appliedCouponMessage);
    }

    @Override
    public void onRemoveCouponSuccessCallback() {
        // null here, where other paths use ""; both read as no coupon in onCouponApplied.
        appliedCouponCode = null;
        appliedCouponMessage = null;
        ViewUtils.setGone(appliedLayout);
        ViewUtils.setVisible(applyLayout);
        if (callBack != null) {
            callBack.onRemoveCouponSuccess();
        }
    }

    private void runIfNetworkAvailable(Runnable runnable) {
        // Connectivity is checked at call time with the application context, and when offline the
        // toast is shown and the dialog hidden instead.
        if (NetworkConnectivityUtils.isNetworkAvailable(getApplicationContext())) {
            runnable.run();
        } else {
            NucleiApplication.getInstance().showToast(R.string.nu_no_internet_connection_msg);
            hideProgressDialog();
        }
    }

    /**
     * Holds one listener, replacing any earlier one, and null stops all notifications.
     */
    public void setCallBack(CouponEventCallBack callBack) {
        this.callBack = callBack;
    }

    /** Runs handleCouponsError for the stream that subscribes it. */
    public static void forwardCouponsError(NuCouponController owner, Throwable error) {
        // Lets an outside stream reach the private error handler, which shows the apply row.
        owner.handleCouponsError(error);
    }
}
