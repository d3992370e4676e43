/*
 * Binds the views of the fragment_bill_pay_dynamic_reg_pay layout to typed final fields. It covers
 * a smaller set than the instant-pay binding: no amount, remark, account or PIN views, only the
 * short-name input, header, logo, card, list and toolbar. The inflate overloads build the layout
 * and hand its root to bind. bind resolves each required child by id, wraps the toolbar in a
 * BillpayToolbarBinding and calls the constructor. Any missing id stops binding with a
 * NullPointerException that names the first one not found.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentBillPayDynamicRegPayBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It must be a ConstraintLayout, because bind casts the given root
   * to that type.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clAcctNo;

  @NonNull
  public final CardView cvDymamic;

  @NonNull
  public final EditText etShortName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final LinearLayout llShortName;

  @NonNull
  public final LinearLayout mlayout;

  @NonNull
  public final RecyclerView rvFeedbackQuestions;

  /**
   * A nested binding for the toolbar child, so the toolbar's own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final BillpayToolbarBinding toolbar;

  @NonNull
  public final TextView tvShortName;

  /**
   * Assigns the fields with no checks of its own. Null checks on each view happen only in bind.
   */
  public FragmentBillPayDynamicRegPayBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnProceed, @NonNull ConstraintLayout clAcctNo, @NonNull CardView cvDymamic,
      @NonNull EditText etShortName, @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull LinearLayout llShortName, @NonNull LinearLayout mlayout,
      @NonNull RecyclerView rvFeedbackQuestions, @NonNull BillpayToolbarBinding toolbar,
      @NonNull TextView tvShortName) {
    this.root = root;
    this.btnProceed = btnProceed;
    this.clAcctNo = clAcctNo;
    this.cvDymamic = cvDymamic;
    this.etShortName = etShortName;
    this.header = header;
    this.ibLogo = ibLogo;
    this.llShortName = llShortName;
    this.mlayout = mlayout;
    this.rvFeedbackQuestions = rvFeedbackQuestions;
    this.toolbar = toolbar;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBillPayDynamicRegPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPayDynamicRegPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root. The parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.fragment_bill_pay_dynamic_reg_pay, parent, false);
    // A true flag with a null parent would make addView run on null, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must contain every listed id below it and must itself be a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static FragmentBillPayDynamicRegPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, so the error can name it.
    int id;
    missingId: {
      // Checks run in this order and the first failure wins. A layout missing both btnProceed and
      // tv_short_name reports btnProceed.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_AcctNo;
      ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clAcctNo == null) {
        break missingId;
      }

      id = R.id.cv_dymamic;
      CardView cvDymamic = ViewBindings.findChildViewById(rootView, id);
      if (cvDymamic == null) {
        break missingId;
      }

      id = R.id.et_short_name;
      EditText etShortName = ViewBindings.findChildViewById(rootView, id);
      if (etShortName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.ll_short_name;
      LinearLayout llShortName = ViewBindings.findChildViewById(rootView, id);
      if (llShortName == null) {
        break missingId;
      }

      id = R.id.mlayout;
      LinearLayout mlayout = ViewBindings.findChildViewById(rootView, id);
      if (mlayout == null) {
        break missingId;
      }

      id = R.id.rv_feedback_questions;
      RecyclerView rvFeedbackQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Resolves the toolbar's inner views through its own binding. Its result is what the toolbar
      // field stores.
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      // Reached only after all ten child lookups succeeded.
      return new FragmentBillPayDynamicRegPayBinding((ConstraintLayout) rootView, btnProceed,
          clAcctNo, cvDymamic, etShortName, header, ibLogo, llShortName, mlayout,
          rvFeedbackQuestions, binding_toolbar, tvShortName);
    }
    // Converts the int id held at the failed check into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
