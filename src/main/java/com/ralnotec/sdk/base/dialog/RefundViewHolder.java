/*
 * Binds one refund row made of a key label and a value label. Each label is styled from the text,
 * colour, size and font type of a RefundObject. bindHolder skips a null response and otherwise
 * styles the key and then the value. Only the key can tint the whole row background, and a value
 * without text hides its label.
 */
package com.ralnotec.sdk.base.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.RefundStatusResponse;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class RefundViewHolder extends RecyclerView.ViewHolder {
  private NuTextView refundKey;
  private NuTextView refundValue;
  private LinearLayout itemContainer;

  public RefundViewHolder(View itemView) {
    super(itemView);
    refundKey = (NuTextView) itemView.findViewById(R.id.tv_key);
    refundValue = (NuTextView) itemView.findViewById(R.id.tv_value);
    itemContainer = (LinearLayout) itemView.findViewById(R.id.item_container);

  }

  /**
   * When the key object or its text is null or empty nothing is touched, so a recycled holder
   * keeps the previous row's key text and styling.
   */
  private void setRefundKey(RefundStatusResponse.RefundObject refundKeyObj) {
    if (refundKeyObj != null && !BasicUtils.isNullOrEmpty(refundKeyObj.text)) {
      ViewUtils.setText(refundKey, refundKeyObj.text);
      if (!BasicUtils.isNullOrEmpty(refundKeyObj.fontColor)) {
        // Color.parseColor accepts strings such as "#FF0000" or "#80FF0000". fontSize is parsed as
        // an integer and applied in sp, so "14" gives 14sp.
        refundKey.setTextColor(Color.parseColor(refundKeyObj.fontColor));
      }
      if (!BasicUtils.isNullOrEmpty(refundKeyObj.fontSize)) {
        refundKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.valueOf(refundKeyObj.fontSize));
      }
      // Only a fontType of "medium", in any letter case, gives bold. Any other or missing value
      // resets to normal, which also clears bold left over from a recycled row.
      if (!BasicUtils.isNullOrEmpty(refundKeyObj.fontType) && refundKeyObj.fontType.equalsIgnoreCase("medium")) {
        refundKey.setTypeface(null, Typeface.BOLD);
      } else {
        refundKey.setTypeface(null, Typeface.NORMAL);
      }
      // Without a bg value, the container keeps whatever background it had before.
      if (!BasicUtils.isNullOrEmpty(refundKeyObj.bg)) {
        itemContainer.setBackgroundColor(Color.parseColor(refundKeyObj.bg));
      }
    }
  }

  private void setRefundValue(RefundStatusResponse.RefundObject refundValueObj) {
    if (refundValueObj != null && !BasicUtils.isNullOrEmpty(refundValueObj.text)) {
      // Set back to visible on every bind because an earlier bind of this recycled holder may have
      // hidden the value.
      ViewUtils.setVisibility(refundValue, View.VISIBLE);
      ViewUtils.setText(refundValue, refundValueObj.text);
      if (!BasicUtils.isNullOrEmpty(refundValueObj.fontColor)) {
        refundValue.setTextColor(Color.parseColor(refundValueObj.fontColor));
      }
      if (!BasicUtils.isNullOrEmpty(refundValueObj.fontSize)) {
        refundValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.valueOf(refundValueObj.fontSize));
      }
      if (!BasicUtils.isNullOrEmpty(refundValueObj.fontType)
          && refundValueObj.fontType.equalsIgnoreCase("medium")) {
        refundValue.setTypeface(null, Typeface.BOLD);
      } else {
        refundValue.setTypeface(null, Typeface.NORMAL);
      }
    } else {
      // Reached when the value object is null or its text is null or empty.
      ViewUtils.setVisibility(refundValue, View.GONE);
    }
  }

  public void bindHolder(RefundStatusResponse response) {
    if (response != null) {
      setRefundKey(response.key);
      setRefundValue(response.value);
    }
  }
}
