/*
 * Runs the recharge home screen as a Conductor controller with Mosby view state: a tabbed
 * ViewPager of mobile, DTH and data-card child controllers sits above a recycler list of
 * abandonment-cart and quick-recharge rows. A new view state makes the presenter fetch
 * subcategories and quick recharges, and view callbacks such as setSubCategoryItem and
 * onCountryDataLoaded store the results in HomeControllerViewState. When validation data arrives,
 * initUI builds the pager from that stored state and then opens the tab named in the launch
 * arguments, or else builds the list for the mobile subcategory. Quick-recharge taps, deep-link
 * arguments and abandonment-cart actions switch the pager and forward to the tab's controller,
 * found by PAGER_TAG in that tab's child router. Collapse and first-time-use flags reach the tabs
 * through PublishSubjects handed to the pager adapter, and subcategory ids are read from the
 * NucleiPreferences keys "mobile", "dth" and "data_card".
 */
package com.ralnotec.recharge.controller;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Controller;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.activity.RechargeCartReviewActivity;
import com.ralnotec.recharge.adapter.HomeControllerPagerAdapter;
import com.ralnotec.recharge.adapter.HomeRecyclerViewAdapter;
import com.ralnotec.recharge.contract.HomePresenterContract;
import com.ralnotec.recharge.interfaces.AbandonmentCartCallBack;
import com.ralnotec.recharge.interfaces.AbandonmentCartUpdateUICallBack;
import com.ralnotec.recharge.interfaces.DeepLinkDataCallBack;
import com.ralnotec.recharge.interfaces.HandleProgressCallBack;
import com.ralnotec.recharge.interfaces.HomeTouchCallback;
import com.ralnotec.recharge.interfaces.QRDialogCallBack;
import com.ralnotec.recharge.interfaces.QuickRechargeDataListener;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.recharge.model.HomeRecyclerData;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.QuickRechargeListData;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.model.RemoveAbandonmentCartResponse;
import com.ralnotec.recharge.model.SubCategoryDataResponse;
import com.ralnotec.recharge.model.ValidationDataResponse;
import com.ralnotec.recharge.presenter.HomePresenter;
import com.ralnotec.recharge.viewState.HomeControllerViewState;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryActivity;
import com.ralnotec.sdk.coupons.CouponsDialogFragment;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.dfp.views.DfpPosterView;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the presenter's view and as the callback target for the recycler adapter, so one
 * instance receives list, cart, quick-recharge and progress events; loadingView, contentView and
 * compositeDisposable come from the base class.
 */
public class HomeController extends BaseMvpLceController<HomePresenterContract.View, HomePresenterContract.Presenter, HomeControllerViewState,
        ValidationDataResponse> implements HomePresenterContract.View, QuickRechargeDataListener,
        QRDialogCallBack, AbandonmentCartCallBack, HandleProgressCallBack {
    /**
     * Tag under which each tab's child router holds its controller; every lookup that forwards
     * work to a tab uses it with getControllerWithTag.
     */
    public static final String PAGER_TAG = "pager";
    /**
     * Scroll target used after a quick recharge is picked, returning the page to its top-left
     * corner.
     */
    private final int ORIGIN_X = 0, ORIGIN_Y = 0;
    private FrameLayout progressBarHolder;
    private TabLayout tabLayout;
    private ViewPager pager;
    private NestedScrollView scrollView;
    private View viewDividerAbandonmentCart;
    private RelativeLayout rlContentView;
    private View errorView;
    private Button btnRetry;
    private ImageView imgError;
    private NuTextView txtErrorMsg;
    private RecyclerView homeRecyclerView;
    private DeepLinkDataCallBack deepLinkDataCallBack;
    private HomeRecyclerViewAdapter adapter;
    /**
     * Replaced wholesale by setupHomeRecyclerList; other methods read it by index, treating view
     * type 1 as a QuickRechargeListData row and view type 2 as the abandonment-cart row.
     */
    private List<HomeRecyclerData> homeRecyclerViewListData = new ArrayList<>();
    private QuickRechargeDataListener quickRechargeDataListener;
    private String rechargeType;
    private HomeTouchCallback touchCallback;
    /**
     * PublishSubjects do not replay, so a collapse state emitted before a tab controller
     * subscribes through the pager adapter is lost; collapseExpandViewHandle emits true when the
     * list has a non-empty quick-recharge row.
     */
    private PublishSubject<Boolean> mobileCollapseState = PublishSubject.create();
    private PublishSubject<Boolean> dthCollapseState = PublishSubject.create();
    private PublishSubject<Boolean> dataCardCollapseState = PublishSubject.create();
    private int rechargeOpenVia;
    /**
     * First-time-use flags emitted by activeDiactiveField; only mobile and data card have one, DTH
     * gets none.
     */
    private PublishSubject<Boolean> isMobileFTU = PublishSubject.create();
    private PublishSubject<Boolean> isDataCardFTU = PublishSubject.create();
    /**
     * Emits true on every coupons menu press, including presses the throttled
     * couponMenuItemSubscriber stream drops.
     */
    private PublishSubject<Boolean> isLandingCouponOpen = PublishSubject.create();
    private HomeControllerPagerAdapter pagerAdapter;
    /**
     * Index of the selected tab, starting at 0; handleBack and getSubCategory both depend on it
     * matching the pager adapter's item order.
     */
    private int tabPosition;
    /**
     * Carries coupons menu item ids; setListener throttles it before opening the coupons dialog.
     */
    private PublishSubject<Integer> couponMenuItemSubscriber = PublishSubject.create();
    private DfpPosterView rechargeBanner;

    /**
     * Argument keys shared by newInstance and extractData; openTab forwards the whole Bundle to
     * the chosen tab controller, which reads the remaining keys itself.
     */
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_SUBSCRIBER_ID = "subscriber_id";
    private static final String KEY_OPERATOR_ID = "operator_id";
    private static final String KEY_CIRCLE_ID = "circle_id";
    /**
     * Stores newInstance's first parameter; extractData reads it back as rechargeType, which
     * openTab compares, ignoring case, with "Mobile", "DTH" and "DataCard".
     */
    private static final String KEY_RECHARGE_TYPE = "rechargeMode";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_OPERATOR_NAME = "operator_name";
    private static final String KEY_CIRCLE_NAME = "circle_name";
    private static final String KEY_RECHARGE_MODE = "recharge_mode";
    private static final String KEY_RECHARGE_OPEN_VIA = "recharge_open_via";
    private static final String KEY_OPERATOR_MESSAGE = "operator_msg";
    private static final String KEY_OPERATOR_ALERT_TYPE = "operator_alert";
    private static final String KEY_OPERATOR_LOGO_URL = "operator_logo_url";
    private static final String KEY_IS_OPERATOR_SELECTION_DISABLED = "is_operator_selection_disabled";

    /**
     * Packs every launch value into the argument Bundle so Conductor can rebuild the controller
     * from it; no value is checked or defaulted here.
     */
    public static HomeController newInstance(String mobileNumber, String subscriberId, String amount, int operatorId, int circleId,
                                             String operatorName, String circleName, int rechargeMode, int countryCode,
                                             int rechargeOpenVia, int operatorAlertType,
                                             String operatorMsg, boolean isOperatorSelectionDisabled, String operatorLogoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RECHARGE_TYPE, mobileNumber);
        bundle.putString(KEY_SUBSCRIBER_ID, subscriberId);
        bundle.putString(KEY_AMOUNT, amount);
        bundle.putInt(KEY_OPERATOR_ID, operatorId);
        bundle.putInt(KEY_CIRCLE_ID, circleId);
        bundle.putInt(KEY_COUNTRY_CODE, countryCode);
        bundle.putString(KEY_OPERATOR_NAME, operatorName);
        bundle.putString(KEY_OPERATOR_LOGO_URL, operatorLogoUrl);
        bundle.putString(KEY_CIRCLE_NAME, circleName);
        bundle.putInt(KEY_RECHARGE_MODE, rechargeMode);
        bundle.putInt(KEY_RECHARGE_OPEN_VIA, rechargeOpenVia);
        bundle.putString(KEY_OPERATOR_MESSAGE, operatorMsg);
        bundle.putInt(KEY_OPERATOR_ALERT_TYPE, operatorAlertType);
        bundle.putBoolean(KEY_IS_OPERATOR_SELECTION_DISABLED, isOperatorSelectionDisabled);
        return new HomeController(bundle);
    }

    /**
     * Does not enable the options menu itself; onControllerViewInitialized calls
     * setHasOptionsMenu(true) for both constructors.
     */
    public HomeController(Bundle args) {
        super(args);
    }

    public HomeController() {
        super();
        setHasOptionsMenu(true);
    }

    public static HomeController newInstance() {
        return new HomeController();
    }

    @NonNull
    @Override
    public HomePresenterContract.Presenter getPresenter() {
        return super.getPresenter();
    }

    @Override
    public HomeControllerViewState getViewState() {
        return super.getViewState();
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_home;
    }

    /**
     * Hands back presses to the child controller of the current tab when the adapter has one at
     * tabPosition, otherwise finishes the host activity; returns true in both cases, so the router
     * never pops this controller on back.
     */
    @Override
    public boolean handleBack() {
        if (pagerAdapter != null && pagerAdapter.getControllers().size() > tabPosition) {
            pagerAdapter.getControllers().get(tabPosition).handleBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.nu_recharge_home_menu, menu);
        // Visibility is recomputed from SDKManager every time the menu is inflated, so a change to
        // the coupons flag shows after the menu is rebuilt.
        menu.findItem(R.id.menu_item_coupons).setVisible(SDKManager.getInstance().getIsCouponsEnabled());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.nu_recharge);
    }

    @Override
    public void onDestroy() {
        // The banner is released before the base class tears down the controller.
        if (rechargeBanner != null) {
            rechargeBanner.clearResource();
        }
        super.onDestroy();
    }

    /**
     * Order matters: extractData must run before initUI reads rechargeType, and initView must bind
     * the views before the listeners and the layout manager below touch them.
     */
    private void onViewBound(View view) {
        setListenerforProgressFullView();
        extractData();
        initComponents();
        initView(view);
        // Keeps the parent's state saving from including this view hierarchy, leaving the tabs and
        // list to be rebuilt from the view state.
        view.setSaveFromParentEnabled(false);
        // The recycler sits inside the NestedScrollView, so it scrolls with the page instead of on
        // its own.
        homeRecyclerView.setNestedScrollingEnabled(false);
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With RETAIN_DETACH Conductor keeps the view when the controller is detached, so the
        // pager and list survive returning to this screen.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);

        // empty listeners consume clicks so they don't reach views underneath
        rlContentView.setOnClickListener(v -> {
        });
        progressBarHolder.setOnClickListener(v -> {
        });
        // The retry click goes through the static onRetryClickedReset; the subscription is
        // disposed together with compositeDisposable.
        compositeDisposable.add(RxViewUtil.click(btnRetry).subscribe(o -> onRetryClickedReset(this, o)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AndroidUtilities.hideKeyboard(getActivity());
                // tabPosition is updated before the list is rebuilt, because getSubCategory picks
                // the preference id from the tab at tabPosition.
                tabPosition = tabLayout.getSelectedTabPosition();
                setupHomeRecyclerList(getSubCategory());
                ((TextView) ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tabPosition)).getChildAt(1)).setTypeface(null, Typeface.BOLD);
            }

            // Uses tabPosition, which only onTabSelected changes, rather than the tab argument to
            // find the label to un-bold; the lookup goes through child 0 of the TabLayout, the tab
            // view at that index, and that view's second child as the label.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tabPosition)).getChildAt(1)).setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Started last, after the view and tab listener are in place.
        setListener();
    }

    @Override
    public void onControllerViewInitialized(View view) {
        // Re-enabled here because the Bundle constructor never sets it.
        setHasOptionsMenu(true);
        onViewBound(view);
    }

    private void initComponents() {
        // Looks in this controller's own router, not a tab's child router; the cast fails if the
        // tagged controller does not implement HomeTouchCallback.
        touchCallback = (HomeTouchCallback) getRouter().getControllerWithTag(PAGER_TAG);
    }

    private void initView(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayoutRecharge);
        pager = (ViewPager) view.findViewById(R.id.pagerRecharge);
        homeRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewData);
        scrollView = (NestedScrollView) view.findViewById(R.id.view_scroll_view);
        rlContentView = (RelativeLayout) view.findViewById(R.id.contentView);
        progressBarHolder = (FrameLayout) view.findViewById(R.id.progressBarHolder);
        // loadingView belongs to the base class and is assigned here instead of being declared in
        // this class.
        loadingView = view.findViewById(R.id.loadingView);
        errorView = view.findViewById(R.id.errorView);
        // The retry button, icon and message are searched for inside errorView only.
        btnRetry = (Button) errorView.findViewById(R.id.btn_try_again);
        imgError = (ImageView) errorView.findViewById(R.id.iv_error);
        txtErrorMsg = (NuTextView) errorView.findViewById(R.id.tv_error_desc);
        viewDividerAbandonmentCart = view.findViewById(R.id.viewDivider);
        rechargeBanner = (DfpPosterView) view.findViewById(R.id.recharge_dfpBanner);
    }

    /**
     * Maps the current tab's controller class to its stored subcategory id, defaulting to 0; any
     * tab that is neither MobileController nor DthController counts as data card.
     */
    private int getSubCategory() {
        if (pagerAdapter.getItem(tabPosition) instanceof MobileController) {
            return NucleiPreferences.getInstance().getInt("mobile", 0);
        } else if (pagerAdapter.getItem(tabPosition) instanceof DthController) {
            return NucleiPreferences.getInstance().getInt("dth", 0);
        } else {
            return NucleiPreferences.getInstance().getInt("data_card", 0);
        }
    }

    private String getSubCategoryName(int position) {
        String valueTab;
        if (pagerAdapter.getItem(position) instanceof MobileController) {
            valueTab = "mobile";
        } else if (pagerAdapter.getItem(position) instanceof DthController) {
            valueTab = "dth";
        } else {
            valueTab = "data_card";
        }
        return valueTab;
    }

    /**
     * Any id that matches neither the stored mobile nor DTH id becomes "data_card"; with mobile
     * stored as 5, "5" gives "mobile", while a non-numeric id makes Integer.parseInt throw
     * NumberFormatException.
     */
    private String getSubCategoryNameFromID(String subCategoryId) {
        String subCategoryName;
        if (Integer.parseInt(subCategoryId) == NucleiPreferences.getInstance().getInt("mobile", 0)) {
            subCategoryName = "mobile";
        } else if (Integer.parseInt(subCategoryId) == NucleiPreferences.getInstance().getInt("dth", 0)) {
            subCategoryName = "dth";
        } else {
            subCategoryName = "data_card";
        }
        return subCategoryName;
    }

    /**
     * Any exception while reading the selected tab's text, such as a null tab when none is
     * selected, is logged and "" is returned.
     */
    private String getActiveScreenName() {
        String currentView = "";
        try {
            currentView = tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText().toString();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return currentView;
    }

    private void extractData() {
        // Missing keys give null and 0 from the Bundle, which initUI treats as "no tab to open".
        rechargeType = getArgs().getString(KEY_RECHARGE_TYPE);
        rechargeOpenVia = getArgs().getInt(KEY_RECHARGE_OPEN_VIA);
    }

    private void setListener() {
        // throttleFirst passes the first press and drops the rest for one second: presses at 0 ms,
        // 400 ms and 1200 ms open the dialog twice, at 0 ms and 1200 ms.
        compositeDisposable.add(couponMenuItemSubscriber.throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onCouponMenuItemSubscribed
                        , throwable -> Logger.logException(throwable)));
    }

    private void onCouponMenuItemSubscribed(Integer integer) {
        openCouponsListController();
    }

    //for ui manipulation in mobile,dth,datacard controller
    private void setListenerforProgressFullView() {
        // The returned instances are discarded; only the calls that pass this are made.
        MobileController.newInstance(this);
        DthController.newInstance(this);
        DataCardController.newInstance(this);
    }

    //method is called initiate the UI Component i.e. visibilty of childview
    private void initUI() {
        // Called once validation data is present, so the loading view gives way to the scrolling
        // content.
        loadingView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        // Runs before openTab, because openTab needs pagerAdapter to switch pages and to reach
        // each tab's router.
        setupTabRechargeView();
        if (rechargeType != null && !rechargeType.isEmpty()) {
            openTab();
        } else {
            // Without a requested tab the list is built for the mobile subcategory, matching the
            // pager's default first page.
            setupHomeRecyclerList(NucleiPreferences.getInstance().getInt("mobile", 0));
        }
    }

    //checks whether the quick recharge list item holds any entries
    private boolean getQuickRechargeListSize() {
        // Requires at least two rows with a QuickRechargeListData row at index 1;
        // controllerCollapseExpandViewHandle checks the size before calling this.
        return ((QuickRechargeListData) homeRecyclerViewListData.get(1)).quickRechargeList.size() > 0;
    }

    //method is called to setup the recycler list of controller & expand collapse state
    private void setupHomeRecyclerList(int subCategory) {
        // The presence check uses getHomeRecyclerDataList, while the rows shown come from
        // getFilteredQuickRechargeDataList for the same subcategory.
        if (!BasicUtils.isNullOrEmpty(getPresenter().getHomeRecyclerDataList(subCategory))) {
            homeRecyclerViewListData = getPresenter().getFilteredQuickRechargeDataList(subCategory);
            collapseExpandViewHandle(subCategory);
            // A new adapter is built on every call, with this controller passed as all three
            // callback arguments so row events come back here.
            adapter = new HomeRecyclerViewAdapter(homeRecyclerViewListData, this, this,
                    this, getRouter());
            homeRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // With no data the old adapter stays in place; only the divider is hidden.
            hideAbandonmentCartSeparatorView();
        }
        // Runs for every subcategory, but each call emits only when the subcategory matches that
        // type's stored id.
        activeDiactiveField(subCategory, "mobile", isMobileFTU);
        activeDiactiveField(subCategory, "data_card", isDataCardFTU);
    }

    //emits true when the category has no quick recharge entries, false otherwise
    private void activeDiactiveField(int category, String type, PublishSubject<Boolean> isFTU) {
        // Emits nothing unless the category is this type's id; an empty filtered list or a first
        // row of view type 1 holding zero quick recharges gives true, any other first row gives
        // false.
        if (category == NucleiPreferences.getInstance().getInt(type, 0)) {
            if (getPresenter().getFilteredQuickRechargeDataList(category).size() == 0) {
                isFTU.onNext(true);
            } else {
                if (getPresenter().getFilteredQuickRechargeDataList(category).get(0).viewType() == 1) {
                    if (((QuickRechargeListData) (getPresenter().getFilteredQuickRechargeDataList(category).get(0))).quickRechargeList.size() == 0) {
                        isFTU.onNext(true);
                    } else {
                        isFTU.onNext(false);
                    }
                } else {
                    isFTU.onNext(false);
                }
            }
        }
    }

    //method is called to setup the Tab view & pager according to  TABS i.e MOBILE, DATACARD, DTH
    private void setupTabRechargeView() {
        // Built from everything stored in the view state so far, plus the shared subjects, so the
        // subjects and state must exist before this runs.
        pagerAdapter = new HomeControllerPagerAdapter(this,
                getViewState().getValidationResponse(), getViewState().getCountryList(), getViewState().getQuickRechargeResponse(),
                getViewState().getSubCategoryItemList(), mobileCollapseState, dthCollapseState, dataCardCollapseState, isMobileFTU, isDataCardFTU,
                rechargeOpenVia, isLandingCouponOpen);
        pager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side alive, so all tab controllers and their state
        // persist while switching tabs.
        pager.setOffscreenPageLimit(3);
        // Creates the tabs from the pager adapter's page titles and keeps tab and page selection
        // in step.
        tabLayout.setupWithViewPager(pager);
        pagerAdapter.notifyDataSetChanged();
    }

    //method is called to handle the state & expand collapse view
    private void collapseExpandViewHandle(int subCategory) {
        // Each call acts only for the type whose stored id matches subCategory, so one subject and
        // the divider update per call.
        controllerCollapseExpandViewHandle(subCategory, "mobile", mobileCollapseState);
        controllerCollapseExpandViewHandle(subCategory, "dth", dthCollapseState);
        controllerCollapseExpandViewHandle(subCategory, "data_card", dataCardCollapseState);
    }

    //method handle view visibility for categories on controller level
    private void controllerCollapseExpandViewHandle(int category, String type, PublishSubject<Boolean> collapseExpandState) {
        // With rows [cart, quick-recharge list of 3] the size is 2 and index 1 is non-empty, so
        // true is emitted and the divider shown; with [cart] alone false is emitted but the
        // divider stays; with [quick-recharge list] alone false is emitted and the divider hidden.
        if (category == NucleiPreferences.getInstance().getInt(type, 0)) {
            if (homeRecyclerViewListData.size() > 1 && getQuickRechargeListSize()) {
                collapseExpandState.onNext(true);
                showAbandonmentCartSeparatorView();
            } else {
                collapseExpandState.onNext(false);
                if (homeRecyclerViewListData.size() == 1
                        && homeRecyclerViewListData.get(0).viewType() == 2) {
                    showAbandonmentCartSeparatorView();
                } else {
                    hideAbandonmentCartSeparatorView();
                }
            }
        }
    }

    //method show abandonment cart separator view
    private void showAbandonmentCartSeparatorView() {
        viewDividerAbandonmentCart.setVisibility(View.VISIBLE);
    }

    //method hides abandonment cart separator view
    private void hideAbandonmentCartSeparatorView() {
        viewDividerAbandonmentCart.setVisibility(View.GONE);
    }

    @Override
    public void expandCollapseState() {
        // Recomputes the collapse state for the subcategory of the tab now selected.
        collapseExpandViewHandle(getSubCategory());
    }


    //id of network error view
    @Override
    public int getNetworkErrorViewId() {
        return R.id.errorView;
    }


    @Override
    public void onQuickRechargeDataListener(QuickRecharge quickRecharge, int layoutPosition) {
        // Chooses the tab from the row's categoryType, switches the pager to it, and fetches that
        // tab's controller from its child router to receive the data.
        if (quickRecharge.categoryType == NucleiPreferences.getInstance().getInt("mobile", 0)) {
            pager.setCurrentItem(pagerAdapter.getMobileControllerId());
            quickRechargeDataListener = (MobileController) pagerAdapter.getRouter(pagerAdapter.getMobileControllerId())
                    .getControllerWithTag(HomeController.PAGER_TAG);
        } else if (quickRecharge.categoryType == NucleiPreferences.getInstance().getInt("dth", 0)) {
            pager.setCurrentItem(pagerAdapter.getDTHControllerId());
            quickRechargeDataListener = (DthController) pagerAdapter.getRouter(pagerAdapter.getDTHControllerId())
                    .getControllerWithTag(HomeController.PAGER_TAG);
        } else if (quickRecharge.categoryType == NucleiPreferences.getInstance().getInt("data_card", 0)) {
            pager.setCurrentItem(pagerAdapter.getDataCardControllerId());
            quickRechargeDataListener = (DataCardController) pagerAdapter.getRouter(pagerAdapter.getDataCardControllerId())
                    .getControllerWithTag(HomeController.PAGER_TAG);
        }
        // fullScroll jumps focus to the top, then smoothScrollTo animates to the origin so the
        // tab's form is visible.
        scrollView.fullScroll(View.FOCUS_UP);
        scrollView.smoothScrollTo(ORIGIN_X, ORIGIN_Y);
        // quickRechargeDataListener keeps the last assigned tab controller, so it must have been
        // set by one of the branches above or by an earlier call.
        quickRechargeDataListener.onQuickRechargeDataListener(quickRecharge, layoutPosition);
    }

    @Override
    public void showProgressDialog() {
        // loadingView is the section loader; the separate progressBarHolder below is the full-page
        // overlay whose empty click listener swallows taps.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showProgressFullPage() {
        progressBarHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressFullPage() {
        progressBarHolder.setVisibility(View.GONE);
    }

    @Override
    public void hideFullPageProgress() {
        hideProgressFullPage();
    }

    @Override
    public void removePosition(int layoutPosition) {
        // layoutPosition refers to the adapter built by the latest setupHomeRecyclerList call.
        adapter.removeItemPosition(layoutPosition);
    }

    @Override
    public void onError(Throwable e) {
        // Shows the generic error when the device has connectivity; otherwise it switches to the
        // no-internet message through onNetworkError before the base class handles the error.
        Logger.logException(e);
        errorView.setVisibility(View.VISIBLE);
        if (AndroidUtilities.hasNetworkConnectivity()) {
            imgError.setImageResource(R.drawable.nu_something_went_wrong_icon);
            txtErrorMsg.setText(R.string.nu_err_msg_generic);
        } else {
            // Reached only without connectivity, which also hides contentView.
            onNetworkError(new Throwable("No Internet Connection"));
        }
        super.onError(e);
    }

    @Override
    public void onNetworkError(Throwable e) {
        Logger.logException(e);
        errorView.setVisibility(View.VISIBLE);
        imgError.setImageResource(R.drawable.nu_something_went_wrong_icon);
        txtErrorMsg.setText(R.string.nu_no_internet_connection_msg);
        // Unlike onError's connected case, the content is hidden here so only the error view
        // shows.
        contentView.setVisibility(View.GONE);
        super.onNetworkError(e);
    }

    //method called when controller get data of countries
    @Override
    public void onCountryDataLoaded(List<Country> countryList) {
        // Stored only; the pager adapter receives the list when setupTabRechargeView next runs.
        getViewState().setCountryList(countryList);
    }

    //method called when controller get data of quick recharge
    @Override
    public void onQuickRechargeDataLoaded(QuickRechargeResponse quickRechargeResponse) {
        // The list is rebuilt from presenter data for the current tab before the response is
        // stored for the pager adapter.
        setupHomeRecyclerList(getSubCategory());
        getViewState().setQuickRechargeResponse(quickRechargeResponse);
    }

    //method for toolbar option menu action Handling
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // Order history and coupons consume the event with true; notification, home, help and
        // unknown items fall through to the base class.
        if (menuItem.getItemId() == R.id.menuNotification) {
            showToast("To be implemented notifications");
        }
        if (menuItem.getItemId() == R.id.menuOrderHistory) {
            TransactionHistoryActivity.start(getActivity(),
                    1,
                    "recharge", true);
            return true;
        }
        if (menuItem.getItemId() == R.id.menuRechargeHome) {
            getActivity().finish();
        }
        if (menuItem.getItemId() == R.id.menu_item_coupons) {
            // The id goes into the throttled stream, while isLandingCouponOpen is told about every
            // press.
            couponMenuItemSubscriber.onNext(menuItem.getItemId());
            isLandingCouponOpen.onNext(true);
            return true;
        }
        if (menuItem.getItemId() == R.id.menuRechargeHelp) {
            DeepLinkHandler.openDeeplink("torverio://torverio/common/help/category?category_id=1");
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void openCouponsListController() {
        // The host activity must be an AppCompatActivity, since the dialog is shown through its
        // support fragment manager.
        CouponsDialogFragment.newInstanceForList(
                1,
                getApplicationContext().getResources().getString(R.string.nu_recharge_label))
                .show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "CouponsDialogFragment");
    }

    //method to open the tab UI according to the recharge type
    private void openTab() {
        // Names match ignoring case; any other value switches no page and leaves
        // deepLinkDataCallBack unchanged.
        if (rechargeType.equalsIgnoreCase("Mobile")) {
            pager.setCurrentItem(pagerAdapter.getMobileControllerId());
            deepLinkDataCallBack = (MobileController) pagerAdapter.getRouter(pagerAdapter.getMobileControllerId())
                    .getControllerWithTag(HomeController.PAGER_TAG);
        } else if (rechargeType.equalsIgnoreCase("DTH")) {
            pager.setCurrentItem(pagerAdapter.getDTHControllerId());
            deepLinkDataCallBack = (DthController) pagerAdapter.getRouter(pagerAdapter.getDTHControllerId())
                    .getControllerWithTag(HomeController.PAGER_TAG);
        } else if (rechargeType.equalsIgnoreCase("DataCard")) {
            pager.setCurrentItem(pagerAdapter.getDataCardControllerId());
            deepLinkDataCallBack = (DataCardController) pagerAdapter.getRouter(pagerAdapter.getDataCardControllerId())
                    .getControllerWithTag(HomeController.PAGER_TAG);
        }
        if (deepLinkDataCallBack != null) {
            // The whole argument Bundle is forwarded, so the tab controller reads amount,
            // operator, circle and the other launch values itself.
            deepLinkDataCallBack.onDeepLinkDataCallback(getArgs());
        }
    }

    //---------------------------------ABANDONMENT_CART----------------------------------------

    //method is called when controller gets validation data
    @Override
    public void onValidationDataAvailabe(ValidationDataResponse response) {
        // Stored before initUI, which builds the pager adapter from the view state.
        getViewState().setValidationResponse(response);
        initUI();
        hideProgressDialog();
    }

    @Override
    public void removeAbandonmentCartUI() {
        // Index 0 is passed because the abandonment-cart row is expected first in the list.
        removeAbandonmentCartFromListNResponse(0);
    }

    //method is called when user clicks on close icon on Abandonment Cart
    @Override
    public void onAbandonmentCloseIconClicked(@NotNull String cartUUid) {
        // The full-page overlay blocks taps until onRemoveAbandonmentCartSuccess hides it.
        showProgressFullPage();
        getPresenter().deleteAbandonmentCart(cartUUid);
    }

    //method is called when delete abandonment call is success
    @Override
    public void onRemoveAbandonmentCartSuccess(RemoveAbandonmentCartResponse removeAbandonmentCartResponse) {
        hideProgressFullPage();
        removeAbandonmentCartFromListNResponse(0);
    }

    //method is called to remove Abandonment Cart From List & response
    public void removeAbandonmentCartFromListNResponse(int removePosition) {
        // Does nothing on an empty list; the row is removed and the view state, local copy and
        // adapter cleared only when the row at removePosition has view type 2, and the collapse
        // state is recomputed whenever the list is non-empty.
        if (homeRecyclerViewListData.size() > 0) {
            if (homeRecyclerViewListData.get(removePosition).viewType() == 2) {
                homeRecyclerViewListData.remove(0);
                getViewState().setAbandonCartResponse(null);
                getPresenter().removeAbandonmentCartResponseFromLocal();
                adapter.notifyDataSetChanged();
            }
            collapseExpandViewHandle(getSubCategory());
        }
    }

    //method called when will open tab according to abandoment Cart view like MOBILE, DATACARD, DTH
    @Override
    public void onAbandonmentCartItemClick(AbandonCartResponse abandonCartResponse) {
        // The tab is opened with the cart's data before the cart row is removed from the list.
        openTabDataAccording(abandonCartResponse);
        removeAbandonmentCartFromListNResponse(0);
    }

    @Override
    public void setSubCategoryItem(SubCategoryDataResponse subCategoryDataResponse) {
        // Both values are only stored; they reach the tabs when setupTabRechargeView reads the
        // view state.
        getViewState().setSubCategoryItemList(subCategoryDataResponse.subCategoryItems);
        getViewState().setAbandonCartResponse(subCategoryDataResponse.abandonCartResponse);
    }

    @Override
    public void onErrorFetchValidation(Throwable throwable) {
        // These fetch failures only hide the loader; neither shows the error view.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onErrorFetchCountries() {
        loadingView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public HomePresenterContract.Presenter createPresenter() {
        // Mosby calls this once per presenter, binding it to this view.
        return new HomePresenter(this);
    }

    @NonNull
    @Override
    public HomeControllerViewState createViewState() {
        return new HomeControllerViewState();
    }

    /**
     * Left empty so a restored view state does not trigger a new fetch.
     */
    @Override
    public void onViewStateInstanceRestored(boolean viewAttachAllowed) {
    }

    @Override
    public void onNewViewStateInstance() {
        // Also reached from the retry button after the error view is hidden.
        getPresenter().fetchSubCategories();
        getPresenter().fetchQuickRecharge();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Pause and resume are forwarded so the banner follows the activity's lifecycle.
        super.onActivityPaused(activity);
        if (rechargeBanner != null) {
            rechargeBanner.onPause();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        super.onActivityResumed(activity);
        if (rechargeBanner != null) {
            rechargeBanner.onResume();
        }
    }

    /**
     * An edit with an amount above 0 opens the cart review screen and fills the tab 300 ms later
     * on the main thread; an edit with no amount fills the tab at once; in both cases the cart row
     * is removed after 1000 ms. A non-edit click opens the tab with isEditClick true.
     */
    @Override
    public void onAbandonmentCartCtaClick(@NotNull AbandonCartResponse abandonCartResponse, boolean isEditClick) {

        if (isEditClick) {
            if (abandonCartResponse.getAmount() > 0.0) {
                RechargeCartReviewActivity.start(getActivity(), abandonCartResponse.getCartUid(),
                        getSubCategoryNameFromID(abandonCartResponse.getSubcategoryId()),
                        Integer.parseInt(abandonCartResponse.getSubcategoryId()));
                // Observable.delay emits on a computation thread, so observeOn brings the tab
                // update back to the main thread.
                Observable.just(abandonCartResponse).delay(
                        300L,
                        TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(cartResponse -> openTabDataAccording(cartResponse));
            } else {
                openTabDataAccording(abandonCartResponse);
            }

            Observable.just(0).delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(position -> removeAbandonmentCartFromListNResponse(position));

        } else {
            openTabAccordingToAbandonmentCartData(abandonCartResponse, true);

        }
    }

    private void openTabDataAccording(AbandonCartResponse abandonCartResponse) {
        openTabAccordingToAbandonmentCartData(abandonCartResponse, false);
    }

    /**
     * The subcategory id must parse as an integer; ids matching neither the stored mobile nor DTH
     * id open the data-card tab, so with mobile 5 and DTH 7, an id of "9" lands on data card.
     */
    private void openTabAccordingToAbandonmentCartData(AbandonCartResponse abandonCartResponse, boolean isEditClick) {
        AbandonmentCartUpdateUICallBack abandonmentCartUpdateUICallBack;
        if (Integer.parseInt(abandonCartResponse.getSubcategoryId()) ==
                NucleiPreferences.getInstance().getInt("mobile", 0)) {
            pager.setCurrentItem(pagerAdapter.getMobileControllerId());
            abandonmentCartUpdateUICallBack = (MobileController) pagerAdapter.getRouter(pagerAdapter.getMobileControllerId())
                    .getControllerWithTag(HomeController.PAGER_TAG);
        } else if (Integer.parseInt(abandonCartResponse.getSubcategoryId()) ==
                NucleiPreferences.getInstance().getInt("dth", 0)) {
            pager.setCurrentItem(pagerAdapter.getDTHControllerId());
            abandonmentCartUpdateUICallBack = (DthController) pagerAdapter.getRouter(pagerAdapter.getDTHControllerId())
                    .getControllerWithTag(HomeController.PAGER_TAG);
        } else {
            pager.setCurrentItem(pagerAdapter.getDataCardControllerId());
            abandonmentCartUpdateUICallBack = (DataCardController) pagerAdapter.getRouter(pagerAdapter.getDataCardControllerId())
                    .getControllerWithTag(HomeController.PAGER_TAG);
        }
        // The tab's controller must implement AbandonmentCartUpdateUICallBack, or the cast above
        // fails before this call.
        abandonmentCartUpdateUICallBack.onAbandonmentCartCta(abandonCartResponse, isEditClick);
    }

    @Override
    public void onQuickDialogClickCallBack(String quickRechargeID, int categoryType) {
        // Removal is left to the presenter; the list changes only when the presenter calls back,
        // for example through removePosition.
        getPresenter().removeQRData(quickRechargeID, categoryType);
    }

    /** Runs openTabDataAccording for the stream that subscribes it. */
    public static void openTabForAbandonmentResponse(HomeController owner, AbandonCartResponse abandonCartResponse) {
        owner.openTabDataAccording(abandonCartResponse);
    }

    /** The retry button's click handler. */
    public static void onRetryClickedReset(HomeController controller, Object o) {
        // Shows the loader and hides the error, then restarts both fetches as a new view state
        // would.
        controller.loadingView.setVisibility(View.VISIBLE);
        controller.errorView.setVisibility(View.GONE);
        controller.onNewViewStateInstance();
    }

    /** Runs onCouponMenuItemSubscribed for the stream that subscribes it. */
    public static void onCouponMenuItemEmitted(HomeController owner, Integer integer) {
        owner.onCouponMenuItemSubscribed(integer);
    }
}
