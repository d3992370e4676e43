/*
 * Holds a direct reference to each view in the fragment_my_biller layout, built either by inflate,
 * which inflates the layout and passes its root to bind, or by bind on an existing view. bind
 * looks up each child in a fixed order and throws NullPointerException naming the first missing
 * id. The toolbar child is wrapped in a BillpayToolbarBinding rather than the ToolbarBinding used
 * by other screens. getRoot returns the ConstraintLayout root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentMyBillerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final BillpayToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddIntant;

  @NonNull
  public final TextView tvDeleteBillers;

  /**
   * Typed as a plain View, so bind only checks that a view with id tvDevider exists, whatever its
   * class.
   */
  @NonNull
  public final View tvDevider;

  /**
   * Parameter order differs from field order: tvDevider comes first, rootView seventh and toolbar
   * last, so positional calls must follow this list, not the field declarations.
   */
  public FragmentMyBillerBinding(@NonNull View tvDevider, @NonNull ImageButton ibLogo,
      @NonNull ImageView imageView6, @NonNull LinearLayout header,
      @NonNull TextView tvAddIntant, @NonNull TextView tvDeleteBillers,
      @NonNull ConstraintLayout rootView, @NonNull BillpayToolbarBinding toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.ibLogo = ibLogo;
    this.imageView6 = imageView6;
    this.toolbar = toolbar;
    this.tvAddIntant = tvAddIntant;
    this.tvDeleteBillers = tvDeleteBillers;
    this.tvDevider = tvDevider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is returned; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_my_biller, parent, false);
    // A true attachToParent with a null parent makes addView fail, so callers pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBillerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // header is checked first, so a layout missing both header and ib_logo reports header.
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a failure inside it surfaces
      // before tv_add_intant or later ids are checked.
      BillpayToolbarBinding binding_toolbar = BillpayToolbarBinding.bind(toolbar);

      id = R.id.tv_add_intant;
      TextView tvAddIntant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddIntant == null) {
        break missingId;
      }

      id = R.id.tv_delete_billers;
      TextView tvDeleteBillers = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBillers == null) {
        break missingId;
      }

      id = R.id.tvDevider;
      View tvDevider = ViewBindings.findChildViewById(rootView, id);
      if (tvDevider == null) {
        break missingId;
      }

      return new FragmentMyBillerBinding(tvDevider, ibLogo, imageView6, header, tvAddIntant,
          tvDeleteBillers, (ConstraintLayout) rootView, binding_toolbar);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
