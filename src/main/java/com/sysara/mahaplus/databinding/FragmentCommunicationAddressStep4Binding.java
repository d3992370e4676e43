/*
 * Binds the fragment_communication_address_step4 layout to thirty typed child fields plus the
 * root, so screen code can reach its address inputs, dropdowns, checkbox and next button without
 * findViewById calls. Both inflate overloads inflate the layout detached and then hand the root to
 * bind, which is also the entry point for a view inflated elsewhere. bind looks up each child in a
 * fixed order and wraps the toolbar child in a ToolbarWithLogoBinding. It calls the constructor
 * only after all lookups succeed. A missing child ends the lookup at once with a
 * NullPointerException that names its resource id, so an instance returned by bind holds no null
 * field.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;

/**
 * The fields are public and final, set once when the instance is built. They keep pointing at the
 * same views for the binding's life, so a newly inflated layout needs a new binding.
 */
public final class FragmentCommunicationAddressStep4Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, after a cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView aadhaarAddressCV;

  @NonNull
  public final AppCompatTextView aadhaarAddressTextTV;

  @NonNull
  public final EditText address1ET;

  @NonNull
  public final AppCompatTextView address1TextTV;

  @NonNull
  public final EditText address2ET;

  @NonNull
  public final AppCompatTextView address2TextTV;

  @NonNull
  public final EditText address3ET;

  @NonNull
  public final AppCompatTextView address3TextTV;

  @NonNull
  public final AutoCompleteDropDown citySPN;

  @NonNull
  public final AppCompatTextView cityTextTV;

  @NonNull
  public final CardView communicationAddressCV;

  @NonNull
  public final AppCompatTextView communicationAddressTextTV;

  @NonNull
  public final Button communicationNextBT;

  @NonNull
  public final TextView communicationProofTV;

  @NonNull
  public final AutoCompleteDropDown countrySPN;

  @NonNull
  public final AppCompatTextView countryTextTV;

  @NonNull
  public final AutoCompleteDropDown districtSPN;

  @NonNull
  public final AppCompatTextView districtTextTV;

  @NonNull
  public final TextView documentDetailTextTV;

  @NonNull
  public final ImageView downArrowIM;

  @NonNull
  public final TextView imgTypeTextTV;

  @NonNull
  public final EditText postalCodeET;

  @NonNull
  public final AppCompatTextView postalCodeTextTV;

  @NonNull
  public final CheckBox sameAadhaarAddressCB;

  @NonNull
  public final TextView sameAadhaarAddressTV;

  @NonNull
  public final LinearLayout selectImageLL;

  @NonNull
  public final AutoCompleteDropDown stateSPN;

  @NonNull
  public final AppCompatTextView stateTextTV;

  @NonNull
  public final LinearLayout stepLL;

  /**
   * Unlike the other fields, this is a binding, not a view. The toolbar child is passed through
   * ToolbarWithLogoBinding.bind, so its inner views are reached through this nested object.
   */
  @NonNull
  public final ToolbarWithLogoBinding toolbar;

  /**
   * Assigns each argument to the field of the same name with no checks. Many parameters share a
   * type, so swapping two of the same type, such as address1ET and address2ET, would still compile
   * but bind the wrong views. The call in bind must keep this exact order.
   */
  public FragmentCommunicationAddressStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView aadhaarAddressCV, @NonNull AppCompatTextView aadhaarAddressTextTV,
      @NonNull EditText address1ET, @NonNull AppCompatTextView address1TextTV,
      @NonNull EditText address2ET, @NonNull AppCompatTextView address2TextTV,
      @NonNull EditText address3ET, @NonNull AppCompatTextView address3TextTV,
      @NonNull AutoCompleteDropDown citySPN, @NonNull AppCompatTextView cityTextTV,
      @NonNull CardView communicationAddressCV,
      @NonNull AppCompatTextView communicationAddressTextTV,
      @NonNull Button communicationNextBT, @NonNull TextView communicationProofTV,
      @NonNull AutoCompleteDropDown countrySPN, @NonNull AppCompatTextView countryTextTV,
      @NonNull AutoCompleteDropDown districtSPN, @NonNull AppCompatTextView districtTextTV,
      @NonNull TextView documentDetailTextTV, @NonNull ImageView downArrowIM,
      @NonNull TextView imgTypeTextTV, @NonNull EditText postalCodeET,
      @NonNull AppCompatTextView postalCodeTextTV, @NonNull CheckBox sameAadhaarAddressCB,
      @NonNull TextView sameAadhaarAddressTV, @NonNull LinearLayout selectImageLL,
      @NonNull AutoCompleteDropDown stateSPN, @NonNull AppCompatTextView stateTextTV,
      @NonNull LinearLayout stepLL, @NonNull ToolbarWithLogoBinding toolbar) {
    this.rootView = rootView;
    this.aadhaarAddressCV = aadhaarAddressCV;
    this.aadhaarAddressTextTV = aadhaarAddressTextTV;
    this.address1ET = address1ET;
    this.address1TextTV = address1TextTV;
    this.address2ET = address2ET;
    this.address2TextTV = address2TextTV;
    this.address3ET = address3ET;
    this.address3TextTV = address3TextTV;
    this.citySPN = citySPN;
    this.cityTextTV = cityTextTV;
    this.communicationAddressCV = communicationAddressCV;
    this.communicationAddressTextTV = communicationAddressTextTV;
    this.communicationNextBT = communicationNextBT;
    this.communicationProofTV = communicationProofTV;
    this.countrySPN = countrySPN;
    this.countryTextTV = countryTextTV;
    this.districtSPN = districtSPN;
    this.districtTextTV = districtTextTV;
    this.documentDetailTextTV = documentDetailTextTV;
    this.downArrowIM = downArrowIM;
    this.imgTypeTextTV = imgTypeTextTV;
    this.postalCodeET = postalCodeET;
    this.postalCodeTextTV = postalCodeTextTV;
    this.sameAadhaarAddressCB = sameAadhaarAddressCB;
    this.sameAadhaarAddressTV = sameAadhaarAddressTV;
    this.selectImageLL = selectImageLL;
    this.stateSPN = stateSPN;
    this.stateTextTV = stateTextTV;
    this.stepLL = stepLL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout, a narrower return type than the View
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationAddressStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationAddressStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent, yet still return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_communication_address_step4, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException, not a null return, when a required child is absent. If
   * every child is present but the root is not a ConstraintLayout, a ClassCastException follows
   * instead.
   */
  @NonNull
  public static FragmentCommunicationAddressStep4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw below.
    // The only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.aadhaarAddressCV;
      CardView aadhaarAddressCV = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarAddressCV == null) {
        break missingId;
      }

      id = R.id.aadhaarAddressTextTV;
      AppCompatTextView aadhaarAddressTextTV = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarAddressTextTV == null) {
        break missingId;
      }

      id = R.id.address1ET;
      EditText address1ET = ViewBindings.findChildViewById(rootView, id);
      if (address1ET == null) {
        break missingId;
      }

      id = R.id.address1TextTV;
      AppCompatTextView address1TextTV = ViewBindings.findChildViewById(rootView, id);
      if (address1TextTV == null) {
        break missingId;
      }

      id = R.id.address2ET;
      EditText address2ET = ViewBindings.findChildViewById(rootView, id);
      if (address2ET == null) {
        break missingId;
      }

      id = R.id.address2TextTV;
      AppCompatTextView address2TextTV = ViewBindings.findChildViewById(rootView, id);
      if (address2TextTV == null) {
        break missingId;
      }

      id = R.id.address3ET;
      EditText address3ET = ViewBindings.findChildViewById(rootView, id);
      if (address3ET == null) {
        break missingId;
      }

      id = R.id.address3TextTV;
      AppCompatTextView address3TextTV = ViewBindings.findChildViewById(rootView, id);
      if (address3TextTV == null) {
        break missingId;
      }

      id = R.id.citySPN;
      // The lookup type comes only from the variable it is assigned to. A view with this id but of
      // another class would cause a ClassCastException rather than the missing-view exception.
      AutoCompleteDropDown citySPN = ViewBindings.findChildViewById(rootView, id);
      if (citySPN == null) {
        break missingId;
      }

      id = R.id.cityTextTV;
      AppCompatTextView cityTextTV = ViewBindings.findChildViewById(rootView, id);
      if (cityTextTV == null) {
        break missingId;
      }

      id = R.id.communicationAddressCV;
      CardView communicationAddressCV = ViewBindings.findChildViewById(rootView, id);
      if (communicationAddressCV == null) {
        break missingId;
      }

      id = R.id.communicationAddressTextTV;
      AppCompatTextView communicationAddressTextTV = ViewBindings.findChildViewById(rootView, id);
      if (communicationAddressTextTV == null) {
        break missingId;
      }

      id = R.id.communicationNextBT;
      Button communicationNextBT = ViewBindings.findChildViewById(rootView, id);
      if (communicationNextBT == null) {
        break missingId;
      }

      id = R.id.communicationProofTV;
      TextView communicationProofTV = ViewBindings.findChildViewById(rootView, id);
      if (communicationProofTV == null) {
        break missingId;
      }

      id = R.id.countrySPN;
      AutoCompleteDropDown countrySPN = ViewBindings.findChildViewById(rootView, id);
      if (countrySPN == null) {
        break missingId;
      }

      id = R.id.countryTextTV;
      AppCompatTextView countryTextTV = ViewBindings.findChildViewById(rootView, id);
      if (countryTextTV == null) {
        break missingId;
      }

      id = R.id.districtSPN;
      AutoCompleteDropDown districtSPN = ViewBindings.findChildViewById(rootView, id);
      if (districtSPN == null) {
        break missingId;
      }

      id = R.id.districtTextTV;
      AppCompatTextView districtTextTV = ViewBindings.findChildViewById(rootView, id);
      if (districtTextTV == null) {
        break missingId;
      }

      id = R.id.documentDetailTextTV;
      TextView documentDetailTextTV = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailTextTV == null) {
        break missingId;
      }

      id = R.id.downArrowIM;
      ImageView downArrowIM = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIM == null) {
        break missingId;
      }

      id = R.id.imgTypeTextTV;
      TextView imgTypeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeTextTV == null) {
        break missingId;
      }

      id = R.id.postalCodeET;
      EditText postalCodeET = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeET == null) {
        break missingId;
      }

      id = R.id.postalCodeTextTV;
      AppCompatTextView postalCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextTV == null) {
        break missingId;
      }

      id = R.id.sameAadhaarAddressCB;
      CheckBox sameAadhaarAddressCB = ViewBindings.findChildViewById(rootView, id);
      if (sameAadhaarAddressCB == null) {
        break missingId;
      }

      id = R.id.sameAadhaarAddressTV;
      TextView sameAadhaarAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (sameAadhaarAddressTV == null) {
        break missingId;
      }

      id = R.id.selectImageLL;
      LinearLayout selectImageLL = ViewBindings.findChildViewById(rootView, id);
      if (selectImageLL == null) {
        break missingId;
      }

      id = R.id.stateSPN;
      AutoCompleteDropDown stateSPN = ViewBindings.findChildViewById(rootView, id);
      if (stateSPN == null) {
        break missingId;
      }

      id = R.id.stateTextTV;
      AppCompatTextView stateTextTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTextTV == null) {
        break missingId;
      }

      id = R.id.stepLL;
      LinearLayout stepLL = ViewBindings.findChildViewById(rootView, id);
      if (stepLL == null) {
        break missingId;
      }

      // The toolbar id is searched like any other child, but the result is kept as a plain View
      // because only the nested binding is stored.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar view is known to be non-null, as the last step before the
      // constructor.
      ToolbarWithLogoBinding binding_toolbar = ToolbarWithLogoBinding.bind(toolbar);

      // Reached only when all thirty lookups found a view; the argument list follows the
      // constructor's parameter order exactly.
      return new FragmentCommunicationAddressStep4Binding((ConstraintLayout) rootView,
          aadhaarAddressCV, aadhaarAddressTextTV, address1ET, address1TextTV, address2ET,
          address2TextTV, address3ET, address3TextTV, citySPN, cityTextTV, communicationAddressCV,
          communicationAddressTextTV, communicationNextBT, communicationProofTV, countrySPN,
          countryTextTV, districtSPN, districtTextTV, documentDetailTextTV, downArrowIM,
          imgTypeTextTV, postalCodeET, postalCodeTextTV, sameAadhaarAddressCB, sameAadhaarAddressTV,
          selectImageLL, stateSPN, stateTextTV, stepLL, binding_toolbar);
    }
    // Produces e.g. "com.sysara.mahaplus:id/stepLL", so the message reads "Missing required view
    // with ID: com.sysara.mahaplus:id/stepLL".
    String missingId = rootView.getResources().getResourceName(id);
    // Order decides the message. If both stateSPN and citySPN are absent, citySPN is checked
    // first, so id holds R.id.citySPN when the block is left and the text names citySPN, not
    // stateSPN.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
