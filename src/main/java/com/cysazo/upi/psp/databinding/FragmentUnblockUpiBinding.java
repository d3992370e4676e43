/*
 * Wraps the inflated unblock-UPI layout and holds typed references to its search box, close icon,
 * details container, list, empty-state text and toolbar. inflate builds the tree from
 * fragment_unblock_upi and then calls bind, which finds and casts each child by id and passes them
 * to the constructor. A missing child makes bind throw, so a returned instance never has an unset
 * field.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentUnblockUpiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final AppCompatImageView imgCloseSearch;

    @NonNull
    public final LinearLayout lnrDetails;

    @NonNull
    public final RecyclerView rvUpi;

    /**
     * Kept as a nested LayoutToolbarBinding, so the toolbar's inner views are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView txtNotFound;

    public FragmentUnblockUpiBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView imgCloseSearch,
            @NonNull LinearLayout lnrDetails, @NonNull RecyclerView rvUpi,
            @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtNotFound) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.imgCloseSearch = imgCloseSearch;
        this.lnrDetails = lnrDetails;
        this.rvUpi = rvUpi;
        this.toolbar = toolbar;
        this.txtNotFound = txtNotFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnblockUpiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnblockUpiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is attached by hand below, when asked,
        // before bind runs.
        View root = inflater.inflate(R.layout.fragment_unblock_upi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnblockUpiBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block with id still set to the failing resource,
        // skipping the return below.
        missingId: {
            id = R.id.edtSearch;
            AppCompatEditText edtSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.imgCloseSearch;
            AppCompatImageView imgCloseSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCloseSearch == null) {
                break missingId;
            }

            id = R.id.lnrDetails;
            LinearLayout lnrDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnrDetails == null) {
                break missingId;
            }

            // The resource id is rv_upi while the field is rvUpi, so a search for the field name
            // in the layout XML will not find it.
            id = R.id.rv_upi;
            RecyclerView rvUpi = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvUpi == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped at once, so the constructor below gets a binding, not the raw toolbar view.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.txtNotFound;
            AppCompatTextView txtNotFound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNotFound == null) {
                break missingId;
            }

            // Runs only once all six lookups have succeeded; the root is cast rather than looked
            // up.
            return new FragmentUnblockUpiBinding((ConstraintLayout) rootView, edtSearch, imgCloseSearch, lnrDetails,
                    rvUpi, binding_toolbar, txtNotFound);
        }
        // Example: with edtSearch present and imgCloseSearch absent, id still holds
        // R.id.imgCloseSearch, and the message ends in its full name, package:id/imgCloseSearch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
