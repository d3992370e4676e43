/*
 * Wraps the inflated fragment_pending_mandate layout and exposes its buttons, cards, edit fields,
 * list, text views and the included toolbar as typed final fields. Both inflate methods produce
 * the view tree and delegate to bind. bind looks each child up by ID, nests the toolbar's own
 * binding, and builds the object through the constructor. The first child that cannot be found
 * stops the process with a NullPointerException naming its resource, so a binding either has every
 * reference or is never returned.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Holds only final fields, so a binding's references never change after creation; a newly inflated
 * view needs a new binding.
 */
public final class FragmentPendingMandateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitRequest;

  /**
   * Typed CardView even though its name starts with cl like the ConstraintLayout fields. This type
   * and the one in bind must match the view's class in the XML, or the generic findChildViewById
   * result fails its cast with ClassCastException on assignment.
   */
  @NonNull
  public final CardView clDebitView;

  @NonNull
  public final ConstraintLayout clSelectVpa;

  @NonNull
  public final CardView cvConfirmCard;

  /**
   * An editable field, unlike the text views; any listeners or input settings are left to the code
   * that uses the binding.
   */
  @NonNull
  public final AppCompatEditText edtSelectDebitAccount;

  @NonNull
  public final AppCompatEditText edtSelectVpa;

  @NonNull
  public final AppCompatImageView ivAccDropdown;

  /**
   * The field name is the camel-case form of the resource ID lay_bene_name, so searching the XML
   * for layBeneName finds nothing.
   */
  @NonNull
  public final LinearLayout layBeneName;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvRequests;

  /**
   * The nested binding of the included toolbar, created from the child view with ID toolbar rather
   * than a widget field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtCompPage;

  @NonNull
  public final AppCompatTextView txtFromNameCH;

  @NonNull
  public final AppCompatTextView txtFromVPA;

  @NonNull
  public final AppCompatTextView txtFromname;

  @NonNull
  public final AppCompatTextView txtNoRequests;

  @NonNull
  public final AppCompatTextView txtSelectDebit;

  @NonNull
  public final AppCompatTextView txtSelectVpa;

  @NonNull
  public final AppCompatTextView txtSetAmt;

  @NonNull
  public final AppCompatTextView txtToName;

  @NonNull
  public final AppCompatTextView txtToNameCH;

  @NonNull
  public final AppCompatTextView txtToVPA;

  public FragmentPendingMandateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitRequest, @NonNull CardView clDebitView,
      @NonNull ConstraintLayout clSelectVpa, @NonNull CardView cvConfirmCard,
      @NonNull AppCompatEditText edtSelectDebitAccount, @NonNull AppCompatEditText edtSelectVpa,
      @NonNull AppCompatImageView ivAccDropdown, @NonNull LinearLayout layBeneName,
      @NonNull RecyclerView rvRequests, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtCompPage, @NonNull AppCompatTextView txtFromNameCH,
      @NonNull AppCompatTextView txtFromVPA, @NonNull AppCompatTextView txtFromname,
      @NonNull AppCompatTextView txtNoRequests, @NonNull AppCompatTextView txtSelectDebit,
      @NonNull AppCompatTextView txtSelectVpa, @NonNull AppCompatTextView txtSetAmt,
      @NonNull AppCompatTextView txtToName, @NonNull AppCompatTextView txtToNameCH,
      @NonNull AppCompatTextView txtToVPA) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.clDebitView = clDebitView;
    this.clSelectVpa = clSelectVpa;
    this.cvConfirmCard = cvConfirmCard;
    this.edtSelectDebitAccount = edtSelectDebitAccount;
    this.edtSelectVpa = edtSelectVpa;
    this.ivAccDropdown = ivAccDropdown;
    this.layBeneName = layBeneName;
    this.rvRequests = rvRequests;
    this.toolbar = toolbar;
    this.txtCompPage = txtCompPage;
    this.txtFromNameCH = txtFromNameCH;
    this.txtFromVPA = txtFromVPA;
    this.txtFromname = txtFromname;
    this.txtNoRequests = txtNoRequests;
    this.txtSelectDebit = txtSelectDebit;
    this.txtSelectVpa = txtSelectVpa;
    this.txtSetAmt = txtSetAmt;
    this.txtToName = txtToName;
    this.txtToNameCH = txtToNameCH;
    this.txtToVPA = txtToVPA;
  }

  /**
   * Returns the ConstraintLayout passed through bind, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams from the root element's layout_
   * attributes, and the view stays detached.
   */
  @NonNull
  public static FragmentPendingMandateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingMandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of the parent, which bind
    // needs. A given parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_pending_mandate, parent, false);
    // addView is called directly on parent, so callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs an already inflated view whose root is a ConstraintLayout, since the return statement
   * casts it; each ID below must exist somewhere under that root.
   */
  @NonNull
  public static FragmentPendingMandateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in ID order by character code, with uppercase before lowercase. So if both
    // txtFromVPA and txtFromname were absent, the message would name txtFromVPA, which is checked
    // first. A break leaves id set to the failing ID.
    missingId: {
      id = R.id.btnSubmitRequest;
      AppCompatButton btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.clDebitView;
      CardView clDebitView = ViewBindings.findChildViewById(rootView, id);
      if (clDebitView == null) {
        break missingId;
      }

      id = R.id.clSelectVpa;
      ConstraintLayout clSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (clSelectVpa == null) {
        break missingId;
      }

      id = R.id.cvConfirmCard;
      CardView cvConfirmCard = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirmCard == null) {
        break missingId;
      }

      id = R.id.edtSelectDebitAccount;
      AppCompatEditText edtSelectDebitAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectDebitAccount == null) {
        break missingId;
      }

      id = R.id.edtSelectVpa;
      AppCompatEditText edtSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectVpa == null) {
        break missingId;
      }

      id = R.id.ivAccDropdown;
      AppCompatImageView ivAccDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivAccDropdown == null) {
        break missingId;
      }

      // The only lookup here whose ID, lay_bene_name, differs from its field name.
      id = R.id.lay_bene_name;
      LinearLayout layBeneName = ViewBindings.findChildViewById(rootView, id);
      if (layBeneName == null) {
        break missingId;
      }

      id = R.id.rvRequests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its typed children belong to the toolbar layout's own
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created before the text view checks, so it is built even if a later lookup fails and the
      // result is discarded.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtCompPage;
      AppCompatTextView txtCompPage = ViewBindings.findChildViewById(rootView, id);
      if (txtCompPage == null) {
        break missingId;
      }

      id = R.id.txtFromNameCH;
      AppCompatTextView txtFromNameCH = ViewBindings.findChildViewById(rootView, id);
      if (txtFromNameCH == null) {
        break missingId;
      }

      id = R.id.txtFromVPA;
      AppCompatTextView txtFromVPA = ViewBindings.findChildViewById(rootView, id);
      if (txtFromVPA == null) {
        break missingId;
      }

      id = R.id.txtFromname;
      AppCompatTextView txtFromname = ViewBindings.findChildViewById(rootView, id);
      if (txtFromname == null) {
        break missingId;
      }

      id = R.id.txtNoRequests;
      AppCompatTextView txtNoRequests = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRequests == null) {
        break missingId;
      }

      id = R.id.txtSelectDebit;
      AppCompatTextView txtSelectDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDebit == null) {
        break missingId;
      }

      id = R.id.txtSelectVpa;
      AppCompatTextView txtSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectVpa == null) {
        break missingId;
      }

      id = R.id.txtSetAmt;
      AppCompatTextView txtSetAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtSetAmt == null) {
        break missingId;
      }

      id = R.id.txtToName;
      AppCompatTextView txtToName = ViewBindings.findChildViewById(rootView, id);
      if (txtToName == null) {
        break missingId;
      }

      id = R.id.txtToNameCH;
      AppCompatTextView txtToNameCH = ViewBindings.findChildViewById(rootView, id);
      if (txtToNameCH == null) {
        break missingId;
      }

      id = R.id.txtToVPA;
      AppCompatTextView txtToVPA = ViewBindings.findChildViewById(rootView, id);
      if (txtToVPA == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the rootView cast is the last point
      // where binding can fail.
      return new FragmentPendingMandateBinding((ConstraintLayout) rootView, btnSubmitRequest,
          clDebitView, clSelectVpa, cvConfirmCard, edtSelectDebitAccount, edtSelectVpa,
          ivAccDropdown, layBeneName, rvRequests, binding_toolbar, txtCompPage, txtFromNameCH,
          txtFromVPA, txtFromname, txtNoRequests, txtSelectDebit, txtSelectVpa, txtSetAmt,
          txtToName, txtToNameCH, txtToVPA);
    }
    // getResourceName gives the package:type/entry form. For example, a missing txtSetAmt yields a
    // message ending in ":id/txtSetAmt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
