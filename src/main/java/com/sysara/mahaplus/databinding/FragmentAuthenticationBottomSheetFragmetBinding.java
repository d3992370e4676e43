/*
 * Binds the views of the authentication bottom sheet layout, a ConstraintLayout tree, into typed
 * final fields. inflate builds the tree and calls bind, and bind can also be given an existing
 * view. bind looks up nineteen children by id in a fixed order and stops at the first one that is
 * missing. It then passes them, together with the root, to the constructor. authenticationCL is
 * not looked up by id: bind fills it with the root view, so it and root always refer to the same
 * object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentAuthenticationBottomSheetFragmetBinding implements ViewBinding {
    /**
     * Detached inflation: the returned binding's root has no parent until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentAuthenticationBottomSheetFragmetBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

/**
     * Inflate a new instance of the layout for a fragment into the given container.
     *
     * @param inflater the {@link LayoutInflater} used to inflate the layout
     * @param parent   A {@link ViewGroup} to attach the inflated layout as a new child,
     *                 or {@code null} for a detached inflation
     * @param attachToParent If true, attaches the inflated layout to the container
     * @return the inflated {@link FragmentAuthenticationBottomSheetFragmetBinding}
     */
    @NonNull
    public static FragmentAuthenticationBottomSheetFragmetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag passed here is always false so that the inflater returns the layout root,
      // which bind expects, rather than the parent.
      View root = inflater.inflate(R.layout.fragment_authentication_bottom_sheet_fragmet, parent, false);
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Returns the root as a ConstraintLayout; the same object is also stored in authenticationCL.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
      return root;
    }

    /**
     * Top of the bound tree; every field except authenticationCL holds a view found under it.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView accNumberSpinText;

    @NonNull
    public final com.sysara.mahaplus.utils.AutoCompleteDropDown accSpinner;

    @NonNull
    public final CheckBox atmPinCB;

    /**
     * Holds the same reference as root, because bind passes the cast root view for both arguments.
     * A change made through one field is visible through the other.
     */
    @NonNull
    public final ConstraintLayout authenticationCL;

    @NonNull
    public final TextView authenticationTextTV;

    @NonNull
    public final ImageView cancelLL;

    @NonNull
    public final TextView cardNumberSpinnerText;

    @NonNull
    public final com.sysara.mahaplus.utils.AutoCompleteDropDown debitCardSpinner;

    @NonNull
    public final CheckBox ibPinCB;

    @NonNull
    public final EditText otpET;

    @NonNull
    public final TextView otpTV;

    @NonNull
    public final Button personalDetailBT;

    @NonNull
    public final EditText pinET;

    @NonNull
    public final LinearLayout pinLL;

    @NonNull
    public final TextView pinTypeTextTV;

    @NonNull
    public final TextView resendTV;

    @NonNull
    public final TextView selectedPinTV;

    @NonNull
    public final CheckBox tPinCB;

    @NonNull
    public final TextView textTV;

    @NonNull
    public final TextView tvTimer;

    /**
     * Stores each reference unchecked; when called from bind, every argument is non-null and root
     * equals authenticationCL.
     */
    public FragmentAuthenticationBottomSheetFragmetBinding(@NonNull ConstraintLayout root,
      @NonNull TextView accNumberSpinText,
      @NonNull com.sysara.mahaplus.utils.AutoCompleteDropDown accSpinner, @NonNull CheckBox atmPinCB,
      @NonNull ConstraintLayout authenticationCL, @NonNull TextView authenticationTextTV,
      @NonNull ImageView cancelLL, @NonNull TextView cardNumberSpinnerText,
      @NonNull com.sysara.mahaplus.utils.AutoCompleteDropDown debitCardSpinner,
      @NonNull CheckBox ibPinCB, @NonNull EditText otpET, @NonNull TextView otpTV,
      @NonNull Button personalDetailBT, @NonNull EditText pinET, @NonNull LinearLayout pinLL,
      @NonNull TextView pinTypeTextTV, @NonNull TextView resendTV,
      @NonNull TextView selectedPinTV, @NonNull CheckBox tPinCB, @NonNull TextView textTV,
      @NonNull TextView tvTimer) {
    this.root = root;
    this.accNumberSpinText = accNumberSpinText;
    this.accSpinner = accSpinner;
    this.atmPinCB = atmPinCB;
    this.authenticationCL = authenticationCL;
    this.authenticationTextTV = authenticationTextTV;
    this.cancelLL = cancelLL;
    this.cardNumberSpinnerText = cardNumberSpinnerText;
    this.debitCardSpinner = debitCardSpinner;
    this.ibPinCB = ibPinCB;
    this.otpET = otpET;
    this.otpTV = otpTV;
    this.personalDetailBT = personalDetailBT;
    this.pinET = pinET;
    this.pinLL = pinLL;
    this.pinTypeTextTV = pinTypeTextTV;
    this.resendTV = resendTV;
    this.selectedPinTV = selectedPinTV;
    this.tPinCB = tPinCB;
    this.textTV = textTV;
    this.tvTimer = tvTimer;
  }

    /**
     * Each required id is searched for among the descendants of rootView, so the root must be a
     * ConstraintLayout whose subtree holds all nineteen ids.
     */
    @NonNull
    public static FragmentAuthenticationBottomSheetFragmetBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // id is set before every lookup, so after a break it names the view that was not found. Only
      // the first absent view in this order is reported, even if several are missing.
      missingId: {
        id = R.id.accNumberSpinText;
        TextView accNumberSpinText = ViewBindings.findChildViewById(rootView, id);
        if (accNumberSpinText == null) {
          break missingId;
        }

        id = R.id.accSpinner;
        com.sysara.mahaplus.utils.AutoCompleteDropDown accSpinner = ViewBindings.findChildViewById(rootView, id);
        if (accSpinner == null) {
          break missingId;
        }

        id = R.id.atmPinCB;
        CheckBox atmPinCB = ViewBindings.findChildViewById(rootView, id);
        if (atmPinCB == null) {
          break missingId;
        }

        // The root is cast here, after three lookups, because authenticationCL is the root itself
        // rather than a child found by id. If rootView is not a ConstraintLayout,
        // ClassCastException is thrown at this point and the remaining ids are not checked.
        ConstraintLayout root = (ConstraintLayout) rootView;

        id = R.id.authenticationTextTV;
        TextView authenticationTextTV = ViewBindings.findChildViewById(rootView, id);
        if (authenticationTextTV == null) {
          break missingId;
        }

        id = R.id.cancelLL;
        ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
        if (cancelLL == null) {
          break missingId;
        }

        id = R.id.cardNumberSpinnerText;
        TextView cardNumberSpinnerText = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberSpinnerText == null) {
          break missingId;
        }

        id = R.id.debitCardSpinner;
        com.sysara.mahaplus.utils.AutoCompleteDropDown debitCardSpinner = ViewBindings.findChildViewById(rootView, id);
        if (debitCardSpinner == null) {
          break missingId;
        }

        id = R.id.ibPinCB;
        CheckBox ibPinCB = ViewBindings.findChildViewById(rootView, id);
        if (ibPinCB == null) {
          break missingId;
        }

        id = R.id.otpET;
        EditText otpET = ViewBindings.findChildViewById(rootView, id);
        if (otpET == null) {
          break missingId;
        }

        id = R.id.otpTV;
        TextView otpTV = ViewBindings.findChildViewById(rootView, id);
        if (otpTV == null) {
          break missingId;
        }

        id = R.id.personalDetailBT;
        Button personalDetailBT = ViewBindings.findChildViewById(rootView, id);
        if (personalDetailBT == null) {
          break missingId;
        }

        id = R.id.pinET;
        EditText pinET = ViewBindings.findChildViewById(rootView, id);
        if (pinET == null) {
          break missingId;
        }

        id = R.id.pinLL;
        LinearLayout pinLL = ViewBindings.findChildViewById(rootView, id);
        if (pinLL == null) {
          break missingId;
        }

        id = R.id.pinTypeTextTV;
        TextView pinTypeTextTV = ViewBindings.findChildViewById(rootView, id);
        if (pinTypeTextTV == null) {
          break missingId;
        }

        id = R.id.resendTV;
        TextView resendTV = ViewBindings.findChildViewById(rootView, id);
        if (resendTV == null) {
          break missingId;
        }

        id = R.id.selectedPinTV;
        TextView selectedPinTV = ViewBindings.findChildViewById(rootView, id);
        if (selectedPinTV == null) {
          break missingId;
        }

        id = R.id.tPinCB;
        CheckBox tPinCB = ViewBindings.findChildViewById(rootView, id);
        if (tPinCB == null) {
          break missingId;
        }

        id = R.id.textTV;
        TextView textTV = ViewBindings.findChildViewById(rootView, id);
        if (textTV == null) {
          break missingId;
        }

        id = R.id.tv_timer;
        TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
        if (tvTimer == null) {
          break missingId;
        }

        // Reached only after all nineteen lookups succeed. The first argument and root are the
        // same rootView, so getRoot() and authenticationCL return one object.
        return new FragmentAuthenticationBottomSheetFragmetBinding((ConstraintLayout) rootView,
            accNumberSpinText, accSpinner, atmPinCB, root, authenticationTextTV, cancelLL,
            cardNumberSpinnerText, debitCardSpinner, ibPinCB, otpET, otpTV, personalDetailBT, pinET,
            pinLL, pinTypeTextTV, resendTV, selectedPinTV, tPinCB, textTV, tvTimer);
      }
      // Only a break reaches this line; it turns the id left by the last failed check into its
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here means a caller gets either a binding with every field set or no binding at
      // all.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
