/*
 * Binds the self_transfer_bottom_sheet layout to typed view fields, so callers reach its button,
 * close image, list and text views without repeated lookups. Both inflate methods end in bind,
 * which can also take a root that is already inflated. bind resolves every required child by id
 * and throws if any is absent, so a built instance holds all seven references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class SelfTransferBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button applyBTN;

  @NonNull
  public final ImageView cancelLL;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final NestedScrollView selfTransferCL;

  @NonNull
  public final RecyclerView selfTransferRV;

  @NonNull
  public final TextView selfTransferTextTV;

  @NonNull
  public final TextView tvSubHeader;

  public SelfTransferBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button applyBTN, @NonNull ImageView cancelLL,
      @NonNull NestedScrollView selfTransferCL, @NonNull RecyclerView selfTransferRV,
      @NonNull TextView selfTransferTextTV, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.cancelLL = cancelLL;
    this.selfTransferCL = selfTransferCL;
    this.selfTransferRV = selfTransferRV;
    this.selfTransferTextTV = selfTransferTextTV;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfTransferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below does the attaching
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.self_transfer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfTransferBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the first required
    // view that was not found.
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

      NestedScrollView selfTransferCL = (NestedScrollView) rootView;

      id = R.id.selfTransferRV;
      RecyclerView selfTransferRV = ViewBindings.findChildViewById(rootView, id);
      if (selfTransferRV == null) {
        break missingId;
      }

      id = R.id.selfTransferTextTV;
      TextView selfTransferTextTV = ViewBindings.findChildViewById(rootView, id);
      if (selfTransferTextTV == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      return new SelfTransferBottomSheetBinding((NestedScrollView) rootView, applyBTN, cancelLL,
          selfTransferCL, selfTransferRV, selfTransferTextTV, tvSubHeader);
    }
    // getResourceName turns that id into its full resource name, so a missing cancelLL yields a
    // message ending in id/cancelLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
