/*
 * Shows a list of countries in a RecyclerView and reports a tapped row to the
 * CountrySearchController it was built with. The controller hands in a list through updateAdapter,
 * which copies it into the adapter's own list and redraws. Each view holder gets its click
 * subscription once, when it is created, and that subscription reads whichever country the holder
 * was last bound to. Click subscriptions go into the CompositeDisposable passed in, so clearing it
 * stops all row clicks.
 */
package com.ralnotec.sdk.universaltravellerprofile.country.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.universaltravellerprofile.country.controller.CountrySearchController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    /**
     * Adapter-owned list; updateAdapter refills it in place rather than replacing it.
     */
    public List<CountryBo> countries;
    private CompositeDisposable disposables;
    private CountrySearchController controller;

    public CountryAdapter(CompositeDisposable disposables, CountrySearchController controller) {
        this.disposables = disposables;
        this.controller = controller;
        countries = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nu_item_nationality, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Subscribing here rather than in onBindViewHolder gives one subscription per holder
        // instead of one per rebind.
        subscribeItemClicks(holder);
        return holder;
    }

    private void subscribeItemClicks(ViewHolder holder) {
        // throttleFirst passes the first click and drops further ones for one second, so a double
        // tap selects once.
        disposables.add(RxView.clicks(holder.layout)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onItemClicked(holder, o)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (countries.size() != 0) {
            holder.bind(countries.get(position));
        }
    }

    /**
     * Uses holder.country, which bind sets, so a recycled holder reports the country it currently
     * shows.
     */
    private void onItemClicked(ViewHolder holder, Object o) throws Exception {
        selectCountry(holder.country);
    }

    private void selectCountry(CountryBo country) {
        controller.onCountrySelected(country);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public void updateAdapter(List<CountryBo> countries) {
        // Cleared before copying, so passing this adapter's own countries list would leave it
        // empty.
        this.countries.clear();
        this.countries.addAll(countries);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CountryBo country;
        public ConstraintLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.nationality_name);
            layout = itemView.findViewById(R.id.countryLayout);
        }

        public void bind(CountryBo country) {
            this.country = country;
            this.nameView.setText(country.name);
        }
    }
}
