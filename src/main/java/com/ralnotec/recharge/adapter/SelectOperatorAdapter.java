/*
 * Backs a searchable operator picker. The adapter starts empty. updateData installs the full
 * operator list and shows all of it, and filter then narrows the displayed copy by name without
 * changing the full list.
 */
package com.ralnotec.recharge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnotec.recharge.R;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectOperatorAdapter extends BaseAdapter {
    /**
     * operatorsLocalCopy is what the list shows; operatorRef is the full set that filter draws
     * from and updateData replaces.
     */
    private List<OperatorData.Operator> operatorsLocalCopy;
    private List<OperatorData.Operator> operatorRef;

    public SelectOperatorAdapter() {
        operatorsLocalCopy = new ArrayList<>();
        operatorRef = new ArrayList<>();
    }

    /**
     * Uses the same case-insensitive, default-locale substring match as the circle picker and
     * returns the number of operators shown. Before updateData has supplied operators, any text
     * yields 0.
     */
    public int filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        operatorsLocalCopy.clear();
        if (charText.length() == 0) {
            operatorsLocalCopy.addAll(operatorRef);
        } else {
            for (OperatorData.Operator wp : operatorRef) {
                if (wp.name.toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    operatorsLocalCopy.add(wp);
                }
            }
        }
        notifyDataSetChanged();
        return operatorsLocalCopy.size();
    }

    @Override
    public int getCount() {
        return operatorsLocalCopy.size();
    }

    @Override
    public OperatorData.Operator getItem(int position) {
        return operatorsLocalCopy.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OperatorViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.nu_layout_select_operator_item, parent, false);
            holder = new OperatorViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (OperatorViewHolder) convertView.getTag();
        }

        OperatorData.Operator operator = operatorsLocalCopy.get(position);
        ViewUtils.setText(holder.label, operator.name);

        return convertView;
    }

    public void updateData(List<OperatorData.Operator> operatorList) {
        // A null or empty list is ignored and the current operators are kept, though the view is
        // still refreshed.
        if (!BasicUtils.isNullOrEmpty(operatorList)) {
            // The caller's list becomes the master list by reference, so later changes the caller
            // makes to it appear on the next filter call.
            this.operatorRef = operatorList;
            operatorsLocalCopy.clear();
            operatorsLocalCopy.addAll(operatorList);
        }
        notifyDataSetChanged();
    }


    public static final class OperatorViewHolder {
        public TextView label;

        public OperatorViewHolder(View v) {
            label = v.findViewById(R.id.txtOperatorName);
        }
    }
}
