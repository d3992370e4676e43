/*
 * RecyclerView adapter over a CountryListAdapterData. Each view holder gets the shared
 * PublishSubject and the caller's CompositeDisposable, so a tap on any row can push its CountryBo
 * to whoever subscribed through getCountrySelectionObservable. Binding marks the row at
 * selectedIndex as selected.
 */
package com.ralnotec.onboarding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.onboarding.R;
import com.ralnotec.onboarding.viewholder.CountryListViewHolder;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.model.CountryListAdapterData;

import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/** The countries to pick from; a tapped row's country comes out of getCountrySelectionObservable. */
public class CountriesListAdapter extends RecyclerView.Adapter<CountryListViewHolder> {

    private final CountryListAdapterData data;
    private final CompositeDisposable compositeDisposable;
    /**
     * One subject shared by every holder. A PublishSubject does not replay, so taps before a
     * subscription are lost.
     */
    private final PublishSubject<CountryBo> selection = PublishSubject.create();

    public CountriesListAdapter(CountryListAdapterData data, CompositeDisposable compositeDisposable) {
        this.data = data;
        this.compositeDisposable = compositeDisposable;
    }

    public Observable<CountryBo> getCountrySelectionObservable() {
        return selection;
    }

    @NonNull
    @Override
    public CountryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_item_country_list, parent, false);
        return new CountryListViewHolder(view, selection, compositeDisposable, Locale.getDefault());
    }

    @Override
    public void onBindViewHolder(@NonNull CountryListViewHolder holder, int position) {
        holder.bindData(data.countries.get(position));
        // Set on every bind, false included, because a recycled view keeps its last selected
        // state.
        holder.itemView.setSelected(position == data.selectedIndex);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder never reads it.
        return data.countries == null ? 0 : data.countries.size();
    }
}
