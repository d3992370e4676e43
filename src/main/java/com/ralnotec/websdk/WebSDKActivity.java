package com.ralnotec.websdk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import wendu.dsbridge.DWebView;
import com.ralnotec.websdk.util.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class WebSDKActivity extends AppCompatActivity implements IWebSDK {
    public String categoryDeeplink;
    public ProgressBar circularLoader;
    public TashieLoader dotsLoader;
    public String failingUrl;
    public DWebView webView;
    public TextView loadingTV;
    private TextView errorTV;
    public View loadingView;
    private ImageView errorIV;
    public View errorView;

    public Toolbar toolbar;
    public Button closeCTA;
    public Button retryCTA;
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    public String redirectUri;
    public String webUri;

    /**
     * Initialize UI elements including loaders and views.
     */
    private void initView() {
        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loadingView);
        errorView = findViewById(R.id.errorView);
        errorIV = findViewById(R.id.errorImage);
        loadingTV = findViewById(R.id.loadingTV);
        errorTV = findViewById(R.id.errorTV);
        circularLoader = findViewById(R.id.progressLoader);
        dotsLoader = findViewById(R.id.dotLoader);
        closeCTA = findViewById(R.id.closeCTA);
        retryCTA = findViewById(R.id.retryCTA);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Set click listeners for header buttons
        toolbar.setNavigationOnClickListener(v -> handleNavigationClick(v));
        closeCTA.setOnClickListener(v -> handleCloseClick(v));
        retryCTA.setOnClickListener(v -> handleRetryClick(v));
    }

    /**
     * Layout resource inflated when no layout view is provided.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_sdkactivity;
    }

    /**
     * Default implementation for runtime layout view. Can be customized.
     */
    @Override
    public View getLayoutView() {
        return null;
    }

    /**
     * Add any URL patterns or web host names to this list to allow them to load inside the WebView.
     */
    @Override
    public List<String> getAllowedUrlSubstrings() {
        return new ArrayList<>();
    }

    /**
     * Enable loader views if needed.
     */
    public void enableCircularLoader() {
        mainThreadHandler.post(() -> {
            applyCircularLoader();
        });
    }

    public void enableDotsLoader() {
        mainThreadHandler.post(() -> {
            applyDotsLoader();
        });
    }

    private void applyCircularLoader() {
        circularLoader.setVisibility(View.VISIBLE);
        dotsLoader.setVisibility(View.GONE);
    }

    private void applyDotsLoader() {
        circularLoader.setVisibility(View.GONE);
        dotsLoader.setVisibility(View.VISIBLE);
    }

    /**
     * Handle clicks on the header views.
     */
    public void handleNavigationClick(View v) {
        this.onBackPressed();
    }

    public void handleCloseClick(View v) {
        this.finish();
    }

    public void handleRetryClick(View v) {
        retryOnError(categoryDeeplink, failingUrl);
        failingUrl = null;
    }

    /**
     * Load the home URL for the primary category into the WebView.
     */
    private void loadHomeUrl() {
        categoryDeeplink = getIntent().getExtras().getString("categoryUri");
        webUri = getIntent().getExtras().getString("webUri");
        redirectUri = Uri.parse(getIntent().getExtras().getString("webUri")).getQueryParameter("redirectUrl");
        if (Utils.isNetworkConnected(getApplicationContext())) {
            if (webUri != null) {
                if(getAdditionalHeaders() !=null) {
                    webView.loadUrl(webUri, getAdditionalHeaders());
                }
                else
                {
                    webView.loadUrl(webUri);
                }

            }
        } else {
            setNetworkError();
        }
    }

    /**
     * Open a URL in an external browser application.
     */
    private void openUrlInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webView.getContext().startActivity(intent);
    }

    private void reportTechnicalError(String userMessage, String failingUrl) {
        setTechnicalError(failingUrl);
    }

    /**
     * Display the progress state views.
     */
    public void showProgressState() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        getSupportActionBar().show();
    }

    /**
     * Post a task to the main thread to load the home URL.
     */
    private void loadHome() {
        mainThreadHandler.post(() -> {
            loadHomeUrl();
        });
    }

    /**
     * Set network error state and update UI accordingly.
     */
    private void setNetworkError() {
        showErrorView();
        setErrorImage(R.drawable.ic_no_internet);
        setErrorText(R.string.no_internet);
    }

    private void setTechnicalError(String failingUrl) {
        this.failingUrl = failingUrl;
        if (!Utils.isNetworkConnected(getApplicationContext())) {
            return;
        }
        showErrorView();
        setErrorImage(R.drawable.ic_something_went_wrong);
        setErrorText(R.string.something_went_wrong_text);
    }

    /**
     * Set WebView settings and client behavior.
     */
    private void setWebViewSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setTextZoom(100);  // Prevent text from changing size
        settings.setDomStorageEnabled(true);

        // Prevent long click on webView.
        webView.setOnLongClickListener(v -> true);
        webView.setLongClickable(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        // Initialize the primary WebViewClient.
        webView.setWebViewClient(new WebSDKWebViewClient(getAllowedUrlSubstrings(),
                (message, url) -> reportTechnicalError(message, url)));

        // Set custom WebChromeClient for console logs
        webView.setWebChromeClient(new ConsoleLogChromeClient());

        for (String objectName : getJavaScriptObjectsMap().keySet()) {
            webView.addJavascriptObject(getJavaScriptObjectsMap().get(objectName), objectName);
        }
    }

    /**
     * Set whether the WebView is debuggable.
     */
    public void setDebuggable(boolean isDebuggable) {
        Utils.DEBUGGABLE = isDebuggable;
        WebView.setWebContentsDebuggingEnabled(isDebuggable);
    }

    /**
     * Display the WebView content and hide loading/error views.
     */
    public void showContentView() {
        mainThreadHandler.post(() -> {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            getSupportActionBar().hide();
        });
    }

    /**
     * Display the progress loader views and hide content/error views.
     */
    public void showProgressLoader() {
        mainThreadHandler.post(() -> {
            showProgressState();
        });
    }

    /**
     * Display the error view and hide loading/content views.
     */
    public void showErrorView() {
        mainThreadHandler.post(() -> {
            loadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            getSupportActionBar().hide();
        });
    }

    /**
     * Set the error image in the error view.
     */
    public void setErrorImage(@DrawableRes int id) {
        mainThreadHandler.post(() -> {
            errorIV.setBackground(ContextCompat.getDrawable(webView.getContext(), id));
            errorIV.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Set the error text in the error view.
     */
    public void setErrorText(int id) {
        mainThreadHandler.post(() -> {
            errorTV.setText(id);
        });
    }

    /**
     * Set the loading text in the loading view.
     */
    public void setLoadingText(int id) {
        mainThreadHandler.post(() -> {
            loadingTV.setText(id);
        });
    }

    /**
     * Open a link using an external browser.
     */
    public void loadUrlOnBrowser(String url) {
        mainThreadHandler.post(() -> {
            openUrlInBrowser(url);
        });
    }

    /**
     * Lifecycle method: called when the activity is created.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Check if there is a runtime layout view. If present, use that, else inflate
        // from resource file.
        View layoutView = getLayoutView();
        if (layoutView != null) {
            setContentView(layoutView);
        } else {
            setContentView(getLayoutResId());
        }
        // Initialize the UI elements and set up the WebView.
        initView();
        setWebViewSettings();
        // Load the home URL initially.
        loadHome();
    }

    /**
     * Override the onBackPressed method to define custom back press actions.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called when the user interacts with the UI.
     */
    @Override
    public void onUserInteraction() {
        userInteractionCallback();
        super.onUserInteraction();
    }

    /**
     * Called when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        for (String objectName : getJavaScriptObjectsMap().keySet()) {
            webView.removeJavascriptObject(objectName);
        }
        super.onDestroy();
    }
}
