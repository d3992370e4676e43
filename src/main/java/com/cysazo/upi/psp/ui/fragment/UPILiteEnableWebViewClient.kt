/*
 * Runs the UPI Lite terms WebView inside the dialog. When a page finishes it hides the dialog's
 * progress bar, reloading once if the page came back with an empty title. Link taps either go out
 * to a PDF viewer or send the view back to the terms page. It reaches the dialog's views through
 * the navigator's binding.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class UPILiteEnableWebViewClient(
    private val navigator: UPILiteEnableDialogFragment,
) : WebViewClient() {

    /**
     * Allows one reload for a run of empty-title pages; it is cleared again once a page finishes
     * with a title.
     */
    private var retried = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {

        navigator.binding?.progressbar?.visibility = View.GONE
        // A finished page with an empty title counts as not loaded, so the spinner is shown again
        // and the page reloaded once.
        if (view?.title.equals("") && !retried) {
            retried = true
            navigator.binding?.progressbar?.visibility = View.VISIBLE
            view?.reload()
        } else {
            retried = false
            // set progress off
            navigator.binding?.progressbar?.visibility = View.GONE
        }

        view?.settings?.setLoadsImagesAutomatically(true)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        // Links ending in .pdf go to another app through ACTION_VIEW, and if no app can handle
        // them the tap is silently ignored.
        if (url!!.endsWith(".pdf")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            try {
                navigator.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
            }
        } else {
            // Any other link reloads termsUrl, so the view never navigates away from the terms
            // page.
            navigator.binding?.webView?.loadUrl(navigator.termsUrl)
        }
        // Returning true keeps the WebView from loading the tapped URL itself.
        return true
    }
}
