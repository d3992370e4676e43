/*
 * Binds one cause category tile: an icon and a label, plus a tap handler that calls back with the
 * item and the label shown. Outside the full cause listing, the tile at a fixed position becomes
 * an "All" tile with a generic icon. Other tiles use the category name and load the icon URL with
 * Glide, falling back to a default drawable.
 */
package com.ralnotec.donation.viewHolder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralnotec.donation.R;
import com.ralnotec.donation.listener.CauseCategoryItemCallBack;
import com.ralnotec.donation.model.CauseCategoryItem;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class CauseCategoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Grid index that is replaced by the "All" tile when isFromCauseListing is false.
     */
    private static final int POSITION_FOR_ALL_CAUSE_CATEGORY = 3;
    private LinearLayout linearLayoutCauseItem;
    private ImageView imgCauseCategory;
    public NuTextView txtCauseCategoryName;
    public CauseCategoryItemCallBack causeCategoryItemCallBack;
    /**
     * When true, position 3 is drawn like any other category.
     */
    private boolean isFromCauseListing;

    public CauseCategoryViewHolder(View itemView, CauseCategoryItemCallBack causeCategoryItemCallBack, boolean isFromCauseListing) {
        super(itemView);
        linearLayoutCauseItem = itemView.findViewById(R.id.linear_cause_category_item);
        imgCauseCategory = itemView.findViewById(R.id.img_cause_category);
        txtCauseCategoryName = itemView.findViewById(R.id.txt_cause_category_name);
        this.causeCategoryItemCallBack = causeCategoryItemCallBack;
        this.isFromCauseListing = isFromCauseListing;
    }

    public void bindData(final CauseCategoryItem causeCategoryItem, int position) {
        if (POSITION_FOR_ALL_CAUSE_CATEGORY == position && !isFromCauseListing) {
            ViewUtils.setText(txtCauseCategoryName, "All");
            imgCauseCategory.setImageResource(R.drawable.nu_ic_more_horiz_black_24dp);
        } else {
            ViewUtils.setText(txtCauseCategoryName, causeCategoryItem.causeCategoryName);

            // An empty URL shows the default icon without starting a request. The URL must not be
            // null, because isEmpty is called on it.
            if (causeCategoryItem.causeCategoryIconUrl.isEmpty()) {
                imgCauseCategory.setImageResource(R.drawable.nu_ic_donation_default);
            } else {
                Glide.with(itemView.getContext()).load(causeCategoryItem.causeCategoryIconUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e,
                                                        Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning true marks the failure as handled, so Glide applies
                                // nothing more to the view and the default icon set here stays.
                                imgCauseCategory.setImageResource(R.drawable.nu_ic_donation_default);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide place the loaded drawable into the
                                // image view.
                                return false;
                            }
                        }).into(imgCauseCategory);
            }
        }
        // The label is read from the text view at tap time. For the "All" tile at position 3, the
        // callback therefore gets that position's item together with "All", which lets the
        // receiver tell the two cases apart.
        linearLayoutCauseItem.setOnClickListener(view -> causeCategoryItemCallBack.onCauseCategoryItemClicked(causeCategoryItem, txtCauseCategoryName.getText().toString()));
    }
}
