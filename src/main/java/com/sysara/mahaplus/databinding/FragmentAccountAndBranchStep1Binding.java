/*
 * Binds the first-step screen of an account and branch form: a button, a card, several text
 * labels, three AutoCompleteDropDown fields, a linear layout and an included toolbar, all under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and then call bind, which also
 * serves callers holding an already-inflated root. bind performs fifteen lookups in a fixed order
 * and calls the constructor only after all of them succeed, so every field of a returned binding
 * is non-null; the first lookup that finds nothing ends the call with an exception naming that
 * view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentAccountAndBranchStep1Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts its argument to ConstraintLayout, so a root of
   * another type throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button accountBranchBTN;

  @NonNull
  public final CardView accountBranchCV;

  @NonNull
  public final TextView accountBranchTextTV;

  @NonNull
  public final AppCompatTextView accountDetailTextTV;

  @NonNull
  public final AppCompatTextView accountTypeTextTV;

  /**
   * AutoCompleteDropDown is a project class; bind receives it from findChildViewById through the
   * generic return type, so the view under this ID must be of that class.
   */
  @NonNull
  public final AutoCompleteDropDown branchSPN;

  @NonNull
  public final AppCompatTextView branchTextTV;

  @NonNull
  public final TextView branchdetailTextTV;

  @NonNull
  public final AutoCompleteDropDown citySPN;

  @NonNull
  public final AppCompatTextView cityTextTV;

  @NonNull
  public final AppCompatTextView savingAccountTextTV;

  @NonNull
  public final AutoCompleteDropDown stateSPN;

  @NonNull
  public final AppCompatTextView stateTextTV;

  @NonNull
  public final LinearLayout stepLL;

  /**
   * Nested binding for the included toolbar, created from the toolbar view found during bind, not
   * the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor only stores its arguments and checks nothing; bind is the path that guarantees
   * every argument was found in the same inflated tree.
   */
  public FragmentAccountAndBranchStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button accountBranchBTN, @NonNull CardView accountBranchCV,
      @NonNull TextView accountBranchTextTV, @NonNull AppCompatTextView accountDetailTextTV,
      @NonNull AppCompatTextView accountTypeTextTV, @NonNull AutoCompleteDropDown branchSPN,
      @NonNull AppCompatTextView branchTextTV, @NonNull TextView branchdetailTextTV,
      @NonNull AutoCompleteDropDown citySPN, @NonNull AppCompatTextView cityTextTV,
      @NonNull AppCompatTextView savingAccountTextTV, @NonNull AutoCompleteDropDown stateSPN,
      @NonNull AppCompatTextView stateTextTV, @NonNull LinearLayout stepLL,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.accountBranchBTN = accountBranchBTN;
    this.accountBranchCV = accountBranchCV;
    this.accountBranchTextTV = accountBranchTextTV;
    this.accountDetailTextTV = accountDetailTextTV;
    this.accountTypeTextTV = accountTypeTextTV;
    this.branchSPN = branchSPN;
    this.branchTextTV = branchTextTV;
    this.branchdetailTextTV = branchdetailTextTV;
    this.citySPN = citySPN;
    this.cityTextTV = cityTextTV;
    this.savingAccountTextTV = savingAccountTextTV;
    this.stateSPN = stateSPN;
    this.stateTextTV = stateTextTV;
    this.stepLL = stepLL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAndBranchStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAndBranchStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even with a parent, so the inflater returns the layout's
    // root rather than the parent, while the parent still shapes the root's layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_account_and_branch_step1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and dereferences parent, so parent must then be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAndBranchStep1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of this labeled block and skips the constructor. id is reassigned
    // before each lookup, so after a break it holds the ID that failed: if the first five views
    // are found but branchSPN is not, id equals R.id.branchSPN and the five views already found
    // are discarded.
    missingId: {
      id = R.id.accountBranchBTN;
      // findChildViewById is generic, so the result is cast to the declared variable type on
      // assignment; a view of a different class under this ID throws a ClassCastException here
      // instead of returning null.
      Button accountBranchBTN = ViewBindings.findChildViewById(rootView, id);
      if (accountBranchBTN == null) {
        break missingId;
      }

      id = R.id.accountBranchCV;
      CardView accountBranchCV = ViewBindings.findChildViewById(rootView, id);
      if (accountBranchCV == null) {
        break missingId;
      }

      id = R.id.accountBranchTextTV;
      TextView accountBranchTextTV = ViewBindings.findChildViewById(rootView, id);
      if (accountBranchTextTV == null) {
        break missingId;
      }

      id = R.id.accountDetailTextTV;
      AppCompatTextView accountDetailTextTV = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailTextTV == null) {
        break missingId;
      }

      id = R.id.accountTypeTextTV;
      AppCompatTextView accountTypeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTextTV == null) {
        break missingId;
      }

      id = R.id.branchSPN;
      AutoCompleteDropDown branchSPN = ViewBindings.findChildViewById(rootView, id);
      if (branchSPN == null) {
        break missingId;
      }

      id = R.id.branchTextTV;
      AppCompatTextView branchTextTV = ViewBindings.findChildViewById(rootView, id);
      if (branchTextTV == null) {
        break missingId;
      }

      id = R.id.branchdetailTextTV;
      TextView branchdetailTextTV = ViewBindings.findChildViewById(rootView, id);
      if (branchdetailTextTV == null) {
        break missingId;
      }

      id = R.id.citySPN;
      AutoCompleteDropDown citySPN = ViewBindings.findChildViewById(rootView, id);
      if (citySPN == null) {
        break missingId;
      }

      id = R.id.cityTextTV;
      AppCompatTextView cityTextTV = ViewBindings.findChildViewById(rootView, id);
      if (cityTextTV == null) {
        break missingId;
      }

      id = R.id.savingAccountTextTV;
      AppCompatTextView savingAccountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (savingAccountTextTV == null) {
        break missingId;
      }

      id = R.id.stateSPN;
      AutoCompleteDropDown stateSPN = ViewBindings.findChildViewById(rootView, id);
      if (stateSPN == null) {
        break missingId;
      }

      id = R.id.stateTextTV;
      AppCompatTextView stateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTextTV == null) {
        break missingId;
      }

      id = R.id.stepLL;
      LinearLayout stepLL = ViewBindings.findChildViewById(rootView, id);
      if (stepLL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar lookup comes last, so its nested binding is built only after the other
      // fourteen views have been found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all fifteen lookups returned views; the fields are then set in the
      // constructor's parameter order.
      return new FragmentAccountAndBranchStep1Binding((ConstraintLayout) rootView, accountBranchBTN,
          accountBranchCV, accountBranchTextTV, accountDetailTextTV, accountTypeTextTV, branchSPN,
          branchTextTV, branchdetailTextTV, citySPN, cityTextTV, savingAccountTextTV, stateSPN,
          stateTextTV, stepLL, binding_toolbar);
    }
    // getResourceName converts the numeric ID into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
