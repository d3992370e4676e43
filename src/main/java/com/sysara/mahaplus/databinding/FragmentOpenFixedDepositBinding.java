/*
 * Holds typed references to the views of the fixed deposit opening layout, so a screen can reach
 * them without repeated id lookups. The static inflate methods build the view tree from
 * R.layout.fragment_open_fixed_deposit and pass its root to bind. Bind finds each required child
 * in a fixed order and hands them all to the constructor. If any lookup comes back null, bind
 * stops at that view and throws with its resource name, so an instance exists only when every
 * looked-up view was found. The toolbar child is wrapped in its own ToolbarBinding rather than
 * kept as a bare view.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.CustomRadionButtonGroup;

public final class FragmentOpenFixedDepositBinding implements ViewBinding {
  /**
   * Top of the inflated layout; bind casts the view it is given to ConstraintLayout, so a layout
   * whose root is another view type fails with a ClassCastException, but only after every child
   * lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view fields are final and set once by the constructor. They point at the live views inside
   * rootView, so any change made through them shows on screen directly.
   */
  @NonNull
  public final Button btnCalculateAmount;

  @NonNull
  public final ConstraintLayout clMonthDays;

  @NonNull
  public final ConstraintLayout clStartDateEndDate;

  @NonNull
  public final CardView cvFixedDeposit;

  /**
   * The dp fields are typed as EditText, so only EditText methods are available through them,
   * whatever the XML declares them to be.
   */
  @NonNull
  public final EditText dpEndDate;

  @NonNull
  public final EditText dpStartDate;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etDepositAmount;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final Button personalDetailBT;

  @NonNull
  public final RadioButton rbExisting;

  @NonNull
  public final RadioButton rbMonthOfDay;

  @NonNull
  public final RadioButton rbNewNominee;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbNormalDeposit;

  @NonNull
  public final RadioButton rbSpecialDepositRate;

  @NonNull
  public final RadioButton rbStartEndDay;

  @NonNull
  public final RadioButton rbTexSaveDeposit;

  @NonNull
  public final RadioButton rbYes;

  /**
   * rgProductType is typed as the project's CustomRadionButtonGroup rather than RadioGroup, so
   * code using it must go through that class's API. The other three groups are plain RadioGroup.
   */
  @NonNull
  public final RadioGroup rgAddNominee;

  @NonNull
  public final RadioGroup rgNominee;

  @NonNull
  public final CustomRadionButtonGroup rgProductType;

  @NonNull
  public final RadioGroup rgTenure;

  /**
   * Both seek bars are AppCompatSeekBar references; any range or step they use comes from the
   * layout or from callers, not from this class.
   */
  @NonNull
  public final AppCompatSeekBar sbDays;

  @NonNull
  public final AppCompatSeekBar sbMonth;

  /**
   * The six dropdown fields all use the project's AutoCompleteDropDown type. This class only finds
   * them and attaches no adapters or listeners; filling them is left to the code that holds the
   * binding.
   */
  @NonNull
  public final AutoCompleteDropDown spnDepositType;

  @NonNull
  public final AutoCompleteDropDown spnFromAccount;

  @NonNull
  public final AutoCompleteDropDown spnInterestFrequency;

  @NonNull
  public final AutoCompleteDropDown spnMaturityCreditAccount;

  @NonNull
  public final AutoCompleteDropDown spnNomineeName;

  @NonNull
  public final AutoCompleteDropDown spnProduct;

  /**
   * A nested binding, not a View: the toolbar child found in bind is passed through
   * ToolbarBinding.bind, so its inner views are reached as toolbar.<field> and its root through
   * toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The TextView fields run to the end of the class, and bind looks them up in this same order.
   */
  @NonNull
  public final TextView tvAddNominee;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysMax;

  @NonNull
  public final TextView tvDaysMin;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvInterestFrequency;

  @NonNull
  public final TextView tvMaturityAmount;

  @NonNull
  public final TextView tvMaturityAmountText;

  @NonNull
  public final TextView tvMaturityCreditAccount;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthMax;

  @NonNull
  public final TextView tvMonthMin;

  @NonNull
  public final TextView tvNominee;

  @NonNull
  public final TextView tvNomineeName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteText;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTenure;

  public FragmentOpenFixedDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCalculateAmount, @NonNull ConstraintLayout clMonthDays,
      @NonNull ConstraintLayout clStartDateEndDate, @NonNull CardView cvFixedDeposit,
      @NonNull EditText dpEndDate, @NonNull EditText dpStartDate, @NonNull EditText etDays,
      @NonNull EditText etDepositAmount, @NonNull EditText etMonth, @NonNull Button personalDetailBT,
      @NonNull RadioButton rbExisting, @NonNull RadioButton rbMonthOfDay,
      @NonNull RadioButton rbNewNominee, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbNormalDeposit, @NonNull RadioButton rbSpecialDepositRate,
      @NonNull RadioButton rbStartEndDay, @NonNull RadioButton rbTexSaveDeposit,
      @NonNull RadioButton rbYes, @NonNull RadioGroup rgAddNominee,
      @NonNull RadioGroup rgNominee, @NonNull CustomRadionButtonGroup rgProductType,
      @NonNull RadioGroup rgTenure, @NonNull AppCompatSeekBar sbDays,
      @NonNull AppCompatSeekBar sbMonth, @NonNull AutoCompleteDropDown spnDepositType,
      @NonNull AutoCompleteDropDown spnFromAccount, @NonNull AutoCompleteDropDown spnInterestFrequency,
      @NonNull AutoCompleteDropDown spnMaturityCreditAccount,
      @NonNull AutoCompleteDropDown spnNomineeName, @NonNull AutoCompleteDropDown spnProduct,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAddNominee, @NonNull TextView tvDays,
      @NonNull TextView tvDaysMax, @NonNull TextView tvDaysMin, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvDepositType, @NonNull TextView tvEndDate,
      @NonNull TextView tvFromAccount, @NonNull TextView tvInterestFrequency,
      @NonNull TextView tvMaturityAmount, @NonNull TextView tvMaturityAmountText,
      @NonNull TextView tvMaturityCreditAccount, @NonNull TextView tvMaxAmount,
      @NonNull TextView tvMinAmount, @NonNull TextView tvMonth, @NonNull TextView tvMonthMax,
      @NonNull TextView tvMonthMin, @NonNull TextView tvNominee, @NonNull TextView tvNomineeName,
      @NonNull TextView tvNote, @NonNull TextView tvNoteText, @NonNull TextView tvProduct,
      @NonNull TextView tvProductType, @NonNull TextView tvStartDate, @NonNull TextView tvTenure) {
    // Each assignment copies one parameter into the field of the same name. Parameters are matched
    // by position, so the argument order in bind must line up with this list. Swapping two
    // same-typed arguments there, such as two TextViews, would still compile but bind the wrong
    // views.
    this.rootView = rootView;
    this.btnCalculateAmount = btnCalculateAmount;
    this.clMonthDays = clMonthDays;
    this.clStartDateEndDate = clStartDateEndDate;
    this.cvFixedDeposit = cvFixedDeposit;
    this.dpEndDate = dpEndDate;
    this.dpStartDate = dpStartDate;
    this.etDays = etDays;
    this.etDepositAmount = etDepositAmount;
    this.etMonth = etMonth;
    this.personalDetailBT = personalDetailBT;
    this.rbExisting = rbExisting;
    this.rbMonthOfDay = rbMonthOfDay;
    this.rbNewNominee = rbNewNominee;
    this.rbNo = rbNo;
    this.rbNormalDeposit = rbNormalDeposit;
    this.rbSpecialDepositRate = rbSpecialDepositRate;
    this.rbStartEndDay = rbStartEndDay;
    this.rbTexSaveDeposit = rbTexSaveDeposit;
    this.rbYes = rbYes;
    this.rgAddNominee = rgAddNominee;
    this.rgNominee = rgNominee;
    this.rgProductType = rgProductType;
    this.rgTenure = rgTenure;
    this.sbDays = sbDays;
    this.sbMonth = sbMonth;
    this.spnDepositType = spnDepositType;
    this.spnFromAccount = spnFromAccount;
    this.spnInterestFrequency = spnInterestFrequency;
    this.spnMaturityCreditAccount = spnMaturityCreditAccount;
    this.spnNomineeName = spnNomineeName;
    this.spnProduct = spnProduct;
    this.toolbar = toolbar;
    this.tvAddNominee = tvAddNominee;
    this.tvDays = tvDays;
    this.tvDaysMax = tvDaysMax;
    this.tvDaysMin = tvDaysMin;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositType = tvDepositType;
    this.tvEndDate = tvEndDate;
    this.tvFromAccount = tvFromAccount;
    this.tvInterestFrequency = tvInterestFrequency;
    this.tvMaturityAmount = tvMaturityAmount;
    this.tvMaturityAmountText = tvMaturityAmountText;
    this.tvMaturityCreditAccount = tvMaturityCreditAccount;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinAmount = tvMinAmount;
    this.tvMonth = tvMonth;
    this.tvMonthMax = tvMonthMax;
    this.tvMonthMin = tvMonthMin;
    this.tvNominee = tvNominee;
    this.tvNomineeName = tvNomineeName;
    this.tvNote = tvNote;
    this.tvNoteText = tvNoteText;
    this.tvProduct = tvProduct;
    this.tvProductType = tvProductType;
    this.tvStartDate = tvStartDate;
    this.tvTenure = tvTenure;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, cast to ConstraintLayout, not a copy or a
    // wrapper.
    return rootView;
  }

  /**
   * Convenience form for callers with no container to measure against: it delegates with a null
   * parent and no attachment. Because LayoutInflater gets no parent, the layout_* attributes on
   * the XML root are not resolved against a container.
   */
  @NonNull
  public static FragmentOpenFixedDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here is required, because the three-argument overload would otherwise call
    // addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly in addView.
   * When it is false, parent may be null and is only used to build layout parameters for the root.
   */
  @NonNull
  public static FragmentOpenFixedDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false so that inflate returns the layout's own root
    // rather than the parent. Bind needs that root, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_open_fixed_deposit, parent, false);
    // Attaching only after inflation means the root has already received layout parameters from
    // parent. addView adds it as the last child of the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check that the expected ids exist; bind does that, and it throws
    // before the caller gets a binding, even if the root was already added to parent just above.
    return bind(root);
  }

  /**
   * Looks up every required child beneath rootView, in declaration order, and returns a binding
   * only when all of them exist. Lookups go through ViewBindings.findChildViewById, which searches
   * the children of rootView rather than matching rootView itself. The result is cast to the
   * field's declared type. For example, if the layout lacks tv_note, each lookup through
   * tv_nominee_name succeeds, id then holds R.id.tv_note, the null check breaks out, and the
   * exception names tv_note. The views already found are dropped.
   */
  @NonNull
  public static FragmentOpenFixedDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failed lookup. A break jumps past the
    // constructor call to the error path, and id still holds the id that failed.
    missingId: {
      id = R.id.btn_calculate_amount;
      // If a view with this id exists but is not a Button, the cast in the generic assignment
      // throws ClassCastException instead of taking the missing-view path.
      Button btnCalculateAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateAmount == null) {
        break missingId;
      }

      id = R.id.cl_month_days;
      ConstraintLayout clMonthDays = ViewBindings.findChildViewById(rootView, id);
      if (clMonthDays == null) {
        break missingId;
      }

      id = R.id.cl_start_date_end_date;
      ConstraintLayout clStartDateEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clStartDateEndDate == null) {
        break missingId;
      }

      id = R.id.cv_fixed_deposit;
      CardView cvFixedDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cvFixedDeposit == null) {
        break missingId;
      }

      id = R.id.dp_end_date;
      EditText dpEndDate = ViewBindings.findChildViewById(rootView, id);
      if (dpEndDate == null) {
        break missingId;
      }

      id = R.id.dp_start_date;
      EditText dpStartDate = ViewBindings.findChildViewById(rootView, id);
      if (dpStartDate == null) {
        break missingId;
      }

      id = R.id.et_days;
      EditText etDays = ViewBindings.findChildViewById(rootView, id);
      if (etDays == null) {
        break missingId;
      }

      id = R.id.et_deposit_amount;
      EditText etDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDepositAmount == null) {
        break missingId;
      }

      id = R.id.et_month;
      EditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.personalDetailBT;
      Button personalDetailBT = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailBT == null) {
        break missingId;
      }

      id = R.id.rb_existing;
      RadioButton rbExisting = ViewBindings.findChildViewById(rootView, id);
      if (rbExisting == null) {
        break missingId;
      }

      id = R.id.rb_month_of_day;
      RadioButton rbMonthOfDay = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthOfDay == null) {
        break missingId;
      }

      id = R.id.rb_new_nominee;
      RadioButton rbNewNominee = ViewBindings.findChildViewById(rootView, id);
      if (rbNewNominee == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_normal_deposit;
      RadioButton rbNormalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbNormalDeposit == null) {
        break missingId;
      }

      id = R.id.rb_special_deposit_rate;
      RadioButton rbSpecialDepositRate = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecialDepositRate == null) {
        break missingId;
      }

      id = R.id.rb_start_end_day;
      RadioButton rbStartEndDay = ViewBindings.findChildViewById(rootView, id);
      if (rbStartEndDay == null) {
        break missingId;
      }

      id = R.id.rb_tex_save_deposit;
      RadioButton rbTexSaveDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rbTexSaveDeposit == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_add_nominee;
      RadioGroup rgAddNominee = ViewBindings.findChildViewById(rootView, id);
      if (rgAddNominee == null) {
        break missingId;
      }

      id = R.id.rg_nominee;
      RadioGroup rgNominee = ViewBindings.findChildViewById(rootView, id);
      if (rgNominee == null) {
        break missingId;
      }

      id = R.id.rg_product_type;
      CustomRadionButtonGroup rgProductType = ViewBindings.findChildViewById(rootView, id);
      if (rgProductType == null) {
        break missingId;
      }

      id = R.id.rg_tenure;
      RadioGroup rgTenure = ViewBindings.findChildViewById(rootView, id);
      if (rgTenure == null) {
        break missingId;
      }

      id = R.id.sb_days;
      AppCompatSeekBar sbDays = ViewBindings.findChildViewById(rootView, id);
      if (sbDays == null) {
        break missingId;
      }

      id = R.id.sb_month;
      AppCompatSeekBar sbMonth = ViewBindings.findChildViewById(rootView, id);
      if (sbMonth == null) {
        break missingId;
      }

      id = R.id.spn_deposit_type;
      AutoCompleteDropDown spnDepositType = ViewBindings.findChildViewById(rootView, id);
      if (spnDepositType == null) {
        break missingId;
      }

      id = R.id.spn_from_account;
      AutoCompleteDropDown spnFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (spnFromAccount == null) {
        break missingId;
      }

      id = R.id.spn_interest_frequency;
      AutoCompleteDropDown spnInterestFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spnInterestFrequency == null) {
        break missingId;
      }

      id = R.id.spn_maturity_credit_account;
      AutoCompleteDropDown spnMaturityCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (spnMaturityCreditAccount == null) {
        break missingId;
      }

      id = R.id.spn_nominee_name;
      AutoCompleteDropDown spnNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (spnNomineeName == null) {
        break missingId;
      }

      id = R.id.spn_product;
      AutoCompleteDropDown spnProduct = ViewBindings.findChildViewById(rootView, id);
      if (spnProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to ToolbarBinding.bind rather than stored.
      // The null check must come before that call, so a missing toolbar is reported here by its
      // own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any failure while binding the toolbar's own children happens inside ToolbarBinding.bind
      // and cannot break out of this block's label, so this method does not report it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_add_nominee;
      TextView tvAddNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNominee == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_days_max;
      TextView tvDaysMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysMax == null) {
        break missingId;
      }

      id = R.id.tv_days_min;
      TextView tvDaysMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysMin == null) {
        break missingId;
      }

      id = R.id.tv_deposit_amount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_type;
      TextView tvDepositType = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositType == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_from_account;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tv_interest_frequency;
      TextView tvInterestFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestFrequency == null) {
        break missingId;
      }

      id = R.id.tv_maturity_amount;
      TextView tvMaturityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityAmount == null) {
        break missingId;
      }

      id = R.id.tv_maturity_amount_text;
      TextView tvMaturityAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityAmountText == null) {
        break missingId;
      }

      id = R.id.tv_maturity_credit_account;
      TextView tvMaturityCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityCreditAccount == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_max;
      TextView tvMonthMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMax == null) {
        break missingId;
      }

      id = R.id.tv_month_min;
      TextView tvMonthMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMin == null) {
        break missingId;
      }

      id = R.id.tv_nominee;
      TextView tvNominee = ViewBindings.findChildViewById(rootView, id);
      if (tvNominee == null) {
        break missingId;
      }

      id = R.id.tv_nominee_name;
      TextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_text;
      TextView tvNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteText == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_tenure;
      // Last lookup. Only if this one is also non-null does control reach the constructor below; a
      // null here still takes the break with id set to R.id.tv_tenure.
      TextView tvTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvTenure == null) {
        break missingId;
      }

      // The cast of rootView happens here, after all lookups, so a root of the wrong type is found
      // only once every child exists. binding_toolbar, not the raw toolbar view, fills the toolbar
      // parameter.
      return new FragmentOpenFixedDepositBinding((ConstraintLayout) rootView, btnCalculateAmount,
          clMonthDays, clStartDateEndDate, cvFixedDeposit, dpEndDate, dpStartDate, etDays,
          etDepositAmount, etMonth, personalDetailBT, rbExisting, rbMonthOfDay, rbNewNominee, rbNo,
          rbNormalDeposit, rbSpecialDepositRate, rbStartEndDay, rbTexSaveDeposit, rbYes, rgAddNominee,
          rgNominee, rgProductType, rgTenure, sbDays, sbMonth, spnDepositType, spnFromAccount,
          spnInterestFrequency, spnMaturityCreditAccount, spnNomineeName, spnProduct,
          binding_toolbar, tvAddNominee, tvDays, tvDaysMax, tvDaysMin, tvDepositAmount, tvDepositType,
          tvEndDate, tvFromAccount, tvInterestFrequency, tvMaturityAmount, tvMaturityAmountText,
          tvMaturityCreditAccount, tvMaxAmount, tvMinAmount, tvMonth, tvMonthMax, tvMonthMin,
          tvNominee, tvNomineeName, tvNote, tvNoteText, tvProduct, tvProductType, tvStartDate,
          tvTenure);
    }
    // Reached only through a break, so id is always the first id in lookup order whose view was
    // missing. If several views are missing, only the first is named. getResourceName returns the
    // full package:type/entry form, not just the short id name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. Callers of bind or inflate
    // either get a complete binding or this exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
