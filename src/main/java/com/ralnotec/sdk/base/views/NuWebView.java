/*
 * Keeps the url and title in the fragment arguments, which the framework restores when the dialog
 * is recreated. onCreateView builds a vertical layout of an optional title row above a WebView and
 * starts loading the url, and onStart stretches the dialog window to fill the screen.
 */
package com.ralnotec.sdk.base.views;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A page (an order's tracking link, say) in a full-width dialog, its title above it; links open
 * inside the dialog.
 */
public class NuWebView extends DialogFragment {

    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    public static NuWebView newInstance(String url, String title) {
        NuWebView view = new NuWebView();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        view.setArguments(args);
        return view;
    }

    public String getUrl() {
        // Null when the dialog was made without arguments, as through its bare constructor.
        return getArguments() == null ? null : getArguments().getString(KEY_URL);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        String title = getArguments() == null ? null : getArguments().getString(KEY_TITLE);
        // A null or empty title leaves out the title row, so the page starts at the top.
        if (title != null && !title.isEmpty()) {
            TextView titleView = new TextView(inflater.getContext());
            titleView.setText(title);
            // These padding values are pixels, not dp.
            titleView.setPadding(32, 24, 32, 24);
            root.addView(titleView);
        }
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient makes the WebView load followed links itself instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Without a url the WebView stays blank.
        if (getUrl() != null) {
            webView.loadUrl(getUrl());
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists only once the dialog is shown, so its size is set here rather
        // than in onCreateView; the checks cover a fragment with no dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
