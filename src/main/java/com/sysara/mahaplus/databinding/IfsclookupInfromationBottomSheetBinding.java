/*
 * Binds the ifsclookup_infromation_bottom_sheet layout, exposing a button, two AppCompatTextView
 * children and the ConstraintLayout root under two names, rootView and nameInfo. inflate builds
 * the tree and passes it to bind. bind looks up the three children by id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class IfsclookupInfromationBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnYes;

  /**
   * Same object as rootView, taken straight from the argument to bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout nameInfo;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvMessageone;

  public IfsclookupInfromationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnYes, @NonNull ConstraintLayout nameInfo,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvMessageone) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.nameInfo = nameInfo;
    this.tvInfo = tvInfo;
    this.tvMessageone = tvMessageone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IfsclookupInfromationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IfsclookupInfromationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is attached by calling addView
    // on it after inflation.
    View root = inflater.inflate(R.layout.ifsclookup_infromation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IfsclookupInfromationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The root layout itself is also exposed as nameInfo.
      ConstraintLayout nameInfo = (ConstraintLayout) rootView;

      // Taking the root just before this lookup needed no null check, since bind receives it as a
      // non-null argument. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_messageone;
      AppCompatTextView tvMessageone = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageone == null) {
        break missingId;
      }

      // Only reached once btn_yes, tv_info and tv_messageone were all found.
      return new IfsclookupInfromationBottomSheetBinding((ConstraintLayout) rootView, btnYes,
          nameInfo, tvInfo, tvMessageone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
