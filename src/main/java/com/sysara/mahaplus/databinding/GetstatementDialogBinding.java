/*
 * Gives typed access to the views of the getstatement_dialog layout: two buttons, a close image, a
 * text view and a RadioGroup with two RadioButtons. inflate creates the tree and calls bind. bind
 * finds each required child by id in a fixed order and throws a NullPointerException naming the
 * first absent one. The root ConstraintLayout is stored in two fields.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * Only final references set by the constructor; there is no state beyond the views themselves.
 */
public final class GetstatementDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancelLL;

  /**
   * The same object as rootView, because bind assigns the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout deleteBeneficiaryConstrainLayout;

  @NonNull
  public final TextView deleteBeneficiaryTextTV;

  /**
   * type1 and type2 are found as separate fields even though the layout presumably nests them in
   * this group; which one is checked is read from the buttons or the group by the caller.
   */
  @NonNull
  public final RadioGroup firstGroup;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  public GetstatementDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView cancelLL,
      @NonNull ConstraintLayout deleteBeneficiaryConstrainLayout,
      @NonNull TextView deleteBeneficiaryTextTV, @NonNull RadioGroup firstGroup,
      @NonNull RadioButton type1, @NonNull RadioButton type2) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelLL = cancelLL;
    this.deleteBeneficiaryConstrainLayout = deleteBeneficiaryConstrainLayout;
    this.deleteBeneficiaryTextTV = deleteBeneficiaryTextTV;
    this.firstGroup = firstGroup;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetstatementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent's layout params; the caller must place getRoot() itself,
    // for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetstatementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand afterwards, so bind
    // always sees this layout's own root.
    View root = inflater.inflate(R.layout.getstatement_dialog, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetstatementDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches descendants only; a root
      // that is not a ConstraintLayout throws ClassCastException here, after three lookups have
      // already run.
      ConstraintLayout deleteBeneficiaryConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.deleteBeneficiaryTextTV;
      TextView deleteBeneficiaryTextTV = ViewBindings.findChildViewById(rootView, id);
      if (deleteBeneficiaryTextTV == null) {
        break missingId;
      }

      id = R.id.first_group;
      RadioGroup firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      // The lookup searches the whole subtree, so RadioButtons nested inside first_group are found
      // without going through the group.
      id = R.id.type1;
      RadioButton type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new GetstatementDialogBinding((ConstraintLayout) rootView, btnNo, btnYes, cancelLL,
          deleteBeneficiaryConstrainLayout, deleteBeneficiaryTextTV, firstGroup, type1, type2);
    }
    // For example, if type2 is absent, the message ends in a resource name of the form
    // package:id/type2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
