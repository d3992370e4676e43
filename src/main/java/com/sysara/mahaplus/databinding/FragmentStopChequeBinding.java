/*
 * Binds the stop-cheque layout into final fields: an account drop-down, a cheque number field, a
 * PinView entry, a proceed button and a toolbar held as a nested binding. Both inflate methods
 * feed bind, which looks up ten child ids in order. bind either returns a fully populated instance
 * or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentStopChequeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etChequeNumber;

  /**
   * Typed as the app's PinView widget, so et_mtpin in the layout must be that class for the lookup
   * to succeed.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final AutoCompleteDropDown spnAcc;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvChequeNumber;

  @NonNull
  public final TextView tvHeaderTpin;

  /**
   * The constructor performs no checks of its own. Only bind verifies that every view exists
   * before building an instance.
   */
  public FragmentStopChequeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed, @NonNull CardView cardView,
      @NonNull EditText etChequeNumber, @NonNull PinView etMtpin,
      @NonNull AutoCompleteDropDown spnAcc, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAccNum, @NonNull TextView tvChequeNumber,
      @NonNull TextView tvHeaderTpin) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.etChequeNumber = etChequeNumber;
    this.etMtpin = etMtpin;
    this.spnAcc = spnAcc;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvChequeNumber = tvChequeNumber;
    this.tvHeaderTpin = tvHeaderTpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; whether the root joins it is decided solely by
    // attachToParent below.
    View root = inflater.inflate(R.layout.fragment_stop_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopChequeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in the listed order. If both btn_proceed and et_mtpin are missing, the exception
    // names btn_proceed because the walk stops there.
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

      id = R.id.et_cheque_number;
      EditText etChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChequeNumber == null) {
        break missingId;
      }

      // A widget of another class under this id makes the assignment throw ClassCastException
      // before the null check runs.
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
      // The raw toolbar view becomes a nested ToolbarBinding. Any failure inside that call
      // propagates to the caller as it is.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_cheque_number;
      TextView tvChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeNumber == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new FragmentStopChequeBinding((ConstraintLayout) rootView, backgroundImg, btnProceed,
          cardView, etChequeNumber, etMtpin, spnAcc, binding_toolbar, tvAccNum, tvChequeNumber,
          tvHeaderTpin);
    }
    // id still holds the value from the failed lookup, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
