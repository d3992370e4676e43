/*
 * Shows a FAQ page in an embedded WebView under a toolbar whose back arrow pops the navigation
 * back stack. onViewCreated binds the layout, keeps the binding, reads faqUrl from the navigation
 * arguments and starts loading it with the progress bar visible. A WebViewClient then hides the
 * bar when a page finishes and reloads once if the title comes back empty. It sends PDF links to
 * an outside app and turns every other link into a reload of the FAQ URL, so the view never moves
 * to another page.
 */
package com.cysazo.upi.psp.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentWebviewBinding
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment :
    Fragment(R.layout.fragment_webview), View.OnClickListener {
    private val navArgs: WebViewFragmentArgs by navArgs()
    /**
     * Set in onViewCreated; the WebViewClient callbacks dereference it with !!, so they need it to
     * be set before any page event arrives.
     */
    var binding: FragmentWebviewBinding? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val root = FragmentWebviewBinding.bind(view)
        binding = root

        root.toolbar.apply {
            imgTopBack.visible()
            txtTopTitleLeft.visible()
            txtTopTitleLeft.text = getString(R.string.faqs)
            imgTopHelp.gone()
        }

        root.toolbar.imgTopBack.setOnClickListener(this)

        root.webView.settings.javaScriptEnabled = true
        root.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        root.webView.loadUrl(navArgs.faqUrl)
        binding!!.progressbar.visibility = View.VISIBLE

        binding!!.webView.webViewClient = object : WebViewClient() {
            // Limits the empty-title retry to one reload per client. Any load that finishes with a
            // title clears it, so a later blank page can retry again.
            private var retried = false

            override fun onPageFinished(wView: WebView?, url: String?) {
                binding!!.progressbar.visibility = View.GONE
                // An empty title means the page did not load; try again once
                if (wView?.title.equals("") && !retried) {
                    retried = true
                    binding!!.progressbar.visibility = View.VISIBLE
                    wView?.reload()
                } else {
                    retried = false
                    binding!!.progressbar.visibility = View.GONE

                }
                wView?.settings?.loadsImagesAutomatically = true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Every branch returns true, so the WebView never loads the tapped URL itself.
            override fun shouldOverrideUrlLoading(wView: WebView, url: String?): Boolean {

                // PDFs are handed to an external viewer; anything else reloads the FAQ page
                if (url!!.endsWith(".pdf")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setDataAndType(Uri.parse(url), "application/pdf")
                    try {
                        // If no app can view PDFs, the exception is caught and ignored, so the tap
                        // does nothing.
                        startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                    }
                } else {

                    binding!!.webView.loadUrl(navArgs.faqUrl)

                }
                return true
            }
        }
    }
}
