/*
 * Holds typed, final references to the views of the layout other_bank_transfer_limit_bottom_sheet,
 * so callers can set its texts, read its radio choices and handle cancelLL without their own id
 * lookups. A caller gets an instance from either inflate method, which builds the view tree and
 * passes its root to bind, or calls bind directly on a tree it already has. bind looks up each
 * child by id in a fixed order. On the first id it cannot find, it throws a NullPointerException
 * naming that id, so a returned instance never has a null field. The instance keeps no state
 * beyond these view references.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * Because this class implements ViewBinding, code that accepts any ViewBinding can get the sheet's
 * top view through getRoot.
 */
public final class OtherBankTransferLimitBottomSheetBinding implements ViewBinding {
  /**
   * This is the top view of the tree. bind casts it to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView MaxPerDayLimitTV;

  @NonNull
  public final TextView MaxPerDayTextTV;

  @NonNull
  public final TextView amountDayLimitTV;

  @NonNull
  public final TextView amountDayMaxTV;

  @NonNull
  public final TextView amountMaxTV;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final TextView dayLimitAmountTextTV;

  @NonNull
  public final TextView dayMaxAmountTextTV;

  @NonNull
  public final RadioButton impsRB;

  @NonNull
  public final TextView maxAmountTextTV;

  @NonNull
  public final TextView minAmountTextTV;

  @NonNull
  public final RadioButton neftRB;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields. A
   * change made through either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout otherBankTransferCL;

  @NonNull
  public final TextView remainingNumberTransactionDayTV;

  @NonNull
  public final TextView remainingNumberTransactionDayTextTV;

  @NonNull
  public final RadioButton rtgsRB;

  @NonNull
  public final TextView rupeeSymbolDayLimitTV;

  @NonNull
  public final TextView rupeeSymbolDayMaxTV;

  @NonNull
  public final TextView rupeeSymbolMaxTV;

  @NonNull
  public final TextView rupeeSymbolTV;

  @NonNull
  public final TextView transferLimitTextTV;

  @NonNull
  public final RadioGroup transferRG;

  /**
   * The constructor only stores its arguments and checks nothing. To match what bind builds, a
   * direct caller must pass views from one tree in this parameter order, with rootView and
   * otherBankTransferCL as the same layout.
   */
  public OtherBankTransferLimitBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView MaxPerDayLimitTV, @NonNull TextView MaxPerDayTextTV,
      @NonNull TextView amountDayLimitTV, @NonNull TextView amountDayMaxTV,
      @NonNull TextView amountMaxTV, @NonNull TextView amountTV, @NonNull ImageView cancelLL,
      @NonNull TextView dayLimitAmountTextTV, @NonNull TextView dayMaxAmountTextTV,
      @NonNull RadioButton impsRB, @NonNull TextView maxAmountTextTV,
      @NonNull TextView minAmountTextTV, @NonNull RadioButton neftRB,
      @NonNull ConstraintLayout otherBankTransferCL,
      @NonNull TextView remainingNumberTransactionDayTV,
      @NonNull TextView remainingNumberTransactionDayTextTV, @NonNull RadioButton rtgsRB,
      @NonNull TextView rupeeSymbolDayLimitTV, @NonNull TextView rupeeSymbolDayMaxTV,
      @NonNull TextView rupeeSymbolMaxTV, @NonNull TextView rupeeSymbolTV,
      @NonNull TextView transferLimitTextTV, @NonNull RadioGroup transferRG) {
    this.rootView = rootView;
    this.MaxPerDayLimitTV = MaxPerDayLimitTV;
    this.MaxPerDayTextTV = MaxPerDayTextTV;
    this.amountDayLimitTV = amountDayLimitTV;
    this.amountDayMaxTV = amountDayMaxTV;
    this.amountMaxTV = amountMaxTV;
    this.amountTV = amountTV;
    this.cancelLL = cancelLL;
    this.dayLimitAmountTextTV = dayLimitAmountTextTV;
    this.dayMaxAmountTextTV = dayMaxAmountTextTV;
    this.impsRB = impsRB;
    this.maxAmountTextTV = maxAmountTextTV;
    this.minAmountTextTV = minAmountTextTV;
    this.neftRB = neftRB;
    this.otherBankTransferCL = otherBankTransferCL;
    this.remainingNumberTransactionDayTV = remainingNumberTransactionDayTV;
    this.remainingNumberTransactionDayTextTV = remainingNumberTransactionDayTextTV;
    this.rtgsRB = rtgsRB;
    this.rupeeSymbolDayLimitTV = rupeeSymbolDayLimitTV;
    this.rupeeSymbolDayMaxTV = rupeeSymbolDayMaxTV;
    this.rupeeSymbolMaxTV = rupeeSymbolMaxTV;
    this.rupeeSymbolTV = rupeeSymbolTV;
    this.transferLimitTextTV = transferLimitTextTV;
    this.transferRG = transferRG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is attached nowhere, so the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static OtherBankTransferLimitBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherBankTransferLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, and bind needs that root. The parent, when given, only supplies LayoutParams;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.other_bank_transfer_limit_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherBankTransferLimitBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the id of the latest lookup, so after a break it holds the first id with no
    // matching view.
    int id;
    // Each missing view breaks out of this labelled block to the throw after it, and only a run
    // where all 22 lookups succeed reaches the return. For example, if amountTV is absent but the
    // five views looked up before it exist, id is R.id.amountTV at the break, and the message ends
    // with that id's resource name.
    missingId: {
      id = R.id.MaxPerDayLimitTV;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to the declared TextView at this assignment, so a view of another class with this
      // id fails here with ClassCastException, not with the NullPointerException below.
      TextView MaxPerDayLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (MaxPerDayLimitTV == null) {
        break missingId;
      }

      id = R.id.MaxPerDayTextTV;
      TextView MaxPerDayTextTV = ViewBindings.findChildViewById(rootView, id);
      if (MaxPerDayTextTV == null) {
        break missingId;
      }

      id = R.id.amountDayLimitTV;
      TextView amountDayLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (amountDayLimitTV == null) {
        break missingId;
      }

      id = R.id.amountDayMaxTV;
      TextView amountDayMaxTV = ViewBindings.findChildViewById(rootView, id);
      if (amountDayMaxTV == null) {
        break missingId;
      }

      id = R.id.amountMaxTV;
      TextView amountMaxTV = ViewBindings.findChildViewById(rootView, id);
      if (amountMaxTV == null) {
        break missingId;
      }

      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      ImageView cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      id = R.id.dayLimitAmountTextTV;
      TextView dayLimitAmountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (dayLimitAmountTextTV == null) {
        break missingId;
      }

      id = R.id.dayMaxAmountTextTV;
      TextView dayMaxAmountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (dayMaxAmountTextTV == null) {
        break missingId;
      }

      id = R.id.impsRB;
      RadioButton impsRB = ViewBindings.findChildViewById(rootView, id);
      if (impsRB == null) {
        break missingId;
      }

      id = R.id.maxAmountTextTV;
      TextView maxAmountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountTextTV == null) {
        break missingId;
      }

      id = R.id.minAmountTextTV;
      TextView minAmountTextTV = ViewBindings.findChildViewById(rootView, id);
      if (minAmountTextTV == null) {
        break missingId;
      }

      id = R.id.neftRB;
      RadioButton neftRB = ViewBindings.findChildViewById(rootView, id);
      if (neftRB == null) {
        break missingId;
      }

      // No lookup is made here; the root itself serves as otherBankTransferCL. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, and id is left unchanged by this
      // step.
      ConstraintLayout otherBankTransferCL = (ConstraintLayout) rootView;

      id = R.id.remainingNumberTransactionDayTV;
      TextView remainingNumberTransactionDayTV = ViewBindings.findChildViewById(rootView, id);
      if (remainingNumberTransactionDayTV == null) {
        break missingId;
      }

      id = R.id.remainingNumberTransactionDayTextTV;
      TextView remainingNumberTransactionDayTextTV = ViewBindings.findChildViewById(rootView, id);
      if (remainingNumberTransactionDayTextTV == null) {
        break missingId;
      }

      id = R.id.rtgsRB;
      RadioButton rtgsRB = ViewBindings.findChildViewById(rootView, id);
      if (rtgsRB == null) {
        break missingId;
      }

      id = R.id.rupeeSymbolDayLimitTV;
      TextView rupeeSymbolDayLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (rupeeSymbolDayLimitTV == null) {
        break missingId;
      }

      id = R.id.rupeeSymbolDayMaxTV;
      TextView rupeeSymbolDayMaxTV = ViewBindings.findChildViewById(rootView, id);
      if (rupeeSymbolDayMaxTV == null) {
        break missingId;
      }

      id = R.id.rupeeSymbolMaxTV;
      TextView rupeeSymbolMaxTV = ViewBindings.findChildViewById(rootView, id);
      if (rupeeSymbolMaxTV == null) {
        break missingId;
      }

      id = R.id.rupeeSymbolTV;
      TextView rupeeSymbolTV = ViewBindings.findChildViewById(rootView, id);
      if (rupeeSymbolTV == null) {
        break missingId;
      }

      id = R.id.transferLimitTextTV;
      TextView transferLimitTextTV = ViewBindings.findChildViewById(rootView, id);
      if (transferLimitTextTV == null) {
        break missingId;
      }

      id = R.id.transferRG;
      RadioGroup transferRG = ViewBindings.findChildViewById(rootView, id);
      if (transferRG == null) {
        break missingId;
      }

      // This line is reached only when all 22 lookups are non-null, which is what lets every
      // @NonNull field hold.
      return new OtherBankTransferLimitBottomSheetBinding((ConstraintLayout) rootView,
          MaxPerDayLimitTV, MaxPerDayTextTV, amountDayLimitTV, amountDayMaxTV, amountMaxTV,
          amountTV, cancelLL, dayLimitAmountTextTV, dayMaxAmountTextTV, impsRB, maxAmountTextTV,
          minAmountTextTV, neftRB, otherBankTransferCL, remainingNumberTransactionDayTV,
          remainingNumberTransactionDayTextTV, rtgsRB, rupeeSymbolDayLimitTV, rupeeSymbolDayMaxTV,
          rupeeSymbolMaxTV, rupeeSymbolTV, transferLimitTextTV, transferRG);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one exception is raised, for the first missing view in lookup order; later missing
    // views are not reported until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
