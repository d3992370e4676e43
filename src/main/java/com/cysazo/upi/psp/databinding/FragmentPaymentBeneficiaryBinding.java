/*
 * Gives direct references to the views of the beneficiary payment screen layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. The three-argument inflate
 * never lets the inflater attach, and adds the root to the parent itself when asked. bind looks up
 * each required view by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first id that is absent. The toolbar is nested: its view is
 * found here and wrapped in its own LayoutToolbarBinding. All fields are final and set once, in
 * the constructor.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentPaymentBeneficiaryBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * layout root of any other type makes bind throw ClassCastException, and only after all lookups
   * succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout lIFSC;

  @NonNull
  public final LinearLayout layRequestMoney;

  @NonNull
  public final LinearLayout laySendMoney;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llUPIID;

  @NonNull
  public final LinearLayout lnrDetails;

  /**
   * Holds a nested binding, not a plain view, built by LayoutToolbarBinding.bind from the view
   * found under the toolbar id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtBeneAccount;

  @NonNull
  public final AppCompatTextView txtBeneIFSC;

  @NonNull
  public final AppCompatTextView txtBeneName;

  @NonNull
  public final AppCompatTextView txtBeneNickname;

  @NonNull
  public final AppCompatTextView txtBeneVpa;

  @NonNull
  public final TextView txtFName;

  /**
   * Checks nothing itself. The non-null guarantee comes from bind, which calls this only after
   * every lookup has succeeded.
   */
  public FragmentPaymentBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull LinearLayout lIFSC,
      @NonNull LinearLayout layRequestMoney, @NonNull LinearLayout laySendMoney,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutLinear,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llUPIID,
      @NonNull LinearLayout lnrDetails, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtBeneAccount, @NonNull AppCompatTextView txtBeneIFSC,
      @NonNull AppCompatTextView txtBeneName, @NonNull AppCompatTextView txtBeneNickname,
      @NonNull AppCompatTextView txtBeneVpa, @NonNull TextView txtFName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.lIFSC = lIFSC;
    this.layRequestMoney = layRequestMoney;
    this.laySendMoney = laySendMoney;
    this.layoutDelete = layoutDelete;
    this.layoutLinear = layoutLinear;
    this.llAccount = llAccount;
    this.llUPIID = llUPIID;
    this.lnrDetails = lnrDetails;
    this.toolbar = toolbar;
    this.txtBeneAccount = txtBeneAccount;
    this.txtBeneIFSC = txtBeneIFSC;
    this.txtBeneName = txtBeneName;
    this.txtBeneNickname = txtBeneNickname;
    this.txtBeneVpa = txtBeneVpa;
    this.txtFName = txtFName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the XML root's layout parameters for,
    // so those attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout root rather than the parent.
    // That matters because bind casts what it receives to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_payment_beneficiary, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since the view is added to it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBeneficiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id first and breaks out on null, which skips the return. For example, if
    // lay_sendMoney is absent, id holds R.id.lay_sendMoney when the block exits and the later
    // views are never searched.
    missingId: {
      id = R.id.btnDelete;
      // Searches the hierarchy under rootView by id. The result is cast to the declared type, so a
      // view of another class under this id fails with ClassCastException rather than null.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.lIFSC;
      LinearLayout lIFSC = ViewBindings.findChildViewById(rootView, id);
      if (lIFSC == null) {
        break missingId;
      }

      id = R.id.lay_requestMoney;
      LinearLayout layRequestMoney = ViewBindings.findChildViewById(rootView, id);
      if (layRequestMoney == null) {
        break missingId;
      }

      id = R.id.lay_sendMoney;
      LinearLayout laySendMoney = ViewBindings.findChildViewById(rootView, id);
      if (laySendMoney == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_linear;
      LinearLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinear == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llUPIID;
      LinearLayout llUPIID = ViewBindings.findChildViewById(rootView, id);
      if (llUPIID == null) {
        break missingId;
      }

      id = R.id.lnrDetails;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutToolbarBinding.bind never receives null here.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtBeneAccount;
      AppCompatTextView txtBeneAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneAccount == null) {
        break missingId;
      }

      id = R.id.txtBeneIFSC;
      AppCompatTextView txtBeneIFSC = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneIFSC == null) {
        break missingId;
      }

      id = R.id.txtBeneName;
      AppCompatTextView txtBeneName = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneName == null) {
        break missingId;
      }

      id = R.id.txtBeneNickname;
      AppCompatTextView txtBeneNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneNickname == null) {
        break missingId;
      }

      id = R.id.txtBeneVpa;
      AppCompatTextView txtBeneVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneVpa == null) {
        break missingId;
      }

      id = R.id.txtFName;
      TextView txtFName = ViewBindings.findChildViewById(rootView, id);
      if (txtFName == null) {
        break missingId;
      }

      // This return is reached only when all sixteen lookups have found a view, the toolbar
      // included.
      return new FragmentPaymentBeneficiaryBinding((ConstraintLayout) rootView, btnDelete, lIFSC,
          layRequestMoney, laySendMoney, layoutDelete, layoutLinear, llAccount, llUPIID, lnrDetails,
          binding_toolbar, txtBeneAccount, txtBeneIFSC, txtBeneName, txtBeneNickname, txtBeneVpa,
          txtFName);
    }
    // The id still holds the last value assigned before the break, so the message names the first
    // view that was not found, for example "Missing required view with ID:
    // com.cysazo.upi.psp:id/lIFSC".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName can resolve id because id is always set to a real resource constant before
    // each lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
