/*
 * Binds the status enquiry layout into one object of final fields: account, cheque number and
 * status views, the get-status button and a toolbar. Callers obtain it from inflate or bind. bind
 * walks fourteen child ids in a fixed order. The toolbar is not stored as a View; it is wrapped
 * through ToolbarBinding.bind, so its own children are reached as a nested binding. The first id
 * that cannot be found stops the walk and is reported in a NullPointerException, so an instance
 * returned by bind never holds a null field.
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

public final class FragmentStatusEnquiryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnGetStatus;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvChequeDetails;

  @NonNull
  public final EditText etChequeNumber;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblStatus;

  /**
   * Declared as the app's AutoCompleteDropDown type, so spn_acc in the layout must be that widget.
   * A different class there fails with ClassCastException at the lookup, not at the null check.
   */
  @NonNull
  public final AutoCompleteDropDown spnAcc;

  /**
   * Holds a nested binding for the toolbar rather than a raw view, so callers reach the toolbar's
   * children through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvChequeNumber;

  @NonNull
  public final TextView tvChequeStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * The constructor stores the views as given and checks nothing. The non-null guarantee holds
   * only for instances built by bind.
   */
  public FragmentStatusEnquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnGetStatus, @NonNull CardView cardView,
      @NonNull CardView cvChequeDetails, @NonNull EditText etChequeNumber,
      @NonNull TextView lblDate, @NonNull TextView lblStatus,
      @NonNull AutoCompleteDropDown spnAcc, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAccNum, @NonNull TextView tvChequeNumber,
      @NonNull TextView tvChequeStatus, @NonNull TextView tvDate,
      @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnGetStatus = btnGetStatus;
    this.cardView = cardView;
    this.cvChequeDetails = cvChequeDetails;
    this.etChequeNumber = etChequeNumber;
    this.lblDate = lblDate;
    this.lblStatus = lblStatus;
    this.spnAcc = spnAcc;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvChequeNumber = tvChequeNumber;
    this.tvChequeStatus = tvChequeStatus;
    this.tvDate = tvDate;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout parameters. The caller sizes
    // and attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent is handled by the addView call that
    // follows.
    View root = inflater.inflate(R.layout.fragment_status_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusEnquiryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each lookup writes its id before searching, so a break from anywhere in this block leaves id
    // naming exactly the view that was absent.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.btnGetStatus;
      Button btnGetStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStatus == null) {
        break missingId;
      }

      // The layout id card_view fills the field cardView. The same underscore-to-camelCase rule
      // links every id below to its field.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_cheque_details;
      CardView cvChequeDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvChequeDetails == null) {
        break missingId;
      }

      id = R.id.et_cheque_number;
      EditText etChequeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChequeNumber == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_status;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.spn_acc;
      AutoCompleteDropDown spnAcc = ViewBindings.findChildViewById(rootView, id);
      if (spnAcc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only ToolbarBinding.bind needs it, and that call builds
      // the nested binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the toolbar view was found. An exception thrown inside
      // ToolbarBinding.bind reaches the caller in place of the missing-view message below.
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

      id = R.id.tv_cheque_status;
      TextView tvChequeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentStatusEnquiryBinding((ConstraintLayout) rootView, backgroundImg,
          btnGetStatus, cardView, cvChequeDetails, etChequeNumber, lblDate, lblStatus, spnAcc,
          binding_toolbar, tvAccNum, tvChequeNumber, tvChequeStatus, tvDate, tvStatusTitle);
    }
    // Reached only by a break. The resource name, in package:id/name form, lets the failing layout
    // entry be identified from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
