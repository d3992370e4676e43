/*
 * Binds the fragment_user_activation layout to typed references for its proceed button, agreement
 * checkbox, customer-id texts, terms rows, card and toolbar. The inflate overloads create the view
 * tree and pass its root to bind, the one place views are looked up. bind checks each required id
 * in turn, wraps the toolbar subtree in a ToolbarBinding and only then builds the holder, so every
 * field of a constructed instance is non-null. A missing view ends the lookup at once with a
 * NullPointerException naming it, and getRoot hands back the root that bind was given.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentUserActivationBinding implements ViewBinding {
  /**
   * Same object passed to bind; the cast in bind throws ClassCastException if the layout root is
   * not a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Typed as a plain TextView, so only TextView methods are available on it despite the et prefix
   * on its id.
   */
  @NonNull
  public final TextView etCustomerID;

  @NonNull
  public final LinearLayout llCustomerId;

  @NonNull
  public final LinearLayout llTnc;

  /**
   * Nested binding for the toolbar subtree, created by ToolbarBinding.bind from the view under the
   * toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCustomerID;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final CardView userActivationCv;

  public FragmentUserActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull CheckBox cbAgree, @NonNull TextView etCustomerID,
      @NonNull LinearLayout llCustomerId, @NonNull LinearLayout llTnc,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvCustomerID, @NonNull TextView tvStep1, @NonNull TextView txtTerms,
      @NonNull CardView userActivationCv) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cbAgree = cbAgree;
    this.etCustomerID = etCustomerID;
    this.llCustomerId = llCustomerId;
    this.llTnc = llTnc;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvCustomerID = tvCustomerID;
    this.tvStep1 = tvStep1;
    this.txtTerms = txtTerms;
    this.userActivationCv = userActivationCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind; the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_user_activation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserActivationBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      // Each lookup sets id first, so a break leaves id at the view that was not found; lookups
      // run in a fixed order starting here.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_CustomerID;
      TextView etCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerID == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when the toolbar view exists, so ToolbarBinding.bind is never handed null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCustomerID;
      TextView tvCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerID == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.user_activation_cv;
      CardView userActivationCv = ViewBindings.findChildViewById(rootView, id);
      if (userActivationCv == null) {
        break missingId;
      }

      // All twelve children have been found by this point; the cast fails only if the root itself
      // is another view type.
      return new FragmentUserActivationBinding((ConstraintLayout) rootView, btnProceed, cbAgree,
          etCustomerID, llCustomerId, llTnc, binding_toolbar, tv, tv2, tvCustomerID, tvStep1,
          txtTerms, userActivationCv);
    }
    // Converts the id to a readable resource name for the message; if cb_agree and txtTerms are
    // both absent, only cb_agree is reported since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
