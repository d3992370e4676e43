/*
 * Wraps the fragment_registration_using_adhar_otp layout in an object whose final fields point at
 * the screen's widgets, so each widget is found by ID once instead of on every use. Callers either
 * call an inflate overload, which builds the view tree and passes its root to bind, or call bind
 * on a root they already have. bind looks up every child ID in a fixed order and throws on the
 * first one it cannot find, so a returned binding always has every field filled. The toolbar child
 * is wrapped in its own ToolbarBinding rather than kept as a plain view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * The fields hold references to the live views in the bound tree, not copies, so reading or
 * changing them acts directly on what is on screen.
 */
public final class FragmentRegistrationUsingAdharOtpBinding implements ViewBinding {
  /**
   * Root of the layout; it is the same view that was passed to bind and is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aadharCardTextTV;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final ConstraintLayout clDebitCardNumber;

  @NonNull
  public final ConstraintLayout clOtp;

  /**
   * etDebit1 to etDebit4 are bound from et_debit_1 to et_debit_4 in that order, and the
   * constructor and bind keep that same order.
   */
  @NonNull
  public final AppCompatEditText etDebit1;

  @NonNull
  public final AppCompatEditText etDebit2;

  @NonNull
  public final AppCompatEditText etDebit3;

  @NonNull
  public final AppCompatEditText etDebit4;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView registrationCoverIM;

  @NonNull
  public final TextView resendTV;

  /**
   * Typed as ToolbarBinding rather than a view because bind passes the view found under the
   * toolbar ID through ToolbarBinding.bind, which gives access to that subtree's own children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given without checking it; only bind guarantees that none is null, so
   * a direct caller must supply real views itself.
   */
  public FragmentRegistrationUsingAdharOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aadharCardTextTV, @NonNull AppCompatButton btnProceed,
      @NonNull CardView cardView, @NonNull CheckBox cbEye,
      @NonNull ConstraintLayout clDebitCardNumber, @NonNull ConstraintLayout clOtp,
      @NonNull AppCompatEditText etDebit1, @NonNull AppCompatEditText etDebit2,
      @NonNull AppCompatEditText etDebit3, @NonNull AppCompatEditText etDebit4,
      @NonNull EditText etOtp, @NonNull LinearLayout llOtp,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView registrationCoverIM,
      @NonNull TextView resendTV, @NonNull ToolbarBinding toolbar, @NonNull TextView tvOtp,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aadharCardTextTV = aadharCardTextTV;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.cbEye = cbEye;
    this.clDebitCardNumber = clDebitCardNumber;
    this.clOtp = clOtp;
    this.etDebit1 = etDebit1;
    this.etDebit2 = etDebit2;
    this.etDebit3 = etDebit3;
    this.etDebit4 = etDebit4;
    this.etOtp = etOtp;
    this.llOtp = llOtp;
    this.nestedScrollView = nestedScrollView;
    this.registrationCoverIM = registrationCoverIM;
    this.resendTV = resendTV;
    this.toolbar = toolbar;
    this.tvOtp = tvOtp;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationUsingAdharOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationUsingAdharOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_registration_using_adhar_otp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationUsingAdharOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block, skipping the constructor call and
    // falling through to the exception, with id still holding the ID that failed. Because the
    // lookups run in a fixed order, only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.aadharCardTextTV;
      AppCompatTextView aadharCardTextTV = ViewBindings.findChildViewById(rootView, id);
      if (aadharCardTextTV == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cl_debit_card_number;
      ConstraintLayout clDebitCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (clDebitCardNumber == null) {
        break missingId;
      }

      id = R.id.cl_otp;
      ConstraintLayout clOtp = ViewBindings.findChildViewById(rootView, id);
      if (clOtp == null) {
        break missingId;
      }

      id = R.id.et_debit_1;
      AppCompatEditText etDebit1 = ViewBindings.findChildViewById(rootView, id);
      if (etDebit1 == null) {
        break missingId;
      }

      id = R.id.et_debit_2;
      AppCompatEditText etDebit2 = ViewBindings.findChildViewById(rootView, id);
      if (etDebit2 == null) {
        break missingId;
      }

      id = R.id.et_debit_3;
      AppCompatEditText etDebit3 = ViewBindings.findChildViewById(rootView, id);
      if (etDebit3 == null) {
        break missingId;
      }

      id = R.id.et_debit_4;
      AppCompatEditText etDebit4 = ViewBindings.findChildViewById(rootView, id);
      if (etDebit4 == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.registrationCoverIM;
      ImageView registrationCoverIM = ViewBindings.findChildViewById(rootView, id);
      if (registrationCoverIM == null) {
        break missingId;
      }

      id = R.id.resendTV;
      TextView resendTV = ViewBindings.findChildViewById(rootView, id);
      if (resendTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because only ToolbarBinding.bind on the next step needs its real
      // type and its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_otp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new FragmentRegistrationUsingAdharOtpBinding((ConstraintLayout) rootView,
          aadharCardTextTV, btnProceed, cardView, cbEye, clDebitCardNumber, clOtp, etDebit1,
          etDebit2, etDebit3, etDebit4, etOtp, llOtp, nestedScrollView, registrationCoverIM,
          resendTV, binding_toolbar, tvOtp, tvTimer, tvTitle);
    }
    // Example: if cb_eye is the first absent view, id is R.id.cb_eye at this point and the message
    // ends with its full resource name, in the form <package>:id/cb_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
