/*
 * Converts the CauseCategory protos into Parcelable-wrapped CauseCategoryItem objects and stores
 * them in the controller's args, so the list survives Conductor saving and restoring the
 * controller. When the view is ready, the list is unwrapped and shown in a four-column grid with
 * the listing flag on. This controller is the click callback and pushes a
 * DonationCauseListingController for the tapped item.
 */
package com.ralnotec.donation.controller;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.ralnotec.donation.R;
import com.ralnotec.donation.adapter.CauseCategoryLandingListingAdapter;
import com.ralnotec.donation.listener.CauseCategoryItemCallBack;
import com.ralnotec.donation.model.CauseCategoryItem;
import com.ralnotec.sdk.base.BaseController;
import com.torverio.donation.v1.messages.CauseCategory;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Every cause category, as a grid; a tapped category lists its programmes.
 */
public class CauseCategoryListingController extends BaseController implements CauseCategoryItemCallBack {

    private static final String KEY_CAUSE_CATEGORIES = "key_cause_categories";

    /**
     * Conductor recreates a controller through a public constructor that takes a Bundle, so this
     * signature must stay.
     */
    public CauseCategoryListingController(Bundle args) {
        super(args);
    }

    public static CauseCategoryListingController newInstance(List<CauseCategory> causeCategories) {
        // Only the id, name and image URL are copied; other CauseCategory fields are dropped. An
        // empty input gives an empty grid.
        ArrayList<CauseCategoryItem> items = new ArrayList<>();
        for (CauseCategory causeCategory : causeCategories) {
            CauseCategoryItem item = new CauseCategoryItem();
            item.id = causeCategory.getCauseId();
            item.causeCategoryName = causeCategory.getCauseName();
            item.causeCategoryIconUrl = causeCategory.getCauseImageUrl();
            items.add(item);
        }
        Bundle bundle = new Bundle();
        // Parcels.wrap makes the list Parcelable. The key must match the one read in
        // onControllerViewInitialized.
        bundle.putParcelable(KEY_CAUSE_CATEGORIES, Parcels.wrap(items));
        return new CauseCategoryListingController(bundle);
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_cause_category_listing;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.nu_cause_categories);
    }

    @Override
    public void onControllerViewInitialized(View view) {
        // The list is unwrapped on every view creation, so a recreated view rebuilds the grid from
        // the args alone.
        List<CauseCategoryItem> items = Parcels.unwrap(getArgs().getParcelable(KEY_CAUSE_CATEGORIES));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewCauseCategory);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        // true selects listing behaviour in every holder. The grid uses 4 columns, so 9 categories
        // fill 3 rows: 4, 4 and 1.
        recyclerView.setAdapter(new CauseCategoryLandingListingAdapter(items, this, true));
    }

    @Override
    public void onCauseCategoryItemClicked(@NonNull CauseCategoryItem item, String title) {
        // The title argument is ignored; only the item is passed to the next screen.
        getRouter().pushController(RouterTransaction.with(DonationCauseListingController.newInstance(item)));
    }
}
