/*
 * Holds typed references to the views of the add-beneficiary form layout: a proceed button, a
 * card, five text inputs, five text views and a nested toolbar binding. Both inflate overloads
 * inflate the layout and pass its root to bind, which callers can also use directly on a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order and either builds the
 * binding or throws naming the first absent view. All fields are final and set once by the
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

public final class FragmentImtAddNewBeneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cvAddBene;

  @NonNull
  public final EditText etAddressOne;

  @NonNull
  public final EditText etAddressTwo;

  @NonNull
  public final EditText etBeneMobile;

  @NonNull
  public final EditText etBeneName;

  @NonNull
  public final EditText etPincode;

  /**
   * This holds the nested binding, not the toolbar view itself. Its root is the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddressOne;

  @NonNull
  public final TextView tvAddressTwo;

  @NonNull
  public final TextView tvBeneMobile;

  @NonNull
  public final TextView tvBeneName;

  @NonNull
  public final TextView tvPincode;

  public FragmentImtAddNewBeneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull CardView cvAddBene, @NonNull EditText etAddressOne,
      @NonNull EditText etAddressTwo, @NonNull EditText etBeneMobile, @NonNull EditText etBeneName,
      @NonNull EditText etPincode, @NonNull ToolbarBinding toolbar, @NonNull TextView tvAddressOne,
      @NonNull TextView tvAddressTwo, @NonNull TextView tvBeneMobile, @NonNull TextView tvBeneName,
      @NonNull TextView tvPincode) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cvAddBene = cvAddBene;
    this.etAddressOne = etAddressOne;
    this.etAddressTwo = etAddressTwo;
    this.etBeneMobile = etBeneMobile;
    this.etBeneName = etBeneName;
    this.etPincode = etPincode;
    this.toolbar = toolbar;
    this.tvAddressOne = tvAddressOne;
    this.tvAddressTwo = tvAddressTwo;
    this.tvBeneMobile = tvBeneMobile;
    this.tvBeneName = tvBeneName;
    this.tvPincode = tvPincode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImtAddNewBeneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImtAddNewBeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to supply layout params while attachToRoot stays false, so inflate
    // returns the layout root itself; attaching it separately below keeps bind receiving that root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_imt_add_new_bene, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImtAddNewBeneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A successful run reaches the return inside this block; any null lookup breaks out with id
    // still set to that lookup. For example, if et_bene_mobile is absent, the four lookups before
    // it succeed, id equals R.id.et_bene_mobile at the break, and the exception names that
    // resource.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cv_add_bene;
      CardView cvAddBene = ViewBindings.findChildViewById(rootView, id);
      if (cvAddBene == null) {
        break missingId;
      }

      id = R.id.et_address_one;
      EditText etAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (etAddressOne == null) {
        break missingId;
      }

      id = R.id.et_address_two;
      EditText etAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTwo == null) {
        break missingId;
      }

      id = R.id.et_bene_mobile;
      EditText etBeneMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBeneMobile == null) {
        break missingId;
      }

      id = R.id.et_bene_name;
      EditText etBeneName = ViewBindings.findChildViewById(rootView, id);
      if (etBeneName == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is first required as a plain View, then wrapped by ToolbarBinding.bind before
      // the remaining text view lookups run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_address_one;
      TextView tvAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOne == null) {
        break missingId;
      }

      id = R.id.tv_address_two;
      TextView tvAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTwo == null) {
        break missingId;
      }

      id = R.id.tv_bene_mobile;
      TextView tvBeneMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneMobile == null) {
        break missingId;
      }

      id = R.id.tv_bene_name;
      TextView tvBeneName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneName == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentImtAddNewBeneBinding((ConstraintLayout) rootView, btnProceed, cvAddBene,
          etAddressOne, etAddressTwo, etBeneMobile, etBeneName, etPincode, binding_toolbar,
          tvAddressOne, tvAddressTwo, tvBeneMobile, tvBeneName, tvPincode);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName turns it into the
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
