/*
 * Binds one coupon row showing a prefixed coupon code, a description, a conditions text ending in
 * a clickable terms label, and a bounty bar of used and remaining circles. The mode given at
 * construction fixes the row's controls: mode 2 shows a radio button and makes the whole row
 * selectable, and other modes show a copy-code button instead. Clicks are sent as
 * CouponSelectionData on the two PublishSubjects the adapter passes in. The subscriptions are
 * added to the adapter's CompositeDisposable, so disposing it releases them. bindData must run
 * before any click, because the handlers read itemData and position.
 */
package com.ralnotec.sdk.coupons.adapter.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.dispatch.PathBuilder;

import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.coupons.data.BaseCouponItemData;
import com.ralnotec.sdk.coupons.data.CouponItemData;
import com.ralnotec.sdk.coupons.data.CouponSelectionData;
import com.ralnotec.sdk.utilities.CommonUtils;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;
import com.ralnotec.sdk.widget.CustomTypefaceSpan;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class CouponItemViewHolder extends CouponsBaseViewHolder {

  private TextView couponCodeView, descriptionView, copyCodeView, bountyView, conditionsView;

  private CompositeDisposable disposables;

  /**
   * selectionSubject receives copy and row-selection events. spanSelectionSubject receives taps on
   * the terms label in the conditions text.
   */
  private PublishSubject<CouponSelectionData> selectionSubject, spanSelectionSubject;

  private CouponItemData itemData;

  /**
   * Stored at bind time, so emitted events carry the position the row had when it was last bound.
   */
  private int position;

  private int mode;

  private RadioButton radioButton;

  private LinearLayout bountyProgressLayout;

  private RelativeLayout bountyLayout;

  public CouponItemViewHolder(View itemView, int mode, CompositeDisposable disposables,
      PublishSubject<CouponSelectionData> selectionSubject,
      PublishSubject<CouponSelectionData> spanSelectionSubject) {
    super(itemView);

    couponCodeView = itemView.findViewById(R.id.coupon_code_tv);
    descriptionView = itemView.findViewById(R.id.description_coupon_tv);
    conditionsView = itemView.findViewById(R.id.conditions_coupon_tv);
    // The conditions text holds a ClickableSpan, which only gets taps when the view uses
    // LinkMovementMethod.
    conditionsView.setMovementMethod(LinkMovementMethod.getInstance());
    bountyView = itemView.findViewById(R.id.bounty_tv);
    bountyLayout = itemView.findViewById(R.id.bounty_layout);
    copyCodeView = itemView.findViewById(R.id.copy_coupon_tv);
    radioButton = itemView.findViewById(R.id.radio_btn);
    bountyProgressLayout = itemView.findViewById(R.id.bounty_progress_layout);
    // Visibility is set once from the constructor's mode, so a holder keeps its layout across
    // rebinds.
    if (mode == 2) {
      ViewUtils.setVisible(radioButton);
      ViewUtils.setGone(copyCodeView);
    } else {
      ViewUtils.setGone(radioButton);
      ViewUtils.setVisible(copyCodeView);
    }

    this.mode = mode;
    this.disposables = disposables;
    this.selectionSubject = selectionSubject;
    this.spanSelectionSubject = spanSelectionSubject;

    bindClickListeners();
  }

  @Override
  public void bindData(BaseCouponItemData itemData, int position) {
    // The adapter must bind only CouponItemData to this holder, otherwise the cast throws
    // ClassCastException.
    this.itemData = (CouponItemData) itemData;
    this.position = position;

    radioButton.setChecked(this.itemData.isSelected);

    ViewUtils.setText(descriptionView, this.itemData.description);

    // The promo-code label is the prefix, and the coupon code after it is styled in the primary
    // colour.
    couponCodeView.setText(buildSpannedText(getContext().getString(R.string.nu_coupon_promo_code),
        this.itemData.couponCode,
        AndroidUtilities.getColor(R.attr.colorPrimary, getContext()),
        false, position));

    // Here the conditions text is the plain prefix and the terms label is the coloured, clickable
    // tail. When conditions is empty, the whole text is the label.
    conditionsView.setText(buildSpannedText(this.itemData.conditions,
        getContext().getString(R.string.nu_t_and_c),
        AndroidUtilities.getColor(R.attr.colorAccent, getContext()),
        true, position));

    updateBountyProgress();
  }

  // One circle per allowed use; used ones are green, remaining ones gray.
  private void updateBountyProgress() {

    // The bar is hidden when there is no positive limit or when usage exceeds it. Example: with
    // maxCount 3 and usedCount 1, the bar shows one green circle and two gray ones; with usedCount
    // 4, it is hidden.
    if (itemData.maxCount <= 0 || itemData.usedCount > itemData.maxCount) {
      ViewUtils.setGone(bountyLayout);
      return;
    }

    // Recycled holders still hold circles from the previous bind, so they are cleared before
    // rebuilding.
    bountyProgressLayout.removeAllViews();

    for (int i = 1; i <= itemData.maxCount; i++) {
      ImageView circle = new ImageView(getContext());
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      // Each circle gets a 5dp right margin to space it from the next one.
      params.setMargins(0, 0, CommonUtils.getDpInPixels(getContext(), 5), 0);
      circle.setLayoutParams(params);
      if (i <= itemData.usedCount) {
        circle.setBackgroundResource(R.drawable.nu_green_circle_10dp);
      } else {
        circle.setBackgroundResource(R.drawable.nu_gray_circle_10dp);
      }
      bountyProgressLayout.addView(circle);
    }

    ViewUtils.setText(bountyView, itemData.bountyText, View.GONE);
    ViewUtils.setVisible(bountyLayout);
  }

  private void bindClickListeners() {
    disposables.add(RxViewUtil.click(copyCodeView).subscribe(aVoid -> onCopyCouponClicked(aVoid)));
    disposables.add(RxViewUtil.click(copyCodeView).subscribe(aVoid -> copyCouponCode(aVoid)));
    if (mode == 2) {
      // Whole-row taps emit a selection only in mode 2, which matches the radio button being
      // visible only in that mode.
      disposables.add(RxViewUtil.click(itemView).subscribe(aVoid -> emitSelection(aVoid)));
    }
  }

  private void onCopyCouponClicked(Object aVoid) throws Exception {
    CommonUtils.copyToClipBoard(getContext(), itemData.couponCode);
    NucleiApplication.getInstance().showToast(
        getContext().getString(R.string.nu_coupon_copy_message, itemData.couponCode));
    // The third argument is true for copy events and false for row selection, so subscribers can
    // tell the two apart.
    selectionSubject.onNext(new CouponSelectionData(itemData, position, true));
  }

  private void copyCouponCode(Object aVoid) throws Exception {
    CommonUtils.copyToClipBoard(getContext(), itemData.couponCode);
    NucleiApplication.getInstance().showToast(
        getContext().getString(R.string.nu_coupon_copy_message, itemData.couponCode));
    selectionSubject.onNext(new CouponSelectionData(itemData, position, true));
  }

  private void emitSelection(Object aVoid) throws Exception {
    // Emits the item and the position stored at the last bind.
    selectionSubject.onNext(new CouponSelectionData(itemData, position, false));
  }

  private SpannableStringBuilder buildSpannedText(String prefix, String text,
      @ColorInt int leftColor, boolean isClickable, int position) {
    if (!TextUtils.isEmpty(prefix)) {
      text = PathBuilder.join(prefix, " ", text);
    }

    // Spans begin at prefix.length(), so they cover the joined separator and text after the
    // prefix. With an empty prefix, start is 0 and the whole text is styled.
    int start = TextUtils.isEmpty(prefix) ? 0 : prefix.length();

    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(leftColor);
    // The semibold typeface covers the same range as the colour span.
    spannableStringBuilder.setSpan(new CustomTypefaceSpan("", NucleiApplication.SEMIBOLD), start,
        text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    ClickableSpan clickableSpan = null;
    if (isClickable) {
      clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          // Uses the position passed to buildSpannedText, captured when the span was built at bind
          // time.
          spanSelectionSubject.onNext(new CouponSelectionData(itemData, position, false));
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
          super.updateDrawState(ds);
          // Only the underline is turned off; the colour comes from the ForegroundColorSpan on the
          // same range.
          ds.setUnderlineText(false);
        }
      };

      spannableStringBuilder.setSpan(clickableSpan, start, text.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    spannableStringBuilder.setSpan(foregroundColorSpan, start, text.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannableStringBuilder;
  }

  private Context getContext() {
    return itemView.getContext();
  }

  /** Runs copyCouponCode for the stream that subscribes it. */
  public static void copyCouponCodeOnClick(CouponItemViewHolder owner, Object aVoid) throws Exception  {
    owner.copyCouponCode(aVoid);
  }
}
