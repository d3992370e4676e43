/*
 * Holds typed references to the views of the bottom_sheet_already_register layout: the btnNo and
 * btnYes buttons, the textTV text and the ConstraintLayout root, which fills both rootView and
 * alreadyRegisterCl. inflate builds the tree and hands its root to bind, which looks up each child
 * by id and throws on the first one absent.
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

import com.sysara.mahaplus.R;

public final class BottomSheetAlreadyRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alreadyRegisterCl;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView textTV;

  public BottomSheetAlreadyRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alreadyRegisterCl, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull TextView textTV) {
    this.rootView = rootView;
    this.alreadyRegisterCl = alreadyRegisterCl;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlreadyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlreadyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself for bind while parent still supplies
    // layout params; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_already_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlreadyRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, since the child search skips rootView itself; id
      // is first set just below, before any break can run.
      ConstraintLayout alreadyRegisterCl = (ConstraintLayout) rootView;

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

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      return new BottomSheetAlreadyRegisterBinding((ConstraintLayout) rootView, alreadyRegisterCl,
          btnNo, btnYes, textTV);
    }
    // id names the failed lookup; with btn_no absent, the message names it and the later lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
