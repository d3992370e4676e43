/*
 * Inflates the raise_dispute_bottom_sheet layout and resolves its required child views into final
 * fields of one holder. Both inflate overloads end in bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up each ID in a fixed order and builds the holder
 * only when every view is present. The first absent view stops the lookup and raises a
 * NullPointerException naming that ID, so no partly bound holder is returned. The root must be a
 * ConstraintLayout, and clMain refers to that same root object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class RaiseDisputeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyBTN;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final TextView scheduleTransferTextTV;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubject;

  public RaiseDisputeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyBTN, @NonNull ImageView cancelLL, @NonNull ConstraintLayout clMain,
      @NonNull EditText etDescription, @NonNull EditText etSubject,
      @NonNull TextView scheduleTransferTextTV, @NonNull TextView tvDescription,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.cancelLL = cancelLL;
    this.clMain = clMain;
    this.etDescription = etDescription;
    this.etSubject = etSubject;
    this.scheduleTransferTextTV = scheduleTransferTextTV;
    this.tvDescription = tvDescription;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiseDisputeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * view by hand when asked. parent must be non-null whenever attachToParent is true, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static RaiseDisputeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raise_dispute_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaiseDisputeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after the block reports exactly the first missing view. Lookups after that one are
    // never attempted.
    missingId: {
      id = R.id.applyBTN;
      Button applyBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyBTN == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.scheduleTransferTextTV;
      TextView scheduleTransferTextTV = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTransferTextTV == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new RaiseDisputeBottomSheetBinding((ConstraintLayout) rootView, applyBTN, cancelLL,
          clMain, etDescription, etSubject, scheduleTransferTextTV, tvDescription, tvSubject);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.sysara.mahaplus:id/et_subject when the subject field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
