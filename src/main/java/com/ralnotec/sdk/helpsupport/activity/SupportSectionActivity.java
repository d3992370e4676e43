/*
 * Shows the help sections of one support category, optionally tied to a transaction. onCreate
 * reads the category id and transaction from the intent, shows a spinner and starts Zendesk. Each
 * time Zendesk's initializer stream emits, onCreate asks a new SupportSectionPresenter for the
 * category. The presenter answers through the View contract: onCategoryLoaded replaces the
 * placeholders with a HelpSectionController as the router's root, and showError and showNoContent
 * show their placeholders. The error view's retry button reloads only when the network is
 * available.
 */
package com.ralnotec.sdk.helpsupport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.torbetra.commonservice.proto.messages.Transaction;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.ZendeskHelperUtils;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.base.mytransaction.grpc.utils.TransactionHistoryUtils;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.deeplink.CommonDeepLink;
import com.ralnotec.sdk.helpsupport.model.ZendeskCategory;
import com.ralnotec.sdk.helpsupport.section.HelpSectionController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

@CommonDeepLink("/help/category")
public class SupportSectionActivity extends BaseActivity implements SupportSectionContract.View {

    public static final String ARG_TRANSACTION = "arg_transaction";
    private ErrorView errorView;
    private View progressBar;
    private View noContentView;
    private Toolbar toolbar;

    private int categoryId;
    private Transaction transaction;
    private Router router;

    public static void start(Context context, int categoryId, Transaction transaction) {
        Intent intent = new Intent(context, SupportSectionActivity.class);
        intent.putExtra("category_id", categoryId);
        // The transaction travels as serialized protobuf bytes, which readIntentExtras parses
        // back; a null transaction fails here.
        intent.putExtra(ARG_TRANSACTION, transaction.toByteArray());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nu_activity_help_section);
        ViewGroup container = (ViewGroup) findViewById(R.id.controller_container);
        router = Conductor.attachRouter(this, container, null);
        // initViews sets categoryId, which the Zendesk subscription below reads when it loads.
        initViews();
        ZendeskHelperUtils.initZendesk(getApplicationContext());
        // Load the category once Zendesk reports initialisation
        compositeDisposable.add(ZendeskHelperUtils.zenDeskInitalizer.subscribe(
                initialised -> loadCategory(categoryId), Logger::logException));

    }

    private void initViews() {
        errorView = findViewById(R.id.errorView);
        progressBar = findViewById(R.id.progress_bar);
        setupNoContentView();
        showLoading();
        readIntentExtras();
        // Runs after readIntentExtras because the toolbar title is derived from categoryId.
        setupToolbar();
        handleRetryClick();
    }

    public void handleRetryClick() {
        compositeDisposable.add(
                RxViewUtil.click(errorView.btnTryAgain)
                        .subscribe(this::retryIfConnected, Logger::logException));
    }

    private void retryIfConnected(Object callBackObject) {
        if (NetworkConnectivityUtils.isNetworkAvailable(this)) {
            errorView.setVisibility(View.GONE);
            showLoading();
            loadCategory(categoryId);
        } else {
            // When offline, the error view stays and only a toast appears.
            showToast(R.string.nu_no_internet_connection_msg);
        }
    }

    private void loadCategory(int categoryId) {
        // Each call builds a fresh presenter bound to this activity, so every retry and every
        // Zendesk emission starts its own lookup.
        SupportSectionPresenter presenter = new SupportSectionPresenter();
        presenter.attachView(this);
        presenter.getHelpCategoryId(categoryId);
    }

    @Override
    public void onCategoryLoaded(ZendeskCategory category) {
        showCategory(category);
    }

    @Override
    public void onBackPressed() {

        if (!router.handleBack()) {
            super.onBackPressed();
        }

    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
        // The error type depends only on connectivity: 0 when a connection is reported, 1
        // otherwise.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            errorView.setErrorType(0);
        } else {
            errorView.setErrorType(1);
        }
        ViewUtils.setGone(progressBar);
    }


    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(TransactionHistoryUtils.getCategoryName(categoryId));
        toolbar.setNavigationOnClickListener(this::navigateBackFromClick);
    }

    public void navigateBackFromClick(View v) {
        onBackPressed();
    }

    private void readIntentExtras() {

        // A deep link delivers every extra as a string. The category id is parsed from text, and a
        // non-numeric value throws NumberFormatException. The transaction extra is taken as an
        // order id, giving a Transaction with only that field.
        if (getIntent().getBooleanExtra("is_deep_link_flag", false)) {
            Bundle origBundle = getIntent().getExtras();
            categoryId = Integer.parseInt(origBundle.getString("category_id"));
            if (origBundle.containsKey(ARG_TRANSACTION) && origBundle.getString(ARG_TRANSACTION) != null) {
                transaction = Transaction.newBuilder().setOrderId(origBundle.getString(ARG_TRANSACTION))
                        .build();
            }
        } else {
            // From start(), the id is an int and the transaction arrives as protobuf bytes. If
            // parsing fails, the error is logged, transaction stays null, and the sections open
            // without a transaction.
            categoryId = getIntent().getExtras().getInt("category_id");
            try {
                transaction = Transaction.parseFrom(getIntent().getExtras().getByteArray(ARG_TRANSACTION));
            } catch (InvalidProtocolBufferException e) {
                Logger.logException(e);
            }
        }
    }

    private void showLoading() {
        ViewUtils.setGone(errorView);
        ViewUtils.setVisible(progressBar);
    }

    @Override
    public void showNoContent() {
        ViewUtils.setVisible(noContentView);
        ViewUtils.setGone(progressBar);
    }

    private void setupNoContentView() {
        noContentView = findViewById(R.id.noContentView);
        ImageView imgNoContent = noContentView.findViewById(R.id.imgNoContent);
        NuTextView txtNoContentTitle = noContentView.findViewById(R.id.txtNoContentTitle);
        NuTextView txtNoContentSubTitle = noContentView.findViewById(R.id.txtNoContentSubTitle);
        imgNoContent.setImageResource(R.drawable.nu_no_search_result_found);
        txtNoContentTitle.setText(getString(R.string.nu_no_content_found));
        // Blanked so only the image and title show.
        txtNoContentSubTitle.setText("");
    }

    private void showCategory(ZendeskCategory category) {
        // Hides every placeholder, toolbar included, before the controller becomes the root;
        // setRoot replaces any controller left by an earlier load.
        ViewUtils.setGone(toolbar);
        ViewUtils.setGone(errorView);
        ViewUtils.setGone(progressBar);
        if (transaction != null) {
            // When a transaction is present, the controller gets it along with the category;
            // otherwise it gets the category alone.
            router.setRoot(RouterTransaction.with(
                    HelpSectionController.newInstance(category, transaction, true))
            );
        } else {
            router.setRoot(RouterTransaction.with(
                    HelpSectionController.newInstance(category, true))
            );
        }
    }

    /** Runs retryIfConnected for the stream that subscribes it. */
    public static void retryIfConnectedSafely(SupportSectionActivity owner, Object callBackObject) {
        // Lets code outside the activity run the private retry logic; the callback argument is
        // passed through and not read.
        owner.retryIfConnected(callBackObject);
    }

    /** The Zendesk-initialised handler: loads this screen's category. */
    public static void reloadCategorySafely(SupportSectionActivity activity, Boolean initialised) {
        // The flag is ignored, so the category reloads on any emission, whatever its value.
        activity.loadCategory(activity.categoryId);
    }
}
