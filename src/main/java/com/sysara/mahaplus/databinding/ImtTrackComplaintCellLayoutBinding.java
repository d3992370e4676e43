/*
 * Binds the complaint cell layout: typed fields for the date, id, status and id-label texts plus
 * the root layout. bind first takes the root as clMain, then looks up the four text views by id in
 * order. It returns a binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate methods end in bind.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ImtTrackComplaintCellLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root into this field before any lookup, so a root that
   * is not a ConstraintLayout fails with ClassCastException before any id is checked.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvComplaintId;

  @NonNull
  public final TextView tvComplaintStatus;

  @NonNull
  public final TextView tvLblComplaintId;

  public ImtTrackComplaintCellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvComplaintDate,
      @NonNull TextView tvComplaintId, @NonNull TextView tvComplaintStatus,
      @NonNull TextView tvLblComplaintId) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvComplaintDate = tvComplaintDate;
    this.tvComplaintId = tvComplaintId;
    this.tvComplaintStatus = tvComplaintStatus;
    this.tvLblComplaintId = tvLblComplaintId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImtTrackComplaintCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImtTrackComplaintCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the root view comes back rather than the parent. A true
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.imt_track_complaint_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImtTrackComplaintCellLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tv_complaint_date;
      TextView tvComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      id = R.id.tv_complaint_id;
      TextView tvComplaintId = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintId == null) {
        break missingId;
      }

      id = R.id.tv_complaint_status;
      TextView tvComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintStatus == null) {
        break missingId;
      }

      id = R.id.tv_lbl_complaint_id;
      TextView tvLblComplaintId = ViewBindings.findChildViewById(rootView, id);
      if (tvLblComplaintId == null) {
        break missingId;
      }

      return new ImtTrackComplaintCellLayoutBinding((ConstraintLayout) rootView, clMain,
          tvComplaintDate, tvComplaintId, tvComplaintStatus, tvLblComplaintId);
    }
    // id still holds the value set just before the failed lookup. For instance, a missing
    // tv_complaint_status yields a message ending in id/tv_complaint_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
