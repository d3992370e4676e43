/*
 * Gets the device's current location for a caller-supplied callback through a fixed chain:
 * permission check, location-settings check (which may wait on a user prompt), then a timed
 * location fix with a bounded number of retries. requestUserLocation starts the chain on the
 * main-thread scheduler, and the fine-location permission result decides whether
 * getCurrentUserLocation runs. That method builds one Rx chain whose result or error lands in
 * onLocationReceived or onLocationFetchError, while timeouts re-enter it through
 * handleTimeoutException as long as variableRetryCount lasts. Every subscription is added to the
 * CompositeDisposable passed to the Builder, so disposing it stops pending work. The static
 * forward methods call the private handlers directly on a given instance.
 */
package com.ralnotec.gpsprovider;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

import com.ralnotec.gpsprovider.config.LocationParams;
import com.ralnotec.gpsprovider.logger.ILogger;
import com.ralnotec.gpsprovider.logger.Logger;
import com.ralnotec.gpsprovider.providers.LocationGooglePlayServicesProvider;
import com.ralnotec.gpsprovider.rx.RxFactory;
import com.ralnotec.gpsprovider.rx.RxLocationSettings;
import com.ralnotec.permissionhelper.PermissionHandler;
import com.ralnotec.permissionhelper.PermissionUtils;
import com.ralnotec.rx.RxSchedulers;
import com.ralnotec.rx.RxSchedulersAbstractBase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GPSProvider {
    private final String TAG = GPSProvider.class.getSimpleName();
    private final Context context;
    private final LocationQueryCallback callback;
    private final CompositeDisposable lifecycle;
    private final int defaultRetryCount;
    private final int timeOutInSec;
    private final ILogger logger;
    private final RxSchedulersAbstractBase rxSchedulersAbstractBase;
    /**
     * Latest location-chain subscription; replaced on every retry and removed (and so disposed)
     * from lifecycle when the user declines to enable location.
     */
    private Disposable locationDisposable;
    /**
     * Shared across calls: when location is off it is handed to RxLocationSettings, and the user's
     * answer to the enable prompt arrives here as true or false.
     */
    private final PublishSubject<Boolean> userResponseLocationPromptSubject = PublishSubject.create();
    /**
     * Null until the first settings check emits, so onActivityResults does nothing before a
     * location request has reached that stage.
     */
    private RxLocationSettings rxLocationSettings;
    /**
     * Retries left for the current request; reset from defaultRetryCount on each
     * requestUserLocation and decremented once per timeout.
     */
    private int variableRetryCount;
    /**
     * The last error that handleTimeoutException has already acted on, compared by identity in
     * onLocationFetchError.
     */
    private Throwable handledLocationError;

    private GPSProvider(final Builder builder) {
        context = builder.context;
        callback = builder.callback;
        lifecycle = builder.compositeDisposable;
        timeOutInSec = builder.timeoutInSec;
        defaultRetryCount = builder.defaultRetryCount;
        // Logger and schedulers fall back to the default implementations when the Builder leaves
        // them null.
        logger = (builder.iLogger == null) ? new Logger() : builder.iLogger;
        rxSchedulersAbstractBase = (builder.rxSchedulersAbstractBase == null) ? new RxSchedulers() : builder.rxSchedulersAbstractBase;
        logger.log(TAG, "initialized gpsprovider with timeoutInSec:" + timeOutInSec + " retryCount:" + defaultRetryCount);
    }

    public void requestUserLocation(@NonNull final LocationParams locationParams) {
        // Resetting here gives each request a full budget: with retryCount 2 a request makes at
        // most three attempts.
        variableRetryCount = defaultRetryCount;
        // Hops onto the main-thread scheduler before asking for permissions; failures here are
        // only logged and reach no callback.
        lifecycle.add(Observable.just(true).
                throttleFirst(1, TimeUnit.SECONDS).
                observeOn(rxSchedulersAbstractBase.getMainThreadScheduler()).
                subscribe(aBoolean -> verifyPermissionOnRequest(locationParams, aBoolean), this::logRequestError));
    }

    public void onActivityResults(int requestCode, int resultCode, Intent data) {
        // Forwards the result of the enable-location dialog to the settings helper that is waiting
        // on it.
        if (rxLocationSettings != null) {
            rxLocationSettings.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void verifyPermissionOnRequest(LocationParams locationParams, Boolean aBoolean) throws Exception {
        verifyLocationPermission(locationParams);
    }

    private void showProgressBar() {
        lifecycle.add(Observable.just(true).
                observeOn(rxSchedulersAbstractBase.getMainThreadScheduler()).
                subscribe(this::notifyShowProgressBar));
    }

    @UiThread
    private void onLocationReceived(Location location) {
        logger.log(TAG, "onLocatoinReceived : location: lat:" + location.getLatitude() + " lon:" + location.getLongitude() + " threadId :" + Thread.currentThread().getId());
        hideProgressBar();
        callback.onLocationReceived(location);
    }

    @UiThread
    private void onLocationFetchError(Throwable error) {
        logger.log(TAG, "onLocationFetchError():" + error + " TheadID:" + Thread.currentThread().getId());
        // The same throwable arrives here after doOnError in switchToLocationObservable has
        // already retried or terminated, so the identity check keeps it from being reported twice.
        if (error != handledLocationError) {
            handleTerminatingError(error);
        }
    }

    private void locationEnablingDeniedByUser() {
        lifecycle.add(Observable.just(true).
                observeOn(rxSchedulersAbstractBase.getMainThreadScheduler()).
                subscribe(this::notifyLocationEnablingDenied));
    }

    private void notifyLocationEnablingDenied(Boolean aBoolean) throws Exception {
        callback.locationEnablingDeniedByUser();
    }

    private void notifyShowProgressBar(Boolean aBoolean) throws Exception {
        callback.showProgressBar();
    }

    private void logRequestError(Throwable throwable) throws Exception {
        logger.log(TAG, throwable);
    }

    @UiThread
    private void handleTerminatingError(Throwable throwable) {
        logger.log(TAG, "handleTerminatingError()");
        callback.locationError(throwable);
        hideProgressBar();
    }

    /**
     * Runs through doOnError on the inner location stream, before the error reaches
     * onLocationFetchError. The callback gets the remaining count before it is decremented: with
     * defaultRetryCount 2, timeouts report 2, 1, then 0, logging retrying 1/2 and 2/2, and the
     * third ends the request. Any error other than a timeout ends it at once.
     */
    private void handleTimeoutException(Throwable throwable, LocationParams params) {
        handledLocationError = throwable;
        if (throwable instanceof TimeoutException) {
            callback.timeoutOccurred(variableRetryCount);
            if (variableRetryCount > 0) {
                variableRetryCount--;
                logger.log(TAG, "timeout occured. retrying:" + (defaultRetryCount - variableRetryCount) + "/" + defaultRetryCount);
                callback.retryingLocation();
                // Starts a fresh chain while the old one is still failing; the old chain's error
                // then reaches onLocationFetchError and is skipped.
                getCurrentUserLocation(params);
            } else {
                logger.log(TAG, "timeout occured. no further retry allowed");
                handleTerminatingError(throwable);
            }
        } else {
            logger.log(TAG, "error occurred but it's not timeout exception");
            handleTerminatingError(throwable);
        }
    }

    private void handlePermissionResult(LocationParams locationParams, HashMap<String, Integer> permissionResultMap) {
        // Only the fine-location entry decides the outcome; the map must contain it, since
        // unboxing a missing entry throws NullPointerException.
        int permissionResult = permissionResultMap.get(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // 0: granted, -2: blocked, -1: denied
        switch (permissionResult) {
            case 0:
                logger.log(TAG, "Location Permission Granted");
                getCurrentUserLocation(locationParams);
                break;
            case -2:
                logger.log(TAG, "Location Permission Bocked");
                // Blocked permissions cannot be prompted again normally, so the user is sent to
                // grant them through PermissionUtils before the callback is told.
                PermissionUtils.askBlockedPermission(context, R.string.tz_app_permission, R.string.tz_ask_for_location_permission);
                callback.onLocationPermissionBlocked();
                break;
            case -1:
                logger.log(TAG, "Location Permission Denied");
                callback.onLocationPermissionDenied();
                break;
            // Any other code ends the request silently with no callback.
            default:
                break;
        }
    }

    private void hideProgressBar() {
        lifecycle.add(Observable.just(true).
                observeOn(rxSchedulersAbstractBase.getMainThreadScheduler()).
                subscribe(this::notifyHideProgressBar));
    }

    private void verifyLocationPermission(LocationParams locationParams) {
        logger.log(TAG, "verifyPermission() " + "current thread id: " + Thread.currentThread().getId());
        // Asks for both fine and coarse location; the listener receives the per-permission
        // results.
        PermissionHandler.request(context, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION})
                .setListener(permissionResultMap -> handlePermissionResult(locationParams, permissionResultMap));
    }

    private void getCurrentUserLocation(final LocationParams locationParams) {
        logger.log(TAG, "getCurrentUserLocation()");
        // throttleFirst drops repeat settings emissions within one second; the first switchMap
        // yields true at once if location is on or waits on the user's prompt answer; the filter
        // drops false; the second switchMap fetches the location; firstOrError ends the chain
        // after one fix.
        locationDisposable = RxFactory.getLocationProviderSettingsObservable(locationParams, context, logger, rxSchedulersAbstractBase)
                .throttleFirst(1, TimeUnit.SECONDS)
                .switchMap((Function<RxLocationSettings.ProviderWrapper, ObservableSource<Boolean>>) this::switchToEnableLocationObservable)
                .filter(this::filterLocationEnabled)
                .switchMap((Function<Boolean, ObservableSource<Location>>) aBoolean -> switchToLocationAfterSettings(locationParams, aBoolean))
                .firstOrError()
                .compose(rxSchedulersAbstractBase.getIOToMainTransformerSingle())
                .subscribe(this::onLocationReceived, this::onLocationFetchError);

        // Also tracked in lifecycle so that disposing it cancels an in-flight fetch.
        lifecycle.add(locationDisposable);
    }

    private ObservableSource<Location> switchToLocationAfterSettings(LocationParams locationParams, Boolean b) throws Exception {
        return switchToLocationObservable(locationParams);
    }

    private void notifyHideProgressBar(Boolean aBoolean) throws Exception {
        callback.hideProgressBar();
    }

    @UiThread
    private boolean filterLocationEnabled(boolean isEnabled) {
        if (isEnabled) {
            logger.log(TAG, "location enabled");
            showProgressBar();
        } else {
            logger.log(TAG, "locationEnablingDeniedByUser()");
            locationEnablingDeniedByUser();
            lifecycle.remove(locationDisposable);
        }
        return isEnabled;
    }

    private Observable<Boolean> switchToEnableLocationObservable(RxLocationSettings.ProviderWrapper providerWrapper) {
        // Kept so onActivityResults can route the dialog result to this helper.
        rxLocationSettings = providerWrapper.locationSettings;
        if (providerWrapper.locationStatus == RxLocationSettings.LocationStatus.ENABLED) {
            return Observable.just(true);
        }
        // The same subject is reused on every retry, so any earlier chain still subscribed would
        // also see the answer.
        rxLocationSettings.setPublishSubject(userResponseLocationPromptSubject);
        return userResponseLocationPromptSubject;
    }

    private Observable<Location> switchToLocationObservable(LocationParams locationParams) {
        // A new provider is created per attempt; the timeout fails the stream with
        // TimeoutException when no location arrives within timeOutInSec, which is what
        // handleTimeoutException retries on.
        return RxFactory.getLocationObservable(locationParams, context, logger, new LocationGooglePlayServicesProvider()).timeout(timeOutInSec, TimeUnit.SECONDS).
                compose(rxSchedulersAbstractBase.getIOToMainTransformer()).
                doOnError(throwable -> handleTimeoutException(throwable, locationParams));
    }

    /**
     * Context, callback and the CompositeDisposable are required; timeout defaults to 10 seconds
     * and retries to 0, and logger and scheduler may stay unset.
     */
    public static class Builder {
        private static final int DEFAULT_TIMEOUT_IN_SEC = 10;
        private Context context;
        private LocationQueryCallback callback;
        private CompositeDisposable compositeDisposable;
        private ILogger iLogger;
        private int defaultRetryCount;
        private int timeoutInSec;
        private RxSchedulersAbstractBase rxSchedulersAbstractBase;

        public Builder(Context context, LocationQueryCallback callback, CompositeDisposable compositeDisposable) {
            this.context = context;
            this.callback = callback;
            this.compositeDisposable = compositeDisposable;
            this.defaultRetryCount = 0;
            this.timeoutInSec = DEFAULT_TIMEOUT_IN_SEC;
        }

        public Builder setTimeoutInSeconds(int timeoutInSeconds) {
            // Non-positive values fall back to the default: 0 gives 10 seconds, 5 stays 5.
            this.timeoutInSec = (timeoutInSeconds <= 0) ? DEFAULT_TIMEOUT_IN_SEC : timeoutInSeconds;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            // Negative counts clamp to 0, meaning a single attempt with no retry.
            defaultRetryCount = (retryCount < 0) ? 0 : retryCount;
            return this;
        }

        @VisibleForTesting
        public Builder setLogger(ILogger logger) {
            this.iLogger = logger;
            return this;
        }

        @VisibleForTesting
        public Builder setScheduler(RxSchedulersAbstractBase rxSchedulersAbstractBase) {
            this.rxSchedulersAbstractBase = rxSchedulersAbstractBase;
            return this;
        }

        public GPSProvider build() {
            return new GPSProvider(this);
        }
    }

    /**
     * These forwarders bypass the Rx chain, so they run on the caller's thread; the handlers
     * marked UiThread expect the main thread.
     */
    public static void forwardRequestUserLocation(GPSProvider provider, LocationParams locationParams, Boolean value) throws Exception {
        provider.verifyPermissionOnRequest(locationParams, value);
    }

    public static void forwardRequestUserLocationError(GPSProvider provider, Throwable throwable) throws Exception {
        provider.logRequestError(throwable);
    }

    public static boolean acceptsGpsState(GPSProvider provider, Boolean isEnabled) {
        // Returns its input unchanged; on false it also disposes the instance's current location
        // chain.
        return provider.filterLocationEnabled(isEnabled);
    }

    public static void forwardLocationEnablingDeniedByUser(GPSProvider provider, Boolean value) throws Exception {
        provider.notifyLocationEnablingDenied(value);
    }

    /** The location stream's handler. */
    public static void forwardLocationReceived(GPSProvider provider, Location location) {
        provider.onLocationReceived(location);
    }

    /** The location stream's error handler. */
    public static void forwardLocationFetchError(GPSProvider provider, Throwable error) {
        provider.onLocationFetchError(error);
    }

    /** The hide-progress stream's handler. */
    public static void forwardHideProgressBar(GPSProvider provider, Boolean aBoolean) throws Exception {
        provider.notifyHideProgressBar(aBoolean);
    }
}
