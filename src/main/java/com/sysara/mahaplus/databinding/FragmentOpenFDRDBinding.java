/*
 * Gives typed, final access to the views of the fragment_open_f_d_r_d layout, so callers don't
 * repeat id lookups. A caller either inflates the layout with one of the inflate overloads, which
 * pass the new tree to bind, or hands an already inflated tree straight to bind. bind looks up
 * each required id under the root in a fixed order. It stops at the first id it cannot find and
 * throws a NullPointerException that names it. Otherwise it passes every view, plus a
 * ToolbarBinding built from the toolbar view, to the constructor, so every field is set once an
 * instance exists.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * This class holds a reference to the views of each field with an attached ID in your layout XML
 * files.
 */
public final class FragmentOpenFDRDBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the root view to ScrollView, so a layout whose
   * root is any other class fails with a ClassCastException before any field is set.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView accNumberSpinText;

  @NonNull
  public final TextView accNumberSpinText1;

  @NonNull
  public final TextView accNumberSpinText2;

  @NonNull
  public final TextView accNumberSpinText22;

  @NonNull
  public final TextView accNumberSpinTextrd;

  /**
   * AutoCompleteDropDown is an app class, not a platform widget. bind still finds it by id and
   * assigns it the same way as the TextViews, so the layout must declare this class or a subclass
   * under that id.
   */
  @NonNull
  public final AutoCompleteDropDown accSpinner;

  @NonNull
  public final AutoCompleteDropDown accSpinner1;

  @NonNull
  public final AutoCompleteDropDown accSpinner2;

  @NonNull
  public final AutoCompleteDropDown accSpinner22;

  @NonNull
  public final AutoCompleteDropDown accSpinnerrd;

  @NonNull
  public final TextView balancetxt;

  @NonNull
  public final Button btnCalMaturity;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardViewAcc;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edittxtmonthlyoncome2;

  @NonNull
  public final EditText edittxtmonthlyoncome3;

  /**
   * PinView is another app class and is resolved the same way as the dropdown fields, with the
   * same need for a matching class in the layout.
   */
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
  public final TextView maxtxt;

  @NonNull
  public final TextView maxtxt1;

  @NonNull
  public final TextView mintxt;

  @NonNull
  public final TextView mintxt1;

  @NonNull
  public final TextView mnthlyincomelbl2;

  @NonNull
  public final TextView mnthlyincomelbl3;

  /**
   * Each seek bar is bound on its own; nothing in this binding connects it to the EditText or
   * label with the same numeric suffix.
   */
  @NonNull
  public final AppCompatSeekBar mnthlyincomeseek2;

  @NonNull
  public final AppCompatSeekBar mnthlyincomeseek3;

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
   * Holds the nested ToolbarBinding built from the toolbar view, not the view itself. The
   * toolbar's child views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTxnPin;

  @NonNull
  public final TextView txtTerms;

  public FragmentOpenFDRDBinding(@NonNull ScrollView rootView,
      @NonNull TextView accNumberSpinText, @NonNull TextView accNumberSpinText1,
      @NonNull TextView accNumberSpinText2, @NonNull TextView accNumberSpinText22,
      @NonNull TextView accNumberSpinTextrd, @NonNull AutoCompleteDropDown accSpinner,
      @NonNull AutoCompleteDropDown accSpinner1, @NonNull AutoCompleteDropDown accSpinner2,
      @NonNull AutoCompleteDropDown accSpinner22, @NonNull AutoCompleteDropDown accSpinnerrd,
      @NonNull TextView balancetxt, @NonNull Button btnCalMaturity, @NonNull Button btnProceed,
      @NonNull CardView cardViewAcc, @NonNull CheckBox cbAgree,
      @NonNull EditText edittxtmonthlyoncome2, @NonNull EditText edittxtmonthlyoncome3,
      @NonNull PinView etAtmPin, @NonNull LinearLayout fdll, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTnc, @NonNull TextView matAmt, @NonNull TextView matDate,
      @NonNull TextView matDetailsTxt, @NonNull TextView maxtxt, @NonNull TextView maxtxt1,
      @NonNull TextView mintxt, @NonNull TextView mintxt1, @NonNull TextView mnthlyincomelbl2,
      @NonNull TextView mnthlyincomelbl3, @NonNull AppCompatSeekBar mnthlyincomeseek2,
      @NonNull AppCompatSeekBar mnthlyincomeseek3, @NonNull LinearLayout muturitydetailsLL,
      @NonNull TextView perPay, @NonNull TextView pptxt, @NonNull LinearLayout rdll,
      @NonNull TextView roi, @NonNull ToolbarBinding toolbar, @NonNull TextView tvTxnPin,
      @NonNull TextView txtTerms) {
    // rootView is stored as root so that getRoot can return exactly the tree the other fields were
    // found in.
    this.root = rootView;
    this.accNumberSpinText = accNumberSpinText;
    this.accNumberSpinText1 = accNumberSpinText1;
    this.accNumberSpinText2 = accNumberSpinText2;
    this.accNumberSpinText22 = accNumberSpinText22;
    this.accNumberSpinTextrd = accNumberSpinTextrd;
    this.accSpinner = accSpinner;
    this.accSpinner1 = accSpinner1;
    this.accSpinner2 = accSpinner2;
    this.accSpinner22 = accSpinner22;
    this.accSpinnerrd = accSpinnerrd;
    this.balancetxt = balancetxt;
    this.btnCalMaturity = btnCalMaturity;
    this.btnProceed = btnProceed;
    this.cardViewAcc = cardViewAcc;
    this.cbAgree = cbAgree;
    this.edittxtmonthlyoncome2 = edittxtmonthlyoncome2;
    this.edittxtmonthlyoncome3 = edittxtmonthlyoncome3;
    this.etAtmPin = etAtmPin;
    this.fdll = fdll;
    this.ll = ll;
    this.llTnc = llTnc;
    this.matAmt = matAmt;
    this.matDate = matDate;
    this.matDetailsTxt = matDetailsTxt;
    this.maxtxt = maxtxt;
    this.maxtxt1 = maxtxt1;
    this.mintxt = mintxt;
    this.mintxt1 = mintxt1;
    this.mnthlyincomelbl2 = mnthlyincomelbl2;
    this.mnthlyincomelbl3 = mnthlyincomelbl3;
    this.mnthlyincomeseek2 = mnthlyincomeseek2;
    this.mnthlyincomeseek3 = mnthlyincomeseek3;
    this.muturitydetailsLL = muturitydetailsLL;
    this.perPay = perPay;
    this.pptxt = pptxt;
    this.rdll = rdll;
    this.roi = roi;
    this.toolbar = toolbar;
    this.tvTxnPin = tvTxnPin;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance on every call, as the ViewBinding interface requires.
    return root;
  }

  @NonNull
  public static FragmentOpenFDRDBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated without layout params from any parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenFDRDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so LayoutInflater returns the layout's own top view
    // rather than the parent. The parent is still passed so that it generates the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_open_f_d_r_d, parent, false);
    if (attachToParent) {
      // Attaching by hand after a detached inflate keeps root pointing at the layout's top view,
      // which is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenFDRDBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can read the last id
    // tried and report which view was absent.
    int id;
    // Every null check breaks out of this block to the throw below. The block itself always ends
    // in a return, so the throw is reached only through a break.
    missingId: {
      // The lookups run in this fixed order, and the first absent id ends the search. For example,
      // if both mintxt and roi are absent, the message names mintxt and roi is never looked up.
      id = R.id.accNumberSpinText;
      // findChildViewById searches the root's descendants and returns a generic type, which is
      // checked when assigned to the declared type. A view of the wrong class under this id
      // therefore throws ClassCastException, not null.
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

      id = R.id.accNumberSpinTextrd;
      TextView accNumberSpinTextrd = ViewBindings.findChildViewById(rootView, id);
      if (accNumberSpinTextrd == null) {
        break missingId;
      }

      id = R.id.accSpinner;
      // The custom dropdown is found by the same generic lookup, so a plain platform view under
      // this id would fail the cast at this assignment.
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

      id = R.id.accSpinnerrd;
      AutoCompleteDropDown accSpinnerrd = ViewBindings.findChildViewById(rootView, id);
      if (accSpinnerrd == null) {
        break missingId;
      }

      id = R.id.balancetxt;
      TextView balancetxt = ViewBindings.findChildViewById(rootView, id);
      if (balancetxt == null) {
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

      id = R.id.edittxtmonthlyoncome2;
      EditText edittxtmonthlyoncome2 = ViewBindings.findChildViewById(rootView, id);
      if (edittxtmonthlyoncome2 == null) {
        break missingId;
      }

      id = R.id.edittxtmonthlyoncome3;
      EditText edittxtmonthlyoncome3 = ViewBindings.findChildViewById(rootView, id);
      if (edittxtmonthlyoncome3 == null) {
        break missingId;
      }

      id = R.id.et_atm_pin;
      // PinView goes through the same typed lookup, so the layout must declare that class or a
      // subclass under et_atm_pin.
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

      id = R.id.maxtxt;
      TextView maxtxt = ViewBindings.findChildViewById(rootView, id);
      if (maxtxt == null) {
        break missingId;
      }

      id = R.id.maxtxt1;
      TextView maxtxt1 = ViewBindings.findChildViewById(rootView, id);
      if (maxtxt1 == null) {
        break missingId;
      }

      id = R.id.mintxt;
      TextView mintxt = ViewBindings.findChildViewById(rootView, id);
      if (mintxt == null) {
        break missingId;
      }

      id = R.id.mintxt1;
      TextView mintxt1 = ViewBindings.findChildViewById(rootView, id);
      if (mintxt1 == null) {
        break missingId;
      }

      id = R.id.mnthlyincomelbl2;
      TextView mnthlyincomelbl2 = ViewBindings.findChildViewById(rootView, id);
      if (mnthlyincomelbl2 == null) {
        break missingId;
      }

      id = R.id.mnthlyincomelbl3;
      TextView mnthlyincomelbl3 = ViewBindings.findChildViewById(rootView, id);
      if (mnthlyincomelbl3 == null) {
        break missingId;
      }

      id = R.id.mnthlyincomeseek2;
      // The seek bars are looked up as the AppCompat class, so a layout that declares the platform
      // SeekBar under this id fails the cast here.
      AppCompatSeekBar mnthlyincomeseek2 = ViewBindings.findChildViewById(rootView, id);
      if (mnthlyincomeseek2 == null) {
        break missingId;
      }

      id = R.id.mnthlyincomeseek3;
      AppCompatSeekBar mnthlyincomeseek3 = ViewBindings.findChildViewById(rootView, id);
      if (mnthlyincomeseek3 == null) {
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
      // Looked up as a plain View because it is passed to ToolbarBinding.bind instead of being
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; the object built here, not the
      // raw view, goes to the constructor.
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

      // Reached only when every lookup above found a view. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentOpenFDRDBinding((ScrollView) rootView, accNumberSpinText,
          accNumberSpinText1, accNumberSpinText2, accNumberSpinText22, accNumberSpinTextrd,
          accSpinner, accSpinner1, accSpinner2, accSpinner22, accSpinnerrd, balancetxt,
          btnCalMaturity, btnProceed, cardViewAcc, cbAgree, edittxtmonthlyoncome2,
          edittxtmonthlyoncome3, etAtmPin, fdll, ll, llTnc, matAmt, matDate, matDetailsTxt, maxtxt,
          maxtxt1, mintxt, mintxt1, mnthlyincomelbl2, mnthlyincomelbl3, mnthlyincomeseek2,
          mnthlyincomeseek3, muturitydetailsLL, perPay, pptxt, rdll, roi, binding_toolbar, tvTxnPin,
          txtTerms);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry. The
    // message therefore ends in something like id/roi instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
