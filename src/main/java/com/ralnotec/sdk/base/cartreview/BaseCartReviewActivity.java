/*
 * Drives a cart review screen: it reads the cart id from the launching intent, builds a presenter
 * for it, and lays out a category slot, optional wallet and coupon slots, a price breakup or
 * total, and a proceed button. Each cart response goes through consumeData or updateCartData. Both
 * store the response in the view state and presenter, hand it to the subclass's
 * CartReviewDataConsumer, and recompute the payable amount and button text. Wallet and coupon
 * controllers report back through callbacks that record their state and call refreshCartData,
 * whose success or failure returns here. A pay tap asks the presenter to create an order, and
 * processPayment then starts the payment provider with the result.
 */
package com.ralnotec.sdk.base.cartreview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dispatch2.CartActionConsumer;
import app.listeners.MultiActionClickListener6;

import com.torbetra.commonservice.proto.messages.ApplyWalletResponse;
import com.torbetra.commonservice.proto.messages.UnApplyWalletResponse;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.linearlistview.LinearListView;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseMvpLceActivity;
import com.ralnotec.sdk.base.cartreviewgrpc.CartReviewUtil;
import com.ralnotec.sdk.coupons.controller.NuCouponController;
import com.ralnotec.sdk.model.CartDataBean;
import com.ralnotec.sdk.model.CartReviewResponse;
import com.ralnotec.sdk.model.PaymentOrderResponse;
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;
import com.ralnotec.sdk.wallet.NuWalletController;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import app.consumers2.ErrorConsumer;

@SuppressWarnings ({"CastCanBeRemovedNarrowingVariableType", "rawtypes"})
@Deprecated
public abstract class BaseCartReviewActivity<P extends CartReviewResponse> extends
        BaseMvpLceActivity<CartReviewViewBase<P>, CartReviewPresenter<P>, P> implements
        CartReviewViewBase<P>, NuCouponController.CouponEventCallBack, NuWalletController.Callback {

    // Narrows the base presenter to the raw CartReviewPresenter type, so callers reach its cart
    // methods without generic arguments.
    @Override
    @NonNull
    public CartReviewPresenter getPresenter() {
        return (CartReviewPresenter) super.getPresenter();
    }

    // Coupon details copied as given by onCouponEventCallBack; each stays an empty string until
    // the coupon controller first reports.
    public String couponCount = "";
    public String couponEntryType = "";
    public String couponError = "";
    public String couponCode = "";

    // walletBalance holds, as text, the balance reported by the last apply or unapply callback.
    // isWalletChecked and couponAppliedClick hold "Yes" or "No".
    public String walletBalance ="0";
    public String isWalletChecked="No";
    public String couponAppliedClick="No";
    // Intent extra keys read by extractCartId. A missing cart id closes the screen; the other two
    // are optional.
    public static final String KEY_CART_ID = "cartId";
    public static final String KEY_SUBCATEGORY_ID = "subcategoryId";
    public static final String KEY_SUBCATEGORY_NAME = "subcategoryName";
    // Set from getCartReviewDataConsumer when the category router is set up. consumeData and
    // updateCartData dereference it, so it must be set before any data arrives.
    public CartReviewDataConsumer cartReviewDataConsumer;

    private static final String TAG = BaseCartReviewActivity.class.getSimpleName();

    private Button btnProceedToPay;
    // Wallet and coupon routers are attached only when the matching SDK feature is enabled, and
    // stay null otherwise.
    private Router routerWalletView;
    private Router routerCouponsView;
    private Router routerCategoryView;

    private LinearLayout llTotalPayable;
    private View contentView;
    private View errorView;
    private View loaderView;
    private View noContentView;
    private TextView tvErrorMessage;
    private TextView tvFinalPayable;


    // Read from the intent before super.onCreate, and passed to the presenter by createPresenter.
    private String cartId;
    // Stays 0 when the intent carries no subcategory id; it is passed on to the coupon controller.
    private int subcategoryId;

    // Modified cart amount rounded to two decimals by updateProceedBottomBar. It is 0 until data
    // arrives, so with a blank subclass label the first button text is the complete-order string.
    private double finalPayableValue;

    private String subCategoryName = "";
    // Replaced by the consumer's list on every data load. It starts empty, so the first bottom bar
    // shows the total row instead of the breakup list.
    private ArrayList<PriceBreakupModel> priceBreakup = new ArrayList<>();

    private void attachAddOnController(){
        // Custom Code for Adding AddOn Controller
    }

    // Kept so updateCartData can push refreshed cart data into the wallet view. It is null when
    // the wallet is disabled or before setContent has run.
    private NuWalletController nuWalletController;

    @Override
    public void setContent(final P data) {
        super.setContent(data);
        // Must run before the wallet controller is attached, because that controller is built from
        // the cart data that consumeData stores in the view state.
        consumeData(data);
        attachWalletController();
        attachCouponsController();
        attachAddOnController();
    }

    private void attachCategoryController(){
        // A consumer is requested on every setup, but it becomes the router's root only when the
        // router has none yet. It must be a Controller subclass for the cast to succeed.
        cartReviewDataConsumer = getCartReviewDataConsumer();
        if(!routerCategoryView.hasRootController()){
            RouterTransaction transaction = RouterTransaction.with((Controller) cartReviewDataConsumer);
            routerCategoryView.setRoot(transaction);
        }
    }

    public abstract String getCartCategory();

    /** The category's part of the screen; a Controller, shown in the category slot. */
    public abstract CartReviewDataConsumer getCartReviewDataConsumer();

    @Override
    public void onCouponEventCallBack(String couponcount, String couponentryType, String couponerror, String couponcode) {
        // Stores the coupon details as given, then reloads the cart starting from retry count 0 so
        // the totals reflect the coupon.
        couponCount = couponcount;
        couponEntryType = couponentryType;
        couponError = couponerror;
        couponCode = couponcode;
        getPresenter().refreshCartData(0);
    }

    //EVENT: APPLIED WALLET CASH SUCCESSFULLY
    @Override
    public void onApplyWalletCashSuccess(ApplyWalletResponse applyWalletResponse) {
        // The progress dialog stays up until the refresh succeeds or finally fails; both of those
        // paths hide it.
        showProgressDialog();
        getPresenter().refreshCartData(0);
        // The flag and balance are set right after the refresh is started. The refresh result is
        // delivered later on the main thread, so they are already in place when it arrives.
        isWalletChecked = "Yes";
        walletBalance = String.valueOf(applyWalletResponse.getWalletInfo().getWalletDetails().getWalletTotalBalance());
    }

    //EVENT: UNAPPLIED WALLET CASH SUCCESSFULLY
    @Override
    public void onUnApplyWalletCashSuccess(UnApplyWalletResponse unApplyWalletResponse) {
        showProgressDialog();
        getPresenter().refreshCartData(0);
        isWalletChecked = "No";
        walletBalance = String.valueOf(unApplyWalletResponse.getWalletInfo().getWalletDetails().getWalletTotalBalance());
    }

    private void attachCouponsController() {
        // Checked again here because routerCouponsView is null when coupons are disabled. The
        // hasRootController test stops repeated setContent calls from adding a second coupon
        // controller.
        if(SDKManager.getInstance().getIsCouponsEnabled()){
            if(!routerCouponsView.hasRootController()){
                NuCouponController nuCouponController = NuCouponController.newInstance(cartId, subcategoryId, 1);
                nuCouponController.setCallBack(this);
                RouterTransaction couponTransaction = RouterTransaction.with(nuCouponController);
                routerCouponsView.setRoot(couponTransaction);
            }
        }
    }

    // Drops a fraction that parses as zero and keeps any other. For example, "150.0" becomes
    // "150", "150.5" stays "150.5", and "150" has no dot and is returned unchanged.
    private String getAmountWithOutDecimal(String amount)
    {
        String finalAmount = "";

        if(String.valueOf(amount).contains(".")){
            // Splits on a literal dot; only the part after the first dot is parsed as the
            // fraction.
            String[] arrTempAmount=String.valueOf(amount).split("\\.");
            int secondDecimal = Integer.parseInt(arrTempAmount[1]);
            if(secondDecimal > 0){
                finalAmount = String.valueOf(amount);
            }else {
                finalAmount = String.valueOf(arrTempAmount[0]);
            }
        }else {
            finalAmount = String.valueOf(amount);
        }

        return finalAmount;
    }


    public abstract int getCategoryId();

    private void attachWalletController() {
        if(SDKManager.getInstance().getIsWalletEnabled()){
            if(!routerWalletView.hasRootController()){
                // Built from the view state's cart data, so consumeData must already have run,
                // which setContent ensures.
                nuWalletController = NuWalletController.newInstance(getViewState().getGrpcCartData());
                nuWalletController.setCallbackListener(this);
                RouterTransaction couponTransaction = RouterTransaction.with(nuWalletController);
                routerWalletView.setRoot(couponTransaction);
            }
        }
    }

    // Static forwarder that runs the try-again handling on the activity passed in.
    public static void handleTryAgainClick(BaseCartReviewActivity activity, View view) {
        activity.onTryAgainButtonClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //don't require activity title as we have custom toolbar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The cart id is read before super.onCreate so it is set before createPresenter can run.
        // The layout is inflated before initViews looks up its views.
        extractCartId();
        initiateComponents();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nu_activity_cart_review_base);
        initViews(savedInstanceState);
    }

    private void initViews(Bundle savedInstanceState) {
        initializeToolbar(getString(R.string.nu_title_review_cart), R.id.toolbar);

        View laderView = findViewById(R.id.loader_view);
        loaderView = laderView;

        contentView = findViewById(R.id.content_view);
        noContentView = findViewById(R.id.noContent_view);

        errorView = findViewById(R.id.error_view);
        tvErrorMessage = (TextView)errorView.findViewById(R.id.tv_error_desc);
        llvPriceBreakup = findViewById(R.id.llv_price_breakup);
        llTotalPayable = findViewById(R.id.nu_total_payable_layout);
        tvFinalPayable = findViewById(R.id.tv_total_amount);

        Button btnTryAgain = (Button)errorView.findViewById(R.id.btn_try_again);
        btnTryAgain.setOnClickListener(new MultiActionClickListener6(this, 10));

        // The category router attaches its controller at once. Wallet and coupon routers only get
        // attached here and receive their controllers later, in setContent. The final
        // setupProceedBottomBar runs before any data, with an empty breakup and a zero payable.
        setupCategoryRouter(savedInstanceState);
        setupWalletRouter(savedInstanceState);
        setupCouponsRouter(savedInstanceState);
        setupAddOnRouter(savedInstanceState);
        setupProceedBottomBar();
    }

    public void onTryAgainButtonClick() {
        getPresenter().retry();
    }

    private LinearListView llvPriceBreakup;

    private void populatePriceBreakup() {

        // Each element is serialised to JSON and parsed back, which turns whatever runtime type
        // the consumer supplied into a PriceBreakupModel.
        Gson gson = new Gson();

        ArrayList<PriceBreakupModel.KeyValueMap> arrKeys = new ArrayList<PriceBreakupModel.KeyValueMap>();
        ArrayList<PriceBreakupModel.KeyValueMap> arrValues = new ArrayList<PriceBreakupModel.KeyValueMap>();

        for (Object priceBreakupRawData: priceBreakup) {

            String jsonBreakupData = gson.toJson(priceBreakupRawData);
            PriceBreakupModel priceBreakupModel = gson.fromJson(jsonBreakupData, PriceBreakupModel.class);

            // Skipping an entry drops both its key and its value. This keeps the two lists the
            // same length and aligned by index, as PriceBreakupAdapter requires.
            if(priceBreakupModel == null || priceBreakupModel.getKeyMap() == null || priceBreakupModel.getValueMap() == null){
                continue;
            }

            arrKeys.add(priceBreakupModel.getKeyMap());
            arrValues.add(priceBreakupModel.getValueMap());
        }

        // With no usable entries, the list keeps whatever adapter it already had.
        if(arrKeys.isEmpty() || arrValues.isEmpty()){
            return;
        }

        llvPriceBreakup.setEnabled(false);
        llvPriceBreakup.setAdapter(new PriceBreakupAdapter(arrKeys, arrValues, getApplicationContext()));
    }

    private void initiateComponents() {
    }


    public abstract String getTextProceedToPayButton(double finalPayableFee);

    @Override
    public void handleCartRefreshFailed(Throwable throwable) {
        // Reached once refreshCartData has used up its retries. It hides any progress dialog a
        // wallet callback opened.
        hideProgressDialog();
        Logger.logException(throwable);
        NucleiApplication.getInstance().showToast(R.string.nu_something_went_wrong);
    }

    public void onCartDataChanged(CartDataBean cartDataBean) {
        // Puts the same cart bean into the presenter, the view state and the category consumer
        // before the totals are recomputed from the view state.
        getPresenter().setCartData(cartDataBean);
        getViewState().updateCartData(cartDataBean);
        cartReviewDataConsumer.updateCart(cartDataBean);
        updateProceedBottomBar();
    }

    @Override
    public void onCartDataRefreshSuccess(CartReviewResponse data) {
        hideProgressDialog();
        updateCartData(data);
    }


    public void updateCartData(CartReviewResponse data){
        // Same steps as consumeData, plus a push to the wallet controller so its view matches the
        // refreshed cart.
        getViewState().setData(data);
        getPresenter().setCartData(data.cartBO);
        cartReviewDataConsumer.consumeCategoryData(data);
        cartReviewDataConsumer.consumeCartData(data.cartBO);
        priceBreakup = cartReviewDataConsumer.populatePriceBreakup(data);
        updateProceedBottomBar();
        // the wallet controller only exists when the wallet is enabled
        if (nuWalletController != null) {
            nuWalletController.updateCartData(getViewState().getGrpcCartData());
        }

    }

    @Override
    public View getCacheContentView() {
        return contentView;
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    // Error and network-error states share errorView. The two error callbacks below differ only in
    // the message text they set.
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
    public void onError(Throwable error) {
        super.onError(error);
        ViewUtils.setText(tvErrorMessage, getString(R.string.nu_err_msg_generic));
    }

    @Override
    public void onNetworkError(Throwable error) {
        super.onNetworkError(error);
        ViewUtils.setText(tvErrorMessage, getString(R.string.nu_network_error));

    }

    // Static forwarder that runs the pay handling on the activity passed in.
    public static void runProceedToPay(BaseCartReviewActivity activity, Object aLong) {
        activity.onProceedToPayClick();
    }

    @Override
    public void onNewViewStateInstance() {
        // Runs when no saved view state exists, so data is loaded only for a fresh screen.
        getPresenter().loadData();
    }

    public void onProceedToPayClick() {
        Logger.log(TAG, "ProceedToPay clicked");
        // Without a connection, only a toast is shown and no order is requested. With one, the
        // progress dialog stays up until processPayment hides it on success.
        if (NetworkConnectivityUtils.isNetworkAvailable(getApplicationContext())) {
            showProgressDialog();
            getPresenter().proceedToPayment();
        } else {
            showToast(R.string.nu_no_internet_connection_msg);
        }
    }

    @Override
    public void processPayment(PaymentOrderResponse response) {
        hideProgressDialog();

        // The created order's payload and uid, with this screen's category id, become the payment
        // start data.
        final NucleiPaymentInitData initData = CartReviewUtil.getPaymentInitData(response.payLoad,getCategoryId(),response.orderUid);
        NucleiApplication.getInstance().getProviderComponent().getPaymentProvider().providePaymentInterface().startPayment(initData);

    }

    public String getCartId() {
        return cartId;
    }

    private void setProceedToPayClickListener() {
        Disposable disposable = RxViewUtil.click(btnProceedToPay)
                .subscribe(new CartActionConsumer(this, 4), new ErrorConsumer(1));
        compositeDisposable.add(disposable);
    }

    private void setupProceedBottomBar() {
        btnProceedToPay = (Button) findViewById(R.id.btn_proceed_to_pay);
        // A non-empty breakup replaces the single total row with the breakup list; otherwise the
        // total row shows.
        if(!BasicUtils.isNullOrEmpty(priceBreakup)){
            llTotalPayable.setVisibility(View.GONE);
            llvPriceBreakup.setVisibility(View.VISIBLE);
            populatePriceBreakup();
        }else{
            llvPriceBreakup.setVisibility(View.GONE);
            llTotalPayable.setVisibility(View.VISIBLE);
        }
        setProceedToPayClickListener();

        String proceedToPayButtonText = getTextProceedToPayButton(finalPayableValue);

        // if proceedToPayButtonText is null or empty we will set it from here
        if (proceedToPayButtonText == null || proceedToPayButtonText.trim().length() == 0) {
            int proceedStringId = finalPayableValue > 0 ? R.string.nu_proceed_to_pay
                    : R.string.nu_complete_order;
            // A positive amount shows the proceed label, the rupee symbol and the amount, so 150.0
            // gives the label followed by the symbol and "150". Zero or less shows only the
            // complete-order label.
            if(finalPayableValue >0){
                proceedToPayButtonText =String.format("%s %s%s", getString(proceedStringId),getString(R.string.nu_rupee_symbol),getAmountWithOutDecimal(String.valueOf(finalPayableValue)));
            }else{
                proceedToPayButtonText = getString(proceedStringId);
            }

            ViewUtils.setText(btnProceedToPay, proceedToPayButtonText);
        } else {
            // Subclass text also goes through getAmountWithOutDecimal, so "Pay 150.0" becomes "Pay
            // 150".
            ViewUtils.setText(btnProceedToPay, getAmountWithOutDecimal(getTextProceedToPayButton(finalPayableValue)));
        }

    }

    private void setupAddOnRouter(Bundle savedInstanceState){
        // Custom Code for Add On Controller
    }

    private void setupCategoryRouter(Bundle savedInstanceState) {
        ViewGroup flContainerCategoryView = (ViewGroup) findViewById(R.id.container_category_view);
        routerCategoryView = Conductor.attachRouter(this, flContainerCategoryView, null);
        attachCategoryController();
    }

    private void setupCouponsRouter(Bundle savedInstanceState) {
        ViewGroup flContainerCouponsView = (ViewGroup) findViewById(R.id.coupons_container);
        // With coupons disabled, the container is hidden and routerCouponsView stays null.
        if(SDKManager.getInstance().getIsCouponsEnabled()){
            routerCouponsView = Conductor.attachRouter(this, flContainerCouponsView, null);
        }else {
            ViewUtils.setGone(flContainerCouponsView);
        }
    }

    private void setupWalletRouter(Bundle savedInstanceState) {
        ViewGroup flContainerWalletView = (ViewGroup) findViewById(R.id.wallet_container);
        if(SDKManager.getInstance().getIsWalletEnabled()){
            routerWalletView = Conductor.attachRouter(this, flContainerWalletView, null);
        }else {
            ViewUtils.setGone(flContainerWalletView);
        }
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        // getViewState casts back to CartReviewViewState, so that cast depends on this factory.
        return new CartReviewViewState();
    }

    @Override
    public CartReviewViewState getViewState() {
        return (CartReviewViewState) super.getViewState();
    }

    @Override
    public void consumeData(final CartReviewResponse cartDataResponse) {

        // Stores the data in the view state before updateProceedBottomBar, which reads the amounts
        // from there.
        getViewState().setData(cartDataResponse);
        getPresenter().setCartData(cartDataResponse.cartBO);

        cartReviewDataConsumer.consumeCategoryData(cartDataResponse);
        cartReviewDataConsumer.consumeCartData(cartDataResponse.cartBO);

        priceBreakup = cartReviewDataConsumer.populatePriceBreakup(cartDataResponse);
        updateProceedBottomBar();
    }

    private void updateProceedBottomBar() {
        // Rounds to two decimals through cents. For example, 149.996 gives round(14999.6) = 15000,
        // then 150.0, shown as the currency symbol followed by "150".
        double finalPayableBeforeWalletCash = getViewState().getGrpcCartData().getModifiedCartAmount();
        double finalPayableBeforeWalletCashMod = Math.round(finalPayableBeforeWalletCash * 100);
        finalPayableValue = finalPayableBeforeWalletCashMod/100;

        String currency=getViewState().getGrpcCartData().getPriceDetails().getCurrencySymbol();
        String finalPayString =String.format("%s%s", currency, getAmountWithOutDecimal(String.valueOf(finalPayableValue)));
        ViewUtils.setText(tvFinalPayable, finalPayString);
        // Rebuilds the whole bottom bar, including the breakup list and the button text, on every
        // data change.
        setupProceedBottomBar();
    }

    @SuppressWarnings({"NullableProblems", "unchecked"})
    @NonNull
    @Override
    public CartReviewPresenter<P> createPresenter() {
        // cartId must already be set here; the category id comes from the subclass.
        return new CartReviewPresenter<P>(cartId, getCategoryId() );
    }


    public void extractCartId() {
        Bundle bundle = getIntent().getExtras();
        // A missing cart id finishes the activity, but finish only schedules closing, so onCreate
        // still carries on with cartId null.
        if (bundle != null && bundle.containsKey(KEY_CART_ID)) {
            cartId = bundle.getString(KEY_CART_ID);
        } else {
            Logger.log(TAG, "could not find Cart id");
            finish();
        }

        // Optional extras keep their defaults, "" and 0, when absent.
        if (bundle != null && bundle.containsKey(KEY_SUBCATEGORY_NAME)) {
            subCategoryName = bundle.getString(KEY_SUBCATEGORY_NAME);
        }

        if (bundle != null && bundle.containsKey(KEY_SUBCATEGORY_ID)) {
            subcategoryId = bundle.getInt(KEY_SUBCATEGORY_ID);
        }

    }

    @Override
    public void onCouponAppliedSuccess() {
        // Applying or removing a coupon reloads the cart without a progress dialog;
        // onCouponApplyClicked only records the tap.
        getPresenter().refreshCartData(0);
    }

    @Override
    public void onCouponApplyClicked() {
        couponAppliedClick = "Yes";
    }

    @Override
    public void onRemoveCouponSuccess() {
        getPresenter().refreshCartData(0);
    }

}
