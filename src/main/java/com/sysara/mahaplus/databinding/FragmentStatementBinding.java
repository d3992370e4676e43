/*
 * Gives typed access to the views of the fragment_statement layout: a button, a switch, a recycler
 * list, and legend and error text views with their containers. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up nine required children in a fixed order and
 * fails on the first one that is missing. getRoot returns the outer ConstraintLayout, while the
 * rootView field holds a separate NestedScrollView child found by the root_view id, so the two
 * names refer to different views.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnGenerateStatement;

  @NonNull
  public final ConstraintLayout clCalenderLegends;

  /**
   * This is not the binding root but the inner scroll view with id root_view; use getRoot for the
   * top-level layout.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLegends;

  @NonNull
  public final TextView txtErrorNoTransaction;

  public FragmentStatementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bottomView, @NonNull Button btnGenerateStatement,
      @NonNull ConstraintLayout clCalenderLegends, @NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvStatement, @NonNull SwitchCompat switch1,
      @NonNull TextView textView3, @NonNull TextView tvLegends,
      @NonNull TextView txtErrorNoTransaction) {
    this.rootLayout = rootLayout;
    this.bottomView = bottomView;
    this.btnGenerateStatement = btnGenerateStatement;
    this.clCalenderLegends = clCalenderLegends;
    this.rootView = rootView;
    this.rvStatement = rvStatement;
    this.switch1 = switch1;
    this.textView3 = textView3;
    this.tvLegends = tvLegends;
    this.txtErrorNoTransaction = txtErrorNoTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer layout rather than the rootView field, which holds the nested scroll view.
    return rootLayout;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; addView attaches
    // afterwards when asked, which requires a non-null parent. The root is then passed to bind
    // either way.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both bottom_view and switch1 are missing, only
      // bottom_view is reported.
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_generate_statement;
      Button btnGenerateStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateStatement == null) {
        break missingId;
      }

      id = R.id.cl_calender_legends;
      ConstraintLayout clCalenderLegends = ViewBindings.findChildViewById(rootView, id);
      if (clCalenderLegends == null) {
        break missingId;
      }

      id = R.id.root_view;
      // A distinct local name avoids shadowing the rootView parameter; the value ends up in the
      // rootView field, not rootLayout.
      NestedScrollView nestedRootView = ViewBindings.findChildViewById(rootView, id);
      if (nestedRootView == null) {
        break missingId;
      }

      id = R.id.rvStatement;
      RecyclerView rvStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvStatement == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_legends;
      TextView tvLegends = ViewBindings.findChildViewById(rootView, id);
      if (tvLegends == null) {
        break missingId;
      }

      id = R.id.txtErrorNoTransaction;
      TextView txtErrorNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorNoTransaction == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, or it throws
      // ClassCastException. The arguments must follow the constructor's order, with the cast root
      // first as rootLayout and the scroll view fifth.
      return new FragmentStatementBinding((ConstraintLayout) rootView, bottomView,
          btnGenerateStatement, clCalenderLegends, nestedRootView, rvStatement, switch1, textView3,
          tvLegends, txtErrorNoTransaction);
    }
    // id still holds the lookup that broke out; if only the switch is missing, the message ends
    // with com.sysara.mahaplus:id/switch1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
