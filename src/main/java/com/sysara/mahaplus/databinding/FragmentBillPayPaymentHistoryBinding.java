/*
 * Binds the fragment_bill_pay_payment_history layout's views, a proceed button, a biller dropdown,
 * an image, a card and a toolbar, to typed final fields. inflate builds the layout and delegates
 * to bind, which finds each child by id, wraps the toolbar in a BillpayToolbarBinding, and builds
 * the binding. If a required child is absent, the first missing id is reported through a
 * NullPointerException.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

public final class FragmentBillPayPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  /**
   * Declared as ImageView. The unchecked lookup in bind means a view of another class at this id
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout llBillerCategory;

  @NonNull
  public final AutoCompleteDropDown spnBillers;

  @NonNull
  public final BillpayToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillerId;

  /**
   * Only stores the views. Callers that skip bind get no null or type checks.
   */
  public FragmentBillPayPaymentHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnProceed, @NonNull CardView cv, @NonNull LinearLayout header,
      @NonNull ImageButton ibLogo, @NonNull ImageView imageView6,
      @NonNull LinearLayout llBillerCategory, @NonNull AutoCompleteDropDown spnBillers,
      @NonNull BillpayToolbarBinding toolbar, @NonNull TextView tvBillerId) {
    this.root = root;
    this.btnProceed = btnProceed;
    this.cv = cv;
    this.header = header;
    this.ibLogo = ibLogo;
    this.imageView6 = imageView6;
    this.llBillerCategory = llBillerCategory;
    this.spnBillers = spnBillers;
    this.toolbar = toolbar;
    this.tvBillerId = tvBillerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root's layout attributes in the XML get no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentBillPayPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPayPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. Attaching, if requested,
    // happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_pay_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPayPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and the first failure wins. If both btnProceed and tv_biller_id
      // are missing, only btnProceed is named.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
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

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ll_biller_category;
      LinearLayout llBillerCategory = ViewBindings.findChildViewById(rootView, id);
      if (llBillerCategory == null) {
        break missingId;
      }

      id = R.id.spn_billers;
      AutoCompleteDropDown spnBillers = ViewBindings.findChildViewById(rootView, id);
      if (spnBillers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by its own binding, whose result fills the toolbar
      // field.
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      id = R.id.tv_biller_id;
      TextView tvBillerId = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerId == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentBillPayPaymentHistoryBinding((ConstraintLayout) rootView, btnProceed, cv,
          header, ibLogo, imageView6, llBillerCategory, spnBillers, binding_toolbar, tvBillerId);
    }
    // Turns the numeric id from the failed check into its full resource name, for example
    // com.sysara.mahaplus:id/spn_billers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
