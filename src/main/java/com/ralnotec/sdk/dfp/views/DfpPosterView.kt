package com.ralnotec.sdk.dfp.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.torbetra.commonservice.proto.messages.AdMetadataResponse
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.ralnotec.sdk.NucleiPreferences
import com.ralnotec.sdk.R
import com.ralnotec.sdk.calendar.CalendarUtils
import com.ralnotec.sdk.dfp.adapter.DfpPosterAdapter
import com.ralnotec.sdk.dfp.model.AdsAndCacheModel
import com.ralnotec.sdk.dfp.model.DfpAdModel
import com.ralnotec.sdk.dfp.utils.DFPPositionController
import com.ralnotec.sdk.dfp.utils.DfpApiUtil
import com.ralnotec.sdk.provider.RxUtil
import com.ralnotec.sdk.provider.SDKManager
import com.ralnotec.sdk.utilities.Logger
import com.ralnotec.sdk.views.CustomLinearLayoutManager
import com.ralnotec.sdk.views.NuDotRecyclerItemDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Timed
import java.util.concurrent.TimeUnit

class DfpPosterView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * The Composite disposable we use for rx resource management.*/
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Preferences store used to cache the ads.*/
    private val preferences = NucleiPreferences.getInstance()

    /**
     * The constant log tag.*/
    private val logTag = "DfpPosterView"

    /**
     * Ad space id to fetch the ads from server*/
    private lateinit var adSpaceId: String

    /**
     * Category id to show the category ads. */
    private lateinit var categoryId: String

    /**
     * A recyclerview adapter to show the Ads*/
    private var adapter: DfpPosterAdapter? = null
    /**
     * A horizontal LayoutManager to show the Ads*/
    private lateinit var layoutManager: CustomLinearLayoutManager
    /**
     * A position controller to manage auto scroller and Dot indicator
     * */
    private lateinit var positionController: DFPPositionController

    /**
     * Ads keyed by their adUnit ids
     */
    private val adsByUnit: LinkedHashMap<String, DfpAdModel?> = LinkedHashMap()

    /**
     * A boolean to stop view from auto scrolling
     */
    private var isActive = true

    /**
     * When banners are disabled nothing is read, fetched or set up, and the view stays as
     * inflated.
     */
    init {
        if (SDKManager.getInstance().shouldShowBanners()) {
            readAttributes(attrs)
            // The response is delivered on the main thread, so it arrives after init has finished
            // and the adapter from setupViews exists.
            fetchAdUnitIds()
            setupViews()
            // Unexpired cached ads are shown right away while the server fetch is still pending.
            loadAdsFromPreferences()
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        adSpaceId = resources.getString(R.string.nu_default_ad_space_id)
        categoryId = "null"
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.DfpPosterView, 0, 0)
            // A missing adSpaceId falls back to the default resource. A missing categoryId becomes
            // the text "null" through the string template.
            adSpaceId = typedArray.getString(R.styleable.DfpPosterView_adSpaceId) ?: resources.getString(R.string.nu_default_ad_space_id)
            categoryId = "${typedArray.getString(R.styleable.DfpPosterView_categoryId)}"
        }
    }

    private fun loadAdsFromPreferences() {
        val typeToken = object : TypeToken<AdsAndCacheModel>() {

        }.type
        try {
            (preferences.getObject("banner_response$adSpaceId", typeToken) as AdsAndCacheModel?)?.let {
                if (!DfpApiUtil.isCacheExpired(it.cacheTime, adSpaceId)) {
                    val adsList = it.listOfAds
                    Logger.log(logTag, "Total ad loaded from Shared Preference = ${adsList.size}")
                    showAds(adsList)
                }
            }
        } catch (ex: IllegalArgumentException) {
            Logger.log(logTag, ex.message)
        }
    }

    private fun fetchAdUnitIds() {
        Logger.log(logTag, "loading ads from server for adspaceID= $adSpaceId category ID = $categoryId")
        compositeDisposable?.add(DfpApiUtil.fetchAdIdsFromServer(adSpaceId, categoryId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onAdUnitResponse, ::logFetchError))
    }

    //Start auto scrolling
    private fun startAutoScroll() {
        // Ticks every 10 seconds, handled on the main thread, and keeps running until the
        // disposable is cleared.
        compositeDisposable?.add(Observable.interval(10000, TimeUnit.MILLISECONDS).timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onScrollTick, ::logSubscribeError))
    }

    private fun setupViews() {
        positionController = DFPPositionController()
        adapter = DfpPosterAdapter(context, positionController, adSpaceId, categoryId)
        layoutManager = CustomLinearLayoutManager(context, HORIZONTAL, false)
        super.setLayoutManager(layoutManager)
        super.setAdapter(adapter)
        PagerSnapHelper().attachToRecyclerView(this)
        addItemDecoration(NuDotRecyclerItemDecoration(positionController))
        //Start auto scroll
        startAutoScroll()
    }

    // Call to Backend will return with adUnit Ids and then we fetch the bulk Ads
    //from DFP server.
    private fun onAdUnitResponse(response: AdMetadataResponse) {
        Logger.log(logTag, "adUnit Response $response")
        fetchAdsFromDfp(response)
    }

    private fun fetchAdsFromDfp(response: AdMetadataResponse) {
        val adUnit = response.adUnitIdsList
        //Pre-fill a map of adsIds with placeHolder
        putPlaceholders(adUnit, adsByUnit)
        compositeDisposable?.add(DfpApiUtil.fetchAdsFromDfpServer(response, adSpaceId, categoryId)
                .subscribe({ storeAd(it as DfpAdModel) }, ::logAdLoadFailure, { publishAds() }))

    }

    /**
     * Stores a loaded ad under its adUnit if it has a native ad.
     */
    private fun storeAd(dfpAd: DfpAdModel) {
        // Ads without a native ad are ignored, so that unit keeps its placeholder or an earlier
        // ad.
        dfpAd.nativeAd?.let {
            // following map will have last loaded value for the adUnit shown.
            adsByUnit[dfpAd.adUnit] = dfpAd
        }
    }

    private fun publishAds() {
        publishAdsFromMap(adsByUnit)
    }

    private fun publishAdsFromMap(adsByUnit: LinkedHashMap<String, DfpAdModel?>) {
        // For units A, B and C where only A and C loaded, the list is [A, C] in server order.
        val adsList = adsByUnit.values.filter { it?.nativeAd != null }.map { it as DfpAdModel }
        showAds(adsList)
        Logger.log(logTag, "Total Ad fetched from server = ${adsList.size}")
        // An empty list is cached too, replacing any earlier entry.
        cacheAds(adsList)
    }

    private fun showAds(adsList: Collection<DfpAdModel>) {
        if (adsList.isEmpty()) {
            visibility = View.GONE
        } else {
            adsList.map {
                // Resets tracking so each showing can record its impression again.
                it?.impressionTracked = false
            }
            visibility = View.VISIBLE
            adapter?.updateAdapter(adsList.toList())
        }
    }

    // Fill the map with placeholder for all the adUnit Ids
    private fun putPlaceholders(adUnit: List<String>, adsByUnit: LinkedHashMap<String, DfpAdModel?>) {
        adUnit.map {
            adsByUnit.put(it, null)
        }
    }

    //Caching ads for one day.
    private fun cacheAds(ad: List<DfpAdModel>) {
        // Expiry is now plus 86,400,000 ms.
        val cacheForOneDayTimeInMillis = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
        Logger.log(logTag, "Storing Banners cache time of " + (CalendarUtils.getDateFromMilli(cacheForOneDayTimeInMillis)) +
                " for categoryID $adSpaceId")
        val adsAndCacheModel = AdsAndCacheModel(ad, cacheForOneDayTimeInMillis)
        preferences.putObject("banner_response$adSpaceId", adsAndCacheModel)
    }

    private fun logFetchError(e: Throwable) {
        Logger.log(logTag, "fetch adUnit failed from Backend $e")
    }

    private fun logAdLoadFailure(e: Throwable) {
        Logger.log(logTag, "failed to load Ad $e")
    }

    //Advances to the next ad on each tick while active
    private fun onScrollTick(timed: Timed<*>) {
        if (isActive) {
            // At position 0 the list jumps to the start without animation before advancing.
            if (positionController.getCurrentPosition() == 0) {
                scrollToPosition(0)
            }
            // With one ad or none there is nothing to rotate.
            if (positionController.isTotalSizeOneOrLess()) {
                return
            }
            positionController.setCurrentPosition((positionController.getCurrentPosition().plus(1)))
            smoothScrollToPosition(positionController.getCurrentPosition())
        }
    }

    private fun logSubscribeError(e: Throwable) {
        Logger.log(logTag, e.message)
    }

    fun clearResource() {
        RxUtil.onLifeCycleUnsubscribe(compositeDisposable)
        // clear() disposes the current subscriptions but leaves the composite able to accept new
        // ones.
        compositeDisposable?.clear()
        adsByUnit.clear()
        Glide.get(context).clearMemory()
    }

    fun onPause() {
        // Only stops ticks from scrolling. The interval itself keeps running.
        isActive = false
    }

    fun onResume() {
        isActive = true
    }

    // Keep the controller in sync with the ad shown after a manual scroll
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            // Once snapping settles, a manual swipe becomes the current position, so the next tick
            // continues from there.
            positionController.setCurrentPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
        }
    }

    companion object {
        /** The ad units of the poster's space arrived, for the shared consumer. */
        @JvmStatic
        fun forwardAdUnitResponse(view: DfpPosterView, response: AdMetadataResponse) {
            view.onAdUnitResponse(response)
        }

        /** A loaded ad of the bulk fetch, for the shared consumer. */
        @JvmStatic
        fun onAdModelLoaded(view: DfpPosterView, ad: DfpAdModel) {
            view.storeAd(ad)
        }

        /** The auto-scroll ticker's error, for the shared consumer. */
        @JvmStatic
        fun forwardSubscribeError(view: DfpPosterView, e: Throwable) {
            view.logSubscribeError(e)
        }

        /** An ad that failed to load, for the shared consumer. */
        @JvmStatic
        fun forwardLoadError(view: DfpPosterView, e: Throwable) {
            view.logAdLoadFailure(e)
        }
    }
}
