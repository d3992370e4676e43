/*
 * Extends the LCE fragment with the same toolbar setup and the same title, screen-name and
 * back-press hooks as BaseFragment, using a font helper fetched in onCreate. It keeps its own
 * CompositeDisposable, cleared on a computation thread after the fragment is destroyed.
 */
package com.ralnotec.archbase.fragment;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralnotec.archbase.base.BaseMvpLceView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.archbase.base.utils.ArchMvpUtils;
import com.ralnotec.archbase.base.utils.FontHelper;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseMvpLceFragment<V extends BaseMvpLceView<T>, P extends MvpLcePresenter<V, T>, T> extends MvpLceFragment<V, P, T> {
    private boolean isEventLogged = false;
    /**
     * Private, so subclasses cannot add to it; onDestroy clears it.
     */
    private CompositeDisposable lifeCycle = new CompositeDisposable();
    private FontHelper fontHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fontHelper = FontHelper.getInstance(getContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Returns early when detached. Otherwise it installs the toolbar as the support action bar,
     * titles it from getTitle, sets the up button, applies the regular font to the toolbar's text
     * views and sets elevation 10. The host must be an AppCompatActivity.
     */
    public void initializeToolbar(boolean showHome, Toolbar toolbar) {
        if (getActivity() == null) {
            return;
        }
        ActionBar supportActionBar = null;
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        supportActionBar = activity.getSupportActionBar();
        supportActionBar.setTitle(getTitle());
        supportActionBar.setDisplayHomeAsUpEnabled(showHome);
        ArchMvpUtils.setChildFontTypeFace(toolbar, fontHelper.REGULAR);
        supportActionBar.setElevation(10f);
    }

    /**
     * Identical to the other overload except the title is passed in.
     */
    public void initializeToolbar(boolean showHome, Toolbar toolbar, String title) {
        if (getActivity() == null) {
            return;
        }
        ActionBar supportActionBar = null;
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        supportActionBar = activity.getSupportActionBar();
        supportActionBar.setTitle(title);
        supportActionBar.setDisplayHomeAsUpEnabled(showHome);
        ArchMvpUtils.setChildFontTypeFace(toolbar, fontHelper.REGULAR);
        supportActionBar.setElevation(10f);
    }

    /**
     * Defaults to false; overrides return true to report the press as handled.
     */
    public boolean onBackPressed() {
        return false;
    }

    public String getTitle() {
        return "";
    }

    /**
     * For example, a subclass named ListFragment with an empty postfix yields ListFragment.
     */
    public String getScreenName() {
        return getClass().getSimpleName() + getScreenPostfix();
    }

    public String getScreenPostfix() {
        return "";
    }

    /**
     * super runs first, then the disposable is cleared off the calling thread, after the call has
     * returned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ArchMvpUtils.onLifeCycleUnsubscribe(lifeCycle);
    }
}
