/*
 * Hosts a merchant web page in a web view, opened by deep link with a Base64 JSON WebViewParam in
 * the "param" extra. onCreate decodes that param, sets up the web view and calls
 * loadMerchantConfig. loadMerchantConfig hides the view, fetches the merchant's config and stores
 * its allowed domains, and only then loads the page through loadUrlWithQuery. createOrder sends an
 * order request; on success it keeps the order in the order field and starts payment. When
 * EventBus later delivers a SyFinishPaymentEvent, a result built from that stored order goes back
 * to the page through the completeSynapsePayment handler. EventBus also delivers UI events, and
 * new params that reload the page while the activity stays in the stack.
 */
package com.calrolin.synapse.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.calrolin.synapse.R
import com.calrolin.synapse.Synapse
import com.calrolin.synapse.SynapseInternal
import com.calrolin.synapse.SynapseWebAppInterface
import com.calrolin.synapse.cache.MerchantCache
import com.calrolin.synapse.cache.SynapsePreferences
import com.calrolin.synapse.databinding.SyWebViewActivityBinding
import com.calrolin.synapse.deeplink.WebViewParam
import com.calrolin.synapse.event_bus.MerchantPayloadEvent
import com.calrolin.synapse.event_bus.SyFinishPaymentEvent
import com.calrolin.synapse.event_bus.SynapseActivityEvent
import com.calrolin.synapse.event_bus.SynapseActivityEventType
import com.calrolin.synapse.grpc.NetworkCallBack
import com.calrolin.synapse.grpc.merchant.SynapseApi
import com.calrolin.synapse.util.ErrorCode
import com.calrolin.synapse.util.GsonUtil
import com.calrolin.synapse.util.MerchantWebViewActivityState
import com.calrolin.synapse.util.SynapseWebViewHelper
import com.calrolin.synapse.util.UrlValidityUtil
import com.calrolin.synapse.view.popup.AboutBottomPopup
import com.calrolin.synapse.view.popup.LoaderPopup
import com.calrolin.synapse.view.popup.SynapseInfoPopup
import com.ralnotec.sdk.deeplink.CommonDeepLink
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import synapse.bff.v1.CreateOrderRequest
import synapse.bff.v1.GetConfigRequest
import synapse.bff.v1.MerchantConfig
import synapse.bff.v1.Order

// Opened by the synapse deep links (DeeplinkConstants), their query parameters as extras.
@CommonDeepLink("/synapse/merchantWebView", "/synapse/merchantWebView/cleartop")
class MerchantWebViewActivity : BaseActivity() {

  /**
   * Loads the web URL of the current [webViewParam].
   */
  private fun loadInitialUrl() {
    // URL() throws MalformedURLException when webUrl is not a valid absolute URL.
    val urlString = webViewParam.webUrl
    loadUrlWithQuery(URL(urlString))
  }

  /**
   * Fully qualified class name, used as the tag below.
   */
  private val className = MerchantWebViewActivity::class.java.name

  /** Log tag: the class name. */
  internal val TAG = className

  companion object {
    const val defaultIntValue = 0
  }

  lateinit var binding: SyWebViewActivityBinding
  private lateinit var webViewHelper: SynapseWebViewHelper
  /**
   * Null until loadMerchantConfig succeeds; the about popup only opens once it is set.
   */
  internal var merchantConfig: MerchantConfig? = null
  /**
   * Set in onCreate from the "param" extra and replaced by loadUrlWhenMerchantWebViewInStack; each
   * later initial load reads its webUrl.
   */
  lateinit var webViewParam: WebViewParam
  private lateinit var preferences: SynapsePreferences
  internal lateinit var aboutPopup: AboutBottomPopup
  internal var aboutMenuItem: MenuItem? = null
  /**
   * Passed to startPayment when an order is created; LinkedHashMap keeps the keys in insertion
   * order.
   */
  internal val extraPayload = LinkedHashMap<String, String>()
  /**
   * Stored by createOrder on success and read by onSyFinishPaymentEvent; while it is null, the
   * finish payload sent to the page is an empty string.
   */
  private var order: Order? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The theme is set before the layout is inflated so the inflated views use it.
    setTheme(Synapse.getInstance().sdkBase.themeId)
    binding = SyWebViewActivityBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)
    // EventBus throws if the same subscriber registers twice, hence the check.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(
        this
      )
    }
    val bundle = intent.extras
    if (bundle != null) {
      // parseBoolean is true only for "true" in any letter case; a missing extra gives null and so
      // false.
      val cacheFlag = java.lang.Boolean
        .parseBoolean(bundle.getString("cache_enabled"))
      val eventDecodedData = Base64.decode(
        bundle.getString("param"),
        Base64.DEFAULT
      )
      if (cacheFlag) {
        // The cache gets the still-encoded param string, not the decoded JSON.
        SynapseInternal.INSTANCE.setMerchantUrlInCache(
          bundle.getString("param")
        )
      }
      val strEvent = String(eventDecodedData, StandardCharsets.UTF_8)
      webViewParam = GsonUtil.getInstance()
        .fromJson(strEvent, WebViewParam::class.java)
      // The base URL is kept from the first param flagged isBaseUrl and is not overwritten while
      // it is set.
      if (MerchantCache.merchantBaseUrl.isNullOrEmpty()) {
        if (webViewParam.isBaseUrl) {
          MerchantCache.merchantBaseUrl = webViewParam.webUrl
        }
      }
    }
    Glide.with(this)
      .load(webViewParam.iconUrl)
      .into(binding.vendorIcon)
    initializeToolbar(false, webViewParam.title, true, binding.toolbar.id)
    binding.txtTitle.text = webViewParam.title

    //Enabling Back Navigation Options on Views
    binding.btnBack.setOnClickListener { onBackPressed() }
    // The close icon finishes at once, without the cache and web view cleanup done in
    // onBackPressed.
    binding.closeIcon.setOnClickListener { finish() }
    val url = URL(
      webViewParam.webUrl
    )
    // The web view is only set up here. The page itself is loaded once the config call finishes.
    webViewHelper = SynapseWebViewHelper(binding.synapseWebview, this, url)

    //Add JavaScript Interface
    val swai = SynapseWebAppInterface(this)

    /*
     * Setup all Settings for the embedded Web-view Component
     */
    webViewHelper.setupWebViewSetting()
    // infoPopupCallback is already initialised here, because property initialisers run when the
    // activity is constructed, before onCreate.
    webViewHelper.setupClientSupport(
      swai,
      webViewHelper, infoPopupCallback
    )
    preferences = SynapsePreferences(this)
    // Must come after preferences is assigned, since the config success handler writes to it.
    loadMerchantConfig()
    // Marks the activity as present; onDestroy clears the flag again.
    MerchantWebViewActivityState.setActivityIsInStack(true)
  }

  /**
   * Shows a new SynapseInfoPopup with the given text on each call.
   */
  private val infoPopupCallback = object : InfoPopupCallback {
    override fun showInformationPopup(info: String) {
      SynapseInfoPopup(info).show(supportFragmentManager, "info_popup")
    }
  }

  /**
   * A fun interface, so a lambda can be passed where this callback is expected.
   */
  fun interface InfoPopupCallback {
    fun showInformationPopup(info: String)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    this.menuInflater.inflate(R.menu.sy_web_view_menu, menu)
    menu?.let {
      aboutMenuItem = it.findItem(R.id.menu_item_about)
      aboutMenuItem!!.actionView?.setOnClickListener {
        // A new popup is created on every click, once the merchant's config is there.
        merchantConfig?.let { config ->
          aboutPopup = AboutBottomPopup(config)
          aboutPopup.show(supportFragmentManager, "about_popup")
        }
      }
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Unregistering stops EventBus from delivering events to the destroyed activity.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
    webViewHelper.onDestroy()
    // Disposing the composite stops the subscribe handlers of config and order requests still in
    // flight.
    compositeDisposable.dispose()
    MerchantWebViewActivityState.setActivityIsInStack(false)
  }

  override fun onPause() {
    webViewHelper.onPause()
    super.onPause()
  }

  override fun onResume() {
    webViewHelper.onResume()
    SynapseInternal.INSTANCE.handleNucleiHeartbeat()
    super.onResume()
  }

  override fun onUserInteraction() {
    super.onUserInteraction()
    SynapseInternal.INSTANCE.handleNucleiHeartbeat()
  }

  override fun onBackPressed() {
    // While order details are loaded, back returns to the merchant base URL and marks that page as
    // current, instead of leaving the activity.
    if (MerchantCache.isMerchantOrderDetailsLoaded) {
      MerchantCache.isMerchantOrderDetailsLoaded = false
      MerchantCache.onBaseUrl = true
      // merchantBaseUrl was set in onCreate from the first param flagged isBaseUrl.
      loadUrlWithQuery(URL(MerchantCache.merchantBaseUrl))
      return
    } else if (MerchantCache.onBaseUrl) {
      MerchantCache.onBaseUrl = false
      MerchantCache.onDestroy()
      webViewHelper.onDestroy()
      finish()
    }
    // When goBack returns false, the cache is cleared, the helper destroyed and the activity
    // finished.
    if (!webViewHelper.goBack()) {
      MerchantCache.onDestroy()
      webViewHelper.onDestroy()
      finish()
    }
  }

  internal fun loadMerchantConfig() {
    // The web view stays hidden until the config call succeeds; only the success handler shows it
    // again.
    onSynapseActivityEvent(SynapseActivityEvent(SynapseActivityEventType.SY_SHOW_LOADING))
    compositeDisposable.add(
      SynapseApi.getMerchantConfig(
        GetConfigRequest.newBuilder()
          .setName("merchants/" + webViewParam.merchantId + "/config").build(),
        object : NetworkCallBack<MerchantConfig?> {
          override fun noNetworkError() {
            onSynapseActivityEvent(SynapseActivityEvent(SynapseActivityEventType.NO_INTERNET_ERROR))
          }

          // The config is used in the subscribe success handler below, not here.
          override fun onContent(merchantConfig: MerchantConfig?) {
          }

          override fun onError() {
            onSynapseActivityEvent(SynapseActivityEvent(SynapseActivityEventType.SERVICE_ERROR))
          }
        })
        .subscribe(
          { config ->
            // The page loads once the config is there; only the config's domains may be loaded.
            merchantConfig = config
            // A null config stores null as the domain list.
            preferences.putObject("allowed_domains", config?.allowedDomainsList)
            onSynapseActivityEvent(SynapseActivityEvent(SynapseActivityEventType.SY_HIDE_LOADING))
            // Because the page loads only here, no page opens when the config call fails.
            loadInitialUrl()
          },
          { onSynapseActivityEvent(SynapseActivityEvent(SynapseActivityEventType.SERVICE_ERROR)) }
        )
    )
  }

  /**
   * Delivered by EventBus when payment ends; the outcome goes back to the page through its
   * completeSynapsePayment handler as one string argument.
   */
  @Subscribe
  fun onSyFinishPaymentEvent(finishPaymentEvent: SyFinishPaymentEvent) {
    try {
      if (finishPaymentEvent.isPaymentInitiated) {
        // With an order the payload looks like {"merchantPaymentPayload":
        // "p1","paymentStatus":"SUCCESS"}, each value quoted as a JSON string. A missing
        // paymentStatus key is inserted as the text null. With no order, an empty string is sent.
        val errMsg = if (order != null) {
          "{\"merchantPaymentPayload\": " + JSONObject.quote(order?.merchantPaymentPayload) + ",\"paymentStatus\":" + JSONObject.quote(finishPaymentEvent.payload["paymentStatus"].toString()) +
                  "}"
        } else ""
        binding.synapseWebview.callHandler(
          "completeSynapsePayment",
          arrayOf(errMsg)
        )
      } else {
        // A payment that was not initiated is reported to the page as a user abort.
        val errorMsg = ErrorCode.USER_ABORTED_PAYMENT.error
        binding.synapseWebview.callHandler(
          "completeSynapsePayment",
          arrayOf(errorMsg)
        )
      }
    } catch (exception: Exception) {
      // Any exception while building or sending the payload reports SOMETHING_WENT_WRONG instead.
      binding.synapseWebview.callHandler(
        "completeSynapsePayment",
        arrayOf(ErrorCode.SOMETHING_WENT_WRONG.error)
      )
    }
  }

  /**
   * Shows a loader, sends the order request and returns a subject that emits one string and
   * completes: a success JSON on content, or CREATE_ORDER_FAILED on onError or a stream failure. A
   * PublishSubject passes on only items emitted after subscription, so the caller must subscribe
   * before the request finishes.
   */
  @SuppressLint("CheckResult")
  fun createOrder(merchantID: String, merchantPayload: String): PublishSubject<String> {

    val replaySubject = PublishSubject.create<String>()
    val loaderPopUp = LoaderPopup(webViewParam.iconUrl)
    loaderPopUp.show(supportFragmentManager, "")
    compositeDisposable.add(SynapseApi.createOrder(
      CreateOrderRequest
        .newBuilder()
        .setOrder(
          Order.newBuilder()
            .setMerchantClientId(merchantID)
            .setMerchantPayload(merchantPayload).build()
        )
        .build(),
      object : NetworkCallBack<Order> {
        override fun onContent(order: Order) {
          // Kept for onSyFinishPaymentEvent, which builds the page's payload from its
          // merchantPaymentPayload.
          this@MerchantWebViewActivity.order = order
          loaderPopUp.dismiss()
          replaySubject.onNext("{ \"data\" : {\"success\": true}}")
          replaySubject.onComplete()
          // Payment starts only after the page has been told that the order succeeded.
          SynapseInternal.INSTANCE.startPayment(order.payloadMap, order.orderId, extraPayload)
        }

        override fun noNetworkError() {
        }

        override fun onError() {
          loaderPopUp.dismiss()
          replaySubject.onNext(ErrorCode.CREATE_ORDER_FAILED.error)
          replaySubject.onComplete()
        }
      })
      .subscribe(
        { },
        {
          // A failure of the stream itself is reported the same way as onError.
          loaderPopUp.dismiss()
          replaySubject.onNext(ErrorCode.CREATE_ORDER_FAILED.error)
          replaySubject.onComplete()
        }
      )
    )
    return replaySubject
  }


  @SuppressLint("CheckResult")
  fun fetchGrantToken(merchantID: String): ReplaySubject<String> {

    val subject = ReplaySubject.create<String>()
    val handler = Handler()
    handler.postDelayed(
      { }, 10
    )

    return subject
  }

  fun loadUrlWithQuery(url: URL) {
    var query = ""
    val queryParams = url.query?.split("&")
    queryParams?.forEach {
      // A pair without "=" is a bare key and stays as it is. limit = 2 keeps later "=" inside the
      // value. Only values are encoded, not keys. For example, "b=c=d" gives key "b" and value
      // "c=d", which URLEncoder turns into "c%3Dd". A space becomes "+".
      val queryArray = it.split("=", limit = 2)
      query += queryArray[0] +
        (queryArray.getOrNull(1)?.let { "=" + URLEncoder.encode(it, StandardCharsets.UTF_8.toString()) } ?: "") + "&"
    }
    // Drops the "&" added after the last pair; e.g. "a=1&b&" becomes "a=1&b".
    if (query.isNotEmpty())
      query = query.substring(0, query.length - 1)

    // url.port is -1 when the URL has none, and URI treats -1 as undefined. The query, its values
    // encoded above, is put in as it is, as these constructors would quote each '%' once more.
    val completeURL = URI(
      URI(
        url.protocol,
        url.userInfo, url.host, url.port, url.path, null, null
      ).toString() + "?" + query + (url.ref?.let { "#" + URI(null, null, it).rawFragment } ?: "")
    )
    // A URL that fails the check is not loaded; a service error toast is shown instead.
    if (UrlValidityUtil.isUrlAuthorized(Uri.parse(completeURL.toString()), this)) {
      webViewHelper.loadUrl(completeURL.toASCIIString())
    } else onSynapseActivityEvent(SynapseActivityEvent(SynapseActivityEventType.SERVICE_ERROR))

  }

  /**
   * Called both directly and by EventBus, which may run it off the main thread, so every view
   * change goes through runOnUiThread.
   */
  @Subscribe
  fun onSynapseActivityEvent(synapseActivityEvent: SynapseActivityEvent) {
    when (synapseActivityEvent.eventType) {
      SynapseActivityEventType.SY_SHOW_LOADING -> {
        runOnUiThread {
          // INVISIBLE keeps the web view's layout space while it is hidden.
          binding.synapseWebview.visibility = View.INVISIBLE
        }
      }

      SynapseActivityEventType.NO_INTERNET_ERROR -> runOnUiThread {
        Toast.makeText(
          this,
          resources.getString(R.string.synapse_sdk_no_internet_active_toast),
          Toast.LENGTH_SHORT
        ).show()
      }
      SynapseActivityEventType.SERVICE_ERROR -> runOnUiThread {
        Toast.makeText(
          this,
          resources.getString(R.string.synapse_sdk_service_error),
          Toast.LENGTH_SHORT
        ).show()
      }
      SynapseActivityEventType.WEB_LOADING_FAILED -> runOnUiThread {
        Toast.makeText(
          this,
          resources.getString(R.string.synapse_sdk_load_web_failed),
          Toast.LENGTH_SHORT
        ).show()
      }
      SynapseActivityEventType.SY_HIDE_LOADING -> {
        runOnUiThread {
          binding.synapseWebview.visibility = View.VISIBLE
        }
      }
      else -> {}
    }
  }


  /**
   * Delivered while this activity is in the stack: a non-null Base64 JSON payload replaces
   * webViewParam, and the initial URL is then loaded again; a null payload just reloads the
   * current webUrl.
   */
  @Subscribe
  fun loadUrlWhenMerchantWebViewInStack(webViewParam: MerchantPayloadEvent) {
    webViewParam.payload?.let {
      val value = Base64.decode(webViewParam.payload, Base64.DEFAULT)
      val decodedString = String(value, StandardCharsets.UTF_8)
      this.webViewParam = GsonUtil.getInstance().fromJson(decodedString, WebViewParam::class.java)
    }
    loadInitialUrl()
  }
}
