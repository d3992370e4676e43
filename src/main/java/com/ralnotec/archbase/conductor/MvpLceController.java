/*
 * Conductor controller base that switches among five views (loading, no content, content, network
 * error and error), found by id in the inflated layout. A Mosby view-state lifecycle listener
 * binds these views after the view is created or its state restored, and nulls them after the view
 * is destroyed. The load callbacks map to integer codes in changeState, which hides all five views
 * and shows one. Once content is shown, later error callbacks leave it on screen. Subclasses must
 * supply the network error view id.
 */
package com.ralnotec.archbase.conductor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.conductor.viewstate.delegate.MvpViewStateConductorLifecycleListener;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.LceAnimator;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.archbase.R;
import com.ralnotec.archbase.base.MvpLceIdView;

public abstract class MvpLceController<V extends MvpLceIdView<M>, P extends MvpPresenter<V>, VS extends ViewState<V>, M>
        extends MvpRxController<V, P, VS> implements MvpLceIdView<M> {

    public View contentView;

    public View errorView;

    public View loadingView;

    public View noContentView;

    public View networkErrorView;

    // 1 = loading, 2 = no content, 4 = content, 5 = network error, 6 = error
    private int state = 1;

    public MvpLceController() {
    }

    public MvpLceController(Bundle args) {
        super(args);
    }

    @Override
    public int getLoadingViewId() {
        return R.id.loadingView;
    }

    @Override
    public int getNoContentViewId() {
        return R.id.noContentView;
    }

    @Override
    public int getContentViewId() {
        return R.id.contentView;
    }

    @Override
    public int getErrorViewId() {
        return R.id.errorView;
    }

    /**
     * Abstract, unlike the other ids, because no default network error id is given. bindViews
     * looks it up together with the other four.
     */
    @Override
    public abstract int getNetworkErrorViewId();

    /**
     * Records the code, hides all five views, then shows the one matching it: 1 loading, 2 no
     * content, 4 content, 5 network error, 6 error. Any other value, such as 3, leaves every view
     * hidden. The views must already be bound, since the getters return the fields that bindViews
     * sets.
     */
    public void changeState(int state) {
        this.state = state;
        getLoadingView().setVisibility(View.GONE);
        getNoContentView().setVisibility(View.GONE);
        getContentView().setVisibility(View.GONE);
        getNetworkErrorView().setVisibility(View.GONE);
        getErrorView().setVisibility(View.GONE);
        switch (state) {
            case 4:
                getContentView().setVisibility(View.VISIBLE);
                break;
            case 6:
                getErrorView().setVisibility(View.VISIBLE);
                break;
            case 1:
                getLoadingView().setVisibility(View.VISIBLE);
                break;
            case 5:
                getNetworkErrorView().setVisibility(View.VISIBLE);
                break;
            case 2:
                getNoContentView().setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * Hides the loading and error view and shows the content view view with an animation
     */
    public void animateContentViewIn() {
        // Animates using the raw fields only. The no-content and network-error views are not
        // touched, and state is not updated.
        LceAnimator.showContent(loadingView, contentView, errorView);
    }

    public void animateErrorViewIn() {
        LceAnimator.showErrorView(loadingView, contentView, errorView);
    }

    @Override
    public LifecycleListener getMosbyLifecycleListener() {
        // Forwards Conductor callbacks to Mosby's view-state delegate. Binding before the super
        // calls ensures the views exist before the delegate's own handling runs.
        return new MvpViewStateConductorLifecycleListener<V, P, VS>(this) {
            @Override
            public final void onRestoreViewState(@NonNull Controller controller, @NonNull Bundle savedViewState) {
                bindViews(controller.getView());
                super.onRestoreViewState(controller, savedViewState);
            }

            @Override
            public final void postDestroyView(@NonNull Controller controller) {
                super.postDestroyView(controller);
                // Clearing the fields makes the next bindViews look the views up again in the new
                // view, because it only binds while loadingView is null.
                loadingView = null;
                contentView = null;
                errorView = null;
                networkErrorView = null;
                noContentView = null;
            }

            @Override
            public final void postCreateView(@NonNull Controller controller, @NonNull View view) {
                bindViews(view);
                super.postCreateView(controller, view);
            }

            public final void bindViews(View view) {

                // Only bind views if they are not already bound.
                if (loadingView == null) {
                    // loadingView doubles as the bound flag. All five lookups run only when it is
                    // null, so a second call on the same view does nothing.
                    loadingView = view.findViewById(getLoadingViewId());
                    contentView = view.findViewById(getContentViewId());
                    noContentView = view.findViewById(getNoContentViewId());
                    errorView = view.findViewById(getErrorViewId());
                    networkErrorView = view.findViewById(getNetworkErrorViewId());
                    // Fails fast when a required view is missing from the layout, naming the id it
                    // expected.
                    if (loadingView == null) {
                        throw new NullPointerException("Loading view is null! Have you specified a loading view in your layout xml file?" + " You have to give your loading View the id R.id.loadingView (or your custom id if you have overridden getLoadingViewId()");
                    }
                    if (contentView == null) {
                        throw new NullPointerException("Content view is null! Have you specified a content view in your layout xml file? You have to give your content View the id R.id.contentView(or your custom id if you have overridden getContentViewId()");
                    }
                    if (noContentView == null) {
                        throw new NullPointerException("No Content view is null! Have you specified a no content view in your layout xml file? You have to give your no content View the id R.id.noContentView(or your custom id if you have overridden getContentViewId()");
                    }
                    if (errorView == null) {
                        throw new NullPointerException("Error view is null! Have you specified a content view in your layout xml file? You have to give your error View the id R.id.errorView(or your custom id if you have overridden getErrorViewId()");
                    }
                }
            }
        };
    }

    @Override
    public void onLoadStart() {
        changeState(1);
    }

    @Override
    public void onNoContent() {
        changeState(2);
    }

    @Override
    public void setContent(M model) {
        changeState(4);
    }

    @Override
    public void onNetworkError(final Throwable throwable) {

        // Once content is shown, a network error keeps the content visible. In any other state,
        // including an earlier error, the network error view replaces what is shown.
        if (state == 4) {
            return;
        }

        changeState(5);
    }

    @Override
    @CallSuper
    public void onError(final Throwable e) {
        // Same rule as onNetworkError: existing content is kept; otherwise the error view is
        // shown. CallSuper makes overrides keep this switching.
        if (state == 4) {
            return;
        }

        changeState(6);
    }

    /**
     * Each getter returns the current field, which is null before binding and after
     * postDestroyView.
     */
    public View getLoadingView() {
        return loadingView;
    }

    public View getNoContentView() {
        return noContentView;
    }

    public View getContentView() {
        return contentView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getNetworkErrorView() {
        return networkErrorView;
    }
}
