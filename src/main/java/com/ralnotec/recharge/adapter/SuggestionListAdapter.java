/*
 * Backs an Android list widget with suggestions and narrows them as the user types. The adapter
 * keeps two lists. arrayList holds the list from the SuggestionData clone made at construction and
 * is the source for filtering. suggestionData.suggestionList is the list actually shown, and
 * filter rebuilds it from arrayList. getCount, getItem and getView all read the shown list, so
 * they reflect the latest filter call.
 */
package com.ralnotec.recharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnotec.recharge.R;
import com.ralnotec.recharge.model.SuggestionData;
import com.ralnotec.recharge.viewPager.SuggestionListVewPager;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SuggestionListAdapter extends BaseAdapter {

    private SuggestionData suggestionData;
    private List<SuggestionData.Suggestion> arrayList;
    private int subCategoryType;

    /**
     * suggestionData must be non-null because its list is read before any check. The shown list
     * belongs to the caller's object, so filter changes it in place.
     */
    public SuggestionListAdapter(SuggestionData suggestionData, int categoryType) {
        this.subCategoryType = categoryType;
        if (!BasicUtils.isNullOrEmpty(suggestionData.suggestionList)) {
            this.suggestionData = suggestionData;
            // Unfiltered copy used as the source for filtering
            arrayList = suggestionData.clone().suggestionList;
        } else {
            this.suggestionData = new SuggestionData();
            this.arrayList = new ArrayList<>();
        }

    }

    @Override
    public SuggestionData.Suggestion getItem(int position) {
        return suggestionData.suggestionList.get(position);
    }

    /**
     * Matching is a case-insensitive prefix test on each suggestion's number, using the default
     * locale. With numbers "9876" and "1298", the text "98" keeps only "9876", while "" restores
     * both. The method returns how many rows are now shown, and charText must not be null.
     */
    public int filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        suggestionData.suggestionList.clear();
        if (charText.length() == 0) {
            notifyDataSetInvalidated();
            suggestionData.suggestionList.addAll(arrayList);
        } else {
            for (SuggestionData.Suggestion wp : arrayList) {
                if (wp.number.toLowerCase(Locale.getDefault())
                    .startsWith(charText)) {
                    suggestionData.suggestionList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
        return suggestionData.suggestionList.size();
    }

    @Override
    public int getCount() {
        return suggestionData.suggestionList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuggestionListVewPager suggestionListVewPager;
        // On first use the row is inflated and its holder is stored in the view tag. A recycled
        // view reuses that stored holder.
        if (convertView == null) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.nu_layout_suggest_item, parent, false);
            suggestionListVewPager = new SuggestionListVewPager(convertView);
            convertView.setTag(suggestionListVewPager);
        } else {
            suggestionListVewPager = (SuggestionListVewPager) convertView.getTag();
        }
        suggestionListVewPager
            .bindData(suggestionData.suggestionList.get(position), parent.getContext(),subCategoryType);
        return convertView;
    }
}
