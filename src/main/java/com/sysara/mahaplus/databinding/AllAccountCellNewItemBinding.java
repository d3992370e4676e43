/*
 * Binds the all_account_cell_new_item layout, a LinearLayout row with an account container, type,
 * number and balance text views, and a divider view. inflate creates the tree and passes the root
 * to bind. bind resolves the five children by id in order and returns a populated binding, or
 * throws a NullPointerException that names the first id not found.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AllAccountCellNewItemBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, since bind casts the root to this type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout cellAccount;

    @NonNull
    public final TextView tvAccountBalance;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAccountType;

    /**
     * Declared as a plain View, so the divider may be any view class in the layout without a cast
     * failing.
     */
    @NonNull
    public final View tvDevider;

    /**
     * Takes the views as given; presence and type checks happen only in bind.
     */
    public AllAccountCellNewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellAccount,
                                         @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountNumber,
                                         @NonNull TextView tvAccountType, @NonNull View tvDevider) {
        this.rootView = rootView;
        this.cellAccount = cellAccount;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountType = tvAccountType;
        this.tvDevider = tvDevider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllAccountCellNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllAccountCellNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated unattached so the returned view is the row root that bind expects; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.all_account_cell_new_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllAccountCellNewItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was missing, e.g.
        // R.id.tvDevider if only the divider is absent.
        missingId: {
            id = R.id.cellAccount;
            LinearLayout cellAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cellAccount == null) {
                break missingId;
            }

            id = R.id.tvAccountBalance;
            TextView tvAccountBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            TextView tvAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvAccountType;
            TextView tvAccountType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccountType == null) {
                break missingId;
            }

            id = R.id.tvDevider;
            // This lookup has no cast, unlike the others, so only the divider's absence makes bind
            // fail for this id.
            View tvDevider = ViewBindings.findChildViewById(rootView, id);
            if (tvDevider == null) {
                break missingId;
            }

            return new AllAccountCellNewItemBinding((LinearLayout) rootView, cellAccount, tvAccountBalance,
                    tvAccountNumber, tvAccountType, tvDevider);
        }
        // Reports only the first missing id, converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
