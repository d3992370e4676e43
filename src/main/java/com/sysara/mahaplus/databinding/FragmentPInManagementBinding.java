/*
 * Binds the fragment_p_in_management layout's views to typed final fields. The inflate overloads
 * create the tree and call bind. bind fetches ten required children by id, including a TabLayout,
 * a ViewPager, a CheckBox and the included toolbar, which gets its own ToolbarBinding. A missing
 * child stops bind with a NullPointerException naming its id, so the constructor receives only
 * found views.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysara.mahaplus.R;

public final class FragmentPInManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView accountDetailCardView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TabLayout cardTBL;

  @NonNull
  public final ViewPager cardVP;

  /**
   * Typed as a CheckBox, so callers read and change its checked state through this field.
   */
  @NonNull
  public final CheckBox eyeIM;

  /**
   * Nested binding of the included toolbar rather than its root View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNumVal;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvCardNumVal;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Assigns the arguments without validation; instances from bind or inflate have every field
   * found under the root.
   */
  public FragmentPInManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accountDetailCardView, @NonNull Button btnProceed,
      @NonNull TabLayout cardTBL, @NonNull ViewPager cardVP, @NonNull CheckBox eyeIM,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNumVal,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvCardNumVal,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.accountDetailCardView = accountDetailCardView;
    this.btnProceed = btnProceed;
    this.cardTBL = cardTBL;
    this.cardVP = cardVP;
    this.eyeIM = eyeIM;
    this.toolbar = toolbar;
    this.tvAccNumVal = tvAccNumVal;
    this.tvAccountNumber = tvAccountNumber;
    this.tvCardNumVal = tvCardNumVal;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPInManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPInManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, using the parent only for layout params; addView then attaches
    // it and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_p_in_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the layout's ConstraintLayout root, since the final cast throws ClassCastException
   * for any other view type.
   */
  @NonNull
  public static FragmentPInManagementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.accountDetailCardView;
      CardView accountDetailCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailCardView == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardTBL;
      TabLayout cardTBL = ViewBindings.findChildViewById(rootView, id);
      if (cardTBL == null) {
        break missingId;
      }

      id = R.id.cardVP;
      ViewPager cardVP = ViewBindings.findChildViewById(rootView, id);
      if (cardVP == null) {
        break missingId;
      }

      id = R.id.eyeIM;
      CheckBox eyeIM = ViewBindings.findChildViewById(rootView, id);
      if (eyeIM == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The null check comes before ToolbarBinding.bind, so a missing toolbar is reported here
      // under R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccNumVal;
      TextView tvAccNumVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNumVal == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCardNumVal;
      TextView tvCardNumVal = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumVal == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views.
      return new FragmentPInManagementBinding((ConstraintLayout) rootView, accountDetailCardView,
          btnProceed, cardTBL, cardVP, eyeIM, binding_toolbar, tvAccNumVal, tvAccountNumber,
          tvCardNumVal, tvCardNumber);
    }
    // Resolves the last id tried to its "package:type/entry" name; a missing cardVP, for example,
    // yields a name ending in id/cardVP.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a layout that disagrees with this binding fail at bind time instead of at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
