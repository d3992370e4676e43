/*
 * Controller for a landing screen with a three-column tile grid, an error view with retry, and
 * wallet and menu data handed to the host activity. onCreateView binds views, registers with
 * EventBus, casts the activity to the callback, and queues loadData. The presenter answers through
 * the View methods. Tile routes arrive through a subject shared with the adapter. Subscriptions
 * are cleared when the view is destroyed and disposed, along with poster resources and the
 * EventBus registration, when the controller is destroyed.
 */
package com.ralnotec.sdk.landing.controller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetra.commonservice.proto.messages.GetGridListResponse;
import com.torbetra.commonservice.proto.messages.UserWalletResponse;
import com.torbetra.commonservice.proto.messages.WalletDetails;
import com.common.master.proto.messages.HamburgerItem;
import com.common.master.proto.messages.HamburgerMenuResponse;
import com.hannesdorfmann.mosby3.mvp.conductor.MvpController;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.dfp.views.DfpPosterView;
import com.ralnotec.sdk.eventbus.EventWallet;
import com.ralnotec.sdk.landing.interfaces.LandingScreenContract;
import com.ralnotec.sdk.landing.ui.adapter.LandingGridAdapter;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.CustomGridLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LandingController extends MvpController<LandingScreenContract.View, LandingScreenContract.Presenter> implements LandingScreenContract.View {

    public static final String TAG = "LandingController";
    private Button tryAgainButton;
    private LandingGridAdapter mAdapter;
    private View errorLayout;
    private DfpPosterView posterView;
    private LandingControllerCallback callback;
    /**
     * Shared with the adapter. It is cleared per view in onDestroyView and disposed only in
     * onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The adapter emits deep-link routes here, and bindListeners throttles and opens them.
     */
    private PublishSubject<String> deeplinkSubject = PublishSubject.create();

    @NonNull
    @Override
    public LandingScreenContract.Presenter createPresenter() {
        return NucleiApplication.getInstance().getComponent().provideLandingPresenter();
    }

    public interface LandingControllerCallback {
        void updateWalletBalance(WalletDetails walletDetails);

        void setMenuList(List<HamburgerItem> menuList);
    }

    public static LandingController newInstance() {
        return new LandingController();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflater.inflate(R.layout.nu_controller_landing_layout, container, false);
        bindViews(view);
        // The host activity must implement LandingControllerCallback, or this cast throws
        // ClassCastException.
        callback = (LandingControllerCallback) getActivity();
        // Emits on the main-thread scheduler instead of calling loadData directly, so loading is
        // queued after the view is returned.
        disposables.add(Observable.just(1).observeOn(AndroidSchedulers.mainThread()).
                subscribe(this::onStartTrigger, error -> logCreateViewError(error)));
        return view;
    }

    private void onStartTrigger(Integer integer) throws Exception {
        loadData();
    }

    private static void logCreateViewError(Throwable error) throws Exception {
        Logger.log(TAG, "onCreateView: " + error.getMessage());
    }

    private void bindViews(View view) {
        posterView = view.findViewById(R.id.landing_DfpPoster);
        RecyclerView listView = view.findViewById(R.id.landing_rv);
        errorLayout = view.findViewById(R.id.errorView);
        tryAgainButton = errorLayout.findViewById(R.id.btn_try_again);
        listView.setLayoutManager(new CustomGridLayoutManager(view.getContext(), 3));
        mAdapter = new LandingGridAdapter(deeplinkSubject, disposables);
        listView.setAdapter(mAdapter);
        bindListeners();
        // Registration happens each time the view binds, but unregistering happens only in
        // onDestroy, so the isRegistered check stops duplicate registration when the view is
        // recreated.
        registerEventBus();
    }

    /**
     * Fires three independent requests. Results come back through setGridData or errorView, the
     * wallet response methods, and setHamburgerMenu.
     */
    private void loadData() {
        getPresenter().fetchLandingData();
        getPresenter().walletDetailsRequest();
        getPresenter().fetchHamburgerMenu();
    }

    private void bindListeners() {
        disposables.add(RxViewUtil.click(tryAgainButton)
                .subscribe(this::onLoadTrigger));
        // throttleFirst passes the first route and drops others for 1000 ms. Taps at 0, 400 and
        // 1200 ms open routes only at 0 and 1200.
        disposables.add(deeplinkSubject.throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(LandingController::handleDeeplink, LandingController::logError));
    }

    private void onLoadTrigger(Object o) throws Exception {
        loadData();
    }

    private static void handleDeeplink(String route) throws Exception {
        DeepLinkHandler.openDeeplink(route);
    }

    private static void logError(Throwable throwable) throws Exception {
        Logger.logException("LandingGridViewHolder", throwable);
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        // clear disposes current subscriptions but keeps the container usable, so the next
        // onCreateView can add new ones.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        posterView.clearResource();
        unregisterEventBus();
        // Final disposal, after which the container accepts no further subscriptions.
        RxUtil.onLifeCycleUnsubscribe(disposables);
    }

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setGridData(GetGridListResponse gridResponse) {
        // Hides the error layout that errorView shows, so a successful retry removes it.
        errorLayout.setVisibility(View.GONE);
        mAdapter.updateGridList(gridResponse.getTileList());
    }

    @Override
    public void setHamburgerMenu(HamburgerMenuResponse hamburgerMenuResponse) {
        callback.setMenuList(hamburgerMenuResponse.getItemsList());
    }

    @Override
    public void errorView() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void walletDetailsResponseSuccess(UserWalletResponse userWalletResponse) {
        callback.updateWalletBalance(userWalletResponse.getWalletDetails());
    }

    @Override
    public void walletDetailsResponseFailed(Throwable throwable) {
        Logger.log(TAG, "walletDetailsResponseFailed: " + throwable.getMessage());
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread; the wallet is
     * refetched only when item is true.
     */
    @Subscribe
    public void updateWalletEvent(EventWallet eventWallet) {
        if (eventWallet.item)
            getPresenter().walletDetailsRequest();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        super.onActivityPaused(activity);
        // posterView stays null until bindViews runs, so lifecycle calls before view creation skip
        // it.
        if (posterView != null) {
            posterView.onPause();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        super.onActivityResumed(activity);
        if (posterView != null) {
            posterView.onResume();
        }
    }
}
