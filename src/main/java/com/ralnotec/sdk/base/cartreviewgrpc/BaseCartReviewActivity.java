/*
 * Runs the cart review screen as an abstract Mosby LCE activity: the presenter loads a
 * `CartReviewResponse`, and `setContent` fans it out to a subclass-supplied category controller,
 * to wallet, coupon and add-on controllers hosted in Conductor routers, and to the bottom bar.
 * Wallet and add-on callbacks trigger `refreshCartData` behind a blocking progress dialog, and the
 * refreshed response flows back through `updateCartData` to every attached piece. Pay Now shows
 * the dialog and calls the subclass's `fetchPaymentPayload`, which is expected to end in
 * `processPayment`, `processForBankAccountSelection` or `onPayloadError`, each of which hides the
 * dialog. The cart id is shared state: it is read from the intent before the presenter exists and
 * is overwritten from later responses.
 */
package com.ralnotec.sdk.base.cartreviewgrpc;

import android.app.ProgressDialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbetra.commonservice.proto.messages.AddOnOperationResponse;
import com.torbetra.commonservice.proto.messages.ApplyWalletResponse;
import com.torbetra.commonservice.proto.messages.UnApplyWalletResponse;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;
import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;

import com.ralnotec.sdk.addOn.NuAddOnController;
import com.ralnotec.sdk.base.BaseMvpLceActivity;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.coupons.controller.NuCouponController;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.model.PaymentOrderResponse;
import com.ralnotec.sdk.payments.data.NucleiAccountSelectionData;
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;
import com.ralnotec.sdk.wallet.NuWalletController;

import java.util.Locale;

public abstract class BaseCartReviewActivity extends BaseMvpLceActivity<CartReviewView, CartReviewPresenter, CartReviewResponse>
        implements NuAddOnController.AddOnCallback, CartReviewView, NuWalletController.Callback {

    private static final String TAG = BaseCartReviewActivity.class.getSimpleName();
    private ProgressDialog progressDialog;
    private View loaderView;
    private View contentView;
    private View noContentView;
    private ErrorView errorView;
    private NuTextView txtErrorMsg;
    private ImageView imgError;
    /**
     * Set by `extractCartId`, then overwritten by `updateBottomBarData` from each parsed cart and
     * by `onApplyAddOnCashSuccess`, so it tracks the latest cart rather than the launch intent.
     */
    public String cartId;
    private CartReviewDataConsumer cartReviewDataConsumer;
    /**
     * Rebuilt from scratch on every successful parse in `updateBottomBarData`; subclasses read it
     * in `getBottomBarData`, which is always called after that update.
     */
    public CartReviewBottomBarData bottomBarData;
    private CartReviewBottomBar layoutBottomBar;
    public boolean isAddOnApplied;
    private NuWalletController nuWalletController;
    private NuAddOnController nuAddOnController;
    /**
     * Stays null when wallets are disabled in `SDKManager`, so any use must first pass that same
     * flag check.
     */
    private Router routerWalletView;
    /**
     * Null when coupons are disabled globally or `isCouponViewEnabled` returns false, which is why
     * every coupon path checks it for null.
     */
    private Router routerCouponsView;
    private Router routerAddOnView;
    public static final String KEY_CART_ID = "key_cart_id";
    @NonNull
    @Override
    public CartReviewPresenter getPresenter() {
        return super.getPresenter();
    }

    @Override
    public CartReviewViewState getViewState() {
        return (CartReviewViewState) super.getViewState();
    }

    @Override
    public void setContent(CartReviewResponse data) {
        // The response is stored before the child controllers attach, because the wallet and
        // add-on controllers read the cart from the view state.
        super.setContent(data);
        consumeData(data);
        attachWalletController();
        attachCouponsController();
        attachAddOnController();
    }

    private void attachAddOnController() {
        // With no add-on items the container is hidden; otherwise a fresh controller replaces the
        // router root on every `setContent`, unlike wallet and coupons, which attach only once.
        if (getViewState().getAddOnResponse().getAddOnItemList().isEmpty()) {
            ViewUtils.setGone(findViewById(R.id.addon_container));
        } else {
            nuAddOnController = NuAddOnController.newInstance(getViewState().getCartResponse(), getViewState().getAddOnResponse());
            routerAddOnView.setRoot(RouterTransaction.with(nuAddOnController));
        }
    }

    private void attachCouponsController() {
        // The `hasRootController` guard keeps repeated `setContent` calls from stacking coupon
        // controllers.
        if (SDKManager.getInstance().getIsCouponsEnabled() && routerCouponsView != null
                && !routerCouponsView.hasRootController()) {
            routerCouponsView.setRoot(RouterTransaction.with(NuCouponController.newInstance(cartId)));
        }
    }

    private void attachWalletController() {
        // The global wallet flag is checked first so a null `routerWalletView` is never
        // dereferenced when wallets are off.
        if (SDKManager.getInstance().getIsWalletEnabled() && isWalletViewEnabled() && !routerWalletView.hasRootController()) {
            nuWalletController = NuWalletController.newInstance(getViewState().getCartResponse());
            nuWalletController.setCallbackListener(this);
            routerWalletView.setRoot(RouterTransaction.with(nuWalletController));
        }
    }

    public abstract void fetchPaymentPayload();

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // Non-cancelable, so the user cannot dismiss it while a refresh or payment request is in
        // flight; only `hideProgressDialog` closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(NucleiApplication.getInstanceContext().getString(R.string.nu_processing_request));
    }



    /**
     * Must run after `setContentView`, since every lookup and router attachment needs the inflated
     * layout, and before any `setContent`, which uses these routers and the bottom bar.
     */
    private void initViews(Bundle savedInstanceState) {
        initializeToolbar(getString(R.string.nu_title_review_cart), R.id.toolbar);
        initProgressDialog();
        loaderView = findViewById(R.id.loader_view);
        contentView = findViewById(R.id.content_view);
        noContentView = findViewById(R.id.noContent_view);
        errorView = findViewById(R.id.error_view);
        // The error view's retry button re-runs the presenter's load.
        errorView.onTryAgain(this::retry);
        imgError = errorView.findViewById(R.id.iv_error);
        txtErrorMsg = errorView.findViewById(R.id.tv_error_desc);
        setupCategoryRouter(savedInstanceState);
        setupWalletRouter(savedInstanceState);
        setupCouponsRouter(savedInstanceState);
        setupAddOnRouter(savedInstanceState);
        layoutBottomBar = findViewById(R.id.view_bottom_bar);
    }

    private void retry() {
        getPresenter().retry();
    }

    public void finishActivity() {
        finish();
    }

    private void setupAddOnRouter(Bundle savedInstanceState) {
        ViewGroup viewGroup = findViewById(R.id.addon_container);
        routerAddOnView = Conductor.attachRouter(this, viewGroup, null);
    }

    private void setupCategoryRouter(Bundle savedInstanceState) {
        ViewGroup viewGroup = findViewById(R.id.container_category_view);
        Router router = Conductor.attachRouter(this, viewGroup, null);
        // Whatever the subclass returns must also be a Conductor `Controller`, or the cast below
        // throws `ClassCastException`.
        cartReviewDataConsumer = getCartReviewDataConsumer();
        router.setRoot(RouterTransaction.with((Controller) cartReviewDataConsumer));
    }

    private void setupCouponsRouter(Bundle savedInstanceState) {
        ViewGroup viewGroup = findViewById(R.id.coupons_container);
        if (SDKManager.getInstance().getIsCouponsEnabled() && isCouponViewEnabled()) {
            routerCouponsView = Conductor.attachRouter(this, viewGroup, null);
        } else {
            ViewUtils.setGone(viewGroup);
        }
    }

    private void setupWalletRouter(Bundle savedInstanceState) {
        ViewGroup viewGroup = findViewById(R.id.wallet_container);
        if (SDKManager.getInstance().getIsWalletEnabled()) {
            routerWalletView = Conductor.attachRouter(this, viewGroup, null);
        } else {
            ViewUtils.setGone(viewGroup);
        }
    }

    @Override
    public void consumeData(CartReviewResponse data) {
        // View state and presenter both keep the response, so a restored view state and later
        // presenter calls see the same cart.
        getViewState().setCarReviewResponse(data);
        getPresenter().setCarReviewResponse(data);
        // Runs before `getBottomBarData` so the subclass can return the freshly built
        // `bottomBarData`.
        updateBottomBarData(data);
        cartReviewDataConsumer.consumeCategoryData(data);
        // Info taps are forwarded to the subclass listener, if it provides one
        layoutBottomBar.initData(getBottomBarData(), this::onPayNowClick, () -> {
            ViewFunction listener = getAmountInfoIconListener();
            if (listener != null) {
                listener.call();
            }
        });
    }

    public abstract CartReviewDataConsumer getCartReviewDataConsumer();

    public abstract CartReviewBottomBarData getBottomBarData();

    public void disablePayNowBtn() {
        layoutBottomBar.disablePayNowBtn();
    }

    public void extractCartId() {
        BaseBundle extras = getIntent().getExtras();
        // Deep-link launches carry the id under "cartId", normal launches under `KEY_CART_ID`; if
        // the key is absent, `cartId` keeps its previous value, which is null on first launch.
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            if (extras != null && extras.containsKey("cartId")) {
                cartId = extras.getString("cartId");
            }
        } else if (extras != null && extras.containsKey(KEY_CART_ID)) {
            cartId = extras.getString(KEY_CART_ID);
        }
    }

    @Override
    public boolean isCouponViewEnabled() {
        return true;
    }

    @Override
    public boolean isWalletViewEnabled() {
        return true;
    }

    public CartReviewBottomBarData getDefaultBottomBarData() {
        // Leaves `amountInfo` null, so the bottom bar hides both amount layouts and shows only the
        // CTA.
        CartReviewBottomBarData data = new CartReviewBottomBarData();
        data.ctaText = getString(R.string.nu_pay_securely);
        return data;
    }

    @NonNull
    @Override
    public CartReviewPresenter createPresenter() {
        // Uses `cartId` as it stands at creation time, which is why `onCreate` extracts it before
        // calling super.
        return new CartReviewPresenterImpl(cartId, getCategoryId());
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return new CartReviewViewState();
    }

    @Override
    public View getCacheContentView() {
        return contentView;
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public View getErrorView() {
        return errorView;
    }

    @Override
    public View getLoadingView() {
        return loaderView;
    }

    @Override
    public View getNetworkErrorView() {
        return errorView;
    }

    @Override
    public View getNoContentView() {
        return noContentView;
    }

    @Override
    public void handleCartRefreshFailed(Throwable throwable) {
        // A failed refresh keeps the current content on screen and only shows a toast, unlike
        // `onError`, which switches to the error view.
        hideProgressDialog();
        NucleiApplication.getInstance().showToast(R.string.nu_something_went_wrong);
    }

    public void handleTerminatingError(Throwable throwable) {
        hideProgressDialog();
        logException(throwable);
        showToast(R.string.nu_err_msg_generic);
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void log(String message) {
        Logger.log(getClass().getSimpleName(), message);
    }

    @Override
    public void logException(Throwable e) {
        Logger.logException(getClass().getSimpleName(), e);
    }

    @Override
    public void onApplyAddOnCashSuccess(AddOnOperationResponse response) {
        // The add-on response can carry a new cart id, so it is stored before the refresh.
        this.isAddOnApplied = response.getAddOnApplied();
        this.cartId = response.getUpdatedCartUid();
        // All three wallet and add-on success callbacks share this pattern: they refresh only when
        // online, and otherwise fall into the network-error view.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            showProgressDialog();
            getPresenter().refreshCartData(0);
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
    }

    @Override
    public void onApplyWalletCashSuccess(ApplyWalletResponse response) {
        if (AndroidUtilities.hasNetworkConnectivity()) {
            showProgressDialog();
            getPresenter().refreshCartData(0);
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
    }

    /**
     * Takes an already-fetched cart without a network call, updating the presenter before the
     * bottom bar reads the presenter's response back.
     */
    public void onCartDataChanged(GetCartResponse response) {
        getPresenter().updateCartData(response);
        getViewState().updateCartData(response);
        updateBottomBarData(getPresenter().getCartReviewResponse());
        cartReviewDataConsumer.updateCartData(response);
        // Uses `updateData` rather than `initData`, so the existing click handlers are kept and no
        // exception is thrown.
        layoutBottomBar.updateData(getBottomBarData());
    }

    @Override
    public void onCartDataRefreshSuccess(CartReviewResponse response) {
        hideProgressDialog();
        updateCartData(response);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must precede `setContentView`, as Android requires window features to be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Runs before `super.onCreate`, where Mosby builds the presenter through `createPresenter`
        // using `cartId`.
        extractCartId();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_review_base_grpc);
        initViews(savedInstanceState);
    }

    @Override
    public void onError(Throwable throwable) {
        // The generic error case sets its icon and title through `ErrorView` setters; the network
        // case below writes into the same view's inner image and text directly and also hides the
        // content.
        super.onError(throwable);
        hideProgressDialog();
        errorView.setErrorImage(R.drawable.nu_something_went_wrong_icon);
        errorView.setTitle(R.string.nu_err_msg_generic);
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        super.onNetworkError(throwable);
        hideProgressDialog();
        imgError.setImageResource(R.drawable.nu_no_internet_icon_core);
        txtErrorMsg.setText(R.string.nu_no_internet_connection_msg);
        ViewUtils.setGone(contentView);
    }

    @Override
    public void onNewViewStateInstance() {
        // Runs only when no saved view state exists; it starts the first load or shows the offline
        // screen.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            getPresenter().loadData();
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
    }

    public void onPayNowClick() {
        Logger.log(TAG, "onPayNowClick clicked");
        // The dialog shown here stays up until the subclass's payload flow ends in one of the
        // methods that hide it.
        if (NetworkConnectivityUtils.isNetworkAvailable(NucleiApplication.getInstanceContext())) {
            showProgressDialog();
            fetchPaymentPayload();
        } else {
            NucleiApplication.getInstance().showToast(R.string.nu_no_internet_connection_msg);
        }
    }

    @Override
    public void onPayloadError(Throwable throwable) {
        logException(throwable);
        hideProgressDialog();
        showToast(R.string.nu_err_msg_generic);
    }

    @Override
    public void onUnApplyWalletCashSuccess(UnApplyWalletResponse response) {
        if (AndroidUtilities.hasNetworkConnectivity()) {
            showProgressDialog();
            getPresenter().refreshCartData(0);
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
    }

    public abstract int getCategoryId();

    /** The cart's category name, as the payment and analytics calls know it. */
    public abstract String getCartCategory();

    public GetCartResponse getCartResponse() {
        return getViewState().getCartResponse();
    }

    public String getCtaText(CartReviewResponse data, GetCartResponse cartResponse) {
        // A positive amount gives "pay securely"; zero or a negative amount gives "place order".
        return getString(cartResponse.getModifiedCartAmount() > 0 ? R.string.nu_pay_securely : R.string.nu_place_order);
    }

    public CartReviewBottomBarData.AmountInfo getAmountInfo(GetCartResponse cartResponse) {
        CartReviewBottomBarData.AmountInfo amountInfo = new CartReviewBottomBarData.AmountInfo();
        double cartTotal = cartResponse.getModifiedCartAmount();
        String symbol = cartResponse.getPriceDetails().getCurrencySymbol();
        // Rounds to two decimals through a formatted string, with `Locale.ENGLISH` keeping a dot
        // separator so `parseDouble` can read it back. For example, 199.999 becomes "200.00", then
        // 200.0, and is shown without decimals as the symbol plus "200"; 149.5 becomes the symbol
        // plus "149.50".
        double data = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", cartTotal));
        if (data % 1 == 0) {
            // The currency symbol is passed through `Html.fromHtml`, so HTML entities in it are
            // rendered as characters before formatting.
            amountInfo.title = String.format(Locale.ENGLISH, "%s%d", Html.fromHtml(symbol), (int) data);
        } else {
            amountInfo.title = String.format(Locale.ENGLISH, "%s%.2f", Html.fromHtml(symbol), data);
        }
        return amountInfo;
    }

    public abstract
    @Nullable
    ViewFunction getAmountInfoIconListener();

    public void processForBankAccountSelection(PaymentOrderResponse response) {
        // Both payment hand-offs close the Pay Now dialog first and then pass control to the
        // payment provider's interface, built with the category id.
        hideProgressDialog();
        NucleiAccountSelectionData data = CartReviewUtil.getAccountSelectionData(response, getCategoryId());
        NucleiApplication.getInstance().getProviderComponent().getPaymentProvider().providePaymentInterface().startAccountSelection(data);
    }

    public void processPayment(PaymentOrderResponse response) {
        hideProgressDialog();
        NucleiPaymentInitData data = CartReviewUtil.getPaymentInitData(response.payLoad, getCategoryId(), response.orderUid);
        // The category name is filled in after `CartReviewUtil` builds the payload, overriding
        // whatever value it set.
        data.categoryPayload.categoryName = getCartCategory();
        NucleiApplication.getInstance().getProviderComponent().getPaymentProvider().providePaymentInterface().startPayment(data);
    }

    @Override
    public void showProgressDialog() {
        progressDialog.show();
    }

    public void updateBottomBarData(CartReviewResponse data) {
        try {
            // The cart is carried as serialized bytes inside the review response and parsed here;
            // if parsing fails, the error is logged and `bottomBarData` and `cartId` keep their
            // previous values.
            GetCartResponse cartResponse = GetCartResponse.parseFrom(data.getCartData().getValue());
            // A new instance resets every field except the CTA and amount, such as
            // `enableDetailedView`, to its default.
            bottomBarData = new CartReviewBottomBarData();
            bottomBarData.ctaText = getCtaText(data, cartResponse);
            bottomBarData.amountInfo = getAmountInfo(cartResponse);
            cartId = cartResponse.getCartUid();
        } catch (InvalidProtocolBufferException e) {
            Logger.logException(TAG, e);
        }
    }

    public void updateCartData(CartReviewResponse response) {
        getViewState().setCarReviewResponse(response);
        getPresenter().setCarReviewResponse(response);
        // Runs before the child updates so that the wallet, bottom bar and add-on all read the
        // cart just stored in the view state.
        updateBottomBarData(response);

        if (nuWalletController != null) {
            nuWalletController.updateCartData(getViewState().getCartResponse());
        }
        layoutBottomBar.updateData(getBottomBarData());
        if (nuAddOnController != null) {
            nuAddOnController.updateCartData(getViewState().getCartResponse());
        }
        // When the cart has no coupon code or no coupon info, the current coupon controller is
        // popped and `attachCouponsController` is called, which sets a new root only if the router
        // is left without one.
        if (routerCouponsView != null && (BasicUtils.isNullOrEmpty(getViewState().getCartResponse().getCouponData().getCouponCode()) || BasicUtils.isNullOrEmpty(getViewState().getCartResponse().getCouponData().getCouponInfoMap()))) {
            routerCouponsView.popCurrentController();
            attachCouponsController();
        }
    }
}
