/*
 * Binds the eleven required children of the fragment_credit_card_closure_request layout to typed
 * final fields, among them a PinView, an AutoCompleteDropDown and an included toolbar. Creation
 * runs through inflate, which inflates without attaching, optionally adds the root to the parent,
 * then calls bind. bind can also take a root inflated elsewhere. It checks each ID in field order
 * and builds the object only when none is missing; otherwise it reports the first absent one by
 * resource name. The toolbar is stored as a nested ToolbarBinding, not as a view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentCreditCardClosureRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText creditCardNumber;

  @NonNull
  public final EditText etCustomReason;

  /**
   * Declared as the app's PinView type, so the et_mtpin view in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final AutoCompleteDropDown spnAcc;

  /**
   * A nested ToolbarBinding made from the view with ID toolbar; the raw toolbar view is not
   * stored.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvCreditCardNumber;

  @NonNull
  public final TextView tvHeaderTpin;

  /**
   * Takes twelve references, the root first, in the same order bind passes them. No checks happen
   * here, so anyone calling it directly must supply views that are not null.
   */
  public FragmentCreditCardClosureRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed, @NonNull CardView cardView,
      @NonNull EditText creditCardNumber, @NonNull EditText etCustomReason,
      @NonNull PinView etMtpin, @NonNull AutoCompleteDropDown spnAcc, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAccNum, @NonNull TextView tvCreditCardNumber,
      @NonNull TextView tvHeaderTpin) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.creditCardNumber = creditCardNumber;
    this.etCustomReason = etCustomReason;
    this.etMtpin = etMtpin;
    this.spnAcc = spnAcc;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvHeaderTpin = tvHeaderTpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardClosureRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardClosureRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root even when a parent
    // is given. Adding it to the parent is left to the next step, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_credit_card_closure_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardClosureRequestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // The checks follow field order from backgroundImg to tvHeaderTpin. A missing btn_proceed, for
    // example, stops the block before card_view is ever looked up.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      EditText creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.etCustomReason;
      EditText etCustomReason = ViewBindings.findChildViewById(rootView, id);
      if (etCustomReason == null) {
        break missingId;
      }

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.spn_acc;
      AutoCompleteDropDown spnAcc = ViewBindings.findChildViewById(rootView, id);
      if (spnAcc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only runs once the toolbar view is known to exist, since a null toolbar has already left
      // the block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_creditCard_number;
      TextView tvCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. With tv_acc_num missing, for example,
      // tvCreditCardNumber and tvHeaderTpin are never looked up, and the message names tv_acc_num.
      return new FragmentCreditCardClosureRequestBinding((ConstraintLayout) rootView, backgroundImg,
          btnProceed, cardView, creditCardNumber, etCustomReason, etMtpin, spnAcc, binding_toolbar,
          tvAccNum, tvCreditCardNumber, tvHeaderTpin);
    }
    // The full resource name of the first missing ID, e.g. "com.sysara.mahaplus:id/et_mtpin", is put
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
