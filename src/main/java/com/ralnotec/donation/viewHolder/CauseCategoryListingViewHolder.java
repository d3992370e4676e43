/*
 * Renders a landing-page section that shows cause categories as a four-column grid. The
 * constructor stores the tap callback and prepares the grid. bindData casts the landing item to
 * its category wrapper and converts each server CauseCategory into a CauseCategoryItem. It then
 * attaches a new adapter carrying the callback, so taps on any tile reach the callback given at
 * construction.
 */
package com.ralnotec.donation.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torverio.donation.v1.messages.CauseCategory;
import com.ralnotec.donation.R;
import com.ralnotec.donation.adapter.CauseCategoryLandingListingAdapter;
import com.ralnotec.donation.listener.CauseCategoryItemCallBack;
import com.ralnotec.donation.model.BaseDonationLandingItem;
import com.ralnotec.donation.model.CauseCategoryDataWrapper;
import com.ralnotec.donation.model.CauseCategoryItem;

import java.util.ArrayList;
import java.util.List;

public class CauseCategoryListingViewHolder extends BaseDonationLandingViewHolder {

    /**
     * Set to an empty list in initView and replaced on every bind. getCauseCategoryList reads it,
     * so it must be assigned before that call.
     */
    private List<CauseCategory> causeCategoryList;
    private RecyclerView recyclerView;
    private final CauseCategoryItemCallBack causeCategoryItemCallBack;

    public CauseCategoryListingViewHolder(View view, CauseCategoryItemCallBack causeCategoryItemCallBack) {
        super(view);
        this.causeCategoryItemCallBack = causeCategoryItemCallBack;
        initView();
    }

    /**
     * Copies the id, name and icon URL of each category in source order. An empty source list
     * gives an empty result and an empty grid.
     */
    private List<CauseCategoryItem> getCauseCategoryList() {
        List<CauseCategoryItem> list = new ArrayList<>();

        for (CauseCategory causeCategory : causeCategoryList) {
            CauseCategoryItem causeCategoryItem = new CauseCategoryItem();
            causeCategoryItem.id = causeCategory.getCauseId();
            causeCategoryItem.causeCategoryName = causeCategory.getCauseName();
            causeCategoryItem.causeCategoryIconUrl = causeCategory.getCauseImageUrl();
            list.add(causeCategoryItem);
        }
        return list;
    }

    private void initView() {
        causeCategoryList = new ArrayList<>();
        recyclerView = itemView.findViewById(R.id.recyclerViewCauseCategory);
        // Four spans per row, so eight categories fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
    }

    @Override
    public void bindData(BaseDonationLandingItem baseDonationLandingItem) {
        // Only a CauseCategoryDataWrapper may be passed here; any other landing item throws
        // ClassCastException.
        CauseCategoryDataWrapper causeCategoryDataWrapper = (CauseCategoryDataWrapper) baseDonationLandingItem;
        causeCategoryList = causeCategoryDataWrapper.getCauseCategoryList();
        // A fresh adapter is built on each bind, so the grid shows the list from the latest bind.
        CauseCategoryLandingListingAdapter causeCategoryLandingListingAdapter = new CauseCategoryLandingListingAdapter(getCauseCategoryList(), this.causeCategoryItemCallBack);
        recyclerView.setAdapter(causeCategoryLandingListingAdapter);
    }
}
