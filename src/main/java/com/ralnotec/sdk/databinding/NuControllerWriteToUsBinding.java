/*
 * Exposes the nu_controller_write_to_us layout through nine fields. These are a nested toolbar
 * binding, a transaction id row with its value TextView, a RecyclerView of transaction details, an
 * email EditText with an error TextView, a description EditText in its own LinearLayout, and a
 * submit Button. The inflate overloads inflate the layout and pass its root to bind, which builds
 * a NuControllerWriteToUsBindingImpl. The protected constructor receives the nine values and
 * stores each in a final field.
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
 * Binding of layout nu_controller_write_to_us: its views with ids.
 */
public abstract class NuControllerWriteToUsBinding extends ViewDataBinding {
    /**
     * Holds the binding built over the included toolbar layout, not a View.
     */
    @NonNull
    public final com.ralnotec.sdk.databinding.NuToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final android.widget.LinearLayout transactionIdView;
    @NonNull
    public final android.widget.TextView transactionValue;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionDetail;
    @NonNull
    public final android.widget.EditText emailAddress;
    @NonNull
    public final android.widget.TextView txtEmailError;
    @NonNull
    public final android.widget.LinearLayout descriptionLayout;
    @NonNull
    public final android.widget.EditText descriptionEditText;
    @NonNull
    public final android.widget.Button submitBtn;

    /**
     * The nine trailing parameters are matched by position, so the subclass must pass them in this
     * order.
     */
    protected NuControllerWriteToUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, com.ralnotec.sdk.databinding.NuToolbarLayoutBinding toolbarLayout, android.widget.LinearLayout transactionIdView, android.widget.TextView transactionValue, androidx.recyclerview.widget.RecyclerView transactionDetail, android.widget.EditText emailAddress, android.widget.TextView txtEmailError, android.widget.LinearLayout descriptionLayout, android.widget.EditText descriptionEditText, android.widget.Button submitBtn) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.transactionIdView = transactionIdView;
        this.transactionValue = transactionValue;
        this.transactionDetail = transactionDetail;
        this.emailAddress = emailAddress;
        this.txtEmailError = txtEmailError;
        this.descriptionLayout = descriptionLayout;
        this.descriptionEditText = descriptionEditText;
        this.submitBtn = submitBtn;
    }

    /**
     * Inflates nu_controller_write_to_us under root and builds the binding from the view the
     * inflater returns.
     */
    @NonNull
    public static NuControllerWriteToUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.nu_controller_write_to_us, root, attachToRoot));
    }

    @NonNull
    public static NuControllerWriteToUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always returns a NuControllerWriteToUsBindingImpl built over the given view with a null
     * DataBindingComponent.
     */
    @NonNull
    public static NuControllerWriteToUsBinding bind(@NonNull View view) {
        return new NuControllerWriteToUsBindingImpl(null, view);
    }
}
