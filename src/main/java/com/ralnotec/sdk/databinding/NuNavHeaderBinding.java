/*
 * Declares the binding for the navigation header layout. It keeps three views found by id and two
 * nullable String variables, appName and mainMenuTitle, each with a getter and an abstract setter.
 * NuNavHeaderBindingImpl supplies the setters and the pass that writes both strings into tagged
 * text views. The inflate overloads inflate the layout and hand the view to bind, which always
 * creates a new Impl with no DataBindingComponent.
 */
package com.ralnotec.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotec.sdk.R;

/**
 * Binding of layout nu_nav_header: its views with ids, and its variables.
 */
public abstract class NuNavHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout menuHeader;
    @NonNull
    public final android.widget.LinearLayout subMenuHeader;
    @NonNull
    public final android.widget.ImageView backButton;
    /**
     * The binding pass reads this value, and null leaves its text view empty.
     */
    @Nullable
    protected java.lang.String mAppName;
    /**
     * Shown by the second tagged text view; null leaves that view empty.
     */
    @Nullable
    protected java.lang.String mMainMenuTitle;

    protected NuNavHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.LinearLayout menuHeader, android.widget.LinearLayout subMenuHeader, android.widget.ImageView backButton) {
        super(bindingComponent, root, localFieldCount);
        this.menuHeader = menuHeader;
        this.subMenuHeader = subMenuHeader;
        this.backButton = backButton;
    }

    /**
     * Implementations store the value and schedule a rebind, so the screen changes only after the
     * pass runs.
     */
    public abstract void setAppName(@Nullable java.lang.String appName);

    @Nullable
    public java.lang.String getAppName() {
        return mAppName;
    }

    /**
     * Works like setAppName, and because both setters share one dirty bit, either call rewrites
     * both texts.
     */
    public abstract void setMainMenuTitle(@Nullable java.lang.String mainMenuTitle);

    @Nullable
    public java.lang.String getMainMenuTitle() {
        return mMainMenuTitle;
    }

    @NonNull
    public static NuNavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated view is wrapped at once by bind.
        return bind(inflater.inflate(R.layout.nu_nav_header, root, attachToRoot));
    }

    @NonNull
    public static NuNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuNavHeaderBinding bind(@NonNull View view) {
        // The null component means no custom binding adapters are supplied.
        return new NuNavHeaderBindingImpl(null, view);
    }
}
