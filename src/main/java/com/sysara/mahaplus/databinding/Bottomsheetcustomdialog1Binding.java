/*
 * Holds typed references to the views of the bottomsheetcustomdialog1 layout: tvAlertMsg and
 * tvSetting TextViews, tvNo and tvYes Buttons, and the RelativeLayout root. inflate builds the
 * tree and passes its root to bind. bind finds each child by id in that order and throws on the
 * first one absent, so a returned binding has every field set.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class Bottomsheetcustomdialog1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlertMsg;

  @NonNull
  public final Button tvNo;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final Button tvYes;

  public Bottomsheetcustomdialog1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAlertMsg, @NonNull Button tvNo, @NonNull TextView tvSetting,
      @NonNull Button tvYes) {
    this.rootView = rootView;
    this.tvAlertMsg = tvAlertMsg;
    this.tvNo = tvNo;
    this.tvSetting = tvSetting;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Bottomsheetcustomdialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Bottomsheetcustomdialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself for bind while parent still supplies
    // layout params; attaching is done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheetcustomdialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Bottomsheetcustomdialog1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.tvAlertMsg;
      TextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      id = R.id.tvNo;
      Button tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvYes;
      Button tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new Bottomsheetcustomdialog1Binding((RelativeLayout) rootView, tvAlertMsg, tvNo,
          tvSetting, tvYes);
    }
    // id holds the failed lookup: with tvAlertMsg and tvNo found but tvSetting absent, the message
    // names tvSetting and tvYes is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
