/*
 * Holds a direct reference to each view in the fragment_my_goal layout, so callers reach the goal
 * and ledger buttons, the reason chips and the other-reason input without repeated lookups.
 * inflate inflates the layout detached and passes its root to bind, attaching it to the parent
 * afterwards if asked; bind can also be called on an existing view. bind resolves each id in a
 * fixed order, stops at the first absent one and throws NullPointerException with its resource
 * name. The toolbar child becomes a nested ToolbarBinding, while the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentMyGoalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateGoal;

  @NonNull
  public final Button btnCreateLedger;

  @NonNull
  public final Button btnViewGoal;

  @NonNull
  public final Button btnViewLedger;

  @NonNull
  public final ChipCloud chipCloudReason;

  /**
   * A ConstraintLayout inside the layout, separate from rootView; it is found by its own id and
   * not by the root cast.
   */
  @NonNull
  public final ConstraintLayout clRadioGrp;

  /**
   * edtOtherReason and etOtherReason are looked up independently by their own ids; bind does not
   * check that the edit text sits inside the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final TextInputLayout etOtherReason;

  /**
   * Shares the id name imageView6 with the biller screen, which causes no clash, because each
   * binding searches only under the root it was given.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSelResn;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleInfo1;

  @NonNull
  public final TextView tvTitleInfo2;

  /**
   * Arguments are assigned by position, so a caller must pass the views in this exact order, with
   * the toolbar as a ToolbarBinding, not a View.
   */
  public FragmentMyGoalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreateGoal,
      @NonNull Button btnCreateLedger, @NonNull Button btnViewGoal, @NonNull Button btnViewLedger,
      @NonNull ChipCloud chipCloudReason, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtOtherReason, @NonNull TextInputLayout etOtherReason,
      @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvSelResn, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitleInfo1, @NonNull TextView tvTitleInfo2) {
    this.rootView = rootView;
    this.btnCreateGoal = btnCreateGoal;
    this.btnCreateLedger = btnCreateLedger;
    this.btnViewGoal = btnViewGoal;
    this.btnViewLedger = btnViewLedger;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etOtherReason = etOtherReason;
    this.imageView6 = imageView6;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.toolbar = toolbar;
    this.tvSelResn = tvSelResn;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitleInfo1 = tvTitleInfo1;
    this.tvTitleInfo2 = tvTitleInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached hierarchy whose root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; with true,
    // LayoutInflater would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_my_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root was already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: a layout missing both btn_create_goal and
      // tvTitle1 reports btn_create_goal.
      id = R.id.btn_create_goal;
      Button btnCreateGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGoal == null) {
        break missingId;
      }

      id = R.id.btn_create_ledger;
      Button btnCreateLedger = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateLedger == null) {
        break missingId;
      }

      id = R.id.btn_view_goal;
      Button btnViewGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnViewGoal == null) {
        break missingId;
      }

      id = R.id.btn_view_ledger;
      Button btnViewLedger = ViewBindings.findChildViewById(rootView, id);
      if (btnViewLedger == null) {
        break missingId;
      }

      id = R.id.chip_cloud_reason;
      // findChildViewById returns null when no descendant has this id, which is the only failure
      // this check catches.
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

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure while binding the toolbar's children is not caught here and propagates before
      // tvSelResn and the later ids are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo1;
      TextView tvTitleInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo1 == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo2;
      TextView tvTitleInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo2 == null) {
        break missingId;
      }

      // All lookups succeeded at this point, so every field of the new binding is non-null, as its
      // annotations state.
      return new FragmentMyGoalBinding((ConstraintLayout) rootView, btnCreateGoal, btnCreateLedger,
          btnViewGoal, btnViewLedger, chipCloudReason, clRadioGrp, edtOtherReason, etOtherReason,
          imageView6, linearLayout1, linearLayout2, binding_toolbar, tvSelResn, tvTitle1, tvTitle2,
          tvTitleInfo1, tvTitleInfo2);
    }
    // If tvTitleInfo2 were absent, id would still be R.id.tvTitleInfo2 and the message would end
    // with id/tvTitleInfo2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
