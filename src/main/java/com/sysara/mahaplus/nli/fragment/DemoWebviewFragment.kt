/*
 * Shows a demo web page in a WebView. onCreate reads the URL from the DEMO_URL argument.
 * onCreateView inflates the layout, enables JavaScript with wide-viewport overview scaling,
 * installs a client that toasts load errors, and loads that URL.
 */
package com.sysara.mahaplus.nli.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.sysara.mahaplus.R

/**
 * A simple [Fragment] subclass.
 *
 */
class DemoWebviewFragment : Fragment() {
     var webView: WebView? = null
     var rootView: View? = null
     var demoUrl: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without this argument, demoUrl stays null and the loadUrl call in onCreateView
            // throws.
            demoUrl = arguments!!.getString("DEMO_URL")

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_demo_webview, container, false)
        webView = rootView?.findViewById<View>(R.id.help_webview) as WebView

        val settings = webView!!.getSettings()
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true;
        settings.loadWithOverviewMode = true;

        webView!!.setWebViewClient(object : WebViewClient() {
            // The four-argument callback reports page-load failures, and its description text is
            // shown as a short toast.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {

                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show()
            }
        })
        webView!!.loadUrl(demoUrl!!)
        return rootView


    }
}
