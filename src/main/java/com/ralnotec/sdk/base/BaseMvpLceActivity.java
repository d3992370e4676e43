package com.ralnotec.sdk.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.archbase.activity.MvpLceActivity;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.archbase.base.MvpLceView;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.views.NucleiDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The SDK's loading/content/error activity: the partner's theme, the toolbar as action bar, and
 * the state views by their ids in the layout (loader_view, content_view, noContent_view,
 * error_view; a missing cache or network error view falls back to content and error). Its view
 * state (createViewState) is kept across a recreation when it is restorable: once the activity is
 * created, a restored state is applied (onViewStateInstanceRestored), else the screen starts anew
 * (onNewViewStateInstance).
 */
public abstract class BaseMvpLceActivity<V extends MvpLceView<T>, P extends MvpLcePresenter<V, T>, T>
        extends MvpLceActivity<V, P, T> implements ActionBarProvider {

    private static final String KEY_VIEW_STATE = "com.ralnotec.sdk.base.viewstate";

    /** Subscriptions of the screen, ended with it. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ViewState viewState;
    private Bundle savedState;
    private NucleiDialog progressDialog;

    /** The screen's state kept across recreation. */
    public abstract ViewState createViewState();

    /** The screen starts without a state to restore: load its content. */
    public abstract void onNewViewStateInstance();

    /** A kept state was applied to the screen. */
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    }

    public ViewState getViewState() {
        return viewState;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BaseActivity.applyPartnerTheme(this);
        savedState = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY_VIEW_STATE);
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewState = createViewState();
        ViewState restored = null;
        if (savedState != null && viewState instanceof RestorableViewState) {
            restored = ((RestorableViewState) viewState).restoreInstanceState(savedState);
        }
        savedState = null;
        if (restored != null) {
            viewState = restored;
            viewState.apply(getMvpView(), false);
            onViewStateInstanceRestored(false);
        } else {
            onNewViewStateInstance();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewState instanceof RestorableViewState) {
            Bundle state = new Bundle();
            ((RestorableViewState) viewState).saveInstanceState(state);
            outState.putBundle(KEY_VIEW_STATE, state);
        }
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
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

    /** A blocking loader over the screen; a second call while one shows does nothing. */
    public void showProgressDialog() {
        if (progressDialog == null || !progressDialog.isShown()) {
            progressDialog = NucleiDialog.create(findViewById(android.R.id.content));
            progressDialog.progressBar.setNoLoaderImage();
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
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
