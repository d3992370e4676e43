/*
 * Binds the views of the virtual debit card application layout so that callers get typed, non-null
 * references instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind can also be called directly on a view that is already inflated. It
 * resolves each required child by id in a fixed order and only then calls the constructor. The
 * toolbar child is wrapped in its own ToolbarBinding, and the layout root must be a ScrollView.
 * Once built, an instance holds only final references and keeps no other state.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentApplyForVirtualDebitCardBinding implements ViewBinding {
    /**
     * Detached inflation with no parent, so the result is attached nowhere and the caller must add
     * getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentApplyForVirtualDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

/**
     * Inflate a new instance of the layout for a fragment into the given container.
     *
     * @param inflater the {@link LayoutInflater} used to inflate the layout
     * @param parent   A {@link ViewGroup} to attach the inflated layout as a new child,
     *                 or {@code null} for a detached inflation
     * @param attachToParent If true, attaches the inflated layout to the container
     * @return the inflated {@link FragmentApplyForVirtualDebitCardBinding}
     */
    @NonNull
    public static FragmentApplyForVirtualDebitCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag passed here is always false so that the inflater returns the layout root
      // rather than the parent, which is what bind needs. Attaching is then done by hand below.
      View root = inflater.inflate(R.layout.fragment_apply_for_virtual_debit_card, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Returns the ScrollView that was passed to bind, typed more narrowly than the View that
     * ViewBinding declares.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
      return root;
    }

    /**
     * The top of the inflated tree; every other field holds a descendant of it.
     */
    @NonNull
    public final ScrollView root;
    @NonNull
    public final TextView accNumberSpinText;

    @NonNull
    public final AutoCompleteDropDown accSpinner;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final PinView etAtmPin;

    @NonNull
    public final TextView etCustomerID;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llCustomerId;

    @NonNull
    public final LinearLayout llTnc;

  /**
   * Holds a binding for the included toolbar layout rather than the view itself, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvCustomerID;

    @NonNull
    public final TextView tvTxnPin;

    @NonNull
    public final TextView txtTerms;

    /**
     * Only stores the references and checks nothing; bind is the path that guarantees every
     * argument is a view found under root.
     */
    public FragmentApplyForVirtualDebitCardBinding(@NonNull ScrollView root,
      @NonNull TextView accNumberSpinText, @NonNull AutoCompleteDropDown accSpinner,
      @NonNull Button btnProceed, @NonNull CheckBox cbAgree, @NonNull PinView etAtmPin,
      @NonNull TextView etCustomerID, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCustomerId, @NonNull LinearLayout llTnc,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCustomerID, @NonNull TextView tvTxnPin,
      @NonNull TextView txtTerms) {
    this.root = root;
    this.accNumberSpinText = accNumberSpinText;
    this.accSpinner = accSpinner;
    this.btnProceed = btnProceed;
    this.cbAgree = cbAgree;
    this.etAtmPin = etAtmPin;
    this.etCustomerID = etCustomerID;
    this.ll = ll;
    this.llCustomerId = llCustomerId;
    this.llTnc = llTnc;
    this.toolbar = toolbar;
    this.tvCustomerID = tvCustomerID;
    this.tvTxnPin = tvTxnPin;
    this.txtTerms = txtTerms;
  }

    /**
     * findChildViewById searches the descendants of rootView for each id, so rootView may be any
     * view whose subtree contains all thirteen required ids.
     */
    @NonNull
    public static FragmentApplyForVirtualDebitCardBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // id is reassigned before each lookup, so when a break leaves the block it still holds the
      // id that was not found. Checks run top to bottom, so if several views are absent only the
      // first is reported.
      missingId: {
        id = R.id.accNumberSpinText;
        TextView accNumberSpinText = ViewBindings.findChildViewById(rootView, id);
        if (accNumberSpinText == null) {
          break missingId;
        }

        id = R.id.accSpinner;
        AutoCompleteDropDown accSpinner = ViewBindings.findChildViewById(rootView, id);
        if (accSpinner == null) {
          break missingId;
        }

        id = R.id.btnProceed;
        Button btnProceed = ViewBindings.findChildViewById(rootView, id);
        if (btnProceed == null) {
          break missingId;
        }

        id = R.id.cb_agree;
        CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
        if (cbAgree == null) {
          break missingId;
        }

        id = R.id.et_atm_pin;
        PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
        if (etAtmPin == null) {
          break missingId;
        }

        id = R.id.et_CustomerID;
        TextView etCustomerID = ViewBindings.findChildViewById(rootView, id);
        if (etCustomerID == null) {
          break missingId;
        }

        id = R.id.ll;
        LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
        if (ll == null) {
          break missingId;
        }

        id = R.id.ll_customer_id;
        LinearLayout llCustomerId = ViewBindings.findChildViewById(rootView, id);
        if (llCustomerId == null) {
          break missingId;
        }

        id = R.id.ll_tnc;
        LinearLayout llTnc = ViewBindings.findChildViewById(rootView, id);
        if (llTnc == null) {
          break missingId;
        }

        id = R.id.toolbar;
        // The toolbar is found as a plain View and then passed to ToolbarBinding.bind, which
        // resolves the toolbar's own children.
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

        id = R.id.tvCustomerID;
        TextView tvCustomerID = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerID == null) {
          break missingId;
        }

        id = R.id.tv_txn_pin;
        TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
        if (tvTxnPin == null) {
          break missingId;
        }

        id = R.id.txtTerms;
        TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
        if (txtTerms == null) {
          break missingId;
        }

        // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
        // the layout root is not a ScrollView.
        return new FragmentApplyForVirtualDebitCardBinding((ScrollView) rootView, accNumberSpinText,
            accSpinner, btnProceed, cbAgree, etAtmPin, etCustomerID, ll, llCustomerId, llTnc,
            binding_toolbar, tvCustomerID, tvTxnPin, txtTerms);
      }
      // Runs only after a break and turns the numeric id into its full resource name, so the
      // message names the missing view instead of a number.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here means a caller never receives a partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
