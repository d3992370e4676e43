/*
 * Shows a section header row in the coupon list by binding a header item's title into its text
 * view.
 */
package com.ralnotec.sdk.coupons.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.coupons.data.BaseCouponItemData;
import com.ralnotec.sdk.coupons.data.CouponsHeaderItemData;

public class CouponsHeaderHolder extends CouponsBaseViewHolder {

  private TextView headerView;

  public CouponsHeaderHolder(View itemView) {
    super(itemView);

    headerView = itemView.findViewById(R.id.header_tv);
  }

  @Override
  public void bindData(BaseCouponItemData itemData, int position) {
    // The adapter must bind only CouponsHeaderItemData here, otherwise the cast throws.
    CouponsHeaderItemData headerItemData = (CouponsHeaderItemData) itemData;
    headerView.setText(headerItemData.title);
  }
}
