/*
 * Gives callers typed access to the views of the generate_statement layout, so they use fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind searches the inflated
 * tree for each required id in a fixed order and passes the results to the constructor. The
 * toolbar child is wrapped in its own ToolbarBinding, so the toolbar's inner views are reached
 * through that nested object. If a layout edit removes any required id, bind throws when the
 * screen is built, not later when the field is read.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * All fields are final and set once by the constructor; beyond getRoot the class only holds
 * references into the inflated tree.
 */
public final class GenerateStatementBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind stores this same object in mainContent as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ConstraintLayout clCalenderLegends;

  @NonNull
  public final ConstraintLayout clMiniStatement;

  @NonNull
  public final ConstraintLayout clRecycle;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView deleteBtn;

  /**
   * The same instance as rootView, because bind takes the root itself for this field rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final CardView relationshipCV;

  @NonNull
  public final RecyclerView rvStatement;

  /**
   * A nested binding for the toolbar rather than a raw view, so the toolbar's own children are
   * reached as fields of that object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFilter;

  public GenerateStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull ConstraintLayout clCalenderLegends,
      @NonNull ConstraintLayout clMiniStatement, @NonNull ConstraintLayout clRecycle,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView deleteBtn,
      @NonNull ConstraintLayout mainContent, @NonNull CardView relationshipCV,
      @NonNull RecyclerView rvStatement, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDownload, @NonNull TextView tvEmail, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.clCalenderLegends = clCalenderLegends;
    this.clMiniStatement = clMiniStatement;
    this.clRecycle = clRecycle;
    this.constraintLayout3 = constraintLayout3;
    this.deleteBtn = deleteBtn;
    this.mainContent = mainContent;
    this.relationshipCV = relationshipCV;
    this.rvStatement = rvStatement;
    this.toolbar = toolbar;
    this.tvDownload = tvDownload;
    this.tvEmail = tvEmail;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes and returns a detached
    // view; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the new root, and attaching is
    // always false here; attaching is done by hand below, so bind receives the layout's own root
    // in both cases.
    View root = inflater.inflate(R.layout.generate_statement, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of generate_statement; any other root makes
   * the casts below throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static GenerateStatementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.cl_calender_legends;
      ConstraintLayout clCalenderLegends = ViewBindings.findChildViewById(rootView, id);
      if (clCalenderLegends == null) {
        break missingId;
      }

      id = R.id.cl_mini_statement;
      ConstraintLayout clMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (clMiniStatement == null) {
        break missingId;
      }

      id = R.id.cl_recycle;
      ConstraintLayout clRecycle = ViewBindings.findChildViewById(rootView, id);
      if (clRecycle == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // There is no lookup here, since findChildViewById searches only the root's descendants; id
      // keeps the previous value, which does no harm because no break follows this step.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.relationshipCV;
      CardView relationshipCV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCV == null) {
        break missingId;
      }

      id = R.id.rvStatement;
      RecyclerView rvStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvStatement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View and handed to ToolbarBinding.bind, whose result is what the toolbar
      // field stores.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root object is passed twice, once as
      // rootView and once as mainContent.
      return new GenerateStatementBinding((ConstraintLayout) rootView, backgroundImg,
          clCalenderLegends, clMiniStatement, clRecycle, constraintLayout3, deleteBtn, mainContent,
          relationshipCV, rvStatement, binding_toolbar, tvDownload, tvEmail, tvFilter);
    }
    // getResourceName turns the numeric id into its full name. For example, if delete_btn is
    // absent, the message ends in a name of the form package:id/delete_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
