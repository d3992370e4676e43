/*
 * Lays out the landing screen's category tiles. updateGridList replaces the adapter's own copy of
 * the tiles, onBindViewHolder draws each tile's name and icon, and a click subscription made once
 * per holder pushes the tapped tile's deep link into the caller's subject. Those subscriptions go
 * into the caller's CompositeDisposable, so disposing it stops all tile clicks.
 */
package com.ralnotec.sdk.landing.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.R;
import com.torbetra.commonservice.proto.messages.TileInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The category tiles of the landing screen; a tapped tile's deep link goes to deeplinkSubject.
 */
public class LandingGridAdapter extends RecyclerView.Adapter<LandingGridAdapter.TileHolder> {

    private final PublishSubject<String> deeplinkSubject;
    private final CompositeDisposable disposables;
    /**
     * The adapter's own list: the caller's tiles are copied in, so later changes to the caller's
     * list do not show.
     */
    private final List<TileInfo> tiles = new ArrayList<>();

    public LandingGridAdapter(PublishSubject<String> deeplinkSubject, CompositeDisposable disposables) {
        this.deeplinkSubject = deeplinkSubject;
        this.disposables = disposables;
    }

    public void updateGridList(List<TileInfo> newTiles) {
        tiles.clear();
        // newTiles must not be null; an empty list clears the grid.
        tiles.addAll(newTiles);
        // Refreshes the whole list at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_item_landing_grid, parent, false);
        TileHolder holder = new TileHolder(view);
        // Subscribed once per holder, not on each bind, so a recycled holder keeps a single
        // listener; the position is read at click time so it names the tile now shown.
        disposables.add(RxViewUtil.click(view).subscribe(click -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the holder no longer maps to an item, e.g. while it is being
            // removed, so the click is dropped.
            if (position != RecyclerView.NO_POSITION) {
                deeplinkSubject.onNext(tiles.get(position).getDeepLink());
            }
        }));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        TileInfo tile = tiles.get(position);
        holder.name.setText(tile.getName());
        // Protobuf string getters return an empty string rather than null when unset; an empty URL
        // loads nothing.
        if (!tile.getIconUrl().isEmpty()) {
            Glide.with(holder.icon).load(tile.getIconUrl()).into(holder.icon);
        }
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }

    /**
     * Looks up the icon and name views once at creation, so binding does no view lookups.
     */
    static class TileHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        TileHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_tile_icon);
            name = view.findViewById(R.id.txt_tile_name);
        }
    }
}
