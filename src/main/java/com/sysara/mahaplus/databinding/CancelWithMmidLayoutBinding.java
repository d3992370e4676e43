/*
 * Gives direct, typed access to the views of one layout, including a plain text field for entry
 * and a nested binding for an included toolbar. A binding is obtained through inflate, which
 * inflates without attaching, optionally adds the root to the parent, and then calls bind, or
 * through bind on an existing root. bind looks up each child in turn and constructs the binding
 * only when none is missing. On the first missing view it throws a NullPointerException instead of
 * returning a partial object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

public final class CancelWithMmidLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final EditText etMmid;

  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAcctCard;

  /**
   * Holds the toolbar's own binding, produced by ToolbarBinding.bind on the included view, not the
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSelResn;

  /**
   * Assigns each reference without checking it; callers who build an instance directly, rather
   * than through bind, take on the job of passing views from one root.
   */
  public CancelWithMmidLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull ChipCloud chipCloudReason, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtOtherReason, @NonNull EditText etMmid,
      @NonNull TextInputLayout etOtherReason, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAcctCard,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum, @NonNull TextView tvNote,
      @NonNull TextView tvSelResn) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etMmid = etMmid;
    this.etOtherReason = etOtherReason;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.llAcctCard = llAcctCard;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvNote = tvNote;
    this.tvSelResn = tvSelResn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelWithMmidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is left to place the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelWithMmidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout's root, which bind
    // expects; the parent, if any, only lends layout params.
    View root = inflater.inflate(R.layout.cancel_with_mmid_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelWithMmidLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // Views are checked in the order below, so a layout missing both et_mmid and tv_acc_num
    // reports et_mmid, the earlier of the two.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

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

      // Unlike the other input in this layout, this field is a plain EditText rather than a
      // TextInputEditText, and the cast follows that declared type.
      id = R.id.et_mmid;
      EditText etMmid = ViewBindings.findChildViewById(rootView, id);
      if (etMmid == null) {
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

      id = R.id.toolbar;
      // Found as a generic View and then wrapped by ToolbarBinding.bind, which runs only after the
      // null check has passed.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens here, after all lookups, so a root of another
      // type throws ClassCastException only when every child was found.
      return new CancelWithMmidLayoutBinding((ConstraintLayout) rootView, btnProceed,
          chipCloudReason, clRadioGrp, edtOtherReason, etMmid, etOtherReason, imageView6,
          linearLayout, llAcctCard, binding_toolbar, tvAccNum, tvNote, tvSelResn);
    }
    // The message carries the full resource name, for example com.sysara.mahaplus:id/et_mmid.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: each failed lookup ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
