/*
 * Binds one row of a checkbox filter list from a FilterItemDataModel: an icon that Glide loads
 * from a density-specific URL, a label, and a checked state. populateData is the entry point and
 * calls loadImageFromUrl first.
 */
package com.ralnotec.sdk.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.model.filters.FilterItemDataModel;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;

public class FilterCheckboxItemViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "com.ralnotec.sdk.viewholder.FilterCheckboxItemViewHolder";
    private final ImageView airlineLogo;
    private CheckedTextView checkBox;
    private final TextView airlineLabel;

    public FilterCheckboxItemViewHolder(View itemView) {
        super(itemView);
        checkBox = (CheckedTextView) itemView.findViewById(R.id.checkbox_filter);
        airlineLogo = (ImageView) itemView.findViewById(R.id.airline_logo_iv);
        airlineLabel = (TextView) itemView.findViewById(R.id.airline_label_tv);
    }

    /**
     * The URL is the given prefix with AndroidUtilities.getDensityName and ".png" appended, so one
     * image must exist per density name. Any exception, such as a null prefix, is swallowed with
     * only the tag logged, and the logo is left unchanged.
     */
    public void loadImageFromUrl(String imageUrlString) {
        try{
            final Context context = airlineLogo.getContext();
            String imageUrl = imageUrlString
                    .concat(AndroidUtilities.getDensityName(context))
                    .concat(".png");
            Logger.log("url",imageUrl);
            Glide.with(context).load(imageUrl).into(airlineLogo);
        } catch (Exception e){
            Logger.log(TAG);
        }
    }
    public void populateData(FilterItemDataModel model){
        loadImageFromUrl(model.iconUrl);
        airlineLabel.setText(model.name);
        checkBox.setChecked(model.getSelected());
    }
}
