/*
 * Binds the send_sms_bottom_sheet layout to typed references for its close image, four numbered
 * text views, send button and heading text. inflate builds the view tree and hands its root to
 * bind. bind checks each required id in turn, stops at the first absent one and throws with its
 * resource name. A successful bind therefore yields an instance whose fields are all non-null,
 * with sendSmsCL and rootView being the same ConstraintLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class SendSmsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossIM;

  @NonNull
  public final TextView point1TV;

  @NonNull
  public final TextView point2TV;

  @NonNull
  public final TextView point3TV;

  @NonNull
  public final TextView point4TV;

  @NonNull
  public final Button sendSMSBTN;

  /**
   * Filled by casting the root view in bind, so it is an alias of rootView rather than a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout sendSmsCL;

  @NonNull
  public final TextView sendSmsTextTV;

  public SendSmsBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crossIM,
      @NonNull TextView point1TV, @NonNull TextView point2TV, @NonNull TextView point3TV,
      @NonNull TextView point4TV, @NonNull Button sendSMSBTN, @NonNull ConstraintLayout sendSmsCL,
      @NonNull TextView sendSmsTextTV) {
    this.rootView = rootView;
    this.crossIM = crossIM;
    this.point1TV = point1TV;
    this.point2TV = point2TV;
    this.point3TV = point3TV;
    this.point4TV = point4TV;
    this.sendSMSBTN = sendSMSBTN;
    this.sendSmsCL = sendSmsCL;
    this.sendSmsTextTV = sendSmsTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendSmsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendSmsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any attaching happens explicitly below; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.send_sms_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendSmsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id still holds that lookup's id; for
    // example, if the third point text is absent, id is R.id.point3TV even though point1TV and
    // point2TV were found.
    missingId: {
      id = R.id.crossIM;
      ImageView crossIM = ViewBindings.findChildViewById(rootView, id);
      if (crossIM == null) {
        break missingId;
      }

      id = R.id.point1TV;
      TextView point1TV = ViewBindings.findChildViewById(rootView, id);
      if (point1TV == null) {
        break missingId;
      }

      id = R.id.point2TV;
      TextView point2TV = ViewBindings.findChildViewById(rootView, id);
      if (point2TV == null) {
        break missingId;
      }

      id = R.id.point3TV;
      TextView point3TV = ViewBindings.findChildViewById(rootView, id);
      if (point3TV == null) {
        break missingId;
      }

      id = R.id.point4TV;
      TextView point4TV = ViewBindings.findChildViewById(rootView, id);
      if (point4TV == null) {
        break missingId;
      }

      id = R.id.sendSMSBTN;
      Button sendSMSBTN = ViewBindings.findChildViewById(rootView, id);
      if (sendSMSBTN == null) {
        break missingId;
      }

      // The root serves as sendSmsCL through a cast, not a lookup by id; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout sendSmsCL = (ConstraintLayout) rootView;

      id = R.id.sendSmsTextTV;
      TextView sendSmsTextTV = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsTextTV == null) {
        break missingId;
      }

      return new SendSmsBottomSheetBinding((ConstraintLayout) rootView, crossIM, point1TV, point2TV,
          point3TV, point4TV, sendSMSBTN, sendSmsCL, sendSmsTextTV);
    }
    // Reached only through a break; the message ends with the full resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
