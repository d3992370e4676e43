/*
 * Binds the views of the fragment_book_request layout to typed final fields: sixteen children plus
 * the root. inflate creates the tree and passes its root to bind. bind fetches each child by id in
 * a fixed order, converts the toolbar view into a ToolbarBinding, and calls the constructor only
 * after every lookup has succeeded. On the first absent child it throws an exception naming that
 * id, so a returned binding never holds a null field. Callers read the fields directly; nothing
 * here changes after construction.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentBookRequestBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; getRoot returns this exact object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as PinView, so the view with id et_mtpin must be a PinView or subclass, otherwise bind
   * fails with ClassCastException.
   */
  @NonNull
  public final PinView etMtpin;

  @NonNull
  public final RadioButton rbBranch;

  @NonNull
  public final RadioButton rbCourier;

  @NonNull
  public final RadioGroup rgCollectFrom;

  @NonNull
  public final AutoCompleteDropDown spnAcc;

  @NonNull
  public final AutoCompleteDropDown spnLeaves;

  @NonNull
  public final AutoCompleteDropDown spnNoOfChequeBook;

  /**
   * A nested binding built from the toolbar view; the toolbar's children are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvHeaderTpin;

  @NonNull
  public final TextView tvNoOfChequeBook;

  @NonNull
  public final TextView tvNoOfLeaves;

  @NonNull
  public final TextView tvTxnType;

  public FragmentBookRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull Button btnProceed, @NonNull CardView cardView,
      @NonNull PinView etMtpin, @NonNull RadioButton rbBranch, @NonNull RadioButton rbCourier,
      @NonNull RadioGroup rgCollectFrom, @NonNull AutoCompleteDropDown spnAcc,
      @NonNull AutoCompleteDropDown spnLeaves, @NonNull AutoCompleteDropDown spnNoOfChequeBook,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccNum, @NonNull TextView tvHeaderTpin,
      @NonNull TextView tvNoOfChequeBook, @NonNull TextView tvNoOfLeaves,
      @NonNull TextView tvTxnType) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.etMtpin = etMtpin;
    this.rbBranch = rbBranch;
    this.rbCourier = rbCourier;
    this.rgCollectFrom = rgCollectFrom;
    this.spnAcc = spnAcc;
    this.spnLeaves = spnLeaves;
    this.spnNoOfChequeBook = spnNoOfChequeBook;
    this.toolbar = toolbar;
    this.tvAccNum = tvAccNum;
    this.tvHeaderTpin = tvHeaderTpin;
    this.tvNoOfChequeBook = tvNoOfChequeBook;
    this.tvNoOfLeaves = tvNoOfLeaves;
    this.tvTxnType = tvTxnType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; passing true would
    // return parent, and bind would then be handed parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_book_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRequestBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; a break leaves it pointing at the child that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order down to tv_txn_type; for example, if backgroundImg, btn_proceed
      // and card_view exist but et_mtpin does not, the break happens at et_mtpin and the later ids
      // are never checked.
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

      id = R.id.et_mtpin;
      PinView etMtpin = ViewBindings.findChildViewById(rootView, id);
      if (etMtpin == null) {
        break missingId;
      }

      id = R.id.rb_branch;
      RadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rb_courier;
      RadioButton rbCourier = ViewBindings.findChildViewById(rootView, id);
      if (rbCourier == null) {
        break missingId;
      }

      id = R.id.rg_collect_from;
      RadioGroup rgCollectFrom = ViewBindings.findChildViewById(rootView, id);
      if (rgCollectFrom == null) {
        break missingId;
      }

      id = R.id.spn_acc;
      AutoCompleteDropDown spnAcc = ViewBindings.findChildViewById(rootView, id);
      if (spnAcc == null) {
        break missingId;
      }

      id = R.id.spn_leaves;
      AutoCompleteDropDown spnLeaves = ViewBindings.findChildViewById(rootView, id);
      if (spnLeaves == null) {
        break missingId;
      }

      id = R.id.spn_no_of_cheque_book;
      AutoCompleteDropDown spnNoOfChequeBook = ViewBindings.findChildViewById(rootView, id);
      if (spnNoOfChequeBook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind checks the toolbar's own children and throws for the first one missing
      // there, ending bind before tv_acc_num is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_header_tpin;
      TextView tvHeaderTpin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTpin == null) {
        break missingId;
      }

      id = R.id.tv_no_of_cheque_book;
      TextView tvNoOfChequeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfChequeBook == null) {
        break missingId;
      }

      id = R.id.tv_no_of_leaves;
      TextView tvNoOfLeaves = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfLeaves == null) {
        break missingId;
      }

      id = R.id.tv_txn_type;
      TextView tvTxnType = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnType == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups; the ConstraintLayout cast throws
      // ClassCastException when bind is called on a root of another type.
      return new FragmentBookRequestBinding((ConstraintLayout) rootView, backgroundImg, btnProceed,
          cardView, etMtpin, rbBranch, rbCourier, rgCollectFrom, spnAcc, spnLeaves, spnNoOfChequeBook,
          binding_toolbar, tvAccNum, tvHeaderTpin, tvNoOfChequeBook, tvNoOfLeaves, tvTxnType);
    }
    // getResourceName turns the saved id into its resource name, so the NullPointerException
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
