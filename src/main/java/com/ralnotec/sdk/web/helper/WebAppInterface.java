/*
 * Bridges JavaScript running in a web view to native Android code. Each @JavascriptInterface
 * method takes the page's argument, which is usually a JSON object parsed into a string map
 * through GsonUtil. It then does one of three things: returns a string at once, posts an event on
 * the default EventBus for other native code to handle, or replies later through the dsbridge
 * CompletionHandler. Contact and location calls first ask PermissionUtil for a permission on the
 * io scheduler and handle the answer on the main thread, where a status of 0 lets the call
 * continue. Those subscriptions build up in one shared CompositeDisposable, and dispose() must run
 * when the bridge is done to cancel them and release the shared banner helper.
 */
package com.ralnotec.sdk.web.helper;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.torverio.creditscore.v1.message.CreditScoreMessages;
import com.google.android.gms.common.util.Base64Utils;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ralnotec.permissionhelper.PermissionUtils;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.deeplink.DeepLinkHandler;
import com.ralnotec.sdk.utilities.GsonUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.web.constants.FlutterPermissionEnum;
import com.ralnotec.sdk.web.constants.WebSDKEventType;
import com.ralnotec.sdk.web.helper.calendar.model.FlutterCalendarRequest;
import com.ralnotec.sdk.web.helper.contact_service.ContactService;
import com.ralnotec.sdk.web.helper.coupon.FlutterCouponData;
import com.ralnotec.sdk.web.helper.dfp.FlutterDfpBanner;
import com.ralnotec.sdk.web.helper.events_tracking.EventTrackingUtil;
import com.ralnotec.sdk.web.helper.gps.GpsTracker;
import com.ralnotec.sdk.web.helper.gps.model.AddressMapper;
import com.ralnotec.sdk.web.helper.gps.model.PositionMapper;
import com.ralnotec.sdk.web.helper.util.PermissionUtil;
import com.ralnotec.sdk.web.model.CalendarOpenEvent;
import com.ralnotec.sdk.web.model.CartReviewEvent;
import com.ralnotec.sdk.web.model.CategoryCustomerSupportOpenEvent;
import com.ralnotec.sdk.web.model.CategoryTransactionsOpenEvent;
import com.ralnotec.sdk.web.model.CouponScreenOpenEvent;
import com.ralnotec.sdk.web.model.DownloadDocumentEvent;
import com.ralnotec.sdk.web.model.OpenContactEvent;
import com.ralnotec.sdk.web.model.ShareDocumentEvent;
import com.ralnotec.sdk.web.model.WebSDKEventData;
import com.ralnotec.sdk.web.model.WebSDKLoadedEvent;
import com.ralnotec.sdk.web.model.WebViewOpenEvent;
import wendu.dsbridge.CompletionHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves one web view, and its public annotated methods are the only entry points the
 * page can reach.
 */
public class WebAppInterface {
    public static final String TAG = WebAppInterface.class.getSimpleName();
    private final Context context;
    /**
     * Holds every permission and contact subscription this bridge starts, so dispose() can stop
     * callbacks that are still pending.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Has no core threads and a 1000-slot queue, so contact tasks mostly queue behind one worker.
     * A second worker up to the limit of 10 starts only once the queue is full, and idle workers
     * end after 60 seconds. With 10 busy workers and 1000 queued tasks, the default policy rejects
     * the next task with an exception.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(
            0,
            10,
            60L,
            TimeUnit.SECONDS,
            new ArrayBlockingQueue<>(1000));
    /**
     * Shared by fetchAdsFromDfp, clearBannerInNative, bannerClicked and bannerTrackImpression, so
     * their calls act on the same banner state until dispose().
     */
    private final FlutterDfpBanner dfpBanner = new FlutterDfpBanner();

    /**
     * The context feeds permission checks, contact queries, GPS and the Geocoder; closeApp casts
     * it to Activity, so it must be an Activity whenever that method can be called.
     */
    public WebAppInterface(Context context) {
        this.context = context;
    }

    /**
     * Ignores msg and passes the handler on in the event, so whichever subscriber handles the
     * loaded event decides when and what the page gets back.
     */
    @JavascriptInterface
    public void onAppInit(Object msg, CompletionHandler<String> handler) {
        Logger.log(TAG, "onAppInit called");
        EventBus.getDefault().post(new WebSDKLoadedEvent(handler));

    }

    @JavascriptInterface
    public String getHostName() {
        Logger.log(TAG, "getHostName called");
        // A synchronous return: the string goes straight back to the page without a handler.
        return WebCoreMethodHandler.getHostName();
    }

    @JavascriptInterface
    public String getThemeData() {
        Logger.log(TAG, "getThemeData called");
        // A fresh Gson serialises the theme object per call; a null theme comes back as the text
        // null rather than a missing value.
        return new Gson().toJson(WebCoreMethodHandler.getThemeData());
    }

    @JavascriptInterface
    public String getPartnerMenuOptions() {
        Logger.log(TAG, "getPartnerMenuOptions called");
        return new Gson().toJson(WebCoreMethodHandler.getPartnerMenuOptions());
    }

    @JavascriptInterface
    public void partnerMenuOptionClicked(Object meunTitle) {
        Logger.log(TAG, "partnerMenuOptionClicked called with meunTitle: " + meunTitle);
        // Calls toString on the argument, so a null title throws before the handler is reached.
        WebCoreMethodHandler.onPartnerMenuOptionClicked(meunTitle.toString());
    }


    @JavascriptInterface
    public String isTestInternal() {
        Logger.log(TAG, "isTestInternal called");
        // The boolean goes back to the page as the text "true" or "false".
        return String.valueOf(WebCoreMethodHandler.isTestInternal());
    }

    @JavascriptInterface
    public void makePaymentCallbackToPartner(Object payload) {
        Logger.log(TAG, "makePaymentCallbackToPartner called with payload: " + payload);
        // The payload is forwarded as raw text and is not parsed here.
        WebCoreMethodHandler.handleProceedToPay(payload.toString());
    }

    @JavascriptInterface
    public String getRequestHeaders() {
        Logger.log(TAG, "getRequestHeaders called");
        // The header map is serialised to a JSON object string for the page to read.
        return new Gson().toJson(WebCoreMethodHandler.getRequestHeaderMap());
    }

    @JavascriptInterface
    public String getConfigMap() {
        Logger.log(TAG, "getConfigMap called");
        return new Gson().toJson(WebCoreMethodHandler.getConfigMap());
    }


    @JavascriptInterface
    public void openWebView(Object methodFromframework) {
        // The empty map exists only to supply HashMap as the target class for Gson; its contents
        // are never used.
        Map<String, String> arguments = new HashMap<>();
        Map<String, String> methodArguments = GsonUtil.getInstance()
                .fromJson(methodFromframework.toString(), arguments.getClass());
        Logger.log(TAG, "openWebView called with payload: " + methodArguments);
        // Absent keys become null arguments; for example {"title":"Help"} posts an event whose URL
        // and file name are both null.
        EventBus.getDefault().post(new WebViewOpenEvent(methodArguments.get("title"), methodArguments.get("webUrl"), methodArguments.get("download_file_name")));
    }

    @JavascriptInterface
    public void shareDocument(Object methodFromframework) {
        Map<String, String> arguments = new HashMap<>();
        Map<String, String> methodArguments = GsonUtil.getInstance()
                .fromJson(methodFromframework.toString(), arguments.getClass());
        Logger.log(TAG, "shareDocument called with payload: " + methodArguments);
        // The uri and fileName values pass through untouched, and the event's subscriber does the
        // sharing.
        EventBus.getDefault().post(new ShareDocumentEvent(methodArguments.get("uri"), methodArguments.get("fileName")));
    }

    @JavascriptInterface
    public void downloadDocument(Object methodFromframework) {
        Map<String, String> arguments = new HashMap<>();
        Map<String, String> methodArguments = GsonUtil.getInstance()
                .fromJson(methodFromframework.toString(), arguments.getClass());
        Logger.log(TAG, "downloadDocument called with payload: " + methodArguments);
        // Same parsing as shareDocument, but posts a download event for its subscriber to act on.
        EventBus.getDefault().post(new DownloadDocumentEvent(methodArguments.get("uri"), methodArguments.get("fileName")));
    }

    @JavascriptInterface
    public void openCouponScreen(Object methodFromframework, CompletionHandler<String> handler) {
        Map<String, String> arguments = new HashMap<>();
        Map<String, String> methodArguments = GsonUtil.getInstance()
                .fromJson(methodFromframework.toString(), arguments.getClass());
        Logger.log(TAG, "openCouponScreen called with payload: " + methodArguments);
        // couponModel holds a JSON string nested inside the argument, so it is parsed a second
        // time into FlutterCouponData. categoryId must be numeric text, or Integer.parseInt throws
        // before anything is posted. The handler travels with the event so the coupon screen can
        // reply.
        EventBus.getDefault().post(
                new CouponScreenOpenEvent(
                        GsonUtil.getInstance()
                                .fromJson(methodArguments.get("couponModel"), FlutterCouponData.class),
                        Integer.parseInt(methodArguments.get("categoryId")),
                        methodArguments.get("couponsHeaderPrefix"),
                        handler)
        );
    }


    @JavascriptInterface
    public void getContacts(Object methodFromframework, CompletionHandler handler) {
        // Fetching waits for the permission answer; fetchContacts decides what to do with the
        // status.
        subscriptions.add(PermissionUtil.askPermission(FlutterPermissionEnum.READ_CONTACT, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        permissionStatus -> fetchContacts(methodFromframework, handler, permissionStatus)
                )
        );
    }


    /** getContacts' permission result, for the shared consumer. */
    public static void deliverResult(WebAppInterface webAppInterface, Object methodFromframework, CompletionHandler handler, Integer permissionStatus) throws Exception {
        // Lets code that holds an instance resume the contact fetch with a permission status it
        // obtained itself; exceptions from the fetch propagate to the caller.
        webAppInterface.fetchContacts(methodFromframework, handler, permissionStatus);
    }

    //method call format {"query":"searchValue"}
    private void fetchContacts(Object methodFromframework, CompletionHandler<String> handler, Integer permissionStatus) throws Exception {
        // Status 0 counts as granted here, as in every permission branch of this class; any other
        // status completes the page's call with null.
        if (permissionStatus == 0) {
            boolean withThumbnails = false;
            boolean photoHighResolution = false;
            boolean orderByGivenName = false;
            boolean androidLocalizedLabels = false;
            String query = "";
            if (methodFromframework != null) {
                Map<String, String> arguments = new HashMap<>();
                Map<String, String> methodArguments = GsonUtil.getInstance()
                        .fromJson(methodFromframework.toString(), arguments.getClass());
                Logger.log(TAG, "getContacts called with argument: " +
                        methodArguments);
                // Each flag is true only when its value is exactly the text "true", so
                // {"query":"ann","withThumbnails":"TRUE"} gives query "ann" with every flag false;
                // a null argument keeps an empty query and all flags false.
                query = methodArguments != null && methodArguments.get("query") != null ?
                        methodArguments.get("query") : "";
                withThumbnails = methodArguments != null && methodArguments.get("withThumbnails") != null ?
                        methodArguments.get("withThumbnails").equals("true") : false;
                photoHighResolution = methodArguments != null && methodArguments.get("photoHighResolution") != null ?
                        methodArguments.get("photoHighResolution").equals("true") : false;
                orderByGivenName = methodArguments != null && methodArguments.get("orderByGivenName") != null ?
                        methodArguments.get("orderByGivenName").equals("true") : false;
                androidLocalizedLabels = methodArguments != null && methodArguments.get("androidLocalizedLabels") != null ?
                        methodArguments.get("androidLocalizedLabels").equals("true") : false;
            }

            // The task runs on the shared executor with the query. Its results arrive through
            // contactResultPublisher and reach sendContactList on the main thread, while an error
            // is only logged.
            ContactService contactService = new ContactService(
                    "getContacts", withThumbnails, photoHighResolution, orderByGivenName, androidLocalizedLabels, context);
            contactService.executeOnExecutor(executor, query, false);
            subscriptions.add(contactService.contactResultPublisher.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(contacts -> sendContactList(handler, contacts), Logger::logException));
        } else {
            handler.complete(null);
        }
    }

    @JavascriptInterface
    public String closeApp(Object methodFromframework) {
        Logger.log(TAG, "closeApp called with payload: " + methodFromframework.toString());
        // The activity is finished before the argument is examined, so every branch below runs
        // after the screen starts closing.
        Activity activity = (Activity) context;
        activity.finish();
        // An empty string stops after finishing. "grid" in any letter case (for example "GRID")
        // exits the SDK, and any other text is opened as a deep link. The method always returns
        // null.
        if (!methodFromframework.toString().equals("")) {
            if (methodFromframework.toString().equalsIgnoreCase("grid")) {
                NucleiApplication.getInstance().doSdkExit();
            } else {
                DeepLinkHandler.openDeeplink(methodFromframework.toString());
            }
        }


        return null;
    }

    @JavascriptInterface
    public void openPermissionAppSetting() {
        // Opens the app's settings page through PermissionUtils and sends nothing back to the
        // page.
        PermissionUtils.openApplicationSettings(context);
    }

    @JavascriptInterface
    public void pickPhoneContact(Object methodFromframework, CompletionHandler handler) {
        Logger.log(TAG, "pickPhoneContact called");
        // Uses the same contact permission as getContacts, but only opens a picker instead of
        // reading the contact list.
        subscriptions.add(PermissionUtil.askPermission(FlutterPermissionEnum.READ_CONTACT, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        permissionStatus -> openContactPicker(handler, permissionStatus)
                )
        );
    }

    private static void openContactPicker(CompletionHandler<String> handler, Integer permissionStatus) throws Exception {
        if (permissionStatus == 0) {
            // open contact picker to pick contact
            EventBus.getDefault().post(new OpenContactEvent(handler));
        } else {
            handler.complete(null);
        }
    }

    @JavascriptInterface
    public void askPermission(Object methodFromframework,
                              CompletionHandler handler
    ) {
        // The argument must be a String holding an index into FlutterPermissionEnum.values(). For
        // example "0" selects the first constant, so reordering the enum changes what the page's
        // numbers mean. An index out of range throws ArrayIndexOutOfBoundsException, and a
        // non-String argument throws ClassCastException.
        int permissionId = Integer.parseInt((String) methodFromframework);
        subscriptions.add(PermissionUtil.askPermission(
                FlutterPermissionEnum.values()[permissionId], context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        permissionStatus -> sendPermissionResult(handler, permissionStatus)
                ));
    }

    @JavascriptInterface
    public void getPermissionStatus(Object methodFromframework, CompletionHandler handler) {
        // Uses the same index mapping as askPermission, but only reads the current status without
        // prompting the user. It completes the handler at once, within this call.
        int permissionId = Integer.parseInt((String) methodFromframework);
        int permissionStatus = PermissionUtil.getPermissionStatus(
                context, FlutterPermissionEnum.values()[permissionId]);
        handler.complete(String.valueOf(permissionStatus));
    }



    private static void sendPermissionResult(CompletionHandler<String> handler, Integer permissionStatus) throws Exception {
        Log.d(TAG, "permission callback:" + permissionStatus);
        // The page receives the status as text, so a granted permission arrives as "0".
        handler.complete(String.valueOf(permissionStatus));
    }


    @JavascriptInterface
    public void getCurrentPosition(Object methodFromframework, CompletionHandler handler) {
        // The location lookup waits for the permission answer, and sendCurrentPosition handles
        // every outcome.
        subscriptions.add(PermissionUtil.askPermission(FlutterPermissionEnum.LOCATION, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        permissionStatus -> sendCurrentPosition(handler, permissionStatus)
                ));
    }

    private void sendCurrentPosition(CompletionHandler<String> handler, Integer permissionStatus) throws Exception {
        // The page can receive three results: a JSON object built by PositionMapper, the plain
        // text "GPS Not Enabled" when the tracker reports no usable provider, or null when
        // permission was not granted. The page must tell JSON apart from that plain text.
        if (permissionStatus == 0) {
            // A new tracker is created on each call, so nothing about location is cached between
            // calls.
            GpsTracker gpsTrackerInstance = new GpsTracker(context);
            if (gpsTrackerInstance.canGetLocation()) {
                HashMap<String, Object> locationMap = PositionMapper.toHashMap(
                        gpsTrackerInstance.getLocation());
                handler.complete(GsonUtil.getInstance()
                        .getGson()
                        .toJson(locationMap));


            } else {
                // can't get location
                // GPS or Network is not enabled
                handler.complete("GPS Not Enabled");

            }
        } else {
            handler.complete(null);
        }
    }

    @JavascriptInterface
    public void openMyTransactions(Object methodFromframework) {
        Map<String, String> arguments = new HashMap<>();
        Map<String, String> methodArguments = GsonUtil.getInstance()
                .fromJson(methodFromframework.toString(), arguments.getClass());
        Logger.log(TAG, "openMyTransactions called with payload: " + methodArguments);
        // categoryId must be numeric text; a missing key gives parseInt(null), which throws
        // NumberFormatException before the event is posted.
        EventBus.getDefault().post(new CategoryTransactionsOpenEvent(
                Integer.parseInt(methodArguments.get("categoryId")),
                methodArguments.get("categoryName")));

    }

    @JavascriptInterface
    public void openCustomerSupport(Object methodFromframework) {
        Map<String, String> arguments = new HashMap<>();
        Map<String, String> methodArguments = GsonUtil.getInstance()
                .fromJson(methodFromframework.toString(), arguments.getClass());
        Logger.log(TAG, "openCustomerSupport called with payload: " + methodArguments);
        // String.valueOf turns a missing categoryId into the text "null", which still fails in
        // parseInt; orderId may be null and is passed through as is.
        int categoryId = Integer.parseInt(String.valueOf(methodArguments.get("categoryId")));
        String orderId = methodArguments.get("orderId");
        EventBus.getDefault().post(new CategoryCustomerSupportOpenEvent(categoryId, orderId));
    }

    @JavascriptInterface
    public void fetchAdsFromDfp(Object methodFromframework,
                                CompletionHandler handler) {
        Map<String, String> arguments = new HashMap<>();
        Map<String, String> methodArguments = GsonUtil.getInstance()
                .fromJson(methodFromframework.toString(), arguments.getClass());
        Logger.log(TAG, "fetchAdsFromDfp called with argument: " + methodArguments);
        // The shared banner helper receives the handler and the parsed map and is responsible for
        // replying to the page.
        dfpBanner.fetchAds(handler, methodArguments);
    }

    @JavascriptInterface
    public void clearBannerInNative(Object methodFromframework) {

        Map<String, String> arguments = new HashMap<>();
        Map<String, String> methodArguments = GsonUtil.getInstance()
                .fromJson(methodFromframework.toString(), arguments.getClass());
        Logger.log(TAG, "clearBannerInNative called with argument: " + methodArguments);
        // Clears through the same helper that fetched, so the map's keys must match whatever
        // fetchAds used to identify the banner.
        dfpBanner.clearBanner(methodArguments);
    }


    @JavascriptInterface
    public void bannerClicked(Object methodFromframework) {
        Logger.log(TAG, "bannerClicked called with argument: " + methodFromframework.toString());
        // Click and impression tracking both pass the raw argument text to the shared helper
        // without parsing it.
        dfpBanner.trackBannerClickEvent(methodFromframework.toString());
    }

    @JavascriptInterface
    public void doNucleiSdkExit() {
        // Asks the application singleton to exit the SDK, as closeApp does for "grid", but without
        // finishing this activity first.
        NucleiApplication.getInstance().doSdkExit();
    }

    @JavascriptInterface
    public void openDeepLink(Object methodFromframework) {
        Logger.log(TAG, "openDeepLink called with uri "
                + methodFromframework.toString());
        // The raw argument text is handed over as the deep link without any validation here.
        DeepLinkHandler.openDeeplink(methodFromframework.toString());
    }

    @JavascriptInterface
    public void bannerTrackImpression(Object methodFromframework) {
        Logger.log(TAG, "bannerTrackImpression called with argument: "
                + methodFromframework.toString());
        dfpBanner.trackBannerImpressionEvent(methodFromframework.toString());
    }

    public void dispose() {
        // clear() cancels every pending permission and contact subscription. dispose() then marks
        // the container as disposed, so RxJava disposes any subscription added later at once and
        // its callback never runs. The banner helper is released last.
        subscriptions.clear();
        subscriptions.dispose();
        dfpBanner.dispose();
    }

    @JavascriptInterface
    public void closeFlutterView() {
        Logger.log(TAG, "closeFlutterView called ");
        // Closing goes through the shared activity stack, not this bridge's context, so the stack
        // decides which activity ends.
        ModuleActivityContextStack.getInstance().finishAndPop();
    }

    private static void sendContactList(CompletionHandler<String> handler, ArrayList<HashMap<String, String>> contacts) throws Exception {
        // A null list completes the handler with no value, while an empty list is sent as "[]".
        if (contacts != null) {
            Log.d(TAG, "total contact fetched :" + contacts.size());
            handler.complete(GsonUtil.getInstance()
                    .getGson()
                    .toJson(contacts));
        } else {
            Log.d(TAG, "contact fetched :empty data");
            handler.complete();
        }

    }

    @JavascriptInterface
    public void getAddressFromCoordinates(Object methodFromframework, CompletionHandler handler) {

        try {

            Map<String, String> arguments = new HashMap<>();
            Map<String, String> methodArguments = GsonUtil.getInstance()
                    .fromJson(methodFromframework.toString(), arguments.getClass());
            Logger.log(TAG, "getAddressFromCoordinates called with argument: " +
                    methodArguments);
            // Every failure in the block ends in the catch below, including bad JSON, a missing
            // key through requireNonNull, non-numeric text and Geocoder errors. The page then
            // receives null instead of an exception.
            double latitude = Double.parseDouble(Objects.requireNonNull(methodArguments.get("latitude")));
            double longitude = Double.parseDouble(Objects.requireNonNull(methodArguments.get("longitude")));
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // At most one match is requested, so only the best address is ever mapped; for example
            // coordinates "12.9" and "77.6" give that single address as a JSON map.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (!addresses.isEmpty()) {
                Address address = addresses.get(0);
                handler.complete(GsonUtil.getInstance()
                        .getGson()
                        .toJson(AddressMapper.toHashMap(address)));
            } else {
                handler.complete(null);
            }

        } catch (Exception e) {
            Logger.logException(e);
            handler.complete(null);
        }

    }

    @JavascriptInterface
    public void openCalendar(Object methodFromframework, CompletionHandler<String> handler) {
        Logger.log(TAG, "openCalendar called with date: "
                + methodFromframework);
        // The whole argument is parsed as one FlutterCalendarRequest, and the handler is posted
        // with it so the calendar screen can reply with the chosen value.
        EventBus.getDefault().post(new CalendarOpenEvent(GsonUtil.getInstance().fromJson(
                methodFromframework.toString(), FlutterCalendarRequest.class), handler));
    }

    @JavascriptInterface
    public void openUrlInBrowser(Object methodFromframework) {
        Logger.log(TAG, "openUrlInBrowser called with url "
                + methodFromframework.toString());
        // Posted as a generic event whose type tells subscribers to open the raw text in an
        // external browser.
        EventBus.getDefault().post(new WebSDKEventData(WebSDKEventType.OPEN_EXTERNAL_WEB_URL, methodFromframework.toString()));
    }

    @JavascriptInterface
    public void trackCustomEvent(Object methodFromframework) {
        Logger.log(TAG, "trackCustomEvent called with argument: " +
               methodFromframework);
        // The raw event text is passed to EventTrackingUtil, which does any parsing.
        EventTrackingUtil.track(methodFromframework.toString());
    }

    @JavascriptInterface
    public void initCartReview(Object methodFromframework) {
        try {
            // The argument is Base64 text whose bytes form a protobuf
            // CreateAndPopulateCartRequest. Only a protobuf parse failure is caught and logged,
            // and in that case no event is posted.
            byte[] bytes = Base64Utils.decode(methodFromframework.toString());
            CreditScoreMessages.CreateAndPopulateCartRequest cartRequest = CreditScoreMessages.CreateAndPopulateCartRequest.parseFrom(bytes);
            EventBus.getDefault().post(new CartReviewEvent(cartRequest));
        } catch (InvalidProtocolBufferException exception) {
            Logger.logException(TAG, exception);
        }
    }

    @JavascriptInterface
    public void showToast(Object methodFromframework) {
        // The cast requires the page to pass a String; any other argument type throws
        // ClassCastException.
        NucleiApplication.getInstance().showToast((String)methodFromframework);
    }

}
