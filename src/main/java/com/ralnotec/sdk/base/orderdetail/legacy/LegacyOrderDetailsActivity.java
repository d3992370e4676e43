/*
 * Shows the details of one legacy order as a loading/content/error screen driven by an MVP
 * presenter. createPresenter reads the category and order ids from the intent, and the presenter
 * fetches an Any payload. setContent parses that payload as an OrderAttributeResponse, stores it
 * in the presenter, and fills the header rows, the metadata list and up to two call-to-action
 * buttons. A button either opens a deep link or downloads a PDF ticket; a broadcast receiver
 * catches the download's completion and then unregisters itself. Errors lead to either a generic
 * retry screen or a network error screen, and the retry button hands control back to the
 * presenter.
 */
package com.ralnotec.sdk.base.orderdetail.legacy;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.torbetra.commonservice.proto.messages.Transaction;
import com.torbetra.legacyservice.proto.messages.OrderAttributeResponse;
import com.torbetra.legacyservice.proto.messages.OrderCta;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.linearlistview.LinearListView;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseMvpLceActivity;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsViewState;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.deeplink.AppDeepLink;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.grpc.util.RpcCallUtil;
import com.ralnotec.sdk.helpsupport.activity.SupportSectionActivity;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.ralnotec.sdk.vitallibs.utils.Preconditions;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.functions.Consumer;

/**
 * Maps the common legacy order details deep link path to this screen; createPresenter checks
 * is_deep_link_flag to decide where the ids are read from.
 */
@AppDeepLink("/common/legacy/orderDetails")
public class LegacyOrderDetailsActivity
        extends BaseMvpLceActivity<LegacyOrderDetailsPresenterContract.View
        , LegacyOrderDetailsPresenterContract.Presenter, Any>
        implements LegacyOrderDetailsPresenterContract.View {

    private static final String TAG = LegacyOrderDetailsActivity.class.getSimpleName();

    /**
     * Both ids travel as string extras; categoryId is parsed to an int in createPresenter and
     * again in the help menu handler.
     */
    private static final String KEY_CATEGORY_ID = "categoryId";
    private static final String KEY_ORDER_ID = "orderId";

    /**
     * Handed to the LCE base class through the getters below; contentView serves as both the
     * content and the cached content view, and errorView as both the error and the network error
     * view.
     */
    private View loaderView;
    private View contentView;
    private View noContentView;
    private ErrorView errorView;

    private LinearListView orderDetailsLl;
    private View layoutOrderDetailsButtons;
    private Button cta1;
    private Button cta2;

    /**
     * Header rows that share the item_key_tv/item_value_tv child layout; each update method looks
     * up those two children inside its own row.
     */
    private View categoryNameItemView;
    private View orderIdItemView;
    private View dateItemView;
    private View orderStatusHeaderItemView;
    private TextView orderStatusTv;
    private View totalValueView;
    private TextView orderStatusInfoTv;

    @Override
    @NonNull
    public LegacyOrderDetailsPresenter getPresenter() {
        return (LegacyOrderDetailsPresenter) super.getPresenter();
    }

    @Override
    public void setContent(Any data) {
        super.setContent(data);
        try {
            // Parses the raw bytes of the Any value directly, without looking at its type URL; a
            // parse failure is only logged and leaves the screen as super.setContent left it.
            OrderAttributeResponse orderStateResponse =
                    OrderAttributeResponse.parseFrom(data.getValue());
            // Only a successful response status is rendered; any other status goes to onError,
            // which shows the retry screen.
            if (RpcCallUtil.isSuccess(orderStateResponse.getResponse())) {
                // Stored in the presenter before the UI is filled, because getTicketFileName and
                // the help menu read it back from there later.
                getPresenter().setOrderDetailsData(orderStateResponse);
                Logger.log(TAG, "setContent : orderStateResponse:" + orderStateResponse);
                updateDataOnUi(orderStateResponse);
                orderDetailsLl.setAdapter(new LegacyOrderAttributesAdapter(orderStateResponse.getOrderMetadataInfoList()));
            } else {
                onError(new Throwable("Response failed"));
            }
        } catch (InvalidProtocolBufferException e) {
            Logger.logException(TAG, "error in Legacy order details activity: setContent: " + e);
        }
    }

    /**
     * Starts a download named after the order, then registers a one-shot receiver that checks the
     * status of this download id with the e-ticket message and unregisters itself.
     */
    private void downloadETicket(String url) {
        NucleiApplication.getInstance().showToast(R.string.nu_ticket_will_be_downloaded_label);
        String fileName = getTicketFileName();
        // Kept final so the anonymous receiver below can check this same download id when a
        // broadcast arrives.
        final long downloadId = CommonUtil.downloadFile(this, fileName, ".pdf", "Documents", url);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                CommonUtil.checkDownloadStatus(downloadId, true, getString(R.string.nu_e_ticket_downloaded_msg));
                // Unregistering inside onReceive means only the first broadcast for either
                // filtered action is handled by this receiver.
                unRegisterReceiver(this);
            }
        });
    }

    /**
     * Joins the category name and order id with an underscore; for example, category Bus and order
     * 123 give Bus_123. It reads the response stored by setContent.
     */
    private String getTicketFileName() {
        OrderAttributeResponse orderStateResponse = getPresenter().getOrderStateResponse();
        return String.format("%s_%s", orderStateResponse.getCategoryName(), orderStateResponse.getOrderId());
    }

    /**
     * Has to run after setContentView, because every lookup searches the inflated layout.
     */
    private void initViews() {
        initializeToolbar(getString(R.string.nu_title_order_details), R.id.toolbar);
        loaderView = findViewById(R.id.loader_view);
        contentView = findViewById(R.id.content_view);
        noContentView = findViewById(R.id.noContent_view);
        errorView = findViewById(R.id.errorView);
        // Retry chain: OrderDetailsLoader.onClick calls invokeTryAgain, then onTryAgainRequested,
        // then onTryAgainClick, which asks the presenter to retry.
        errorView.onTryAgain(new OrderDetailsLoader(this));
        orderDetailsLl = findViewById(R.id.llv_order_details);
        cta1 = findViewById(R.id.od_btn_1);
        cta2 = findViewById(R.id.od_btn_2);
        categoryNameItemView = findViewById(R.id.category_name_header_item_view);
        orderIdItemView = findViewById(R.id.order_id_item_view);
        dateItemView = findViewById(R.id.date_item_view);
        orderStatusHeaderItemView = findViewById(R.id.order_status_header_item_view);
        totalValueView = findViewById(R.id.total_order_value_view);
        orderStatusTv = findViewById(R.id.order_status_tv);
        orderStatusInfoTv = findViewById(R.id.order_status_info_text);
        layoutOrderDetailsButtons = findViewById(R.id.layout_order_details_buttons);
    }

    private void onTryAgainRequested() {
        onTryAgainClick();
    }

    /**
     * Error consumer for the CTA click streams. It only logs through logCtaError, so a click
     * stream error ends here instead of reaching the RxJava default error handler.
     */
    private static class CtaErrorHandler implements Consumer<Throwable> {

        @Override
        public void accept(Throwable throwable) {
            logCtaError(throwable);
        }
    }

    /**
     * Declares throws Exception even though its body throws nothing, which is why logCtaError
     * wraps the call.
     */
    private static void logCtaClickFailure(Throwable throwable) throws Exception {
        Logger.log(TAG, "error in cta click " + throwable);
    }

    /**
     * Static nested listener that holds the activity in an explicit field; each click delegates to
     * invokeTryAgain.
     */
    private static class OrderDetailsLoader implements View.OnClickListener {

        final LegacyOrderDetailsActivity orderDetailsActivity;

        OrderDetailsLoader(LegacyOrderDetailsActivity orderDetailsActivity) {
            this.orderDetailsActivity = orderDetailsActivity;
        }

        @Override
        public void onClick(final View view) {
            invokeTryAgain(orderDetailsActivity);
        }
    }

    private void onTryAgainClick() {
        getPresenter().retry();
    }

    /**
     * One receiver is registered for both download completion and low device storage broadcasts.
     */
    private void registerReceiver(BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        // With two arguments, this call resolves to Context.registerReceiver, not to this
        // one-argument overload.
        registerReceiver(receiver, filter);
    }

    private void unRegisterReceiver(BroadcastReceiver receiver) {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * An empty category name hides the whole header row and skips styling. Otherwise the row gets
     * a light gray background, the name is shown bold and black in the key view, and the value
     * view is hidden.
     */
    private void updateCategoryName(OrderAttributeResponse orderStateResponse) {
        if (TextUtils.isEmpty(orderStateResponse.getCategoryName())) {
            Logger.log(TAG, "updateCategoryName is empty");
            categoryNameItemView.setVisibility(View.GONE);
            return;
        }
        categoryNameItemView.setBackgroundColor(getResources().getColor(R.color.gray_light));
        TextView categoryNameTv = categoryNameItemView.findViewById(R.id.item_key_tv);
        ViewUtils.setText(categoryNameTv, orderStateResponse.getCategoryName());
        categoryNameTv.setTextColor(getResources().getColor(R.color.nu_text_black));
        categoryNameTv.setTypeface(Typeface.DEFAULT_BOLD);
        TextView categoryNameDateBoldTv = categoryNameItemView.findViewById(R.id.item_value_tv);
        ViewUtils.setGone(categoryNameDateBoldTv);
    }

    /**
     * Sets the label and adds the click subscription to compositeDisposable. The action is chosen
     * on each click: an empty url opens the CTA's deep link, and otherwise the url is downloaded
     * as a ticket.
     */
    private void updateCta(final Button cta, final OrderCta orderCta) {
        ViewUtils.setText(cta, orderCta.getLabel());
        compositeDisposable.add(RxViewUtil.click(cta)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) {
                        if (TextUtils.isEmpty(orderCta.getUrl())) {
                            DeepLinkHandler.openDeeplink(orderCta.getDeepLink());
                        } else {
                            downloadETicket(orderCta.getUrl());
                        }
                    }
                }, new CtaErrorHandler()));
    }

    /**
     * Shows buttons according to the CTA count. Two fills both in list order, one shows cta1 and
     * hides cta2, and any other count (0 or 3, for example) hides both buttons and their
     * container.
     */
    private void updateCtaView(OrderAttributeResponse orderStateResponse) {
        ViewUtils.setVisible(layoutOrderDetailsButtons);
        if (orderStateResponse.getOrderCtaInfoList().size() == 2) {
            ViewUtils.setVisible(cta1, cta2);
            updateCta(cta1, orderStateResponse.getOrderCtaInfoList().get(0));
            updateCta(cta2, orderStateResponse.getOrderCtaInfoList().get(1));

        } else if (orderStateResponse.getOrderCtaInfoList().size() == 1) {
            ViewUtils.setGone(cta2);
            ViewUtils.setVisible(cta1);
            updateCta(cta1, orderStateResponse.getOrderCtaInfoList().get(0));
        } else {
            ViewUtils.setGone(cta1, cta2);
            ViewUtils.setGone(layoutOrderDetailsButtons);
        }
    }

    /**
     * Fills every header row and the buttons from one response; setContent sets the metadata list
     * separately.
     */
    private void updateDataOnUi(OrderAttributeResponse orderStateResponse) {
        updateCategoryName(orderStateResponse);
        updateDateView(orderStateResponse);
        updateOrderIdView(orderStateResponse);
        updateOrderStatus(orderStateResponse);
        updateTotalValueView(orderStateResponse);
        updateCtaView(orderStateResponse);
    }

    /**
     * The key view gets a fixed date label and the value view gets the order date string from the
     * response.
     */
    private void updateDateView(OrderAttributeResponse orderStateResponse) {
        TextView calendarIcon = dateItemView.findViewById(R.id.item_key_tv);
        TextView bookedAtTv = dateItemView.findViewById(R.id.item_value_tv);
        ViewUtils.setText(calendarIcon, getString(R.string.nu_text_date));
        ViewUtils.setText(bookedAtTv, orderStateResponse.getOrderDate());
    }

    private void updateOrderIdView(OrderAttributeResponse orderStateResponse) {
        TextView orderIdLabelTv = orderIdItemView.findViewById(R.id.item_key_tv);
        TextView orderIdTv = orderIdItemView.findViewById(R.id.item_value_tv);
        ViewUtils.setText(orderIdLabelTv, getString(R.string.nu_order_id_label));
        ViewUtils.setText(orderIdTv, orderStateResponse.getOrderId());
    }

    /**
     * Styles the status header label like the other header rows, then writes the status and the
     * info text into their own views outside that row.
     */
    private void updateOrderStatus(OrderAttributeResponse orderStateResponse) {
        orderStatusHeaderItemView.setBackgroundColor(getResources().getColor(R.color.gray_light));
        TextView orderStatusLabelTv = orderStatusHeaderItemView.findViewById(R.id.item_key_tv);
        TextView orderStatusBoldTv = categoryNameItemView.findViewById(R.id.item_value_tv);
        ViewUtils.setGone(orderStatusBoldTv);
        ViewUtils.setText(orderStatusLabelTv, getString(R.string.nu_label_order_status));
        orderStatusLabelTv.setTextColor(getResources().getColor(R.color.nu_text_black));
        orderStatusLabelTv.setTypeface(Typeface.DEFAULT_BOLD);
        ViewUtils.setText(orderStatusTv, orderStateResponse.getOrderStatus());
        ViewUtils.setText(orderStatusInfoTv, orderStateResponse.getOrderInfoText());
    }

    /**
     * Same gray background and bold black label as the other header rows; the value comes from the
     * response's total order value field.
     */
    private void updateTotalValueView(OrderAttributeResponse orderStateResponse) {
        totalValueView.setBackgroundColor(getResources().getColor(R.color.gray_light));
        TextView totalValueLabelTv = totalValueView.findViewById(R.id.item_key_tv);
        TextView totalValueTv = totalValueView.findViewById(R.id.item_value_tv);
        ViewUtils.setText(totalValueLabelTv, getString(R.string.nu_total_order_value_label));
        totalValueLabelTv.setTextColor(getResources().getColor(R.color.nu_text_black));
        totalValueLabelTv.setTypeface(Typeface.DEFAULT_BOLD);
        ViewUtils.setText(totalValueTv, orderStateResponse.getTotalOrderVale());
    }

    @Override
    @NonNull
    public LegacyOrderDetailsPresenter createPresenter() {
        int categoryId;
        String orderId;
        // Both branches read the same two keys, one from the extras bundle and the other from the
        // string extras that start() writes. A missing or non-numeric categoryId makes
        // Integer.parseInt throw NumberFormatException.
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            Bundle bundle = getIntent().getExtras();
            categoryId = Integer.parseInt(bundle.getString(KEY_CATEGORY_ID));
            orderId = bundle.getString(KEY_ORDER_ID);
        } else {
            categoryId = Integer.parseInt(getIntent().getStringExtra(KEY_CATEGORY_ID));
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        }

        categoryId = Preconditions.assertNonZeroAndPositive(categoryId);
        return new LegacyOrderDetailsPresenter(categoryId, orderId);
    }

    @Override
    @NonNull
    public ViewState createViewState() {
        return new OrderDetailsViewState();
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.nu_activity_legacy_order_details);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.log(TAG, "onError():" + throwable);
        super.onError(throwable);
        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        if (NetworkConnectivityUtils.isNetworkAvailable(this)) {
            errorView.setErrorType(0);
            errorView.setTitle(getResources().getString(R.string.nu_something_went_wrong));
            errorView.btnTryAgain.setText(getResources().getString(R.string.nu_retry));
            errorView.tvErrorDesc.setVisibility(View.GONE);
        } else {
            // Runs after super.onError has already handled the error, so the base class sees both
            // error calls in turn, and the network error title is the last title written.
            onNetworkError(new Throwable(getResources().getString(R.string.nu_no_internet_connection_msg)));
        }
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        Logger.log(TAG, "onNetworkError():" + throwable);
        super.onNetworkError(throwable);
        errorView.setTitle(R.string.nu_network_error);
    }

    @Override
    public void onNewViewStateInstance() {
        getPresenter().loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.order_home) {
            DeepLinkHandler.openDeeplinkClearTaskNewTask("torverio://torverio/common/landing");
        } else if (id == R.id.order_help) {
            SupportSectionActivity.start(
                    this,
                    Integer.parseInt(getIntent().getStringExtra(KEY_CATEGORY_ID)),
                    Transaction.newBuilder()
                            .setOrderId(getPresenter().getOrderStateResponse().getOrderId())
                            .build());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Passes the menu to the menu provider each time the menu is prepared, before the base
        // class sees it.
        NucleiApplication.getInstance().getProviderComponent().getMenuProvider().hideMyTransactionInContextMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.log(TAG, "onStop():");
        super.onStop();
    }

    /**
     * Stores categoryId as a string because createPresenter reads it with getStringExtra and
     * parses it back; for example, 42 is written as "42" and read back as 42.
     */
    public static void start(Context context, int categoryID, String orderId) {
        Intent intent = new Intent(context, LegacyOrderDetailsActivity.class);
        intent.putExtra(KEY_CATEGORY_ID, String.valueOf(categoryID));
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    /**
     * Calls logCtaClickFailure, whose signature declares Exception, and lets anything it throws
     * escape unchanged through rethrow, without wrapping.
     */
    public static void logCtaError(Throwable throwable) {
        try {
            logCtaClickFailure(throwable);
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw is never reached; it only marks that the branch
            // exits.
            throw rethrow(undeclared);
        }
    }

    /**
     * Entry point of the retry chain for OrderDetailsLoader; it forwards to the private
     * onTryAgainRequested of the given activity.
     */
    public static void invokeTryAgain(LegacyOrderDetailsActivity orderDetailsActivity) {
        orderDetailsActivity.onTryAgainRequested();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unwrapped, whether it is checked or not.
        throw (T) thrown;
    }
}
