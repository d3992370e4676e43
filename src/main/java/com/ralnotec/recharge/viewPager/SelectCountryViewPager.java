/*
 * Binds one country row. The constructor finds the name, phone-code and flag views in the item
 * layout, and bindData fills them from a Country, loading the flag image from its mediaUrl with
 * Glide in the given context.
 */
package com.ralnotec.recharge.viewPager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class SelectCountryViewPager {
    private TextView txtCountryName;
    private TextView txtCountryCode;
    private ImageView imgCountryFlag;

    public SelectCountryViewPager(View itemView) {
        txtCountryName = itemView.findViewById(R.id.txtSelectCountryName);
        txtCountryCode = itemView.findViewById(R.id.txtSelectCountryCode);
        imgCountryFlag = itemView.findViewById(R.id.imgSelectCountryFlag);
    }

    public void bindData(Country selectCountry, Context context) {

        ViewUtils.setText(txtCountryName, selectCountry.getCountryName());
        ViewUtils.setText(txtCountryCode, selectCountry.getPhoneCode());
        Glide.with(context).load(selectCountry.mediaUrl).into(imgCountryFlag);
    }
}
