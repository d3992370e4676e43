/*
 * Maps the views of one inflated layout onto typed fields: two PinEntryEditText inputs, three
 * LinearLayout sections, three texts, a submit button and an included toolbar. inflate inflates
 * the layout unattached, optionally adds it to a parent, and passes it to bind. bind finds each
 * required child by ID in a fixed order, and on the first miss it throws a NullPointerException
 * carrying that ID's resource name. The root ConstraintLayout is stored twice, as root and as
 * rootView, and an instance from bind has both fields referring to the same view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.registration.customviews.PinEntryEditText;

public final class FragmentRegisterPinHandlerMbBinding implements ViewBinding {
  /**
   * Returned by getRoot. For an instance built by bind, this is the view that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PinEntryEditText edtConfirmLoginPIN;

  @NonNull
  public final PinEntryEditText edtUpiPIN;

  @NonNull
  public final LinearLayout llNewLoginPin;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOldLoginPin;

  /**
   * Filled by bind from the same root view as root, so both fields point at one ConstraintLayout
   * rather than at a separate child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtConfirmLoinPIN;

  @NonNull
  public final TextView txtLoginPin;

  @NonNull
  public final TextView txtUserName;

  public FragmentRegisterPinHandlerMbBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnSubmit, @NonNull PinEntryEditText edtConfirmLoginPIN,
      @NonNull PinEntryEditText edtUpiPIN, @NonNull LinearLayout llNewLoginPin,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llOldLoginPin,
      @NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtConfirmLoinPIN, @NonNull TextView txtLoginPin,
      @NonNull TextView txtUserName) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.edtConfirmLoginPIN = edtConfirmLoginPIN;
    this.edtUpiPIN = edtUpiPIN;
    this.llNewLoginPin = llNewLoginPin;
    this.llNote = llNote;
    this.llOldLoginPin = llOldLoginPin;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtConfirmLoinPIN = txtConfirmLoinPIN;
    this.txtLoginPin = txtLoginPin;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRegisterPinHandlerMbBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPinHandlerMbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register_pin_handler_mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPinHandlerMbBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its ID below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // Each lookup sets id first, so a break leaves id on the view that was not found. For
      // example, a missing ll_note stops the search before ll_old_login_pin.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtConfirmLoginPIN;
      PinEntryEditText edtConfirmLoginPIN = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmLoginPIN == null) {
        break missingId;
      }

      id = R.id.edtUpiPIN;
      PinEntryEditText edtUpiPIN = ViewBindings.findChildViewById(rootView, id);
      if (edtUpiPIN == null) {
        break missingId;
      }

      id = R.id.ll_new_login_pin;
      LinearLayout llNewLoginPin = ViewBindings.findChildViewById(rootView, id);
      if (llNewLoginPin == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_old_login_pin;
      LinearLayout llOldLoginPin = ViewBindings.findChildViewById(rootView, id);
      if (llOldLoginPin == null) {
        break missingId;
      }

      // The root is cast here, before the toolbar and text lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point, even if later views
      // would also be missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as a nested binding once its view is found; later failures discard
      // it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtConfirmLoinPIN;
      TextView txtConfirmLoinPIN = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmLoinPIN == null) {
        break missingId;
      }

      id = R.id.txtLoginPin;
      TextView txtLoginPin = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPin == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // This repeats the cast from rootView1 on the same object, which is why root and rootView
      // end up identical.
      return new FragmentRegisterPinHandlerMbBinding((ConstraintLayout) rootView, btnSubmit,
          edtConfirmLoginPIN, edtUpiPIN, llNewLoginPin, llNote, llOldLoginPin, rootView1,
          binding_toolbar, txtConfirmLoinPIN, txtLoginPin, txtUserName);
    }
    // For example, an absent PIN field yields "Missing required view with ID:
    // com.sysara.mahaplus:id/edtUpiPIN".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
