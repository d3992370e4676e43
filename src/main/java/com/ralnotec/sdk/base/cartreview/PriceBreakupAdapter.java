package com.ralnotec.sdk.base.cartreview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.views.NuTextView;

import java.util.List;

/**
 * Binds price breakup rows for a list view. Row i pairs keys[i] with values[i], and each side is
 * drawn in its own text view with its own text, colour, size and weight.
 */
public class PriceBreakupAdapter extends BaseAdapter {
    private final List<PriceBreakupModel.KeyValueMap> keys;
    private final List<PriceBreakupModel.KeyValueMap> values;
    private Context context;

    public PriceBreakupAdapter(List<PriceBreakupModel.KeyValueMap> keys, List<PriceBreakupModel.KeyValueMap> values, Context context) {
        this.keys = keys;
        this.values = values;
        this.context = context;
    }

    /**
     * The colour goes through Color.parseColor, which throws on an unrecognised colour string.
     * "bold" gives a bold face, and any other font type gives a normal one.
     */
    private void setTextStyling(NuTextView textView, PriceBreakupModel.KeyValueMap data){
        textView.setText(data.getText());
        textView.setTextColor(Color.parseColor(data.getFont_color()));
        textView.setTextSize(data.getFont_size());
        if(data.getFont_type().equals("bold")){
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if(data.getFont_type().equals("regular")){
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else{
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public int getCount() {
        // The row count comes from keys, so values must hold at least as many entries;
        // BaseCartReviewActivity builds both lists together.
        return keys.size();
    }

    @Override
    public PriceBreakupModel.KeyValueMap getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A row is inflated only when no recycled view is passed in. Both texts are restyled every
        // time, so a recycled row gets fresh text, colour, size and typeface.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.nu_price_breakup_attribute, viewGroup, false);
        }

        PriceBreakupModel.KeyValueMap currentKey = keys.get(position);
        PriceBreakupModel.KeyValueMap currentValue = values.get(position);

        NuTextView tvKey = (NuTextView) view.findViewById(R.id.tv_key);
        NuTextView tvValue = (NuTextView) view.findViewById(R.id.tv_value);

        setTextStyling(tvKey, currentKey);

        setTextStyling(tvValue, currentValue);



        return view;
    }
}
