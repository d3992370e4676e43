/*
 * Looks up ad metadata from the gRPC common service, then loads custom-format native ads from
 * Google Ad Manager for each returned ad unit and streams them as DfpAdModel items.
 * fetchAdIdsFromServer returns an AdMetadataResponse. fetchAdsFromDfpServer turns it into one
 * shared AdManagerAdRequest.Builder and returns a lazy Observable, which runs fetchAdsForUnits on
 * subscription. fetchAdsForUnits flat-maps each unit through loadAd and requestCustomFormatAd, and
 * each unit's inner stream emits one model and then completes. Separate helpers record
 * impressions, clicks and analytics events and check cache expiry; they share only the log tag and
 * the service handle.
 */
package com.ralnotec.sdk.dfp.utils

import android.os.Handler
import android.os.Looper
import com.torbetra.commonservice.proto.messages.AdMetadataRequest
import com.torbetra.commonservice.proto.messages.AdMetadataResponse
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.ralnotec.analytics.interfaces.IAnalytics
import com.ralnotec.sdk.NucleiApplication
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker
import com.ralnotec.sdk.calendar.CalendarUtils
import com.ralnotec.sdk.deeplink.DeepLinkHandler
import com.ralnotec.sdk.dfp.model.DfpAdModel
import com.ralnotec.sdk.utilities.Logger
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("unused")
object DfpApiUtil {
    /**
     * Log tag for this object; loadAd and trackClick shadow it with a local of the same value.
     */
    private val TAG = "DfpPosterView"

    /**
     * Resolved once, when the object is first touched, so NucleiApplication and its component must
     * be initialised before any member here is used.
     */
    private val commonServiceApi =
        NucleiApplication.getInstance().component.grpcCommonServiceApi

    /**
     * flatMap subscribes to all unit loads together, so models arrive in load-completion order,
     * not list order. An empty adUnitIdsList completes the outer emitter with no items. An error
     * from any unit ends the whole batch.
     */
    private fun fetchAdsForUnits(
        adIdServerResponse: AdMetadataResponse,
        adRequest: AdManagerAdRequest.Builder,
        adTemplate: String?,
        dfpProjectId: String,
        adSpaceID: String,
        categoryId: String,
        emitter: ObservableEmitter<DfpAdModel>
    ) {
        // The iteration and each unit's AdLoader setup and loadAd call run on the io scheduler;
        // delivery to the emitter is switched to the main thread.
        Observable.fromIterable(adIdServerResponse.adUnitIdsList)
            .subscribeOn(Schedulers.io())
            .flatMap { adUnitValue ->
                loadAd(adUnitValue, adRequest, adTemplate, dfpProjectId, adSpaceID, categoryId)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dfpAdModel ->
                    emitIfNativeAd(emitter, dfpAdModel)
                },
                { e ->
                    logLoadFailure(e)
                    // RxJava routes onError on a disposed emitter to the global error handler, so
                    // it is only forwarded while the subscriber is still attached.
                    if (!emitter.isDisposed) emitter.onError(e)
                },
                {
                    // Reached only after every unit's inner stream has completed.
                    completeEmitter(emitter)
                }
            )
    }

    /**
     * Forwards only models whose nativeAd is non-null, so units whose load failed do not reach the
     * caller.
     */
    private fun emitIfNativeAd(
        emitter: ObservableEmitter<DfpAdModel>,
        dfpAdModel: DfpAdModel?
    ) {
        val model = dfpAdModel as DfpAdModel
        if (model.nativeAd != null) {
            emitter.onNext(model)
        }
    }

    /**
     * JvmStatic lets Java callers invoke this as a static method.
     */
    @JvmStatic
    fun logLoadFailure(
        e: Throwable
    ) {
        Logger.log(TAG, "failed to load Ad $e")
    }

    private fun completeEmitter(
        emitter: ObservableEmitter<DfpAdModel>
    ) {
        emitter.onComplete()
    }

    /**
     * If adTemplate is null, no request is made and the emitter receives nothing.
     */
    private fun requestCustomFormatAd(
        adTemplate: String?,
        adLoaderBuilder: AdLoader.Builder,
        adRequest: AdManagerAdRequest.Builder,
        TAG: String,
        adUnitValue: String?,
        adSpaceID: String,
        categoryId: String,
        emitter: ObservableEmitter<DfpAdModel>
    ) {
        adTemplate?.let {
            // Registers the template as a custom format. The SDK's custom-click callback is a
            // no-op here, so clicks are driven through trackClick. Image assets are requested as
            // URLs.
            adLoaderBuilder.forCustomFormatAd(
                adTemplate,
                { ad ->
                    onCustomFormatAdLoaded(
                        TAG,
                        adUnitValue,
                        adSpaceID,
                        categoryId,
                        emitter,
                        ad
                    )
                },
                { _, _ -> }
            ).withAdListener(object : AdListener() {
                // A failed load still emits a model carrying only the unit, space and category,
                // then completes. flatMap therefore counts this unit as finished instead of
                // erroring the whole batch.
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    // Unrecognised codes map to an empty string.
                    val errorMsg = getErrorMessage(errorCode.code)
                    Logger.log(
                        TAG,
                        "Ad response Error :  ADUnit = $adUnitValue reason=$errorMsg"
                    )
                    emitter.onNext(
                        DfpAdModel(
                            adUnitValue,
                            adSpaceID,
                            categoryId
                        )
                    )
                    emitter.onComplete()
                }
            }).withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setReturnUrlsForImageAssets(true)
                    .build()
            ).build().loadAd(adRequest.build())
        }
    }

    /**
     * Emits exactly one model holding the loaded ad and then completes, closing this unit's inner
     * stream.
     */
    private fun onCustomFormatAdLoaded(
        TAG: String,
        adUnitValue: String?,
        adSpaceID: String,
        categoryId: String,
        emitter: ObservableEmitter<DfpAdModel>,
        it: NativeCustomFormatAd
    ) {
        Logger.log(TAG, "Ad response Success to aDUnit $adUnitValue = $it")
        emitter.onNext(
            DfpAdModel(
                adUnitValue,
                adSpaceID,
                categoryId,
                it
            )
        )
        emitter.onComplete()
    }

    private fun performClickAndOpenDeeplink(
        dfpViewHolderAd: NativeCustomFormatAd,
        creativeId: CharSequence?,
        deeplink: String?
    ) {
        // The creative_id text is passed as the clicked asset name, or an empty string when the ad
        // has none.
        dfpViewHolderAd.performClick(creativeId?.toString() ?: "")
        Logger.log(TAG, "Executing deeplink $deeplink")
        DeepLinkHandler.openDeeplink(deeplink)
    }

    /**
     * categoryId.toInt() throws NumberFormatException for non-numeric input, synchronously, before
     * any Observable is returned.
     */
    fun fetchAdIdsFromServer(
        adSpaceId: String,
        categoryId: String
    ): Observable<AdMetadataResponse> {
        val adIdRequest = AdMetadataRequest.newBuilder()
            .setAdSpace(adSpaceId)
            .setCategoryId(categoryId.toInt())
            .build()
        return commonServiceApi.getAdMetadata(adIdRequest)
    }

    fun fetchAdsFromDfpServer(
        response: AdMetadataResponse,
        adSpaceId: String,
        categoryId: String
    ): Observable<DfpAdModel> {
        // Wrapped in slashes so loadAd can append the unit. For example, project 1234 and unit "
        // home " become "/1234/home".
        val dfpProjectId = "/" + response.dfpProjectId + "/"
        val adTemplate = response.templateId

        val adRequest = AdManagerAdRequest.Builder()

        // allows to add extra dfp custom parameters
        for ((key, value) in response.additionalMetadataMap) {
            adRequest.addCustomTargeting(key, value)
        }
        // Only an exact match of the host string marks the request as production ("1"); any other
        // host gives "0".
        if(NucleiApplication.getInstance().grpcServerHost == "production.example/") adRequest.addCustomTargeting("IS_PROD","1") else adRequest.addCustomTargeting("IS_PROD","0")

        Logger.log(TAG, "loading ads from DFP server")

        // Nothing is requested until subscription. Each subscription starts a new batch but reuses
        // the same request builder and its targeting.
        return Observable.create { emitter: ObservableEmitter<DfpAdModel> ->
            fetchAdsForUnits(
                response,
                adRequest,
                adTemplate,
                dfpProjectId,
                adSpaceId,
                categoryId,
                emitter
            )

        }
    }

    /**
     * Names four AdRequest error codes for logging. NO_FILL is reported as
     * ERROR_CODE_AD_NOT_FOUND; any other code yields an empty string.
     */
    fun getErrorMessage(errorCode :Int): String{
          return  when (errorCode) {
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> "ERROR_CODE_INTERNAL_ERROR"
            AdRequest.ERROR_CODE_INVALID_REQUEST -> "ERROR_CODE_INVALID_REQUEST"
            AdRequest.ERROR_CODE_NETWORK_ERROR -> "ERROR_CODE_NETWORK_ERROR"
            AdRequest.ERROR_CODE_NO_FILL -> "ERROR_CODE_AD_NOT_FOUND"
            else -> {""}
        }
    }


    /**
     * cacheTime is an absolute expiry in epoch milliseconds, and -1 means no cache. For example,
     * now+60000 is not expired, while an expiry equal to now already counts as expired.
     */
    fun isCacheExpired(
        cacheTime: Long,
        adSpaceID: String
    ): Boolean {
        if (cacheTime == -1L || cacheTime - System.currentTimeMillis() <= 0) {
            Logger.log(TAG, "Banner data cache \"expired\" for adSpaceID  $adSpaceID")
            return true
        }

        Logger.log(
            TAG,
            "Banner data cache " + '\"' + "not expired" + '\"' + " for adSpaceID  " + adSpaceID
                    + ", it expires on " + CalendarUtils.getDateFromMilli(cacheTime)
        )
        return false
    }

    fun loadAd(
        adUnitValue: String?,
        adManagerAdRequest: AdManagerAdRequest.Builder,
        templateNumber: String?,
        projectNumber: String?,
        adSpaceId: String,
        categoryId: String
    ): ObservableSource<DfpAdModel>? {
        // Shadows the object-level TAG with the same value.
        val TAG = "DfpPosterView"
        // The trimmed unit is used both in the ad unit path and in the emitted models.
        val adUnit = adUnitValue?.trim()
        Logger.log(
            TAG,
            "fetching ad from DFP Server with adUnit $adUnit with request $adManagerAdRequest"
        )
        val adLoaderBuilder = AdLoader.Builder(
            NucleiApplication.getInstanceContext(),
            projectNumber + adUnit
        )
        // Each subscription builds a fresh AdLoader from adLoaderBuilder and fires the request.
        return Observable.create { emitter: ObservableEmitter<DfpAdModel> ->
            requestCustomFormatAd(templateNumber, adLoaderBuilder, adManagerAdRequest,TAG, adUnit, adSpaceId, categoryId, emitter)
        }
    }

    /**
     * With a null ad only the entry log is written.
     */
    fun trackClick(
        adUnit: String?,
        dfpAd: NativeCustomFormatAd?,
        deepLink: String?
    ) {
        val TAG = "DfpPosterView"
        Logger.log(TAG, "in trackClick to track $adUnit")
        dfpAd?.let {
            Logger.log(TAG, "Click tracked for $adUnit")
            val creativeId = dfpAd.getText("creative_id")
            // The click and deeplink are posted to the main looper, so they run on the UI thread
            // whatever thread calls this. creative_id is read before posting.
            Handler(Looper.getMainLooper()).post {
                performClickAndOpenDeeplink(
                    dfpAd,
                    creativeId,
                    deepLink
                )
            }
        }
    }

    fun trackImpression(adUnit: String?, dfpAd: NativeCustomFormatAd?) {
        Logger.log(TAG, "in trackImpression to track $adUnit")
        // recordImpression is called only for a non-null ad.
        dfpAd?.let {
            Logger.log(TAG, "Impression tracked for $adUnit")
            dfpAd.recordImpression()
        }
    }

    fun trackSmartEvent(
        adSpaceID: String,
        bannerPosition: Int,
        creativeID: String,
        isCacheBanner: Boolean,
        categoryId: String,
        event: String
    ) {
        Logger.log(
            TAG,
            "Smart event => adSpaceID $adSpaceID : bannerPosition $bannerPosition : creativeID $creativeID : isCacheBanner $isCacheBanner : categoryID $categoryId : event $event"
        )
        // Maps the event fields onto generic analytics slots: space, position, creative, cache
        // flag, then category and event name.
        val analytics = IAnalytics.Builder()
        analytics.desc1 = adSpaceID
        analytics.desc2 = bannerPosition.toString()
        analytics.desc3 = creativeID
        analytics.desc4 = isCacheBanner.toString()
        analytics.eventCategory = categoryId
        analytics.eventDesc = event
        NucleiAnalyticsTracker.track(analytics, true)
    }
}
