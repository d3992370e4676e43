/*
 * Binds the views of the fragment_biller_selection layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required child by id in a fixed order and passes them all to the
 * constructor. The toolbar is not kept as a plain view: bind wraps it in its own
 * BillpayToolbarBinding. If any lookup comes back empty, bind throws instead of returning a partly
 * filled binding, so every field of a built instance is non-null.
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

public final class FragmentBillerSelectionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnInstantPay;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CardView cv;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout llBiller;

  @NonNull
  public final AutoCompleteDropDown spnBiller;

  /**
   * Holds a nested binding, not a View; the toolbar's own children are reached through its fields.
   */
  @NonNull
  public final BillpayToolbarBinding toolbar;

  @NonNull
  public final TextView tvBiller;

  public FragmentBillerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull Button btnInstantPay,
      @NonNull Button btnRegister, @NonNull CardView cv, @NonNull LinearLayout header,
      @NonNull ImageButton ibLogo, @NonNull ImageView imageView6, @NonNull LinearLayout llBiller,
      @NonNull AutoCompleteDropDown spnBiller, @NonNull BillpayToolbarBinding toolbar,
      @NonNull TextView tvBiller) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnInstantPay = btnInstantPay;
    this.btnRegister = btnRegister;
    this.cv = cv;
    this.header = header;
    this.ibLogo = ibLogo;
    this.imageView6 = imageView6;
    this.llBiller = llBiller;
    this.spnBiller = spnBiller;
    this.toolbar = toolbar;
    this.tvBiller = tvBiller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // rather than the layout root, and bind needs that root; the addView call does the attaching
    // instead.
    View root = inflater.inflate(R.layout.fragment_biller_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillerSelectionBinding bind(@NonNull View rootView) {
    // Always set to the id being looked up, so once a break leaves the block it names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_instant_pay;
      Button btnInstantPay = ViewBindings.findChildViewById(rootView, id);
      if (btnInstantPay == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.ll_biller;
      LinearLayout llBiller = ViewBindings.findChildViewById(rootView, id);
      if (llBiller == null) {
        break missingId;
      }

      id = R.id.spn_biller;
      AutoCompleteDropDown spnBiller = ViewBindings.findChildViewById(rootView, id);
      if (spnBiller == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the toolbar view and can throw for a child
      // missing there, before tv_biller is even checked.
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      id = R.id.tv_biller;
      TextView tvBiller = ViewBindings.findChildViewById(rootView, id);
      if (tvBiller == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; the cast fails with
      // ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new FragmentBillerSelectionBinding((ConstraintLayout) rootView, bottomView,
          btnInstantPay, btnRegister, cv, header, ibLogo, imageView6, llBiller, spnBiller,
          binding_toolbar, tvBiller);
    }
    // Turns the numeric id into its readable resource name for the message; for example, if
    // bottom_view and btn_instant_pay are found but btn_register is not, the message names
    // btn_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
