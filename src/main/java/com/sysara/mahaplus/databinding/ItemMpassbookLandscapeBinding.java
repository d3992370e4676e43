/*
 * Exposes the views of the item_mpassbook_landscape layout as final fields. Callers either inflate
 * through one of the inflate overloads or bind a view that is already inflated; both routes end in
 * bind. Bind resolves the landdate container and six text views by id in a fixed order and throws
 * on the first one absent. The layout root must be a ConstraintLayout, and it is also exposed as
 * constraintHeadRecentTransition.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ItemMpassbookLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView, since bind assigns the same cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout constraintHeadRecentTransition;

  @NonNull
  public final LinearLayout landdate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvParticular;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvamount;

  @NonNull
  public final TextView tvdeposit;

  @NonNull
  public final TextView tvwithdrawal;

  public ItemMpassbookLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHeadRecentTransition, @NonNull LinearLayout landdate,
      @NonNull TextView tvDate, @NonNull TextView tvParticular, @NonNull TextView tvRemark,
      @NonNull TextView tvamount, @NonNull TextView tvdeposit, @NonNull TextView tvwithdrawal) {
    this.rootView = rootView;
    this.constraintHeadRecentTransition = constraintHeadRecentTransition;
    this.landdate = landdate;
    this.tvDate = tvDate;
    this.tvParticular = tvParticular;
    this.tvRemark = tvRemark;
    this.tvamount = tvamount;
    this.tvdeposit = tvdeposit;
    this.tvwithdrawal = tvwithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMpassbookLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root's own
    // layout attributes, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMpassbookLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added manually afterwards, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mpassbook_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMpassbookLandscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id message.
      ConstraintLayout constraintHeadRecentTransition = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first absent view: if both tvRemark and tvamount
      // are missing, only tvRemark is reported.
      id = R.id.landdate;
      LinearLayout landdate = ViewBindings.findChildViewById(rootView, id);
      if (landdate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvParticular;
      TextView tvParticular = ViewBindings.findChildViewById(rootView, id);
      if (tvParticular == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvamount;
      TextView tvamount = ViewBindings.findChildViewById(rootView, id);
      if (tvamount == null) {
        break missingId;
      }

      id = R.id.tvdeposit;
      TextView tvdeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvdeposit == null) {
        break missingId;
      }

      id = R.id.tvwithdrawal;
      TextView tvwithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvwithdrawal == null) {
        break missingId;
      }

      return new ItemMpassbookLandscapeBinding((ConstraintLayout) rootView,
          constraintHeadRecentTransition, landdate, tvDate, tvParticular, tvRemark, tvamount,
          tvdeposit, tvwithdrawal);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, for
    // example the package name, then id, then tvdeposit. Control reaches here only through a
    // break, so id has always been assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
