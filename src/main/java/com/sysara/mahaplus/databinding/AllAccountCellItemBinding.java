/*
 * Binds the all_account_cell_item layout, whose RelativeLayout root holds a card view, an account
 * container and three text views for account type, number and balance. The inflate overloads build
 * the tree and delegate to bind. bind looks up the five children by id in a fixed order and either
 * returns a binding or throws a NullPointerException naming the first missing id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class AllAccountCellItemBinding implements ViewBinding {
    /**
     * bind casts the root rather than looking it up, so the layout's top-level view must be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout cellAccount;

    @NonNull
    public final TextView tvAccountBalance;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAccountType;

    /**
     * Assigns the references unchecked; only bind verifies that each view exists and has the
     * declared type.
     */
    public AllAccountCellItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
                                      @NonNull LinearLayout cellAccount, @NonNull TextView tvAccountBalance,
                                      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountType) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cellAccount = cellAccount;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAccountType = tvAccountType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllAccountCellItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllAccountCellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root itself rather than the
        // parent. addView below does the attaching, and it requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.all_account_cell_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllAccountCellItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that lookup's id; for example, a missing
        // tvAccountNumber leaves id = R.id.tvAccountNumber after card_view, cellAccount and
        // tvAccountBalance were found.
        missingId: {
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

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

            return new AllAccountCellItemBinding((RelativeLayout) rootView, cardView, cellAccount, tvAccountBalance,
                    tvAccountNumber, tvAccountType);
        }
        // Turns the failing id into its resource name so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
