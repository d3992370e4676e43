/*
 * Turns the fragment_verify_mobile_number layout into a typed holder of its button, check box,
 * three linear layouts, three text views and the included toolbar. inflate creates the tree and
 * passes it to bind, which looks up the nine ids in a fixed order. The toolbar is bound into its
 * own LayoutToolbarBinding partway through that order. The first id not found ends binding with a
 * NullPointerException that names it.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysazo.upi.psp.R;

/**
 * Holds the views of the fragment_verify_mobile_number layout. Every field is set once in the constructor and is
 * non-null.
 */
public final class FragmentVerifyMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final LinearLayout lnrSim1;

  @NonNull
  public final LinearLayout lnrSim2;

  @NonNull
  public final LinearLayout lnrSimSelection;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtSim1;

  @NonNull
  public final AppCompatTextView txtSim2;

  @NonNull
  public final AppCompatTextView txtTerms;

  private FragmentVerifyMobileNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull CheckBox chkTerms, @NonNull LinearLayout lnrSim1, @NonNull LinearLayout lnrSim2, @NonNull LinearLayout lnrSimSelection, @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView txtSim1, @NonNull AppCompatTextView txtSim2, @NonNull AppCompatTextView txtTerms) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chkTerms = chkTerms;
    this.lnrSim1 = lnrSim1;
    this.lnrSim2 = lnrSim2;
    this.lnrSimSelection = lnrSimSelection;
    this.toolbar = toolbar;
    this.txtSim1 = txtSim1;
    this.txtSim2 = txtSim2;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the parent only lends layout params. The
    // view is attached below, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_verify_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated view; a missing id fails with a NullPointerException naming it. */
  @NonNull
  public static FragmentVerifyMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so any break leaves it on the failing view. If lnrSim2 is
    // missing, for example, btnNext through lnrSim1 were found and the message names R.id.lnrSim2.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chkTerms;
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = R.id.lnrSim1;
      LinearLayout lnrSim1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSim1 == null) {
        break missingId;
      }

      id = R.id.lnrSim2;
      LinearLayout lnrSim2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSim2 == null) {
        break missingId;
      }

      id = R.id.lnrSimSelection;
      LinearLayout lnrSimSelection = ViewBindings.findChildViewById(rootView, id);
      if (lnrSimSelection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is first found as a plain View, so a missing include is reported here
      // under R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs before the txtSim1, txtSim2 and txtTerms lookups, so any
      // exception from that call is thrown before those three ids are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtSim1;
      AppCompatTextView txtSim1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSim1 == null) {
        break missingId;
      }

      id = R.id.txtSim2;
      AppCompatTextView txtSim2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSim2 == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      AppCompatTextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // All nine lookups passed. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentVerifyMobileNumberBinding((LinearLayout) rootView, btnNext, chkTerms, lnrSim1, lnrSim2, lnrSimSelection, binding_toolbar, txtSim1, txtSim2, txtTerms);
    }
    // getResourceName turns the failing numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
