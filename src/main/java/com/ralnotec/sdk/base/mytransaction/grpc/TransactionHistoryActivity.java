/*
 * Hosts the transaction history screen in a Conductor router and shows either a single-category
 * controller or a tabbed pager. The choice comes from a bundle built by start() or copied from
 * deep-link extras. EventBus is registered in onStart and unregistered in onDestroy, and two
 * subscribed events set a reload flag. Whenever that flag is set, onResume re-roots the router
 * with a new controller built from the same intent data. The toolbar's home item and a menu item
 * handle navigation.
 */
package com.ralnotec.sdk.base.mytransaction.grpc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.ActionBarProvider;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.deeplink.UserDeepLink;
import com.ralnotec.sdk.eventbus.OrderUpdateEvent;
import com.ralnotec.sdk.model.ReloadTransactionData;

import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@UserDeepLink(value = "/transactions")
public class TransactionHistoryActivity extends BaseActivity implements ActionBarProvider {
    public static final String CATEGORY_NAME = "categoryName";
    public static final String CATEGORY_ID = "categoryId";
    private static final String KEY_HIDE_TABS = "hideTabs";
    private static final String EXPLICIT_BUNDLE_DATA = "bundle_data";
    private Router router;
    private boolean isReload;


    /**
     * Passes hideTabs as false, so attachController always picks the pager for this overload.
     */
    public static void start(Context context, int categoryId, String categoryName) {
        start(context, categoryId, categoryName, false);
    }

    public static void start(Context context, int categoryId, String categoryName,
                             boolean hideTabs) {
        Intent intent = new Intent(context, TransactionHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_NAME, categoryName);
        // The id is stored as a String, the same form extractBundleData copies from deep-link
        // extras, and attachController parses it back: 7 becomes "7" and then 7.
        bundle.putString(CATEGORY_ID, String.valueOf(categoryId));
        bundle.putBoolean(KEY_HIDE_TABS, hideTabs);
        // Nesting the values under one key lets extractBundleData tell an explicit launch from a
        // deep-link launch by whether this bundle is present.
        intent.putExtra(EXPLICIT_BUNDLE_DATA, bundle);
        context.startActivity(intent);
    }

    private void attachController(Bundle args) {
        BaseMvpLceController pagerController;
        // With hideTabs set and a numeric CATEGORY_ID present, a single category controller is
        // shown. Otherwise the pager receives the whole bundle.
        Integer categoryId = parseCategoryId(args.getString(CATEGORY_ID));
        if (args.containsKey(KEY_HIDE_TABS) && args.getBoolean(KEY_HIDE_TABS) && categoryId != null) {
            pagerController =
                    TransactionHistoryCategoryController.newInstance(categoryId);
        } else {
            pagerController = new TransactionHistoryPagerController(args);
        }

        // setRoot replaces the existing root, so a reload from onResume swaps the controller
        // instead of stacking a second one.
        router.setRoot(RouterTransaction.with(pagerController));
    }

    /**
     * Returns null for a missing or non-numeric id such as "abc", which sends attachController to
     * the pager even when hideTabs is true.
     */
    private static Integer parseCategoryId(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Bundle extractBundleData() {
        Bundle bundle = getIntent().getBundleExtra(EXPLICIT_BUNDLE_DATA);
        if (bundle == null) {
            bundle = new Bundle();
            // Only intents flagged as deep links are copied. Otherwise the empty bundle leads
            // attachController to a pager with no category or hideTabs values.
            if (getIntent().getBooleanExtra("is_deep_link_flag", false) && Objects.nonNull(getIntent().getExtras())) {

                Bundle bundle_deeplink = getIntent().getExtras();
                if (bundle_deeplink.containsKey(CATEGORY_ID)) {
                    bundle.putString(CATEGORY_ID, bundle_deeplink.getString(CATEGORY_ID));
                }
                if (bundle_deeplink.containsKey(KEY_HIDE_TABS)) {
                    // Deep-link extras carry hideTabs as text, so Boolean.valueOf makes "true" in
                    // any letter case true, and anything else, including null, false.
                    bundle.putBoolean(KEY_HIDE_TABS, Boolean.valueOf(bundle_deeplink.getString(KEY_HIDE_TABS)));
                }
            }
        }
        return bundle;
    }


    @Override
    public void onBackPressed() {
        // The router first gets to pop its own controller stack, and the activity handles back
        // only when nothing is left to pop.
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nu_activity_transaction_history_actvity);
        initializeToolbar(getString(R.string.nu_title_activity_recharge_transaction_history_actvity),
                R.id.toolbar);
        // No saved state is handed to the router, so after recreation it starts empty and
        // attachController on the next line supplies the root again.
        router = Conductor.attachRouter(this, findViewById(R.id.controller_transaction_history), null);
        attachController(extractBundleData());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_transaction, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            compositeDisposable.add(Observable.just(true).throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(aBoolean -> onBackPressed()));
        }
        if (item.getItemId() == R.id.transaction_home) {
            DeepLinkHandler.openDeeplinkClearTaskNewTask("exampleapp://app.example/common/landing");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared menu provider removes the my-transactions entry from this screen's menu
        // before it is shown.
        NucleiApplication.getInstance().getProviderComponent().getMenuProvider().hideMyTransactionInContextMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        {
            // The flag can be set by the subscribers below while the screen is in the background,
            // and the list is rebuilt here once the screen resumes.
            if (isReload) {
                attachController(extractBundleData());
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, so this check is required.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void OnReloadTransactionData(ReloadTransactionData transactionData) {
        // Overwrites the flag with the event's value, so an event carrying false clears a pending
        // reload.
        isReload = transactionData.item;
    }

    @Subscribe
    public void handleOrderCancelled(OrderUpdateEvent event) {
        // Only a true value raises the flag; a false one leaves any earlier reload request in
        // place.
        if (event.shouldUpdateData) {
            isReload = event.shouldUpdateData;
        }
    }

}
