/*
 * Holds typed references to the views of the bottomsheetcustomdialog layout, with the same fields,
 * types and lookup order as Bottomsheetcustomdialog1Binding but a different layout resource.
 * inflate builds the tree and hands its root to bind, which finds tvAlertMsg, tvNo, tvSetting and
 * tvYes by id and throws on the first one absent.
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

public final class BottomsheetcustomdialogBinding implements ViewBinding {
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

  public BottomsheetcustomdialogBinding(@NonNull RelativeLayout rootView,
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
  public static BottomsheetcustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetcustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself, which bind casts to RelativeLayout,
    // while parent still supplies layout params; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.bottomsheetcustomdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetcustomdialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // The search covers the children of rootView and their subtrees, not rootView itself.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BottomsheetcustomdialogBinding((RelativeLayout) rootView, tvAlertMsg, tvNo,
          tvSetting, tvYes);
    }
    // id holds the failed lookup; with only tvYes absent, the message names tvYes after the other
    // three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
