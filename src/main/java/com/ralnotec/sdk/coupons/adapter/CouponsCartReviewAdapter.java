/*
 * Adapts a list of coupon rows to a RecyclerView, choosing between a header row and an
 * apply/remove coupon row from each item's itemType. Coupon rows get the shared disposable
 * container and the action callback, and header rows get neither.
 */
package com.ralnotec.sdk.coupons.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.coupons.adapter.viewholder.CouponsBaseViewHolder;
import com.ralnotec.sdk.coupons.adapter.viewholder.CouponsCartReviewItemViewHolder;
import com.ralnotec.sdk.coupons.adapter.viewholder.CouponsHeaderHolder;
import com.ralnotec.sdk.coupons.data.BaseCouponItemData;
import com.ralnotec.sdk.coupons.interfaces.CouponActionCallback;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The coupons offered on the cart review: group headers and coupons with apply/remove buttons,
 * whose taps go to the CouponActionCallback.
 */
public class CouponsCartReviewAdapter extends RecyclerView.Adapter<CouponsBaseViewHolder> {

  /**
   * This is the caller's list itself, not a copy; changes to it show after the usual adapter
   * notify calls.
   */
  private final List<BaseCouponItemData> items;
  private final CompositeDisposable disposables;
  private final CouponActionCallback actionCallback;

  public CouponsCartReviewAdapter(List<BaseCouponItemData> items, CompositeDisposable disposables,
      CouponActionCallback actionCallback) {
    this.items = items;
    this.disposables = disposables;
    this.actionCallback = actionCallback;
  }

  @Override
  public int getItemViewType(int position) {
    // The item's own itemType is the view type, so onCreateViewHolder receives TYPE_HEADER or
    // another type.
    return items.get(position).itemType;
  }

  @NonNull
  @Override
  public CouponsBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Every type other than TYPE_HEADER gets the cart review coupon row, not only TYPE_COUPON.
    if (viewType == BaseCouponItemData.TYPE_HEADER) {
      View view = inflater.inflate(R.layout.nu_item_coupon_header, parent, false);
      return new CouponsHeaderHolder(view);
    }
    View view = inflater.inflate(R.layout.nu_item_coupon_cart_review, parent, false);
    // Every coupon row shares the one disposable container and callback passed to the adapter.
    return new CouponsCartReviewItemViewHolder(view, disposables, actionCallback);
  }

  @Override
  public void onBindViewHolder(@NonNull CouponsBaseViewHolder holder, int position) {
    holder.bindData(items.get(position), position);
  }

  @Override
  public int getItemCount() {
    // A null list reports zero rows, so RecyclerView never asks for a position and the list stays
    // empty.
    return items == null ? 0 : items.size();
  }
}
