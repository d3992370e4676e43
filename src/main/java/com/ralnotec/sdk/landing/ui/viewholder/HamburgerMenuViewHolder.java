/*
 * Shows one hamburger menu item in its data-bound row and turns a tap on the row into an emission
 * of that item on the menu's shared PublishSubject. bind runs on each reuse of the holder and
 * replaces both the bound item and the click listener.
 */
package com.ralnotec.sdk.landing.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.master.proto.messages.HamburgerItem;
import com.ralnotec.sdk.databinding.NuItemHambergerMenuBinding;

import app.ui.click.ActionClickListener;
import io.reactivex.subjects.PublishSubject;

/** One entry of a hamburger menu level; a tap hands its item to the menu's item-clicked subject. */
public class HamburgerMenuViewHolder extends RecyclerView.ViewHolder {

    private final NuItemHambergerMenuBinding binding;

    public HamburgerMenuViewHolder(NuItemHambergerMenuBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(HamburgerItem item, PublishSubject<HamburgerItem> itemClickedSubject) {
        binding.setMenuItem(item);
        // Applies the new item now rather than on the next frame, so a recycled row never briefly
        // shows the previous item.
        binding.executePendingBindings();
        itemView.setOnClickListener(new ActionClickListener(3, itemClickedSubject, item));
    }

    public static void onHamburgerItemClick(PublishSubject<Object> itemClickedSubject, HamburgerItem item, View view) {
        itemClickedSubject.onNext(item);
    }
}
