/*
 * Binds the views of the fragment_my_mandate1 layout to typed, final fields so callers can reach
 * them without their own lookups. Callers use inflate to build the layout and bind it, or bind
 * alone on a view tree that already exists. bind finds every required child by ID, in a fixed
 * order, and builds the object only when all of them are present. If any child is missing, no
 * object is built and a NullPointerException names that ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * Each instance only holds references into one inflated view tree and keeps no state of its own,
 * so it is valid only as long as that tree is.
 */
public final class FragmentMyMandate1Binding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever view it is given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView clSelectVPA;

  @NonNull
  public final CardView cvTabOptions;

  @NonNull
  public final CardView cvTabOptions1;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  @NonNull
  public final LinearLayout lnrBottomLogo;

  @NonNull
  public final NestedScrollView lnrMandates;

  @NonNull
  public final RecyclerView rvPayeeMandates;

  @NonNull
  public final RecyclerView rvPayerMandates;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw view, so the
   * toolbar's own children are reached through LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAllMandates;

  @NonNull
  public final AppCompatTextView txtNoMandate;

  @NonNull
  public final AppCompatTextView txtOneTimeMandates;

  @NonNull
  public final AppCompatTextView txtSelectAccount;

  @NonNull
  public final AppCompatTextView txtSiMandates;

  @NonNull
  public final AppCompatTextView txtUserAsPayee;

  @NonNull
  public final AppCompatTextView txtUserAsPayer;

  /**
   * Only stores the references it is given, so all ID checks live in bind; code that calls this
   * directly must pass views from the same tree itself.
   */
  public FragmentMyMandate1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull CardView clSelectVPA,
      @NonNull CardView cvTabOptions, @NonNull CardView cvTabOptions1,
      @NonNull AppCompatEditText edtFromVpa, @NonNull LinearLayout lnrBottomLogo,
      @NonNull NestedScrollView lnrMandates, @NonNull RecyclerView rvPayeeMandates,
      @NonNull RecyclerView rvPayerMandates, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtAllMandates, @NonNull AppCompatTextView txtNoMandate,
      @NonNull AppCompatTextView txtOneTimeMandates, @NonNull AppCompatTextView txtSelectAccount,
      @NonNull AppCompatTextView txtSiMandates, @NonNull AppCompatTextView txtUserAsPayee,
      @NonNull AppCompatTextView txtUserAsPayer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clSelectVPA = clSelectVPA;
    this.cvTabOptions = cvTabOptions;
    this.cvTabOptions1 = cvTabOptions1;
    this.edtFromVpa = edtFromVpa;
    this.lnrBottomLogo = lnrBottomLogo;
    this.lnrMandates = lnrMandates;
    this.rvPayeeMandates = rvPayeeMandates;
    this.rvPayerMandates = rvPayerMandates;
    this.toolbar = toolbar;
    this.txtAllMandates = txtAllMandates;
    this.txtNoMandate = txtNoMandate;
    this.txtOneTimeMandates = txtOneTimeMandates;
    this.txtSelectAccount = txtSelectAccount;
    this.txtSiMandates = txtSiMandates;
    this.txtUserAsPayee = txtUserAsPayee;
    this.txtUserAsPayer = txtUserAsPayer;
  }

  /**
   * Returns the same view that was passed to bind, which is what a fragment returns as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMyMandate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because the parent is then used
   * directly.
   */
  @NonNull
  public static FragmentMyMandate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater only uses parent to work out layout
    // parameters; the attach, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_mandate1, parent, false);
    // Adds the root to the parent before binding, so the returned binding is the same whether or
    // not the view was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the child IDs in the order of the fields. The local id always holds the ID checked
   * last, so after a break it names the first missing view.
   */
  @NonNull
  public static FragmentMyMandate1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the exception code only when a view is missing.
    missingId: {
      id = R.id.btnSubmit;
      // ViewBindings.findChildViewById searches the children of the root, not the root itself, and
      // returns null when no view has the ID.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clSelectVPA;
      CardView clSelectVPA = ViewBindings.findChildViewById(rootView, id);
      if (clSelectVPA == null) {
        break missingId;
      }

      id = R.id.cvTabOptions;
      CardView cvTabOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvTabOptions == null) {
        break missingId;
      }

      id = R.id.cvTabOptions1;
      CardView cvTabOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (cvTabOptions1 == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.lnrBottomLogo;
      LinearLayout lnrBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottomLogo == null) {
        break missingId;
      }

      id = R.id.lnrMandates;
      NestedScrollView lnrMandates = ViewBindings.findChildViewById(rootView, id);
      if (lnrMandates == null) {
        break missingId;
      }

      id = R.id.rvPayeeMandates;
      RecyclerView rvPayeeMandates = ViewBindings.findChildViewById(rootView, id);
      if (rvPayeeMandates == null) {
        break missingId;
      }

      id = R.id.rvPayerMandates;
      RecyclerView rvPayerMandates = ViewBindings.findChildViewById(rootView, id);
      if (rvPayerMandates == null) {
        break missingId;
      }

      // Looked up as a plain View, because the ID marks the include whose contents
      // LayoutToolbarBinding binds.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the toolbar layout
      // surfaces before any later ID is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAllMandates;
      AppCompatTextView txtAllMandates = ViewBindings.findChildViewById(rootView, id);
      if (txtAllMandates == null) {
        break missingId;
      }

      id = R.id.txtNoMandate;
      AppCompatTextView txtNoMandate = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMandate == null) {
        break missingId;
      }

      id = R.id.txtOneTimeMandates;
      AppCompatTextView txtOneTimeMandates = ViewBindings.findChildViewById(rootView, id);
      if (txtOneTimeMandates == null) {
        break missingId;
      }

      id = R.id.txtSelectAccount;
      AppCompatTextView txtSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAccount == null) {
        break missingId;
      }

      id = R.id.txtSiMandates;
      AppCompatTextView txtSiMandates = ViewBindings.findChildViewById(rootView, id);
      if (txtSiMandates == null) {
        break missingId;
      }

      id = R.id.txtUserAsPayee;
      AppCompatTextView txtUserAsPayee = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAsPayee == null) {
        break missingId;
      }

      id = R.id.txtUserAsPayer;
      AppCompatTextView txtUserAsPayer = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAsPayer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentMyMandate1Binding((ConstraintLayout) rootView, btnSubmit, clSelectVPA,
          cvTabOptions, cvTabOptions1, edtFromVpa, lnrBottomLogo, lnrMandates, rvPayeeMandates,
          rvPayerMandates, binding_toolbar, txtAllMandates, txtNoMandate, txtOneTimeMandates,
          txtSelectAccount, txtSiMandates, txtUserAsPayee, txtUserAsPayer);
    }
    // Turns the numeric ID into its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
