/*
 * Runs an embedded SDK on behalf of a host app: the Builder gathers partner settings, and the
 * constructor checks the partner key, starts the application layer and subscribes a throttled
 * RxJava subject that turns config-fetch requests into masterdata service calls. A fetched config
 * is stored in SDKManager together with an expiry time, and a deep link parked in SDKManager's
 * redirect slot is opened once the config arrives. Most open* methods go through executeDeeplink,
 * which checks the callbacks, the config, the parent app's login and the SDK's login, in that
 * order. Notification, payment, grid and login helpers hand their work to singletons such as
 * UserManager, NucleiApplication and AuthUtil.
 */
package com.ralnotec.provider_sdk.provider;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;

import com.torbetra.commonservice.proto.messages.GetGridListResponse;
import com.torbetra.commonservice.proto.messages.UpdatePaymentModeRequest;
import com.torbetra.commonservice.proto.messages.UpdatePaymentModeResponse;
import com.torbetra.masterdata.proto.PartnerSdkRequest;
import com.torbetra.masterdata.proto.PartnerSdkResponse;
import com.clevertap.android.sdk.CleverTapAPI;
import com.common.payment.proto.messages.ChangePaymentModeRequest;
import com.common.payment.proto.messages.ChangePaymentModeResponse;
import com.torverio.proto.message.ResponseCode;
import com.google.gson.Gson;
import com.google.protobuf.Empty;
import com.ralnotec.onboarding.activity.NucleiOnBoardingActivity;
import com.ralnotec.provider_sdk.provider.activity.PaymentPayload;
import com.ralnotec.provider_sdk.provider.enums.NuUpdatePaymentModeResponse;
import com.ralnotec.provider_sdk.provider.interfaces.AuthCallback;
import com.ralnotec.provider_sdk.provider.interfaces.NucleiAnalyticsCallback;
import com.ralnotec.provider_sdk.provider.interfaces.NucleiCallback;
import com.ralnotec.provider_sdk.provider.interfaces.NucleiFlutterPluginCallback;
import com.ralnotec.provider_sdk.provider.interfaces.ProfileModeCallback;
import com.ralnotec.provider_sdk.provider.utils.GridUtil;
import com.ralnotec.provider_sdk.provider.utils.utilities.AuthUtil;
import com.ralnotec.provider_sdk.provider.utils.utilities.BaseMapper;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.CleverTapHelper;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.PartnerPermPreferences;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsActivity;
import com.ralnotec.sdk.calendar.CalendarUtils;
import com.ralnotec.sdk.datafetcher.CountryDataFetcher;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.grpc.commonservices.common.ICommonService;
import com.ralnotec.sdk.grpc.commonservices.payment.IPaymentService;
import com.ralnotec.sdk.init.NucleiInitializer;
import com.ralnotec.sdk.model.SDKConfigData;
import com.ralnotec.sdk.model.SDKGridItem;
import com.ralnotec.sdk.notification.NucleiNotificationHandlerWrapper;
import com.ralnotec.sdk.payments.NucleiPaymentCallback;
import com.ralnotec.sdk.payments.data.NucleiAccountSelectionData;
import com.ralnotec.sdk.payments.data.NucleiPayment;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.CommonUtils;
import com.ralnotec.sdk.utilities.DeeplinkUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.SdkUpdateHandler;
import com.ralnotec.sdk.utilities.ThirdPartyCredentialManager;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Instances come from Builder.init. The constructor writes to process-wide singletons such as
 * SDKManager and NucleiApplication, so every instance built repeats that start-up work.
 */
public class NucleiSdkInternal {

    private static final String TAG = NucleiSdkInternal.class.getSimpleName();
    /**
     * Caps how many retryable errors are retried. The retry stream numbers errors 1 to 4, so the
     * fourth error is rethrown whatever its type.
     */
    private static final int FETCH_SDK_CONFIG_MAX_ATTEMPT_COUNT = 3;
    private final boolean isSeamlessStrict;
    private final boolean shouldDisablePoweredBy;
    private final String partnerKey;
    private final int source;
    private final byte[] certificateBytes;
    private final boolean isExploreScreenDisabled;
    private final SdkProvidersFactory sdkProvidersFactory;
    /**
     * Every config-fetch request goes through this subject. It is a PublishSubject and does not
     * replay, so an onNext sent before registerFetchSdkConfigObserver subscribes is lost.
     */
    private final PublishSubject<String> fetchSdkConfigSubscriber = PublishSubject.create();
    /**
     * Holds a copy of the builder's menu entries. It stays empty when the builder's list was null.
     */
    private final List<String> menuList = new ArrayList<>();
    private final List<String> publicKeys;
    /**
     * getAnalyticsCallbackList returns this same list, so changes callers make through it are seen
     * here.
     */
    private final List<NucleiAnalyticsCallback> analyticsCallbackList = new ArrayList<>();
    /**
     * Null until setNucleiCallback is called. While it is null, executeDeeplink returns without
     * doing anything.
     */
    private NucleiCallback nucleiCallback;
    private AuthCallback authCallback;
    private NucleiFlutterPluginCallback nucleiFlutterPluginCallback;
    private NucleiPaymentCallback paymentCallback;
    /**
     * Holds the throttle subscription and is also passed to SdkUpdateHandler and
     * CountryDataFetcher, so their subscriptions sit in the same container.
     */
    private final CompositeDisposable compositeDisposable;
    private ProfileModeCallback profileModeCallback;

    private @IntegerRes
    int themeId;

    /**
     * The order matters. The key check runs first so a bad key stops start-up before anything is
     * initialised. The observer is registered before the first onNext. handleVersionUpdate can
     * clear the partner-attribute flag that the fetch test reads, and markIfAuthExpired sets the
     * flag that isSDKLoggedIn reads.
     */
    private NucleiSdkInternal(Builder builder) {
        isSeamlessStrict = builder.isSeamlessStrict;
        sdkProvidersFactory = builder.providersFactory;
        isExploreScreenDisabled = builder.isExploreScreenDisabled;
        shouldDisablePoweredBy = builder.shouldDisablePoweredBy;
        themeId = builder.themeId;
        partnerKey = builder.partnerKey;
        source = builder.integrationSource;
        certificateBytes = builder.certificateBytes;
        publicKeys = builder.publicKeys;
        compositeDisposable = new CompositeDisposable();

        // matches() must cover the whole key. The first alternative is a lowercase hex UUID in
        // 8-4-4-4-12 groups, so "123e4567-e89b-12d3-a456-426614174000" passes, while the same key
        // with uppercase hex, or with spaces around it, fails. A null key makes Pattern.matcher
        // throw NullPointerException.
        Pattern pattern = Pattern.compile("([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})|(abcd-1234-efg)");
        if (!pattern.matcher(partnerKey).matches()) {
            throw new IllegalArgumentException(String.format("Invalid partner key: %s, please use the one provided by Nuclei", partnerKey));
        }

        // A null builder list leaves menuList empty rather than null, which is why getMenuList can
        // be marked NonNull.
        if (builder.menuList != null)
            menuList.addAll(builder.menuList);

        // Copies the callbacks registered so far. Callbacks added to the builder after init are
        // not seen here.
        analyticsCallbackList.addAll(builder.analyticsCallbackList);
        // Gives the factory its back-reference before NucleiApplication receives the same factory.
        // A null factory fails here with NullPointerException.
        sdkProvidersFactory.setNucleiSdkInternal(NucleiSdkInternal.this);

        //Application initialization
        new NucleiApplication(builder.application, builder.enableLogs, builder.baseUrl, sdkProvidersFactory,
                builder.themeId, builder.sdkEnvironment, builder.isTestInternal, builder.integrationSource, builder.webSDKBaseUrl).initialize();
        // Stores the key in SDKManager so code outside this instance can read it.
        SDKManager.getInstance().setPartnerKey(builder.partnerKey);

        registerFetchSdkConfigObserver();
        // Must run before the check below. When the SDK version has changed it clears the
        // partner-attribute flag, so the check fetches config even if a cached copy exists.
        handleVersionUpdate();
        // Runs before isSDKLoggedIn is called below. A token that has already expired sets the
        // flag that makes isSDKLoggedIn false, so SdkUpdateHandler is skipped.
        markIfAuthExpired();
        // Also fetches when config exists but the fetched flag is false. fetchSdkConfig checks the
        // cache again and will not skip while that flag is false.
        if (SDKManager.getInstance().isSdkConfigDataEmpty() || !SDKManager.getInstance().isPartnerAttributeFetched()) {
            Logger.log("sdk_init", "Fetching Partner Attribute since it is empty or it has to be fetched because of an important update.");
            fetchSdkConfigSubscriber.onNext(builder.partnerKey);
        }

        if (isSDKLoggedIn()) {
            SdkUpdateHandler.handleSdkUpdate(compositeDisposable);
        }
    }

    /**
     * BaseMapper turns the Bundle into a Map, and the Map overload does the rest.
     */
    public boolean handleNotification(Bundle bundle) {
        return handleNotification(BaseMapper.map(bundle));
    }

    /**
     * Returns true when either path takes the message. The is_nuclei marker is checked first, so
     * only a message without that marker is offered to CleverTap.
     */
    public boolean handleNotification(Map notificationData) {
        if (isNucleiNotification(notificationData)) {
            Logger.log("sdk_init", "handleNotification called from partner " + notificationData);
            NucleiNotificationHandlerWrapper.getInstance().handleNotification(notificationData);
            return true;
        } else
            return handleCleverTapNotification(notificationData);
    }

    /**
     * Parks the link in SDKManager's redirect slot, which handleSdkConfigData opens after a
     * successful fetch. If the fetch is throttled or skipped because the cache is still valid, the
     * link stays parked until a later fetch succeeds. A failed fetch clears it.
     */
    private void ensureSdkConfigData(String deepLink) {
        Logger.log("sdk_init", "in ensureSdkConfigData" + deepLink);
        SDKManager.getInstance().setRedirectTo(deepLink);
        fetchSdkConfigSubscriber.onNext(partnerKey);
    }

    /**
     * Each check returns or branches before the next one. The callbacks are checked first, then
     * whether config exists, then cache expiry (which only starts a refresh), then whether the
     * parent app is logged in, and last whether the SDK is logged in.
     */
    private void executeDeeplink(String deepLink) {

        Logger.log("sdk_init", "in executeDeeplink: " + deepLink);
        // Without both callbacks the link is dropped after logging; it is not parked for later.
        if (authCallback == null || nucleiCallback == null) {
            Logger.log("sdk_init", "in executeDeeplink NucleiCallback or Authcallback not implemented");
            return;
        }

        // With no config at all, the link waits for the fetch and is opened from
        // handleSdkConfigData.
        if (SDKManager.getInstance().isSdkConfigDataEmpty()) {
            Logger.log("sdk_init", "in executeDeeplink, sdkConfigData is empty");
            ensureSdkConfigData(deepLink);
            return;
        }

        // The next fetch time minus now gives the time left on the cache. For example, with the
        // next time at 10:00:05 and now at 10:00:00 that is 5000 ms, so no refresh. At zero or
        // below a refresh is requested, but the method does not return, so the link is still
        // opened with the cached config.
        long cacheExpirationInMillis = SDKManager.getInstance().getNextSdkConfigApiTime() - System.currentTimeMillis();
        if (cacheExpirationInMillis <= 0) {
            Logger.log("sdk_init", "Fetching Partner Attribute since it has expired or has been marked to be updated.");
            fetchSdkConfigSubscriber.onNext(partnerKey);
        }

        // The parent app's login wins over the SDK's own state. The link goes back to the partner
        // to log in first and is not parked here.
        if (!nucleiCallback.isParentAppLoggedIn()) {
            Logger.log("sdk_init", "in executeDeeplink, parent app not logged in. call back to onUserLoginRequest: " + deepLink);
            authCallback.onUserLoginRequest(deepLink);
        } else if (UserManager.getInstance().isUserLoggedIn()) {
            Logger.log("sdk_init", "in executeDeeplink, SDK loggedin.. opening deeplink: " + deepLink);
            // The partner's link is converted into the SDK's own deep-link form before
            // DeepLinkHandler opens it.
            String nucleiDeepLink = DeeplinkUtil.Companion.getNucleiDeepLinkFromPartnerDeepLink(deepLink);
            DeepLinkHandler.openDeeplink(nucleiDeepLink);
        } else {
            Logger.log("sdk_init", "in executeDeeplink:SDK not logged in. Call back to doSdkLogin for sdk login: " + deepLink);
            // doSdkLogin parks the link so it can be opened once login completes.
            doSdkLogin(deepLink);
        }
    }

    /**
     * fetch SDK CONFIG using RX
     */
    @SuppressLint("CheckResult")
    private void fetchSdkConfig(String partnerKey) {
        // A fetch is skipped only when the cached time is still in the future and the
        // partner-attribute flag is set. A version change clears the flag, so a fetch runs even
        // while the cache is still valid.
        Logger.log("sdk_init", "in fetchSDKConfig:");

        long cacheExpirationInMillis = SDKManager.getInstance().getNextSdkConfigApiTime();
        if (cacheExpirationInMillis - System.currentTimeMillis() > 0 && SDKManager.getInstance().isPartnerAttributeFetched()) {
            Logger.log("sdk_init", "not fetchSdkConfig as cache not expired: " + CalendarUtils.getDateTimeFromMillis
                    (cacheExpirationInMillis));
            return;
        }
        Logger.log("sdk_init", "fetchSdkConfig as cache is expired: " + CalendarUtils.getDateTimeFromMillis
                (cacheExpirationInMillis));

        // The request carries the partner key, a device type, the SDK's version string and the
        // host app's version name.
        PartnerSdkRequest request = PartnerSdkRequest.newBuilder()
                .setPartnerKey(partnerKey)
                .setDeviceType(Integer.parseInt("1"))
                .setNucleiSdkVersion("7.2.9")
                .setPartnerAppVersion(AndroidUtilities.getAppVersionName(NucleiApplication.getInstanceContext()))
                .build();

        // The transformer moves the call onto an IO thread and delivers results on the main
        // thread.
        RxSchedulersAbstractBase schedular = NucleiApplication.getInstance().getComponent().getRxSchedular();
        // retryWhen resubscribes to everything above it, so each retry makes a fresh
        // GetPartnerSdkAttributes call. The Disposable is thrown away, which is why the
        // CheckResult lint warning is suppressed.
        NucleiApplication.getInstance().component.getMasterdataService()
                .GetPartnerSdkAttributes(request)
                .compose(schedular.getIOToMainTransformer())
                .map(NucleiSdkInternal::toSdkConfigData)
                .retryWhen(NucleiSdkInternal::retryFetchSdkConfigWithBackoff)
                .subscribe(this::onFetchSdkConfigSuccess, NucleiSdkInternal::onFetchSdkConfigFailed);
    }

    /**
     * A null response gives a null config. A non-null response is copied into a new SDKConfigData
     * through setData.
     */
    private static SDKConfigData toSdkConfigData(PartnerSdkResponse response) throws Exception {
        SDKConfigData configData = null;
        if (response != null) {
            configData = new SDKConfigData();
            configData.setData(response);
        }
        return configData;
    }

    // Retries up to FETCH_SDK_CONFIG_MAX_ATTEMPT_COUNT times with exponential back-off for retryable errors
    private static ObservableSource retryFetchSdkConfigWithBackoff(io.reactivex.Observable<Throwable> observable) throws Exception {
        // range(1, 4) numbers the errors, so attempt is 1 to 4. A retryable error with attempt up
        // to 3 waits getExponentialBackOffDelay(attempt) seconds before resubscribing. Any other
        // error is rethrown at once and reaches onFetchSdkConfigFailed.
        return observable.zipWith(io.reactivex.Observable.range(1, FETCH_SDK_CONFIG_MAX_ATTEMPT_COUNT + 1),
                (Throwable throwable, Integer attempt) -> new Pair<>(throwable, attempt)).flatMap(pair -> {
            // zipWith pairs each error with the next number from range. For example, a retryable
            // first error becomes (error, 1) and waits getExponentialBackOffDelay(1) seconds,
            // while a fourth error fails the attempt <= 3 test.
            if (CommonUtils.shouldRetryServiceCall(pair.first) && pair.second <= FETCH_SDK_CONFIG_MAX_ATTEMPT_COUNT) {
                Logger.log("GetPartnerSdkAttributes Retry When", "Attempt " + pair.second + " On Error: " + pair.first.getMessage());
                // When the timer fires, retryWhen resubscribes to the source. How many seconds it
                // waits depends only on CommonUtils.
                return io.reactivex.Observable.timer(CommonUtils.getExponentialBackOffDelay(pair.second), TimeUnit.SECONDS);
            }
            Logger.log("GetPartnerSdkAttributes Retry When", "All Attempts Done! On Error: " + pair.first.getMessage());
            // Sending an error here ends the retry loop, and the subscriber's error handler gets
            // the original throwable.
            return io.reactivex.Observable.error(pair.first);
        });
    }

    /**
     * A null config is only logged. The redirect slot is left as it was.
     */
    private void onFetchSdkConfigSuccess(SDKConfigData configData) throws Exception {
        Logger.log("sdk_init", "fetchSdkConfig success: " + configData);
        if (configData != null) {
            handleSdkConfigData(configData);
        } else {
            Logger.log("sdk_init", "SDK Config is null");
        }
    }

    /**
     * The toast appears only in debuggable builds. Clearing the redirect stops a parked link from
     * being opened by a later, unrelated successful fetch.
     */
    private static void onFetchSdkConfigFailed(Throwable throwable) throws Exception {
        Logger.log("sdk_init", "fetchSdkConfig failed: " + throwable.getMessage());
        if (NucleiApplication.getInstance().isDebuggable) {
            NucleiApplication.getInstance().showToast("Config Data fetching failed");
        }
        SDKManager.getInstance().setRedirectTo("");
    }

    /**
     * handleNotification passes a raw Map, so a value that is not a String fails the cast inside
     * the loop and is caught, which returns false. An empty map also returns false.
     * CleverTapAPI.getNotificationInfo decides whether the Bundle is one of its messages; only
     * then is a notification created.
     */
    private boolean handleCleverTapNotification(Map<String, String> data) {
        try {
            if (data.size() > 0) {
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    CleverTapAPI.createNotification(NucleiApplication.getInstanceContext(), extras);
                    return true;
                }
            }
        } catch (Throwable t) {
            Logger.log("Error parsing FCM message", t);
        }
        return false;
    }

    /**
     * Saves the config, its expiry and the fetched flag first, so that executeDeeplink, called
     * through openDeeplink below, no longer sees the config as empty. Only after that does it open
     * a parked link or ask for a seamless login.
     */
    private void handleSdkConfigData(SDKConfigData configData) {
        try {
            Logger.log("sdk_init", "in  handleSdkConfigData configData: ");
            SDKManager.getInstance().setSDKConfigData(configData);
            // apiCacheTime is added to System.currentTimeMillis, so it is read in milliseconds.
            // For example, 3600000 fetched at time T gives a next fetch time of T + 3600000, one
            // hour later.
            long nextSdkConfigApiTime = configData.apiCacheTime + System.currentTimeMillis();
            SDKManager.getInstance().setNextSdkConfigApiTime(nextSdkConfigApiTime);
            SDKManager.getInstance().updateIsPartnerAttributeFetched(true);
            // The callback starts CleverTap only while the SDK is not logged in.
            ThirdPartyCredentialManager.getInstance().updateCleverTapCred(() -> {
                if (!isSDKLoggedIn()) {
                    NucleiApplication.getInstance().initCleverTap();
                }
            });

            // Compared with "otp" case-sensitively, whereas the seamless check below ignores case.
            if ("otp".equals(configData.loginType)) {
                new CountryDataFetcher(compositeDisposable).fetchThroughRpcOrDbOrLocalFile(configData.countryDataCacheTimeMillis);
            }

            String deeplink = SDKManager.getInstance().getRedirectTo();

            // A parked link takes priority. A seamless login request is made only when no link is
            // waiting.
            if (!TextUtils.isEmpty(deeplink)) {
                Logger.log("sdk_init", "handleSdkConfigData opening deeplink:" + deeplink);
                // The slot is cleared before opening. If executeDeeplink parks the link again, for
                // example through doSdkLogin, it is stored fresh and not opened twice from this
                // call.
                SDKManager.getInstance().setRedirectTo("");
                openDeeplink(deeplink);
            } else {
                //Check if loginType is seamless and if yes call sdkLoginRequest
                if ("seamless".equalsIgnoreCase(configData.loginType) && !UserManager.getInstance().isUserLoggedIn()
                        && getNucleiCallback().isParentAppLoggedIn()) {
                    // If no NucleiCallback has been set, the exception from the condition above is
                    // caught and only logged, so no login request is sent.
                    Logger.log("sdk_init", "handleSdkConfigData giving callback onSdkLoginRequest");
                    getAuthCallback().onSdkLoginRequest();
                } else
                    Logger.log("sdk_init", "in handleSdkConfigData, unhandled condition");
            }
        } catch (Exception e) {
            // Exceptions stop here and are only logged. They never reach the Rx error handler, so
            // the redirect slot is not cleared.
            Logger.log("sdk_init", "error in handleSdkConfigData :" + e.getMessage());
        }
    }

    /**
     * Resets the FCM-token, partner-attribute, partner-credential and user-details flags when the
     * stored SDK version differs from the current one.
     */
    private void handleVersionUpdate() {
        if (SdkUpdateHandler.isSdkVersionChanged()) {
            Logger.log("sdk_init", "SDK Version has changed");
            SdkUpdateHandler.updateIsFcmTokenUpdated(false);
            SDKManager.getInstance().updateIsPartnerAttributeFetched(false);
            ThirdPartyCredentialManager.getInstance().updateShouldReloadPartnerCredentialFlag(true);
            SdkUpdateHandler.updateShouldReloadUserDetailsFlag(true);
        }
        // Records the current version every time, so the next launch compares against this run.
        SdkUpdateHandler.updateSdkVersion();
    }

    /**
     * The value is compared through toString, so both the String "1" and an Integer 1 count as a
     * marker. A null map or a missing key gives false.
     */
    private boolean isNucleiNotification(Map notificationData) {
        if (notificationData != null) {
            Object obj = notificationData.get("is_nuclei");
            if (obj != null)
                return obj.toString().equals("1");
        }
        return false;
    }

    private void log(String message) {
        Logger.log("sdk_init", message);
    }

    /**
     * To mark if user's SDK Auth Token has expired or not.
     */
    private void markIfAuthExpired() {
        // An expiry at or before now counts as expired, so an expiry of 0 while logged in sets the
        // flag. This method only sets the flag and never clears it.
        long tokenExpiryTime = UserManager.getInstance().getAuthTokenExpiry();
        Logger.log("sdk_init", "UserManager.getAuthTokenExpiry: " + tokenExpiryTime);
        if (isSDKLoggedIn() && tokenExpiryTime <= System.currentTimeMillis()) {
            Logger.log("sdk_init", "SDK Auth Token has expired: " + CalendarUtils.getDateFromMilli(tokenExpiryTime));
            NucleiPreferences.getInstance().set("is_auth_expired", true);
        }
    }

    /**
     * throttleFirst lets the first request through and drops the others for 4 seconds. For
     * example, requests at 0 s, 2 s and 5 s start fetches at 0 s and 5 s; the one at 2 s is
     * dropped.
     */
    private void registerFetchSdkConfigObserver() {
        compositeDisposable.add(fetchSdkConfigSubscriber
                .throttleFirst(4L, TimeUnit.SECONDS)
                .subscribe(this::fetchSdkConfig, NucleiSdkInternal::logSdkConfigObserverError));
    }

    /**
     * Logs only. The subject's subscription ends after an error reaches here.
     */
    public static void logSdkConfigObserverError(Throwable throwable) throws Exception {
        Logger.logException(TAG, throwable.toString());
    }

    /**
     * Pushes the profile on a computation thread and completes on the main thread. Errors are
     * logged through doOnError, and the Disposable is not kept.
     */
    private void updateProfileInCleverTap() {
        Completable.create(NucleiSdkInternal::pushProfileToCleverTap)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Logger::logException).subscribe();
    }

    /**
     * The login state decides which profile is pushed. The Completable always completes after the
     * push unless the push throws.
     */
    private static void pushProfileToCleverTap(CompletableEmitter emitter) throws Exception {
        if (!UserManager.getInstance().isUserLoggedIn()) {
            CleverTapHelper.pushNonLoggedInProfileToCleverTap();
        } else {
            CleverTapHelper.pushLoggedInProfileToCleverTap();
        }
        emitter.onComplete();
    }

    // Logs out of the SDK when the stored auth token has been marked as expired
    private void verifyUserAuth() {
        // Called from setAuthCallback. Without the flag it does nothing, and the default is false.
        if (NucleiPreferences.getInstance().getBoolean("is_auth_expired", false))
            doSdkLogout();
    }

    /**
     * Exit handling is done entirely by NucleiApplication.
     */
    public void doSdkExit() {
        Logger.log("sdk_init", "doSdkExit called from partner");
        NucleiApplication.getInstance().doSdkExit();
    }


    /**
     * With no config, the link is parked and a fetch is requested, so this login is finished from
     * handleSdkConfigData. Otherwise the link is parked and the login type picks the route:
     * seamless calls back to the partner, and any other type starts the onboarding activity.
     */
    public void doSdkLogin(String deepLink) {
        Logger.log("sdk_init", "in doSdkLogin: " + deepLink);
        if (SDKManager.getInstance().isSdkConfigDataEmpty()) {
            ensureSdkConfigData(deepLink);
            return;
        }
        // Uses the same redirect slot that handleSdkConfigData reads and clears.
        SDKManager.getInstance().setRedirectTo(deepLink);

        if ("seamless".equalsIgnoreCase(SDKManager.getInstance().getSDKConfigData().loginType))
            getAuthCallback().onSdkLoginRequest();
        else
            NucleiOnBoardingActivity.start(NucleiApplication.getInstanceContext());
    }

    public void doSdkLogout() {
        Logger.log("sdk_init", "doSdkLogout called from partner");
        NucleiApplication.getInstance().logout();
    }

    /**
     * Opens order details from the account-selection data's category id and order id.
     */
    public void finishAccountSelection(NucleiAccountSelectionData data, int requestCode) {
        OrderDetailsActivity.startForPaymentFinish(
                NucleiApplication.getInstanceContext(),
                data.categoryPayload.categoryId,
                data.orderId);
    }

    /**
     * destination 0 always opens OrderDetailsActivity. Any other destination branches on the
     * application source: source 1 uses the base app provider, and first saves extraPayload for
     * category 29; any other source goes through NucleiInitializer. Both of those pass true as the
     * third argument.
     */
    public void finishPayment(NucleiPayment nucleiPayment, int requestCode) {
        if (nucleiPayment.destination == 0) {
            OrderDetailsActivity.startForPaymentFinish(
                    NucleiApplication.getInstanceContext(),
                    nucleiPayment.categoryId,
                    nucleiPayment.orderId
            );
        } else if (NucleiApplication.getInstance().getSource() == 1) {
            if (nucleiPayment.categoryId == 29) {
                NucleiPreferences.getInstance().putObject("synapse_merchant_payload", nucleiPayment.extraPayload);
            }
            NucleiApplication.getInstance().getProviderComponent().getBaseAppProvider()
                    .openOrderDetails(nucleiPayment.categoryId, nucleiPayment.orderId, true);
        } else
            NucleiInitializer.getInstance().openOrderDetailsV2(nucleiPayment.categoryId, nucleiPayment.orderId, true);
    }

    /**
     * Returns the live list, not a copy.
     */
    @NonNull
    public List<NucleiAnalyticsCallback> getAnalyticsCallbackList() {
        return analyticsCallbackList;
    }

    public AuthCallback getAuthCallback() {
        return authCallback;
    }

    public byte[] getCertificateBytes() {
        return certificateBytes;
    }

    @SuppressLint("CheckResult")
    public io.reactivex.Observable<List<SDKGridItem>> getGridItems() {
        // Observable.create is cold, so each subscriber runs emitGridItems again and makes its own
        // GetGridList call.
        return io.reactivex.Observable.create(NucleiSdkInternal::emitGridItems);
    }

    /**
     * Login is checked with UserManager alone, so a token marked expired still passes. Errors from
     * the gRPC call go straight to the emitter's onError.
     */
    public static void emitGridItems(ObservableEmitter<List<SDKGridItem>> emitter) {
        if (UserManager.getInstance().isUserLoggedIn()) {
            NucleiApplication.getInstance().component.getGrpcCommonServiceApi()
                    .GetGridList(Empty.getDefaultInstance())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> emitGridItemsJson(emitter, response), emitter::onError);
        } else {
            // When the user is not logged in, the error is emitted at once and no network call is
            // made.
            emitter.onError(new Exception("User is not logged in into the Nuclei SDK."));
        }
    }

    @NonNull
    public List<String> getMenuList() {
        // Returns the list field itself. It is never null because the constructor only adds to it.
        return menuList;
    }

    public NucleiCallback getNucleiCallback() {
        return nucleiCallback;
    }

    public NucleiFlutterPluginCallback getNucleiFlutterPluginCallback() {
        return nucleiFlutterPluginCallback;
    }

    public NucleiPaymentCallback getPaymentCallback() {
        return paymentCallback;
    }

    public ProfileModeCallback getProfileModeCallback() {
        return profileModeCallback;
    }

    /**
     * Reading the profile mode from the Uri is left entirely to DeeplinkUtil.
     */
    public String getProfileModeFromDeeplink(Uri uri) {
        return DeeplinkUtil.Companion.getProfileModeFromDeeplink(uri);
    }

    public List<String> getPublicKeys() {
        return publicKeys;
    }

    public @IntegerRes
    int getTheme() {
        return themeId;
    }

    /**
     * Builds the request before checking login. A user who is not logged in gets an empty string
     * at once and no service call is made. Otherwise the payload is fetched on IO and mapped on
     * the main thread.
     */
    public io.reactivex.Observable<String> getTransactionId(NucleiPayment nucleiPayment, String paymentMode) {
        IPaymentService paymentService = NucleiApplication.getInstance().getComponent().getPaymentService();
        ChangePaymentModeRequest request = ChangePaymentModeRequest.newBuilder()
                .setOrderId(nucleiPayment.orderId)
                .setPaymentMode(paymentMode).build();

        if (UserManager.getInstance().isUserLoggedIn())
            return paymentService.GetPaymentPayloadOnPaymentModeChange(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(NucleiSdkInternal::extractTransactionId);
        else
            return Observable.just("");
    }

    /**
     * Reads the "payload" entry from the response map. An empty payload gives "". Otherwise Gson
     * parses it as PaymentPayload and its transactionId is returned.
     */
    private static String extractTransactionId(ChangePaymentModeResponse response) throws Exception {
        if (!response.getPayloadMap().get("payload").isEmpty()) {
            return new Gson().fromJson(response.getPayloadMap().get("payload"), PaymentPayload.class).transactionId;
        }
        return "";
    }

    public boolean isExploreScreenDisabled() {
        return isExploreScreenDisabled;
    }

    public boolean isNucleiDeeplink(String deepLink) {
        return DeeplinkUtil.Companion.isNucleiDeepLink(deepLink);
    }

    /**
     * Both must hold: UserManager reports a login and the expiry flag set by markIfAuthExpired is
     * not true.
     */
    public boolean isSDKLoggedIn() {
        return UserManager.getInstance().isUserLoggedIn()
                && !NucleiPreferences.getInstance().getBoolean("is_auth_expired", false);
    }

    @Deprecated
    public boolean isSeamlessStrict() {
        return isSeamlessStrict;
    }

    /**
     * Category 29 is passed to NucleiInitializer only when the synapse layer is initialised. Every
     * other case tries to bring a matching task back to the front.
     */
    public void onPaymentAborted(NucleiPayment nucleiPayment) {
        if (nucleiPayment.categoryId == 29 && NucleiApplication.getInstance().isSynapseInitialized()) {
            NucleiInitializer.getInstance().synapsePaymentAbort(nucleiPayment.extraPayload);
        } else {
            Logger.log(TAG, " ON PAYMENT ABORTED CALLED");

            ActivityManager activityManager = (ActivityManager) NucleiApplication.getInstanceContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);

            // getRunningTasks returns only the caller's own tasks on current Android versions. The
            // loop moves the first task whose top activity class starts with "com.ralnotec".
            List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager
                    .getRunningTasks(Integer.MAX_VALUE);

            try {
                for (ActivityManager.RunningTaskInfo task : taskInfoList) {
                    // A task whose topActivity is null throws here and is handled by the catch
                    // below.
                    if (task.topActivity.getClassName().startsWith("com.ralnotec")) {
                        activityManager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                        Logger.log(TAG, " ON APP MOVING FRONT");
                        break;
                    }
                }
            } catch (Exception ex) {
                Logger.logException(ex);
                // Debuggable builds rethrow the exception so it is noticed, while release builds
                // only log it.
                if (NucleiApplication.getInstance().isDebuggable) throw ex;
            }
        }
    }

    public void openArise() {
        executeDeeplink("torverio://torverio/arise");
    }

    public void openBillPayment() {
        executeDeeplink("torverio://torverio/billpayment");
    }

    public void openBillPaymentDTH() {
        // The subcategory comes from the query string, and executeDeeplink passes the link as it
        // is to the partner-link converter.
        executeDeeplink("torverio://torverio/billpayment?ExternalSubCatRoute=true&subCategoryId=21&SubCategoryName=DTH");
    }

    public void openBus() {
        executeDeeplink("torverio://torverio/bus");
    }

    public void openCabs() {
        executeDeeplink("torverio://torverio/cabs");
    }

    public void openCarRental() {
        executeDeeplink("torverio://torverio/carrental");
    }

    public void openCreditScore() {
        executeDeeplink("torverio://torverio/creditscore");
    }

    public void openCustomerSupport() {
    }

    /**
     * Public entry point for any link. It only logs and hands over to executeDeeplink, which
     * applies all the callback, config and login checks.
     */
    public void openDeeplink(String deepLink) {
        Logger.log("sdk_init", "in openDeeplink called: " + deepLink);
        executeDeeplink(deepLink);
    }

    public void openDonation() {
        executeDeeplink("torverio://torverio/donation");
    }

    public void openDthRecharge() {
        executeDeeplink("torverio://torverio/recharge/dth");
    }

    public void openEvents() {
        executeDeeplink("torverio://torverio/events");
    }

    public void openFlights() {
        executeDeeplink("torverio://torverio/flights");
    }

    public void openFood() {
        executeDeeplink("torverio://torverio/food");
    }

    public void openGiftCard() {
        executeDeeplink("torverio://torverio/giftcard");
    }

    public void openGold() {
        executeDeeplink("torverio://torverio/gold");
    }

    public void openHomeServices() {
    }

    public void openHoroscope() {
    }

    public void openHotels() {
        executeDeeplink("torverio://torverio/hotels");
    }

    public void openLocalDeals() {
    }

    public void openOnlineDeals() {
    }

    public void openOutstationCabs() {
    }

    public void openPostPaid() {
        executeDeeplink("torverio://torverio/billpayment?ExternalSubCatRoute=true&subCategoryId=20&SubCategoryName=Postpaid");
    }

    public void openRecharge() {
        executeDeeplink("torverio://torverio/recharge");
    }

    public void openSynapse(String deepLink) {
        // The partner's string is added after "?" without encoding. For example, "a=1&b=2" becomes
        // the query "a=1&b=2" of the merchantWebView link.
        String deepLinkNew = "torverio://torverio/common/synapse/merchantWebView?" + deepLink;
        executeDeeplink(deepLinkNew);
    }

    /**
     * Setting the callback also runs verifyUserAuth, so an expired-token flag logs the SDK out at
     * this point.
     */
    public void setAuthCallback(AuthCallback authCallback) {
        this.authCallback = authCallback;
        verifyUserAuth();
    }

    public void setCategoryV2Ids(List<Integer> categoryV2Ids) {
        // Stored only in NucleiApplication; this instance keeps no copy.
        NucleiApplication.getInstance().setCategoryV2Ids(categoryV2Ids);
    }

    public void setMobileNumber(String mobileNumber, String countryIsoCode) {
    }

    public void setNucleiCallback(NucleiCallback nucleiCallback) {
        this.nucleiCallback = nucleiCallback;
    }

    public void setNucleiFlutterPluginCallback(NucleiFlutterPluginCallback nucleiFlutterPluginCallback) {
        this.nucleiFlutterPluginCallback = nucleiFlutterPluginCallback;
    }

    public void setPaymentCallback(NucleiPaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public void setProfileModeCallback(ProfileModeCallback profileModeCallback) {
        this.profileModeCallback = profileModeCallback;
    }

    /**
     * The key is pushed to CleverTap on every call when a CleverTap instance exists. Server-side
     * handling runs only when the key differs from the stored one, ignoring case. The updated flag
     * is cleared and the key stored before SdkUpdateHandler sends the update.
     */
    public void setPushNotificationKey(String pushNotificationKey) {

        String fcmToken = NucleiPreferences.getInstance().getString("fcm-token", "");
        if (NucleiApplication.getInstance().getCleverTap() != null)
            NucleiApplication.getInstance().getCleverTap().pushFcmRegistrationId(pushNotificationKey, true);
        if (!fcmToken.equalsIgnoreCase(pushNotificationKey)) {
            log("new token available:" + pushNotificationKey);
            SdkUpdateHandler.updateIsFcmTokenUpdated(false);
            NucleiPreferences.getInstance().set("fcm-token", pushNotificationKey);
            SdkUpdateHandler.handleFcmTokenUpdate(compositeDisposable);
        } else
            log("this fcm token is already available");
    }

    /**
     * Updates both this instance's field and NucleiApplication's theme, so getTheme and the
     * application agree.
     */
    public void setTheme(@IntegerRes int themeId) {
        this.themeId = themeId;
        NucleiApplication.getInstance().setTheme(themeId);
    }

    public boolean shouldDisablePoweredBy() {
        return shouldDisablePoweredBy;
    }

    /**
     * Goes through openDeeplink, so the landing screen follows the same callback, config and login
     * checks as any other link.
     */
    public void startNucleiFlow() {
        openDeeplink("torverio://torverio/common/landing");
    }

    /**
     * With no network, NETWORK_ERROR is emitted and the service is not called. Otherwise the
     * result is mapped and delivered on an IO thread, not the main thread, so callers that touch
     * views must switch threads themselves.
     */
    public io.reactivex.Observable<NuUpdatePaymentModeResponse> updatePaymentMode(String paymentMode,
                                                                                  String transactionId,
                                                                                  double amount,
                                                                                  String signature,
                                                                                  Map<String, String> otherParams) {
        ICommonService commonService = NucleiApplication.getInstance().component.getGrpcCommonServiceApi();
        UpdatePaymentModeRequest request = UpdatePaymentModeRequest.newBuilder()
                .setPaymentMode(paymentMode)
                .setTransactionId(transactionId)
                .setAmount(amount)
                .setSignature(signature)
                .putAllAdditionalParameters(otherParams)
                .build();

        // Uses the application context for the connectivity check.
        Context appContext = NucleiApplication.getInstanceContext().getApplicationContext();
        if (NetworkConnectivityUtils.isNetworkAvailable(appContext)) {
            return commonService.updatePaymentMode(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(NucleiSdkInternal::toUpdatePaymentModeResponse);
        } else {
            return Observable.just(NuUpdatePaymentModeResponse.NETWORK_ERROR);
        }
    }

    private static NuUpdatePaymentModeResponse toUpdatePaymentModeResponse(UpdatePaymentModeResponse response)
            throws Exception {
        // Any response code other than SUCCESS maps to FAILED. Transport errors are not mapped;
        // they arrive as onError on the returned Observable.
        if (response.getResponseStatus().getResponseCode().equals(ResponseCode.SUCCESS)) {
            return NuUpdatePaymentModeResponse.SUCCESSFUL;
        }
        return NuUpdatePaymentModeResponse.FAILED;
    }

    /**
     * A non-empty device id is stored in PartnerPermPreferences before anything else. Validation
     * runs only while UserManager reports no login; an existing login goes back through the auth
     * callback as login error 3.
     */
    public void validateToken(@NonNull String token, @NonNull String identifierKey, int identifierType, String partnerDeviceId) {
        Logger.log("sdk_init", "validateToken:" + identifierKey + " " + identifierType);
        if (!TextUtils.isEmpty(partnerDeviceId))
            PartnerPermPreferences.getInstance().set("partner_device_id", partnerDeviceId);

        if (!UserManager.getInstance().isUserLoggedIn()) {
            Logger.log("sdk_init", "validateToken: validating token");
            AuthUtil.create(getAuthCallback()).validatePartnerToken(token, identifierKey, identifierType, partnerKey);
        } else {
            Logger.log("sdk_init", "validateToken: already loggedIn");
            AuthUtil.create(getAuthCallback()).sendLoginError(3);
        }
    }

    /**
     * init fails unless setKey was given a key that passes the constructor's pattern and
     * setProvidersFactory was given a non-null factory, because the constructor uses both straight
     * away.
     */
    public static class Builder {
        /**
         * A public field with no defensive copy. The constructor keeps this same list reference.
         */
        public List<String> publicKeys;
        private Context application;
        private String baseUrl;
        private int integrationSource;
        private String partnerKey;
        private String webSDKBaseUrl;
        private int sdkEnvironment;
        private SdkProvidersFactory providersFactory;
        private byte[] certificateBytes;
        private boolean isTestInternal = false;
        private boolean isExploreScreenDisabled = false;
        @Deprecated
        private boolean isSeamlessStrict;
        private boolean enableLogs;
        private boolean shouldDisablePoweredBy;
        private List<String> menuList;
        private List<NucleiAnalyticsCallback> analyticsCallbackList = new ArrayList<>();
        private @IntegerRes
        int themeId;

        /**
         * The context is handed to NucleiApplication during construction.
         */
        public Builder(@NonNull Context context) {
            this.application = context;
        }

        public Builder disableExploreScreen(boolean isExploreScreenDisabled) {
            this.isExploreScreenDisabled = isExploreScreenDisabled;
            return this;
        }

        public Builder enableLogs(boolean enable) {
            this.enableLogs = enable;
            return this;
        }

        public String getPartnerKey() {
            return partnerKey;
        }

        /**
         * Each call builds a new instance and repeats every start-up side effect of the
         * constructor.
         */
        public NucleiSdkInternal init() {
            return new NucleiSdkInternal(this);
        }

        @Deprecated
        public Builder isSeamlessStrict(boolean isSeamlessStrict) {
            this.isSeamlessStrict = isSeamlessStrict;
            return this;
        }

        public Builder isTestInternal(boolean isTestInternal) {
            this.isTestInternal = isTestInternal;
            return this;
        }

        /**
         * Returns void, so it cannot be chained. Each call appends, so registering the same
         * callback twice adds it twice.
         */
        public void setAnalyticsCallback(NucleiAnalyticsCallback analyticsCallback) {
            analyticsCallbackList.add(analyticsCallback);
        }

        public Builder setBaseUrl(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setCertificateBytes(byte[] certificateBytes) {
            this.certificateBytes = certificateBytes;
            return this;
        }

        public Builder setEnvironment(int sdkEnvironment) {
            this.sdkEnvironment = sdkEnvironment;
            return this;
        }

        /**
         * Returns void like setAnalyticsCallback. The value is given to NucleiApplication and kept
         * as this instance's source.
         */
        public void setIntegrationSource(int source) {
            this.integrationSource = source;
        }

        /**
         * The key is not checked until init.
         */
        public Builder setKey(@NonNull String key) {
            this.partnerKey = key;
            return this;
        }

        public Builder setMenuList(List<String> menuList) {
            this.menuList = menuList;
            return this;
        }

        public Builder setProvidersFactory(SdkProvidersFactory providersFactory) {
            this.providersFactory = providersFactory;
            return this;
        }

        public Builder setPublicKeys(List<String> publicKeys) {
            this.publicKeys = publicKeys;
            return this;
        }

        public Builder setTheme(@IntegerRes int themeId) {
            this.themeId = themeId;
            return this;
        }

        public Builder setWebSDKBaseUrl(@NonNull String webSDKBaseUrl) {
            this.webSDKBaseUrl = webSDKBaseUrl;
            return this;
        }

        public Builder shouldDisablePoweredBy(boolean shouldDisablePoweredBy) {
            this.shouldDisablePoweredBy = shouldDisablePoweredBy;
            return this;
        }
    }

    /** Runs fetchSdkConfig for the stream that subscribes it. */
    public static void triggerFetchSdkConfig(NucleiSdkInternal owner, String partnerKey) {
        // Calls fetchSdkConfig directly, skipping the 4-second throttle but not the cache check
        // inside it.
        owner.fetchSdkConfig(partnerKey);
    }

    /** Emits the grid list response, converted, and completes. */
    public static void emitGridItemsJson(ObservableEmitter<List<SDKGridItem>> emitter, GetGridListResponse response) {
        // Emits one converted list, from GridUtil, and then completes, so each subscriber gets
        // exactly one value.
        emitter.onNext(GridUtil.convertGrpcResponseToJson(response));
        emitter.onComplete();
    }
}
