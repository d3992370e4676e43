/*
 * Holds typed references to the views of the checkbox_text_bottom_sheet layout: a ConstraintLayout
 * root with two buttons, a close image, a checkbox, a LinearLayout and three text views. Both
 * inflate overloads end in bind, and bind can also be called on a view tree inflated elsewhere.
 * bind looks up each child by resource id, in field order, and builds the binding only when every
 * one is found; otherwise it throws naming the missing id. All fields are final and set once in
 * the constructor, so a binding stays tied to the tree it was bound to.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class CheckboxTextBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final CheckBox cbChekBox;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout checkboxConstrainLayout;

  @NonNull
  public final LinearLayout linCheckBox;

  @NonNull
  public final TextView txtCheckBoxText;

  @NonNull
  public final TextView txtConfirmation;

  @NonNull
  public final TextView txtMainText;

  public CheckboxTextBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView cancelLL, @NonNull CheckBox cbChekBox,
      @NonNull ConstraintLayout checkboxConstrainLayout, @NonNull LinearLayout linCheckBox,
      @NonNull TextView txtCheckBoxText, @NonNull TextView txtConfirmation,
      @NonNull TextView txtMainText) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cancelLL = cancelLL;
    this.cbChekBox = cbChekBox;
    this.checkboxConstrainLayout = checkboxConstrainLayout;
    this.linCheckBox = linCheckBox;
    this.txtCheckBoxText = txtCheckBoxText;
    this.txtConfirmation = txtConfirmation;
    this.txtMainText = txtMainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below. With attachToParent true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.checkbox_text_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxTextBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the id that failed.
    // The code after the block then reports the first missing view in lookup order.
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

      id = R.id.cbChekBox;
      CheckBox cbChekBox = ViewBindings.findChildViewById(rootView, id);
      if (cbChekBox == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout checkboxConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.linCheckBox;
      LinearLayout linCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (linCheckBox == null) {
        break missingId;
      }

      id = R.id.txtCheckBoxText;
      TextView txtCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckBoxText == null) {
        break missingId;
      }

      id = R.id.txtConfirmation;
      TextView txtConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmation == null) {
        break missingId;
      }

      id = R.id.txtMainText;
      TextView txtMainText = ViewBindings.findChildViewById(rootView, id);
      if (txtMainText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and checkboxConstrainLayout
      // end up as the same view.
      return new CheckboxTextBottomSheetBinding((ConstraintLayout) rootView, btnNo, btnYes,
          cancelLL, cbChekBox, checkboxConstrainLayout, linCheckBox, txtCheckBoxText,
          txtConfirmation, txtMainText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if btn_no is found but btn_yes is absent, the message ends with the name of
    // btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
