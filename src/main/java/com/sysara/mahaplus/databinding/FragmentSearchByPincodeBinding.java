/*
 * Gives typed access to the views of the fragment_search_by_pincode layout. inflate builds the
 * view tree and hands its root to bind. bind finds eight required child views by id and throws,
 * naming the first one that is absent, before any binding exists. The root must be a
 * ConstraintLayout, which getRoot returns.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * A view binding for fragment_search_by_pincode layout.
 *
 * <p>This class implements {@link ViewBinding} to access the views in the layout.</p>
 */
public final class FragmentSearchByPincodeBinding implements ViewBinding {
  /**
   * This is the rootView passed to bind, cast and kept as is.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView bankAtmListCL;

  @NonNull
  public final RecyclerView bankAtmListRV;

  @NonNull
  public final CheckBox cbAtm;

  @NonNull
  public final CheckBox cbBranch;

  @NonNull
  public final CardView clFilter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView nearestBranchTextTV;

  /**
   * The views arrive by position. cbAtm and cbBranch are both CheckBox, and bankAtmListCL and
   * clFilter are both CardView, so exchanging either pair compiles but binds the wrong views. bind
   * supplies them in this order and has already ensured none is null.
   */
  public FragmentSearchByPincodeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView bankAtmListCL, @NonNull RecyclerView bankAtmListRV, @NonNull CheckBox cbAtm,
      @NonNull CheckBox cbBranch, @NonNull CardView clFilter, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull TextView nearestBranchTextTV) {
    this.rootLayout = rootLayout;
    this.bankAtmListCL = bankAtmListCL;
    this.bankAtmListRV = bankAtmListRV;
    this.cbAtm = cbAtm;
    this.cbBranch = cbBranch;
    this.clFilter = clFilter;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.nearestBranchTextTV = nearestBranchTextTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates FragmentSearchByPincodeBinding from the provided inflater.
   * @param inflater {@link LayoutInflater} used to inflate layout
   * @return {@link FragmentSearchByPincodeBinding}
   */
  @NonNull
  public static FragmentSearchByPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent layout params, and the caller must
    // place getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentSearchByPincodeBinding from the provided inflater.
   * @param inflater {@link LayoutInflater} used to inflate layout
   * @param parent {@link ViewGroup}
   * @param attachToParent boolean to indicate whether the inflated layout is attached to parent
   * @return {@link FragmentSearchByPincodeBinding}
   */
  @NonNull
  public static FragmentSearchByPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root (false is passed), while parent, if present, still
    // supplies fitting layout params. Attaching happens only through the explicit addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_by_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout found at the specified {@link View}.
   * @param rootView {@link View}
   * @return {@link FragmentSearchByPincodeBinding}
   */
  @NonNull
  public static FragmentSearchByPincodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and breaks out of missingId, it still
    // holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.bankAtmListCL;
      // Lookups run in this order, and each one returns null when no view under rootView has the
      // id. For example, if both cb_atm and et_search are absent, only cb_atm is reported.
      CardView bankAtmListCL = ViewBindings.findChildViewById(rootView, id);
      if (bankAtmListCL == null) {
        break missingId;
      }

      id = R.id.bankAtmListRV;
      RecyclerView bankAtmListRV = ViewBindings.findChildViewById(rootView, id);
      if (bankAtmListRV == null) {
        break missingId;
      }

      id = R.id.cb_atm;
      CheckBox cbAtm = ViewBindings.findChildViewById(rootView, id);
      if (cbAtm == null) {
        break missingId;
      }

      id = R.id.cb_branch;
      CheckBox cbBranch = ViewBindings.findChildViewById(rootView, id);
      if (cbBranch == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      CardView clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.nearestBranchTextTV;
      TextView nearestBranchTextTV = ViewBindings.findChildViewById(rootView, id);
      if (nearestBranchTextTV == null) {
        break missingId;
      }

      // This line is reached only when all eight views were found. A root that is not a
      // ConstraintLayout fails the cast with a ClassCastException.
      return new FragmentSearchByPincodeBinding((ConstraintLayout) rootView, bankAtmListCL,
          bankAtmListRV, cbAtm, cbBranch, clFilter, etSearch, ivSearch, nearestBranchTextTV);
    }
    // getResourceName converts the numeric id into its full resource name, so the message says
    // which view is missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
