/*
 * Wraps the views of the fragment_forget_aadhar_auth layout in one object whose final fields each
 * hold a required child, so callers reach views by field instead of repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up every listed id
 * under that root, wraps the included toolbar in its own ToolbarBinding, and throws a
 * NullPointerException naming the first id it cannot find. The constructor sets every field once
 * and none of them change, so a binding stays tied to the one tree it was built from.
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

public final class FragmentForgetAadharAuthBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ConstraintLayout, so the layout's top element
   * must be one.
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
   * Held as a ToolbarBinding rather than a View, so the toolbar's own children are reached through
   * this nested binding.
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
   * Stores the views it is given without checking them, so any caller other than bind must pass
   * the right non-null views in exactly this parameter order.
   */
  public FragmentForgetAadharAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aadharCardTextTV, @NonNull AppCompatButton btnProceed,
      @NonNull CardView cardView, @NonNull CheckBox cbEye,
      @NonNull ConstraintLayout clDebitCardNumber, @NonNull ConstraintLayout clOtp,
      @NonNull AppCompatEditText etDebit1, @NonNull AppCompatEditText etDebit2,
      @NonNull AppCompatEditText etDebit3, @NonNull AppCompatEditText etDebit4,
      @NonNull EditText etOtp, @NonNull LinearLayout llOtp, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView registrationCoverIM, @NonNull TextView resendTV,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvOtp, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle) {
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

  /**
   * Returns the same root passed to the constructor, the view that holds the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and is left unattached.
   */
  @NonNull
  public static FragmentForgetAadharAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentForgetAadharAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned view is the layout's own root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_forget_aadhar_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries these ids, not only one made by inflate; ids are checked
   * in a fixed order, and the first absent one decides the error message.
   */
  @NonNull
  public static FragmentForgetAadharAuthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each break jumps past the return to the error code below; reaching the return means every
    // lookup found a view.
    missingId: {
      id = R.id.aadharCardTextTV;
      // findChildViewById searches the root's descendants and the result is cast to the declared
      // type, so a view with this id but another class fails with a ClassCastException rather than
      // the missing-view error.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped as a nested binding right after it is found, before tv_otp
      // and the remaining ids are checked.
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

      // The root is cast only here, after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FragmentForgetAadharAuthBinding((ConstraintLayout) rootView, aadharCardTextTV,
          btnProceed, cardView, cbEye, clDebitCardNumber, clOtp, etDebit1, etDebit2, etDebit3,
          etDebit4, etOtp, llOtp, nestedScrollView, registrationCoverIM, resendTV, binding_toolbar,
          tvOtp, tvTimer, tvTitle);
    }
    // Reports the failed id by its resource name, for example "com.sysara.mahaplus:id/tv_timer", so
    // the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names exactly one view: the first missing one
    // in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
