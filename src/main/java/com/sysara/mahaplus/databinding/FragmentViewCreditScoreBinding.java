/*
 * Declares the typed field set for the credit-score screen under the data binding library. The
 * fields are filled once by a concrete subclass's constructor, and the static methods here only
 * choose the layout and the binding component. Every `inflate` overload ends in
 * `ViewDataBinding.inflateInternal` with `R.layout.fragment_view_credit_score`, and every `bind`
 * overload ends in `ViewDataBinding.bind` with that same layout ID. The overloads without a
 * component argument supply `DataBindingUtil.getDefaultComponent()` and forward to the deprecated
 * overloads, which are the only ones making the library call.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysara.mahaplus.R;
import com.sysara.mahaplus.utils.HalfGauge;

/**
 * Abstract, so instances come from a concrete subclass such as
 * `FragmentViewCreditScoreBindingImpl`, reached through `inflate` or `bind`.
 */
public abstract class FragmentViewCreditScoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final HalfGauge halfGauge;

  @NonNull
  public final TextView textView9;

  /**
   * Holds the nested binding for the included toolbar layout. Although marked `NonNull`, the
   * generated subclass passes null here when its toolbar slot stayed empty.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout toolbarlayout;

  @NonNull
  public final AppCompatTextView tvActiveCreditAcct;

  @NonNull
  public final AppCompatTextView tvActiveCreditAcctVal;

  @NonNull
  public final AppCompatTextView tvClosedCreditAcct;

  @NonNull
  public final AppCompatTextView tvClosedCreditAcctVal;

  @NonNull
  public final AppCompatTextView tvSecureAcctOutstandingBal;

  @NonNull
  public final AppCompatTextView tvSecureAcctOutstandingBalVal;

  @NonNull
  public final AppCompatTextView tvTotalCreditAccts;

  @NonNull
  public final AppCompatTextView tvTotalCreditAcctsVal;

  @NonNull
  public final AppCompatTextView tvTotalOutstandingBal;

  @NonNull
  public final AppCompatTextView tvTotalOutstandingBalVal;

  @NonNull
  public final AppCompatTextView tvUnSecureAcctOutstandingBal;

  @NonNull
  public final AppCompatTextView tvUnSecureAcctOutstandingBalVal;

  /**
   * `_localFieldCount` is the number of observable fields this binding tracks, and the generated
   * subclass passes 0. Arguments are assigned to fields by position, so a subclass must pass views
   * in exactly this parameter order.
   */
  public FragmentViewCreditScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardView2, HalfGauge halfGauge,
      TextView textView9, ToolbarBinding toolbar, LinearLayout toolbarlayout,
      AppCompatTextView tvActiveCreditAcct, AppCompatTextView tvActiveCreditAcctVal,
      AppCompatTextView tvClosedCreditAcct, AppCompatTextView tvClosedCreditAcctVal,
      AppCompatTextView tvSecureAcctOutstandingBal,
      AppCompatTextView tvSecureAcctOutstandingBalVal,
      AppCompatTextView tvTotalCreditAccts, AppCompatTextView tvTotalCreditAcctsVal,
      AppCompatTextView tvTotalOutstandingBal,
      AppCompatTextView tvTotalOutstandingBalVal,
      AppCompatTextView tvUnSecureAcctOutstandingBal,
      AppCompatTextView tvUnSecureAcctOutstandingBalVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.halfGauge = halfGauge;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.toolbarlayout = toolbarlayout;
    this.tvActiveCreditAcct = tvActiveCreditAcct;
    this.tvActiveCreditAcctVal = tvActiveCreditAcctVal;
    this.tvClosedCreditAcct = tvClosedCreditAcct;
    this.tvClosedCreditAcctVal = tvClosedCreditAcctVal;
    this.tvSecureAcctOutstandingBal = tvSecureAcctOutstandingBal;
    this.tvSecureAcctOutstandingBalVal = tvSecureAcctOutstandingBalVal;
    this.tvTotalCreditAccts = tvTotalCreditAccts;
    this.tvTotalCreditAcctsVal = tvTotalCreditAcctsVal;
    this.tvTotalOutstandingBal = tvTotalOutstandingBal;
    this.tvTotalOutstandingBalVal = tvTotalOutstandingBalVal;
    this.tvUnSecureAcctOutstandingBal = tvUnSecureAcctOutstandingBal;
    this.tvUnSecureAcctOutstandingBalVal = tvUnSecureAcctOutstandingBalVal;
  }

  @NonNull
  public static FragmentViewCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component set through
    // `DataBindingUtil`.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout against `root` and creates the binding for the result.
    // The new tree is added to `root` only when `attachToRoot` is true.
    return ViewDataBinding.<FragmentViewCreditScoreBinding>inflateInternal(inflater, R.layout.fragment_view_credit_score, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentViewCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCreditScoreBinding>inflateInternal(inflater, R.layout.fragment_view_credit_score, null, false, component);
  }

  public static FragmentViewCreditScoreBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from `fragment_view_credit_score`, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewCreditScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` returns a general `ViewDataBinding`, so the result is cast to this layout's
    // type.
    return (FragmentViewCreditScoreBinding)bind(component, view, R.layout.fragment_view_credit_score);
  }
}
