/*
 * Binds each refund status entry, in list order, to one nu_item_refund row through
 * RefundViewHolder.
 */
package com.ralnotec.sdk.base.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.RefundStatusResponse;

import java.util.List;

/**
 * The key/value rows of a refund's status.
 */
public class RefundAdapter extends RecyclerView.Adapter<RefundViewHolder> {

  private final List<RefundStatusResponse> data;

  public RefundAdapter(List<RefundStatusResponse> data) {
    // The list is kept as given, not copied, so later changes to it show only after the adapter is
    // notified.
    this.data = data;
  }

  @NonNull
  @Override
  public RefundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_item_refund, parent, false);
    return new RefundViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RefundViewHolder holder, int position) {
    holder.bindHolder(data.get(position));
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so no row is ever bound from it.
    return data == null ? 0 : data.size();
  }
}
