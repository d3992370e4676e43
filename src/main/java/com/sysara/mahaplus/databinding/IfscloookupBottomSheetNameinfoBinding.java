/*
 * Binds the ifscloookup_bottom_sheet_nameinfo layout, exposing a button, eight AppCompatTextView
 * children and the ConstraintLayout root, the root under both rootView and nameInfo. inflate
 * creates the tree from the layout resource and hands it to bind, and bind can also work on a tree
 * inflated elsewhere. bind checks the children one by one in a fixed order. A single missing id
 * stops it with a NullPointerException, so it never returns a partial binding.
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

public final class IfscloookupBottomSheetNameinfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnYes;

  /**
   * Not a separate child: bind assigns it the root itself, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nameInfo;

  @NonNull
  public final AppCompatTextView tvCfmBena;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvMessageTwo;

  @NonNull
  public final AppCompatTextView tvMessageone;

  @NonNull
  public final AppCompatTextView tvMsgthree;

  @NonNull
  public final AppCompatTextView tvVarAmount;

  @NonNull
  public final AppCompatTextView tvVarBenaName;

  @NonNull
  public final AppCompatTextView tvVarname;

  /**
   * Takes the root twice, as rootView and nameInfo, and bind passes the same cast object for both.
   * Nothing here checks the arguments for null.
   */
  public IfscloookupBottomSheetNameinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnYes, @NonNull ConstraintLayout nameInfo,
      @NonNull AppCompatTextView tvCfmBena, @NonNull AppCompatTextView tvFrom,
      @NonNull AppCompatTextView tvMessageTwo, @NonNull AppCompatTextView tvMessageone,
      @NonNull AppCompatTextView tvMsgthree, @NonNull AppCompatTextView tvVarAmount,
      @NonNull AppCompatTextView tvVarBenaName, @NonNull AppCompatTextView tvVarname) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.nameInfo = nameInfo;
    this.tvCfmBena = tvCfmBena;
    this.tvFrom = tvFrom;
    this.tvMessageTwo = tvMessageTwo;
    this.tvMessageone = tvMessageone;
    this.tvMsgthree = tvMsgthree;
    this.tvVarAmount = tvVarAmount;
    this.tvVarBenaName = tvVarBenaName;
    this.tvVarname = tvVarname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IfscloookupBottomSheetNameinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IfscloookupBottomSheetNameinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it turn the root's layout_ attributes into params for
    // that parent, even though attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.ifscloookup_bottom_sheet_nameinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IfscloookupBottomSheetNameinfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Any failed lookup breaks out with id still holding
    // the searched id, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The root layout itself is also exposed as nameInfo.
      ConstraintLayout nameInfo = (ConstraintLayout) rootView;

      // By this point the root has already been cast, so a root that is not a ConstraintLayout
      // throws ClassCastException before any text-view lookup runs.
      id = R.id.tv_cfmBena;
      AppCompatTextView tvCfmBena = ViewBindings.findChildViewById(rootView, id);
      if (tvCfmBena == null) {
        break missingId;
      }

      id = R.id.tv_from;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_messageTwo;
      AppCompatTextView tvMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTwo == null) {
        break missingId;
      }

      id = R.id.tv_messageone;
      AppCompatTextView tvMessageone = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageone == null) {
        break missingId;
      }

      id = R.id.tv_msgthree;
      AppCompatTextView tvMsgthree = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgthree == null) {
        break missingId;
      }

      id = R.id.tv_varAmount;
      AppCompatTextView tvVarAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVarAmount == null) {
        break missingId;
      }

      id = R.id.tv_varBenaName;
      AppCompatTextView tvVarBenaName = ViewBindings.findChildViewById(rootView, id);
      if (tvVarBenaName == null) {
        break missingId;
      }

      id = R.id.tv_varname;
      AppCompatTextView tvVarname = ViewBindings.findChildViewById(rootView, id);
      if (tvVarname == null) {
        break missingId;
      }

      return new IfscloookupBottomSheetNameinfoBinding((ConstraintLayout) rootView, btnYes,
          nameInfo, tvCfmBena, tvFrom, tvMessageTwo, tvMessageone, tvMsgthree, tvVarAmount,
          tvVarBenaName, tvVarname);
    }
    // getResourceName turns the numeric id into its full resource name, and throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
