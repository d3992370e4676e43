/*
 * Holds typed references to the views of the fragment_add_beneficiary layout, so callers need no
 * findViewById calls of their own. An instance comes from inflate, which inflates the layout and
 * hands the root to bind, or from bind called directly on a root that is already inflated. bind
 * finds each required child by its id, wraps the toolbar child in its own LayoutToolbarBinding,
 * and passes everything to the constructor. If any id finds nothing, bind throws instead of
 * returning a partly filled binding. Every field is final and set once, and getRoot returns the
 * same root that bind received.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentAddBeneficiaryBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatEditText edtAccount;

  @NonNull
  public final AppCompatEditText edtIFSC;

  @NonNull
  public final AppCompatEditText edtNameBene;

  @NonNull
  public final AppCompatEditText edtNickName;

  @NonNull
  public final AppCompatEditText edtSelectType;

  @NonNull
  public final AppCompatEditText edtVPABene;

  /**
   * ConstraintLayout Group helper: changing its visibility changes the visibility of every view it
   * references in the layout, so one call can show or hide several fields together.
   */
  @NonNull
  public final Group groupAccountIFSC;

  /**
   * A second Group, kept apart from groupAccountIFSC, so each set of referenced views can be
   * toggled on its own.
   */
  @NonNull
  public final Group groupUPI;

  @NonNull
  public final ConstraintLayout layoutFields;

  /**
   * A nested binding rather than a View; bind builds it from the child found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTitleAccount;

  @NonNull
  public final AppCompatTextView tvTitleIFSC;

  @NonNull
  public final AppCompatTextView tvTitleNickName;

  @NonNull
  public final AppCompatTextView tvTitleUPIID;

  @NonNull
  public final AppCompatTextView txtExpiryDate;

  @NonNull
  public final AppCompatTextView txtValidateAccount;

  @NonNull
  public final AppCompatTextView txtValidateUpi;

  /**
   * Stores the arguments without checking them; the non-null guarantee on these fields comes from
   * bind, which calls this only after every lookup has found its view.
   */
  public FragmentAddBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatEditText edtAccount,
      @NonNull AppCompatEditText edtIFSC, @NonNull AppCompatEditText edtNameBene,
      @NonNull AppCompatEditText edtNickName, @NonNull AppCompatEditText edtSelectType,
      @NonNull AppCompatEditText edtVPABene, @NonNull Group groupAccountIFSC,
      @NonNull Group groupUPI, @NonNull ConstraintLayout layoutFields,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvTitleAccount,
      @NonNull AppCompatTextView tvTitleIFSC, @NonNull AppCompatTextView tvTitleNickName,
      @NonNull AppCompatTextView tvTitleUPIID, @NonNull AppCompatTextView txtExpiryDate,
      @NonNull AppCompatTextView txtValidateAccount, @NonNull AppCompatTextView txtValidateUpi) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtAccount = edtAccount;
    this.edtIFSC = edtIFSC;
    this.edtNameBene = edtNameBene;
    this.edtNickName = edtNickName;
    this.edtSelectType = edtSelectType;
    this.edtVPABene = edtVPABene;
    this.groupAccountIFSC = groupAccountIFSC;
    this.groupUPI = groupUPI;
    this.layoutFields = layoutFields;
    this.toolbar = toolbar;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleIFSC = tvTitleIFSC;
    this.tvTitleNickName = tvTitleNickName;
    this.tvTitleUPIID = tvTitleUPIID;
    this.txtExpiryDate = txtExpiryDate;
    this.txtValidateAccount = txtValidateAccount;
    this.txtValidateUpi = txtValidateUpi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater builds no layout params for the root from a container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without attaching it. Attaching is done by the addView call below instead, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBeneficiaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just tried, so the
    // code after the block names that view. Reaching the return means every lookup succeeded.
    // Example: if both edtIFSC and groupUPI are absent, the break happens at edtIFSC, and only
    // edtIFSC is reported.
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edtAccount;
      AppCompatEditText edtAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edtIFSC;
      AppCompatEditText edtIFSC = ViewBindings.findChildViewById(rootView, id);
      if (edtIFSC == null) {
        break missingId;
      }

      id = R.id.edtNameBene;
      AppCompatEditText edtNameBene = ViewBindings.findChildViewById(rootView, id);
      if (edtNameBene == null) {
        break missingId;
      }

      id = R.id.edtNickName;
      AppCompatEditText edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.edtSelectType;
      AppCompatEditText edtSelectType = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectType == null) {
        break missingId;
      }

      id = R.id.edtVPABene;
      AppCompatEditText edtVPABene = ViewBindings.findChildViewById(rootView, id);
      if (edtVPABene == null) {
        break missingId;
      }

      id = R.id.groupAccountIFSC;
      Group groupAccountIFSC = ViewBindings.findChildViewById(rootView, id);
      if (groupAccountIFSC == null) {
        break missingId;
      }

      id = R.id.groupUPI;
      Group groupUPI = ViewBindings.findChildViewById(rootView, id);
      if (groupUPI == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      ConstraintLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar child's presence is checked here; building its typed fields is left to
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvTitleAccount;
      AppCompatTextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      id = R.id.tvTitleIFSC;
      AppCompatTextView tvTitleIFSC = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIFSC == null) {
        break missingId;
      }

      id = R.id.tvTitleNickName;
      AppCompatTextView tvTitleNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNickName == null) {
        break missingId;
      }

      id = R.id.tvTitleUPIID;
      AppCompatTextView tvTitleUPIID = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUPIID == null) {
        break missingId;
      }

      id = R.id.txtExpiryDate;
      AppCompatTextView txtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtValidateAccount;
      AppCompatTextView txtValidateAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtValidateAccount == null) {
        break missingId;
      }

      id = R.id.txtValidateUpi;
      AppCompatTextView txtValidateUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtValidateUpi == null) {
        break missingId;
      }

      // Because the root is cast last, a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException, not with the missing-view message.
      return new FragmentAddBeneficiaryBinding((ConstraintLayout) rootView, btnAdd, edtAccount,
          edtIFSC, edtNameBene, edtNickName, edtSelectType, edtVPABene, groupAccountIFSC, groupUPI,
          layoutFields, binding_toolbar, tvTitleAccount, tvTitleIFSC, tvTitleNickName, tvTitleUPIID,
          txtExpiryDate, txtValidateAccount, txtValidateUpi);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like id/edtAccount rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
