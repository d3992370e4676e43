/*
 * Binds the acc_statement_filter_bottomsheet layout to typed, final fields: two buttons, date and
 * amount inputs, radio buttons, four custom radio groups, container layouts and labels. inflate
 * turns the layout into a view tree and hands its root to bind. bind looks up each required child
 * by id in a fixed sequence and returns an instance only if every lookup succeeds. Otherwise it
 * throws, naming the first id it did not find. findCallback is never looked up: it is the root
 * view itself, so it and rootView hold the same object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.CustomRadionButtonGroup;

public final class AccStatementFilterBottomsheetBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btnBalanceEnquiry;

  @NonNull
  public final Button btnMiniStatement;

  @NonNull
  public final ImageView cancleLL;

  @NonNull
  public final RadioButton creditRb;

  /**
   * One of four fields typed as the project's CustomRadionButtonGroup; bind needs a view with this
   * id that is also of that class, or the implicit cast fails.
   */
  @NonNull
  public final CustomRadionButtonGroup customDateGroup;

  @NonNull
  public final RadioButton customDateRb;

  @NonNull
  public final RadioButton debitRb;

  /**
   * Date and amount inputs are bound as plain EditText; nothing here parses or checks their text,
   * so any limits on dates or amounts belong to the code that reads them.
   */
  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etmaxAmt;

  @NonNull
  public final EditText etminAmt;

  @NonNull
  public final ConstraintLayout feedBackLayout;

  /**
   * Always the same instance as rootView, because bind assigns the cast root here instead of
   * searching for a child; a change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout findCallback;

  @NonNull
  public final TextView ifscCodeTextTV;

  @NonNull
  public final RadioButton lastMonthRb;

  @NonNull
  public final CustomRadionButtonGroup lastNThreeMonthGroup;

  @NonNull
  public final RadioButton lastOneYearRb;

  @NonNull
  public final CustomRadionButtonGroup lastSixMonthNOneYearGroup;

  @NonNull
  public final RadioButton lastSixRb;

  @NonNull
  public final RadioButton lastThreeMonthsRb;

  @NonNull
  public final LinearLayout llDateLayout;

  @NonNull
  public final LinearLayout llTvAmount;

  @NonNull
  public final LinearLayout llTvDates;

  @NonNull
  public final LinearLayout llTxnAmt;

  @NonNull
  public final RadioButton mmidRb;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMaxAmt;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvNoteHeader;

  @NonNull
  public final TextView tvNoteInfo;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTxnAmount;

  @NonNull
  public final TextView tvTxnType;

  @NonNull
  public final CustomRadionButtonGroup typeOfTxnRb;

  /**
   * Stores its arguments unchecked, in the order of the fields above; bind is the path that
   * confirms each is non-null first, and it passes the root twice, as rootView and as
   * findCallback.
   */
  public AccStatementFilterBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull Button btnBalanceEnquiry,
      @NonNull Button btnMiniStatement, @NonNull ImageView cancleLL, @NonNull RadioButton creditRb,
      @NonNull CustomRadionButtonGroup customDateGroup, @NonNull RadioButton customDateRb,
      @NonNull RadioButton debitRb, @NonNull EditText etEndDate, @NonNull EditText etStartDate,
      @NonNull EditText etmaxAmt, @NonNull EditText etminAmt,
      @NonNull ConstraintLayout feedBackLayout, @NonNull ConstraintLayout findCallback,
      @NonNull TextView ifscCodeTextTV, @NonNull RadioButton lastMonthRb,
      @NonNull CustomRadionButtonGroup lastNThreeMonthGroup, @NonNull RadioButton lastOneYearRb,
      @NonNull CustomRadionButtonGroup lastSixMonthNOneYearGroup, @NonNull RadioButton lastSixRb,
      @NonNull RadioButton lastThreeMonthsRb, @NonNull LinearLayout llDateLayout,
      @NonNull LinearLayout llTvAmount, @NonNull LinearLayout llTvDates,
      @NonNull LinearLayout llTxnAmt, @NonNull RadioButton mmidRb, @NonNull TextView tvEndDate,
      @NonNull TextView tvMaxAmt, @NonNull TextView tvMinAmount, @NonNull TextView tvNoteHeader,
      @NonNull TextView tvNoteInfo, @NonNull TextView tvStartDate, @NonNull TextView tvTxnAmount,
      @NonNull TextView tvTxnType, @NonNull CustomRadionButtonGroup typeOfTxnRb) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnBalanceEnquiry = btnBalanceEnquiry;
    this.btnMiniStatement = btnMiniStatement;
    this.cancleLL = cancleLL;
    this.creditRb = creditRb;
    this.customDateGroup = customDateGroup;
    this.customDateRb = customDateRb;
    this.debitRb = debitRb;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.etmaxAmt = etmaxAmt;
    this.etminAmt = etminAmt;
    this.feedBackLayout = feedBackLayout;
    this.findCallback = findCallback;
    this.ifscCodeTextTV = ifscCodeTextTV;
    this.lastMonthRb = lastMonthRb;
    this.lastNThreeMonthGroup = lastNThreeMonthGroup;
    this.lastOneYearRb = lastOneYearRb;
    this.lastSixMonthNOneYearGroup = lastSixMonthNOneYearGroup;
    this.lastSixRb = lastSixRb;
    this.lastThreeMonthsRb = lastThreeMonthsRb;
    this.llDateLayout = llDateLayout;
    this.llTvAmount = llTvAmount;
    this.llTvDates = llTvDates;
    this.llTxnAmt = llTxnAmt;
    this.mmidRb = mmidRb;
    this.tvEndDate = tvEndDate;
    this.tvMaxAmt = tvMaxAmt;
    this.tvMinAmount = tvMinAmount;
    this.tvNoteHeader = tvNoteHeader;
    this.tvNoteInfo = tvNoteInfo;
    this.tvStartDate = tvStartDate;
    this.tvTxnAmount = tvTxnAmount;
    this.tvTxnType = tvTxnType;
    this.typeOfTxnRb = typeOfTxnRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccStatementFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccStatementFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false even when attachToParent is true, because LayoutInflater with true returns
    // parent, not the inflated view, and bind must get the layout's own root; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.acc_statement_filter_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccStatementFilterBottomsheetBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it names the view that was absent.
    int id;
    // A break from any lookup leaves this labeled block, skipping the return and reaching the
    // exception at the end.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so when several ids are
      // missing only the earliest one in this sequence is reported.
      id = R.id.bottom_view;
      // findChildViewById is generic in its return type, so the cast to ConstraintLayout happens
      // here; a view with this id but another class throws ClassCastException rather than taking
      // the missing-view path.
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_balance_enquiry;
      Button btnBalanceEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceEnquiry == null) {
        break missingId;
      }

      id = R.id.btn_mini_statement;
      Button btnMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnMiniStatement == null) {
        break missingId;
      }

      id = R.id.cancleLL;
      ImageView cancleLL = ViewBindings.findChildViewById(rootView, id);
      if (cancleLL == null) {
        break missingId;
      }

      id = R.id.credit_rb;
      RadioButton creditRb = ViewBindings.findChildViewById(rootView, id);
      if (creditRb == null) {
        break missingId;
      }

      id = R.id.custom_date_Group;
      // The same cast rule applies to the custom group type: the view with this id must be a
      // CustomRadionButtonGroup or a ClassCastException is thrown here.
      CustomRadionButtonGroup customDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (customDateGroup == null) {
        break missingId;
      }

      id = R.id.custom_date_rb;
      RadioButton customDateRb = ViewBindings.findChildViewById(rootView, id);
      if (customDateRb == null) {
        break missingId;
      }

      id = R.id.debit_rb;
      RadioButton debitRb = ViewBindings.findChildViewById(rootView, id);
      if (debitRb == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etmax_amt;
      EditText etmaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (etmaxAmt == null) {
        break missingId;
      }

      id = R.id.etmin_amt;
      EditText etminAmt = ViewBindings.findChildViewById(rootView, id);
      if (etminAmt == null) {
        break missingId;
      }

      id = R.id.feedBackLayout;
      ConstraintLayout feedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLayout == null) {
        break missingId;
      }

      // The root itself, so no lookup or null check is needed and this step cannot trigger the
      // missing-view exception; the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout findCallback = (ConstraintLayout) rootView;

      id = R.id.ifscCodeTextTV;
      TextView ifscCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTextTV == null) {
        break missingId;
      }

      id = R.id.last_month_rb;
      RadioButton lastMonthRb = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthRb == null) {
        break missingId;
      }

      // Groups and their radio buttons are found separately; each search starts at the root, so
      // bind checks only that each id exists somewhere in the tree, not that a button lies inside
      // a particular group.
      id = R.id.last_N_three_month_Group;
      CustomRadionButtonGroup lastNThreeMonthGroup = ViewBindings.findChildViewById(rootView, id);
      if (lastNThreeMonthGroup == null) {
        break missingId;
      }

      id = R.id.last_one_year_rb;
      RadioButton lastOneYearRb = ViewBindings.findChildViewById(rootView, id);
      if (lastOneYearRb == null) {
        break missingId;
      }

      id = R.id.last_six_month_N_one_year_Group;
      CustomRadionButtonGroup lastSixMonthNOneYearGroup = ViewBindings.findChildViewById(rootView, id);
      if (lastSixMonthNOneYearGroup == null) {
        break missingId;
      }

      id = R.id.last_six_rb;
      RadioButton lastSixRb = ViewBindings.findChildViewById(rootView, id);
      if (lastSixRb == null) {
        break missingId;
      }

      id = R.id.last_three_months_rb;
      RadioButton lastThreeMonthsRb = ViewBindings.findChildViewById(rootView, id);
      if (lastThreeMonthsRb == null) {
        break missingId;
      }

      id = R.id.ll_date_layout;
      LinearLayout llDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_tv_amount;
      LinearLayout llTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTvAmount == null) {
        break missingId;
      }

      id = R.id.ll_tv_dates;
      LinearLayout llTvDates = ViewBindings.findChildViewById(rootView, id);
      if (llTvDates == null) {
        break missingId;
      }

      id = R.id.ll_txn_amt;
      LinearLayout llTxnAmt = ViewBindings.findChildViewById(rootView, id);
      if (llTxnAmt == null) {
        break missingId;
      }

      id = R.id.mmid_rb;
      RadioButton mmidRb = ViewBindings.findChildViewById(rootView, id);
      if (mmidRb == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_max_amt;
      TextView tvMaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmt == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_note_header;
      TextView tvNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHeader == null) {
        break missingId;
      }

      id = R.id.tv_note_info;
      TextView tvNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteInfo == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_txn_amount;
      TextView tvTxnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnAmount == null) {
        break missingId;
      }

      id = R.id.tv_txn_type;
      TextView tvTxnType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      // The final lookup; getting past it means every required view was found and the instance can
      // be built.
      id = R.id.type_of_txn_rb;
      CustomRadionButtonGroup typeOfTxnRb = ViewBindings.findChildViewById(rootView, id);
      if (typeOfTxnRb == null) {
        break missingId;
      }

      // Several adjacent parameters share a type, so this argument order must match the
      // constructor's exactly; a swap would still compile but bind views to the wrong fields.
      return new AccStatementFilterBottomsheetBinding((ConstraintLayout) rootView, bottomView,
          btnBalanceEnquiry, btnMiniStatement, cancleLL, creditRb, customDateGroup, customDateRb,
          debitRb, etEndDate, etStartDate, etmaxAmt, etminAmt, feedBackLayout, findCallback,
          ifscCodeTextTV, lastMonthRb, lastNThreeMonthGroup, lastOneYearRb,
          lastSixMonthNOneYearGroup, lastSixRb, lastThreeMonthsRb, llDateLayout, llTvAmount,
          llTvDates, llTxnAmt, mmidRb, tvEndDate, tvMaxAmt, tvMinAmount, tvNoteHeader, tvNoteInfo,
          tvStartDate, tvTxnAmount, tvTxnType, typeOfTxnRb);
    }
    // Example: if bottom_view exists but btn_balance_enquiry does not, id still holds
    // R.id.btn_balance_enquiry and the message ends with its full name, such as
    // package:id/btn_balance_enquiry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a resource exception, and no partly
    // filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
