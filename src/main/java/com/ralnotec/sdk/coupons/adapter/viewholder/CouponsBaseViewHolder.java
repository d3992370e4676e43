package com.ralnotec.sdk.coupons.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.coupons.data.BaseCouponItemData;

/**
 * A row of a coupon list; the adapter hands each row its item and position.
 */
public abstract class CouponsBaseViewHolder extends RecyclerView.ViewHolder {

  public CouponsBaseViewHolder(View itemView) {
    super(itemView);
  }

  public abstract void bindData(BaseCouponItemData itemData, int position);
}
