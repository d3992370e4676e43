package com.ralnotec.sdk.landing.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.master.proto.messages.HamburgerItem;
import com.ralnotec.sdk.databinding.NuItemHambergerMenuBinding;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The entries of a hamburger menu level; a tapped entry goes to the item-clicked subject.
 */
public class HamburgerMenuAdapter extends RecyclerView.Adapter<HamburgerMenuAdapter.ItemHolder> {

    private final List<HamburgerItem> items;
    private final PublishSubject<HamburgerItem> itemClickedSubject = PublishSubject.create();

    public HamburgerMenuAdapter(List<HamburgerItem> items) {
        this.items = items;
    }

    public PublishSubject<HamburgerItem> getItemClickedSubject() {
        return itemClickedSubject;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(NuItemHambergerMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        HamburgerItem item = items.get(position);
        holder.binding.setMenuItem(item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> itemClickedSubject.onNext(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final NuItemHambergerMenuBinding binding;

        ItemHolder(NuItemHambergerMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
