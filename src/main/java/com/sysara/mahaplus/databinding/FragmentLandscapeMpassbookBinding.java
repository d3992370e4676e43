/*
 * Gives typed access to the views of the fragment_landscape_mpassbook layout, so callers do not
 * have to look each one up. Both inflate methods inflate the layout and then call bind; bind can
 * also be called directly on a root that was inflated elsewhere. bind resolves twenty-two child
 * views by ID and wraps the toolbar view in its own ToolbarBinding. If any view is absent, bind
 * throws instead of returning a partly filled object. An instance keeps no state beyond these
 * references, which are fixed when it is constructed.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * Every field is final and is set once by the constructor, and bind calls the constructor only
 * after all lookups have succeeded. An instance built through bind therefore never holds a null
 * view.
 */
public final class FragmentLandscapeMpassbookBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, typed as ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView Date;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrevious;

  @NonNull
  public final LinearLayout cellAccount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView despoit;

  @NonNull
  public final LinearLayout detials;

  @NonNull
  public final RelativeLayout llBalance;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Button pdfRefresh;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final RecyclerView rvAccDetails;

  @NonNull
  public final Button sendEmail;

  @NonNull
  public final ProgressBar statementProgressBar;

  /**
   * This holds the binding built from the included toolbar view, not the view itself, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccountNumberVal;

  @NonNull
  public final TextView txtAcct;

  @NonNull
  public final TextView txtErrorNoTransaction;

  @NonNull
  public final ConstraintLayout upperLayout;

  @NonNull
  public final TextView withdraw;

  public FragmentLandscapeMpassbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Date, @NonNull TextView amount, @NonNull Button buttonNext,
      @NonNull Button buttonPrevious, @NonNull LinearLayout cellAccount, @NonNull TextView desc,
      @NonNull TextView despoit, @NonNull LinearLayout detials, @NonNull RelativeLayout llBalance,
      @NonNull LinearLayout llDetails, @NonNull ConstraintLayout mainLayout,
      @NonNull Button pdfRefresh, @NonNull TextView remarks, @NonNull RecyclerView rvAccDetails,
      @NonNull Button sendEmail, @NonNull ProgressBar statementProgressBar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccountNumberVal,
      @NonNull TextView txtAcct, @NonNull TextView txtErrorNoTransaction,
      @NonNull ConstraintLayout upperLayout, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.Date = Date;
    this.amount = amount;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.cellAccount = cellAccount;
    this.desc = desc;
    this.despoit = despoit;
    this.detials = detials;
    this.llBalance = llBalance;
    this.llDetails = llDetails;
    this.mainLayout = mainLayout;
    this.pdfRefresh = pdfRefresh;
    this.remarks = remarks;
    this.rvAccDetails = rvAccDetails;
    this.sendEmail = sendEmail;
    this.statementProgressBar = statementProgressBar;
    this.toolbar = toolbar;
    this.tvAccountNumberVal = tvAccountNumberVal;
    this.txtAcct = txtAcct;
    this.txtErrorNoTransaction = txtErrorNoTransaction;
    this.upperLayout = upperLayout;
    this.withdraw = withdraw;
  }

  /**
   * This satisfies ViewBinding by returning the same root that bind received, narrowed to
   * ConstraintLayout through a covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root element's layout params are not resolved against a
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentLandscapeMpassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapeMpassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_landscape_mpassbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding goes through the same lookup path as a direct bind call, so both ways of creating an
    // instance enforce the same required views.
    return bind(root);
  }

  /**
   * This works on any view tree that holds these IDs. rootView must be a ConstraintLayout, because
   * it is cast when the binding is built.
   */
  @NonNull
  public static FragmentLandscapeMpassbookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break missingId skips the return and falls through to the throw below, with id still
    // holding the ID that was being looked up. For example, if amount is absent, id equals
    // R.id.amount when the block is left.
    missingId: {
      id = R.id.Date;
      TextView Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      Button buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.cellAccount;
      LinearLayout cellAccount = ViewBindings.findChildViewById(rootView, id);
      if (cellAccount == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.despoit;
      TextView despoit = ViewBindings.findChildViewById(rootView, id);
      if (despoit == null) {
        break missingId;
      }

      id = R.id.detials;
      LinearLayout detials = ViewBindings.findChildViewById(rootView, id);
      if (detials == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      RelativeLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pdf_refresh;
      Button pdfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pdfRefresh == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rv_acc_details;
      RecyclerView rvAccDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAccDetails == null) {
        break missingId;
      }

      id = R.id.send_email;
      Button sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.statementProgressBar;
      ProgressBar statementProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statementProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is only handed to ToolbarBinding.bind.
      // If it is missing, the code breaks out before that call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built right after its lookup, before the remaining views are
      // checked. If a later lookup fails, it is discarded with the other locals.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_account_number_val;
      TextView tvAccountNumberVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberVal == null) {
        break missingId;
      }

      id = R.id.txt_acct;
      TextView txtAcct = ViewBindings.findChildViewById(rootView, id);
      if (txtAcct == null) {
        break missingId;
      }

      id = R.id.txtErrorNoTransaction;
      TextView txtErrorNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorNoTransaction == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      ConstraintLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLandscapeMpassbookBinding((ConstraintLayout) rootView, Date, amount,
          buttonNext, buttonPrevious, cellAccount, desc, despoit, detials, llBalance, llDetails,
          mainLayout, pdfRefresh, remarks, rvAccDetails, sendEmail, statementProgressBar,
          binding_toolbar, tvAccountNumberVal, txtAcct, txtErrorNoTransaction, upperLayout,
          withdraw);
    }
    // The resource name has the form package:type/entry, e.g. com.sysara.mahaplus:id/amount, so the
    // message names the layout ID directly.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws NullPointerException instead of returning null, so callers never receive a
    // binding with absent views. The message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
