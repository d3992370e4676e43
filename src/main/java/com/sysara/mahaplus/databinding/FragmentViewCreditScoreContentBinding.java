/*
 * Declares the typed fields for the credit-score content screen's data binding, among them a
 * checkbox, a button, a scroll view and a nested toolbar binding. All of them are filled once by a
 * concrete subclass's constructor. Inflation goes through `ViewDataBinding.inflateInternal` and
 * binding of an existing tree through `ViewDataBinding.bind`, both keyed to
 * `R.layout.fragment_view_credit_score_content`. The overloads that take no component pass
 * `DataBindingUtil.getDefaultComponent()` on to the deprecated overloads, which make the actual
 * call.
 */
package com.sysara.mahaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysara.mahaplus.R;

public abstract class FragmentViewCreditScoreContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView Cq1;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ScrollView nestedScrollView2;

  /**
   * Nested binding of the included toolbar. Despite the `NonNull` mark, the generated subclass
   * supplies null here when no toolbar view was mapped.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout toolbarlayout;

  @NonNull
  public final TextView txtTerms;

  /**
   * Parameter order decides which array slot lands in which field in the subclass, so adding or
   * reordering views means both classes must change together.
   */
  public FragmentViewCreditScoreContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView Cq1, Button btnProceed, CardView cardView,
      CheckBox cbAgree, ConstraintLayout constraintLayout2, LinearLayout linearLayout3,
      ScrollView nestedScrollView2, ToolbarBinding toolbar, LinearLayout toolbarlayout,
      TextView txtTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Cq1 = Cq1;
    this.btnProceed = btnProceed;
    this.cardView = cardView;
    this.cbAgree = cbAgree;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout3 = linearLayout3;
    this.nestedScrollView2 = nestedScrollView2;
    this.toolbar = toolbar;
    this.toolbarlayout = toolbarlayout;
    this.txtTerms = txtTerms;
  }

  @NonNull
  public static FragmentViewCreditScoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewCreditScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes `root` so the layout's root parameters are resolved against it; the tree is added to
    // `root` only when `attachToRoot` is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewCreditScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCreditScoreContentBinding>inflateInternal(inflater, R.layout.fragment_view_credit_score_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentViewCreditScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCreditScoreContentBinding>inflateInternal(inflater, R.layout.fragment_view_credit_score_content, null, false, component);
  }

  public static FragmentViewCreditScoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewCreditScoreContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general `ViewDataBinding` returned by the base `bind` to this layout's type.
    return (FragmentViewCreditScoreContentBinding)bind(component, view, R.layout.fragment_view_credit_score_content);
  }
}
