/*
 * Wraps the find_ifsc_detail layout and exposes its ConstraintLayout root, two Buttons, an
 * ImageView and thirteen TextViews as final fields. The inflate overloads create the tree
 * detached, optionally add it to a parent, then call bind. bind resolves sixteen children by id in
 * the order the fields are declared, and takes findIfscCL from the root itself. It returns a
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FindIfscDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressCodeTV;

  @NonNull
  public final TextView addressTextTV;

  @NonNull
  public final TextView bankNameTV;

  @NonNull
  public final TextView bankNameTextTV;

  @NonNull
  public final TextView branchCodeTV;

  @NonNull
  public final TextView branchTextTV;

  @NonNull
  public final ImageView cancleLL;

  @NonNull
  public final TextView districtCodeTV;

  @NonNull
  public final TextView districtTextTV;

  /**
   * Holds the same instance as rootView when built through bind, because bind assigns it from the
   * root.
   */
  @NonNull
  public final ConstraintLayout findIfscCL;

  @NonNull
  public final TextView ifscCodeTV;

  @NonNull
  public final TextView ifscCodeTextTV;

  @NonNull
  public final TextView ifscTextTV;

  @NonNull
  public final Button shareBTN;

  @NonNull
  public final TextView stateCodeTV;

  @NonNull
  public final TextView stateTextTV;

  @NonNull
  public final Button submitBTN;

  /**
   * Takes eighteen references in field order without checks. A direct caller may pass any
   * ConstraintLayout for findIfscCL, whereas bind always passes the root.
   */
  public FindIfscDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressCodeTV,
      @NonNull TextView addressTextTV, @NonNull TextView bankNameTV,
      @NonNull TextView bankNameTextTV, @NonNull TextView branchCodeTV,
      @NonNull TextView branchTextTV, @NonNull ImageView cancleLL,
      @NonNull TextView districtCodeTV, @NonNull TextView districtTextTV,
      @NonNull ConstraintLayout findIfscCL, @NonNull TextView ifscCodeTV,
      @NonNull TextView ifscCodeTextTV, @NonNull TextView ifscTextTV, @NonNull Button shareBTN,
      @NonNull TextView stateCodeTV, @NonNull TextView stateTextTV, @NonNull Button submitBTN) {
    this.rootView = rootView;
    this.addressCodeTV = addressCodeTV;
    this.addressTextTV = addressTextTV;
    this.bankNameTV = bankNameTV;
    this.bankNameTextTV = bankNameTextTV;
    this.branchCodeTV = branchCodeTV;
    this.branchTextTV = branchTextTV;
    this.cancleLL = cancleLL;
    this.districtCodeTV = districtCodeTV;
    this.districtTextTV = districtTextTV;
    this.findIfscCL = findIfscCL;
    this.ifscCodeTV = ifscCodeTV;
    this.ifscCodeTextTV = ifscCodeTextTV;
    this.ifscTextTV = ifscTextTV;
    this.shareBTN = shareBTN;
    this.stateCodeTV = stateCodeTV;
    this.stateTextTV = stateTextTV;
    this.submitBTN = submitBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindIfscDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent and no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindIfscDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields LayoutParams for that parent while
    // returning this layout's root. Attaching here would return the parent, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.find_ifsc_detail, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindIfscDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the throw below with id still set to that view's
    // id. Reaching the return means all sixteen children were found.
    missingId: {
      id = R.id.addressCodeTV;
      TextView addressCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (addressCodeTV == null) {
        break missingId;
      }

      id = R.id.addressTextTV;
      TextView addressTextTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTextTV == null) {
        break missingId;
      }

      id = R.id.bankNameTV;
      TextView bankNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTV == null) {
        break missingId;
      }

      id = R.id.bankNameTextTV;
      TextView bankNameTextTV = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextTV == null) {
        break missingId;
      }

      id = R.id.branchCodeTV;
      TextView branchCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeTV == null) {
        break missingId;
      }

      id = R.id.branchTextTV;
      TextView branchTextTV = ViewBindings.findChildViewById(rootView, id);
      if (branchTextTV == null) {
        break missingId;
      }

      id = R.id.cancleLL;
      ImageView cancleLL = ViewBindings.findChildViewById(rootView, id);
      if (cancleLL == null) {
        break missingId;
      }

      id = R.id.districtCodeTV;
      TextView districtCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (districtCodeTV == null) {
        break missingId;
      }

      id = R.id.districtTextTV;
      TextView districtTextTV = ViewBindings.findChildViewById(rootView, id);
      if (districtTextTV == null) {
        break missingId;
      }

      // The root view itself is the IFSC container.
      ConstraintLayout findIfscCL = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout fails at the cast above with ClassCastException.
      // That happens before ifscCodeTV or any later view is checked, so a wrong root type hides
      // later missing views.
      id = R.id.ifscCodeTV;
      TextView ifscCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTV == null) {
        break missingId;
      }

      id = R.id.ifscCodeTextTV;
      TextView ifscCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTextTV == null) {
        break missingId;
      }

      id = R.id.ifscTextTV;
      TextView ifscTextTV = ViewBindings.findChildViewById(rootView, id);
      if (ifscTextTV == null) {
        break missingId;
      }

      id = R.id.shareBTN;
      Button shareBTN = ViewBindings.findChildViewById(rootView, id);
      if (shareBTN == null) {
        break missingId;
      }

      id = R.id.stateCodeTV;
      TextView stateCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (stateCodeTV == null) {
        break missingId;
      }

      id = R.id.stateTextTV;
      TextView stateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTextTV == null) {
        break missingId;
      }

      // For example, with only submitBTN missing, the fifteen earlier lookups pass; the break then
      // leaves id on submitBTN and the message names it.
      id = R.id.submitBTN;
      Button submitBTN = ViewBindings.findChildViewById(rootView, id);
      if (submitBTN == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside findIfscCL, so both fields hold the one root
      // object.
      return new FindIfscDetailBinding((ConstraintLayout) rootView, addressCodeTV, addressTextTV,
          bankNameTV, bankNameTextTV, branchCodeTV, branchTextTV, cancleLL, districtCodeTV,
          districtTextTV, findIfscCL, ifscCodeTV, ifscCodeTextTV, ifscTextTV, shareBTN, stateCodeTV,
          stateTextTV, submitBTN);
    }
    // Example message: "Missing required view with ID: com.sysara.mahaplus:id/submitBTN".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
