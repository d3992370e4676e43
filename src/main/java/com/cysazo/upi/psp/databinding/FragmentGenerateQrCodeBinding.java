/*
 * Gives typed, direct access to the views of the fragment_generate_qr_code layout: four text
 * inputs with their labels, a generate button and the included toolbar. inflate creates the view
 * tree and hands its root to bind; bind may also be called on an existing tree. bind resolves
 * every id in a fixed order and builds the instance only when all are found, so each public field
 * is non-null, and getRoot returns the root view bind was given.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentGenerateQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGenerate;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtRemarks;

  @NonNull
  public final AppCompatEditText edtVpaAddress;

  @NonNull
  public final AppCompatEditText edtVpaName;

  /**
   * Holds the toolbar as its own binding, so the toolbar's inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtRemarks;

  @NonNull
  public final AppCompatTextView txtVpaAddress;

  @NonNull
  public final AppCompatTextView txtVpaName;

  /**
   * Assigns each argument without checks; bind is the caller that ensures every view passed in was
   * found.
   */
  public FragmentGenerateQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGenerate, @NonNull AppCompatEditText edtAmount,
      @NonNull AppCompatEditText edtRemarks, @NonNull AppCompatEditText edtVpaAddress,
      @NonNull AppCompatEditText edtVpaName, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtRemarks,
      @NonNull AppCompatTextView txtVpaAddress, @NonNull AppCompatTextView txtVpaName) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.edtAmount = edtAmount;
    this.edtRemarks = edtRemarks;
    this.edtVpaAddress = edtVpaAddress;
    this.edtVpaName = edtVpaName;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtRemarks = txtRemarks;
    this.txtVpaAddress = txtVpaAddress;
    this.txtVpaName = txtVpaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given parent but false, the inflater uses parent only for layout params; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.fragment_generate_qr_code, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateQrCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one is missing; btnGenerate is
      // checked first, txtVpaName last.
      id = R.id.btnGenerate;
      AppCompatButton btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      AppCompatEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edtVpaAddress;
      AppCompatEditText edtVpaAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtVpaAddress == null) {
        break missingId;
      }

      id = R.id.edtVpaName;
      AppCompatEditText edtVpaName = ViewBindings.findChildViewById(rootView, id);
      if (edtVpaName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped immediately after the toolbar view is found, before the four label views are
      // looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtVpaAddress;
      AppCompatTextView txtVpaAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtVpaAddress == null) {
        break missingId;
      }

      id = R.id.txtVpaName;
      AppCompatTextView txtVpaName = ViewBindings.findChildViewById(rootView, id);
      if (txtVpaName == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentGenerateQrCodeBinding((ConstraintLayout) rootView, btnGenerate, edtAmount,
          edtRemarks, edtVpaAddress, edtVpaName, binding_toolbar, txtAmount, txtRemarks,
          txtVpaAddress, txtVpaName);
    }
    // Reached only by a break, so id names the failed lookup; for a missing edtAmount the message
    // ends with that view's package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
