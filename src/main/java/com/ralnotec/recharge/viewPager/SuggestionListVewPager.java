/*
 * Binds one contact-suggestion row. The constructor finds the number, name, country-code and flag
 * views, and bindData fills them from a SuggestionData.Suggestion, loading the flag with Glide.
 * The mode argument affects only the country-code view's visibility.
 */
package com.ralnotec.recharge.viewPager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.model.SuggestionData;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class SuggestionListVewPager {
    private TextView txtCountryCode;
    private TextView txtMobileNumber;
    private TextView txtName;
    private ImageView imgFlag;


    public SuggestionListVewPager(View itemView) {
        txtCountryCode = itemView.findViewById(R.id.txtSuggestCountryCode);
        txtMobileNumber = itemView.findViewById(R.id.txtSuggestMobileNumber);
        txtName = itemView.findViewById(R.id.txtSuggestName);
        imgFlag = itemView.findViewById(R.id.imgSuggestFlag);
    }

    public void bindData(SuggestionData.Suggestion suggestion, Context context, int mode) {
        ViewUtils.setText(txtMobileNumber, suggestion.number);
        ViewUtils.setText(txtName, suggestion.tag);
        ViewUtils.setText(txtCountryCode, suggestion.getCountryCodeWithPlusSign());
        Glide.with(context).load(suggestion.getFlagUrl()).into(imgFlag);
        // Both branches set GONE, so the country code ends up hidden for every mode even though
        // its text was just set.
        if (mode == 3 || mode == 2) {
            txtCountryCode.setVisibility(View.GONE);
        } else {
            txtCountryCode.setVisibility(View.GONE);
        }
    }
}
