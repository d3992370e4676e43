/*
 * Binds the views of the fragment_delete_si layout to final typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds each required child by id, wraps the toolbar's view in its own ToolbarBinding
 * and calls the constructor, while getRoot returns the root. bind throws a NullPointerException
 * naming the first id it cannot find, so no field of an existing instance is null.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentDeleteSiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clAcctNo;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView recyclerFavPayee;

  @NonNull
  public final RecyclerView rvSiDetails;

  /**
   * Holds a nested binding rather than a view, so the toolbar's inner views are reached through
   * ToolbarBinding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentDeleteSiBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clAcctNo, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView deleteBtn, @NonNull TextView editBtn, @NonNull Guideline guideline,
      @NonNull CardView recyclerFavPayee, @NonNull RecyclerView rvSiDetails,
      @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootLayout;
    this.clAcctNo = clAcctNo;
    this.constraintLayout3 = constraintLayout3;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.guideline = guideline;
    this.recyclerFavPayee = recyclerFavPayee;
    this.rvSiDetails = rvSiDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view passed to bind, cast to ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static FragmentDeleteSiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree whose root layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here, so inflate returns the layout's own root and not the
    // parent. That root is what bind needs. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delete_si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteSiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A missing view breaks out of this labeled block and skips the constructor, leaving id set to
    // the id that failed.
    missingId: {
      id = R.id.cl_AcctNo;
      ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clAcctNo == null) {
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

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.rv_si_details;
      RecyclerView rvSiDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSiDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's view is bound separately, and this call can throw on its own missing
      // children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentDeleteSiBinding((ConstraintLayout) rootView, clAcctNo, constraintLayout3,
          deleteBtn, editBtn, guideline, recyclerFavPayee, rvSiDetails, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
