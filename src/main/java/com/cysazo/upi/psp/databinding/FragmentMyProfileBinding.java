/*
 * Binds the views of the fragment_my_profile layout to typed, non-null fields, so callers can
 * reach them without their own lookups. Either inflate overload inflates the layout and passes the
 * root to bind. Bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException that names the first one it cannot find. The toolbar child is wrapped in
 * its own LayoutToolbarBinding rather than kept as a raw view. Once built, the object holds only
 * final references into one view tree and does no further work.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from; inflating again needs a new binding.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind; a root of any other type fails
   * that cast with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RecyclerView rvUpiAccounts;

  @NonNull
  public final SwitchCompat swtLocation;

  /**
   * A nested binding built from the view found under R.id.toolbar, so the toolbar's own children
   * are reached through it instead of by further lookups here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAddMoney;

  @NonNull
  public final AppCompatTextView txtBlockedUpi;

  @NonNull
  public final AppCompatTextView txtChangeUpiPin;

  @NonNull
  public final AppCompatTextView txtDeregisterProfile;

  @NonNull
  public final AppCompatTextView txtForgotUpiPin;

  @NonNull
  public final AppCompatTextView txtGenerateQr;

  @NonNull
  public final AppCompatTextView txtLiteBalance;

  @NonNull
  public final AppCompatTextView txtLiteDesc;

  @NonNull
  public final AppCompatTextView txtMyQRCodes;

  @NonNull
  public final AppCompatTextView txtRemoveAccount;

  @NonNull
  public final AppCompatTextView txtUpiId;

  @NonNull
  public final AppCompatTextView txtVersion;

  @NonNull
  public final AppCompatTextView txtname;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLoc;

  /**
   * Stores the references as given without checking them; bind is the path that ensures each one
   * was found, so direct callers must pass views from the same inflated tree.
   */
  public FragmentMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProfile, @NonNull RecyclerView rvUpiAccounts,
      @NonNull SwitchCompat swtLocation, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtAddMoney, @NonNull AppCompatTextView txtBlockedUpi,
      @NonNull AppCompatTextView txtChangeUpiPin, @NonNull AppCompatTextView txtDeregisterProfile,
      @NonNull AppCompatTextView txtForgotUpiPin, @NonNull AppCompatTextView txtGenerateQr,
      @NonNull AppCompatTextView txtLiteBalance, @NonNull AppCompatTextView txtLiteDesc,
      @NonNull AppCompatTextView txtMyQRCodes, @NonNull AppCompatTextView txtRemoveAccount,
      @NonNull AppCompatTextView txtUpiId, @NonNull AppCompatTextView txtVersion,
      @NonNull AppCompatTextView txtname, @NonNull View viewDivider, @NonNull View viewLoc) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.rvUpiAccounts = rvUpiAccounts;
    this.swtLocation = swtLocation;
    this.toolbar = toolbar;
    this.txtAddMoney = txtAddMoney;
    this.txtBlockedUpi = txtBlockedUpi;
    this.txtChangeUpiPin = txtChangeUpiPin;
    this.txtDeregisterProfile = txtDeregisterProfile;
    this.txtForgotUpiPin = txtForgotUpiPin;
    this.txtGenerateQr = txtGenerateQr;
    this.txtLiteBalance = txtLiteBalance;
    this.txtLiteDesc = txtLiteDesc;
    this.txtMyQRCodes = txtMyQRCodes;
    this.txtRemoveAccount = txtRemoveAccount;
    this.txtUpiId = txtUpiId;
    this.txtVersion = txtVersion;
    this.txtname = txtname;
    this.viewDivider = viewDivider;
    this.viewLoc = viewLoc;
  }

  /**
   * Returns the same root that bind received, which lets a host treat this binding like any other
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // the parent's type while leaving the attach step to the next lines; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // and only a full run reaches the return inside it; for example, if every view except
    // txtVersion is found, the break at that check leaves id equal to R.id.txtVersion and skips
    // the later lookups.
    missingId: {
      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.rvUpiAccounts;
      RecyclerView rvUpiAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvUpiAccounts == null) {
        break missingId;
      }

      id = R.id.swtLocation;
      SwitchCompat swtLocation = ViewBindings.findChildViewById(rootView, id);
      if (swtLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its nested binding is kept;
      // LayoutToolbarBinding.bind runs only after the null check, so it never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAddMoney;
      AppCompatTextView txtAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMoney == null) {
        break missingId;
      }

      id = R.id.txtBlockedUpi;
      AppCompatTextView txtBlockedUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockedUpi == null) {
        break missingId;
      }

      id = R.id.txtChangeUpiPin;
      AppCompatTextView txtChangeUpiPin = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeUpiPin == null) {
        break missingId;
      }

      id = R.id.txtDeregisterProfile;
      AppCompatTextView txtDeregisterProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtDeregisterProfile == null) {
        break missingId;
      }

      id = R.id.txtForgotUpiPin;
      AppCompatTextView txtForgotUpiPin = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotUpiPin == null) {
        break missingId;
      }

      id = R.id.txtGenerateQr;
      AppCompatTextView txtGenerateQr = ViewBindings.findChildViewById(rootView, id);
      if (txtGenerateQr == null) {
        break missingId;
      }

      id = R.id.txtLiteBalance;
      AppCompatTextView txtLiteBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtLiteBalance == null) {
        break missingId;
      }

      id = R.id.txtLiteDesc;
      AppCompatTextView txtLiteDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLiteDesc == null) {
        break missingId;
      }

      id = R.id.txtMyQRCodes;
      AppCompatTextView txtMyQRCodes = ViewBindings.findChildViewById(rootView, id);
      if (txtMyQRCodes == null) {
        break missingId;
      }

      id = R.id.txtRemoveAccount;
      AppCompatTextView txtRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAccount == null) {
        break missingId;
      }

      id = R.id.txtUpiId;
      AppCompatTextView txtUpiId = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiId == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtname;
      AppCompatTextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewLoc;
      View viewLoc = ViewBindings.findChildViewById(rootView, id);
      if (viewLoc == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type would be.
      return new FragmentMyProfileBinding((ConstraintLayout) rootView, imgProfile, rvUpiAccounts,
          swtLocation, binding_toolbar, txtAddMoney, txtBlockedUpi, txtChangeUpiPin,
          txtDeregisterProfile, txtForgotUpiPin, txtGenerateQr, txtLiteBalance, txtLiteDesc,
          txtMyQRCodes, txtRemoveAccount, txtUpiId, txtVersion, txtname, viewDivider, viewLoc);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing viewLoc gives
    // a message ending in id/viewLoc rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
