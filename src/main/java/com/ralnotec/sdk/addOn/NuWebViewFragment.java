/*
 * Shows one URL full screen in a dialog fragment with a toolbar and a loading spinner. The URL
 * comes from the arguments in onCreate, and onCreateView builds the view, configures the WebView
 * and starts the load. Links the page tries to open are not followed: each one is downloaded as a
 * document and a toast says so.
 */
package com.ralnotec.sdk.addOn;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.adapters.DialogWindowUtil;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.calendar.fragment.BaseDialogFragment;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.scopes.CommonUtil;
import com.ralnotec.sdk.views.NuToast;

public class NuWebViewFragment extends BaseDialogFragment {
    private static final String ARG_URL = "arg_url";
    private WebView webView;
    private ProgressBar progressBar;
    private String url;

    private void setupWebSettings() {

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on for the loaded page, and zoom is allowed.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
    }

    private void bindViews(View root) {
        webView = root.findViewById(R.id.nuWebView);
        progressBar = root.findViewById(R.id.nuWebViewProgress);
    }

    private void readUrlArgument() {
        // The URL is null when the bundle has no entry for ARG_URL.
        url = getArguments().getString(ARG_URL);
    }

    private void setupWebViewClient() {

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The spinner shows from the start of each page load until it finishes.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.log(error);
                // Errors are only logged; the WebView keeps its default error handling.
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView on the current page; the link URL goes to the
                // document downloader instead.
                NuToast.show(getString(R.string.nu_download_started_msg));
                CommonUtil.downloadDocument(url, "Policy Document", getActivity());
                return true;
            }
        });
        // The load starts only after the client is set, so the spinner callbacks also run for the
        // first page.
        webView.loadUrl(url);
    }

    public static NuWebViewFragment newInstance(String url) {
        NuWebViewFragment webViewFragment = new NuWebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        webViewFragment.setArguments(arguments);
        return webViewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, NucleiApplication.getInstance().getThemeId());
        // Without arguments, url stays null and nothing useful is loaded.
        if (getArguments() != null)
            readUrlArgument();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().getAttributes().windowAnimations = R.style.NuDialogAnimation;
        View rootView = inflater.inflate(R.layout.nu_controller_webview_layout, container, false);
        initializeToolbar((Toolbar) rootView.findViewById(R.id.toolbar), getString(R.string.nu_travel_insurance_benefits_label), R.drawable.ic_arrow_back_white_24dp);
        // Views are bound before settings and the client are set, because both use webView.
        bindViews(rootView);
        setupWebSettings();
        setupWebViewClient();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog window fill the screen.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            DialogWindowUtil.applyWindowStyle(0, dialog.getWindow());
        }
    }
}
