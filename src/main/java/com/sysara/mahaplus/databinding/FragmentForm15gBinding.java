/*
 * Binds the fragment_form15g layout. inflate builds the tree and passes its root to bind, which
 * looks up the thirteen required child views in a fixed order and stores them, with the root, in
 * final fields of a new instance. The account selector is typed as the app's AutoCompleteDropDown,
 * so the layout must use that class for spn_account. If any id is absent, bind stops at the first
 * one and throws a NullPointerException carrying that id's resource name.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentForm15gBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to that type after every lookup has
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clBasic;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final EditText etBranchCode;

  @NonNull
  public final EditText etBranchName;

  /**
   * Declared as AutoCompleteDropDown, not a platform widget; a spn_account view of any other class
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final AutoCompleteDropDown spnAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBranchCode;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvSelectAcc;

  @NonNull
  public final TextView txtTerms;

  /**
   * Stores the views as given without checks; bind passes them in the same order as the fields.
   */
  public FragmentForm15gBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout clBasic, @NonNull CardView cvMain, @NonNull EditText etBranchCode,
      @NonNull EditText etBranchName, @NonNull AutoCompleteDropDown spnAccount,
      @NonNull TextView tvBalance, @NonNull TextView tvBranchCode, @NonNull TextView tvBranchName,
      @NonNull TextView tvSelectAcc, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.cbAgree = cbAgree;
    this.clBasic = clBasic;
    this.cvMain = cvMain;
    this.etBranchCode = etBranchCode;
    this.etBranchName = etBranchName;
    this.spnAccount = spnAccount;
    this.tvBalance = tvBalance;
    this.tvBranchCode = tvBranchCode;
    this.tvBranchName = tvBranchName;
    this.tvSelectAcc = tvSelectAcc;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and is not attached.
   */
  @NonNull
  public static FragmentForm15gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentForm15gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView does the attaching, so the returned
    // root is the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_form15g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForm15gBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      // Looked up only under this root, so the btn_proceed id name can appear in other layouts
      // without clashing.
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_basic;
      ConstraintLayout clBasic = ViewBindings.findChildViewById(rootView, id);
      if (clBasic == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.et_branch_code;
      EditText etBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (etBranchCode == null) {
        break missingId;
      }

      id = R.id.et_branch_name;
      EditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      // The lookup is generic; its result is cast to AutoCompleteDropDown when assigned here.
      id = R.id.spn_account;
      AutoCompleteDropDown spnAccount = ViewBindings.findChildViewById(rootView, id);
      if (spnAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_branch_code;
      TextView tvBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCode == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_select_acc;
      TextView tvSelectAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAcc == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument passed here is non-null.
      return new FragmentForm15gBinding((ConstraintLayout) rootView, backgroundImg, btnProceed,
          cbAgree, clBasic, cvMain, etBranchCode, etBranchName, spnAccount, tvBalance, tvBranchCode,
          tvBranchName, tvSelectAcc, txtTerms);
    }
    // The resource name, e.g. "com.sysara.mahaplus:id/txtTerms", makes the error name the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
