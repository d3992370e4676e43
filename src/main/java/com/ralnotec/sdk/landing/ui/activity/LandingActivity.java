/*
 * Hosts the landing screen, which is opened through its deep link or through startActivity.
 * onCreate first checks that the user is logged in and that SDK config data exists; if not, it
 * logs out and finishes. Otherwise it builds the toolbar and drawer and places LandingController
 * as the Conductor root. The drawer starts with the menu cached in preferences and is rebuilt
 * whenever setMenuList delivers new items. A menu item with sub-items swaps the drawer list to a
 * sub-menu, while a leaf item closes the drawer and opens its deep link. isRootMenu records which
 * list is showing, so back and the header back button return to the root menu before the drawer
 * closes. All subscriptions live in compositeDisposable and are cleared in onDestroy.
 */
package com.ralnotec.sdk.landing.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torbetra.commonservice.proto.messages.WalletDetails;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.common.master.proto.messages.HamburgerItem;
import com.common.master.proto.messages.HamburgerMenuResponse;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseActivity;
import com.ralnotec.sdk.base.dialog.LogoutConfirmationDialog;
import com.ralnotec.sdk.databinding.NuActivityLandingBinding;
import com.ralnotec.sdk.deeplink.AppDeepLink;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.dialog.ConfirmationDialog;
import com.ralnotec.sdk.landing.controller.LandingController;
import com.ralnotec.sdk.landing.ui.adapter.HamburgerMenuAdapter;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

@AppDeepLink("/common/landing")
public class LandingActivity extends BaseActivity implements LogoutConfirmationDialog.Callback, LandingController.LandingControllerCallback {
    public static final String TAG = LandingActivity.class.getSimpleName();
    /**
     * When an incoming intent carries this extra as true, onNewIntent runs the back-press
     * handling.
     */
    public static final String PARAM_SHOULD_FINISH = "should_activity_finish";
    private NuActivityLandingBinding binding;
    private ActionBarDrawerToggle drawerToggle;
    private Router router;
    private List<HamburgerItem> menuItems = new ArrayList<>();
    private TextView walletAmountView;
    private WalletDetails walletDetails;
    // true while the drawer shows the top-level menu rather than a sub-menu
    private boolean isRootMenu = true;

    /**
     * Opens this screen through its own deep-link path, with new-task, clear-top and single-top
     * handling, so an existing instance can receive onNewIntent.
     */
    public static void start() {
        DeepLinkHandler.openDeeplinkNewTaskClearTopSingleTop("sampleapp://sampleapp.example/common/landing");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        if (intent.getBooleanExtra(PARAM_SHOULD_FINISH, false)) {
            // If the drawer is open, this only closes it or goes back to the root menu; the screen
            // is left only when the drawer is closed.
            onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("sdk_init", "in LandingActivity, onCreate ");
        // This check runs before any inflation. The return skips initViews and setupRouter, which
        // need the binding.
        if (!UserManager.getInstance().isUserLoggedIn() || SDKManager.getInstance().getSDKConfigData() == null) {
            Logger.log("sdk_init", "required data for Sample sdk is empty. Hence logging out ");
            NucleiApplication.getInstance().logout();
            finish();
            return;
        }
        // The binding must exist before initViews and setupRouter, because both reach views
        // through it.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nu_activity_landing, null, false);
        setContentView(binding.getRoot());
        initViews();
        setupRouter(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nu_explore_menu, menu);
        MenuItem walletItem = menu.findItem(R.id.icon_wallet);
        // walletAmountView is set only here. updateWalletBalance writes into it, so the options
        // menu must be created before a balance arrives.
        walletAmountView = walletItem.getActionView().findViewById(R.id.wallet_amount_tv);
        // Clicks are taken on the layout inside the action view, because a custom action view does
        // not pass clicks to onOptionsItemSelected.
        walletItem.getActionView().findViewById(R.id.wallet_layout).setOnClickListener(this::onWalletClicked);
        if (SDKManager.getInstance().getIsWalletEnabled()) {
            walletItem.setVisible(true);
        } else {
            walletItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void initViews() {
        setupToolbar();
        setupDrawer();
    }


    private void setupRouter(Bundle savedInstanceState) {
        // savedInstanceState is not used. A new root controller is set each time onCreate reaches
        // this point.
        router = Conductor.attachRouter(this, binding.controllerContainer, null);
        router.setRoot(RouterTransaction.with(LandingController.newInstance())
                .tag("LandingController"));


    }


    @Override
    public void updateWalletBalance(WalletDetails walletDetails) {
        this.walletDetails = walletDetails;
        // The balance gets two decimals in the default locale. For example, with symbol "₹" and
        // balance 12.5, the text is "₹12.50".
        walletAmountView.setText(SDKManager.getInstance().getCurrencySymbol()
                + String.format("%.2f", walletDetails.getWalletTotalBalance()));
    }

    public void onWalletClicked(View view) {
        showWalletInfo();
    }

    private void showWalletInfo() {
        // Taps do nothing until updateWalletBalance has supplied details.
        if (walletDetails != null) {
            // A non-empty banner is shown in a dialog. Without one, a toast shows the partner
            // wallet name and the amount text currently displayed.
            if (!TextUtils.isEmpty(walletDetails.getBanner())) {
                showBannerDialog();
            } else {
                NucleiApplication.getInstance().showToast(getString(R.string.nu_home_wallet_click_desc,
                        SDKManager.getInstance().getPartnerWalletName(), walletAmountView.getText().toString()));
            }
        }

    }

    private void showBannerDialog() {
        ConfirmationDialog newFragment = ConfirmationDialog.newInstance("", walletDetails.getBanner(), getString(R.string.nu_ok_capital), "");
        // commitAllowingStateLoss lets the dialog be added even after state is saved, without
        // throwing, though the dialog may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .add(newFragment, "ConfirmationDialog")
                .commitAllowingStateLoss();
    }


    private void setupToolbar() {
        Toolbar toolbar = binding.toolbarLayout.toolbar;
        toolbar.setTitle(getHamburgerTitle());
        setSupportActionBar(toolbar);
    }

    private void setupDrawer() {
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.nu_open, R.string.nu_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // syncState brings the toggle icon in line with the drawer's current open or closed state.
        drawerToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.navigationView.setItemIconTintList(null);
        binding.header.setAppName(getHamburgerTitle());
        // The header back button, visible in sub-menus, rebuilds the root menu.
        compositeDisposable.add(RxViewUtil.click(binding.header.backButton)
                .subscribe(aVoid -> createNavMenu(), throwable -> Logger.log(TAG, throwable.getMessage())));
        binding.txtNucleiVersion.setText(String.format(getString(R.string.sdk_version), "7.2.9"));
        // The cached menu fills the drawer before the presenter's fetch returns anything.
        loadCachedMenu();
    }

    private String getHamburgerTitle() {
        String title = SDKManager.getInstance().getHamburgerTitle();
        Logger.log(TAG, "in LandingActivity getHamburgerTitle: hamburgerTitle=" + title);
        return title;
    }

    private void observeMenuClicks(PublishSubject<HamburgerItem> itemClicked) {
        // Each call adds a new subscription, and earlier ones stay in compositeDisposable until it
        // is cleared in onDestroy.
        compositeDisposable.add(itemClicked.subscribe(this::onMenuItemClicked
                , t -> Logger.log(TAG, t.getMessage())));
    }

    private void onMenuItemClicked(HamburgerItem item) {
        // An item with sub-items opens a sub-menu in the same drawer and switches the header to
        // the sub-menu title. An item without them acts as a leaf.
        if (item.getSubItemsCount() > 0) {
            HamburgerMenuAdapter adapter = new HamburgerMenuAdapter(item.getSubItemsList());
            binding.drawerMenu.setLayoutManager(new LinearLayoutManager(this));
            binding.drawerMenu.setAdapter(adapter);
            binding.header.menuHeader.setVisibility(View.GONE);
            binding.header.subMenuHeader.setVisibility(View.VISIBLE);
            binding.header.setMainMenuTitle(item.getName());
            observeMenuClicks(adapter.getItemClickedSubject());
            isRootMenu = false;
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            DeepLinkHandler.openDeeplink(item.getDeepLink());
        }
    }

    private void loadCachedMenu() {
        try {
            SharedPreferences pref = NucleiApplication.getInstance().getNucleiPreferences();
            String menuString = pref.getString("hamburger_menu", "");
            // Decode or parse failures are caught and logged below, leaving the drawer empty until
            // setMenuList runs.
            HamburgerMenuResponse response = HamburgerMenuResponse.parseFrom(Base64.decode(menuString, Base64.DEFAULT));
            // A parsed menu with no items leaves menuItems unchanged.
            if (response != null && response.getItemsCount() > 0) {
                setMenuList(response.getItemsList());
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void createNavMenu() {
        // The adapter is given the menuItems list itself, which setMenuList clears and refills
        // before calling this method again.
        HamburgerMenuAdapter adapter = new HamburgerMenuAdapter(menuItems);
        binding.drawerMenu.setLayoutManager(new LinearLayoutManager(this));
        binding.drawerMenu.setAdapter(adapter);
        observeMenuClicks(adapter.getItemClickedSubject());
        binding.header.menuHeader.setVisibility(View.VISIBLE);
        binding.header.subMenuHeader.setVisibility(View.GONE);
        binding.navigationView.invalidate();
        isRootMenu = true;
    }

    /** Rebuilds the root menu when the menu API (or the header back button) emits. */
    public static void navMenuApi(LandingActivity activity, Object ignored) {
        activity.createNavMenu();
    }


    @Override
    public void onDestroy() {
        // The subscriptions are cleared before super.onDestroy.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // In a sub-menu, back returns to the root list and leaves the drawer open. Only from
            // the root list does back close the drawer.
            if (isRootMenu) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                createNavMenu();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logout shows the dialog and still falls through to super. The drawer toggle consumes the
        // home button and returns true.
        if (item.getItemId() == R.id.logout) {
            showLogoutDialog();
        } else if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showLogoutDialog() {
        LogoutConfirmationDialog.newInstance().show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void initiateLogout() {
        // This is the LogoutConfirmationDialog callback, and it passes the logout on to
        // iBaseAppProvider.
        iBaseAppProvider.onUserUnAuthorized();
    }

    @Override
    public void setMenuList(List<HamburgerItem> items) {
        // The list is cleared first, so each delivery replaces the menu instead of adding to it.
        menuItems.clear();
        menuItems.addAll(items);
        createNavMenu();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LandingActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the target task, so this activity becomes its
        // only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
