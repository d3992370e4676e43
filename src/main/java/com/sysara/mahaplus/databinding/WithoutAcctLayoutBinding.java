/*
 * Gives typed references to the views of the without_acct_layout layout, either by inflating it or
 * by binding a root that is already inflated. It covers the same views as WithAcctLayoutBinding
 * minus the account card, account dropdown and account number, and adds a tvAcctNote text view in
 * their place. bind looks up each child by ID in declaration order, binds the included toolbar
 * through ToolbarBinding, and throws a NullPointerException naming the first ID it cannot find.
 * All references are final and set once, so one instance always refers to one root.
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

public final class WithoutAcctLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  /**
   * The editable input; etOtherReason below is the TextInputLayout that wraps it. Text is read
   * here, while hint and error display belong to the wrapper.
   */
  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A nested binding for the included toolbar, not a raw View, so its child views come through
   * this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAcctNote;

  @NonNull
  public final TextView tvSelResn;

  public WithoutAcctLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull ChipCloud chipCloudReason, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtOtherReason, @NonNull TextInputLayout etOtherReason,
      @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAcctNote, @NonNull TextView tvSelResn) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etOtherReason = etOtherReason;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.tvAcctNote = tvAcctNote;
    this.tvSelResn = tvSelResn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithoutAcctLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container LayoutParams; whoever adds it
    // to a view group later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithoutAcctLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but attachToRoot is false so the inflater returns
    // this layout's root; bind would fail if it got the parent instead.
    View root = inflater.inflate(R.layout.without_acct_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithoutAcctLayoutBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break leaves id at the missing view's ID. Only the first
    // missing view in this order is named in the error.
    int id;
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view is found; the toolbar's inner views are checked inside
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acct_note;
      TextView tvAcctNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAcctNote == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new WithoutAcctLayoutBinding((ConstraintLayout) rootView, btnProceed, chipCloudReason,
          clRadioGrp, edtOtherReason, etOtherReason, imageView6, linearLayout, binding_toolbar,
          tvAcctNote, tvSelResn);
    }
    // getResourceName gives the package:id/name form of the stored ID, so a missing
    // R.id.tv_acct_note yields a message ending in ":id/tv_acct_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
