/*
 * Binds the fragment_registration_using_debit_card layout's widgets to final fields: the four
 * debit-number inputs, a PIN entry view, an agreement checkbox, the terms text, headers and a
 * proceed button. A caller either inflates the layout, which creates the views and passes the root
 * to bind, or binds a root it already has. bind resolves each ID in a fixed order and throws as
 * soon as one is absent, naming it, so every field of a returned binding refers to a real view.
 * The nested toolbar is wrapped in a ToolbarBinding so its own children can be reached as well.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentRegistrationUsingDebitCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atmPinTV;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final CardView cardView;

  /**
   * Checkbox bound from cb_agree; the binding only holds it, and its checked state is whatever the
   * live view currently shows.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clDebitCardNumber;

  @NonNull
  public final AppCompatTextView debitCardTextTV;

  /**
   * A PinView from the app's own utils package rather than an EditText; bind fetches it by
   * et_atm_pin in the same way as the other fields.
   */
  @NonNull
  public final PinView etAtmPin;

  @NonNull
  public final AppCompatEditText etDebit1;

  @NonNull
  public final AppCompatEditText etDebit2;

  @NonNull
  public final AppCompatEditText etDebit3;

  @NonNull
  public final AppCompatEditText etDebit4;

  @NonNull
  public final ImageView registrationCoverIM;

  /**
   * Wraps the subtree found under the toolbar ID, so callers reach the toolbar's children through
   * this field instead of through a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView txtTerms;

  /**
   * Takes the sixteen views in the same order that bind collects them; the arguments are stored as
   * given without any checks.
   */
  public FragmentRegistrationUsingDebitCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atmPinTV, @NonNull AppCompatButton btnProceed,
      @NonNull CardView cardView, @NonNull CheckBox cbAgree,
      @NonNull ConstraintLayout clDebitCardNumber, @NonNull AppCompatTextView debitCardTextTV,
      @NonNull PinView etAtmPin, @NonNull AppCompatEditText etDebit1,
      @NonNull AppCompatEditText etDebit2, @NonNull AppCompatEditText etDebit3,
      @NonNull AppCompatEditText etDebit4, @NonNull ImageView registrationCoverIM,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvHeader, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.atmPinTV = atmPinTV;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.cbAgree = cbAgree;
    this.clDebitCardNumber = clDebitCardNumber;
    this.debitCardTextTV = debitCardTextTV;
    this.etAtmPin = etAtmPin;
    this.etDebit1 = etDebit1;
    this.etDebit2 = etDebit2;
    this.etDebit3 = etDebit3;
    this.etDebit4 = etDebit4;
    this.registrationCoverIM = registrationCoverIM;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationUsingDebitCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is neither given
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationUsingDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as this layout's root; with true it would return
    // parent instead, and bind would then look up the IDs under the wrong view.
    View root = inflater.inflate(R.layout.fragment_registration_using_debit_card, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationUsingDebitCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after this block, leaving id set to the view that
    // was not found; views checked later are not examined at all.
    missingId: {
      id = R.id.atmPinTV;
      AppCompatTextView atmPinTV = ViewBindings.findChildViewById(rootView, id);
      if (atmPinTV == null) {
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

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_debit_card_number;
      ConstraintLayout clDebitCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (clDebitCardNumber == null) {
        break missingId;
      }

      id = R.id.debitCardTextTV;
      AppCompatTextView debitCardTextTV = ViewBindings.findChildViewById(rootView, id);
      if (debitCardTextTV == null) {
        break missingId;
      }

      id = R.id.et_atm_pin;
      // The lookup is typed by the variable it is assigned to, so a view under et_atm_pin that is
      // not a PinView fails with ClassCastException rather than taking the missing-view path.
      PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
      if (etAtmPin == null) {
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

      id = R.id.registrationCoverIM;
      ImageView registrationCoverIM = ViewBindings.findChildViewById(rootView, id);
      if (registrationCoverIM == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only a missing toolbar view breaks out here; any failure inside ToolbarBinding.bind
      // happens in that call itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Cast of the root to ConstraintLayout; a layout with a different root type throws
      // ClassCastException at this point.
      return new FragmentRegistrationUsingDebitCardBinding((ConstraintLayout) rootView, atmPinTV,
          btnProceed, cardView, cbAgree, clDebitCardNumber, debitCardTextTV, etAtmPin, etDebit1,
          etDebit2, etDebit3, etDebit4, registrationCoverIM, binding_toolbar, tvHeader, txtTerms);
    }
    // Example: if txtTerms is the only absent view, every earlier lookup succeeds, id equals
    // R.id.txtTerms, and the message ends with id/txtTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
