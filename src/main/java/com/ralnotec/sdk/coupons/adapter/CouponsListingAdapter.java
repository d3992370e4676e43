/*
 * Adapts coupon rows for the listing screen, building a header row for TYPE_HEADER and a coupon
 * row for any other type. Each coupon row is given the mode, the shared disposable container and
 * the adapter's two subjects. Every row's events therefore come out of the same two streams, which
 * the screen subscribes to. previousSelectedItem is plain state that the screen reads and writes;
 * the adapter itself never changes it.
 */
package com.ralnotec.sdk.coupons.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.coupons.adapter.viewholder.CouponItemViewHolder;
import com.ralnotec.sdk.coupons.adapter.viewholder.CouponsBaseViewHolder;
import com.ralnotec.sdk.coupons.adapter.viewholder.CouponsHeaderHolder;
import com.ralnotec.sdk.coupons.data.BaseCouponItemData;
import com.ralnotec.sdk.coupons.data.CouponSelectionData;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The coupon list of the listing screen: group headers and coupons. A coupon row reports a pick
 * (or a copied code) on getItemCouponSelectionSubject and a tap on its conditions on
 * getTncClickSubject. The adapter remembers the picked row so the screen can clear it again.
 */
public class CouponsListingAdapter extends RecyclerView.Adapter<CouponsBaseViewHolder> {

  private final List<BaseCouponItemData> items;
  private final int mode;
  private final CompositeDisposable disposables;
  /**
   * Each subject is created once per adapter and passed to every coupon row. A PublishSubject
   * hands an event only to subscribers already present, so the screen must subscribe before rows
   * are tapped.
   */
  private final PublishSubject<CouponSelectionData> itemCouponSelectionSubject = PublishSubject.create();
  private final PublishSubject<CouponSelectionData> tncClickSubject = PublishSubject.create();
  /**
   * The value -1 stands for no row picked yet.
   */
  private int previousSelectedItem = -1;

  public CouponsListingAdapter(List<BaseCouponItemData> items, int mode, CompositeDisposable disposables) {
    this.items = items;
    this.mode = mode;
    this.disposables = disposables;
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).itemType;
  }

  @NonNull
  @Override
  public CouponsBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Any type other than TYPE_HEADER falls through to the coupon row.
    if (viewType == BaseCouponItemData.TYPE_HEADER) {
      View view = inflater.inflate(R.layout.nu_item_coupon_header, parent, false);
      return new CouponsHeaderHolder(view);
    }
    View view = inflater.inflate(R.layout.nu_item_coupon, parent, false);
    // The mode is handed through unchanged, and the row decides what it means.
    return new CouponItemViewHolder(view, mode, disposables, itemCouponSelectionSubject, tncClickSubject);
  }

  @Override
  public void onBindViewHolder(@NonNull CouponsBaseViewHolder holder, int position) {
    holder.bindData(items.get(position), position);
  }

  @Override
  public int getItemCount() {
    // A null list gives zero rows, so no other method reads it.
    return items == null ? 0 : items.size();
  }

  public BaseCouponItemData getItem(int position) {
    // There is no bounds or null check, so the position must be inside the list.
    return items.get(position);
  }

  public int getPreviousSelectedItem() {
    return previousSelectedItem;
  }

  public void setPreviousSelectedItem(int previousSelectedItem) {
    this.previousSelectedItem = previousSelectedItem;
  }

  public PublishSubject<CouponSelectionData> getItemCouponSelectionSubject() {
    return itemCouponSelectionSubject;
  }

  public PublishSubject<CouponSelectionData> getTncClickSubject() {
    return tncClickSubject;
  }
}
