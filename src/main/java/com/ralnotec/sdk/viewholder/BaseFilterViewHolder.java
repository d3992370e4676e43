package com.ralnotec.sdk.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A row of the filter screen, showing one filter.
 */
public abstract class BaseFilterViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseFilterViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows model; click subscriptions go into compositeDisposable. */
    public abstract void populate(T model, int position, CompositeDisposable compositeDisposable);
}
