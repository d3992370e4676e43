/*
 * Gives typed access to the many views of the fragment_detail_state layout: a switch, two
 * ConstraintLayout containers, several radio buttons in a RadioGroup and a
 * CustomRadionButtonGroup, four EditText fields, four LinearLayout rows and a set of TextView
 * labels. inflate builds the layout and passes its root to bind. bind looks up all 29 children one
 * by one in a fixed order and passes them, together with the root, to the constructor. If any
 * lookup fails, no instance is created, and a NullPointerException names the first missing ID. All
 * fields are final, so a built instance always points at the same views.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.CustomRadionButtonGroup;

public final class FragmentDetailStateBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwitchMaterial autoPaySwitch;

  @NonNull
  public final ConstraintLayout conCards;

  @NonNull
  public final ConstraintLayout conTogg;

  /**
   * creditR and debitR are found by their own IDs, separately from typeOfTxnR, so a change to
   * either ID breaks bind even if the group is still there.
   */
  @NonNull
  public final RadioButton creditR;

  @NonNull
  public final RadioButton debitR;

  /**
   * The EditText fields are only references. Reading or checking what the user typed is left to
   * the code that holds this binding.
   */
  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etmaxAmt;

  @NonNull
  public final EditText etminAmt;

  /**
   * Typed as the app's CustomRadionButtonGroup, so the view with this ID must be an instance of
   * that class, or the assignment in bind fails.
   */
  @NonNull
  public final CustomRadionButtonGroup lastNThreeMonthGroup;

  @NonNull
  public final LinearLayout llDateLayout;

  @NonNull
  public final LinearLayout llTvAmount;

  @NonNull
  public final LinearLayout llTvDates;

  @NonNull
  public final LinearLayout llTxnAmt;

  /**
   * These five radio buttons are each looked up individually. A layout that drops any one of them
   * makes bind throw, even if the others are present.
   */
  @NonNull
  public final RadioButton rb3Mnths;

  @NonNull
  public final RadioButton rb6Mnths;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbLastMnth;

  @NonNull
  public final RadioButton rbMy1Yr;

  @NonNull
  public final TextView textView5;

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
  public final RadioGroup typeOfTxnR;

  public FragmentDetailStateBinding(@NonNull ConstraintLayout root,
      @NonNull SwitchMaterial autoPaySwitch, @NonNull ConstraintLayout conCards,
      @NonNull ConstraintLayout conTogg, @NonNull RadioButton creditR, @NonNull RadioButton debitR,
      @NonNull EditText etEndDate, @NonNull EditText etStartDate, @NonNull EditText etmaxAmt,
      @NonNull EditText etminAmt, @NonNull CustomRadionButtonGroup lastNThreeMonthGroup,
      @NonNull LinearLayout llDateLayout, @NonNull LinearLayout llTvAmount,
      @NonNull LinearLayout llTvDates, @NonNull LinearLayout llTxnAmt, @NonNull RadioButton rb3Mnths,
      @NonNull RadioButton rb6Mnths, @NonNull RadioButton rbCustom, @NonNull RadioButton rbLastMnth,
      @NonNull RadioButton rbMy1Yr, @NonNull TextView textView5, @NonNull TextView tvEndDate,
      @NonNull TextView tvMaxAmt, @NonNull TextView tvMinAmount, @NonNull TextView tvNoteHeader,
      @NonNull TextView tvNoteInfo, @NonNull TextView tvStartDate, @NonNull TextView tvTxnAmount,
      @NonNull TextView tvTxnType, @NonNull RadioGroup typeOfTxnR) {
    this.root = root;
    this.autoPaySwitch = autoPaySwitch;
    this.conCards = conCards;
    this.conTogg = conTogg;
    this.creditR = creditR;
    this.debitR = debitR;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.etmaxAmt = etmaxAmt;
    this.etminAmt = etminAmt;
    this.lastNThreeMonthGroup = lastNThreeMonthGroup;
    this.llDateLayout = llDateLayout;
    this.llTvAmount = llTvAmount;
    this.llTvDates = llTvDates;
    this.llTxnAmt = llTxnAmt;
    this.rb3Mnths = rb3Mnths;
    this.rb6Mnths = rb6Mnths;
    this.rbCustom = rbCustom;
    this.rbLastMnth = rbLastMnth;
    this.rbMy1Yr = rbMy1Yr;
    this.textView5 = textView5;
    this.tvEndDate = tvEndDate;
    this.tvMaxAmt = tvMaxAmt;
    this.tvMinAmount = tvMinAmount;
    this.tvNoteHeader = tvNoteHeader;
    this.tvNoteInfo = tvNoteInfo;
    this.tvStartDate = tvStartDate;
    this.tvTxnAmount = tvTxnAmount;
    this.tvTxnType = tvTxnType;
    this.typeOfTxnR = typeOfTxnR;
  }

  /**
   * Returns the stored root, which the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDetailStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The attachToParent flag decides whether the root is then added to
    // parent, and that step throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_detail_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStateBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it names the view that was not found.
    int id;
    // Each step below assigns id, searches the root's descendants for that ID, and breaks out on
    // null. Only if all 29 succeed does control reach the return.
    missingId: {
      id = R.id.auto_pay_switch;
      // The result is assigned to a SwitchMaterial variable, so a view of another class under
      // auto_pay_switch throws ClassCastException instead of returning null.
      SwitchMaterial autoPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySwitch == null) {
        break missingId;
      }

      id = R.id.con_cards;
      ConstraintLayout conCards = ViewBindings.findChildViewById(rootView, id);
      if (conCards == null) {
        break missingId;
      }

      id = R.id.con_togg;
      ConstraintLayout conTogg = ViewBindings.findChildViewById(rootView, id);
      if (conTogg == null) {
        break missingId;
      }

      id = R.id.credit_r;
      RadioButton creditR = ViewBindings.findChildViewById(rootView, id);
      if (creditR == null) {
        break missingId;
      }

      id = R.id.debit_r;
      RadioButton debitR = ViewBindings.findChildViewById(rootView, id);
      if (debitR == null) {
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

      // Lookups continue in this order. Because bind stops at the first miss, with two views
      // missing only the one checked earlier is reported.
      id = R.id.last_N_three_month_Group;
      CustomRadionButtonGroup lastNThreeMonthGroup = ViewBindings.findChildViewById(rootView, id);
      if (lastNThreeMonthGroup == null) {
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

      id = R.id.rb_3_mnths;
      RadioButton rb3Mnths = ViewBindings.findChildViewById(rootView, id);
      if (rb3Mnths == null) {
        break missingId;
      }

      id = R.id.rb_6_mnths;
      RadioButton rb6Mnths = ViewBindings.findChildViewById(rootView, id);
      if (rb6Mnths == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_last_mnth;
      RadioButton rbLastMnth = ViewBindings.findChildViewById(rootView, id);
      if (rbLastMnth == null) {
        break missingId;
      }

      id = R.id.rb_my_1_yr;
      RadioButton rbMy1Yr = ViewBindings.findChildViewById(rootView, id);
      if (rbMy1Yr == null) {
        break missingId;
      }

      // textView5 is required like every other child. Renaming or removing it in the layout makes
      // bind throw.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      // The last lookup. A missing type_of_txn_r is reported only when every earlier view exists.
      id = R.id.type_of_txn_r;
      RadioGroup typeOfTxnR = ViewBindings.findChildViewById(rootView, id);
      if (typeOfTxnR == null) {
        break missingId;
      }

      // The arguments are in the same order as the constructor parameters. Swapping two views of
      // the same type, such as tvEndDate and tvStartDate, would still compile but bind the wrong
      // views.
      return new FragmentDetailStateBinding((ConstraintLayout) rootView, autoPaySwitch, conCards,
          conTogg, creditR, debitR, etEndDate, etStartDate, etmaxAmt, etminAmt, lastNThreeMonthGroup,
          llDateLayout, llTvAmount, llTvDates, llTxnAmt, rb3Mnths, rb6Mnths, rbCustom, rbLastMnth,
          rbMy1Yr, textView5, tvEndDate, tvMaxAmt, tvMinAmount, tvNoteHeader, tvNoteInfo,
          tvStartDate, tvTxnAmount, tvTxnType, typeOfTxnR);
    }
    // Example: if con_togg is absent, id holds R.id.con_togg, getResourceName gives a name of the
    // form package:id/con_togg, and the exception message is "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
