/*
 * Gives typed, final references to the children of the fragment_set_transaction_limit layout: text
 * fields, seek bars and labels for the limit values, an AutoCompleteDropDown, a card and a
 * toolbar. Both inflate overloads pass the new root to bind. bind checks eighteen child IDs one
 * after another and builds the object only when every lookup succeeds. The toolbar is wrapped in
 * its own ToolbarBinding, and a missing ID ends binding with a NullPointerException that names
 * that ID.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * The fields are final and are set once, so the object stays tied to the view tree it was bound
 * to; a fresh inflate needs a new instance.
 */
public final class FragmentSetTransactionLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText dailyLimitET;

  @NonNull
  public final AppCompatSeekBar dailyLimitSeekBar;

  @NonNull
  public final TextView dailyLimitTV;

  @NonNull
  public final TextView maxLimitTV;

  @NonNull
  public final TextView minLimitTV;

  @NonNull
  public final EditText numberTransactionET;

  @NonNull
  public final TextView numberTransactionMaxTV;

  @NonNull
  public final TextView numberTransactionTV;

  /**
   * Declared as a CardView, and the lookup in bind is held to that type, so the layout must use a
   * CardView at this ID.
   */
  @NonNull
  public final CardView recyclerFavPayee;

  /**
   * Nested ToolbarBinding over the view found under R.id.toolbar, rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final EditText transactionLimitET;

  @NonNull
  public final AppCompatSeekBar transactionLimitSeekBar;

  @NonNull
  public final TextView transactionLimitTV;

  @NonNull
  public final TextView transactionMaxLimitTV;

  @NonNull
  public final TextView transactionMinLimitTV;

  /**
   * The lookup returns this as an AutoCompleteDropDown, so the layout element at this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final AutoCompleteDropDown transactionTypeSPN;

  @NonNull
  public final TextView transactionTypeTV;

  /**
   * Only assigns fields and does no checking; callers that skip bind must pass views that really
   * belong to this layout themselves.
   */
  public FragmentSetTransactionLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull EditText dailyLimitET,
      @NonNull AppCompatSeekBar dailyLimitSeekBar, @NonNull TextView dailyLimitTV,
      @NonNull TextView maxLimitTV, @NonNull TextView minLimitTV,
      @NonNull EditText numberTransactionET, @NonNull TextView numberTransactionMaxTV,
      @NonNull TextView numberTransactionTV, @NonNull CardView recyclerFavPayee,
      @NonNull ToolbarBinding toolbar, @NonNull EditText transactionLimitET,
      @NonNull AppCompatSeekBar transactionLimitSeekBar, @NonNull TextView transactionLimitTV,
      @NonNull TextView transactionMaxLimitTV, @NonNull TextView transactionMinLimitTV,
      @NonNull AutoCompleteDropDown transactionTypeSPN, @NonNull TextView transactionTypeTV) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.dailyLimitET = dailyLimitET;
    this.dailyLimitSeekBar = dailyLimitSeekBar;
    this.dailyLimitTV = dailyLimitTV;
    this.maxLimitTV = maxLimitTV;
    this.minLimitTV = minLimitTV;
    this.numberTransactionET = numberTransactionET;
    this.numberTransactionMaxTV = numberTransactionMaxTV;
    this.numberTransactionTV = numberTransactionTV;
    this.recyclerFavPayee = recyclerFavPayee;
    this.toolbar = toolbar;
    this.transactionLimitET = transactionLimitET;
    this.transactionLimitSeekBar = transactionLimitSeekBar;
    this.transactionLimitTV = transactionLimitTV;
    this.transactionMaxLimitTV = transactionMaxLimitTV;
    this.transactionMinLimitTV = transactionMinLimitTV;
    this.transactionTypeSPN = transactionTypeSPN;
    this.transactionTypeTV = transactionTypeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSetTransactionLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTransactionLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_set_transaction_limit, parent, false);
    // A true flag with a null parent throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds an instance from an existing root by checking each ID in declaration order; there is no
   * partial result.
   */
  @NonNull
  public static FragmentSetTransactionLimitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still set to the ID just tried, and the code after the
    // block turns it into the error.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.dailyLimitET;
      // findChildViewById is generic, so a view of the wrong class at this ID fails with a
      // ClassCastException at this assignment, not with the missing-view error.
      EditText dailyLimitET = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitET == null) {
        break missingId;
      }

      id = R.id.dailyLimitSeekBar;
      AppCompatSeekBar dailyLimitSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitSeekBar == null) {
        break missingId;
      }

      id = R.id.dailyLimitTV;
      TextView dailyLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitTV == null) {
        break missingId;
      }

      id = R.id.maxLimitTV;
      TextView maxLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (maxLimitTV == null) {
        break missingId;
      }

      id = R.id.minLimitTV;
      TextView minLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (minLimitTV == null) {
        break missingId;
      }

      id = R.id.numberTransactionET;
      EditText numberTransactionET = ViewBindings.findChildViewById(rootView, id);
      if (numberTransactionET == null) {
        break missingId;
      }

      id = R.id.numberTransactionMaxTV;
      TextView numberTransactionMaxTV = ViewBindings.findChildViewById(rootView, id);
      if (numberTransactionMaxTV == null) {
        break missingId;
      }

      id = R.id.numberTransactionTV;
      TextView numberTransactionTV = ViewBindings.findChildViewById(rootView, id);
      if (numberTransactionTV == null) {
        break missingId;
      }

      id = R.id.recyclerFavPayee;
      CardView recyclerFavPayee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavPayee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If both dailyLimitET and toolbar were absent, the error would name dailyLimitET, because
      // it is checked first.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are bound by ToolbarBinding.bind, only after the outer ID is
      // known to exist.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.transactionLimitET;
      EditText transactionLimitET = ViewBindings.findChildViewById(rootView, id);
      if (transactionLimitET == null) {
        break missingId;
      }

      id = R.id.transactionLimitSeekBar;
      AppCompatSeekBar transactionLimitSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionLimitSeekBar == null) {
        break missingId;
      }

      id = R.id.transactionLimitTV;
      TextView transactionLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionLimitTV == null) {
        break missingId;
      }

      id = R.id.transactionMaxLimitTV;
      TextView transactionMaxLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionMaxLimitTV == null) {
        break missingId;
      }

      id = R.id.transactionMinLimitTV;
      TextView transactionMinLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionMinLimitTV == null) {
        break missingId;
      }

      id = R.id.transactionTypeSPN;
      AutoCompleteDropDown transactionTypeSPN = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeSPN == null) {
        break missingId;
      }

      id = R.id.transactionTypeTV;
      TextView transactionTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTV == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentSetTransactionLimitBinding((ConstraintLayout) rootView, btnProceed,
          dailyLimitET, dailyLimitSeekBar, dailyLimitTV, maxLimitTV, minLimitTV, numberTransactionET,
          numberTransactionMaxTV, numberTransactionTV, recyclerFavPayee, binding_toolbar,
          transactionLimitET, transactionLimitSeekBar, transactionLimitTV, transactionMaxLimitTV,
          transactionMinLimitTV, transactionTypeSPN, transactionTypeTV);
    }
    // getResourceName gives the full package:id/name string, so a message names the entry, for
    // example id/transactionTypeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
