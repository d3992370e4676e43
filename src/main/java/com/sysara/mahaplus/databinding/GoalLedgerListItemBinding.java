/*
 * Gives typed access to the views of the goal_ledger_list_item layout: yes and no buttons, a
 * ChipCloud of reasons and an other-reason text field with its TextInputLayout wrapper. Both
 * inflate overloads build the tree and call bind. bind finds eleven required children by id in a
 * fixed order and throws a NullPointerException naming the first one absent. Unlike the other
 * bindings here, no field other than rootView refers to the root.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Only final references set by the constructor; there is no state or behaviour beyond getRoot.
 */
public final class GoalLedgerListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Typed as the project's ChipCloud, so the generic lookup in bind fails with a
   * ClassCastException if chip_cloud_reason is a different class in the layout.
   */
  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  /**
   * The editable field inside etOtherReason; text is read here, while hint and error display
   * belong to the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText edtOtherReason;

  /**
   * The TextInputLayout wrapper, even though its name matches the style of the edit field.
   */
  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFromAccount;

  @NonNull
  public final TextView tvSelResn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  public GoalLedgerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ChipCloud chipCloudReason,
      @NonNull ConstraintLayout clRadioGrp, @NonNull TextInputEditText edtOtherReason,
      @NonNull TextInputLayout etOtherReason, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llFromAccount, @NonNull TextView tvSelResn, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etOtherReason = etOtherReason;
    this.linearLayout = linearLayout;
    this.llFromAccount = llFromAccount;
    this.tvSelResn = tvSelResn;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalLedgerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is returned detached;
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalLedgerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it, which a RecyclerView adapter needs because the list attaches items itself.
    View root = inflater.inflate(R.layout.goal_ledger_list_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast only when the binding is constructed, so a root that is not a
   * ConstraintLayout throws ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static GoalLedgerListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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

      // The edit field and its layout wrapper are looked up separately; both must be present, and
      // the search covers nested descendants, so the inner field is found directly.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_from_account;
      LinearLayout llFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (llFromAccount == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new GoalLedgerListItemBinding((ConstraintLayout) rootView, btnNo, btnYes,
          chipCloudReason, clRadioGrp, edtOtherReason, etOtherReason, linearLayout,
          llFromAccount, tvSelResn, tvTitle, tvTitleInfo);
    }
    // For example, if tvTitleInfo is absent, getResourceName yields a name of the form
    // package:id/tvTitleInfo, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
