/*
 * Exposes the nu_confirmation_dialog layout through four public view fields: a title TextView, a
 * description TextView, and positive and negative Buttons. The inflate overloads inflate the
 * layout and hand the root to bind, which builds a NuConfirmationDialogBindingImpl. That subclass
 * finds the four views and passes them to the protected constructor, which stores each once in a
 * final field.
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
 * Binding of layout nu_confirmation_dialog: its views with ids.
 */
public abstract class NuConfirmationDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.Button btnPositive;
    @NonNull
    public final android.widget.Button btnNegative;

    /**
     * The fields are final and set only here, so a binding always points at the views found when
     * it was built. Inflating again gives a new binding.
     */
    protected NuConfirmationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.TextView title, android.widget.TextView description, android.widget.Button btnPositive, android.widget.Button btnNegative) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.description = description;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

    @NonNull
    public static NuConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_confirmation_dialog, root, attachToRoot));
    }

    @NonNull
    public static NuConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NuConfirmationDialogBinding bind(@NonNull View view) {
        return new NuConfirmationDialogBindingImpl(null, view);
    }
}
