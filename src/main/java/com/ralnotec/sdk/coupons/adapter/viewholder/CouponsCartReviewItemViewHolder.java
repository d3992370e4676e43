/*
 * Cart-review coupon row that shows a coupon code and a description ending in a clickable terms
 * label, and that switches between apply and remove buttons. Button taps are only reported to the
 * CouponActionCallback. The row's applied or unapplied look changes when a CouponAppliedEvent or
 * CouponRemovedEvent arrives on the bus. The last applied code from those events is kept, so a
 * rebind shows the right state for the new item. Tapping the terms label opens a
 * CouponsConditionsDialog for the bound item.
 */
package com.ralnotec.sdk.coupons.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.coupons.data.BaseCouponItemData;
import com.ralnotec.sdk.coupons.data.CouponAppliedEvent;
import com.ralnotec.sdk.coupons.data.CouponItemData;
import com.ralnotec.sdk.coupons.data.CouponRemovedEvent;
import com.ralnotec.sdk.coupons.dialog.CouponsConditionsDialog;
import com.ralnotec.sdk.coupons.interfaces.CouponActionCallback;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Cart review row with apply and remove buttons. While on the window it is registered on the
 * default EventBus, so every shown row reacts whenever any coupon is applied or removed.
 */
public class CouponsCartReviewItemViewHolder extends CouponsBaseViewHolder {

  private CouponActionCallback actionCallback;

  private CompositeDisposable disposables;

  private TextView couponCodeView, descriptionView;

  private NuTextView applyButton, removeButton;

  private CouponItemData itemData = new CouponItemData();

  /**
   * The code from the latest applied event; it is null before any event and after a removal.
   */
  private String appliedCode;

  public CouponsCartReviewItemViewHolder(View itemView, CompositeDisposable disposables,
      CouponActionCallback actionCallback) {
    super(itemView);

    bindViews(itemView);
    this.disposables = disposables;
    this.actionCallback = actionCallback;

    // On the bus only while the row is on the window, so a closed list or a discarded row is let go.
    itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View view) {
        EventBus.getDefault().register(CouponsCartReviewItemViewHolder.this);
      }

      @Override
      public void onViewDetachedFromWindow(View view) {
        EventBus.getDefault().unregister(CouponsCartReviewItemViewHolder.this);
      }
    });

    bindClickListeners();
  }

  private void bindViews(View itemView) {
    couponCodeView = itemView.findViewById(R.id.coupon_code_tv);
    descriptionView = itemView.findViewById(R.id.description_coupon_tv);
    applyButton = itemView.findViewById(R.id.coupon_apply_cta);
    removeButton = itemView.findViewById(R.id.coupon_remove_cta);

    // The remove button starts hidden; updateCouponUI switches between the two buttons afterwards.
    ViewUtils.setGone(removeButton);
  }

  @Override
  public void bindData(BaseCouponItemData itemData, int position) {
    this.itemData = (CouponItemData) itemData;

    ViewUtils.setText(couponCodeView, this.itemData.couponCode);
    // couponCode must not be null because equals is called on it. A null appliedCode matches no
    // coupon, so the row shows as not applied.
    updateCouponUI(this.itemData.couponCode.equals(appliedCode));
    String couponDescText =
        this.itemData.description + " " + getContext().getString(R.string.nu_t_and_c);
    SpannableString ss = new SpannableString(couponDescText);
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        showConditions();
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so the span gets no underline or link colour and is drawn red and
        // bold instead.
        ds.setColor(Color.RED);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
      }
    };

    // Example: for description "10% off" and a label "T&C", the text is "10% off T&C", startIndex
    // is 8, and the span covers 8 to 11.
    int startIndex = couponDescText.indexOf(getContext().getString(R.string.nu_t_and_c));
    ss.setSpan(clickableSpan, startIndex,
        startIndex + getContext().getString(R.string.nu_t_and_c).length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    descriptionView.setText(ss);
    // The ClickableSpan in the description only gets taps when the view uses LinkMovementMethod.
    descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private void showConditions() {
    // The row's context must be an AppCompatActivity, or the cast throws. commitAllowingStateLoss
    // lets the dialog be added even after the activity has saved its state.
    CouponsConditionsDialog dialog =
        CouponsConditionsDialog.newInstance(itemData);
    ((AppCompatActivity) getContext()).getSupportFragmentManager()
        .beginTransaction()
        .add(dialog, "CouponsConditionsDialog")
        .commitAllowingStateLoss();
  }

  @Subscribe
  public void onCouponAppliedEvent(CouponAppliedEvent couponAppliedEvent) {
    // Every attached row receives this event, and each compares it with its own code, so only the
    // matching row shows as applied.
    appliedCode = couponAppliedEvent.getCouponCode();
    if (itemData.couponCode.equals(appliedCode)) {
      updateCouponUI(true);
    } else {
      updateCouponUI(false);
    }
  }

  @Subscribe
  public void onCouponRemovedEvent(CouponRemovedEvent couponRemovedEvent) {
    // Any removal clears every attached row, because only one applied code is tracked.
    appliedCode = null;
    updateCouponUI(false);
  }

  private void bindClickListeners() {
    disposables.add(RxViewUtil.click(applyButton).subscribe(aVoid -> onApplyClicked(aVoid)));
    disposables.add(RxViewUtil.click(removeButton).subscribe(aVoid -> onRemoveClicked(aVoid)));
  }

  private void onApplyClicked(Object aVoid) throws Exception {
    notifyCouponApplied();
  }

  public void updateCouponUI(boolean isApplied) {
    if (isApplied) {
      ViewUtils.setGone(applyButton);
      ViewUtils.setVisible(removeButton);
      couponCodeView.setTextColor(Color.BLACK);
      // The label is appended to the code text currently shown.
      String couponCode = couponCodeView.getText().toString();
      SpannableStringBuilder builder = new SpannableStringBuilder(couponCode);
      SpannableString appliedLabel = new SpannableString(" (applied)");
      appliedLabel.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.nu_green_299A54)),
          0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      builder.append(appliedLabel);
      couponCodeView.setText(builder);
    } else {
      ViewUtils.setGone(removeButton);
      ViewUtils.setVisible(applyButton);
      // Resets the text to the plain code, which drops the applied label.
      couponCodeView.setText(itemData.couponCode);

      couponCodeView.setTextColor(getContext().getColor(R.color.nu_green_299A54));
    }
  }

  private void onRemoveClicked(Object aVoid) throws Exception {
    notifyCouponRemoved();
  }

  /**
   * Only the callback is notified here; the buttons switch when the matching bus event arrives.
   */
  private void notifyCouponApplied() {
    if (actionCallback != null) {
      actionCallback.onCouponApplied(itemData.couponCode);
    }
  }

  private void notifyCouponRemoved() {
    if (actionCallback != null) {
      actionCallback.onCouponRemoved();
    }
  }

  private Context getContext() {
    return itemView.getContext();
  }

  /** Runs onApplyClicked for the stream that subscribes it. */
  public static void onApplyClicked(CouponsCartReviewItemViewHolder owner, Object aVoid) throws Exception {
    owner.onApplyClicked(aVoid);
  }

  /** Runs onRemoveClicked for the stream that subscribes it. */
  public static void onRemoveClicked(CouponsCartReviewItemViewHolder owner, Object aVoid) throws Exception {
    owner.onRemoveClicked(aVoid);
  }
}
