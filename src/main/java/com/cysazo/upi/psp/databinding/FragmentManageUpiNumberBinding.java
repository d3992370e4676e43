/*
 * Holds direct references to the four required views of the fragment_manage_upi_number layout: a
 * button, a RecyclerView, a toolbar subtree wrapped in its own LayoutToolbarBinding, and a text
 * view. inflate builds the tree and passes its root to bind, which checks each id in turn and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentManageUpiNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final RecyclerView rvUpiNumber;

  /**
   * Holds a LayoutToolbarBinding made from the toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNotFound;

  public FragmentManageUpiNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreate, @NonNull RecyclerView rvUpiNumber,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtNotFound) {
    this.root = rootView;
    this.btnCreate = btnCreate;
    this.rvUpiNumber = rvUpiNumber;
    this.toolbar = toolbar;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentManageUpiNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageUpiNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_manage_upi_number, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageUpiNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If btnCreate and rvUpiNumber are found but txtNotFound is not, id still holds
      // R.id.txtNotFound at the break and the message names it.
      id = R.id.btnCreate;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.rvUpiNumber;
      RecyclerView rvUpiNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvUpiNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before txtNotFound is checked, so it exists even when that lookup then fails.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtNotFound;
      AppCompatTextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      return new FragmentManageUpiNumberBinding((ConstraintLayout) rootView, btnCreate, rvUpiNumber,
          binding_toolbar, txtNotFound);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
