/*
 * Base fragment that sets up the host activity's support toolbar and offers overridable title,
 * screen-name and back-press hooks. It holds a CompositeDisposable that subclasses add
 * subscriptions to, cleared when the fragment is destroyed. The font helper is fetched in
 * onCreate, so the toolbar methods must run after it.
 */
package com.ralnotec.archbase.fragment;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralnotec.archbase.base.utils.ArchMvpUtils;
import com.ralnotec.archbase.base.utils.FontHelper;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends RxFragment {
    private static final String TAG = BaseFragment.class.getName();
    public Bundle extraBundle;
    /**
     * Public so subclasses can add subscriptions; onDestroy clears it asynchronously.
     */
    public CompositeDisposable lifeCycle = new CompositeDisposable();
    private FontHelper fontHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fontHelper = FontHelper.getInstance(getContext());
    }

    /**
     * Does nothing when no activity is attached. The cast requires the host to be an
     * AppCompatActivity. The title comes from getTitle, the toolbar's text views get the regular
     * font, and elevation is set to 10.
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
     * Same steps as the other overload, but with the given title instead of getTitle.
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

    public boolean onBackPressed() {
        return false;
    }

    public String getTitle() {
        return "";
    }

    public String getScreenName() {
        // For example, a subclass named HomeFragment whose postfix is "Tab" yields
        // HomeFragmentTab.
        return getClass().getSimpleName() + getScreenPostfix();
    }

    public String getScreenPostfix() {
        return "";
    }

    /**
     * Only stores the bundle in extraBundle for subclasses to read.
     */
    public void setExtraInfo(Bundle savedInstanceState) {
        extraBundle = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ArchMvpUtils.onLifeCycleUnsubscribe(lifeCycle);
    }

}
