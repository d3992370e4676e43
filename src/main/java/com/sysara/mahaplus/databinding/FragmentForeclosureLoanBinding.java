/*
 * Gives typed, final references to the views of the fragment_foreclosure_loan layout, including a
 * PinView under et_mtpin and an AutoCompleteDropDown under spn_accounts. inflate builds the tree,
 * may attach it to a parent, and passes the root to bind. bind resolves every required id in a
 * fixed order and either constructs the binding or throws for the first absent id. Unlike the
 * feedback binding, there is no nested binding here: every field is a view taken directly from the
 * tree.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentForeclosureLoanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clDueBalance;

  /**
   * Typed as CardView even though its name starts with cl like the two ConstraintLayout fields;
   * bind casts the view found under cl_main to CardView.
   */
  @NonNull
  public final CardView clMain;

  @NonNull
  public final AppCompatEditText etAccountNumber;

  @NonNull
  public final AppCompatEditText etDueBal;

  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final AppCompatTextView tvDebitSavingAccount;

  @NonNull
  public final AppCompatTextView tvDueBalance;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final TextView txtTerms;

  /**
   * Stores references only and checks no argument, so direct construction with nulls is possible;
   * bind is the path that guarantees each view was found.
   */
  public FragmentForeclosureLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clDueBalance, @NonNull CardView clMain,
      @NonNull AppCompatEditText etAccountNumber, @NonNull AppCompatEditText etDueBal,
      @NonNull PinView etMtpin, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull AppCompatTextView tvAccountNumber, @NonNull TextView tvBalance,
      @NonNull AppCompatTextView tvDebitSavingAccount, @NonNull AppCompatTextView tvDueBalance,
      @NonNull TextView tvHeaderTpin, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAgree = cbAgree;
    this.clAccount = clAccount;
    this.clDueBalance = clDueBalance;
    this.clMain = clMain;
    this.etAccountNumber = etAccountNumber;
    this.etDueBal = etDueBal;
    this.etMtpin = etMtpin;
    this.spnAccounts = spnAccounts;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBalance = tvBalance;
    this.tvDebitSavingAccount = tvDebitSavingAccount;
    this.tvDueBalance = tvDueBalance;
    this.tvHeaderTpin = tvHeaderTpin;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForeclosureLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForeclosureLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply LayoutParams; attachToRoot stays false so that
    // inflate returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_foreclosure_loan, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, and because the root is
      // attached before bind runs, a failed bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForeclosureLoanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // cbAgree and txtTerms use camelCase ids unlike the rest; each R.id name must match the
      // layout's android:id exactly, or the lookup returns null and bind throws naming it.
      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_due_balance;
      ConstraintLayout clDueBalance = ViewBindings.findChildViewById(rootView, id);
      if (clDueBalance == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CardView clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      AppCompatEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_due_bal;
      AppCompatEditText etDueBal = ViewBindings.findChildViewById(rootView, id);
      if (etDueBal == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      // The found view is cast to PinView at this assignment, so an et_mtpin view of another class
      // throws ClassCastException rather than the missing-view error.
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_debit_saving_account;
      AppCompatTextView tvDebitSavingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitSavingAccount == null) {
        break missingId;
      }

      id = R.id.tv_due_balance;
      AppCompatTextView tvDueBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDueBalance == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast then fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentForeclosureLoanBinding((ConstraintLayout) rootView, btnSubmit, cbAgree,
          clAccount, clDueBalance, clMain, etAccountNumber, etDueBal, etMtpin, spnAccounts,
          tvAccountNumber, tvBalance, tvDebitSavingAccount, tvDueBalance, tvHeaderTpin, txtTerms);
    }
    // Converts the id left by the failed lookup into its resource name; if only txtTerms is
    // absent, for example, the message ends in :id/txtTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
