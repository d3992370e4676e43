/*
 * Wraps the inflated UPI global layout: a submit button, date and account/VPA input fields, their
 * selection labels, a date container and a toolbar. inflate builds the tree from
 * fragment_upi_global and then calls bind. bind finds each child by id in a fixed order, casts it,
 * wraps the toolbar in its own binding and passes everything to the constructor. The first child
 * that cannot be found makes bind throw a NullPointerException naming that id, so no partially
 * filled instance is ever returned.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentUpiGlobalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatEditText edtEndDate;

    @NonNull
    public final AppCompatEditText edtFromAccount;

    @NonNull
    public final AppCompatEditText edtFromDate;

    @NonNull
    public final AppCompatEditText edtFromVpa;

    /**
     * A LinearLayoutCompat here, whereas the transaction history binding holds a LinearLayout
     * under the same layout_date id; each bind casts to the type its own layout declares.
     */
    @NonNull
    public final LinearLayoutCompat layoutDate;

    /**
     * A nested binding, so the toolbar's own views are reached through toolbar.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView txtSelectAccount;

    @NonNull
    public final AppCompatTextView txtSelectVpa;

    /**
     * Stores the given views as they are, with no runtime null checks; bind is the path that
     * guarantees each one exists.
     */
    public FragmentUpiGlobalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edtEndDate,
            @NonNull AppCompatEditText edtFromAccount, @NonNull AppCompatEditText edtFromDate,
            @NonNull AppCompatEditText edtFromVpa, @NonNull LinearLayoutCompat layoutDate,
            @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtSelectAccount,
            @NonNull AppCompatTextView txtSelectVpa) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtEndDate = edtEndDate;
        this.edtFromAccount = edtFromAccount;
        this.edtFromDate = edtFromDate;
        this.edtFromVpa = edtFromVpa;
        this.layoutDate = layoutDate;
        this.toolbar = toolbar;
        this.txtSelectAccount = txtSelectAccount;
        this.txtSelectVpa = txtSelectVpa;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpiGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params on the XML root are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpiGlobalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; attaching is done
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_upi_global, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpiGlobalBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Every lookup sets id first, and a break leaves this block with that id, so the error
        // path below can name the failing view.
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edtEndDate;
            // The cast follows the layout's declared type, so a view of another type under this id
            // raises a ClassCastException instead of the missing-view error.
            AppCompatEditText edtEndDate = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtEndDate == null) {
                break missingId;
            }

            id = R.id.edtFromAccount;
            AppCompatEditText edtFromAccount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtFromAccount == null) {
                break missingId;
            }

            id = R.id.edtFromDate;
            AppCompatEditText edtFromDate = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtFromDate == null) {
                break missingId;
            }

            id = R.id.edtFromVpa;
            AppCompatEditText edtFromVpa = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtFromVpa == null) {
                break missingId;
            }

            // Uses the snake_case id layout_date while the field is named layoutDate.
            id = R.id.layout_date;
            LinearLayoutCompat layoutDate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutDate == null) {
                break missingId;
            }

            // Fetched untyped because it is passed straight to LayoutToolbarBinding.bind rather
            // than stored.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.txtSelectAccount;
            AppCompatTextView txtSelectAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSelectAccount == null) {
                break missingId;
            }

            id = R.id.txtSelectVpa;
            AppCompatTextView txtSelectVpa = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSelectVpa == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root is cast, not searched for, so
            // it must itself be a ConstraintLayout.
            return new FragmentUpiGlobalBinding((ConstraintLayout) rootView, btnSubmit, edtEndDate, edtFromAccount,
                    edtFromDate, edtFromVpa, layoutDate, binding_toolbar, txtSelectAccount, txtSelectVpa);
        }
        // Order decides which view is named: if edtFromDate and txtSelectVpa are both absent, the
        // loop stops at edtFromDate, and the message ends in package:id/edtFromDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
