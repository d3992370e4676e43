/*
 * WebViewClient that reports page-load progress and main-page failures to the activity as EventBus
 * events and decides where each navigation goes. Authorized URLs are reloaded through
 * SynapseWebViewHelper, intent-style URLs are handed to the system, and anything else triggers an
 * information popup.
 */
package com.calrolin.synapse.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.calrolin.synapse.R
import com.calrolin.synapse.activity.MerchantWebViewActivity
import com.calrolin.synapse.event_bus.SynapseActivityEvent
import com.calrolin.synapse.event_bus.SynapseActivityEventType
import org.greenrobot.eventbus.EventBus

class SynapseWebViewClient(
  var context: Context?,
  var webViewHelper: SynapseWebViewHelper,
  private val infoPopupCallback: MerchantWebViewActivity.InfoPopupCallback) : WebViewClient() {

  override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?
  ) {
    super.onReceivedError(view, request, error)
      // Only a failure of the page itself counts: a subresource such as an image has a URL
      // different from view.url and is ignored.
      if (view?.url.equals(request?.url.toString())){
          postActivityEvent(SynapseActivityEventType.WEB_LOADING_FAILED)
      }
  }

  override fun onReceivedError(
    view: WebView?,
    errorCode: Int,
    description: String?,
    failingUrl: String?,
  ) {
    super.onReceivedError(view, errorCode, description, failingUrl)
      if (view?.url.equals(failingUrl)){
          postActivityEvent(SynapseActivityEventType.WEB_LOADING_FAILED)
      }

  }

  override fun onPageCommitVisible(view: WebView?, url: String?) {
    super.onPageCommitVisible(view, url)
    // Both this and onPageFinished post SY_HIDE_LOADING, so subscribers may receive it twice for
    // one load.
    postActivityEvent(SynapseActivityEventType.SY_HIDE_LOADING)
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    postActivityEvent(SynapseActivityEventType.SY_HIDE_LOADING)
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
  }

  /**
   * Always returns true, so the WebView never follows a link by itself; even authorized URLs are
   * loaded explicitly through the helper.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest?
  ): Boolean {
    val url = request?.url
    if (context != null && UrlValidityUtil.isUrlAuthorized(
        url,
        context!!
      )
    ) {
      webViewHelper.loadUrl(request?.url.toString())
    } else {
      if (UrlValidityUtil.isValidIntent(url.toString())) {
        val intent = Intent(Intent.ACTION_VIEW, request?.url)
        // The intent is started only from a MerchantWebViewActivity; with any other context it is
        // dropped, but the navigation is still consumed.
        if (context is MerchantWebViewActivity) {
          (context as MerchantWebViewActivity).startActivity(intent)
        }
        return true
      } else if(context != null) {
        infoPopupCallback.showInformationPopup(context!!.getString(R.string.redirection_not_supported_message))
      }
    }
    return true
  }


  companion object {
    fun postActivityEvent(type: SynapseActivityEventType) {
      // Posting is skipped when nothing subscribes to SynapseActivityEvent, so events raised with
      // no listener are lost.
      if (EventBus.getDefault().hasSubscriberForEvent(SynapseActivityEvent::class.java)) {
          EventBus.getDefault().post(SynapseActivityEvent(type))
      }
    }
  }


}
