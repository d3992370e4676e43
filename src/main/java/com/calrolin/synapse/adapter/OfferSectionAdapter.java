/*
 * Supplies a list widget with one row per Offer, each row showing a bullet, the offer's title and
 * its code. The list is held by reference, so getCount reflects its current size and a null list
 * makes getCount throw; getItem and getItemId return null and 0 for every position.
 */
package com.calrolin.synapse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.synapse.R;

import java.util.ArrayList;

import synapse.bff.v1.Offer;

public class OfferSectionAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Offer> offers;

    public OfferSectionAdapter(Context context, ArrayList<Offer> offers) {
        this.context = context;
        this.offers = offers;
        LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused; for an offer titled
        // "Ten off" with code "TEN10" the text becomes "• Ten off | TEN10".
        convertView = LayoutInflater.from(context).inflate(R.layout.sy_about_offer_section_layout, parent, false);

        // Fetching all the views
        ImageView copyButton = convertView.findViewById(R.id.copy_btn);
        TextView offerText = convertView.findViewById(R.id.offer_text);

        // Copy button stays hidden; the row shows the offer's title and code
        copyButton.setImageResource(R.drawable.sy_copy_icon);
        copyButton.setVisibility(View.GONE);

        offerText.setText(("• " + offers.get(position).getTitle() + " | " + offers.get(position).getCode()));

        return convertView;
    }
}
