/*
 * Gives typed access to the success screen layout: a card, a success button, congratulation and
 * message texts, an image and a skip text. bind resolves all six child ids in a fixed order and
 * builds the instance only when every one is present. Both inflate methods end in bind, so any
 * missing view surfaces as a NullPointerException naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView accountBranchCV;

  @NonNull
  public final Button btnSuccess;

  @NonNull
  public final TextView congratulationTextTV;

  @NonNull
  public final ImageView imageIM;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSuccessMsg;

  /**
   * The constructor only assigns fields. It is meant to receive views that bind has already
   * checked.
   */
  public FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accountBranchCV, @NonNull Button btnSuccess,
      @NonNull TextView congratulationTextTV, @NonNull ImageView imageIM, @NonNull TextView tvSkip,
      @NonNull TextView tvSuccessMsg) {
    this.rootView = rootView;
    this.accountBranchCV = accountBranchCV;
    this.btnSuccess = btnSuccess;
    this.congratulationTextTV = congratulationTextTV;
    this.imageIM = imageIM;
    this.tvSkip = tvSkip;
    this.tvSuccessMsg = tvSuccessMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached and lacks parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. A true attachToParent leads to the explicit
    // addView call instead.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A null from any lookup jumps past the constructor call to the error path, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.accountBranchCV;
      CardView accountBranchCV = ViewBindings.findChildViewById(rootView, id);
      if (accountBranchCV == null) {
        break missingId;
      }

      // The layout id btn_success becomes the field btnSuccess; underscore ids map to camelCase
      // field names throughout.
      id = R.id.btn_success;
      Button btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.congratulationTextTV;
      TextView congratulationTextTV = ViewBindings.findChildViewById(rootView, id);
      if (congratulationTextTV == null) {
        break missingId;
      }

      id = R.id.imageIM;
      ImageView imageIM = ViewBindings.findChildViewById(rootView, id);
      if (imageIM == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_success_msg;
      TextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new FragmentSuccessBinding((ConstraintLayout) rootView, accountBranchCV, btnSuccess,
          congratulationTextTV, imageIM, tvSkip, tvSuccessMsg);
    }
    // Only the first missing view is reported. With tv_skip and tv_success_msg both absent, the
    // message names tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
