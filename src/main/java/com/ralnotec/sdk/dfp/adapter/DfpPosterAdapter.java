/*
 * Shows an ad space's banner ads in a RecyclerView, one image per ad, and is also the click
 * callback its view holders report to. updateAdapter replaces the whole list and gives the new
 * count to the shared DFPPositionController, so the carousel index stays in range. Binding a row
 * records the ad's impression through DfpApiUtil once per ad model. A tap records the click with
 * the ad's deeplink text.
 */
package com.ralnotec.sdk.dfp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.dfp.callback.DfpCallBack;
import com.ralnotec.sdk.dfp.model.DfpAdModel;
import com.ralnotec.sdk.dfp.utils.DFPPositionController;
import com.ralnotec.sdk.dfp.utils.DfpApiUtil;
import com.ralnotec.sdk.dfp.viewholder.DfpPosterViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners of an ad space: each shows its ad's image, records its impression once and opens
 * the ad's deep link when tapped.
 */
public class DfpPosterAdapter extends RecyclerView.Adapter<DfpPosterViewHolder> implements DfpCallBack {

    private final Context context;
    private final DFPPositionController positionController;
    private final String adSpaceId;
    private final String categoryId;
    /**
     * Owned by the adapter: updateAdapter copies the caller's entries into it, so later changes to
     * the caller's list do not show until the next update.
     */
    private final List<DfpAdModel> ads = new ArrayList<>();

    public DfpPosterAdapter(Context context, DFPPositionController positionController, String adSpaceId, String categoryId) {
        this.context = context;
        this.positionController = positionController;
        this.adSpaceId = adSpaceId;
        this.categoryId = categoryId;
    }

    public void updateAdapter(List<DfpAdModel> newAds) {
        ads.clear();
        ads.addAll(newAds);
        positionController.setTotalSize(ads.size());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DfpPosterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DfpPosterViewHolder(LayoutInflater.from(context).inflate(R.layout.nu_item_dfp_poster, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull DfpPosterViewHolder holder, int position) {
        DfpAdModel ad = ads.get(position);
        // An ad whose load failed has no nativeAd, and a loaded ad may lack the image_url asset;
        // in both cases the holder gets an empty string.
        CharSequence image = ad.nativeAd == null ? null : ad.nativeAd.getText("image_url");
        holder.bind(image == null ? "" : image.toString(), position, holder.itemView.getLayoutParams());
        // The flag is kept on the ad model, not on the holder, so a row scrolled away and bound
        // again is not counted twice, and models passed again to updateAdapter keep their flag.
        if (!ad.impressionTracked) {
            DfpApiUtil.INSTANCE.trackImpression(ad.adUnit, ad.nativeAd);
            ad.impressionTracked = true;
        }
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    @Override
    public void adOnClick(int position) {
        DfpAdModel ad = ads.get(position);
        CharSequence deepLink = ad.nativeAd == null ? null : ad.nativeAd.getText("deeplink");
        DfpApiUtil.INSTANCE.trackClick(ad.adUnit, ad.nativeAd, deepLink == null ? null : deepLink.toString());
    }
}
