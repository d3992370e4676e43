/*
 * Shows one level of hamburger menu entries in a RecyclerView. Each view holder gets its item and
 * the adapter's own subject, and tapped items come out through getItemClickedSubject. Because the
 * subject belongs to the adapter, a new adapter means a new subject that callers must subscribe to
 * again.
 */
package com.ralnotec.sdk.landing.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.master.proto.messages.HamburgerItem;
import com.ralnotec.sdk.databinding.NuItemHambergerMenuBinding;
import com.ralnotec.sdk.landing.ui.viewholder.HamburgerMenuViewHolder;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The entries of a hamburger menu level; a tapped entry goes to the item-clicked subject.
 */
public class HamburgerMenuAdapter extends RecyclerView.Adapter<HamburgerMenuViewHolder> {

    private final List<HamburgerItem> items;
    /**
     * A PublishSubject replays nothing, so taps made before anyone subscribes are lost.
     */
    private final PublishSubject<HamburgerItem> itemClickedSubject = PublishSubject.create();

    public HamburgerMenuAdapter(List<HamburgerItem> items) {
        this.items = items;
    }

    public PublishSubject<HamburgerItem> getItemClickedSubject() {
        return itemClickedSubject;
    }

    @NonNull
    @Override
    public HamburgerMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HamburgerMenuViewHolder(NuItemHambergerMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HamburgerMenuViewHolder holder, int position) {
        // The same subject goes to every holder, so one subscription sees taps from all rows.
        holder.bind(items.get(position), itemClickedSubject);
    }

    @Override
    public int getItemCount() {
        // items.size() throws on a null list.
        return items.size();
    }
}
