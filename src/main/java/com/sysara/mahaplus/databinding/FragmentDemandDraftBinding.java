/*
 * Gives typed access to the views of the demand draft fragment layout through final fields, so
 * callers do not have to look each one up again. Callers either inflate the layout with one of the
 * two inflate methods, both of which end in bind, or pass a view that is already inflated straight
 * to bind. bind finds every required child by resource ID in a fixed order and wraps the toolbar
 * child in its own nested binding. It builds the object only after every lookup succeeds;
 * otherwise it throws, naming the first ID it could not find. Once built, the object holds nothing
 * but these references, and getRoot returns the outer ConstraintLayout.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.chipcloud.ChipCloud;
import com.sysara.mahaplus.utils.pinview.PinView;

/**
 * Every field is final and set once by the constructor, so a binding never changes which views it
 * points at. To use a different view tree, call bind again to get a new binding.
 */
public final class FragmentDemandDraftBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind fills it by casting the view it
   * receives, so that view must really be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ChipCloud chipCloudReason;

  @NonNull
  public final ConstraintLayout clRadioGrp;

  /**
   * A TextInputEditText, unlike the etOtherReason field below. That field, despite the et prefix,
   * holds the surrounding TextInputLayout.
   */
  @NonNull
  public final TextInputEditText edtOtherReason;

  @NonNull
  public final EditText etAlternateAddressVal;

  @NonNull
  public final EditText etAmount;

  /**
   * Typed as PinView rather than EditText, so any text handling for this field goes through that
   * class's own API.
   */
  @NonNull
  public final PinView etAtmPin;

  @NonNull
  public final EditText etBeneName;

  /**
   * Holds a TextInputLayout container, not an editable text view. Read input through
   * edtOtherReason instead.
   */
  @NonNull
  public final TextInputLayout etOtherReason;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAcctCard;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llPayableAt;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final AutoCompleteDropDown spnAccounts;

  @NonNull
  public final AutoCompleteDropDown spnAddress;

  @NonNull
  public final AutoCompleteDropDown spnCity;

  @NonNull
  public final AutoCompleteDropDown spnPayAt;

  @NonNull
  public final AutoCompleteDropDown spnState;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Holds a nested binding object rather than a raw view. bind gets it by passing the toolbar
   * child view to ToolbarBinding.bind, so the toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccBal;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressVal;

  @NonNull
  public final TextView tvAlternateAddressVal;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalInWords;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNoteHeader;

  @NonNull
  public final TextView tvNoteInfoDetails2;

  @NonNull
  public final TextView tvNoteInfoDetails4;

  @NonNull
  public final TextView tvNoteInfoDetails5;

  @NonNull
  public final TextView tvNoteInfoDetails6;

  @NonNull
  public final TextView tvPayAt;

  @NonNull
  public final TextView tvPinCode;

  @NonNull
  public final TextView tvSelResn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvTxnPin;

  @NonNull
  public final TextView tvchannel;

  /**
   * Stores the given references with no lookups or null checks of its own. Code that calls it
   * directly instead of through bind must supply views that belong to the same inflated tree.
   */
  public FragmentDemandDraftBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull ChipCloud chipCloudReason, @NonNull ConstraintLayout clRadioGrp,
      @NonNull TextInputEditText edtOtherReason, @NonNull EditText etAlternateAddressVal,
      @NonNull EditText etAmount, @NonNull PinView etAtmPin, @NonNull EditText etBeneName,
      @NonNull TextInputLayout etOtherReason, @NonNull EditText etPincode,
      @NonNull EditText etToDate, @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAcctCard, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llPayableAt,
      @NonNull LinearLayout llState, @NonNull AutoCompleteDropDown spnAccounts,
      @NonNull AutoCompleteDropDown spnAddress, @NonNull AutoCompleteDropDown spnCity,
      @NonNull AutoCompleteDropDown spnPayAt, @NonNull AutoCompleteDropDown spnState,
      @NonNull NestedScrollView svMain, @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccBal,
      @NonNull TextView tvAccNum, @NonNull TextView tvAddress, @NonNull TextView tvAddressVal,
      @NonNull TextView tvAlternateAddressVal, @NonNull TextView tvAmount,
      @NonNull TextView tvBalInWords, @NonNull TextView tvCity, @NonNull TextView tvNoteHeader,
      @NonNull TextView tvNoteInfoDetails2, @NonNull TextView tvNoteInfoDetails4,
      @NonNull TextView tvNoteInfoDetails5, @NonNull TextView tvNoteInfoDetails6,
      @NonNull TextView tvPayAt, @NonNull TextView tvPinCode, @NonNull TextView tvSelResn,
      @NonNull TextView tvState, @NonNull TextView tvToDate, @NonNull TextView tvTxnPin,
      @NonNull TextView tvchannel) {
    // The parameter name rootView differs from the field name rootLayout, so this is the only
    // assignment without a matching name.
    this.rootLayout = rootView;
    this.btnProceed = btnProceed;
    this.chipCloudReason = chipCloudReason;
    this.clRadioGrp = clRadioGrp;
    this.edtOtherReason = edtOtherReason;
    this.etAlternateAddressVal = etAlternateAddressVal;
    this.etAmount = etAmount;
    this.etAtmPin = etAtmPin;
    this.etBeneName = etBeneName;
    this.etOtherReason = etOtherReason;
    this.etPincode = etPincode;
    this.etToDate = etToDate;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.llAcctCard = llAcctCard;
    this.llAddress = llAddress;
    this.llCity = llCity;
    this.llPayableAt = llPayableAt;
    this.llState = llState;
    this.spnAccounts = spnAccounts;
    this.spnAddress = spnAddress;
    this.spnCity = spnCity;
    this.spnPayAt = spnPayAt;
    this.spnState = spnState;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvAccBal = tvAccBal;
    this.tvAccNum = tvAccNum;
    this.tvAddress = tvAddress;
    this.tvAddressVal = tvAddressVal;
    this.tvAlternateAddressVal = tvAlternateAddressVal;
    this.tvAmount = tvAmount;
    this.tvBalInWords = tvBalInWords;
    this.tvCity = tvCity;
    this.tvNoteHeader = tvNoteHeader;
    this.tvNoteInfoDetails2 = tvNoteInfoDetails2;
    this.tvNoteInfoDetails4 = tvNoteInfoDetails4;
    this.tvNoteInfoDetails5 = tvNoteInfoDetails5;
    this.tvNoteInfoDetails6 = tvNoteInfoDetails6;
    this.tvPayAt = tvPayAt;
    this.tvPinCode = tvPinCode;
    this.tvSelResn = tvSelResn;
    this.tvState = tvState;
    this.tvToDate = tvToDate;
    this.tvTxnPin = tvTxnPin;
    this.tvchannel = tvchannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance every call, namely the view bind was given. Code that adds this
    // view to a hierarchy or removes it from one is working on the binding's own root.
    return rootLayout;
  }

  @NonNull
  public static FragmentDemandDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view it returns is detached and gets no layout params
    // from a parent. It is suited to roots that the caller attaches or sets as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, so LayoutInflater returns the layout's own root
    // rather than the parent. The parent, when given, still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_demand_draft, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Adding the view here rather than during inflation still lets bind receive the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view this layout is missing makes bind throw. In that case a root already added to the
    // parent above stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDemandDraftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump past the return statement to the shared
    // error code after it. The variable id always holds the last ID tried, so the message names
    // the view that failed.
    missingId: {
      // The order of these lookups decides which ID gets reported. If both btnProceed and
      // tvchannel were absent, only btnProceed would appear in the exception, because the search
      // stops at the first failure.
      id = R.id.btnProceed;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // matches. Each result is typed by assignment, so a view whose class does not match its
      // field fails with a ClassCastException, not through the missing-ID path.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.chip_cloud_reason;
      ChipCloud chipCloudReason = ViewBindings.findChildViewById(rootView, id);
      if (chipCloudReason == null) {
        break missingId;
      }

      id = R.id.clRadioGrp;
      ConstraintLayout clRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGrp == null) {
        break missingId;
      }

      id = R.id.edtOtherReason;
      TextInputEditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.et_AlternateAddressVal;
      EditText etAlternateAddressVal = ViewBindings.findChildViewById(rootView, id);
      if (etAlternateAddressVal == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_atm_pin;
      PinView etAtmPin = ViewBindings.findChildViewById(rootView, id);
      if (etAtmPin == null) {
        break missingId;
      }

      id = R.id.et_bene_name;
      EditText etBeneName = ViewBindings.findChildViewById(rootView, id);
      if (etBeneName == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      TextInputLayout etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_acct_card;
      LinearLayout llAcctCard = ViewBindings.findChildViewById(rootView, id);
      if (llAcctCard == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_payable_at;
      LinearLayout llPayableAt = ViewBindings.findChildViewById(rootView, id);
      if (llPayableAt == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.spn_accounts;
      AutoCompleteDropDown spnAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spnAccounts == null) {
        break missingId;
      }

      id = R.id.spn_address;
      AutoCompleteDropDown spnAddress = ViewBindings.findChildViewById(rootView, id);
      if (spnAddress == null) {
        break missingId;
      }

      id = R.id.spn_city;
      AutoCompleteDropDown spnCity = ViewBindings.findChildViewById(rootView, id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spn_pay_at;
      AutoCompleteDropDown spnPayAt = ViewBindings.findChildViewById(rootView, id);
      if (spnPayAt == null) {
        break missingId;
      }

      id = R.id.spn_state;
      AutoCompleteDropDown spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View, because all it needs is to be handed to the nested
      // binding's own bind method.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception ToolbarBinding.bind throws leaves this
      // method before the later IDs are checked, so those would go unreported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Lookups resume after the nested toolbar binding. The same pattern repeats: set id, find
      // the view, and break out if it is null.
      id = R.id.tvAccBal;
      TextView tvAccBal = ViewBindings.findChildViewById(rootView, id);
      if (tvAccBal == null) {
        break missingId;
      }

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressVal;
      TextView tvAddressVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressVal == null) {
        break missingId;
      }

      id = R.id.tvAlternateAddressVal;
      TextView tvAlternateAddressVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateAddressVal == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalInWords;
      TextView tvBalInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvBalInWords == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_note_header;
      TextView tvNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHeader == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details2;
      TextView tvNoteInfoDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails2 == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details4;
      TextView tvNoteInfoDetails4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails4 == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details5;
      TextView tvNoteInfoDetails5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails5 == null) {
        break missingId;
      }

      id = R.id.tv_note_info_details6;
      TextView tvNoteInfoDetails6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfoDetails6 == null) {
        break missingId;
      }

      id = R.id.tv_pay_at;
      TextView tvPayAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAt == null) {
        break missingId;
      }

      id = R.id.tvPinCode;
      TextView tvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = R.id.tvSelResn;
      TextView tvSelResn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelResn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tv_txn_pin;
      TextView tvTxnPin = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnPin == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means every lookup in the block
      // found a view.
      id = R.id.tvchannel;
      TextView tvchannel = ViewBindings.findChildViewById(rootView, id);
      if (tvchannel == null) {
        break missingId;
      }

      // Only a complete set of views reaches the constructor, which is why every field can be
      // marked NonNull. The cast to ConstraintLayout is the one check on rootView itself and
      // throws if the root is some other kind of view.
      return new FragmentDemandDraftBinding((ConstraintLayout) rootView, btnProceed,
          chipCloudReason, clRadioGrp, edtOtherReason, etAlternateAddressVal, etAmount, etAtmPin,
          etBeneName, etOtherReason, etPincode, etToDate, imageView6, linearLayout, llAcctCard,
          llAddress, llCity, llPayableAt, llState, spnAccounts, spnAddress, spnCity, spnPayAt,
          spnState, svMain, binding_toolbar, tvAccBal, tvAccNum, tvAddress, tvAddressVal,
          tvAlternateAddressVal, tvAmount, tvBalInWords, tvCity, tvNoteHeader, tvNoteInfoDetails2,
          tvNoteInfoDetails4, tvNoteInfoDetails5, tvNoteInfoDetails6, tvPayAt, tvPinCode,
          tvSelResn, tvState, tvToDate, tvTxnPin, tvchannel);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.sysara.mahaplus:id/btnProceed" when btnProceed is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so that a missing view surfaces as an unchecked failure at bind
    // time. Without it, the failure would appear later as a null dereference in the calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
