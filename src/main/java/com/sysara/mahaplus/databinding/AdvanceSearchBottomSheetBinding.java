/*
 * Holds typed references to the views of the advance_search_bottom_sheet layout: state, city and
 * branch auto-complete drop-downs with their labels, two check boxes, search, clear and cancel
 * controls, and a header. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find. The instance keeps only these final view references, so one binding belongs to one
 * inflated tree.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class AdvanceSearchBottomSheetBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts it to ConstraintLayout and also exposes the same object
     * as clMain.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView branchTextTV;

    @NonNull
    public final CheckBox cbAtm;

    @NonNull
    public final CheckBox cbBranch;

    @NonNull
    public final AppCompatTextView cityTextTV;

    /**
     * Not a looked-up child: bind assigns the root view itself here, so clMain and rootView are
     * always the same instance.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final Button clearBTN;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final Button searchBTN;

    @NonNull
    public final AutoCompleteDropDown spnBranch;

    @NonNull
    public final AutoCompleteDropDown spnCity;

    @NonNull
    public final AutoCompleteDropDown spnState;

    @NonNull
    public final AppCompatTextView stateTextTV;

    @NonNull
    public final TextView tvHeader;

    /**
     * Stores the views exactly as given without checking them; bind is the path that guarantees
     * each one is present and of the declared type.
     */
    public AdvanceSearchBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatTextView branchTextTV, @NonNull CheckBox cbAtm,
                                            @NonNull CheckBox cbBranch, @NonNull AppCompatTextView cityTextTV,
                                            @NonNull ConstraintLayout clMain, @NonNull Button clearBTN,
                                            @NonNull ImageView ivCancel, @NonNull Button searchBTN,
                                            @NonNull AutoCompleteDropDown spnBranch,
                                            @NonNull AutoCompleteDropDown spnCity,
                                            @NonNull AutoCompleteDropDown spnState,
                                            @NonNull AppCompatTextView stateTextTV, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.branchTextTV = branchTextTV;
        this.cbAtm = cbAtm;
        this.cbBranch = cbBranch;
        this.cityTextTV = cityTextTV;
        this.clMain = clMain;
        this.clearBTN = clearBTN;
        this.ivCancel = ivCancel;
        this.searchBTN = searchBTN;
        this.spnBranch = spnBranch;
        this.spnCity = spnCity;
        this.spnState = spnState;
        this.stateTextTV = stateTextTV;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdvanceSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvanceSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because inflate would otherwise return the parent rather
        // than the new root, which bind needs; parent here only supplies layout params. Attaching
        // is done separately below, so attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.advance_search_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdvanceSearchBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the constructor to the error path.
        // id is set before each lookup, so after a break it holds the id that was not found: if
        // cb_atm is absent, branchTextTV has already passed and id equals R.id.cb_atm.
        missingId: {
            id = R.id.branchTextTV;
            AppCompatTextView branchTextTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (branchTextTV == null) {
                break missingId;
            }

            id = R.id.cb_atm;
            CheckBox cbAtm = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbAtm == null) {
                break missingId;
            }

            id = R.id.cb_branch;
            CheckBox cbBranch = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbBranch == null) {
                break missingId;
            }

            id = R.id.cityTextTV;
            AppCompatTextView cityTextTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cityTextTV == null) {
                break missingId;
            }

            // The root fills clMain, so there is no lookup or null check; a root that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.clearBTN;
            Button clearBTN = (Button) ViewBindings.findChildViewById(rootView, id);
            if (clearBTN == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.searchBTN;
            Button searchBTN = (Button) ViewBindings.findChildViewById(rootView, id);
            if (searchBTN == null) {
                break missingId;
            }

            id = R.id.spn_branch;
            AutoCompleteDropDown spnBranch = (AutoCompleteDropDown) ViewBindings.findChildViewById(rootView, id);
            if (spnBranch == null) {
                break missingId;
            }

            id = R.id.spn_city;
            AutoCompleteDropDown spnCity = (AutoCompleteDropDown) ViewBindings.findChildViewById(rootView, id);
            if (spnCity == null) {
                break missingId;
            }

            id = R.id.spn_state;
            AutoCompleteDropDown spnState = (AutoCompleteDropDown) ViewBindings.findChildViewById(rootView, id);
            if (spnState == null) {
                break missingId;
            }

            id = R.id.stateTextTV;
            AppCompatTextView stateTextTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (stateTextTV == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            return new AdvanceSearchBottomSheetBinding((ConstraintLayout) rootView, branchTextTV, cbAtm, cbBranch,
                    cityTextTV, clMain, clearBTN, ivCancel, searchBTN, spnBranch, spnCity, spnState, stateTextTV,
                    tvHeader);
        }
        // Converts the numeric id into its resource name so the message names the view instead of
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even if several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
