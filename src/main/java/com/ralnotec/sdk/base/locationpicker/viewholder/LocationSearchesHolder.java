/*
 * Binds one CalendarRequest.Location to a search-result row. Each of the three text fields is
 * filled or hidden, and the title is centred vertically or pinned to the top depending on whether
 * a subtitle exists. The icon is either hidden, drawn from a local drawable mapped from the
 * location's icon id, or loaded from its URL through Glide when the id has no mapping. The holder
 * stores itself as the row view's tag.
 */
package com.ralnotec.sdk.base.locationpicker.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.locationpicker.view.LocationIconMapping;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class LocationSearchesHolder extends RecyclerView.ViewHolder {

    public NuTextView tvTitle;
    public NuTextView tvDescription;
    public NuTextView tvMessage;
    public ImageView ivIcon;

    public LocationSearchesHolder(View view) {
        super(view);
        tvTitle = view.findViewById(R.id.tv_city_title);
        tvDescription = view.findViewById(R.id.tv_city_description);
        tvMessage = view.findViewById(R.id.tv_msg);
        ivIcon = view.findViewById(R.id.iv_city_icon);
        // Storing the holder as the tag lets code that holds only the row view get back to this
        // holder.
        view.setTag(this);
    }

    public void bindData(CalendarRequest.Location locationContainer) {
        ViewUtils.setText(tvTitle, locationContainer.cityName, View.GONE);
        ViewUtils.setText(tvDescription, locationContainer.subTitle, View.GONE);
        ViewUtils.setText(tvMessage, locationContainer.msg, View.GONE);


        // The existing layout params are changed in place, so the rule applies on the next layout
        // pass; this cast needs the title to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams tvTitleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        if(BasicUtils.isNullOrEmpty(locationContainer.subTitle)){
            tvTitleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        else{
            tvTitleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }

        if(locationContainer.isIconInvisible){
            ivIcon.setVisibility(View.GONE);
        }
        else{
            ivIcon.setVisibility(View.VISIBLE);
            if(LocationIconMapping.iconMap.containsKey(locationContainer.iconId)) {
                // Clearing Glide first cancels any URL load this recycled row started for an
                // earlier location, which could otherwise finish later and overwrite the local
                // icon.
                Glide.with(NucleiApplication.getInstanceContext()).clear(ivIcon);
                ivIcon.setImageDrawable(null);
                // A mapped value of zero or less sets no background, leaving the icon empty
                // because its image was cleared just above.
                int iconId = LocationIconMapping.iconMap.get(locationContainer.iconId);
                if(iconId > 0)
                    ivIcon.setBackground(ContextCompat.getDrawable(NucleiApplication.getInstanceContext(), iconId));
            }
            else{
                // The placeholder rectangle shows while the URL loads.
                RequestOptions placeholderRequest = RequestOptions.placeholderOf(R.drawable.nu_rectangle_placeholder);
                Glide.with(NucleiApplication.getInstanceContext())
                        .load(locationContainer.iconUrl)
                        .apply(placeholderRequest)
                        .into(ivIcon);
            }
        }
    }
}
