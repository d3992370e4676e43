/*
 * Shows one order's status screen. The static start helpers put category id, order id, legacy flag
 * and polling interval into Intent extras, and createPresenter reads them back to build an
 * OrderDetailsPresenter around the injected order details service. The presenter reports back
 * through the view callbacks: setContent for the order state, onDetailOrderResponseAvailable for
 * the payment, wallet, category and coupon breakdown, onOrderStatusResponseChange for polled
 * updates, and onRefundDataResponseAvailable for refunds. Each response is drawn into
 * LinearListView adapters, a timeline, info texts and up to two action buttons whose click
 * behaviour comes from attribute key maps. Polling starts in setContent and onResume and stops in
 * onStop, and the payment-flow extra changes back navigation and turns on analytics events.
 */
package com.ralnotec.sdk.base.orderdetail.grpc;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.torbetra.commonservice.proto.messages.CategoryData;
import com.torbetra.commonservice.proto.messages.CouponsData;
import com.torbetra.commonservice.proto.messages.ItemAttribute;
import com.torbetra.commonservice.proto.messages.OrderStateResponse;
import com.torbetra.commonservice.proto.messages.PaymentData;
import com.torbetra.commonservice.proto.messages.RefundData;
import com.torbetra.commonservice.proto.messages.Transaction;
import com.torbetra.commonservice.proto.messages.WalletData;
import com.bumptech.glide.Glide;
import com.torverio.proto.message.ResponseCode;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.linearlistview.LinearListView;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.BaseMvpLceActivity;
import com.ralnotec.sdk.base.dialog.GenericInfoPopup;
import com.ralnotec.sdk.base.orderdetail.OrderDetailsBackpressDeligater;
import com.ralnotec.sdk.base.orderdetail.grpc.interfaces.CouponPopupCallback;
import com.ralnotec.sdk.base.orderdetail.grpc.interfaces.RefundPopupCallback;
import com.ralnotec.sdk.base.orderdetail.grpc.popups.CouponPopupDialog;
import com.ralnotec.sdk.base.orderdetail.grpc.popups.RefundPopupDialog;
import com.ralnotec.sdk.base.orderdetail.grpc.utils.OrderDetailUtils;
import com.ralnotec.sdk.base.orderdetail.grpc.view.ItemLayout;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.base.views.NuWebView;
import com.ralnotec.sdk.base.views.OrderTimelineView;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.eventbus.EventWallet;
import com.ralnotec.sdk.eventbus.OrderUpdateEvent;
import com.ralnotec.sdk.grpc.commonservices.order_details.IOrderDetailsService;
import com.ralnotec.sdk.helpsupport.activity.SupportSectionActivity;
import com.ralnotec.sdk.model.ReloadTransactionData;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.Utilities;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.Preconditions;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailsActivity extends BaseMvpLceActivity<OrderDetailsPresenterContract.View,
        OrderDetailsPresenterContract.Presenter, OrderStateResponse>
        implements OrderDetailsPresenterContract.View, CouponPopupCallback, RefundPopupCallback {

    private static final String TAG = OrderDetailsActivity.class.getSimpleName();
    /**
     * Lookup key used on both maps of each ItemAttribute here: the key map under "text" holds the
     * label and the value map under "text" holds the value. It is also the key for the locally
     * built title text.
     */
    public static final String KEY_TEXT = "text";
    /**
     * Values of the "ctaActionType" entry that populateCta compares against to choose a button's
     * click behaviour.
     */
    private static final String DEEP_LINK = "DEEP_LINK";
    private static final String OPEN_PDF = "OPEN_PDF";

    /**
     * Keys that sendEventData adds to the analytics payload after the flattened attribute entries.
     */
    public static final String ORDER_ID = "OrderID";
    public static final String ORDER_STATUS = "OrderStatus";
    /**
     * Created non-cancelable in initViews and dismissed through hideProgressDialog when a detail
     * or refund response arrives or an API error is reported.
     */
    private ProgressDialog dialog;
    private Button cta1, cta2;
    private NuTextView tvTotalOrderDetailTitle;
    private LinearListView llvOrderAttributes;
    private LinearListView llvTotalOrderCategoryDetails;
    private LinearListView llvTotalOrderPaymentDetails;
    private LinearListView llvTotalOrderCouponDetails;
    private LinearListView llvRefundAttributes;
    private NuTextView couponsInfo;
    private LinearLayout twoButtonLayout;
    private NuTextView warningText;
    private View loaderView;
    private View contentView;
    private View noContentView;
    private View refundView;
    private ErrorView errorView;
    /**
     * Parsed from the string extra in createPresenter and reused for the analytics event name in
     * sendEventData.
     */
    private int categoryId;
    /**
     * The local orderId in createPresenter shadows this field, so the field stays null until
     * populateStatusResponse finds the "Order id" item. The help menu entry does nothing while it
     * is empty.
     */
    private String orderId;
    private OrderTimelineView orderTimeLineView;
    /**
     * Last state drawn by onOrderStatusResponseChange, used to detect a change of order state
     * between polls. setContent does not assign it, so it is null until the first poll callback.
     */
    private OrderStateResponse orderStateResponse;
    /**
     * Created in onCreate and holds only the throttled deep-link button subscriptions. The other
     * button subscriptions go into the inherited compositeDisposable.
     */
    private CompositeDisposable lifeCycle;
    private ImageView imgError;
    private NuTextView txtErrorMsg;
    private IOrderDetailsService orderDetailsService;
    /**
     * Reused across calls, so entries from earlier sendEventData calls remain, and a later
     * attribute with the same label overwrites an earlier one.
     */
    private HashMap<String, Object> eventData = new HashMap<>();
    private ItemLayout ilTotalOrderDetailTitle;

    private static final String KEY_POLLING_INTERVAL_MILLIS = "key_polling_interval";
    /**
     * The category id is stored as a String extra, so every reader must use getStringExtra and
     * Integer.parseInt rather than getIntExtra.
     */
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_ORDER_ID = "orderId";
    private static final String KEY_IS_PAYMENT_FLOW = "is_payment_flow";
    private static final String KEY_IS_LEGACY_USER = "isLegacyUser";

    private ImageView imgBbpsIcon;

    /**
     * The category id is written as a String to match how createPresenter reads it. No legacy flag
     * is set, so that read falls back to false.
     */
    public static void start(Context context,
                             int categoryId,
                             String orderId,
                             int pStatusPollingIntervalInMillis) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(KEY_CATEGORY_ID, String.valueOf(categoryId));
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_POLLING_INTERVAL_MILLIS, pStatusPollingIntervalInMillis);
        context.startActivity(intent);
    }


    /**
     * Same as the id-based helper, but it also copies the transaction's legacy-user flag, which
     * createPresenter passes to the presenter.
     */
    public static void start(Context context, Transaction transaction, int pStatusPollingIntervalInMillis) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(KEY_CATEGORY_ID, String.valueOf(transaction.getCategoryId()));
        intent.putExtra(KEY_ORDER_ID, transaction.getOrderId());
        intent.putExtra(KEY_IS_LEGACY_USER, transaction.getLegacyUser());
        intent.putExtra(KEY_POLLING_INTERVAL_MILLIS, pStatusPollingIntervalInMillis);
        context.startActivity(intent);
    }

    /**
     * Marks the payment flow, which changes back handling and enables analytics, and fixes the
     * polling interval at 5000 ms. FLAG_ACTIVITY_NEW_TASK lets it be started from a non-Activity
     * context.
     */
    public static void startForPaymentFinish(Context context,
                                             int categoryId,
                                             String orderId) {
        final Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(KEY_CATEGORY_ID, String.valueOf(categoryId));
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_IS_PAYMENT_FLOW, true);
        intent.putExtra(KEY_POLLING_INTERVAL_MILLIS, 5000);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The cast holds because createPresenter always returns an OrderDetailsPresenter.
     */
    @NonNull
    @Override
    public OrderDetailsPresenter getPresenter() {
        return (OrderDetailsPresenter) super.getPresenter();
    }

    /**
     * Only a SUCCESS status is stored in the presenter and drawn. FAILED switches to the error
     * screen, and any other code leaves only what super.setContent did.
     */
    @Override
    public void setContent(OrderStateResponse data) {
        super.setContent(data);
        Logger.log(TAG, "setContent : orderStateResponse:" + data);
        if (data.getStatus().getResponseCode() == ResponseCode.SUCCESS) {
            getPresenter().setOrderStateResponse(data);
            getPresenter().setRefundData(data.getRefundData());
            populateStatusResponse(data);
            // Polling and the callback are alternatives: the callback is sent only when the
            // presenter reports there is nothing to poll.
            if (getPresenter().shouldPoll()) {
                getPresenter().pollOrderStatus();
            } else {
                getPresenter().sendSynapseCallback();
            }
            // Reads the presenter's order metadata, and it has an effect only in the payment flow.
            sendEventData(data.getOrderState());
            boolean isPaymentFlow = getIntent().getBooleanExtra(KEY_IS_PAYMENT_FLOW, false);
        } else if (data.getStatus().getResponseCode() == ResponseCode.FAILED) {
            showError();
        }
    }

    /**
     * Builds the list from every item of the order state, with the same layout argument 2 used for
     * the category and payment lists.
     */
    private TotalOrderDetailsAdapter getOrderAttributeAdapter(OrderStateResponse orderStateResponse) {
        return new TotalOrderDetailsAdapter(orderStateResponse.getItemsList(), 2, this);
    }

    /**
     * Builds the key map that ItemLayout renders in place of a server title: 20-size bold black
     * text, padding 10 on all four sides, and the background as the resolved color int written as
     * a decimal string.
     */
    private Map<String, String> getTotalOrderDetailTitleAttributes() {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_TEXT, getString(R.string.nu_title_order_details));
        map.put("font_size", "20");
        map.put("font_color", "#000000");
        map.put("font_type", "bold");
        map.put("bg", String.valueOf(getResources().getColor(R.color.gray_light)));
        map.put("padding_bottom", String.valueOf(10));
        map.put("padding_start", String.valueOf(10));
        map.put("padding_end", String.valueOf(10));
        map.put("padding_top", String.valueOf(10));
        return map;
    }

    /**
     * Shows a local title until onDetailOrderResponseAvailable rebinds the same layout with the
     * server title, if the response has one.
     */
    private void initTotalOrderDetailsTitle() {
        ItemAttribute itemAttribute = ItemAttribute.newBuilder().putAllKeyMap(getTotalOrderDetailTitleAttributes()).build();
        ilTotalOrderDetailTitle.bindData(itemAttribute);
    }

    /**
     * The error views are looked up before the connectivity check because onNetworkError, which
     * may run right there, writes to imgError, txtErrorMsg and contentView.
     */
    private void initViews() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.nu_dialog_message));
        dialog.setCancelable(false);
        initializeToolbar(getString(R.string.nu_title_order_details), R.id.toolbar);
        loaderView = findViewById(R.id.loader_view);
        contentView = findViewById(R.id.content_view);
        noContentView = findViewById(R.id.noContent_view);
        refundView = findViewById(R.id.refund_layout);

        errorView = (ErrorView) findViewById(R.id.errorView);
        warningText = (NuTextView) findViewById(R.id.warning_text);
        orderTimeLineView = (OrderTimelineView) findViewById(R.id.order_timeline_view);
        llvRefundAttributes = (LinearListView) findViewById(R.id.llv_refund_attributes);
        // A tap on the error view's retry runs onTryAgainClick, which re-checks connectivity
        // before asking the presenter again.
        errorView.onTryAgain(v -> onTryAgainClick());
        imgError = (ImageView) errorView.findViewById(R.id.iv_error);
        txtErrorMsg = (NuTextView) errorView.findViewById(R.id.tv_error_desc);

        // Starts the breakdown request on which onDetailOrderResponseAvailable depends. When
        // offline, the network error screen is shown at once and no request is made.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            getPresenter().fetchTotalOrderValueDetails();
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }

        llvOrderAttributes = (LinearListView) findViewById(R.id.llv_order_attributes);
        llvTotalOrderCategoryDetails = (LinearListView) findViewById(R.id.llv_total_order_category_details);
        llvTotalOrderCouponDetails = (LinearListView) findViewById(R.id.llv_total_order_coupon_details);
        llvTotalOrderPaymentDetails = (LinearListView) findViewById(R.id.llv_total_order_payment_details);
        tvTotalOrderDetailTitle = (NuTextView) findViewById(R.id.tv_total_order_detail_title);
        ilTotalOrderDetailTitle = (ItemLayout) findViewById(R.id.il_total_order_detail_title);
        couponsInfo = (NuTextView) findViewById(R.id.coupons_info_text);
        twoButtonLayout = (LinearLayout) findViewById(R.id.layout_order_details_buttons);
        cta1 = (Button) findViewById(R.id.od_btn_1);
        cta2 = (Button) findViewById(R.id.od_btn_2);
        imgBbpsIcon = (ImageView) findViewById(R.id.imgBiller);
        // Must come after the ItemLayout lookup just above, because it binds into that view.
        initTotalOrderDetailsTitle();
    }

    /**
     * Called before super.onCreate, so the service field is already set by the time
     * createPresenter can be asked for the presenter that wraps it.
     */
    private void initializeDependencies() {
        orderDetailsService = NucleiApplication.getInstance().getComponent().getOrderDetailsService();
    }

    @Override
    public void hideProgressDialog() {
        // Guards against a call made before initViews has created the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onApiError() {
        hideProgressDialog();
        Toast.makeText(this, "Something went wrong! Try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading, content and error getters feed the base LCE activity. Content and cached
     * content share one view, and generic and network errors share errorView, so the two error
     * handlers differ only in the icon and text they set.
     */
    @Override
    public View getLoadingView() {
        return loaderView;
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
    public View getNetworkErrorView() {
        return errorView;
    }

    @Override
    public View getNoContentView() {
        return noContentView;
    }

    /**
     * In the payment flow, back posts EventWallet(true), lets the category-specific delegate
     * handle navigation and finishes. Otherwise it falls back to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra(KEY_IS_PAYMENT_FLOW, false)) {
            EventBus.getDefault().post(new EventWallet(true));
            OrderDetailsBackpressDeligater.handleBackPress(getPresenter().getCategoryId());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature is requested and lifeCycle and the service are prepared before
        // super.onCreate. Views exist only after setContentView, so initViews must follow it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        lifeCycle = new CompositeDisposable();
        initializeDependencies();
        super.onCreate(savedInstanceState);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.nu_activity_order_details);
        initViews();
        // The payment flag reaches the presenter after initViews has already issued the breakdown
        // request.
        Boolean isPaymentFlow = getIntent().getBooleanExtra(KEY_IS_PAYMENT_FLOW, false);
        getPresenter().setIsPaymentFLow(isPaymentFlow);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_order_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Hides the expand arrow. When the server sends a title, it replaces the plain title text, and
     * the row's click listener is removed. Payment and wallet attributes share one list: both are
     * merged if present, otherwise whichever exists is shown.
     */
    @Override
    public void onDetailOrderResponseAvailable() {
        hideProgressDialog();
        ViewUtils.setVisibility(findViewById(R.id.down_arrow_btn), View.GONE);
        if (getPresenter().getOrderMetadataResponse().hasTitle()) {
            tvTotalOrderDetailTitle.setVisibility(View.GONE);
            ilTotalOrderDetailTitle.setVisibility(View.VISIBLE);
            findViewById(R.id.rl_total_order_value).setOnClickListener(null);
            ilTotalOrderDetailTitle.bindData(getPresenter().getOrderMetadataResponse().getTitle());
        }
        if (getPresenter().getOrderMetadataResponse().hasPaymentData() && getPresenter().getOrderMetadataResponse().hasWalletData()) {
            populatePaymentWalletData(getPresenter().getOrderMetadataResponse().getPaymentData(), getPresenter().getOrderMetadataResponse().getWalletData());
        } else if (getPresenter().getOrderMetadataResponse().hasPaymentData()) {
            populatePaymentData(getPresenter().getOrderMetadataResponse().getPaymentData());
        } else if (getPresenter().getOrderMetadataResponse().hasWalletData()) {
            populateWalletData(getPresenter().getOrderMetadataResponse().getWalletData());
        }
        if (getPresenter().getOrderMetadataResponse().hasCategoryData()) {
            populateCategoryData(getPresenter().getOrderMetadataResponse().getCategoryData());
        }
        if (getPresenter().getOrderMetadataResponse().hasCouponData()) {
            populateCouponData(getPresenter().getOrderMetadataResponse().getCouponData());
        }
    }

    /**
     * With connectivity this shows the generic message and icon. Without it, the same path as a
     * network failure is used so the offline icon and text appear.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (AndroidUtilities.hasNetworkConnectivity()) {
            errorView.setTitle(R.string.nu_err_msg_generic);
            imgError.setImageResource(R.drawable.nu_something_went_wrong_icon);
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
    }

    @Override
    public void onNetworkError(Throwable e) {
        // Hides the content explicitly so stale order data is not shown behind the offline
        // message.
        super.onNetworkError(e);
        imgError.setImageResource(R.drawable.nu_no_internet_icon_core);
        txtErrorMsg.setText(R.string.nu_no_internet_connection_msg);
        contentView.setVisibility(View.GONE);
    }

    /**
     * Runs when no saved view state is restored, so the first load happens here, but only when a
     * network is available.
     */
    @Override
    public void onNewViewStateInstance() {
        if (AndroidUtilities.hasNetworkConnectivity()) {
            getPresenter().loadData();
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
    }

    /**
     * Home opens the landing deep link in a cleared new task. Help opens support only once orderId
     * is known. Both cases still fall through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.order_home) {
            DeepLinkHandler.openDeeplinkClearTaskNewTask("torverio://torverio/common/landing");
        } else if (id == R.id.order_help) {
            if (!TextUtils.isEmpty(orderId)) {
                // The literal "categoryId" equals KEY_CATEGORY_ID. The support screen gets a
                // Transaction that carries only the order id.
                SupportSectionActivity.start(this, Integer.parseInt(getIntent().getStringExtra("categoryId")),
                        Transaction.newBuilder().setOrderId(orderId).build());
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Compares the previously drawn order state with the presenter's current one. On a change it
     * refetches the breakdown and posts ReloadTransactionData so other screens refresh. On the
     * first call the field is null, so the response is only drawn and stored.
     */
    @Override
    public void onOrderStatusResponseChange() {
        if (orderStateResponse != null) {
            if (!orderStateResponse.getOrderState().equals(getPresenter().getOrderStateResponse().getOrderState())) {
                getPresenter().fetchTotalOrderValueDetails();
                EventBus.getDefault().post(new ReloadTransactionData(true));
            }
        }
        populateStatusResponse(getPresenter().getOrderStateResponse());
        orderStateResponse = getPresenter().getOrderStateResponse();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the transaction entry from the shared context menu before the menu is shown.
        NucleiApplication.getInstance().getProviderComponent().getMenuProvider().hideMyTransactionInContextMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRefundDataResponseAvailable() {
        hideProgressDialog();
        // A null refund result is reported the same way as a failed API call, with a toast.
        if (getPresenter().getRefundData() == null) {
            onApiError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        orderTimeLineView.onResume();
        // Polling resumes when the screen returns to the foreground, and onStop halts it, so
        // status is polled only while the activity is started.
        if (getPresenter().shouldPoll()) {
            getPresenter().pollOrderStatus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // Stops polling before super.onStop so no status updates arrive for a screen that is no
        // longer visible.
        getPresenter().stopPollingOrderStatus();
        super.onStop();
    }

    @Override
    public void showCouponPopup() {
        // Lists the coupon details from the breakdown response already held by the presenter.
        CouponPopupDialog.newInstance(getPresenter().getOrderMetadataResponse().getCouponData().getCouponDetailDataList(), true).showDialog(this);
    }

    /**
     * Switches to the error view with error type 2 and the generic "something went wrong" title,
     * hiding the content.
     */
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        errorView.setErrorType(2);
        errorView.setTitle(getResources().getString(R.string.nu_something_went_wrong));
    }

    @Override
    public void showRefundPopup() {
        // Builds the popup from the refund data that setContent stored in the presenter, including
        // its info text.
        RefundPopupDialog.newInstance(getPresenter().getRefundData().getRefundDetailDataList(),
                getPresenter().getRefundData().getInfoText(), true).showDialog(this);
    }

    @Subscribe
    public void handleOrderUpdated(OrderUpdateEvent event) {
        // Only events flagged with shouldUpdateData trigger a presenter reload.
        if (event.shouldUpdateData) {
            getPresenter().reload();
        }
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return new OrderDetailsViewState();
    }

    /**
     * Deep-link launches read the id strings from the extras bundle and always treat the user as
     * non-legacy. Other launches also read the legacy flag. For example, start(ctx, 7, "A1", 3000)
     * stores "7", so categoryId becomes 7, orderId "A1" and the interval 3000 ms.
     */
    @NonNull
    @Override
    public OrderDetailsPresenterContract.Presenter createPresenter() {
        final String orderId;
        final boolean isLegacyUser;

        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            final Bundle bundle = getIntent().getExtras();
            categoryId = Integer.parseInt(bundle.getString(KEY_CATEGORY_ID));
            orderId = bundle.getString(KEY_ORDER_ID);
            isLegacyUser = false;
        } else {
            categoryId = Integer.parseInt(getIntent().getStringExtra(KEY_CATEGORY_ID));
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
            isLegacyUser = getIntent().getBooleanExtra(KEY_IS_LEGACY_USER, false);
        }


        final int pollingIntervalInMillis;

        // Category 29 takes its polling interval from the stored preferences
        if (categoryId == 29) {
            // The preference is stored as a string and parsed, with "5000" as the default when it
            // is absent.
            pollingIntervalInMillis = Integer.parseInt(NucleiPreferences.getInstance().getString("polling_interval", "5000"));
        } else {
            // Falls back to 5000 ms when the launcher gave no interval.
            pollingIntervalInMillis = getIntent().getIntExtra(KEY_POLLING_INTERVAL_MILLIS, 5000);
        }

        // Rejects a zero or negative category before the presenter is built with it.
        categoryId = Preconditions.assertNonZeroAndPositive(categoryId);
        return new OrderDetailsPresenter(orderDetailsService,
                categoryId,
                orderId,
                isLegacyUser,
                pollingIntervalInMillis);
    }

    /**
     * Only in the payment flow, it flattens attributes into label-to-value pairs. Category
     * attributes are read first, then coupon, wallet and payment when present, so a later list
     * overwrites a shared label. Order status and id are added last, and the event is named
     * "<category name> Order Detail".
     */
    @Override
    public void sendEventData(String status) {
        if (getIntent().getBooleanExtra(KEY_IS_PAYMENT_FLOW, false)) {
            for (ItemAttribute attribute : getPresenter().getOrderMetadataResponse().getCategoryData().getCategoryAttributesList()) {
                eventData.put(attribute.getKeyMapMap().get(KEY_TEXT), attribute.getValueMapMap().get(KEY_TEXT));
            }
            if (getPresenter().getOrderMetadataResponse().hasCouponData()) {
                for (ItemAttribute attribute : getPresenter().getOrderMetadataResponse().getCouponData().getCouponAttributesList()) {
                    eventData.put(attribute.getKeyMapMap().get(KEY_TEXT), attribute.getValueMapMap().get(KEY_TEXT));
                }
            }
            if (getPresenter().getOrderMetadataResponse().hasWalletData()) {
                for (ItemAttribute attribute : getPresenter().getOrderMetadataResponse().getWalletData().getWalletAttributesList()) {
                    eventData.put(attribute.getKeyMapMap().get(KEY_TEXT), attribute.getValueMapMap().get(KEY_TEXT));
                }
            }
            if (getPresenter().getOrderMetadataResponse().hasPaymentData()) {
                for (ItemAttribute attribute : getPresenter().getOrderMetadataResponse().getPaymentData().getPaymentAttributesList()) {
                    eventData.put(attribute.getKeyMapMap().get(KEY_TEXT), attribute.getValueMapMap().get(KEY_TEXT));
                }
            }
            eventData.put(ORDER_STATUS, status);
            eventData.put(ORDER_ID, orderId);
            NucleiAnalyticsTracker.trackCleverTapEvent(String.format("%s %s", Utilities.getCategoryName(categoryId), "Order Detail"), eventData);
        }
    }

    /**
     * Besides filling the list, any attribute whose label contains "bbpsImage" makes the biller
     * icon visible, and its value is loaded as the image with Glide. If several match, each one
     * starts a load into the same view.
     */
    private void populateCategoryData(CategoryData orderData) {
        llvTotalOrderCategoryDetails.setAdapter(new TotalOrderDetailsAdapter(orderData.getCategoryAttributesList(), 2, this));

        for (ItemAttribute attribute : orderData.getCategoryAttributesList()) {
            if (attribute.getKeyMapMap().get(KEY_TEXT).contains("bbpsImage")) {
                imgBbpsIcon.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(attribute.getValueMapMap().get(KEY_TEXT))
                        .into(imgBbpsIcon);
            }
        }

    }

    private void populateCouponData(CouponsData couponData) {
        // Coupons use layout argument 1. The info text is filled only when the response has one.
        llvTotalOrderCouponDetails.setAdapter(new TotalOrderDetailsAdapter(couponData.getCouponAttributesList(), 1, this));

        if (couponData.hasInfoText()) {
            OrderDetailUtils.populateInfoText(couponsInfo, couponData.getInfoText());
        }
    }

    /**
     * Makes the button visible and sets its label from "ctaText". For DEEP_LINK, the URL decides
     * the action: web addresses open in a web view dialog, "trackingunavailable" shows a generic
     * popup, and anything else goes through handleDeepLinkAction. OPEN_PDF uses a plain click
     * listener. Without "deepLinkUrl" the button is shown but has no action.
     */
    private void populateCta(Button button, ItemAttribute itemAttribute) {
        ViewUtils.setVisibility(button, View.VISIBLE);
        Map<String, String> buttonText = itemAttribute.getKeyMapMap();

        if (buttonText.containsKey("ctaText")) {
            button.setText(buttonText.get("ctaText"));
        }
        if (buttonText.containsKey("ctaActionType")) {
            if (buttonText.get("ctaActionType").equals(DEEP_LINK)) {
                if (buttonText.containsKey("deepLinkUrl")) {
                    // The pattern only requires the URL to start with "http", so both http and
                    // https addresses open in the web view.
                    if (buttonText.get("deepLinkUrl").matches("^http.*$")) {
                        compositeDisposable.add(RxViewUtil
                                .click(button).subscribe(ViewObject -> openWebView(buttonText.get("deepLinkUrl"))));
                    } else if (buttonText.get("deepLinkUrl").equals("trackingunavailable")) {
                        compositeDisposable.add(
                                RxViewUtil
                                        .click(button)
                                        .subscribe(ViewObject -> openPopup()));
                    } else {
                        // throttleFirst lets one click through per second, so a double tap opens
                        // the deep link once.
                        lifeCycle.add(
                                RxViewUtil
                                        .click(button)
                                        .throttleFirst(1, TimeUnit.SECONDS)
                                        .subscribe(ViewObject -> handleDeepLinkAction(buttonText, ViewObject),
                                                Throwable::printStackTrace));
                    }
                }
            } else if (buttonText.get("ctaActionType").equals(OPEN_PDF)) {
                if (buttonText.containsKey("deepLinkUrl")) {
                    button.setOnClickListener(view -> openPdf(buttonText.get("deepLinkUrl")));
                }
            }
        }
    }

    /**
     * Hands the URL to any app that can view PDFs. When none exists, a toast is shown; any other
     * failure is only logged.
     */
    public void openPdf(String deeplink) {
        try {
            Intent intent = new Intent();
            intent.setDataAndType(Uri.parse(deeplink), "application/pdf");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            NucleiApplication.getInstance().showToast(R.string.nu_no_application_found_to_open);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    private void openPopup() {
        // The popup has an empty title and uses the generic body and button texts.
        GenericInfoPopup.newDefaultPopup("", getString(R.string.nu_generic_popup_body),
                getString(R.string.nu_generic_popup_button))
                .showDialog(OrderDetailsActivity.this);
    }

    /**
     * A URL containing "cleartop" first runs onBackPressed, which in the payment flow also
     * finishes this screen. The deep link is opened in either case.
     */
    private void handleDeepLinkAction(Map<String, String> buttonText, Object viewObject) throws Exception {
        if (buttonText.get("deepLinkUrl").contains("cleartop")) {
            onBackPressed();
        }
        DeepLinkHandler.openDeeplink(buttonText.get("deepLinkUrl"));
    }

    /**
     * Calls both retry and the breakdown fetch, because status and breakdown are separate requests
     * and either may have failed. Offline, only a toast is shown.
     */
    private void onTryAgainClick() {
        if (AndroidUtilities.hasNetworkConnectivity()) {
            getPresenter().retry();
            getPresenter().fetchTotalOrderValueDetails();
        } else {
            showToast(R.string.nu_no_internet_connection_msg);
        }
    }

    /**
     * The parameter holds the URL taken from the button's "deepLinkUrl" entry.
     */
    private void openWebView(String buttonText) {
        NuWebView webView = NuWebView.newInstance(buttonText, "");
        webView.show(getSupportFragmentManager(), "NuWebView");
    }

    private void populatePaymentData(PaymentData orderData) {
        llvTotalOrderPaymentDetails.setAdapter(new TotalOrderDetailsAdapter(orderData.getPaymentAttributesList(), 2, this));
    }

    /**
     * Payment attributes come first and wallet attributes follow them, in one list shown in the
     * payment section.
     */
    private void populatePaymentWalletData(PaymentData paymentData, WalletData walletData) {
        List<ItemAttribute> attributeList = new ArrayList<>();
        attributeList.addAll(paymentData.getPaymentAttributesList());
        attributeList.addAll(walletData.getWalletAttributesList());
        llvTotalOrderPaymentDetails.setAdapter(new TotalOrderDetailsAdapter(attributeList, 2, this));
    }

    /**
     * The second item (index 1) is read as the order id when its key map has the value "Order id".
     * Then the items, timeline, info text and refund section are drawn. One CTA fills only cta1
     * and leaves cta2 as it was; two or more fill the first two buttons, and any further ones are
     * ignored.
     */
    private void populateStatusResponse(OrderStateResponse orderStateResponse) {
        if (orderStateResponse.getItemsList().get(1).getKeyMapMap().containsValue("Order id")) {
            orderId = orderStateResponse.getItemsList().get(1).getValueMapMap().get(KEY_TEXT);
        }
        llvOrderAttributes.setAdapter(getOrderAttributeAdapter(orderStateResponse));
        orderTimeLineView.setViews(orderStateResponse.getStateMessageList());
        OrderDetailUtils.populateInfoText(warningText, orderStateResponse.getInfoText());

        // The refund section is shown or hidden on every call, so a later status response without
        // refund data hides a section shown earlier.
        if (orderStateResponse.hasRefundData()) {
            ViewUtils.setVisibility(refundView, View.VISIBLE);
            setRefundView(orderStateResponse.getRefundData());
        } else {
            ViewUtils.setVisibility(refundView, View.GONE);
        }

        if (!orderStateResponse.getCtasList().isEmpty()) {
            twoButtonLayout.setVisibility(View.VISIBLE);

            if (orderStateResponse.getCtasCount() == 1) {
                populateCta(cta1, orderStateResponse.getCtas(0));
            } else {
                populateCta(cta1, orderStateResponse.getCtas(0));
                populateCta(cta2, orderStateResponse.getCtas(1));
            }
        } else {
            twoButtonLayout.setVisibility(View.GONE);
        }


    }

    private void populateWalletData(WalletData walletResponse) {
        llvTotalOrderPaymentDetails.setAdapter(new TotalOrderDetailsAdapter(walletResponse.getWalletAttributesList(), 2, this));
    }

    private void setRefundView(RefundData refundData) {
        // Refund attributes use layout argument 0, unlike the other lists here.
        llvRefundAttributes.setAdapter(new TotalOrderDetailsAdapter(refundData.getRefundAttributesList(), 0, this));
    }

    @Override
    public void closeOrderDetailsScreen() {
        // Finishes the activity without the payment-flow back handling in onBackPressed.
        finish();
    }

    /** The click handler of a deep-link button. */
    public static void triggerDeepLinkAction(OrderDetailsActivity activity, Map<String, String> buttonText, Object viewObject) throws Exception {
        // Lets code outside the class run the private deep-link handling for a given activity, and
        // any exception from opening the link reaches the caller.
        activity.handleDeepLinkAction(buttonText, viewObject);
    }
}
