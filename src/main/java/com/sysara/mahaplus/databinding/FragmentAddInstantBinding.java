/*
 * Holds typed references to the views of the fragment_add_instant layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and builds the instance only when all
 * of them are found; it wraps the toolbar child in its own BillpayToolbarBinding. On the first
 * lookup that fails, bind throws a NullPointerException naming that id. Every field is final and
 * set once by the constructor, and getRoot returns the same ConstraintLayout each time.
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

public final class FragmentAddInstantBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root is another class
   * fails with ClassCastException before any instance exists.
   */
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
  public final LinearLayout llBillerLocation;

  @NonNull
  public final AutoCompleteDropDown spnBillerCategory;

  @NonNull
  public final AutoCompleteDropDown spnBillerLocation;

  /**
   * Held as a nested binding rather than a View, so the toolbar's inner views are reached through
   * this field's own members.
   */
  @NonNull
  public final BillpayToolbarBinding toolbar;

  @NonNull
  public final TextView tvBillerCategory;

  @NonNull
  public final TextView tvBillerLocation;

  /**
   * Only stores references and checks nothing; the non-null guarantee comes from bind, which calls
   * this only after every lookup has succeeded.
   */
  public FragmentAddInstantBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull CardView cv, @NonNull LinearLayout header, @NonNull ImageButton ibLogo,
      @NonNull ImageView imageView6, @NonNull LinearLayout llBillerCategory,
      @NonNull LinearLayout llBillerLocation, @NonNull AutoCompleteDropDown spnBillerCategory,
      @NonNull AutoCompleteDropDown spnBillerLocation, @NonNull BillpayToolbarBinding toolbar,
      @NonNull TextView tvBillerCategory, @NonNull TextView tvBillerLocation) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cv = cv;
    this.header = header;
    this.ibLogo = ibLogo;
    this.imageView6 = imageView6;
    this.llBillerCategory = llBillerCategory;
    this.llBillerLocation = llBillerLocation;
    this.spnBillerCategory = spnBillerCategory;
    this.spnBillerLocation = spnBillerLocation;
    this.toolbar = toolbar;
    this.tvBillerCategory = tvBillerCategory;
    this.tvBillerLocation = tvBillerLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInstantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so any layout
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit the parent's type. The false
    // flag keeps the root detached, so it is attached only below and only when asked.
    View root = inflater.inflate(R.layout.fragment_add_instant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddInstantBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this block with id
    // still naming the view not found. For example, if ll_biller_location is absent, the first six
    // lookups succeed and id is left as R.id.ll_biller_location, which the message then names.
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

      id = R.id.ll_biller_location;
      LinearLayout llBillerLocation = ViewBindings.findChildViewById(rootView, id);
      if (llBillerLocation == null) {
        break missingId;
      }

      id = R.id.spn_biller_category;
      AutoCompleteDropDown spnBillerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnBillerCategory == null) {
        break missingId;
      }

      id = R.id.spn_biller_location;
      AutoCompleteDropDown spnBillerLocation = ViewBindings.findChildViewById(rootView, id);
      if (spnBillerLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because only BillpayToolbarBinding.bind resolves what is inside it.
      // That call can throw its own exception for a view missing within the toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      id = R.id.tv_biller_category;
      TextView tvBillerCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerCategory == null) {
        break missingId;
      }

      id = R.id.tv_biller_location;
      TextView tvBillerLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBillerLocation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new FragmentAddInstantBinding((ConstraintLayout) rootView, btnProceed, cv, header,
          ibLogo, imageView6, llBillerCategory, llBillerLocation, spnBillerCategory,
          spnBillerLocation, binding_toolbar, tvBillerCategory, tvBillerLocation);
    }
    // getResourceName yields "package:type/entry", e.g. "com.sysara.mahaplus:id/btnProceed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
