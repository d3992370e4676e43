/*
 * Binds the fragment_view_bill_reminders layout to typed references for its add button, header
 * rows, logo button, image, list, toolbar and error text. The inflate overloads build the view
 * tree and delegate to bind, which finds every required id in a fixed order and wraps the toolbar
 * subtree in a ToolbarBinding. The holder is built only after all lookups succeed, so its fields
 * are never null. A missing child throws a NullPointerException that names it, and getRoot returns
 * the root bind was given.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentViewBillRemindersBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddBillReminder;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvPaybillDetails;

  /**
   * Nested binding made from the view under the toolbar id, giving typed access to that subtree.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvError;

  public FragmentViewBillRemindersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddBillReminder, @NonNull LinearLayout header,
      @NonNull ImageButton ibLogo, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvPaybillDetails,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnAddBillReminder = btnAddBillReminder;
    this.header = header;
    this.ibLogo = ibLogo;
    this.imageView2 = imageView2;
    this.linearLayout4 = linearLayout4;
    this.rvPaybillDetails = rvPaybillDetails;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewBillRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewBillRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_view_bill_reminders, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewBillRemindersBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_bill_reminder;
      // id is set before each lookup, so a break leaves it on the view that was absent.
      Button btnAddBillReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBillReminder == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_paybill_details;
      RecyclerView rvPaybillDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaybillDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check; tv_error is still looked up afterwards, so the toolbar
      // is bound even when that later lookup fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentViewBillRemindersBinding((ConstraintLayout) rootView, btnAddBillReminder,
          header, ibLogo, imageView2, linearLayout4, rvPaybillDetails, binding_toolbar, tvError);
    }
    // Maps the id to its resource name; with both header and tv_error absent, the message names
    // header because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
