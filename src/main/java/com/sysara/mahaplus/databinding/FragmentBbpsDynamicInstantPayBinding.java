/*
 * Binds the fourteen child views of the dynamic instant pay layout, among them a proceed button,
 * two card views, a bill details list, a biller spinner and an included toolbar, into one object
 * of final fields. inflate builds the tree from R.layout.fragment_bbps_dynamic_instant_pay and
 * calls bind. bind finds each required child by id in a fixed order and builds the binding only if
 * none is missing; otherwise it throws a NullPointerException naming the missing id. getRoot
 * returns the ConstraintLayout root that all the fields sit under.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;


public final class FragmentBbpsDynamicInstantPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button BtnProceed;

  @NonNull
  public final ConstraintLayout clAcctNo;

  @NonNull
  public final CardView cvBillDetails;

  @NonNull
  public final CardView cvDymamic;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet bind still treats it as required, so
   * removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibLogo;

  @NonNull
  public final LinearLayout mlayout;

  @NonNull
  public final RelativeLayout rlBiller;

  @NonNull
  public final RecyclerView rvBillDetails;

  @NonNull
  public final Spinner spnBillerName;

  /**
   * Holds the nested binding returned by ToolbarBinding.bind for the toolbar view, not the toolbar
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvWarning;

  /**
   * Takes every view already found by bind and stores it as is; the constructor checks nothing, so
   * a direct caller must pass the right widgets from one view tree.
   */
  public FragmentBbpsDynamicInstantPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button BtnProceed, @NonNull ConstraintLayout clAcctNo,
      @NonNull CardView cvBillDetails, @NonNull CardView cvDymamic, @NonNull Guideline guideline,
      @NonNull LinearLayout header, @NonNull ImageButton ibLogo, @NonNull LinearLayout mlayout,
      @NonNull RelativeLayout rlBiller, @NonNull RecyclerView rvBillDetails,
      @NonNull Spinner spnBillerName, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvFromAccount, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.BtnProceed = BtnProceed;
    this.clAcctNo = clAcctNo;
    this.cvBillDetails = cvBillDetails;
    this.cvDymamic = cvDymamic;
    this.guideline = guideline;
    this.header = header;
    this.ibLogo = ibLogo;
    this.mlayout = mlayout;
    this.rlBiller = rlBiller;
    this.rvBillDetails = rvBillDetails;
    this.spnBillerName = spnBillerName;
    this.toolbar = toolbar;
    this.tvFromAccount = tvFromAccount;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbpsDynamicInstantPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbpsDynamicInstantPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because the third argument is
    // false; attaching happens below, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bbps_dynamic_instant_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbpsDynamicInstantPayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the code after this block. Because the checks stop at the
    // first null, id then holds the id of the first view found missing, and views later in the
    // order are never looked up.
    missingId: {
      id = R.id.BtnProceed;
      Button BtnProceed = ViewBindings.findChildViewById(rootView, id);
      if (BtnProceed == null) {
        break missingId;
      }

      id = R.id.cl_AcctNo;
      ConstraintLayout clAcctNo = ViewBindings.findChildViewById(rootView, id);
      if (clAcctNo == null) {
        break missingId;
      }

      id = R.id.cvBillDetails;
      CardView cvBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBillDetails == null) {
        break missingId;
      }

      id = R.id.cv_dymamic;
      CardView cvDymamic = ViewBindings.findChildViewById(rootView, id);
      if (cvDymamic == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_logo;
      ImageButton ibLogo = ViewBindings.findChildViewById(rootView, id);
      if (ibLogo == null) {
        break missingId;
      }

      id = R.id.mlayout;
      LinearLayout mlayout = ViewBindings.findChildViewById(rootView, id);
      if (mlayout == null) {
        break missingId;
      }

      id = R.id.rl_biller;
      RelativeLayout rlBiller = ViewBindings.findChildViewById(rootView, id);
      if (rlBiller == null) {
        break missingId;
      }

      id = R.id.rvBillDetails;
      RecyclerView rvBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvBillDetails == null) {
        break missingId;
      }

      id = R.id.spn_biller_name;
      Spinner spnBillerName = ViewBindings.findChildViewById(rootView, id);
      if (spnBillerName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the last two lookups, so if tvFromAccount or tvWarning
      // is missing, this binding is created and then dropped when the throw runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_from_account;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order, which here matches the lookup
      // order above. Several share a type, such as the two CardViews, the two LinearLayouts and
      // the two TextViews, so a swap between them would still compile.
      return new FragmentBbpsDynamicInstantPayBinding((ConstraintLayout) rootView, BtnProceed,
          clAcctNo, cvBillDetails, cvDymamic, guideline, header, ibLogo, mlayout, rlBiller,
          rvBillDetails, spnBillerName, binding_toolbar, tvFromAccount, tvWarning);
    }
    // The name has the form package:type/entry. A missing tvWarning, for example, gives "Missing
    // required view with ID: com.sysara.mahaplus:id/tvWarning".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
