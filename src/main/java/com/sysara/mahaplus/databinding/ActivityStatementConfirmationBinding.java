/*
 * Holds typed references to the statement confirmation layout: two ConstraintLayout groups, a
 * card, several text views, a RecyclerView, a switch and a toolbar wrapped as its own binding. The
 * inflate overloads create the tree and pass it to bind, which resolves the ids in field order and
 * either returns a fully populated holder or throws on the first absent view. The fields are final
 * and set once in the constructor, so the holder keeps the views it was given when bound.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class ActivityStatementConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCalenderLegends;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final TextView downloadtatebtn;

  /**
   * Alias of rootView: bind reuses the cast root here instead of searching for a child with this
   * name.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final TextView senovermailbtn;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView textView3;

  /**
   * Stored as a nested binding built from the view found under R.id.toolbar rather than as that
   * raw View, so its own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLegends;

  @NonNull
  public final TextView txtErrorNoTransaction;

  /**
   * Assigns the references as given and checks nothing; bind is the path that makes sure each one
   * is present.
   */
  public ActivityStatementConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clCalenderLegends,
      @NonNull CardView cvMain, @NonNull TextView downloadtatebtn,
      @NonNull ConstraintLayout mainContent, @NonNull RecyclerView rvStatement,
      @NonNull TextView senovermailbtn, @NonNull SwitchCompat switch1, @NonNull TextView textView3,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvLegends,
      @NonNull TextView txtErrorNoTransaction) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.clCalenderLegends = clCalenderLegends;
    this.cvMain = cvMain;
    this.downloadtatebtn = downloadtatebtn;
    this.mainContent = mainContent;
    this.rvStatement = rvStatement;
    this.senovermailbtn = senovermailbtn;
    this.switch1 = switch1;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.tvLegends = tvLegends;
    this.txtErrorNoTransaction = txtErrorNoTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is attached separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_statement_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementConfirmationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_calender_legends;
      ConstraintLayout clCalenderLegends = ViewBindings.findChildViewById(rootView, id);
      if (clCalenderLegends == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.downloadtatebtn;
      TextView downloadtatebtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadtatebtn == null) {
        break missingId;
      }

      // No lookup is made for mainContent, so it can never be the missing id that gets reported; a
      // root that is not a ConstraintLayout throws ClassCastException here, after the first four
      // lookups have succeeded.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.rvStatement;
      RecyclerView rvStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvStatement == null) {
        break missingId;
      }

      id = R.id.senovermailbtn;
      TextView senovermailbtn = ViewBindings.findChildViewById(rootView, id);
      if (senovermailbtn == null) {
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

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed straight to ToolbarBinding.bind rather than
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind leaves this method unchanged; the
      // missing-view check here covers only the toolbar view itself.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      // Reached only when all eleven lookups have succeeded; the argument order has to follow the
      // constructor's parameters, since several neighbours share the TextView or ConstraintLayout
      // type and a swap would still compile.
      return new ActivityStatementConfirmationBinding((ConstraintLayout) rootView, clButton,
          clCalenderLegends, cvMain, downloadtatebtn, mainContent, rvStatement, senovermailbtn,
          switch1, textView3, binding_toolbar, tvLegends, txtErrorNoTransaction);
    }
    // Lookups stop at the first gap, so a tree missing both switch1 and textView3 reports only
    // switch1, with a message ending in a name like package:id/switch1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
