/*
 * Builds an abstract location-picker screen with a search bar, a current-location row and three
 * child routers that host the recent-searches, suggested-cities and search-result controllers.
 * Typed text is debounced. Once it reaches the minimum length, a new result controller becomes the
 * root of the results router and is fed the subclass's search observable. Shorter text hides the
 * results and brings back the other panels. A tap on the location row asks GPSProvider for a
 * best-effort fix, and its callbacks close the progress dialog and pass the outcome to abstract
 * hooks. Every subscription goes into one CompositeDisposable, which onControllerViewInitialized
 * creates before any other setup and onDestroy hands to RxUtil.
 */
package com.ralnotec.sdk.base.locationpicker.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralnotec.gpsprovider.GPSProvider;
import com.ralnotec.gpsprovider.LocationQueryCallback;
import com.ralnotec.gpsprovider.config.LocationParams;
import com.ralnotec.permissionhelper.PermissionUtils;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.base.locationpicker.listener.ILocationPickerListener;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.db.daowrapper.CategoryRecentSearchAdapter;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * SR is the item type of the search results observable and of the result controller; SC is the
 * type argument of the suggested-cities controller. As the LocationQueryCallback, this controller
 * receives every GPSProvider outcome.
 */
public abstract class BaseLocationComponentController<SR, SC> extends BaseController implements LocationQueryCallback {


    private static final String TAG = "BaseLocationComponentController";
    /**
     * Used when the subclass's getCategoryMinSearchCharLimit returns zero or a negative value.
     */
    private static final int DEFAULT_MIN_SEARCH_CHARACTERS_THRESHOLD = 2;
    /**
     * These three tags name the root transaction of each child router; the search tag is also the
     * id used to find the attached result controller again.
     */
    public static final String SEARCH_RESULT_CONTROLLER = "search_controller";
    public static final String RECENT_SEARCHES_CONTROLLER = "recent_controller";
    public static final String SUGGESTED_CITIES_CONTROLLER = "suggested_controller";
    public RelativeLayout rlAutoLocationLayout;
    public NuEditText etLocationQuery;
    public ImageView backButton;
    public NuTextView tvLocationTitle;
    public NuTextView tvLocationText;
    /**
     * Set in onCreateView only when the hosting activity implements the interface, and cleared in
     * onDestroyView.
     */
    public ILocationPickerListener locationPickerListener;
    /**
     * Replaced with a fresh instance every time a query passes the length threshold.
     */
    public BaseSearchResultController<SR> searchResultController;
    public GPSProvider gpsProvider;
    /**
     * Created in onControllerViewInitialized, so any method that adds to it must run after that
     * point.
     */
    public CompositeDisposable compositeDisposable;
    /* Debounce interval in seconds for search query changes */
    private int TIME_OUT = 1;
    public ImageView ivLocationLeft;
    public ImageView ivLocationRight;
    private ViewGroup resultLayout;
    private ViewGroup recentSearchesLayout;
    private ViewGroup suggestedCitiesLayout;
    private Router searchResultRouter;
    private Router recentSearchRouter;
    private Router suggestedCitiesRouter;
    private View errorView;
    private NuTextView errorTextView;
    /**
     * A PublishSubject passes on only items emitted after a subscriber attaches; earlier
     * selections are not replayed.
     */
    private PublishSubject<CalendarRequest.Location> mLocationPublishSubject = PublishSubject.create();
    private BaseSuggestedCitiesController<SC> suggestedCitiesController;

    public BaseLocationComponentController(Bundle args) {
        super(args);
    }

    private void addSearchResultController() {
        // textChanges also emits the field's current text when subscribed, so an empty field still
        // reaches OnSearchQueryChange one debounce interval after setup. Debounce delivers on a
        // background scheduler, which is why observeOn switches to the main thread before the
        // handler touches views.
        Disposable disposable = RxTextView.textChanges(etLocationQuery)
                .debounce(TIME_OUT, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::OnSearchQueryChange, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    /** The back button's click stream failed, for the shared error consumer. */
    public static void logBackButtonError(Throwable throwable) {
        // Delegates to logBackButtonFailure, which logs only the throwable's message under TAG.
        logBackButtonFailure(throwable);
    }

    /** The current-location row's click stream failed, for the shared error consumer. */
    public static void logGpsLayoutError(Throwable throwable) {
        // Same message-only logging as the GPS row's own error consumer.
        logGpsLayoutFailure(throwable);
    }

    /** The recent searches' stream failed, for the shared error consumer. */
    public static void logRecentSearchesError(Throwable throwable) {
        // Unlike the two helpers above, this one logs the full exception rather than only its
        // message.
        logRecentSearchesFailure(throwable);
    }

    private void OnSearchQueryChange(CharSequence s) {
        // Any visible error is cleared on each settled query, before the new text is judged.
        hideErrorMsg();
        // Trimming means surrounding spaces never count toward the threshold; "  a " is judged as
        // "a".
        handleSearchResultFlow(s.toString().trim());
    }

    private GPSProvider createGpsProvider() {
        Activity activity = getActivity();
        LocationQueryCallback locationQueryCallback = this;
        // The builder is given the shared composite, zero retries and a 10-second timeout, and
        // reports back through this controller's callback methods.
        return new GPSProvider.Builder(activity, locationQueryCallback, compositeDisposable)
                .setRetryCount(0)
                .setTimeoutInSeconds(10)
                .build();
    }

    private void fetchLocation() {
        fetchLocationFromGPS();
    }

    private void fetchLocationFromGPS() {
        // The progress dialog stays up until a callback such as onLocationObservableReceived,
        // locationError, a permission callback or timeoutOccurred hides it.
        showProgressDialog(getString(R.string.nu_fetching_location_label));
        Logger.log(TAG, "fetch location api called");
        gpsProvider.requestUserLocation(LocationParams.BEST_EFFORT);
    }

    private void handleBackFunc() {
        compositeDisposable.add(RxViewUtil.click(backButton)
                .subscribe(this::onBackButtonClicked, BaseLocationComponentController::logBackButtonFailure));
    }

    private void handleSearchResultFlow(String searchText) {
        int controllerSearchLimit = getCategoryMinSearchCharLimit();
        // Example: a limit of 0 gives a threshold of 2, so "ab" starts a search and "a" hides the
        // results; a limit of 3 makes "ab" hide them as well.
        int minCharacterThreshold = controllerSearchLimit <= 0 ? DEFAULT_MIN_SEARCH_CHARACTERS_THRESHOLD : controllerSearchLimit;
        if (searchText.length() >= minCharacterThreshold) {
            addOrRefreshControllerWithSearchText(searchText);
        } else {
            hideSearchResults();
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view holds focus, and the NullPointerException
            // that follows is caught and logged instead of being thrown.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (NullPointerException e) {
            Logger.log(TAG, e.toString());
        }
    }

    private void initGpsLocationLayout() {
        // The provider must exist before the click subscription can trigger fetchLocationFromGPS,
        // and before onActivityResult forwards to it.
        gpsProvider = createGpsProvider();
        compositeDisposable.add(RxViewUtil.click(rlAutoLocationLayout)
                .subscribe(this::onGpsLayoutClicked, BaseLocationComponentController::logGpsLayoutFailure));
        // Subclass hook for filling the row's icons and texts, run after the click wiring.
        setGpsLayoutElements();
    }

    private void initViews(View view) {
        backButton = view.findViewById(R.id.back_button);
        etLocationQuery = view.findViewById(R.id.search_bar);
        rlAutoLocationLayout = view.findViewById(R.id.auto_location);
        resultLayout = view.findViewById(R.id.conductor_result_container);
        recentSearchesLayout = view.findViewById(R.id.conductor_recent_searches);
        suggestedCitiesLayout = view.findViewById(R.id.conductor_suggested_cities);
        ivLocationLeft = view.findViewById(R.id.iv_location_left);
        ivLocationRight = view.findViewById(R.id.iv_location_right);
        // Tints the right-hand icon with the theme's colorPrimary, looked up from the icon's own
        // context.
        AndroidUtilities.changeDrawableColor(ivLocationRight.getDrawable(), AndroidUtilities.getColor(R.attr.colorPrimary, ivLocationRight.getContext()));
        tvLocationTitle = view.findViewById(R.id.tv_location_title);
        tvLocationText = view.findViewById(R.id.tv_location_text);
        errorView = view.findViewById(R.id.nu_error_layout);
        errorTextView = view.findViewById(R.id.tz_error_tv);
        // Each panel gets its own router over its own container, so replacing the search-result
        // root leaves the recent and suggested panels untouched.
        searchResultRouter = Conductor.attachRouter(getActivity(), resultLayout, new Bundle());
        recentSearchRouter = Conductor.attachRouter(getActivity(), recentSearchesLayout, new Bundle());
        suggestedCitiesRouter = Conductor.attachRouter(getActivity(), suggestedCitiesLayout, new Bundle());
        etLocationQuery.requestFocus();
        showSoftKeyboard(etLocationQuery);
        // Emitting through the main-thread scheduler defers a second focus and keyboard request
        // until after the current main-thread work, beyond the immediate request just above.
        compositeDisposable.add(Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::requestSearchFocus));
        hideErrorMsg();
        handleBackFunc();
    }

    private void onBackButtonClicked(Object o) {
        hideSoftKeyboard(getActivity());
        // The keyboard is hidden before the subclass handles the back action.
        handleLocationPickerBack();
    }

    private void onGpsLayoutClicked(Object o) {
        fetchLocation();
    }

    private void onSearchResultClicked(CalendarRequest.Location location) {
        hideSoftKeyboard(getActivity());
        // Each click handler passes a fixed source label, here "search_results", so one subclass
        // method can tell where a selection came from.
        onSearchResultItemClick(location, "search_results");
    }

    private void onSearchResultClickFailed(Throwable throwable) {
        onSearchResultItemClickError(throwable, "search_results");
    }

    private void requestSearchFocus(Integer integer) {
        etLocationQuery.requestFocus();
        showSoftKeyboard(etLocationQuery);
    }

    private void setSearchBarHintText() {
        etLocationQuery.setHint(getSearchBarHintText());
    }

    private void showSoftKeyboard(NuEditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard without forcing it, and any failure, such as a
            // missing activity, is only logged.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage());
        }
    }

    private void subscribeToRecentSearchesItemClick(BaseRecentSearchesController basePackageRecentSearchesController) {
        Disposable disposable = basePackageRecentSearchesController.getSearchItemClickSubject()
                .subscribe(location -> onRecentSearchClicked(location),
                        throwable -> onRecentSearchClickFailed(throwable));
        compositeDisposable.add(disposable);
    }

    private void subscribeToRecentSearchesResponse(BaseRecentSearchesController basePackageRecentSearchesController) {
        Disposable disposable = basePackageRecentSearchesController.getSearchResultSubject()
                .subscribe(response -> populateSuggestedCities((List) response),
                        throwable -> logRecentSearchesFailure(throwable));
        compositeDisposable.add(disposable);
    }

    public static void logBackButtonFailure(Throwable throwable) {
        Logger.log(TAG, throwable.getMessage());
    }

    public static void logGpsLayoutFailure(Throwable throwable) {
        Logger.log(TAG, throwable.getMessage());
    }

    public static void logRecentSearchesFailure(Throwable throwable) {
        Logger.logException(TAG, throwable);
    }

    private void onRecentSearchClicked(CalendarRequest.Location location) {
        hideKeyBoard();
        onRecentSearchItemClick(location, "recent_search");
    }

    private void onRecentSearchClickFailed(Throwable throwable) {
        onRecentSearchItemClickError(throwable, "recent_search");
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search bar's window token, so unlike hideSoftKeyboard it does not depend on
        // which view currently has focus.
        imm.hideSoftInputFromWindow(etLocationQuery.getWindowToken(), 0);
    }

    public void hideErrorMsg() {
        // Hides both the container and its text view together, and showErrorMsg shows both again.
        ViewUtils.setGone(errorView, errorTextView);
    }

    public void showErrorMsg(@StringRes int error) {
        ViewUtils.setVisible(errorView, errorTextView);
        // Takes a string resource id, not text, and resolves it through getString.
        errorTextView.setText(getString(error));
    }

    private void subscribeToSearchControllerRendered(CharSequence searchText) {
        if (searchResultController != null) {
            Disposable disposable = searchResultController.getControllerAttachedSubject().subscribe(attached -> {
                // The controller is looked up again through the results router rather than taken
                // from the field, and results are requested only if it is a
                // BaseSearchResultController.
                Controller searchResultController = searchResultRouter.getControllerWithInstanceId(SEARCH_RESULT_CONTROLLER);
                if (searchResultController instanceof BaseSearchResultController) {
                    ((BaseSearchResultController) searchResultController)
                            .fetchSearchResults(getSearchResultsObservable(searchText.toString()));
                }
            }, BaseLocationComponentController::logSearchRenderFailure);
            compositeDisposable.add(disposable);
        }
    }

    private static void logSearchRenderFailure(Throwable throwable) {
        Logger.logException(TAG, throwable);
    }

    private void onSuggestedCityClicked(CalendarRequest.Location location) {
        hideKeyBoard();
        onSuggestedCityItemClick(location, "suggested");
    }

    private void onSuggestedCityClickFailed(Throwable throwable) {
        onSuggestedCityItemClickError(throwable, "suggested");
    }

    private void populateSuggestedCities(List response) {
        // The guard covers calls made before addSuggestedCitiesController has stored a controller;
        // onControllerViewInitialized adds that controller before the recent-searches one, whose
        // responses end up here.
        if (suggestedCitiesController != null)
            suggestedCitiesController.populateRecentSearchesResponse(response);
    }

    private void subscribeToSuggestedCityItemClick() {
        // Skipped entirely if the subclass returned null, in which case suggested-city clicks are
        // never delivered.
        if (suggestedCitiesController != null)
            compositeDisposable.add(suggestedCitiesController.getSuggestedItemClickSubject()
                    .subscribe(this::onSuggestedCityClicked,
                            this::onSuggestedCityClickFailed));
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_location_component;
    }

    @Override
    public void onControllerViewInitialized(View view) {
        // Must come first, because initViews, initGpsLocationLayout and the add methods all add
        // subscriptions to it.
        compositeDisposable = new CompositeDisposable();
        initViews(view);
        setSearchBarHintText();
        initGpsLocationLayout();
        // Order matters: suggested cities are attached before recent searches so that
        // populateSuggestedCities finds a controller when recent-search responses arrive.
        addSuggestedCitiesController();
        addRecentSearchesController();
        addSearchResultController();
        // Starts with the result panel hidden and the location row, recent searches and suggested
        // cities visible.
        hideSearchResults();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        super.onActivityResumed(activity);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        if (getActivity() instanceof ILocationPickerListener) {
            locationPickerListener = (ILocationPickerListener) getActivity();
        }
        return super.onCreateView(inflater, container);
    }

    @Override
    public void onDestroy() {
        Logger.log("BaseLocationController", " onDestroy");
        // Hands the shared composite to RxUtil's lifecycle cleanup, which covers every stream this
        // controller and its helpers registered.
        RxUtil.onLifeCycleUnsubscribe(compositeDisposable);
    }

    @Override
    public void onDestroyView(@NonNull View view) {
        super.onDestroyView(view);
        locationPickerListener = null;
        Logger.log(TAG, "onDestroyView");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log(TAG, "onActivityResult in BaseLocationComponentController " + gpsProvider);
        // Forwards activity results so the provider can act on the outcome of activities it
        // started; gpsProvider is only set once the view has been initialized.
        gpsProvider.onActivityResults(requestCode, resultCode, data);
    }

    @Override
    public void locationEnablingDeniedByUser() {
        Logger.log(TAG, "locationEnablingDeniedByUser");
        // A refusal to enable location only closes the dialog; no failure hook is called.
        hideProgressDialog();
    }

    @Override
    public void locationError(Throwable error) {
        Logger.log(TAG, "locationError");
        hideProgressDialog();
        // The error reaches the subclass through the same hook used when a null location arrives.
        onGpsLocationFailure(error);
    }

    @Override
    public void onLocationPermissionBlocked() {
        Logger.log(TAG, "onLocationPermissionBlocked");
        hideProgressDialog();
        // Both permission callbacks close the dialog and show the same blocked-permission prompt
        // with the same two strings.
        PermissionUtils.askBlockedPermission(getActivity(), R.string.nu_app_permission, R.string.nu_ask_for_location_permission);
    }

    @Override
    public void onLocationPermissionDenied() {
        Logger.log(TAG, "onLocationPermissionDenied");
        hideProgressDialog();
        PermissionUtils.askBlockedPermission(getActivity(), R.string.nu_app_permission, R.string.nu_ask_for_location_permission);
    }

    @Override
    public void retryingLocation() {
        //do nothing
    }

    public abstract void onGpsLocationSuccess(Location location);

    public abstract void onGpsLocationFailure(Throwable throwable);

    /**
     * A non-null fix goes to onGpsLocationSuccess and a null one to onGpsLocationFailure with an
     * "Invalid user location" throwable; the dialog is hidden in both cases, after the subclass
     * hook runs.
     */
    public void onLocationObservableReceived(Location location) {
        Logger.log(TAG, "fetch location api response");
        if (location != null) {
            Logger.log(TAG, "onGpsLocationSuccess");
            onGpsLocationSuccess(location);
        } else {
            Logger.log(TAG, "onGpsLocationFailure");
            onGpsLocationFailure(new Throwable("Invalid user location"));
        }
        hideProgressDialog();
    }

    @Override
    public void timeoutOccurred(int retryCount) {
        Logger.log(TAG, "Timeout: auto detect location");
        hideProgressDialog();
        showToast(R.string.nu_auto_detect_location_timeout);
    }

    @Override
    public void onLocationReceived(Location location) {
        Logger.log(TAG, "onLocationReceived");
        // The fix is wrapped in a one-item observable, and any error thrown by the success path is
        // routed to onGpsLocationFailure.
        compositeDisposable.add(getLocationObservable(location).subscribe(this::onLocationObservableReceived, this::onGpsLocationFailure));
    }

    private Observable<Location> getLocationObservable(Location location) {
        return Observable.just(location);
    }


    public void addOrRefreshControllerWithSearchText(String searchText) {
        showSearchResults();
        // Each qualifying query builds a new result controller instead of reusing the previous
        // one.
        searchResultController = getSearchResultControllerInstance();
        // The attached listener is registered before the controller is set as root, so it is
        // already in place when attachment occurs.
        subscribeToSearchControllerRendered(searchText);
        attachAndSetController(getActivity(), resultLayout, new Bundle(), SEARCH_RESULT_CONTROLLER, searchResultRouter, searchResultController);
        subscribeToSearchResultClick(searchResultController);
        // Results are also requested directly, without waiting for the attached signal handled in
        // subscribeToSearchControllerRendered.
        searchResultController.fetchSearchResults(getSearchResultsObservable(searchText));
    }


    private void subscribeToSearchResultClick(BaseSearchResultController<SR> searchResultController) {
        Disposable disposable = searchResultController.getSearchItemClickSubject()
                .subscribe(this::onSearchResultClicked,
                        this::onSearchResultClickFailed);
        compositeDisposable.add(disposable);
    }

    public void updateCityInDB(byte[] item, String searchResult) {
        // Stores the item bytes and display text under the subclass's category id and gives the
        // adapter the shared composite for its work.
        new CategoryRecentSearchAdapter().addRecentSearch(getCategoryId(), item, searchResult, compositeDisposable);
    }

    public void addRecentSearchesController() {
        BaseRecentSearchesController basePackageRecentSearchesController = getRecentSearchesControllerInstance();
        attachAndSetController(getActivity(), recentSearchesLayout, new Bundle(), RECENT_SEARCHES_CONTROLLER, recentSearchRouter, basePackageRecentSearchesController);
        subscribeToRecentSearchesResponse(basePackageRecentSearchesController);
        subscribeToRecentSearchesItemClick(basePackageRecentSearchesController);
    }

    public void addSuggestedCitiesController() {
        suggestedCitiesController = getSuggestedCitiesControllerInstance();
        attachAndSetController(getActivity(), suggestedCitiesLayout, new Bundle(), SUGGESTED_CITIES_CONTROLLER, suggestedCitiesRouter, suggestedCitiesController);
        subscribeToSuggestedCityItemClick();
    }

    public void attachAndSetController(Activity activity, ViewGroup viewGroup, Bundle bundle, String tag,
                                       Router router, Controller controller) {
        RouterTransaction routerTransaction = RouterTransaction.with(controller).tag(tag);
        // setRoot replaces whatever the router held, which is how a new search-result controller
        // replaces the last one.
        router.setRoot(routerTransaction);
    }

    public void showSearchResults() {
        resultLayout.setVisibility(View.VISIBLE);
        // The search results and the other three panels are mutually exclusive; hideSearchResults
        // reverses exactly these visibility changes.
        ViewUtils.setGone(rlAutoLocationLayout, recentSearchesLayout, suggestedCitiesLayout);
    }

    public void hideSearchResults() {
        resultLayout.setVisibility(View.GONE);
        ViewUtils.setVisible(rlAutoLocationLayout, recentSearchesLayout, suggestedCitiesLayout);
    }

    public abstract void setGpsLayoutElements();

    public abstract String getSearchBarHintText();

    public abstract BaseSearchResultController<SR> getSearchResultControllerInstance();

    public abstract Observable<SR> getSearchResultsObservable(String searchText);

    public abstract BaseRecentSearchesController getRecentSearchesControllerInstance();

    public abstract BaseSuggestedCitiesController<SC> getSuggestedCitiesControllerInstance();

    public abstract void onRecentSearchItemClick(CalendarRequest.Location location, String recentSearch);

    public abstract void onRecentSearchItemClickError(Throwable throwable, String recentSearch);

    public abstract void onSuggestedCityItemClick(CalendarRequest.Location location, String suggested);

    public abstract void onSearchResultItemClick(CalendarRequest.Location location, String searchResults);

    public abstract int getCategoryId();

    public abstract int getCategoryMinSearchCharLimit();

    public abstract void handleLocationPickerBack();

    public abstract void onSuggestedCityItemClickError(Throwable throwable, String suggested);

    public abstract void onSearchResultItemClickError(Throwable throwable, String searchResults);

    /**
     * Returns the subject used to publish selected locations.
     */
    public PublishSubject<CalendarRequest.Location> getLocationPublishSubject() {
        return mLocationPublishSubject;
    }

    /** The search bar's focus request. */
    public static void focusSearchBarOnInit(BaseLocationComponentController controller, Integer integer) {
        // Goes through requestSearchFocus, so it both focuses the bar and asks for the keyboard,
        // as the deferred call in initViews does.
        controller.requestSearchFocus(integer);
    }

    /** The back button's click handler. */
    public static void handleBackButtonClick(BaseLocationComponentController controller, Object o) {
        // Hides the keyboard first and then calls the subclass's handleLocationPickerBack.
        controller.onBackButtonClicked(o);
    }

    /** The GPS layout's click handler. */
    public static void handleGpsLayoutClick(BaseLocationComponentController controller, Object o) {
        // Starts the GPS fetch with its progress dialog, exactly like a tap on the row.
        controller.onGpsLayoutClicked(o);
    }

    /** The recent-searches response handler. */
    public static void handleRecentSearchesResponse(BaseLocationComponentController controller, List response) {
        // Ignored when no suggested-cities controller has been stored yet.
        controller.populateSuggestedCities(response);
    }

    /** The search text change handler. */
    public static void handleSearchQueryChange(BaseLocationComponentController controller, CharSequence s) {
        // Bypasses the debounce, so the text is checked against the threshold immediately.
        controller.OnSearchQueryChange(s);
    }

    /** The search-result click error handler. */
    public static void handleSearchResultClickError(BaseLocationComponentController controller, Throwable throwable) {
        // Reports the error to the subclass with the "search_results" label.
        controller.onSearchResultClickFailed(throwable);
    }

    /** The suggested-city click error handler. */
    public static void handleSuggestedCityClickError(BaseLocationComponentController controller, Throwable throwable) {
        // Reports the error with the "suggested" label.
        controller.onSuggestedCityClickFailed(throwable);
    }

    /** Runs onSuggestedCityClicked for the stream that subscribes it. */
    public static void handleSuggestedCityClick(BaseLocationComponentController owner, CalendarRequest.Location location) {
        // Hides the keyboard by the search bar's token before the subclass sees the "suggested"
        // selection.
        owner.onSuggestedCityClicked(location);
    }

    /** Runs onRecentSearchClicked for the stream that subscribes it. */
    public static void handleRecentSearchClick(BaseLocationComponentController owner, CalendarRequest.Location location) {
        // Uses the same keyboard hiding and passes the "recent_search" label.
        owner.onRecentSearchClicked(location);
    }

    /** Runs onSearchResultClicked for the stream that subscribes it. */
    public static void handleSearchResultClick(BaseLocationComponentController owner, CalendarRequest.Location location) {
        // Hides the keyboard through the focused view, then reports with the "search_results"
        // label.
        owner.onSearchResultClicked(location);
    }
}
