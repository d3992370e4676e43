/*
 * Binds a single key/value row layout whose root is a RelativeLayout. Inflation hands that root to
 * bind, which resolves the three children by id into final fields. An absent child ends binding
 * with an exception naming its id.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class BbpsPaybillDetailsCellItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cellAccount;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvVal;

  /**
   * Stores the views as passed; only bind checks that they exist.
   */
  public BbpsPaybillDetailsCellItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cellAccount, @NonNull TextView tvKey, @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.cellAccount = cellAccount;
    this.tvKey = tvKey;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbpsPaybillDetailsCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbpsPaybillDetailsCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent, so the row then has no
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.bbps_paybill_details_cell_item, parent, false);
    // A true attachToParent needs a non-null parent, which the one-argument overload never
    // supplies.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbpsPaybillDetailsCellItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cellAccount;
      LinearLayout cellAccount = ViewBindings.findChildViewById(rootView, id);
      if (cellAccount == null) {
        break missingId;
      }

      // The fields tvKey and tvVal map to the ids tv_key and tv_val.
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups. A wrong root type
      // therefore shows up as ClassCastException only when every child was found.
      return new BbpsPaybillDetailsCellItemBinding((RelativeLayout) rootView, cellAccount, tvKey,
          tvVal);
    }
    // Names the id whose lookup broke out of the block, e.g. cellAccount if the row container is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
