/*
 * Gives typed access to every view in the fragment_add_money_to_lite layout through final fields,
 * so screen code can read and update them directly. inflate produces the root view and passes it
 * to bind. bind looks up each child by id in a fixed order, turns the toolbar child into a
 * LayoutToolbarBinding, and builds the instance through the constructor. A missing child stops the
 * process with a NullPointerException naming its resource, so a successful bind always has all
 * fields non-null. getRoot hands back the same root that was bound, for a fragment to return as
 * its view.
 */
package com.cysazo.upi.psp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysazo.upi.psp.R;

public final class FragmentAddMoneyToLiteBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout after every child has been found.
   * getRoot returns this reference, not a copy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMoney;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtFromAccount;

  @NonNull
  public final AppCompatEditText edtFromVpa;

  /**
   * ConstraintLayout Group: setting its visibility applies to each view it references, so one call
   * can hide or show all of them together.
   */
  @NonNull
  public final Group groupLiteBalance;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView imgBottomLogo;

  /**
   * Held with its LinearLayout type, so callers can use LinearLayout methods such as
   * setOrientation without casting.
   */
  @NonNull
  public final LinearLayout lnrAddMoney;

  @NonNull
  public final LinearLayout lnrOptions;

  /**
   * Kept as NestedScrollView, so callers can call scroll methods such as scrollTo or fullScroll on
   * it directly.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * A nested binding, not a raw View; bind wraps the view found under R.id.toolbar in it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtAccount;

  @NonNull
  public final AppCompatTextView txtAddMoneyTitle;

  @NonNull
  public final AppCompatTextView txtBalanceTitle;

  @NonNull
  public final AppCompatTextView txtLiteBalance;

  @NonNull
  public final AppCompatTextView txtMoneyDesc;

  @NonNull
  public final AppCompatTextView txtOption1;

  @NonNull
  public final AppCompatTextView txtOption2;

  @NonNull
  public final AppCompatTextView txtOption3;

  @NonNull
  public final AppCompatTextView txtSelectAccount;

  @NonNull
  public final AppCompatTextView txtSelectVpa;

  /**
   * Typed only as View, so any View subclass may sit at this id, and callers get just the base
   * View methods.
   */
  @NonNull
  public final View viewDivider2;

  /**
   * Assigns the arguments as given, with no null or type checks; bind is the entry point that
   * first confirms each view exists.
   */
  public FragmentAddMoneyToLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddMoney, @NonNull AppCompatEditText edtAmount,
      @NonNull AppCompatEditText edtFromAccount, @NonNull AppCompatEditText edtFromVpa,
      @NonNull Group groupLiteBalance, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView imgBottomLogo,
      @NonNull LinearLayout lnrAddMoney, @NonNull LinearLayout lnrOptions,
      @NonNull NestedScrollView scrollview, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView txtAccount, @NonNull AppCompatTextView txtAddMoneyTitle,
      @NonNull AppCompatTextView txtBalanceTitle, @NonNull AppCompatTextView txtLiteBalance,
      @NonNull AppCompatTextView txtMoneyDesc, @NonNull AppCompatTextView txtOption1,
      @NonNull AppCompatTextView txtOption2, @NonNull AppCompatTextView txtOption3,
      @NonNull AppCompatTextView txtSelectAccount, @NonNull AppCompatTextView txtSelectVpa,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.btnAddMoney = btnAddMoney;
    this.edtAmount = edtAmount;
    this.edtFromAccount = edtFromAccount;
    this.edtFromVpa = edtFromVpa;
    this.groupLiteBalance = groupLiteBalance;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBottomLogo = imgBottomLogo;
    this.lnrAddMoney = lnrAddMoney;
    this.lnrOptions = lnrOptions;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.txtAccount = txtAccount;
    this.txtAddMoneyTitle = txtAddMoneyTitle;
    this.txtBalanceTitle = txtBalanceTitle;
    this.txtLiteBalance = txtLiteBalance;
    this.txtMoneyDesc = txtMoneyDesc;
    this.txtOption1 = txtOption1;
    this.txtOption2 = txtOption2;
    this.txtOption3 = txtOption3;
    this.txtSelectAccount = txtSelectAccount;
    this.txtSelectVpa = txtSelectVpa;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAddMoneyToLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoneyToLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // layout params. The later addView does the attaching, which means attachToParent true with a
    // null parent would fail at parent.addView.
    View root = inflater.inflate(R.layout.fragment_add_money_to_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMoneyToLiteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup's result is assigned to a concrete type, so the generic return of
    // findChildViewById is cast at that assignment. A view of the wrong class at an id therefore
    // throws ClassCastException rather than taking the break path. The break path only covers ids
    // that find no view at all.
    missingId: {
      id = R.id.btnAddMoney;
      AppCompatButton btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtFromAccount;
      AppCompatEditText edtFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtFromAccount == null) {
        break missingId;
      }

      id = R.id.edtFromVpa;
      AppCompatEditText edtFromVpa = ViewBindings.findChildViewById(rootView, id);
      if (edtFromVpa == null) {
        break missingId;
      }

      id = R.id.groupLiteBalance;
      Group groupLiteBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupLiteBalance == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgBottomLogo;
      AppCompatImageView imgBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLogo == null) {
        break missingId;
      }

      id = R.id.lnrAddMoney;
      LinearLayout lnrAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddMoney == null) {
        break missingId;
      }

      id = R.id.lnrOptions;
      LinearLayout lnrOptions = ViewBindings.findChildViewById(rootView, id);
      if (lnrOptions == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Looked up as a plain View because it becomes the root of the nested toolbar binding, not a
      // widget field of this class.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is confirmed present; any failure inside
      // LayoutToolbarBinding.bind surfaces from that call, not from this method's missing-view
      // message.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtAccount;
      AppCompatTextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAddMoneyTitle;
      AppCompatTextView txtAddMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMoneyTitle == null) {
        break missingId;
      }

      id = R.id.txtBalanceTitle;
      AppCompatTextView txtBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTitle == null) {
        break missingId;
      }

      id = R.id.txtLiteBalance;
      AppCompatTextView txtLiteBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtLiteBalance == null) {
        break missingId;
      }

      id = R.id.txtMoneyDesc;
      AppCompatTextView txtMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyDesc == null) {
        break missingId;
      }

      id = R.id.txtOption1;
      AppCompatTextView txtOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption1 == null) {
        break missingId;
      }

      id = R.id.txtOption2;
      AppCompatTextView txtOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption2 == null) {
        break missingId;
      }

      id = R.id.txtOption3;
      AppCompatTextView txtOption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption3 == null) {
        break missingId;
      }

      id = R.id.txtSelectAccount;
      AppCompatTextView txtSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAccount == null) {
        break missingId;
      }

      id = R.id.txtSelectVpa;
      AppCompatTextView txtSelectVpa = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectVpa == null) {
        break missingId;
      }

      // Last lookup in the sequence. If this is the only absent view, every earlier lookup has
      // already run before the break.
      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several parameters
      // share a type, such as the AppCompatTextView options, so a swap would still compile but
      // bind the wrong views.
      return new FragmentAddMoneyToLiteBinding((ConstraintLayout) rootView, btnAddMoney, edtAmount,
          edtFromAccount, edtFromVpa, groupLiteBalance, img1, img2, imgBottomLogo, lnrAddMoney,
          lnrOptions, scrollview, binding_toolbar, txtAccount, txtAddMoneyTitle, txtBalanceTitle,
          txtLiteBalance, txtMoneyDesc, txtOption1, txtOption2, txtOption3, txtSelectAccount,
          txtSelectVpa, viewDivider2);
    }
    // id still holds the id of the lookup that failed, because it is assigned before each lookup
    // and never changed after a break. Example: if txtOption2 is missing, the exception message
    // ends with id/txtOption2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
