/*
 * Extends MvpLceController with the SDK's shared setup. onCreateView inflates
 * getControllerLayoutResId and hands the view to onControllerViewInitialized. onAttach titles the
 * action bar through the host activity. onDestroy clears compositeDisposable, and pushController
 * goes through the IControllerUtil from the application's component.
 */
package com.ralnotec.sdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import com.ralnotec.sdk.NucleiApplication;
import io.reactivex.disposables.CompositeDisposable;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.archbase.base.MvpLceIdView;
import com.ralnotec.archbase.conductor.MvpLceController;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.utilities.IControllerUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The SDK's loading/content/error controller: it titles the host's action bar on attach, unless a
 * titled parent does.
 */
public abstract class BaseMvpLceController<V extends MvpLceIdView<M>, P extends MvpPresenter<V>, VS extends ViewState<V>, M>
        extends MvpLceController<V, P, VS, M> {

    /** Subscriptions of the controller; cleared when it is destroyed. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read from NucleiApplication when the controller is constructed, so the application and its
     * component must exist before any controller is created.
     */
    protected final IControllerUtil iControllerUtil = NucleiApplication.getInstance().getComponent().getControllerUtil();

    public BaseMvpLceController() {
    }

    public BaseMvpLceController(@Nullable Bundle args) {
        super(args);
    }

    /**
     * Static: shows through Toast with the given context, not through NucleiApplication like the
     * instance methods.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        NucleiApplication.getInstance().showToast(message);
    }

    public void showToast(@StringRes int message) {
        NucleiApplication.getInstance().showToast(message);
    }

    /** The controller's layout. */
    @LayoutRes
    public int getControllerLayoutResId() {
        // Zero names no layout, so a subclass that does not override this fails to inflate in
        // onCreateView.
        return 0;
    }

    /** Called with the freshly inflated view, before it is attached. */
    public void onControllerViewInitialized(@NonNull View view) {
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToRoot is false because Conductor adds the returned view to the container itself.
        View view = inflater.inflate(getControllerLayoutResId(), container, false);
        // Runs before the view is returned, so subclasses bind their views before the first
        // attach.
        onControllerViewInitialized(view);
        return view;
    }

    public String getString(@StringRes int resId) {
        // Conductor's getResources is null while no activity is attached, so this needs an
        // attached controller.
        return getResources().getString(resId);
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    @Override
    protected void onDestroy() {
        // clear, unlike dispose, leaves the container usable; it runs before super so
        // subscriptions stop before the controller goes.
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Null when the host activity does not implement ActionBarProvider or has no action bar.
     */
    public ActionBar getActionBar() {
        if (getActivity() instanceof ActionBarProvider) {
            return ((ActionBarProvider) getActivity()).getSupportActionBar();
        }
        return null;
    }

    /** Null leaves the action bar title unchanged. */
    public String getTitle() {
        return null;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        // Runs on every attach, so the title is set again each time this controller's view comes
        // back, for example after a pushed controller is popped.
        setTitle();
        super.onAttach(view);
    }

    public void setTitle() {
        // Checks every ancestor, but only BaseMvpLceController ones count; for example a parent
        // titled "Orders" keeps "Orders" on the bar over a child titled "Open".
        for (Controller parent = getParentController(); parent != null; parent = parent.getParentController()) {
            if (parent instanceof BaseMvpLceController && ((BaseMvpLceController) parent).getTitle() != null) {
                return;
            }
        }
        String title = getTitle();
        ActionBar actionBar = getActionBar();
        if (title != null && actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /** Pushes the controller with a horizontal slide (the root when the router has none). */
    public void pushController(Router router, Controller controller) {
        iControllerUtil.pushController(router, controller, false);
    }
}
