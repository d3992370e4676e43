/*
 * Binds the views of the fragment_hot_list_debit_card layout into final fields for one screen
 * instance. The inflate overloads build the tree and pass the root to bind, which looks up each
 * required view by ID in a fixed order. Those views include a proceed button, a ChipCloud of
 * reasons, an other-reason text input and its layout, card number labels and a nested toolbar
 * binding. If a lookup fails, bind stops and throws with the missing ID's resource name. Otherwise
 * all views go to the constructor at once, so no partly bound instance is ever returned.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

public final class FragmentHotListDebitCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  /**
   * ChipCloud is the app's own view type; the lookup returns it through a generic, so a different
   * view class under that ID fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  /**
   * The inner text field and its wrapping TextInputLayout below are found separately, each by its
   * own ID, and bind needs both to be present.
   */
  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCardNumVal;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvSelResn;

  /**
   * Does no null checks of its own, so building an instance directly skips the guarantee that bind
   * gives.
   */
  public FragmentHotListDebitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull ChipCloud chipCloudReason,
      @NonNull ConstraintLayout clRadioGrp, @NonNull TextInputEditText edtOtherReason,
      @NonNull TextInputLayout etOtherReason, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCardNumVal, @NonNull TextView tvCardNumber, @NonNull TextView tvSelResn) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etOtherReason = etOtherReason;
    this.toolbar = toolbar;
    this.tvCardNumVal = tvCardNumVal;
    this.tvCardNumber = tvCardNumber;
    this.tvSelResn = tvSelResn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotListDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container; the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotListDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the optional addView below attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hot_list_debit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotListDebitCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, and id then
    // holds the ID that was just searched for.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // The resource ID chip_cloud_reason is stored in the field chipCloudReason; renaming either
      // the ID or the layout entry must keep this lookup in step.
      id = R.id.chip_cloud_reason;
      ChipCloud chipCloudReason = ViewBindings.findChildViewById(rootView, id);
      if (chipCloudReason == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.edtOtherReason;
      TextInputEditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      TextInputLayout etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to ToolbarBinding.bind, so its own contents are bound there and
      // this class keeps the nested binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must stay that type or
      // binding throws ClassCastException.
      return new FragmentHotListDebitCardBinding((ConstraintLayout) rootView, btnProceed,
          chipCloudReason, clRadioGrp, edtOtherReason, etOtherReason, binding_toolbar,
          tvCardNumVal, tvCardNumber, tvSelResn);
    }
    // Turns the failing integer ID into its resource name, for example the entry for tvSelResn, so
    // the exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
