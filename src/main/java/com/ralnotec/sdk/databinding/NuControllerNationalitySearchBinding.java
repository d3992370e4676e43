/*
 * Exposes the nu_controller_nationality_search layout through a search EditText, a ProgressBar
 * loading view, a RecyclerView listing countries and an ErrorView. The inflate overloads inflate
 * the layout and hand the root to bind, which always builds a
 * NuControllerNationalitySearchBindingImpl. That subclass looks up the four views and passes them
 * to the protected constructor, which stores them in final fields.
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
 * Binding of layout nu_controller_nationality_search: its views with ids.
 */
public abstract class NuControllerNationalitySearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText searchBar;
    @NonNull
    public final android.widget.ProgressBar loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listCountryRv;
    @NonNull
    public final com.ralnotec.sdk.base.views.ErrorView errorView;

    /**
     * The parameter order must match the order in which the subclass passes its casts of slots 1
     * to 4.
     */
    protected NuControllerNationalitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.EditText searchBar, android.widget.ProgressBar loadingView, androidx.recyclerview.widget.RecyclerView listCountryRv, com.ralnotec.sdk.base.views.ErrorView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.searchBar = searchBar;
        this.loadingView = loadingView;
        this.listCountryRv = listCountryRv;
        this.errorView = errorView;
    }

    @NonNull
    public static NuControllerNationalitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_controller_nationality_search, root, attachToRoot));
    }

    /**
     * Shortcut that inflates with no parent and no attachment.
     */
    @NonNull
    public static NuControllerNationalitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuControllerNationalitySearchBinding bind(@NonNull View view) {
        return new NuControllerNationalitySearchBindingImpl(null, view);
    }
}
