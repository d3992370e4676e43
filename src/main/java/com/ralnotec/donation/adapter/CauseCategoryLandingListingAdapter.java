/*
 * Binds a list of CauseCategoryItem to cells inflated from nu_layout_cause_category_item. The list
 * is kept by reference, not copied, so changes the caller makes show only after a notify call. The
 * click callback and the listing flag go into every CauseCategoryViewHolder, and the holder
 * decides from the item, its position and the flag what a cell shows and does on a tap.
 */
package com.ralnotec.donation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.donation.R;
import com.ralnotec.donation.listener.CauseCategoryItemCallBack;
import com.ralnotec.donation.model.CauseCategoryItem;
import com.ralnotec.donation.viewHolder.CauseCategoryViewHolder;

import java.util.List;

/**
 * A grid of cause categories. On the donation home its fourth cell opens all of them; in the list
 * of all categories (isFromCauseListing) every cell is its category.
 */
public class CauseCategoryLandingListingAdapter extends RecyclerView.Adapter<CauseCategoryViewHolder> {

    private final List<CauseCategoryItem> causeCategoryList;
    private final CauseCategoryItemCallBack causeCategoryItemCallBack;
    private final boolean isFromCauseListing;

    public CauseCategoryLandingListingAdapter(List<CauseCategoryItem> causeCategoryList,
                                              CauseCategoryItemCallBack causeCategoryItemCallBack) {
        // The flag defaults to false, which gives the home-screen behaviour described above.
        this(causeCategoryList, causeCategoryItemCallBack, false);
    }

    public CauseCategoryLandingListingAdapter(List<CauseCategoryItem> causeCategoryList,
                                              CauseCategoryItemCallBack causeCategoryItemCallBack,
                                              boolean isFromCauseListing) {
        this.causeCategoryList = causeCategoryList;
        this.causeCategoryItemCallBack = causeCategoryItemCallBack;
        this.isFromCauseListing = isFromCauseListing;
    }

    @NonNull
    @Override
    public CauseCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. Passing true would add
        // the view twice.
        return new CauseCategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nu_layout_cause_category_item, parent, false), causeCategoryItemCallBack, isFromCauseListing);
    }

    @Override
    public void onBindViewHolder(@NonNull CauseCategoryViewHolder holder, int position) {
        // The position is passed on because the holder's behaviour depends on it as well as on the
        // item. For example, position 3 is the fourth cell.
        holder.bindData(causeCategoryList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // One cell per list entry, with no extra cells. An empty list shows an empty grid.
        return causeCategoryList.size();
    }
}
