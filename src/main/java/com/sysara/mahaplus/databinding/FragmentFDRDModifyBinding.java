/*
 * Binds a form layout whose root is a ScrollView, resolving every id-bearing child into a typed,
 * non-null public field so the form can be driven without further lookups. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then hand the
 * inflated root to bind. bind looks up each required view in field order and builds the binding
 * only when all are present; otherwise it throws, naming the first absent id. The toolbar is held
 * as a nested ToolbarBinding rather than a view. Fields are final and set once in the constructor,
 * so a binding never changes after creation.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

public final class FragmentFDRDModifyBinding implements ViewBinding {
  /**
   * The inflated layout's root. Its declared type comes from the cast in bind, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView accNumberSpinText;

  @NonNull
  public final TextView accNumberSpinText1;

  @NonNull
  public final TextView accNumberSpinText2;

  @NonNull
  public final TextView accNumberSpinText22;

  @NonNull
  public final TextView accNumberSpinText3;

  @NonNull
  public final TextView accNumberSpinText3rdrd;

  @NonNull
  public final TextView accNumberSpinText4;

  @NonNull
  public final TextView accNumberSpinTextrd;

  @NonNull
  public final AutoCompleteDropDown accSpinner;

  @NonNull
  public final AutoCompleteDropDown accSpinner1;

  @NonNull
  public final AutoCompleteDropDown accSpinner2;

  @NonNull
  public final AutoCompleteDropDown accSpinner22;

  @NonNull
  public final AutoCompleteDropDown accSpinner4;

  @NonNull
  public final AutoCompleteDropDown accSpinnerrd;

  @NonNull
  public final Button btnCalMaturity;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etAmountrd;

  @NonNull
  public final PinView etAtmPin;

  @NonNull
  public final LinearLayout fdll;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTnc;

  @NonNull
  public final TextView matAmt;

  @NonNull
  public final TextView matDate;

  @NonNull
  public final TextView matDetailsTxt;

  @NonNull
  public final LinearLayout muturitydetailsLL;

  @NonNull
  public final TextView perPay;

  @NonNull
  public final TextView pptxt;

  @NonNull
  public final LinearLayout rdll;

  @NonNull
  public final TextView roi;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through this
   * object and its root through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTxnPin;

  @NonNull
  public final TextView txtTerms;

  /**
   * Takes one argument per field, in field order, and stores each reference as given with no
   * checks of its own. bind is what guarantees non-null values, so code that calls this
   * constructor directly must supply views that really belong to the same inflated layout.
   */
  public FragmentFDRDModifyBinding(@NonNull ScrollView rootView,
      @NonNull TextView accNumberSpinText, @NonNull TextView accNumberSpinText1,
      @NonNull TextView accNumberSpinText2, @NonNull TextView accNumberSpinText22,
      @NonNull TextView accNumberSpinText3, @NonNull TextView accNumberSpinText3rdrd,
      @NonNull TextView accNumberSpinText4, @NonNull TextView accNumberSpinTextrd,
      @NonNull AutoCompleteDropDown accSpinner, @NonNull AutoCompleteDropDown accSpinner1,
      @NonNull AutoCompleteDropDown accSpinner2, @NonNull AutoCompleteDropDown accSpinner22,
      @NonNull AutoCompleteDropDown accSpinner4, @NonNull AutoCompleteDropDown accSpinnerrd,
      @NonNull Button btnCalMaturity, @NonNull Button btnProceed, @NonNull CardView cardViewAcc,
      @NonNull CheckBox cbAgree, @NonNull EditText etAmount, @NonNull EditText etAmountrd,
      @NonNull PinView etAtmPin, @NonNull LinearLayout fdll, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTnc, @NonNull TextView matAmt, @NonNull TextView matDate,
      @NonNull TextView matDetailsTxt, @NonNull LinearLayout muturitydetailsLL,
      @NonNull TextView perPay, @NonNull TextView pptxt, @NonNull LinearLayout rdll,
      @NonNull TextView roi, @NonNull ToolbarBinding toolbar, @NonNull TextView tvTxnPin,
      @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.accNumberSpinText = accNumberSpinText;
    this.accNumberSpinText1 = accNumberSpinText1;
    this.accNumberSpinText2 = accNumberSpinText2;
    this.accNumberSpinText22 = accNumberSpinText22;
    this.accNumberSpinText3 = accNumberSpinText3;
    this.accNumberSpinText3rdrd = accNumberSpinText3rdrd;
    this.accNumberSpinText4 = accNumberSpinText4;
    this.accNumberSpinTextrd = accNumberSpinTextrd;
    this.accSpinner = accSpinner;
    this.accSpinner1 = accSpinner1;
    this.accSpinner2 = accSpinner2;
    this.accSpinner22 = accSpinner22;
    this.accSpinner4 = accSpinner4;
    this.accSpinnerrd = accSpinnerrd;
    this.btnCalMaturity = btnCalMaturity;
    this.btnProceed = btnProceed;
    this.cardViewAcc = cardViewAcc;
    this.cbAgree = cbAgree;
    this.etAmount = etAmount;
    this.etAmountrd = etAmountrd;
    this.etAtmPin = etAtmPin;
    this.fdll = fdll;
    this.ll = ll;
    this.llTnc = llTnc;
    this.matAmt = matAmt;
    this.matDate = matDate;
    this.matDetailsTxt = matDetailsTxt;
    this.muturitydetailsLL = muturitydetailsLL;
    this.perPay = perPay;
    this.pptxt = pptxt;
    this.rdll = rdll;
    this.roi = roi;
    this.toolbar = toolbar;
    this.tvTxnPin = tvTxnPin;
    this.txtTerms = txtTerms;
  }

  /**
   * Returns the same ScrollView held in rootView, narrowing ViewBinding's View return type so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and without layout parameters derived
   * from a parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentFDRDModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFDRDModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because LayoutInflater returns
    // the parent instead of the inflated view when it attaches, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_f_d_r_d_modify, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here to add
    // the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown by bind, after the root
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as it holds every required id
   * beneath it. Each lookup that succeeds lets control fall through to the next, so the
   * constructor call is reached only when none of them returned null.
   */
  @NonNull
  public static FragmentFDRDModifyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each found view is a local of this block, so only id outlives it and carries the failing
    // lookup out. Example: if cb_agree is absent, the 17 earlier lookups succeed, id is left at
    // R.id.cb_agree, and the message ends in id/cb_agree.
    missingId: {
      id = R.id.accNumberSpinText;
      TextView accNumberSpinText = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText == null) {
        break missingId;
      }

      id = R.id.accNumberSpinText1;
      TextView accNumberSpinText1 = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText1 == null) {
        break missingId;
      }

      id = R.id.accNumberSpinText2;
      TextView accNumberSpinText2 = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText2 == null) {
        break missingId;
      }

      id = R.id.accNumberSpinText22;
      TextView accNumberSpinText22 = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText22 == null) {
        break missingId;
      }

      id = R.id.accNumberSpinText3;
      TextView accNumberSpinText3 = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText3 == null) {
        break missingId;
      }

      id = R.id.accNumberSpinText3rdrd;
      TextView accNumberSpinText3rdrd = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText3rdrd == null) {
        break missingId;
      }

      id = R.id.accNumberSpinText4;
      TextView accNumberSpinText4 = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinText4 == null) {
        break missingId;
      }

      id = R.id.accNumberSpinTextrd;
      TextView accNumberSpinTextrd = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinTextrd == null) {
        break missingId;
      }

      id = R.id.accSpinner;
      AutoCompleteDropDown accSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accSpinner == null) {
        break missingId;
      }

      id = R.id.accSpinner1;
      AutoCompleteDropDown accSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (accSpinner1 == null) {
        break missingId;
      }

      id = R.id.accSpinner2;
      AutoCompleteDropDown accSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (accSpinner2 == null) {
        break missingId;
      }

      id = R.id.accSpinner22;
      AutoCompleteDropDown accSpinner22 = ViewBindings.findChildViewById(rootView, id);
      if (accSpinner22 == null) {
        break missingId;
      }

      id = R.id.accSpinner4;
      AutoCompleteDropDown accSpinner4 = ViewBindings.findChildViewById(rootView, id);
      if (accSpinner4 == null) {
        break missingId;
      }

      id = R.id.accSpinnerrd;
      AutoCompleteDropDown accSpinnerrd = ViewBindings.findChildViewById(rootView, id);
      if (accSpinnerrd == null) {
        break missingId;
      }

      id = R.id.btn_cal_maturity;
      Button btnCalMaturity = ViewBindings.findChildViewById(rootView, id);
      if (btnCalMaturity == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.card_view_acc;
      CardView cardViewAcc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAcc == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etAmountrd;
      EditText etAmountrd = ViewBindings.findChildViewById(rootView, id);
      if (etAmountrd == null) {
        break missingId;
      }

      id = R.id.et_atm_pin;
      PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
      if (etAtmPin == null) {
        break missingId;
      }

      id = R.id.fdll;
      LinearLayout fdll = ViewBindings.findChildViewById(rootView, id);
      if (fdll == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_tnc;
      LinearLayout llTnc = ViewBindings.findChildViewById(rootView, id);
      if (llTnc == null) {
        break missingId;
      }

      id = R.id.mat_amt;
      TextView matAmt = ViewBindings.findChildViewById(rootView, id);
      if (matAmt == null) {
        break missingId;
      }

      id = R.id.mat_date;
      TextView matDate = ViewBindings.findChildViewById(rootView, id);
      if (matDate == null) {
        break missingId;
      }

      id = R.id.mat_details_txt;
      TextView matDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (matDetailsTxt == null) {
        break missingId;
      }

      id = R.id.muturitydetailsLL;
      LinearLayout muturitydetailsLL = ViewBindings.findChildViewById(rootView, id);
      if (muturitydetailsLL == null) {
        break missingId;
      }

      id = R.id.per_pay;
      TextView perPay = ViewBindings.findChildViewById(rootView, id);
      if (perPay == null) {
        break missingId;
      }

      id = R.id.pptxt;
      TextView pptxt = ViewBindings.findChildViewById(rootView, id);
      if (pptxt == null) {
        break missingId;
      }

      id = R.id.rdll;
      LinearLayout rdll = ViewBindings.findChildViewById(rootView, id);
      if (rdll == null) {
        break missingId;
      }

      id = R.id.roi;
      TextView roi = ViewBindings.findChildViewById(rootView, id);
      if (roi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because only ToolbarBinding.bind needs to know what it holds.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a later missing id still
      // throws and the nested binding is simply dropped.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_txn_pin;
      TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnPin == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The cast on rootView is attempted only after every child lookup has succeeded, so a
      // missing child is reported before a root of the wrong type.
      return new FragmentFDRDModifyBinding((ScrollView) rootView, accNumberSpinText,
          accNumberSpinText1, accNumberSpinText2, accNumberSpinText22, accNumberSpinText3,
          accNumberSpinText3rdrd, accNumberSpinText4, accNumberSpinTextrd, accSpinner, accSpinner1,
          accSpinner2, accSpinner22, accSpinner4, accSpinnerrd, btnCalMaturity, btnProceed,
          cardViewAcc, cbAgree, etAmount, etAmountrd, etAtmPin, fdll, ll, llTnc, matAmt, matDate,
          matDetailsTxt, muturitydetailsLL, perPay, pptxt, rdll, roi, binding_toolbar, tvTxnPin,
          txtTerms);
    }
    // Turns the numeric id into its full resource name so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never return null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
