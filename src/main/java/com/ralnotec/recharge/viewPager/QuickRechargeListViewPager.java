/*
 * Fills one quick-recharge row from a QuickRecharge record. The constructor looks up the row's
 * views once, and bindData writes the name, number, amount and two images into them each time a
 * record is shown. Category labels are chosen by comparing the record's categoryType with integer
 * ids read from NucleiPreferences under "mobile", "dth" and "data_card".
 */
package com.ralnotec.recharge.viewPager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class QuickRechargeListViewPager {
    private TextView txtNameQr;
    private TextView txtNumberQr;
    private TextView txtAmountQr;

    /**
     * Public, unlike the other views, so code outside this class can reach the option control
     * directly.
     */
    public TextView txtQrOption;

    private ImageView imgOperatorUrl;
    private ImageView imgFlagUrl;


    public QuickRechargeListViewPager(View view) {
        txtNameQr = view.findViewById(R.id.txtNameQR);
        txtNumberQr = view.findViewById(R.id.txtNumberQR);
        txtAmountQr = view.findViewById(R.id.txtAmountQR);
        txtQrOption = view.findViewById(R.id.txtQROption);
        imgOperatorUrl = view.findViewById(R.id.imgOperatorUrl);
        imgFlagUrl = view.findViewById(R.id.imgFlagQR);
    }

    public void bindData(QuickRecharge quickRecharge, Context context) {

        String tag = quickRecharge.tag;

        // A non-empty tag wins. Otherwise the category decides the label, and if no category id
        // matches, the name view keeps whatever text it already had. Missing preference keys all
        // default to 0, so a categoryType of 0 then matches "mobile" first and is labelled
        // "Mobile".
        if (tag != null && !tag.isEmpty()) {
            ViewUtils.setText(txtNameQr, quickRecharge.tag);
        } else if (quickRecharge.categoryType == NucleiPreferences.getInstance().getInt("mobile", 0)) {
            ViewUtils.setText(txtNameQr, "Mobile");
        } else if (quickRecharge.categoryType == NucleiPreferences.getInstance().getInt("dth", 0)) {
            ViewUtils.setText(txtNameQr, "DTH");
        } else if (quickRecharge.categoryType == NucleiPreferences.getInstance().getInt("data_card", 0)) {
            ViewUtils.setText(txtNameQr, "DataCard");
        }
        // Mobile and data-card numbers are shown with their country code; every other category
        // shows the bare number.
        if (quickRecharge.categoryType == NucleiPreferences.getInstance().getInt("mobile", 0) || quickRecharge.categoryType == NucleiPreferences.getInstance().getInt("data_card", 0)) {
            ViewUtils.setText(txtNumberQr, quickRecharge.getNumberWithCountryCode());
        } else {
            ViewUtils.setText(txtNumberQr, quickRecharge.number);
        }
        // Mode 1 shows the formatted amount; any other mode shows the pay-bill string instead of a
        // price.
        if (quickRecharge.rechargeMode == 1) {
            ViewUtils.setText(txtAmountQr, quickRecharge.getAmountWithCurrencySymbol());
        } else {
            ViewUtils.setText(txtAmountQr, context.getString(R.string.nu_pay_bill));
        }

        // The operator logo is cropped to a circle, while the flag is loaded without a transform.
        Glide.with(context).load(quickRecharge.operatorUrl).apply(RequestOptions.circleCropTransform()).into(imgOperatorUrl);
        Glide.with(context).load(quickRecharge.flagUrl).into(imgFlagUrl);

    }
}
