/*
 * Holds a typed reference to each view of the fragment_pay_to_global_qr layout, so callers reach
 * them as fields instead of looking them up by id. An instance comes from inflate, which inflates
 * the layout and passes its root to bind, or from bind called directly on a root that already
 * exists. bind looks up each required child in a fixed order, wraps the toolbar child in its own
 * nested binding, and hands everything to the constructor, whose final fields never change
 * afterwards. If any child is absent, no instance is created and bind throws instead.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

/**
 * A view binding class for the <code>fragment_pay_to_global_qr.xml</code> layout file.
 * <p>
 * Using this generated class, you can access all Views in the layout from one instance of this
 * class, which is guaranteed to be type-safe.
 */
public final class FragmentPayToGlobalQrBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so the layout's
   * top-level element must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatCheckBox checkboxConsent;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtBaseAmount;

  @NonNull
  public final AppCompatEditText edtFromAccount;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  @NonNull
  public final AppCompatEditText edtMerchantName;

  @NonNull
  public final AppCompatEditText edtMerchantVpa;

  @NonNull
  public final AppCompatEditText edtRemarks;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutMerchant;

  /**
   * Unlike the other fields this is a nested binding for the toolbar's own layout rather than a
   * view, so the toolbar's children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtConversionRate;

  @NonNull
  public final AppCompatTextView txtCurrency;

  @NonNull
  public final AppCompatTextView txtMarkupRate;

  @NonNull
  public final AppCompatTextView txtRemarks;

  /**
   * Only stores each argument in its matching field and does no lookup or checking, so bind is the
   * path that ensures every view exists before this runs.
   */
  public FragmentPayToGlobalQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatCheckBox checkboxConsent,
      @NonNull AppCompatEditText edtAmount, @NonNull AppCompatEditText edtBaseAmount,
      @NonNull AppCompatEditText edtFromAccount, @NonNull AppCompatEditText edtFromVpa,
      @NonNull AppCompatEditText edtMerchantName, @NonNull AppCompatEditText edtMerchantVpa,
      @NonNull AppCompatEditText edtRemarks, @NonNull ImageView image,
      @NonNull LinearLayout layoutMerchant, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtConversionRate,
      @NonNull AppCompatTextView txtCurrency, @NonNull AppCompatTextView txtMarkupRate,
      @NonNull AppCompatTextView txtRemarks) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.checkboxConsent = checkboxConsent;
    this.edtAmount = edtAmount;
    this.edtBaseAmount = edtBaseAmount;
    this.edtFromAccount = edtFromAccount;
    this.edtFromVpa = edtFromVpa;
    this.edtMerchantName = edtMerchantName;
    this.edtMerchantVpa = edtMerchantVpa;
    this.edtRemarks = edtRemarks;
    this.image = image;
    this.layoutMerchant = layoutMerchant;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtConversionRate = txtConversionRate;
    this.txtCurrency = txtCurrency;
    this.txtMarkupRate = txtMarkupRate;
    this.txtRemarks = txtRemarks;
  }

  /**
   * Returns the view stored at construction, which a fragment can hand back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument inflate with no parent and no attachment, so the returned
   * root has no parent and no container-specific layout params.
   */
  @NonNull
  public static FragmentPayToGlobalQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayToGlobalQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's root itself, while
    // a non-null parent still supplies layout params; attaching is then done separately below only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_pay_to_global_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayToGlobalQrBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds exactly the id of the view that was
    // not found.
    int id;
    // Any null lookup leaves this labelled block early, skipping the constructor and falling
    // through to the throw; lookups after the first missing view are never run.
    missingId: {
      id = R.id.btnProceed;
      // findChildViewById searches beneath rootView for the id and returns null, rather than
      // throwing, when nothing matches.
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checkbox_consent;
      AppCompatCheckBox checkboxConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConsent == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtBaseAmount;
      AppCompatEditText edtBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtBaseAmount == null) {
        break missingId;
      }

      id = R.id.edtFromAccount;
      AppCompatEditText edtFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtFromAccount == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.edtMerchantName;
      AppCompatEditText edtMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (edtMerchantName == null) {
        break missingId;
      }

      id = R.id.edtMerchantVpa;
      AppCompatEditText edtMerchantVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtMerchantVpa == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      AppCompatEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_merchant;
      LinearLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is passed on to LayoutToolbarBinding.bind, which
      // resolves the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtConversionRate;
      AppCompatTextView txtConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (txtConversionRate == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      AppCompatTextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtMarkupRate;
      AppCompatTextView txtMarkupRate = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkupRate == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      AppCompatTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentPayToGlobalQrBinding((ConstraintLayout) rootView, btnProceed,
          checkboxConsent, edtAmount, edtBaseAmount, edtFromAccount, edtFromVpa, edtMerchantName,
          edtMerchantVpa, edtRemarks, image, layoutMerchant, binding_toolbar, txtAmount,
          txtConversionRate, txtCurrency, txtMarkupRate, txtRemarks);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so if
    // txtMarkupRate were absent the message would end in id/txtMarkupRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
