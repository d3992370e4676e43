/*
 * Binds the views of the upi_forgot_mpin layout to typed final fields, including a nested binding
 * for an included toolbar layout. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required child by id in a fixed order, wraps the toolbar view in its
 * own binding, and hands everything to the constructor, which only stores it. The first id not
 * found makes bind throw a NullPointerException naming it. The root is cast to ConstraintLayout
 * only after all lookups succeed.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class UpiForgotMpinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView bannetIM;

  @NonNull
  public final Button btnProceed;

  /**
   * Unlike the other bindings' root aliases, this is a descendant found by its own id, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAcctCard;

  @NonNull
  public final LinearLayout llAcctNo;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final TextView resendTV;

  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  /**
   * Holds a binding for the included toolbar layout rather than the raw view, so the toolbar's own
   * children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores the given views without checking them, so callers other than bind must pass non-null
   * views taken from this layout.
   */
  public UpiForgotMpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull ImageView bannetIM, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clMain, @NonNull EditText etAccountNumber,
      @NonNull EditText etOtp, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAcctCard, @NonNull LinearLayout llAcctNo, @NonNull LinearLayout llOtp,
      @NonNull NestedScrollView nsScrollView, @NonNull CardView relationshipCV,
      @NonNull TextView resendTV, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvOtp, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.bannetIM = bannetIM;
    this.btnProceed = btnProceed;
    this.clMain = clMain;
    this.etAccountNumber = etAccountNumber;
    this.etOtp = etOtp;
    this.linearLayout = linearLayout;
    this.llAcctCard = llAcctCard;
    this.llAcctNo = llAcctNo;
    this.llOtp = llOtp;
    this.nsScrollView = nsScrollView;
    this.relationshipCV = relationshipCV;
    this.resendTV = resendTV;
    this.spnAccounts = spnAccounts;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvAccountNumber = tvAccountNumber;
    this.tvOtp = tvOtp;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiForgotMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpiForgotMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from it while
    // still returning the inflated root. Attaching is done by addView only when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.upi_forgot_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpiForgotMpinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it holding the first missing id. For
    // example, if backgroundImg and bannetIM exist but btnProceed does not, the message names
    // btnProceed and no later lookup runs.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bannetIM;
      ImageView bannetIM = ViewBindings.findChildViewById(rootView, id);
      if (bannetIM == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_acct_card;
      LinearLayout llAcctCard = ViewBindings.findChildViewById(rootView, id);
      if (llAcctCard == null) {
        break missingId;
      }

      id = R.id.ll_acct_no;
      LinearLayout llAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (llAcctNo == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      // Found as a descendant, like every other child here. None of these lookups can return the
      // root itself, because findChildViewById searches only below it.
      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.resendTV;
      TextView resendTV = ViewBindings.findChildViewById(rootView, id);
      if (resendTV == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      // The toolbar lookup is checked for null like the others before any binding is built for it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root view is wrapped with ToolbarBinding.bind, and that binding, not the raw
      // view, is passed to the constructor as toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_otp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. So a root that is not a
      // ConstraintLayout throws ClassCastException only once all required children have been
      // found, whereas a missing id throws earlier.
      return new UpiForgotMpinBinding((ConstraintLayout) rootView, backgroundImg, bannetIM,
          btnProceed, clMain, etAccountNumber, etOtp, linearLayout, llAcctCard, llAcctNo, llOtp,
          nsScrollView, relationshipCV, resendTV, spnAccounts, binding_toolbar, tvAccNum,
          tvAccountNumber, tvOtp, tvTimer);
    }
    // Turns the numeric id left by the failed lookup into its package:id/entry resource name, so
    // the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
