/*
 * Binds the views of the fragment_block_digital_channels layout, which this class inflates, to
 * typed final fields. bind checks eleven required children in a fixed order and turns the toolbar
 * view into a ToolbarBinding along the way; only then does it build the instance. The first absent
 * child ends the run with an exception naming it, so a built instance has no null field. The
 * inflate overloads differ only in whether a parent supplies layout params and receives the root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentBlockZenveTiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView optionTeCardxtView1;

  @NonNull
  public final ConstraintLayout optionView1;

  @NonNull
  public final RadioButton rb1000;

  @NonNull
  public final RadioButton rb2000;

  @NonNull
  public final RadioButton rb500;

  @NonNull
  public final RadioGroup rgAmounts;

  @NonNull
  public final AutoCompleteDropDown spnLoanCreditAccounts;

  /**
   * A nested binding, not a View; bind creates it from the view whose id is toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails at run time.
   */
  @NonNull
  public final AppCompatTextView tvLoanCreditAccount;

  public FragmentBlockZenveTiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imageView6, @NonNull TextView optionTeCardxtView1,
      @NonNull ConstraintLayout optionView1, @NonNull RadioButton rb1000, @NonNull RadioButton rb2000,
      @NonNull RadioButton rb500, @NonNull RadioGroup rgAmounts,
      @NonNull AutoCompleteDropDown spnLoanCreditAccounts, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvLoanCreditAccount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageView6 = imageView6;
    this.optionTeCardxtView1 = optionTeCardxtView1;
    this.optionView1 = optionView1;
    this.rb1000 = rb1000;
    this.rb2000 = rb2000;
    this.rb500 = rb500;
    this.rgAmounts = rgAmounts;
    this.spnLoanCreditAccounts = spnLoanCreditAccounts;
    this.toolbar = toolbar;
    this.tvLoanCreditAccount = tvLoanCreditAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockZenveTiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the result stands alone and its root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockZenveTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root that bind
    // expects, not parent; attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_block_digital_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockZenveTiaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks out of this block with id holding the failed id, so control
    // reaches the message code below instead of the return.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.optionTeCardxtView1;
      TextView optionTeCardxtView1 = ViewBindings.findChildViewById(rootView, id);
      if (optionTeCardxtView1 == null) {
        break missingId;
      }

      id = R.id.optionView1;
      ConstraintLayout optionView1 = ViewBindings.findChildViewById(rootView, id);
      if (optionView1 == null) {
        break missingId;
      }

      // The amount buttons are looked up one by one, rb_1000, then rb_2000, then rb_500, so with
      // two of them missing the message names whichever comes first here.
      id = R.id.rb_1000;
      RadioButton rb1000 = ViewBindings.findChildViewById(rootView, id);
      if (rb1000 == null) {
        break missingId;
      }

      id = R.id.rb_2000;
      RadioButton rb2000 = ViewBindings.findChildViewById(rootView, id);
      if (rb2000 == null) {
        break missingId;
      }

      id = R.id.rb_500;
      RadioButton rb500 = ViewBindings.findChildViewById(rootView, id);
      if (rb500 == null) {
        break missingId;
      }

      id = R.id.rg_amounts;
      RadioGroup rgAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rgAmounts == null) {
        break missingId;
      }

      id = R.id.spn_loan_credit_accounts;
      AutoCompleteDropDown spnLoanCreditAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnLoanCreditAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the toolbar and can throw for those, before
      // tv_loan_credit_account is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_loan_credit_account;
      AppCompatTextView tvLoanCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanCreditAccount == null) {
        break missingId;
      }

      // All eleven lookups passed; casting rootView to ConstraintLayout fails if bind got a root
      // of some other class.
      return new FragmentBlockZenveTiaBinding((ConstraintLayout) rootView, btnSubmit,
          imageView6, optionTeCardxtView1, optionView1, rb1000, rb2000, rb500, rgAmounts,
          spnLoanCreditAccounts, binding_toolbar, tvLoanCreditAccount);
    }
    // getResourceName maps the saved id back to its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
