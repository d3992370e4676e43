package com.ralnotec.sdk.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ralnotec.archbase.activity.MvpLceActivity;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.archbase.base.MvpLceView;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;

/**
 * The SDK's loading/content/error activity: the partner's theme, the toolbar as action bar, and
 * the state views by their ids in the layout (loader_view, content_view, noContent_view,
 * error_view; a missing cache or network error view falls back to content and error).
 */
public abstract class BaseMvpLceActivity<V extends MvpLceView<T>, P extends MvpLcePresenter<V, T>, T>
        extends MvpLceActivity<V, P, T> implements ActionBarProvider {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BaseActivity.applyPartnerTheme(this);
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    public P getPresenter() {
        return (P) super.getPresenter();
    }

    public void initializeToolbar(String title, @IdRes int toolbarId) {
        Toolbar toolbar = findViewById(toolbarId);
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    public void showToast(String message) {
        NucleiApplication.getInstance().showToast(message);
    }

    public void showToast(@StringRes int message) {
        NucleiApplication.getInstance().showToast(message);
    }

    @Override
    public View getLoadingView() {
        return findViewById(R.id.loader_view);
    }

    @Override
    public View getNoContentView() {
        return findViewById(R.id.noContent_view);
    }

    @Override
    public View getCacheContentView() {
        return getContentView();
    }

    @Override
    public View getContentView() {
        return findViewById(R.id.content_view);
    }

    @Override
    public View getNetworkErrorView() {
        return getErrorView();
    }

    @Override
    public View getErrorView() {
        return findViewById(R.id.error_view);
    }
}
