/*
 * Binds the fragment_delete_biller layout's nine required children to final fields, wrapping the
 * included toolbar in a BillpayToolbarBinding rather than the ToolbarBinding the other bindings
 * here use. inflate inflates without attaching, optionally adds the root to the parent, and hands
 * it to bind. bind looks each ID up in field order and either builds the object or throws naming
 * the first missing ID. A root given to bind must be a ConstraintLayout.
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

public final class FragmentDeleteBillerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout llBillerCategory;

  @NonNull
  public final AutoCompleteDropDown spnBillers;

  /**
   * Typed as BillpayToolbarBinding, so the view with ID toolbar in this layout is bound through
   * that class. Changing the included toolbar layout means changing this type and the bind call
   * together.
   */
  @NonNull
  public final BillpayToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillerId;

  public FragmentDeleteBillerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull CardView cv, @NonNull LinearLayout header,
      @NonNull ImageButton ibLogo, @NonNull ImageView imageView6,
      @NonNull LinearLayout llBillerCategory, @NonNull AutoCompleteDropDown spnBillers,
      @NonNull BillpayToolbarBinding toolbar, @NonNull TextView tvBillerId) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static FragmentDeleteBillerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_biller, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteBillerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // If header and tv_biller_id are both absent, the block stops at header, so the message names
    // header and later IDs are never looked up.
    missingId: {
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
      // Runs only after the toolbar view was found; the view is passed on as a nested binding, not
      // kept itself.
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      id = R.id.tv_biller_id;
      TextView tvBillerId = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerId == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast makes a root of any class
      // other than ConstraintLayout fail here.
      return new FragmentDeleteBillerBinding((ConstraintLayout) rootView, btnProceed, cv, header,
          ibLogo, imageView6, llBillerCategory, spnBillers, binding_toolbar, tvBillerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind, so no binding with a missing view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
