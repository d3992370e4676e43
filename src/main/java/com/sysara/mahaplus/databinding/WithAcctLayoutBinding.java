/*
 * Gives typed references to the views of the with_acct_layout layout, built either through inflate
 * or by calling bind on an existing root. Its view set matches WithoutAcctLayoutBinding except for
 * three views: it adds llAcctCard, spnAccounts and tvAccNum, and it has no tvAcctNote. bind finds
 * each child by ID in declaration order, wraps the included toolbar in a ToolbarBinding, and
 * throws a NullPointerException naming the first ID that is absent. Fields are final and fixed
 * once the constructor runs, so the binding stays tied to the single root it was built from.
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
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;

public final class WithAcctLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  /**
   * The editable text field itself. Its similarly named sibling etOtherReason is the
   * TextInputLayout container, so text is read from this field while hint or error display goes
   * through the container.
   */
  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAcctCard;

  /**
   * Typed as the app's own AutoCompleteDropDown, so bind only succeeds if the view with ID
   * spn_accounts is that class or a subclass.
   */
  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  /**
   * A nested binding for the included toolbar layout rather than a View; toolbar views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvSelResn;

  public WithAcctLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull ChipCloud chipCloudReason, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtOtherReason, @NonNull TextInputLayout etOtherReason,
      @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAcctCard, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum, @NonNull TextView tvSelResn) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etOtherReason = etOtherReason;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.llAcctCard = llAcctCard;
    this.spnAccounts = spnAccounts;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvSelResn = tvSelResn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithAcctLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no container LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithAcctLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used to build LayoutParams from the root's layout attributes; attachToRoot
    // stays false so that the inflater returns the layout root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.with_acct_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithAcctLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the ID that failed.
    // With several views missing, only the first in this order appears in the exception.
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

      id = R.id.ll_acct_card;
      LinearLayout llAcctCard = ViewBindings.findChildViewById(rootView, id);
      if (llAcctCard == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; a missing child inside the toolbar is reported
      // by ToolbarBinding.bind itself.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root element gives a
      // ClassCastException instead of the missing-view message.
      return new WithAcctLayoutBinding((ConstraintLayout) rootView, btnProceed, chipCloudReason,
          clRadioGrp, edtOtherReason, etOtherReason, imageView6, linearLayout, llAcctCard,
          spnAccounts, binding_toolbar, tvAccNum, tvSelResn);
    }
    // Converts the stored numeric ID into a readable package:id/name string, e.g. a missing
    // R.id.spn_accounts produces a message ending in ":id/spn_accounts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
