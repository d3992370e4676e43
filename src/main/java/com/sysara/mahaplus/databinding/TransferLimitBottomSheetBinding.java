/*
 * Inflates or wraps the transfer_limit_bottom_sheet layout and holds typed references to its text
 * views, an ImageView and its root. The inflate overloads build the view tree and always finish in
 * bind. bind resolves each required child by id in a fixed order and fails fast with a
 * NullPointerException that names the first id it cannot find. When every lookup succeeds, bind
 * builds the binding with a single positional constructor call. The root ConstraintLayout fills
 * both rootView and transferLimitCL, so those two fields are one object.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysara.mahaplus.R;

/**
 * Every field is final and assigned only in the constructor, so the binding keeps referring to the
 * views of the tree that bind was given.
 */
public final class TransferLimitBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountDayLimitTV;

  @NonNull
  public final TextView amountDayMaxTV;

  @NonNull
  public final TextView amountMaxTV;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView amtTransferedLimitTV;

  @NonNull
  public final TextView amtTransferedLimitTVVal;

  @NonNull
  public final TextView amtTransferedTV;

  @NonNull
  public final ImageView cancelLL;

  @NonNull
  public final TextView dayLimitAmountTextTV;

  @NonNull
  public final TextView dayMaxAmountTextTV;

  @NonNull
  public final TextView knowYourTransferLimitTextTV;

  @NonNull
  public final TextView maxAmountTextTV;

  @NonNull
  public final TextView minAmountTextTV;

  @NonNull
  public final TextView newtxt;

  @NonNull
  public final TextView othertxt;

  @NonNull
  public final TextView rupeeSymbolDayLimitTV;

  @NonNull
  public final TextView rupeeSymbolDayMaxTV;

  @NonNull
  public final TextView rupeeSymbolMaxTV;

  @NonNull
  public final TextView rupeeSymbolTV;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child,
   * so this field is never the cause of a missing-view failure.
   */
  @NonNull
  public final ConstraintLayout transferLimitCL;

  @NonNull
  public final TextView transferLimitTextTV;

  @NonNull
  public final TextView tvMaxLimitRupee;

  @NonNull
  public final TextView tvMaxLimitVal;

  @NonNull
  public final TextView tvMaxLimt;

  /**
   * Performs no checks and only copies arguments into fields. Apart from cancelLL and the two
   * ConstraintLayouts, every parameter is a TextView, so a swapped pair in this list or in bind's
   * call compiles without error but makes a field point at another view.
   */
  public TransferLimitBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountDayLimitTV, @NonNull TextView amountDayMaxTV,
      @NonNull TextView amountMaxTV, @NonNull TextView amountTV,
      @NonNull TextView amtTransferedLimitTV, @NonNull TextView amtTransferedLimitTVVal,
      @NonNull TextView amtTransferedTV, @NonNull ImageView cancelLL,
      @NonNull TextView dayLimitAmountTextTV, @NonNull TextView dayMaxAmountTextTV,
      @NonNull TextView knowYourTransferLimitTextTV, @NonNull TextView maxAmountTextTV,
      @NonNull TextView minAmountTextTV, @NonNull TextView newtxt, @NonNull TextView othertxt,
      @NonNull TextView rupeeSymbolDayLimitTV, @NonNull TextView rupeeSymbolDayMaxTV,
      @NonNull TextView rupeeSymbolMaxTV, @NonNull TextView rupeeSymbolTV,
      @NonNull ConstraintLayout transferLimitCL, @NonNull TextView transferLimitTextTV,
      @NonNull TextView tvMaxLimitRupee, @NonNull TextView tvMaxLimitVal,
      @NonNull TextView tvMaxLimt) {
    this.rootView = rootView;
    this.amountDayLimitTV = amountDayLimitTV;
    this.amountDayMaxTV = amountDayMaxTV;
    this.amountMaxTV = amountMaxTV;
    this.amountTV = amountTV;
    this.amtTransferedLimitTV = amtTransferedLimitTV;
    this.amtTransferedLimitTVVal = amtTransferedLimitTVVal;
    this.amtTransferedTV = amtTransferedTV;
    this.cancelLL = cancelLL;
    this.dayLimitAmountTextTV = dayLimitAmountTextTV;
    this.dayMaxAmountTextTV = dayMaxAmountTextTV;
    this.knowYourTransferLimitTextTV = knowYourTransferLimitTextTV;
    this.maxAmountTextTV = maxAmountTextTV;
    this.minAmountTextTV = minAmountTextTV;
    this.newtxt = newtxt;
    this.othertxt = othertxt;
    this.rupeeSymbolDayLimitTV = rupeeSymbolDayLimitTV;
    this.rupeeSymbolDayMaxTV = rupeeSymbolDayMaxTV;
    this.rupeeSymbolMaxTV = rupeeSymbolMaxTV;
    this.rupeeSymbolTV = rupeeSymbolTV;
    this.transferLimitCL = transferLimitCL;
    this.transferLimitTextTV = transferLimitTextTV;
    this.tvMaxLimitRupee = tvMaxLimitRupee;
    this.tvMaxLimitVal = tvMaxLimitVal;
    this.tvMaxLimt = tvMaxLimt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a parent and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing true would make inflate return the parent instead
    // of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.transfer_limit_bottom_sheet, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferLimitBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Assigning id before each search keeps the failing id available after break. If amountTV
      // and tvMaxLimt were both absent, the search for amountTV comes first, so the message names
      // only amountTV.
      id = R.id.amountDayLimitTV;
      // The result type comes from the assignment target, so a view with this id but a class other
      // than TextView throws ClassCastException here instead of reaching the missing-view report.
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

      id = R.id.amtTransferedLimitTV;
      TextView amtTransferedLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (amtTransferedLimitTV == null) {
        break missingId;
      }

      id = R.id.amtTransferedLimitTVVal;
      TextView amtTransferedLimitTVVal = ViewBindings.findChildViewById(rootView, id);
      if (amtTransferedLimitTVVal == null) {
        break missingId;
      }

      id = R.id.amtTransferedTV;
      TextView amtTransferedTV = ViewBindings.findChildViewById(rootView, id);
      if (amtTransferedTV == null) {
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

      // The id keeps its mixed case while the field is camelCase; renaming the id in the layout
      // removes this R.id constant, so this line must change with it or the class no longer
      // compiles.
      id = R.id.know_Your_transferLimitTextTV;
      TextView knowYourTransferLimitTextTV = ViewBindings.findChildViewById(rootView, id);
      if (knowYourTransferLimitTextTV == null) {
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

      id = R.id.newtxt;
      TextView newtxt = ViewBindings.findChildViewById(rootView, id);
      if (newtxt == null) {
        break missingId;
      }

      id = R.id.othertxt;
      TextView othertxt = ViewBindings.findChildViewById(rootView, id);
      if (othertxt == null) {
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

      // No id is assigned for this field, so a failure reported after this point can only come
      // from a later lookup.
      ConstraintLayout transferLimitCL = (ConstraintLayout) rootView;

      id = R.id.transferLimitTextTV;
      TextView transferLimitTextTV = ViewBindings.findChildViewById(rootView, id);
      if (transferLimitTextTV == null) {
        break missingId;
      }

      // Ids written in snake_case map to camelCase fields, here tv_max_limit_rupee to
      // tvMaxLimitRupee.
      id = R.id.tv_max_limit_rupee;
      TextView tvMaxLimitRupee = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimitRupee == null) {
        break missingId;
      }

      id = R.id.tv_max_limit_val;
      TextView tvMaxLimitVal = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimitVal == null) {
        break missingId;
      }

      // Last check, so tv_max_limt is reported only when every earlier view was found.
      id = R.id.tv_max_limt;
      TextView tvMaxLimt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimt == null) {
        break missingId;
      }

      // Runs only after every search succeeded, and the arguments must stay in the constructor's
      // parameter order, since most share the TextView type.
      return new TransferLimitBottomSheetBinding((ConstraintLayout) rootView, amountDayLimitTV,
          amountDayMaxTV, amountMaxTV, amountTV, amtTransferedLimitTV, amtTransferedLimitTVVal,
          amtTransferedTV, cancelLL, dayLimitAmountTextTV, dayMaxAmountTextTV,
          knowYourTransferLimitTextTV, maxAmountTextTV, minAmountTextTV, newtxt, othertxt,
          rupeeSymbolDayLimitTV, rupeeSymbolDayMaxTV, rupeeSymbolMaxTV, rupeeSymbolTV,
          transferLimitCL, transferLimitTextTV, tvMaxLimitRupee, tvMaxLimitVal, tvMaxLimt);
    }
    // The full resource name, e.g. "com.sysara.mahaplus:id/amountTV", identifies the view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced, so a caller that
    // wants to handle a layout without one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
