/*
 * Lists circles by name for a searchable picker. The constructor copies the caller's circles into
 * a private master list. filter rebuilds the displayed list, which is the caller's own list, from
 * that copy whenever the search text changes.
 */
package com.ralnotec.recharge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralnotec.recharge.R;
import com.ralnotec.recharge.model.CircleData;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectCircleAdapter extends BaseAdapter {
    /**
     * The list shown, owned by the caller and cleared and refilled by filter; arrayList is the
     * full set copied at construction, which nothing changes afterwards.
     */
    private List<CircleData.Circle> circleList;
    private List<CircleData.Circle> arrayList;

    public SelectCircleAdapter(@NonNull List<CircleData.Circle> circleList) {
        this.circleList = circleList;
        this.arrayList = new ArrayList<>();
        arrayList.addAll(circleList);
    }

    /**
     * Matches substrings case-insensitively under the default locale and returns how many circles
     * remain. For example, "DEL" becomes "del" and keeps a circle named "Delhi". Empty text
     * restores every circle, and a null argument throws NullPointerException.
     */
    public int filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        circleList.clear();
        if (charText.length() == 0) {
            circleList.addAll(arrayList);
        } else {
            for (CircleData.Circle wp : arrayList) {
                if (wp.name.toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    circleList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
        return circleList.size();
    }

    @Override
    public int getCount() {
        return circleList.size();
    }

    @Override
    public CircleData.Circle getItem(int position) {
        return circleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CircleViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nu_layout_select_operator_item, parent, false);
            holder = new CircleViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (CircleViewHolder) convertView.getTag();
        }

        CircleData.Circle circle = circleList.get(position);
        // Uses the operator item layout, so circles appear in the same row style as operators.
        ViewUtils.setText(holder.label, circle.name);

        return convertView;
    }

    public static final class CircleViewHolder {
        public TextView label;

        public CircleViewHolder(View v) {
            label = v.findViewById(R.id.txtOperatorName);
        }
    }
}
